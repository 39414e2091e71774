/*
 * Exposes the list and the refresh view of fragment_community_msg plus one bindable
 * CommunityMsgAdapter variable. The static inflate and bind methods build the concrete binding for
 * that layout, using the default DataBindingComponent unless one is given. Changing the adapter
 * goes through the abstract setAdapter, whose subclass records the change and schedules a rebind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.CommunityMsgAdapter;

/**
 * Holds the views of fragment_community_msg: a refreshable list whose adapter is bound.
 */
public abstract class FragmentCommunityMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Written only by the subclass's setAdapter; the getter returns the last value set, which may be
   * null.
   */
  @Bindable
  protected CommunityMsgAdapter mAdapter;

  /**
   * The subclass passes the views it pulled from its mapped bindings array, in this order: list,
   * then refresh.
   */
  protected FragmentCommunityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setAdapter(@Nullable CommunityMsgAdapter adapter);

  @Nullable
  public CommunityMsgAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCommunityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_community_msg; attachToRoot decides whether the result is added
    // to root or only sized against it.
    return ViewDataBinding.<FragmentCommunityMsgBinding>inflateInternal(inflater, R.layout.fragment_community_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters have nothing to resolve against and the
    // view is not attached.
    return ViewDataBinding.<FragmentCommunityMsgBinding>inflateInternal(inflater, R.layout.fragment_community_msg, null, false, component);
  }

  public static FragmentCommunityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view is the root of this
    // layout.
    return (FragmentCommunityMsgBinding)bind(component, view, R.layout.fragment_community_msg);
  }
}
