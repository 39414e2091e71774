/*
 * Holds the typed view references for the weight-or-body-fat starting-goal layout: a scale scroll
 * view and two text views, plus two bindable variables, a WeightOrFatInitViewModel named state and
 * a goal-init config. Subclasses implement the two setters, and only the setters schedule view
 * updates; the getters just return the stored field. Every static inflate and bind helper ends up
 * at R.layout.layout_weight_or_fat_init_goal. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel;
import com.tormenix.common.view.scrollView.ScaleScrollView;

public abstract class LayoutWeightOrFatInitGoalBinding extends ViewDataBinding {
  @NonNull
  public final ScaleScrollView scaleScrollView;

  @NonNull
  public final AppCompatTextView standardInfoTv;

  @NonNull
  public final AppCompatTextView tvStartLabel;

  @Bindable
  protected WeightOrFatInitViewModel mState;

  @Bindable
  protected GoalSettingProcessFragment.WeightOrFatGoalInitConfig mConfig;

  /**
   * Only stores the view references the subclass has already mapped from the layout.
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * LiveData in.
   */
  protected LayoutWeightOrFatInitGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleScrollView scaleScrollView,
      AppCompatTextView standardInfoTv, AppCompatTextView tvStartLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleScrollView = scaleScrollView;
    this.standardInfoTv = standardInfoTv;
    this.tvStartLabel = tvStartLabel;
  }

  /**
   * Implementations store the value and mark the state-dependent bindings dirty, so the next
   * rebind reads the new view model.
   */
  public abstract void setState(@Nullable WeightOrFatInitViewModel state);

  @Nullable
  public WeightOrFatInitViewModel getState() {
    return mState;
  }

  /**
   * Implementations store the config and mark only the bindings that read it as dirty.
   */
  public abstract void setConfig(@Nullable GoalSettingProcessFragment.WeightOrFatGoalInitConfig config);

  @Nullable
  public GoalSettingProcessFragment.WeightOrFatGoalInitConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LayoutWeightOrFatInitGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeightOrFatInitGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to its root view. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutWeightOrFatInitGoalBinding>inflateInternal(inflater, R.layout.layout_weight_or_fat_init_goal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeightOrFatInitGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeightOrFatInitGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a view that is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutWeightOrFatInitGoalBinding>inflateInternal(inflater, R.layout.layout_weight_or_fat_init_goal, null, false, component);
  }

  public static LayoutWeightOrFatInitGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeightOrFatInitGoalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_weight_or_fat_init_goal for the cast to this binding
    // type to hold.
    return (LayoutWeightOrFatInitGoalBinding)bind(component, view, R.layout.layout_weight_or_fat_init_goal);
  }
}
