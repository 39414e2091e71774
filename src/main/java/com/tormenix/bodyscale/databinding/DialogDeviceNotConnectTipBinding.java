/*
 * Gives typed access to the dialog_device_not_connect_tip layout. It holds two bindable variables,
 * a state object and a config object, and offers static factories that either inflate the layout
 * or attach to a view that already exists. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload,
 * which passes this layout's id to ViewDataBinding. The setters are abstract, so the concrete
 * subclass decides what storing a value involves. The getters only read the protected fields.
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
 * Binding for R.layout.dialog_device_not_connect_tip.
 */
public abstract class DialogDeviceNotConnectTipBinding extends ViewDataBinding {
  /**
   * Stays null until setState or a setVariable call with BR.state stores a value, so callers of
   * getState must handle null.
   */
  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.dialog.DeviceConnectTipViewModel mState;

  /**
   * Stays null until it is supplied through setConfig or through setVariable with BR.config.
   */
  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.dialog.DeviceNotConnectTipDialog.DeviceNotConnectTipConfig mConfig;

  protected DialogDeviceNotConnectTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.DeviceConnectTipViewModel state);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.dialog.DeviceConnectTipViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.DeviceNotConnectTipDialog.DeviceNotConnectTipConfig config);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.dialog.DeviceNotConnectTipDialog.DeviceNotConnectTipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDeviceNotConnectTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the work happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceNotConnectTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters; with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<DialogDeviceNotConnectTipBinding>inflateInternal(inflater, R.layout.dialog_device_not_connect_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceNotConnectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceNotConnectTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<DialogDeviceNotConnectTipBinding>inflateInternal(inflater, R.layout.dialog_device_not_connect_tip, null, false, component);
  }

  public static DialogDeviceNotConnectTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceNotConnectTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under this layout id, then narrows the
    // result to this type.
    return (DialogDeviceNotConnectTipBinding)bind(component, view, R.layout.dialog_device_not_connect_tip);
  }
}
