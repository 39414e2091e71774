/*
 * Declares the binding type for the fragment_device layout: it holds the add icon view and the
 * three bindable variables state, config and adapter, and leaves their setters to a subclass. The
 * static inflate and bind methods all resolve to R.layout.fragment_device; the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.device.DeviceAdapter;
import com.tormenix.health.ui.fragments.device.DeviceFragment;
import com.tormenix.health.ui.fragments.device.DeviceViewModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFragmentAdd;

  /**
   * These values are held in the base class and read by the subclass when it applies bindings;
   * their setters are abstract.
   */
  @Bindable
  protected DeviceViewModel mState;

  @Bindable
  protected DeviceFragment.DeviceConfig mConfig;

  @Bindable
  protected DeviceAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and is passed as 0 by
   * FragmentDeviceBindingImpl.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFragmentAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFragmentAdd = ivFragmentAdd;
  }

  public abstract void setState(@Nullable DeviceViewModel State);

  @Nullable
  public DeviceViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeviceFragment.DeviceConfig Config);

  @Nullable
  public DeviceFragment.DeviceConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DeviceAdapter Adapter);

  @Nullable
  public DeviceAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from fragment_device, using the default component.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDeviceBinding)bind(bindingComponent, view, R.layout.fragment_device);
  }
}
