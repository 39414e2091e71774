/*
 * Declares the typed handle for the firmware update dialog layout. It holds an image, three text
 * views and a state button, all fixed at construction, plus bindable state and config variables
 * whose setters a subclass supplies. Callers get an instance from inflate, which loads
 * dialog_firmware_update, or from bind on an existing view, and then set the variables to drive
 * the views.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.dialogfragment.FirmwareUpdateDialog;
import com.tormenix.module_eightelectrode.ui.dialogfragment.FirmwareUpdateDialogViewModel;

public abstract class DialogFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDialogUpdate;

  @NonNull
  public final AppCompatTextView rvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  @NonNull
  public final GeneralStateButton tvDialogUpload;

  @Bindable
  protected FirmwareUpdateDialogViewModel mState;

  @Bindable
  protected FirmwareUpdateDialog.FirmwareConfig mConfig;

  /**
   * Only subclasses call this. The three AppCompatTextView arguments share a type, so their order
   * must match the fields, or text ends up in the wrong view with no compile error.
   */
  protected DialogFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDialogUpdate, AppCompatTextView rvDialogContent,
      AppCompatTextView tvDialogContent, AppCompatTextView tvDialogMsg,
      GeneralStateButton tvDialogUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogUpdate = ivDialogUpdate;
    this.rvDialogContent = rvDialogContent;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogUpload = tvDialogUpload;
  }

  /**
   * Abstract, so each concrete binding decides how a new state is tracked; getState just returns
   * the stored field, which is null until set.
   */
  public abstract void setState(@Nullable FirmwareUpdateDialogViewModel state);

  @Nullable
  public FirmwareUpdateDialogViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FirmwareUpdateDialog.FirmwareConfig config);

  @Nullable
  public FirmwareUpdateDialog.FirmwareConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil on to the overload that
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is neither parented nor attached; the caller must add it to a container or
    // dialog.
    return ViewDataBinding.<DialogFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_firmware_update, null, false, component);
  }

  public static DialogFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_firmware_update.
    return (DialogFirmwareUpdateBinding)bind(component, view, R.layout.dialog_firmware_update);
  }
}
