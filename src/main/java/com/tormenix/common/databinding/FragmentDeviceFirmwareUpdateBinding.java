/*
 * Declares the typed view and variable holder for the firmware-update fragment layout: a circular
 * progress bar, state, success and failure images, a failure list, a no-back title include and
 * several text views, plus bindable state, config and adapter. Getters return the protected
 * fields, and the setters are left abstract for a concrete binding. The static inflate and bind
 * methods go through the framework to create or attach a binding for
 * fragment_device_firmware_update. They use DataBindingUtil's default component unless the caller
 * passes one.
 */
package com.tormenix.common.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.R;
import com.tormenix.common.ui.adaper.DeviceNotedAdapter;
import com.tormenix.common.ui.customize.CircularProgressBar;
import com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateFragment;
import com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateViewModel;

public abstract class FragmentDeviceFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar cpFragmentUpdate;

  @NonNull
  public final AppCompatImageView ivFragmentUpdateFailure;

  @NonNull
  public final LottieAnimationView ivFragmentUpdateState;

  @NonNull
  public final AppCompatImageView ivFragmentUpdateSuccess;

  @NonNull
  public final RecyclerView rvFragmentUpdateFailure;

  /**
   * This holds the nested binding of the included title layout, not a View, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final PageTitleSecondLevelNobackBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentStateMsg;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateFailure;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateSuccess;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateTip;

  @NonNull
  public final AppCompatTextView tvFragmentUpload;

  @Bindable
  protected DeviceFirmwareUpdateViewModel mState;

  @Bindable
  protected DeviceFirmwareUpdateFragment.DeviceFirmwareUpdateConfig mConfig;

  @Bindable
  protected DeviceNotedAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and each view
   * argument is stored as is.
   */
  protected FragmentDeviceFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar cpFragmentUpdate,
      AppCompatImageView ivFragmentUpdateFailure, LottieAnimationView ivFragmentUpdateState,
      AppCompatImageView ivFragmentUpdateSuccess, RecyclerView rvFragmentUpdateFailure,
      PageTitleSecondLevelNobackBinding titleFragment, AppCompatTextView tvFragmentStateMsg,
      AppCompatTextView tvFragmentUpdateFailure, AppCompatTextView tvFragmentUpdateSuccess,
      AppCompatTextView tvFragmentUpdateTip, AppCompatTextView tvFragmentUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpFragmentUpdate = cpFragmentUpdate;
    this.ivFragmentUpdateFailure = ivFragmentUpdateFailure;
    this.ivFragmentUpdateState = ivFragmentUpdateState;
    this.ivFragmentUpdateSuccess = ivFragmentUpdateSuccess;
    this.rvFragmentUpdateFailure = rvFragmentUpdateFailure;
    this.titleFragment = titleFragment;
    this.tvFragmentStateMsg = tvFragmentStateMsg;
    this.tvFragmentUpdateFailure = tvFragmentUpdateFailure;
    this.tvFragmentUpdateSuccess = tvFragmentUpdateSuccess;
    this.tvFragmentUpdateTip = tvFragmentUpdateTip;
    this.tvFragmentUpload = tvFragmentUpload;
  }

  /**
   * Abstract so that the concrete binding decides how storing the value marks it dirty.
   */
  public abstract void setState(@Nullable DeviceFirmwareUpdateViewModel State);

  @Nullable
  public DeviceFirmwareUpdateViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeviceFirmwareUpdateFragment.DeviceFirmwareUpdateConfig Config);

  @Nullable
  public DeviceFirmwareUpdateFragment.DeviceFirmwareUpdateConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DeviceNotedAdapter Adapter);

  @Nullable
  public DeviceNotedAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (FragmentDeviceFirmwareUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy.
    return (FragmentDeviceFirmwareUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_firmware_update, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentDeviceFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceFirmwareUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type for the fixed layout id.
    return (FragmentDeviceFirmwareUpdateBinding)bind(component, view, R.layout.fragment_device_firmware_update);
  }
}
