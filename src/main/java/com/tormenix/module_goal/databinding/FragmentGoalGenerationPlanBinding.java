/*
 * Abstract binding for the fragment_goal_generation_plan layout, with five AppCompatTextView
 * fields and one bindable GoalGenerationPlanViewModel called state. getState returns the stored
 * model, and setState is left to the concrete subclass, which is expected to store it and schedule
 * the rebind that fills the text views. The static inflate overloads inflate this layout and
 * return the binding. The bind overloads attach a binding to an existing root view. Each overload
 * without a component argument forwards to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.R;
import com.tormenix.module_goal.viewModel.GoalGenerationPlanViewModel;

public abstract class FragmentGoalGenerationPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goalPlayTitleFourTwoTv;

  @NonNull
  public final AppCompatTextView goalPlayTitleTipOneTv;

  @NonNull
  public final AppCompatTextView goalPlayTitleTipThreeTv;

  @NonNull
  public final AppCompatTextView goalPlayTitleTipTwoTv;

  @NonNull
  public final AppCompatTextView goalPlayTitleTv;

  /**
   * Only written by the subclass's setState, so getState returns null until a model is bound.
   */
  @Bindable
  protected GoalGenerationPlanViewModel mState;

  /**
   * The five text views arrive from the subclass's mapped bindings in this fixed order, and
   * _localFieldCount is passed to the base binding.
   */
  protected FragmentGoalGenerationPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goalPlayTitleFourTwoTv,
      AppCompatTextView goalPlayTitleTipOneTv, AppCompatTextView goalPlayTitleTipThreeTv,
      AppCompatTextView goalPlayTitleTipTwoTv, AppCompatTextView goalPlayTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalPlayTitleFourTwoTv = goalPlayTitleFourTwoTv;
    this.goalPlayTitleTipOneTv = goalPlayTitleTipOneTv;
    this.goalPlayTitleTipThreeTv = goalPlayTitleTipThreeTv;
    this.goalPlayTitleTipTwoTv = goalPlayTitleTipTwoTv;
    this.goalPlayTitleTv = goalPlayTitleTv;
  }

  /**
   * Left to the subclass, which holds the dirty-flag bookkeeping that decides when the text views
   * are refreshed.
   */
  public abstract void setState(@Nullable GoalGenerationPlanViewModel state);

  @Nullable
  public GoalGenerationPlanViewModel getState() {
    return mState;
  }

  @NonNull
  public static FragmentGoalGenerationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalGenerationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the fragment_goal_generation_plan layout id, so the inflated layout must produce a
    // binding of this type for the generic call to return it.
    return ViewDataBinding.<FragmentGoalGenerationPlanBinding>inflateInternal(inflater, R.layout.fragment_goal_generation_plan, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGoalGenerationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalGenerationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentGoalGenerationPlanBinding>inflateInternal(inflater, R.layout.fragment_goal_generation_plan, null, false, component);
  }

  public static FragmentGoalGenerationPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalGenerationPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_goal_generation_plan.
    return (FragmentGoalGenerationPlanBinding)bind(component, view, R.layout.fragment_goal_generation_plan);
  }
}
