/*
 * Exposes the activity_device_connect_failed layout as typed view fields plus two bound variables,
 * a DeviceConnectFailedViewModel as state and a DeviceConnectFailedActivity.ConnectFailedConfig as
 * config. The constructor receives views a subclass has already located and stores them in public
 * final fields, so they stay fixed for the life of the binding. The static inflate and bind
 * methods go through ViewDataBinding, which creates the concrete subclass for this layout id.
 * Setting state or config is left abstract, so the subclass controls how those changes schedule a
 * rebind.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.DeviceConnectFailedActivity;
import com.tormenix.dev_manager.bind.DeviceConnectFailedViewModel;

public abstract class ActivityDeviceConnectFailedBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from what the subclass passes, so callers
   * can use it directly instead of looking the view up by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslRouteFeedBack;

  @NonNull
  public final android.widget.ImageView imgFeedBack;

  @NonNull
  public final android.widget.ImageView imgNoData;

  @NonNull
  public final android.widget.ImageView ivDevBindBack;

  @NonNull
  public final android.widget.TextView tvConnectFailed;

  @NonNull
  public final android.widget.TextView tvConnectFailedDes;

  @NonNull
  public final android.widget.TextView tvReconnectDevice;

  /**
   * The subclass reads this while binding; when it is null, the state-driven views receive null
   * values.
   */
  @Bindable
  protected DeviceConnectFailedViewModel mState;

  /**
   * Target of the three click callbacks in the subclass; while it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected DeviceConnectFailedActivity.ConnectFailedConfig mConfig;

  protected ActivityDeviceConnectFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cslRouteFeedBack,
      android.widget.ImageView imgFeedBack, android.widget.ImageView imgNoData,
      android.widget.ImageView ivDevBindBack, android.widget.TextView tvConnectFailed,
      android.widget.TextView tvConnectFailedDes, android.widget.TextView tvReconnectDevice) {
    // The subclass supplies the local field count, which sets how many observable fields the base
    // class can track (2 here).
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRouteFeedBack = cslRouteFeedBack;
    this.imgFeedBack = imgFeedBack;
    this.imgNoData = imgNoData;
    this.ivDevBindBack = ivDevBindBack;
    this.tvConnectFailed = tvConnectFailed;
    this.tvConnectFailedDes = tvConnectFailedDes;
    this.tvReconnectDevice = tvReconnectDevice;
  }

  public abstract void setState(@Nullable DeviceConnectFailedViewModel viewModel);

  public DeviceConnectFailedViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable DeviceConnectFailedActivity.ConnectFailedConfig config);

  public DeviceConnectFailedActivity.ConnectFailedConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and with attachToRoot true the inflated tree
    // is also added to it.
    return ViewDataBinding.<ActivityDeviceConnectFailedBinding>inflateInternal(inflater, R.layout.activity_device_connect_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller must
    // add the root to a container.
    return ViewDataBinding.<ActivityDeviceConnectFailedBinding>inflateInternal(inflater, R.layout.activity_device_connect_failed, null, false, component);
  }

  public static ActivityDeviceConnectFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceConnectFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_device_connect_failed.
    return (ActivityDeviceConnectFailedBinding)bind(component, view, R.layout.activity_device_connect_failed);
  }
}
