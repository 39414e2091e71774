/*
 * Declares the views and the adapter variable of the all-notifications layout, along with static
 * factories that either inflate it or attach to an existing view. Each overload that omits a
 * component fills in DataBindingUtil's default and delegates to the deprecated overload that takes
 * one, which passes R.layout.fragment_all_notification to ViewDataBinding.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.NewsAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewNotification;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * Returned by getAdapter; it stays null until assigned.
   */
  @Bindable
  protected NewsAdapter mAdapter;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks; the three views
   * arrive already found in the inflated tree.
   */
  protected FragmentAllNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewNotification, SmartRefreshLayout refresh,
      ClassicsHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewNotification = recyclerviewNotification;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
  }

  public abstract void setAdapter(@Nullable NewsAdapter adapter);

  @Nullable
  public NewsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentAllNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllNotificationBinding>inflateInternal(inflater, R.layout.fragment_all_notification, null, false, component);
  }

  @NonNull
  public static FragmentAllNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllNotificationBinding>inflateInternal(inflater, R.layout.fragment_all_notification, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_all_notification for the cast to hold.
   */
  public static FragmentAllNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllNotificationBinding)bind(component, view, R.layout.fragment_all_notification);
  }
}
