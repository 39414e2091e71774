/*
 * Holds the typed binding for the fragment_goal_setting_process layout. It exposes one view, the
 * FragmentContainerView goalSettingCarFragment, and two bindable variables: a
 * GoalSettingProcessViewModel state and a GoalSettingProcessConfig config. The setters are
 * abstract and the subclass fills in how each value is applied. All inflate and bind overloads
 * resolve to the same layout id, with the component-less ones using
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingProcessViewModel;

public abstract class FragmentGoalSettingProcessBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView goalSettingCarFragment;

  /**
   * Stored by the subclass's setState; getState returns it unchanged, or null if never set.
   */
  @Bindable
  protected GoalSettingProcessViewModel mState;

  /**
   * Stored by the subclass's setConfig; the back and terminate clicks are sent to it.
   */
  @Bindable
  protected GoalSettingProcessFragment.GoalSettingProcessConfig mConfig;

  /**
   * The subclass passes 0 local fields because it observes no LiveData.
   */
  protected FragmentGoalSettingProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView goalSettingCarFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSettingCarFragment = goalSettingCarFragment;
  }

  public abstract void setState(@Nullable GoalSettingProcessViewModel state);

  @Nullable
  public GoalSettingProcessViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable GoalSettingProcessFragment.GoalSettingProcessConfig config);

  @Nullable
  public GoalSettingProcessFragment.GoalSettingProcessConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentGoalSettingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalSettingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentGoalSettingProcessBinding>inflateInternal(inflater, R.layout.fragment_goal_setting_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalSettingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalSettingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentGoalSettingProcessBinding>inflateInternal(inflater, R.layout.fragment_goal_setting_process, null, false, component);
  }

  public static FragmentGoalSettingProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalSettingProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding type to build, and the result is cast to
    // this type.
    return (FragmentGoalSettingProcessBinding)bind(component, view, R.layout.fragment_goal_setting_process);
  }
}
