/*
 * Gives typed access to the fragment_debug_setting_list layout. Its RecyclerView and included
 * second-level title are final fields, and three bindable variables (a list view model, a config
 * and an adapter) are read through getters. The setters are abstract, so a subclass decides how
 * each change reaches the views. Every static factory ends in ViewDataBinding with this layout id,
 * and uses the default binding component when none is passed.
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
import com.tormenix.health.ui.adapters.DebugSettingListAdapter;
import com.tormenix.health.ui.fragments.DebugSettingListFragment;
import com.tormenix.health.view_model.fragment_scope.DebugSettingListViewModel;

public abstract class FragmentDebugSettingListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views; final and never null after
   * construction.
   */
  @NonNull
  public final RecyclerView rvFragmentUserAction;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Written only by subclass setters; getState returns null until one of them has run.
   */
  @Bindable
  protected DebugSettingListViewModel mState;

  @Bindable
  protected DebugSettingListFragment.DebugSettingListConfig mConfig;

  @Bindable
  protected DebugSettingListAdapter mAdapter;

  /**
   * _localFieldCount is forwarded so the base class can size its table of observed fields before
   * the subclass registers any.
   */
  protected FragmentDebugSettingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFragmentUserAction, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFragmentUserAction = rvFragmentUserAction;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable DebugSettingListViewModel state);

  @Nullable
  public DebugSettingListViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DebugSettingListFragment.DebugSettingListConfig config);

  @Nullable
  public DebugSettingListFragment.DebugSettingListConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DebugSettingListAdapter adapter);

  @Nullable
  public DebugSettingListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDebugSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so app-wide binding adapters from a
    // registered component are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingListBinding>inflateInternal(inflater, R.layout.fragment_debug_setting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingListBinding>inflateInternal(inflater, R.layout.fragment_debug_setting_list, null, false, component);
  }

  /**
   * Binds a view that already exists; the cast holds only if that view was inflated from
   * fragment_debug_setting_list.
   */
  public static FragmentDebugSettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugSettingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDebugSettingListBinding)bind(component, view, R.layout.fragment_debug_setting_list);
  }
}
