/*
 * Declares the binding for the service hotline layout. It exposes the included second-level page
 * title as a typed child binding and holds three bindable variables: a view model as state, a
 * config and a list adapter. Getters return the protected fields, and the concrete binding turns
 * config into the included title and adapter into the list content. Static inflate and bind
 * methods build the binding for fragment_service_hoitline, with the overloads lacking a component
 * using DataBindingUtil's default.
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
import com.tormenix.health.ui.adapters.ServiceHotlineAdapter;
import com.tormenix.health.ui.fragments.ServiceHotlineFragment;
import com.tormenix.health.ui.fragments.ServiceHotlineViewModel;

public abstract class FragmentServiceHoitlineBinding extends ViewDataBinding {
  /**
   * The include is exposed as its own binding, so callers reach its views and variables through
   * it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected ServiceHotlineViewModel mState;

  @Bindable
  protected ServiceHotlineFragment.ServiceHotlineConfig mConfig;

  @Bindable
  protected ServiceHotlineAdapter mAdapter;

  /**
   * titleFragment comes from the concrete binding's lookup array, where the include resolves to a
   * binding rather than a view.
   */
  protected FragmentServiceHoitlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable ServiceHotlineViewModel state);

  @Nullable
  public ServiceHotlineViewModel getState() {
    return mState;
  }

  /**
   * The concrete setter marks the title for rebinding, because the included title is read from
   * this config.
   */
  public abstract void setConfig(@Nullable ServiceHotlineFragment.ServiceHotlineConfig config);

  @Nullable
  public ServiceHotlineFragment.ServiceHotlineConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable ServiceHotlineAdapter adapter);

  @Nullable
  public ServiceHotlineAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentServiceHoitlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceHoitlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root supply only layout parameters without adding the inflated view
    // to it.
    return ViewDataBinding.<FragmentServiceHoitlineBinding>inflateInternal(inflater, R.layout.fragment_service_hoitline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceHoitlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceHoitlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceHoitlineBinding>inflateInternal(inflater, R.layout.fragment_service_hoitline, null, false, component);
  }

  public static FragmentServiceHoitlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceHoitlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_service_hoitline.
    return (FragmentServiceHoitlineBinding)bind(component, view, R.layout.fragment_service_hoitline);
  }
}
