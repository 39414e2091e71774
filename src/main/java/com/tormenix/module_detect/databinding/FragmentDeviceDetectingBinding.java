/*
 * Declares the binding type for the fragment_device_detecting layout. It exposes the tvFragmentTip
 * text view as a public final field. It holds three bindable variables: a DeviceDetectingViewModel
 * state, a DeviceDetectViewModel avm and a DeviceDetectingFragment.DeviceDetectingConfig. Callers
 * obtain the binding through the static inflate or bind factories and then set the variables. A
 * concrete subclass implements the three setters, and each getter returns the stored value.
 */
package com.tormenix.module_detect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.R;
import com.tormenix.module_detect.ui.fragment.DeviceDetectingFragment;
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel;
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectingViewModel;

public abstract class FragmentDeviceDetectingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass mapped, and final, so it keeps
   * referring to the same text view.
   */
  @NonNull
  public final AppCompatTextView tvFragmentTip;

  @Bindable
  protected DeviceDetectingViewModel mState;

  /**
   * A second view model of the DeviceDetectViewModel type, the same type that
   * ActivityDeviceDetectBinding binds as its state, held separately from mState.
   */
  @Bindable
  protected DeviceDetectViewModel mAvm;

  /**
   * Config object for the fragment; it stays null until setConfig stores one.
   */
  @Bindable
  protected DeviceDetectingFragment.DeviceDetectingConfig mConfig;

  /**
   * Takes the tip text view as its only view argument, alongside the local field count.
   */
  protected FragmentDeviceDetectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvFragmentTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFragmentTip = tvFragmentTip;
  }

  public abstract void setState(DeviceDetectingViewModel state);

  public DeviceDetectingViewModel getState() {
    return mState;
  }

  public abstract void setAvm(DeviceDetectViewModel avm);

  public DeviceDetectViewModel getAvm() {
    return mAvm;
  }

  public abstract void setConfig(DeviceDetectingFragment.DeviceDetectingConfig config);

  public DeviceDetectingFragment.DeviceDetectingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDeviceDetectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetectingBinding>inflateInternal(inflater, R.layout.fragment_device_detecting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentDeviceDetectingBinding>inflateInternal(inflater, R.layout.fragment_device_detecting, null, false, component);
  }

  @NonNull
  public static FragmentDeviceDetectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetectingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of creating a new
    // one.
    return (FragmentDeviceDetectingBinding)bind(component, view, R.layout.fragment_device_detecting);
  }
}
