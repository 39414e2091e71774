/*
 * Data binding class for the item_connected_device layout. Unlike the plain view bindings, it
 * extends ViewDataBinding and carries a Device variable. It is abstract, and setDevice has no
 * body, so a subclass must implement how a new Device is stored and applied. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind for this layout id. Overloads
 * called without a component use DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.database.daoEntity.Device;
import com.tormenix.health.R;

public abstract class ItemConnectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemDeviceType;

  @NonNull
  public final AppCompatTextView tvItemDeviceModel;

  @NonNull
  public final AppCompatTextView tvItemDeviceName;

  @Bindable
  protected Device mDevice;

  /**
   * The root and the local field count go to ViewDataBinding. The three views are stored in final
   * fields.
   */
  protected ItemConnectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemDeviceType, AppCompatTextView tvItemDeviceModel,
      AppCompatTextView tvItemDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemDeviceType = ivItemDeviceType;
    this.tvItemDeviceModel = tvItemDeviceModel;
    this.tvItemDeviceName = tvItemDeviceName;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    // Null until mDevice is assigned, since no code here sets it.
    return mDevice;
  }

  @NonNull
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding. When attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ItemConnectedDeviceBinding>inflateInternal(inflater, R.layout.item_connected_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemConnectedDeviceBinding>inflateInternal(inflater, R.layout.item_connected_device, null, false, component);
  }

  @NonNull
  public static ItemConnectedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_connected_device, since ViewDataBinding.bind is asked for the
    // binding of that layout id and the result is cast to this type.
    return (ItemConnectedDeviceBinding)bind(component, view, R.layout.item_connected_device);
  }
}
