/*
 * Declares the data-binding surface of the dialog_delete_device layout: five views as final
 * fields, plus two observable variables, a DeleteDeviceViewModel state and a DeleteDeviceConfig
 * config. The setters are abstract and left to the concrete binding, while the getters return the
 * stored fields directly. Every inflate and bind overload funnels into ViewDataBinding with the
 * same layout id, and the non-deprecated ones use DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog;
import com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceViewModel;

public abstract class DialogDeleteDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogDeleteDeviceCancel;

  @NonNull
  public final View dialogDeleteDeviceCertainLine2;

  @NonNull
  public final TextView dialogDeleteDeviceConfirm;

  @NonNull
  public final View dialogDeleteDeviceLine;

  @NonNull
  public final TextView dialogDeleteDeviceTitle;

  /**
   * Written by the concrete setState. getState returns it as last set, and null before that.
   */
  @Bindable
  protected DeleteDeviceViewModel mState;

  /**
   * Written by the concrete setConfig and read by the concrete class each time a click arrives.
   */
  @Bindable
  protected DeleteDeviceDialog.DeleteDeviceConfig mConfig;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected DialogDeleteDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogDeleteDeviceCancel, View dialogDeleteDeviceCertainLine2,
      TextView dialogDeleteDeviceConfirm, View dialogDeleteDeviceLine,
      TextView dialogDeleteDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDeleteDeviceCancel = dialogDeleteDeviceCancel;
    this.dialogDeleteDeviceCertainLine2 = dialogDeleteDeviceCertainLine2;
    this.dialogDeleteDeviceConfirm = dialogDeleteDeviceConfirm;
    this.dialogDeleteDeviceLine = dialogDeleteDeviceLine;
    this.dialogDeleteDeviceTitle = dialogDeleteDeviceTitle;
  }

  public abstract void setState(@Nullable DeleteDeviceViewModel state);

  @Nullable
  public DeleteDeviceViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeleteDeviceDialog.DeleteDeviceConfig config);

  @Nullable
  public DeleteDeviceDialog.DeleteDeviceConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id, and root and attachToRoot
    // are passed straight to it.
    return ViewDataBinding.<DialogDeleteDeviceBinding>inflateInternal(inflater, R.layout.dialog_delete_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteDeviceBinding>inflateInternal(inflater, R.layout.dialog_delete_device, null, false, component);
  }

  @NonNull
  public static DialogDeleteDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding, hence the cast to this type.
    return (DialogDeleteDeviceBinding)bind(component, view, R.layout.dialog_delete_device);
  }
}
