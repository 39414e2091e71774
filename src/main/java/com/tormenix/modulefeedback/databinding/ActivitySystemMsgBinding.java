/*
 * Abstract binding for the activity_system_msg layout that holds its five views with ids and three
 * bindable variables: a SystemMsgViewModel state, a SystemMessageAdapter and a SystemConfig.
 * Getters return the protected fields directly; the setters are abstract, so a subclass decides
 * how a change is marked for rebinding. Every static inflate and bind overload resolves to
 * R.layout.activity_system_msg, with either the default binding component or one that is passed
 * in.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.activity.SystemMsgActivity;
import com.tormenix.modulefeedback.adapter.SystemMessageAdapter;
import com.tormenix.modulefeedback.viewmodel.SystemMsgViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySystemMsgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshMsg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable fields are written only through the subclass setters; the getters return the last
   * value set, null included.
   */
  @Bindable
  protected SystemMsgViewModel mState;

  @Bindable
  protected SystemMessageAdapter mAdapter;

  @Bindable
  protected SystemMsgActivity.SystemConfig mConfig;

  /**
   * Receives views the subclass has already cast; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, RecyclerView recycleView, ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshMsg, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.recycleView = recycleView;
    this.refreshHeader = refreshHeader;
    this.refreshMsg = refreshMsg;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can decide whether storing the state also marks a rebind.
   */
  public abstract void setState(@Nullable SystemMsgViewModel state);

  @Nullable
  public SystemMsgViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable SystemMessageAdapter adapter);

  @Nullable
  public SystemMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable SystemMsgActivity.SystemConfig config);

  @Nullable
  public SystemMsgActivity.SystemConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params for the inflated root.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view tree.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_system_msg for the cast to this type
    // to hold.
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
