/*
 * Typed access to the fragment_device_connect layout: six views fixed at construction and three
 * bound variables, a DeviceConnectViewModel as state, a BindViewModel as avm and a
 * DeviceConnectFragment.DeviceConnectConfig as config. Holding both view models lets one layout
 * read the fragment's own state alongside the BindViewModel that ActivityBindCarrierBinding also
 * takes as its state. Inflate and bind resolve the binding through ViewDataBinding by layout id.
 * The abstract setters leave change tracking to the subclass.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.BindViewModel;
import com.tormenix.dev_manager.bind.DeviceConnectFragment;
import com.tormenix.dev_manager.bind.DeviceConnectViewModel;
import com.tormenix.module.view.CustomerSpreadView;

public abstract class FragmentDeviceConnectBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from what the subclass passes and cannot be
   * reassigned.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslDeviceType;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavConnecting;

  @NonNull
  public final CustomerSpreadView spread;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConnecting;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final View viewDot;

  @Bindable
  protected DeviceConnectViewModel mState;

  /**
   * avm has its own setter, separate from state, so the two view models can be set in either order
   * and either can be null.
   */
  @Bindable
  protected BindViewModel mAvm;

  @Bindable
  protected DeviceConnectFragment.DeviceConnectConfig mConfig;

  protected FragmentDeviceConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cslDeviceType,
      com.airbnb.lottie.LottieAnimationView lavConnecting, CustomerSpreadView spread,
      androidx.appcompat.widget.AppCompatTextView tvConnecting, TextView tvDeviceModel,
      View viewDot) {
    // _localFieldCount sets how many observable fields the subclass may register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslDeviceType = cslDeviceType;
    this.lavConnecting = lavConnecting;
    this.spread = spread;
    this.tvConnecting = tvConnecting;
    this.tvDeviceModel = tvDeviceModel;
    this.viewDot = viewDot;
  }

  public abstract void setState(@Nullable DeviceConnectViewModel viewModel);

  public DeviceConnectViewModel getState() {
    return mState;
  }

  /**
   * Abstract like the other setters, so the subclass decides whether setting avm marks the binding
   * dirty.
   */
  public abstract void setAvm(@Nullable BindViewModel viewModel);

  public BindViewModel getAvm() {
    return mAvm;
  }

  public abstract void setConfig(
      @Nullable DeviceConnectFragment.DeviceConnectConfig config);

  public DeviceConnectFragment.DeviceConnectConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout.
    return ViewDataBinding.<FragmentDeviceConnectBinding>inflateInternal(inflater, R.layout.fragment_device_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentDeviceConnectBinding>inflateInternal(inflater, R.layout.fragment_device_connect, null, false, component);
  }

  public static FragmentDeviceConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from fragment_device_connect.
    return (FragmentDeviceConnectBinding)bind(component, view, R.layout.fragment_device_connect);
  }
}
