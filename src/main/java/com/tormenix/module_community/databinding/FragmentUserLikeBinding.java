/*
 * Abstract binding for the fragment_user_like layout. It holds final references to a
 * SmartRefreshLayout, its ClassicsHeader and the RecyclerView rvPost, plus a bindable
 * LikePostAdapter. Every inflate and bind overload goes through ViewDataBinding with that layout
 * id and yields the concrete subclass, which implements setAdapter.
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
import com.tormenix.module_community.adapter.LikePostAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserLikeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvPost;

  /**
   * Only the subclass's setAdapter writes this field, and getAdapter returns it as is, null until
   * first set.
   */
  @Bindable
  protected LikePostAdapter mAdapter;

  /**
   * Receives views already located by the subclass and stores them as given.
   */
  protected FragmentUserLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, ClassicsHeader refreshHeader, RecyclerView rvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.rvPost = rvPost;
  }

  public abstract void setAdapter(@Nullable LikePostAdapter adapter);

  @Nullable
  public LikePostAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once, while false uses root only for
    // layout params.
    return ViewDataBinding.<FragmentUserLikeBinding>inflateInternal(inflater, R.layout.fragment_user_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view starts detached with no parent layout params.
    return ViewDataBinding.<FragmentUserLikeBinding>inflateInternal(inflater, R.layout.fragment_user_like, null, false, component);
  }

  @NonNull
  public static FragmentUserLikeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_user_like instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserLikeBinding)bind(component, view, R.layout.fragment_user_like);
  }
}
