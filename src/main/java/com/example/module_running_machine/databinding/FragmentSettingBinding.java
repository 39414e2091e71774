/*
 * Holds typed references to the settings screen's views, including the binding of an included
 * title bar, and creates them from R.layout.fragment_setting. The factories work like the running
 * home binding's. The short overloads add the default binding component, then inflateInternal or
 * bind builds the concrete binding, whose constructor fills the four final fields.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_running_machine.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout settingCl1;

  @NonNull
  public final TextView settingLeftTitle;

  @NonNull
  public final RecyclerView settingRv1;

  /**
   * A nested binding rather than a view: the included title layout has its own binding object,
   * reached through this field.
   */
  @NonNull
  public final IncludeTitleBinding settingTitleBar;

  /**
   * Parameter order must match what the concrete subclass passes by position.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout settingCl1, TextView settingLeftTitle, RecyclerView settingRv1,
      IncludeTitleBinding settingTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingCl1 = settingCl1;
    this.settingLeftTitle = settingLeftTitle;
    this.settingRv1 = settingRv1;
    this.settingTitleBar = settingTitleBar;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the running home binding, with only the settings layout id changed.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
