/*
 * Declares the binding type for the debug header settings layout. It exposes the RecyclerView and
 * the included title binding as final fields. It holds three bindable variables, state, config and
 * adapter, whose setters a subclass implements. Static inflate and bind factories create the
 * binding, either with the default component or with one passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.DebugSettingHeaderAdapter;
import com.tormenix.health.ui.fragments.DebugSettingHeaderFragment;
import com.tormenix.health.view_model.fragment_scope.DebugSettingHeaderViewModel;

public abstract class FragmentDebugSettingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFragmentUserAction;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * These fields are written by the subclass setters. The getters return the last value set, or
   * null before any set.
   */
  @Bindable
  protected DebugSettingHeaderViewModel mState;

  @Bindable
  protected DebugSettingHeaderFragment.DebugSettingHeaderConfig mConfig;

  @Bindable
  protected DebugSettingHeaderAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks.
   */
  protected FragmentDebugSettingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFragmentUserAction,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFragmentUserAction = rvFragmentUserAction;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable DebugSettingHeaderViewModel State);

  @Nullable
  public DebugSettingHeaderViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable DebugSettingHeaderFragment.DebugSettingHeaderConfig Config);

  @Nullable
  public DebugSettingHeaderFragment.DebugSettingHeaderConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DebugSettingHeaderAdapter Adapter);

  @Nullable
  public DebugSettingHeaderAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates to the four-argument form using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentDebugSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_debug_setting_header under root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentDebugSettingHeaderBinding>inflateInternal(inflater, R.layout.fragment_debug_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingHeaderBinding>inflateInternal(inflater, R.layout.fragment_debug_setting_header, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentDebugSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugSettingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_debug_setting_header.
    return (FragmentDebugSettingHeaderBinding)bind(component, view, R.layout.fragment_debug_setting_header);
  }
}
