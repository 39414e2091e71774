/*
 * Abstract binding for the fragment_device_type layout, carrying a nested binding for an included
 * second-level page title and three bindable variables: the view model, a config and a
 * DeviceTypeAdapter. The getters return the stored values, which stay null until the concrete
 * subclass's setters run. Because the setters are abstract, how each value reaches the views is
 * decided by the subclass. Static inflate and bind overloads all resolve to
 * R.layout.fragment_device_type, using DataBindingUtil's default component unless one is passed.
 */
package com.tormenix.module_detect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_detect.R;
import com.tormenix.module_detect.ui.adapter.DeviceTypeAdapter;
import com.tormenix.module_detect.ui.fragment.DeviceTypeFragment;
import com.tormenix.module_detect.ui.viewmodel.DeviceTypeViewModel;

public abstract class FragmentDeviceTypeBinding extends ViewDataBinding {

  /**
   * Binding of the included title layout; its views and variables are reached through this field
   * rather than directly on this binding.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected DeviceTypeViewModel mState;

  @Bindable
  protected DeviceTypeFragment.DeviceTypeConfig mConfig;

  /**
   * The adapter is held as a bindable variable next to state and config, so layout expressions can
   * read it the same way.
   */
  @Bindable
  protected DeviceTypeAdapter mAdapter;

  /**
   * Stores the included title binding supplied by the subclass; _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected FragmentDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable DeviceTypeViewModel state);

  @Nullable
  public DeviceTypeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeviceTypeFragment.DeviceTypeConfig config);

  @Nullable
  public DeviceTypeFragment.DeviceTypeConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DeviceTypeAdapter adapter);

  @Nullable
  public DeviceTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters,
   * as with LayoutInflater.
   */
  @NonNull
  public static FragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_device_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static FragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_device_type, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_device_type; the deprecated overload lets a
   * caller supply its own component.
   */
  public static FragmentDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceTypeBinding)bind(component, view, R.layout.fragment_device_type);
  }
}
