/*
 * Exposes the device-selection layout's included title binding and three bindable variables: a
 * view model, a fragment config and an adapter. Instances come from inflate or bind. These pick
 * the fragment_user_device_select resource and, unless one is given, the default binding
 * component, then delegate to ViewDataBinding. The setters are abstract, so the concrete class
 * marks what changed and schedules rebinding. Each getter returns the last value stored in its
 * protected field, which may be null.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.login.UserDeviceSelectAdapter;
import com.tormenix.health.ui.fragments.login.UserDeviceSelectFragment;
import com.tormenix.health.view_model.login.UserDeviceSelectViewModel;

public abstract class FragmentUserDeviceSelectBinding extends ViewDataBinding {
  /**
   * Binding of the included page title layout; the subclass registers it as contained, so its
   * bindings run within this binding's pass.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected UserDeviceSelectViewModel mState;

  /**
   * During rebinding its title entity is read and pushed into titleFragment; a null config gives a
   * null title.
   */
  @Bindable
  protected UserDeviceSelectFragment.FragmentConfig mConfig;

  /**
   * Installed on the layout's RecyclerView whenever the adapter bit or a full rebind is pending.
   */
  @Bindable
  protected UserDeviceSelectAdapter mAdapter;

  /**
   * The subclass passes 1 for _localFieldCount, which covers the included title binding as the
   * single observed field.
   */
  protected FragmentUserDeviceSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable UserDeviceSelectViewModel state);

  @Nullable
  public UserDeviceSelectViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UserDeviceSelectFragment.FragmentConfig config);

  @Nullable
  public UserDeviceSelectFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable UserDeviceSelectAdapter adapter);

  @Nullable
  public UserDeviceSelectAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here; inflateInternal inflates the resource and builds the
    // binding for it through the component.
    return ViewDataBinding.<FragmentUserDeviceSelectBinding>inflateInternal(inflater, R.layout.fragment_user_device_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDeviceSelectBinding>inflateInternal(inflater, R.layout.fragment_user_device_select, null, false, component);
  }

  /**
   * The view must come from fragment_user_device_select, because the result is cast to this
   * binding type.
   */
  public static FragmentUserDeviceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDeviceSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserDeviceSelectBinding)bind(component, view, R.layout.fragment_user_device_select);
  }
}
