/*
 * Abstract binding for the fragment_goal_plan_details layout. It holds two bindable variables: the
 * GoalPlanDetailsViewModel state and the fragment's GoalPlanDetailsConfig, each with a getter.
 * Their setters are left to the concrete class. The static inflate and bind methods give entry
 * points keyed to this layout. The overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one.
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tormenix.module_goal.fragment.GoalPlanDetailsFragment;
import com.tormenix.module_goal.viewModel.GoalPlanDetailsViewModel;

import com.tormenix.module_goal.R;

public abstract class FragmentGoalPlanDetailsBinding extends ViewDataBinding {
  /**
   * The concrete class reads this field during executeBindings; it changes only through setState.
   */
  @Bindable
  protected GoalPlanDetailsViewModel mState;

  @Bindable
  protected GoalPlanDetailsFragment.GoalPlanDetailsConfig mConfig;

  protected FragmentGoalPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setState(@Nullable GoalPlanDetailsViewModel state);

  @Nullable
  public GoalPlanDetailsViewModel getState() {
    return mState;
  }

  /**
   * The config supplies the value listener for the calorie view and the save action.
   */
  public abstract void setConfig(@Nullable GoalPlanDetailsFragment.GoalPlanDetailsConfig config);

  @Nullable
  public GoalPlanDetailsFragment.GoalPlanDetailsConfig getConfig() {
    return mConfig;
  }

  /**
   * Inflates under parent; attachToParent decides whether the root is added to it.
   */
  @NonNull
  public static FragmentGoalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout id.
    return ViewDataBinding.<FragmentGoalPlanDetailsBinding>inflateInternal(inflater, R.layout.fragment_goal_plan_details, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root itself.
   */
  @NonNull
  public static FragmentGoalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalPlanDetailsBinding>inflateInternal(inflater, R.layout.fragment_goal_plan_details, null, false, component);
  }

  /**
   * Wraps an existing view tree that was inflated from this layout.
   */
  public static FragmentGoalPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_goal_plan_details.
    return (FragmentGoalPlanDetailsBinding)bind(component, view, R.layout.fragment_goal_plan_details);
  }
}
