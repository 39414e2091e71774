/*
 * Declares the ring unit settings binding's two bindable variables, state and config. Their
 * getters are here and their setters are left to a subclass. It also gives static entry points
 * that inflate fragment_ring_unit_setting or wrap an existing view. Each overload without a
 * component delegates with DataBindingUtil's default component.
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
 * Base binding for fragment_ring_unit_setting: the ring unit settings. Its variables are the ones the code passes in (state, config); no view is read through it.
 */
public abstract class FragmentRingUnitSettingBinding extends ViewDataBinding {
  /**
   * Stays null until a value is set, so getState may return null.
   */
  @Bindable
  protected com.tormenix.module_ring.viewmodel.RingUnitSettingViewModel mState;

  /**
   * Null until setConfig is called, and null is also accepted there.
   */
  @Bindable
  protected com.tormenix.module_ring.fragment.RingUnitSettingFragment.Config mConfig;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
   */
  protected FragmentRingUnitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.RingUnitSettingViewModel State);

  @Nullable
  public com.tormenix.module_ring.viewmodel.RingUnitSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.module_ring.fragment.RingUnitSettingFragment.Config Config);

  @Nullable
  public com.tormenix.module_ring.fragment.RingUnitSettingFragment.Config getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentRingUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. With true, the inflated
    // root is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the overload the non-deprecated three-argument inflate forwards to.
    return ViewDataBinding.<FragmentRingUnitSettingBinding>inflateInternal(inflater, R.layout.fragment_ring_unit_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's parent-dependent layout attributes get no layout params
    // and nothing is attached.
    return ViewDataBinding.<FragmentRingUnitSettingBinding>inflateInternal(inflater, R.layout.fragment_ring_unit_setting, null, false, component);
  }

  public static FragmentRingUnitSettingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingUnitSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_ring_unit_setting. The view
    // must come from this layout for the cast to hold.
    return (FragmentRingUnitSettingBinding)bind(component, view, R.layout.fragment_ring_unit_setting);
  }
}
