/*
 * Declares the binding type for fragment_ring_settings_monitor. It has three bindable slots: a
 * RingSettingsMonitorViewModel, a RingSettingsMonitorFragment.RingSettingMonitorConfig and a
 * RingSettingsMonitorAdapter. It also provides the static ways to get an instance. Each slot is
 * written through an abstract setter, which a concrete class overrides to mark that variable
 * dirty, and read through a getter that returns the field. The inflate and bind overloads without
 * a component supply DataBindingUtil's default component. Those overloads then inflate or wrap
 * R.layout.fragment_ring_settings_monitor.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for fragment_ring_settings_monitor: the ring monitor settings. Its variables are the ones the code passes in (state, config, adapter); no view is read through it.
 */
public abstract class FragmentRingSettingsMonitorBinding extends ViewDataBinding {
  @Bindable
  protected com.tormenix.module_ring.viewmodel.RingSettingsMonitorViewModel mState;

  /**
   * Null until setConfig runs, and it is matched by BR.config.
   */
  @Bindable
  protected com.tormenix.module_ring.fragment.RingSettingsMonitorFragment.RingSettingMonitorConfig mConfig;

  /**
   * Null until setAdapter runs, and it is matched by BR.adapter.
   */
  @Bindable
  protected com.tormenix.module_ring.adapter.RingSettingsMonitorAdapter mAdapter;

  /**
   * _localFieldCount is how many observable fields the concrete class registers.
   */
  protected FragmentRingSettingsMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model, null included, and request a rebind.
   */
  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.RingSettingsMonitorViewModel State);

  @Nullable
  public com.tormenix.module_ring.viewmodel.RingSettingsMonitorViewModel getState() {
    return mState;
  }

  /**
   * A config set through this setter is kept in mConfig for getConfig.
   */
  public abstract void setConfig(@Nullable com.tormenix.module_ring.fragment.RingSettingsMonitorFragment.RingSettingMonitorConfig Config);

  @Nullable
  public com.tormenix.module_ring.fragment.RingSettingsMonitorFragment.RingSettingMonitorConfig getConfig() {
    return mConfig;
  }

  /**
   * The adapter is stored only. Whether the list uses it depends on the concrete class.
   */
  public abstract void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingSettingsMonitorAdapter Adapter);

  @Nullable
  public com.tormenix.module_ring.adapter.RingSettingsMonitorAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static FragmentRingSettingsMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSettingsMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this type requires that the layout belongs to this binding.
    return ViewDataBinding.<FragmentRingSettingsMonitorBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingSettingsMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSettingsMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so no layout parameters come from a parent.
    return ViewDataBinding.<FragmentRingSettingsMonitorBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_monitor, null, false, component);
  }

  public static FragmentRingSettingsMonitorBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingSettingsMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_ring_settings_monitor, or this cast fails.
    return (FragmentRingSettingsMonitorBinding)bind(component, view, R.layout.fragment_ring_settings_monitor);
  }
}
