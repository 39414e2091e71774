/*
 * Declares the binding type for the activity_device_detect layout. The static inflate and bind
 * factories either build a new view tree from that layout or attach to one that already exists.
 * The binding holds a single bindable DeviceDetectViewModel in mState. The concrete subclass
 * implements setState, and getState returns whatever was stored last.
 */
package com.tormenix.module_detect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.R;
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel;

public abstract class ActivityDeviceDetectBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setState can write it; getState reads it back without any
   * further work.
   */
  @Bindable
  protected DeviceDetectViewModel mState;

  protected ActivityDeviceDetectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(DeviceDetectViewModel state);

  public DeviceDetectViewModel getState() {
    return mState;
  }

  /**
   * Passes the default binding component set through DataBindingUtil; with attachToRoot false,
   * root only supplies layout parameters and the new view is not added to it.
   */
  public static ActivityDeviceDetectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDeviceDetectBinding>inflateInternal(inflater, R.layout.activity_device_detect, root, attachToRoot, component);
  }

  public static ActivityDeviceDetectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetectBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is attached nowhere.
    return ViewDataBinding.<ActivityDeviceDetectBinding>inflateInternal(inflater, R.layout.activity_device_detect, null, false, component);
  }

  public static ActivityDeviceDetectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetectBinding bind(View view, Object component) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return (ActivityDeviceDetectBinding)bind(component, view, R.layout.activity_device_detect);
  }
}
