/*
 * Gives typed access to the views of the fragment_goal_weight layout: the root scroll view, two
 * rulers, the two weight goal views, the record list, the empty-state views and the commit button.
 * It also supplies static factories to create the binding. Each factory hands fragment_goal_weight
 * to a ViewDataBinding call, and the current overloads pass DataBindingUtil's default component.
 * FragmentGoalWeightBindingImpl finds the views and passes them to the protected constructor,
 * which sets every final field once.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.view.MethodTwoWeightGoalView;
import com.tormenix.bodyscale.ui.view.WeightGoalView;
import com.tormenix.common.ui.customize.JudgeNestedScrollView;
import com.tormenix.common.view.RulerView;
import com.tormenix.common.view.RulerView2;

public abstract class FragmentGoalWeightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSetValue;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView currentWeightTv;

  @NonNull
  public final View divider79;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final MethodTwoWeightGoalView methodTwoWeightGoalView;

  @NonNull
  public final TextView noDataDes;

  @NonNull
  public final ImageView noDataIm;

  /**
   * The shown subclass fills this field from slot 0, which is the layout root, so it is the same
   * view as the binding's root.
   */
  @NonNull
  public final JudgeNestedScrollView nsvWeight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final RulerView2 rulerView2;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView254;

  @NonNull
  public final WeightGoalView weightGoalView;

  /**
   * This parameter order must stay aligned with the super call in FragmentGoalWeightBindingImpl.
   * Two RulerView types and several TextViews are next to each other here, so a shift would not
   * always fail at compile time.
   */
  protected FragmentGoalWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSetValue, TextView commit, TextView currentWeightTv, View divider79,
      LinearLayout frameLayout, MethodTwoWeightGoalView methodTwoWeightGoalView,
      TextView noDataDes, ImageView noDataIm, JudgeNestedScrollView nsvWeight,
      RecyclerView recyclerView, RulerView rulerView, RulerView2 rulerView2, TextView textView110,
      TextView textView254, WeightGoalView weightGoalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetValue = clSetValue;
    this.commit = commit;
    this.currentWeightTv = currentWeightTv;
    this.divider79 = divider79;
    this.frameLayout = frameLayout;
    this.methodTwoWeightGoalView = methodTwoWeightGoalView;
    this.noDataDes = noDataDes;
    this.noDataIm = noDataIm;
    this.nsvWeight = nsvWeight;
    this.recyclerView = recyclerView;
    this.rulerView = rulerView;
    this.rulerView2 = rulerView2;
    this.textView110 = textView110;
    this.textView254 = textView254;
    this.weightGoalView = weightGoalView;
  }

  /**
   * Passing the default component lets binding adapters registered through DataBindingUtil apply
   * to this layout.
   */
  @NonNull
  public static FragmentGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, LayoutInflater can still work out the root's layout parameters when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentGoalWeightBinding>inflateInternal(inflater, R.layout.fragment_goal_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root nested scroll view has no layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a detached tree.
    return ViewDataBinding.<FragmentGoalWeightBinding>inflateInternal(inflater, R.layout.fragment_goal_weight, null, false, component);
  }

  /**
   * Wraps an already-inflated fragment_goal_weight tree instead of creating a new one.
   */
  public static FragmentGoalWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentGoalWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Identifies the expected layout and narrows the general ViewDataBinding result to this type.
    return (FragmentGoalWeightBinding)bind(component, view, R.layout.fragment_goal_weight);
  }
}
