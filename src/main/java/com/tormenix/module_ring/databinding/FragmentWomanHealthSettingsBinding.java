/*
 * Declares the three bindable variables of the woman-health settings screen (state, config and
 * adapter), with public getters and abstract setters for a subclass to implement. It also offers
 * static helpers that inflate fragment_woman_health_settings or wrap a view inflated from it. The
 * getters only return the protected fields, which stay null until a setter runs. Each overload
 * without a component forwards DataBindingUtil's default component.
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
 * Base binding for fragment_woman_health_settings: the woman-health settings. Its variables are the ones the code passes in (state, config, adapter); no view is read through it.
 */
public abstract class FragmentWomanHealthSettingsBinding extends ViewDataBinding {
  /**
   * Null until setState is called.
   */
  @Bindable
  protected com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthSettingsViewModel mState;

  /**
   * FragmentWomanHealthSettingsBindingImpl reads the title entity from this config when it
   * rebinds.
   */
  @Bindable
  protected com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthSettingsFragment.WomanHealthSettingsConfig mConfig;

  /**
   * FragmentWomanHealthSettingsBindingImpl hands this adapter to the list view on rebind.
   */
  @Bindable
  protected com.tormenix.module_ring.adapter.womanHealth.WomanHealthSettingsAdapter mAdapter;

  /**
   * Passes the observed-field count straight to ViewDataBinding.
   */
  protected FragmentWomanHealthSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthSettingsViewModel State);

  @Nullable
  public com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthSettingsViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthSettingsFragment.WomanHealthSettingsConfig Config);

  @Nullable
  public com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthSettingsFragment.WomanHealthSettingsConfig getConfig() {
    return mConfig;
  }

  /**
   * Null is accepted; FragmentWomanHealthSettingsBindingImpl then passes null on to the list.
   */
  public abstract void setAdapter(@Nullable com.tormenix.module_ring.adapter.womanHealth.WomanHealthSettingsAdapter Adapter);

  @Nullable
  public com.tormenix.module_ring.adapter.womanHealth.WomanHealthSettingsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentWomanHealthSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWomanHealthSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All parent-taking inflates end here, so the layout id appears only in this method and its
    // parentless twin.
    return ViewDataBinding.<FragmentWomanHealthSettingsBinding>inflateInternal(inflater, R.layout.fragment_woman_health_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWomanHealthSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWomanHealthSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parentless inflate forces attachToRoot to false, since there is nothing to attach to.
    return ViewDataBinding.<FragmentWomanHealthSettingsBinding>inflateInternal(inflater, R.layout.fragment_woman_health_settings, null, false, component);
  }

  public static FragmentWomanHealthSettingsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWomanHealthSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it. The view
    // must come from fragment_woman_health_settings.
    return (FragmentWomanHealthSettingsBinding)bind(component, view, R.layout.fragment_woman_health_settings);
  }
}
