/*
 * Abstract data-binding type for the dialog_permission_setting layout. It exposes close and
 * picture images, content and setting texts, and a drag view. It holds two bindable variables: a
 * PermissionBean that supplies the content and a PermissionDialog.Config. Their setters are
 * abstract, and the generated subclass implements them to mark the binding dirty and request a
 * rebind. The getters only return the stored references. The inflate overloads fall back to
 * DataBindingUtil's default component and go through ViewDataBinding.inflateInternal with this
 * layout id. bind attaches to a view that was already inflated.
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
import com.tormenix.common.dialog.PermissionDialog;

public abstract class DialogPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogPermissionClose;

  @NonNull
  public final TextView dialogPermissionContent;

  @NonNull
  public final ImageView dialogPermissionPic;

  @NonNull
  public final TextView dialogPermissionSetting;

  /**
   * This view has no binding expression in the subclass and is resolved by id only.
   */
  @NonNull
  public final View viewDrag;

  /**
   * Written by setBean in the subclass, and read both by getBean and by the subclass during
   * executeBindings.
   */
  @Bindable
  protected PermissionBean mBean;

  /**
   * Stored here, and read by the subclass at click time instead of being pushed into views.
   */
  @Bindable
  protected PermissionDialog.Config mConfig;

  /**
   * The view arguments arrive in the order the subclass picks them from its bindings array.
   */
  protected DialogPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogPermissionClose, TextView dialogPermissionContent,
      ImageView dialogPermissionPic, TextView dialogPermissionSetting, View viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPermissionClose = dialogPermissionClose;
    this.dialogPermissionContent = dialogPermissionContent;
    this.dialogPermissionPic = dialogPermissionPic;
    this.dialogPermissionSetting = dialogPermissionSetting;
    this.viewDrag = viewDrag;
  }

  /**
   * Implementations store the bean, set its dirty flag and schedule a rebind. A null bean is
   * allowed.
   */
  public abstract void setBean(@Nullable PermissionBean bean);

  @Nullable
  public PermissionBean getBean() {
    return mBean;
  }

  /**
   * Implementations store the config and schedule a rebind. Views pick up the new value only
   * through the click callbacks.
   */
  public abstract void setConfig(@Nullable PermissionDialog.Config config);

  @Nullable
  public PermissionDialog.Config getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged. A true value with a null root leaves nothing to attach
    // to.
    return ViewDataBinding.<DialogPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_permission_setting, null, false, component);
  }

  public static DialogPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from dialog_permission_setting. A view from another layout
    // yields a different binding type.
    return (DialogPermissionSettingBinding)bind(component, view, R.layout.dialog_permission_setting);
  }
}
