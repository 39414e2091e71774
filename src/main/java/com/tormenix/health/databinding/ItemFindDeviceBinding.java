/*
 * The public type for the item_find_device data binding: four view references plus static inflate
 * and bind entry points that hand off to the data binding library. The class is abstract, and the
 * instance returned is whatever the library builds for the layout id. The overloads differ only in
 * whether the DataBindingComponent comes from DataBindingUtil's default or from the caller.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ItemFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFindDeviceCheckIv;

  @NonNull
  public final ImageView itemFindDeviceIv;

  @NonNull
  public final TextView itemFindDeviceMacTv;

  @NonNull
  public final TextView itemFindDeviceNameTv;

  /**
   * Protected, so only subclasses construct it. _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed fields by it.
   */
  protected ItemFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFindDeviceCheckIv, ImageView itemFindDeviceIv, TextView itemFindDeviceMacTv,
      TextView itemFindDeviceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFindDeviceCheckIv = itemFindDeviceCheckIv;
    this.itemFindDeviceIv = itemFindDeviceIv;
    this.itemFindDeviceMacTv = itemFindDeviceMacTv;
    this.itemFindDeviceNameTv = itemFindDeviceNameTv;
  }

  @NonNull
  public static ItemFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent before inflating is picked up here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_find_device and binds the result in one step; the
    // binding's type comes from the layout id, not from the view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_find_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent and attachToRoot false, the caller adds the root to a
    // container later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_find_device, null, false, component);
  }

  public static ItemFindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemFindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The object the library creates for the layout id is cast
    // to this abstract type.
    return (ItemFindDeviceBinding)bind(component, view, R.layout.item_find_device);
  }
}
