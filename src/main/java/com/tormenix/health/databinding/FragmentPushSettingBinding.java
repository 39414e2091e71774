/*
 * Declares the push setting fragment's binding: typed handles to the switch, the included common
 * title binding and the switch label, plus bindable state and config variables. The setters are
 * abstract for a generated subclass, and the getters return the last stored value or null. Every
 * inflate and bind overload ends in inflateInternal or bind with R.layout.fragment_push_setting.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeCommonTitleBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.PushSettingFragment;
import com.tormenix.health.ui.fragments.PushSettingViewModel;

public abstract class FragmentPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchFragmentPush;

  /**
   * Binding of the included title layout, reached through this field to set its variables.
   */
  @NonNull
  public final IncludeCommonTitleBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentSwitch;

  /**
   * Assign it through setState so the subclass implementation runs; writing the field directly
   * requests no rebind.
   */
  @Bindable
  protected PushSettingViewModel mState;

  /**
   * Same rule as for mState: set it through setConfig.
   */
  @Bindable
  protected PushSettingFragment.PushSettingConfig mConfig;

  /**
   * The three views arrive already resolved by the subclass from the inflated layout.
   */
  protected FragmentPushSettingBinding(Object _bindingComponent, View _root, int
      _localFieldCount, SwitchCompat switchFragmentPush, IncludeCommonTitleBinding titleFragment,
      AppCompatTextView tvFragmentSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFragmentPush = switchFragmentPush;
    this.titleFragment = titleFragment;
    this.tvFragmentSwitch = tvFragmentSwitch;
  }

  public abstract void setState(@Nullable PushSettingViewModel state);

  @Nullable
  public PushSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable PushSettingFragment.PushSettingConfig config);

  @Nullable
  public PushSettingFragment.PushSettingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushSettingBinding>inflateInternal(inflater, R.layout.fragment_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root params are not applied and the view starts
    // unattached.
    return ViewDataBinding.<FragmentPushSettingBinding>inflateInternal(inflater, R.layout.fragment_push_setting, null, false, component);
  }

  public static FragmentPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_push_setting layout for the cast to hold.
    return (FragmentPushSettingBinding)bind(component, view, R.layout.fragment_push_setting);
  }
}
