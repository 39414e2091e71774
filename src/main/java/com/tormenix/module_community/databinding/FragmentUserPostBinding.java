/*
 * Abstract binding for the fragment_user_post layout. It exposes the SmartRefreshLayout refresh,
 * its ClassicsHeader and the RecyclerView rvPost, plus a bindable PostAdapter. The static inflate
 * and bind overloads differ only in whether a parent, attach flag or binding component is given.
 * All of them end in ViewDataBinding calls with that layout id.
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
import com.tormenix.module_community.adapter.PostAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserPostBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvPost;

  /**
   * getAdapter returns this field directly, and only the subclass setter writes it.
   */
  @Bindable
  protected PostAdapter mAdapter;

  /**
   * Views are stored exactly as passed, and _localFieldCount goes to the base class for observable
   * field tracking.
   */
  protected FragmentUserPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, ClassicsHeader refreshHeader, RecyclerView rvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.rvPost = rvPost;
  }

  public abstract void setAdapter(@Nullable PostAdapter adapter);

  @Nullable
  public PostAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<FragmentUserPostBinding>inflateInternal(inflater, R.layout.fragment_user_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentUserPostBinding>inflateInternal(inflater, R.layout.fragment_user_post, null, false, component);
  }

  @NonNull
  public static FragmentUserPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id tying the view to this binding type.
    return (FragmentUserPostBinding)bind(component, view, R.layout.fragment_user_post);
  }
}
