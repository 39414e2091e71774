/*
 * Gives typed access to the fragment_debug_setting_host layout. It exposes the layout's
 * RecyclerView and its included second-level title binding as final fields, and holds three
 * bindable variables (a view model, a config and an adapter) behind plain getters. The setters are
 * left to a subclass. Every static inflate and bind method ends in ViewDataBinding with this
 * layout id, and uses the default binding component when the caller passes none.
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
import com.tormenix.health.ui.adapters.DebugSettingHostAdapter;
import com.tormenix.health.ui.fragments.DebugSettingHostFragment;
import com.tormenix.health.view_model.fragment_scope.DebugSettingHostViewModel;

public abstract class FragmentDebugSettingHostBinding extends ViewDataBinding {
  /**
   * Filled in once by the constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final RecyclerView rvFragmentUserAction;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Protected so the subclass setters can assign it; the getter below only reads it back and
   * returns null until a setter has run.
   */
  @Bindable
  protected DebugSettingHostViewModel mState;

  @Bindable
  protected DebugSettingHostFragment.DebugSettingHostConfig mConfig;

  @Bindable
  protected DebugSettingHostAdapter mAdapter;

  /**
   * The subclass calls this with views already located in the inflated layout; _localFieldCount
   * tells the base class how many observable fields the subclass will track.
   */
  protected FragmentDebugSettingHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFragmentUserAction, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFragmentUserAction = rvFragmentUserAction;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable DebugSettingHostViewModel state);

  @Nullable
  public DebugSettingHostViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DebugSettingHostFragment.DebugSettingHostConfig config);

  @Nullable
  public DebugSettingHostFragment.DebugSettingHostConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DebugSettingHostAdapter adapter);

  @Nullable
  public DebugSettingHostAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDebugSettingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent installed app-wide through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingHostBinding>inflateInternal(inflater, R.layout.fragment_debug_setting_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugSettingHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout params that depend on a parent are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingHostBinding>inflateInternal(inflater, R.layout.fragment_debug_setting_host, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast assumes that view came from
   * fragment_debug_setting_host.
   */
  public static FragmentDebugSettingHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugSettingHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDebugSettingHostBinding)bind(component, view, R.layout.fragment_debug_setting_host);
  }
}
