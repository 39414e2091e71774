package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.dialog_device_firmware_update.
 */
public abstract class DialogDeviceFirmwareUpdateBinding extends ViewDataBinding {
  @Bindable
  protected com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel mState;

  @Bindable
  protected com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig mConfig;

  protected DialogDeviceFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel state);

  @Nullable
  public com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig config);

  @Nullable
  public com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_device_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_device_firmware_update, null, false, component);
  }

  public static DialogDeviceFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeviceFirmwareUpdateBinding)bind(component, view, R.layout.dialog_device_firmware_update);
  }
}
