/*
 * Exposes the views and the two bindable variables of the setting-change tip dialog: a
 * SettingChangeTipViewModel as state and a SettingChangeTipConfig as config. The setters are
 * abstract so the concrete binding decides what to rebind, while the getters return the protected
 * fields those setters fill. Static inflate and bind factories load or attach
 * R.layout.dialog_setting_change_tip, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.SettingChangeTipDialog;
import com.tormenix.bodyscale.ui.fragments.SettingChangeTipViewModel;

public abstract class DialogSettingChangeTipBinding extends ViewDataBinding {
  @NonNull
  public final View bgDialog;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogConfirm;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  @Bindable
  protected SettingChangeTipViewModel mState;

  @Bindable
  protected SettingChangeTipDialog.SettingChangeTipConfig mConfig;

  protected DialogSettingChangeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDialog, AppCompatTextView tvDialogCancel, AppCompatTextView tvDialogConfirm,
      AppCompatTextView tvDialogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialog = bgDialog;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogMsg = tvDialogMsg;
  }

  /**
   * Each subclass decides whether a new state triggers a rebind. getState returns null until a
   * state is set.
   */
  public abstract void setState(@Nullable SettingChangeTipViewModel State);

  @Nullable
  public SettingChangeTipViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SettingChangeTipDialog.SettingChangeTipConfig Config);

  @Nullable
  public SettingChangeTipDialog.SettingChangeTipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogSettingChangeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingChangeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingChangeTipBinding>inflateInternal(inflater, R.layout.dialog_setting_change_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingChangeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingChangeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingChangeTipBinding>inflateInternal(inflater, R.layout.dialog_setting_change_tip, null, false, component);
  }

  public static DialogSettingChangeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingChangeTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSettingChangeTipBinding)bind(component, view, R.layout.dialog_setting_change_tip);
  }
}
