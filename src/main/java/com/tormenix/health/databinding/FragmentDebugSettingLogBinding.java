/*
 * Gives typed access to the fragment_debug_setting_log layout. Unlike the host and list layouts,
 * it exposes only the included second-level title as a view field. It still carries the same three
 * bindable variables (a log view model, a config and an adapter), with getters here and setters
 * left abstract for a subclass. The static inflate and bind methods target this layout id and fall
 * back to the default binding component.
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
import com.tormenix.health.ui.adapters.DebugSettingLogAdapter;
import com.tormenix.health.ui.fragments.DebugSettingLogFragment;
import com.tormenix.health.view_model.fragment_scope.DebugSettingLogViewModel;

public abstract class FragmentDebugSettingLogBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the constructor assigns it once from the mapped views.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Set through the subclass setters; the getters return null until then.
   */
  @Bindable
  protected DebugSettingLogViewModel mState;

  @Bindable
  protected DebugSettingLogFragment.DebugSettingLogConfig mConfig;

  @Bindable
  protected DebugSettingLogAdapter mAdapter;

  /**
   * Only the title binding is passed in, so no other view of this layout is reachable as a field.
   */
  protected FragmentDebugSettingLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable DebugSettingLogViewModel state);

  @Nullable
  public DebugSettingLogViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DebugSettingLogFragment.DebugSettingLogConfig config);

  @Nullable
  public DebugSettingLogFragment.DebugSettingLogConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DebugSettingLogAdapter adapter);

  @Nullable
  public DebugSettingLogAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDebugSettingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so registered app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingLogBinding>inflateInternal(inflater, R.layout.fragment_debug_setting_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugSettingLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingLogBinding>inflateInternal(inflater, R.layout.fragment_debug_setting_log, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from fragment_debug_setting_log.
   */
  public static FragmentDebugSettingLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugSettingLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDebugSettingLogBinding)bind(component, view, R.layout.fragment_debug_setting_log);
  }
}
