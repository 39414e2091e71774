/*
 * Declares the typed view holder for the goal-value screen layout. It exposes eight views as final
 * fields and keeps three bindable inputs: a main view model, a goal-data view model and a fragment
 * config. The setters for these inputs are left to the concrete subclass. Callers get an instance
 * from one of the static inflate methods or by binding a view that already exists, and every path
 * ends in the data binding library. The getters only return the stored references and never
 * trigger a binding pass.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.scrollView.ScaleScrollView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.SetGoalDataFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalDataViewModel;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel;

public abstract class FragmentSetGoalDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goalLabelTv;

  @NonNull
  public final AppCompatTextView goalValueTv;

  @NonNull
  public final AppCompatTextView goalValueUnitTv;

  @NonNull
  public final LinearLayout middleInfoLl;

  @NonNull
  public final Barrier scaleBarrier;

  @NonNull
  public final ScaleScrollView scaleScrollView;

  @NonNull
  public final AppCompatTextView standardInfoTv;

  @NonNull
  public final LinearLayout valueUnitLl;

  /**
   * These are the bindable inputs. The subclass setters store them and schedule a rebind, so
   * writing these fields directly changes nothing on screen.
   */
  @Bindable
  protected GoalSettingMainViewModel mState;

  @Bindable
  protected GoalDataViewModel mStateNewGoal;

  @Bindable
  protected SetGoalDataFragment.SetGoalConfig mConfig;

  /**
   * Only stores the views that the subclass has already located; the count argument goes to the
   * base class unchanged as the number of observed fields.
   */
  protected FragmentSetGoalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView goalLabelTv, AppCompatTextView goalValueTv,
      AppCompatTextView goalValueUnitTv, LinearLayout middleInfoLl, Barrier scaleBarrier,
      ScaleScrollView scaleScrollView, AppCompatTextView standardInfoTv, LinearLayout valueUnitLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalLabelTv = goalLabelTv;
    this.goalValueTv = goalValueTv;
    this.goalValueUnitTv = goalValueUnitTv;
    this.middleInfoLl = middleInfoLl;
    this.scaleBarrier = scaleBarrier;
    this.scaleScrollView = scaleScrollView;
    this.standardInfoTv = standardInfoTv;
    this.valueUnitLl = valueUnitLl;
  }

  public abstract void setState(@Nullable GoalSettingMainViewModel state);

  @Nullable
  public GoalSettingMainViewModel getState() {
    return mState;
  }

  public abstract void setStateNewGoal(@Nullable GoalDataViewModel stateNewGoal);

  @Nullable
  public GoalDataViewModel getStateNewGoal() {
    return mStateNewGoal;
  }

  public abstract void setConfig(@Nullable SetGoalDataFragment.SetGoalConfig config);

  @Nullable
  public SetGoalDataFragment.SetGoalConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component. The result has no parent and is not attached, so the
   * caller must add its root view to a hierarchy.
   */
  @NonNull
  public static FragmentSetGoalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetGoalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetGoalDataBinding>inflateInternal(inflater, R.layout.fragment_set_goal_data, null, false, component);
  }

  @NonNull
  public static FragmentSetGoalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
   * root is added to the given parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSetGoalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetGoalDataBinding>inflateInternal(inflater, R.layout.fragment_set_goal_data, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentSetGoalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetGoalDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetGoalDataBinding)bind(component, view, R.layout.fragment_set_goal_data);
  }
}
