/*
 * Base binding for the firmware update dialog layout. It holds five views, the two @Bindable
 * variables state and config, and static factories that inflate the layout or bind an existing
 * root. The concrete subclass implements setState and setConfig to assign the protected fields and
 * schedule a rebind; getState and getConfig only return those fields. The non-deprecated factories
 * forward the default binding component to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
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

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.dialog_device_firmware_update.
 */
public abstract class DialogDeviceFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDialogUpdate;

  /**
   * A text view. The subclass fills it with the last release note of the firmware data.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rvDialogContent;

  /**
   * The subclass puts the firmware reminder string in this view.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDialogContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDialogMsg;

  /**
   * Clicks on this button reach config.updateEvent through the subclass's listener.
   */
  @NonNull
  public final com.tormenix.common.view.GeneralStateButton tvDialogUpload;

  /**
   * Read at rebind time for its deviceFirmwareData and firmwareReminder LiveData. A null state
   * leaves both text views without text.
   */
  @Bindable
  protected com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel mState;

  /**
   * Read when a click arrives rather than during rebind, so replacing it only changes which
   * handlers clicks call.
   */
  @Bindable
  protected com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig mConfig;

  /**
   * The subclass passes a _localFieldCount of 2, one slot for each LiveData it observes.
   */
  protected DialogDeviceFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDialogUpdate, androidx.appcompat.widget.AppCompatTextView rvDialogContent,
      androidx.appcompat.widget.AppCompatTextView tvDialogContent, androidx.appcompat.widget.AppCompatTextView tvDialogMsg,
      com.tormenix.common.view.GeneralStateButton tvDialogUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogUpdate = ivDialogUpdate;
    this.rvDialogContent = rvDialogContent;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogUpload = tvDialogUpload;
  }

  /**
   * The subclass implements this by also setting dirty bit 0x4, notifying the state property and
   * requesting a rebind.
   */
  public abstract void setState(@Nullable com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel state);

  @Nullable
  public com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel getState() {
    return mState;
  }

  /**
   * The subclass implementation sets dirty bit 0x8 and notifies the config property.
   */
  public abstract void setConfig(@Nullable com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig config);

  @Nullable
  public com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot follows LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding is created for the inflated view tree.
    return ViewDataBinding.<DialogDeviceFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_device_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached until added by the caller.
    return ViewDataBinding.<DialogDeviceFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_device_firmware_update, null, false, component);
  }

  public static DialogDeviceFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated dialog_device_firmware_update layout.
    return (DialogDeviceFirmwareUpdateBinding)bind(component, view, R.layout.dialog_device_firmware_update);
  }
}
