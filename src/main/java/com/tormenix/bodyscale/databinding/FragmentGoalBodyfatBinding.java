/*
 * Holds typed references to the views of the fragment_goal_bodyfat layout: the two goal views,
 * ruler, list, empty-state views and commit button. It also offers static factories that build the
 * binding. Each factory passes fragment_goal_bodyfat to a ViewDataBinding call. The deprecated
 * overloads let the caller choose the component, while the current ones pass DataBindingUtil's
 * default. FragmentGoalBodyfatBindingImpl locates the views and hands them to the protected
 * constructor, which assigns each final field exactly once.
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
import com.tormenix.bodyscale.ui.view.BodyFatGoalView;
import com.tormenix.bodyscale.ui.view.MethodTwoBodyFatGoalView;
import com.tormenix.common.view.RulerView;

public abstract class FragmentGoalBodyfatBinding extends ViewDataBinding {
  @NonNull
  public final BodyFatGoalView bodyGoalView;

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
  public final MethodTwoBodyFatGoalView methodBodyGoalView;

  @NonNull
  public final TextView noDataDes;

  @NonNull
  public final ImageView noDataIm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView textView110;

  /**
   * The parameter order here fixes the argument order in the subclass's super call. Inserting or
   * reordering a view means changing both sides together, or the casts there hand views to the
   * wrong fields.
   */
  protected FragmentGoalBodyfatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BodyFatGoalView bodyGoalView, ConstraintLayout clSetValue, TextView commit,
      TextView currentWeightTv, View divider79, LinearLayout frameLayout,
      MethodTwoBodyFatGoalView methodBodyGoalView, TextView noDataDes, ImageView noDataIm,
      RecyclerView recyclerView, RulerView rulerView, TextView textView110) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyGoalView = bodyGoalView;
    this.clSetValue = clSetValue;
    this.commit = commit;
    this.currentWeightTv = currentWeightTv;
    this.divider79 = divider79;
    this.frameLayout = frameLayout;
    this.methodBodyGoalView = methodBodyGoalView;
    this.noDataDes = noDataDes;
    this.noDataIm = noDataIm;
    this.recyclerView = recyclerView;
    this.rulerView = rulerView;
    this.textView110 = textView110;
  }

  /**
   * Uses the default component, so binding adapters registered globally through DataBindingUtil
   * are applied to this layout.
   */
  @NonNull
  public static FragmentGoalBodyfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentGoalBodyfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets LayoutInflater derive layout parameters for the root even when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentGoalBodyfatBinding>inflateInternal(inflater, R.layout.fragment_goal_bodyfat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalBodyfatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no layout parameters are set until the caller adds the
    // root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentGoalBodyfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the tree unattached.
    return ViewDataBinding.<FragmentGoalBodyfatBinding>inflateInternal(inflater, R.layout.fragment_goal_bodyfat, null, false, component);
  }

  /**
   * Builds the binding around a view tree that is already inflated. The view must be the root of
   * fragment_goal_bodyfat.
   */
  public static FragmentGoalBodyfatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentGoalBodyfatBinding bind(@NonNull View view, @Nullable Object component) {
    // Names the expected layout resource and narrows the general ViewDataBinding result to this
    // type.
    return (FragmentGoalBodyfatBinding)bind(component, view, R.layout.fragment_goal_bodyfat);
  }
}
