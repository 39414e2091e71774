/*
 * Abstract binding for the fragment_device_state_normal layout. It holds typed references to two
 * views and two bindable variables, a view model and a config, and offers static factories that
 * either inflate the layout or attach to a view inflated from it. Every inflate and bind overload
 * ends in a ViewDataBinding library call with R.layout.fragment_device_state_normal. The concrete
 * subclass supplies setState and setConfig and so decides whether a new value ever reaches the
 * views.
 */
package com.tormenix.module_detect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.R;
import com.tormenix.module_detect.ui.fragment.DeviceStateNormalFragment;
import com.tormenix.module_detect.ui.viewmodel.DeviceStateNormalViewModel;

public abstract class FragmentDeviceStateNormalBinding extends ViewDataBinding {

  /**
   * View fields are final, annotated non-null, and set once by the constructor from the arguments
   * the subclass takes out of its mapped views.
   */
  @NonNull
  public final AppCompatImageView ivFragmentState;

  @NonNull
  public final View viewFragmentBack;

  /**
   * Both variables start null and are written only by the subclass setters, so the getters return
   * null until a setter has run.
   */
  @Bindable
  protected DeviceStateNormalViewModel mState;

  @Bindable
  protected DeviceStateNormalFragment.DeviceStateNormalConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * for change callbacks.
   */
  protected FragmentDeviceStateNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFragmentState, View viewFragmentBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFragmentState = ivFragmentState;
    this.viewFragmentBack = viewFragmentBack;
  }

  public abstract void setState(@Nullable DeviceStateNormalViewModel state);

  @Nullable
  public DeviceStateNormalViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeviceStateNormalFragment.DeviceStateNormalConfig config);

  @Nullable
  public DeviceStateNormalFragment.DeviceStateNormalConfig getConfig() {
    return mConfig;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default one; with attachToRoot false,
   * root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentDeviceStateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceStateNormalBinding>inflateInternal(inflater, R.layout.fragment_device_state_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceStateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceStateNormalBinding>inflateInternal(inflater, R.layout.fragment_device_state_normal, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from this layout, and the cast relies on that layout
   * id matching.
   */
  public static FragmentDeviceStateNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceStateNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceStateNormalBinding)bind(component, view, R.layout.fragment_device_state_normal);
  }
}
