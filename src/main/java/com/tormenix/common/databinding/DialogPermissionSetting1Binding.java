/*
 * Declares the abstract data-binding type for the dialog_permission_setting1 layout, exposing its
 * close and picture images and its content and setting texts. It declares no bindable variables.
 * The inflate overloads that take no component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal with this
 * layout id. bind attaches to a view that was already inflated. The concrete subclass maps the
 * views and passes them to the protected constructor.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class DialogPermissionSetting1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogPermissionClose;

  @NonNull
  public final TextView dialogPermissionContent;

  @NonNull
  public final ImageView dialogPermissionPic;

  @NonNull
  public final TextView dialogPermissionSetting;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass passes
   * the view arguments in from its mapped bindings array.
   */
  protected DialogPermissionSetting1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogPermissionClose, TextView dialogPermissionContent,
      ImageView dialogPermissionPic, TextView dialogPermissionSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPermissionClose = dialogPermissionClose;
    this.dialogPermissionContent = dialogPermissionContent;
    this.dialogPermissionPic = dialogPermissionPic;
    this.dialogPermissionSetting = dialogPermissionSetting;
  }

  @NonNull
  public static DialogPermissionSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged. Only the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding generated for it, cast to this
    // type.
    return ViewDataBinding.<DialogPermissionSetting1Binding>inflateInternal(inflater, R.layout.dialog_permission_setting1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is never attached here.
    return ViewDataBinding.<DialogPermissionSetting1Binding>inflateInternal(inflater, R.layout.dialog_permission_setting1, null, false, component);
  }

  public static DialogPermissionSetting1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionSetting1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_permission_setting1. A view from another
    // layout yields a binding of a different type.
    return (DialogPermissionSetting1Binding)bind(component, view, R.layout.dialog_permission_setting1);
  }
}
