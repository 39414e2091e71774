/*
 * Declares the data-binding contract for the dialog_bluetooth_not_enable layout: close and setting
 * image or text views, a content text and a picture. It also declares two bindable variables, a
 * PermissionBean that supplies the content, and the dialog's Config that drives the setting button
 * and clicks. The subclass implements the setters and decides what each one marks dirty. The
 * overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.beans.PermissionBean;
import com.tormenix.common.dialog.BluetoothNotEnableDialog;

public abstract class DialogBluetoothNotEnableBinding extends ViewDataBinding {
  /**
   * Tapping this view calls hide on the current config.
   */
  @NonNull
  public final ImageView dialogPermissionClose;

  @NonNull
  public final TextView dialogPermissionContent;

  @NonNull
  public final ImageView dialogPermissionPic;

  /**
   * Tapping this view calls openSysPage on the current config; its visibility follows the config's
   * showSetting.
   */
  @NonNull
  public final TextView dialogPermissionSetting;

  /**
   * Supplies the picture resource id and the content string for the view. It is null until setBean
   * is called.
   */
  @Bindable
  protected PermissionBean mBean;

  /**
   * Read at click time as well as during binding, so the click handlers always use the latest
   * config.
   */
  @Bindable
  protected BluetoothNotEnableDialog.Config mConfig;

  protected DialogBluetoothNotEnableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogPermissionClose, TextView dialogPermissionContent,
      ImageView dialogPermissionPic, TextView dialogPermissionSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPermissionClose = dialogPermissionClose;
    this.dialogPermissionContent = dialogPermissionContent;
    this.dialogPermissionPic = dialogPermissionPic;
    this.dialogPermissionSetting = dialogPermissionSetting;
  }

  /**
   * Setting this marks the bean-dependent views dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable PermissionBean bean);

  @Nullable
  public PermissionBean getBean() {
    return mBean;
  }

  /**
   * Setting this marks the setting button's visibility dirty; the click handlers pick up the new
   * value without a rebind.
   */
  public abstract void setConfig(@Nullable BluetoothNotEnableDialog.Config config);

  @Nullable
  public BluetoothNotEnableDialog.Config getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogBluetoothNotEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothNotEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the typed binding.
    return ViewDataBinding.<DialogBluetoothNotEnableBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_not_enable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBluetoothNotEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothNotEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated root has no parent layout params.
    return ViewDataBinding.<DialogBluetoothNotEnableBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_not_enable, null, false, component);
  }

  @NonNull
  public static DialogBluetoothNotEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothNotEnableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for this layout id.
    return (DialogBluetoothNotEnableBinding)bind(component, view, R.layout.dialog_bluetooth_not_enable);
  }
}
