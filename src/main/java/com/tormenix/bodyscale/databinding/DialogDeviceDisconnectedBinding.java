/*
 * Exposes the background, message, OK and title views of the device-disconnected dialog layout
 * along with bindable state and config, plus static factories that inflate or bind that layout
 * into this binding type. Subclasses implement setState and setConfig, and the getters return the
 * protected mState and mConfig fields those setters fill. Every factory without a component
 * parameter forwards to its counterpart with the default component, so all paths end in the
 * layout-specific inflate or bind call.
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
import com.tormenix.bodyscale.ui.fragments.DeviceDisconnectedDialog;
import com.tormenix.bodyscale.ui.fragments.DeviceDisconnectedViewModel;

public abstract class DialogDeviceDisconnectedBinding extends ViewDataBinding {
  @NonNull
  public final View bgDialog;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  @NonNull
  public final AppCompatTextView tvDialogOk;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @Bindable
  protected DeviceDisconnectedViewModel mState;

  @Bindable
  protected DeviceDisconnectedDialog.DeviceDisconnectedConfig mConfig;

  /**
   * Views arrive already resolved by the subclass; the final public fields give callers direct
   * typed access without lookups by id.
   */
  protected DialogDeviceDisconnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgDialog, AppCompatTextView tvDialogMsg,
      AppCompatTextView tvDialogOk, AppCompatTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialog = bgDialog;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setState(@Nullable DeviceDisconnectedViewModel state);

  @Nullable
  public DeviceDisconnectedViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeviceDisconnectedDialog.DeviceDisconnectedConfig config);

  @Nullable
  public DeviceDisconnectedDialog.DeviceDisconnectedConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDeviceDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is unattached and has no parent layout
    // params.
    return ViewDataBinding.<DialogDeviceDisconnectedBinding>inflateInternal(inflater, R.layout.dialog_device_disconnected, null, false, component);
  }

  @NonNull
  public static DialogDeviceDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true still returns an unattached view, since there is no
    // parent to attach to.
    return ViewDataBinding.<DialogDeviceDisconnectedBinding>inflateInternal(inflater, R.layout.dialog_device_disconnected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceDisconnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceDisconnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view by this layout's id instead of inflating a new one.
    return (DialogDeviceDisconnectedBinding)bind(component, view, R.layout.dialog_device_disconnected);
  }
}
