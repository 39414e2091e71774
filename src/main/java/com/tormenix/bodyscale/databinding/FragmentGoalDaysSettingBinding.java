/*
 * Holds the typed binding for the fragment_goal_days_setting layout: final references to seven of
 * its views and two bindable variables, a DaysSettingViewModel as state and a DaysSettingConfig as
 * config. The setters are abstract, so the concrete subclass decides how a new value marks views
 * for refresh, while the getters only return the stored fields. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.GoalDaysSettingFragment;
import com.tormenix.bodyscale.refactor.ui.view.DaysPicker;
import com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel;
import com.tormenix.common.view.GeneralStateButton;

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
   * Written by the subclass's setState and read back by getState; it stays null until a state is
   * set.
   */
  @Bindable
  protected DaysSettingViewModel mState;

  /**
   * Written by the subclass's setConfig; click handlers and the picker listener are taken from it,
   * so a null config leaves them inert.
   */
  @Bindable
  protected GoalDaysSettingFragment.DaysSettingConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes 5, one per watched LiveData.
   */
  protected FragmentGoalDaysSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton goalDaysSettingBtn, DaysPicker goalDaysSettingPicker,
      AppCompatTextView goalDaysSettingTitleTv, NestedScrollView goalSettingDaysNsv,
      View goalSettingDaysView, AppCompatTextView goalSettingValueTv,
      TextView noTimeSelectedTv) {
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

  @NonNull
  public static FragmentGoalDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentGoalDaysSettingBinding>inflateInternal(inflater, R.layout.fragment_goal_days_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalDaysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container later.
    return ViewDataBinding.<FragmentGoalDaysSettingBinding>inflateInternal(inflater, R.layout.fragment_goal_days_setting, null, false, component);
  }

  public static FragmentGoalDaysSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalDaysSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for the view, and the result
    // is cast to this type.
    return (FragmentGoalDaysSettingBinding)bind(component, view, R.layout.fragment_goal_days_setting);
  }
}
