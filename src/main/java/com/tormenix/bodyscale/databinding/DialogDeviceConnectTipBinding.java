/*
 * Declares the animation view handle plus bindable state and config for the device-connect-tip
 * dialog layout, together with static factories that inflate or bind that layout. The concrete
 * subclass implements setState and setConfig, and the getters return the protected fields it
 * writes. Overloads without a component argument delegate using the default binding component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.dialog.DeviceConnectTipDialog;
import com.tormenix.bodyscale.ui.dialog.DeviceConnectTipViewModel;

public abstract class DialogDeviceConnectTipBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lvDialogTip;

  @Bindable
  protected DeviceConnectTipViewModel mState;

  @Bindable
  protected DeviceConnectTipDialog.DeviceConnectTipConfig mConfig;

  /**
   * Only the animation view is exposed publicly; the root and image views stay private fields of
   * the subclass.
   */
  protected DialogDeviceConnectTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lvDialogTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDialogTip = lvDialogTip;
  }

  public abstract void setState(@Nullable DeviceConnectTipViewModel state);

  @Nullable
  public DeviceConnectTipViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeviceConnectTipDialog.DeviceConnectTipConfig config);

  @Nullable
  public DeviceConnectTipDialog.DeviceConnectTipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDeviceConnectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceConnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<DialogDeviceConnectTipBinding>inflateInternal(inflater, R.layout.dialog_device_connect_tip, null, false, component);
  }

  @NonNull
  public static DialogDeviceConnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceConnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root, if given, only supplies layout params.
    return ViewDataBinding.<DialogDeviceConnectTipBinding>inflateInternal(inflater, R.layout.dialog_device_connect_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceConnectTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceConnectTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view as this layout's binding instead of inflating a new one.
    return (DialogDeviceConnectTipBinding)bind(component, view, R.layout.dialog_device_connect_tip);
  }
}
