/*
 * Declares the data-binding type for the message-list fragment layout. It exposes the refresh
 * layout and the included title binding as public final fields. It also holds the three bindable
 * variables (view model, list config and adapter), which the getters return. The setters are
 * abstract, so only a concrete subclass decides how a new value reaches the views. The static
 * inflate and bind factories go through the data-binding library with the layout fixed to
 * fragment_message_list, so callers get a ready binding for that layout only.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.adapter.MessageListAdapter;
import com.tormenix.modulefeedback.fragment.MessageListFragment;
import com.tormenix.modulefeedback.viewmodel.MessageListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshContent;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Written only by the subclass setter; getState returns the last value passed in, which may be
   * null until a state is set.
   */
  @Bindable
  protected MessageListViewModel mState;

  @Bindable
  protected MessageListFragment.MessageListConfig mConfig;

  @Bindable
  protected MessageListAdapter mAdapter;

  /**
   * The views arrive already resolved by the subclass from the mapped binding array, so this
   * constructor only stores them after the base class registers the root and the local field
   * count.
   */
  protected FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshContent, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshContent = refreshContent;
    this.titleFragment = titleFragment;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than immediately.
   */
  public abstract void setState(@Nullable MessageListViewModel state);

  @Nullable
  public MessageListViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable MessageListFragment.MessageListConfig config);

  @Nullable
  public MessageListFragment.MessageListConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable MessageListAdapter adapter);

  @Nullable
  public MessageListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated root is
   * added to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_message_list layout; the result of the library bind
   * call is cast to this type.
   */
  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
