/*
 * Abstract binding for the activity_device_firmware_update layout that holds one bindable
 * DeviceFirmwareUpdateViewModel and offers static factories. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id. Subclasses must implement setState, while getState just returns the stored field.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.dfu.DeviceFirmwareUpdateViewModel;

public abstract class ActivityDeviceFirmwareUpdateBinding extends ViewDataBinding {
  /**
   * Holds the view model stored by the subclass's setState; it stays null until that is called.
   */
  @Bindable
  protected DeviceFirmwareUpdateViewModel mState;

  protected ActivityDeviceFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(DeviceFirmwareUpdateViewModel state);

  public DeviceFirmwareUpdateViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivityDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_device_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_device_firmware_update, null, false, component);
  }

  public static ActivityDeviceFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceFirmwareUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an activity_device_firmware_update layout.
    return (ActivityDeviceFirmwareUpdateBinding)bind(component, view, R.layout.activity_device_firmware_update);
  }
}
