/*
 * Abstract binding for the fragment_post_list layout. It holds final references to a
 * SmartRefreshLayout, its ClassicsHeader, the RecyclerView rvPost and the included store post
 * layout, plus a bindable PostAdapter. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_post_list. They return the concrete subclass, which
 * supplies setAdapter and the rebinding logic.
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

import com.tormenix.common.databinding.LayoutStoreCommunityPostBinding;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.PostAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPostListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final LayoutStoreCommunityPostBinding storePost;

  /**
   * Only the subclass's setAdapter writes this field, and getAdapter returns whatever was last
   * set, or null before any call.
   */
  @Bindable
  protected PostAdapter mAdapter;

  /**
   * The subclass locates and casts the view arguments before passing them in. _localFieldCount
   * tells the base class how many observable fields it will watch.
   */
  protected FragmentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, ClassicsHeader refreshHeader, RecyclerView rvPost,
      LayoutStoreCommunityPostBinding storePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.rvPost = rvPost;
    this.storePost = storePost;
  }

  public abstract void setAdapter(@Nullable PostAdapter adapter);

  @Nullable
  public PostAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Passes the process-wide default DataBindingComponent, which is null unless one was registered
   * through DataBindingUtil.
   */
  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no parent layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, null, false, component);
  }

  @NonNull
  public static FragmentPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id ties the view to this binding class.
    return (FragmentPostListBinding)bind(component, view, R.layout.fragment_post_list);
  }
}
