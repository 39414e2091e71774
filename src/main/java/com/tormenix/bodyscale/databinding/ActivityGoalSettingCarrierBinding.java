/*
 * Binds the activity_goal_setting_carrier layout to an object that exposes its fragment container
 * and holds one bindable view-model variable. Callers get an instance through inflate or bind.
 * Every overload of these ends in ViewDataBinding.inflateInternal or bind with this same layout
 * resource, and uses DataBindingUtil's default component when none is passed. The view-model is
 * written through the abstract setState, which the concrete subclass implements, and is read back
 * through getState.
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
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierViewModel;

public abstract class ActivityGoalSettingCarrierBinding extends ViewDataBinding {
  /**
   * Container view for the hosted fragment; the subclass passes in the view it found under this id
   * in the inflated layout.
   */
  @NonNull
  public final FragmentContainerView goalSettingCarrierFragment;

  /**
   * Backing field for getState; it stays null until the subclass's setState stores a value.
   */
  @Bindable
  protected GoalSettingCarrierViewModel mState;

  protected ActivityGoalSettingCarrierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView goalSettingCarrierFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSettingCarrierFragment = goalSettingCarrierFragment;
  }

  public abstract void setState(@Nullable GoalSettingCarrierViewModel state);

  @Nullable
  public GoalSettingCarrierViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivityGoalSettingCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so both three-argument and four-argument calls
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalSettingCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goal_setting_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalSettingCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalSettingCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and no parent layout params are applied
    // to it.
    return ViewDataBinding.<ActivityGoalSettingCarrierBinding>inflateInternal(inflater, R.layout.activity_goal_setting_carrier, null, false, component);
  }

  public static ActivityGoalSettingCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalSettingCarrierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view was inflated from this layout.
    return (ActivityGoalSettingCarrierBinding)bind(component, view, R.layout.activity_goal_setting_carrier);
  }
}
