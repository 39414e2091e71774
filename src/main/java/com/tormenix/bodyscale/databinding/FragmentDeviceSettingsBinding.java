/*
 * Holds typed references to the device settings screen's views and to its three bindable
 * variables. It also offers the static entry points that build a binding, either by inflating
 * R.layout.fragment_device_settings or by attaching to a view that is already inflated. The
 * setters are abstract, so the concrete subclass decides how a new value is stored and when the
 * views are refreshed. The getters here only return the last stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.DeviceSettingsAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.DeviceSettingsFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.DeviceSettingsViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentDeviceSettingsBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout rather than a plain view; the subclass drives its
   * setters, invalidation and lifecycle owner.
   */
  @NonNull
  public final PageTitleSecondLevelBinding deviceSettingsTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass when it rebinds; assign these only through the setters, because writing
   * the fields directly raises no change flags.
   */
  @Bindable
  protected DeviceSettingsViewModel mState;

  @Bindable
  protected DeviceSettingsFragment.DeviceSettingsConfig mConfig;

  @Bindable
  protected DeviceSettingsAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve for change tracking;
   * the two views come from the layout that has already been mapped.
   */
  protected FragmentDeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding deviceSettingsTitleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSettingsTitleBar = deviceSettingsTitleBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setState(@Nullable DeviceSettingsViewModel state);

  @Nullable
  public DeviceSettingsViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeviceSettingsFragment.DeviceSettingsConfig config);

  @Nullable
  public DeviceSettingsFragment.DeviceSettingsConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DeviceSettingsAdapter adapter);

  @Nullable
  public DeviceSettingsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated root is added to
   * parent.
   */
  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_settings, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_device_settings instead of inflating a new one.
   */
  public static FragmentDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceSettingsBinding)bind(component, view, R.layout.fragment_device_settings);
  }
}
