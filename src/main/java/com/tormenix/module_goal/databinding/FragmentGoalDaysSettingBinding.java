/*
 * Abstract binding for the fragment_goal_days_setting layout, with final references to seven views
 * and two bindable variables: a DaysSettingViewModel called state and a
 * GoalDaysSettingFragment.DaysSettingConfig called config. The getters return the stored fields,
 * and the setters are left to the concrete subclass, which stores the value and schedules a
 * rebind. The static inflate overloads build the view tree from the layout and return the binding.
 * The bind overloads attach a binding to a view that already exists. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one.
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_goal.R;
import com.tormenix.module_goal.fragment.GoalDaysSettingFragment;
import com.tormenix.module_goal.view.DaysPicker;
import com.tormenix.module_goal.viewModel.DaysSettingViewModel;

public abstract class FragmentGoalDaysSettingBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton goalDaysSettingBtn;

  @NonNull
  public final DaysPicker goalDaysSettingPicker;

  @NonNull
  public final AppCompatTextView goalDaysSettingTitleTv;

  @NonNull
  public final NestedScrollView goalSettingDaysNsv;

  @NonNull
  public final View goalSettingDaysView;

  @NonNull
  public final AppCompatTextView goalSettingValueTv;

  @NonNull
  public final TextView noTimeSelectedTv;

  /**
   * Written only by the subclass's setState, so getState returns the last model passed in, or null
   * before any call.
   */
  @Bindable
  protected DaysSettingViewModel mState;

  /**
   * Holds the callbacks that the click handlers and the day picker listener read; null until
   * setConfig is called.
   */
  @Bindable
  protected GoalDaysSettingFragment.DaysSettingConfig mConfig;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array, already cast.
   */
  protected FragmentGoalDaysSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton goalDaysSettingBtn, DaysPicker goalDaysSettingPicker,
      AppCompatTextView goalDaysSettingTitleTv, NestedScrollView goalSettingDaysNsv,
      View goalSettingDaysView, AppCompatTextView goalSettingValueTv, TextView noTimeSelectedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalDaysSettingBtn = goalDaysSettingBtn;
    this.goalDaysSettingPicker = goalDaysSettingPicker;
    this.goalDaysSettingTitleTv = goalDaysSettingTitleTv;
    this.goalSettingDaysNsv = goalSettingDaysNsv;
    this.goalSettingDaysView = goalSettingDaysView;
    this.goalSettingValueTv = goalSettingValueTv;
    this.noTimeSelectedTv = noTimeSelectedTv;
  }

  public abstract void setState(@Nullable DaysSettingViewModel state);

  @Nullable
  public DaysSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable GoalDaysSettingFragment.DaysSettingConfig config);

  @Nullable
  public GoalDaysSettingFragment.DaysSettingConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToParent false, a non-null parent only supplies layout params and the returned root
   * is not added to it.
   */
  @NonNull
  public static FragmentGoalDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // return, so the cast target must match this layout.
    return ViewDataBinding.<FragmentGoalDaysSettingBinding>inflateInternal(inflater, R.layout.fragment_goal_days_setting, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGoalDaysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentGoalDaysSettingBinding>inflateInternal(inflater, R.layout.fragment_goal_days_setting, null, false, component);
  }

  public static FragmentGoalDaysSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalDaysSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_goal_days_setting.
    return (FragmentGoalDaysSettingBinding)bind(component, view, R.layout.fragment_goal_days_setting);
  }
}
