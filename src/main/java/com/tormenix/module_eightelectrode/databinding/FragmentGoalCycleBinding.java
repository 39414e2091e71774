/*
 * Holds typed references to the views of the fragment_goal_cycle layout, plus the two bindable
 * variables that feed them: a GoalCyclesViewModel state and a GoalCycleFragment.GoalCycleConfig
 * config. Every inflate and bind path resolves R.layout.fragment_goal_cycle through
 * ViewDataBinding, which produces the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract setters let the subclass flag changes and
 * schedule a rebind, while the getters return the last value stored, which is null before any set.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.GoalCycleFragment;
import com.tormenix.module_eightelectrode.ui.view.DaysPicker;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalCyclesViewModel;

public abstract class FragmentGoalCycleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changeValueLabelTv;

  @NonNull
  public final DaysPicker daysSelectView;

  @NonNull
  public final ConstraintLayout middleInfoLl;

  @NonNull
  public final TextView noTimeSelectedTv;

  /**
   * Null until setState runs; the subclass then binds null text and null day selections.
   */
  @Bindable
  protected GoalCyclesViewModel mState;

  /**
   * When null, the subclass binds a null days listener and both click handlers do nothing.
   */
  @Bindable
  protected GoalCycleFragment.GoalCycleConfig mConfig;

  /**
   * View fields are final and assigned once; _localFieldCount is 3 here, one slot per observed
   * LiveData.
   */
  protected FragmentGoalCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView changeValueLabelTv, DaysPicker daysSelectView,
      ConstraintLayout middleInfoLl, TextView noTimeSelectedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeValueLabelTv = changeValueLabelTv;
    this.daysSelectView = daysSelectView;
    this.middleInfoLl = middleInfoLl;
    this.noTimeSelectedTv = noTimeSelectedTv;
  }

  /**
   * The implementation marks the change and requests a rebind, so views update on the next binding
   * pass.
   */
  public abstract void setState(@Nullable GoalCyclesViewModel state);

  @Nullable
  public GoalCyclesViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable GoalCycleFragment.GoalCycleConfig config);

  @Nullable
  public GoalCycleFragment.GoalCycleConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentGoalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalCycleBinding>inflateInternal(inflater, R.layout.fragment_goal_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentGoalCycleBinding>inflateInternal(inflater, R.layout.fragment_goal_cycle, null, false, component);
  }

  public static FragmentGoalCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalCycleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_goal_cycle rather than inflating a new one.
    return (FragmentGoalCycleBinding)bind(component, view, R.layout.fragment_goal_cycle);
  }
}
