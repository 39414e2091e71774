/*
 * Holds typed references to the views of the friend message list layout: a RecyclerView, a
 * StateLayout, a SmartRefreshLayout and the nested binding of an included title bar. It also
 * carries three bindable variables: a list view model, a screen config and a FriendMessageAdapter.
 * The getters only return the stored fields, and the setters are left abstract for a subclass to
 * implement. Every inflate and bind factory ends in the library's inflateInternal or bind with the
 * activity_friend_msg layout, and uses the default component when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.adapter.FriendMessageAdapter;
import com.tormenix.modulefeedback.msg.activity.FriendMsgActivity;
import com.tormenix.modulefeedback.msg.viewmodel.FriendMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendMsgRv;

  @NonNull
  public final StateLayout friendMsgSl;

  @NonNull
  public final SmartRefreshLayout friendMsgSrl;

  /**
   * Binding of the included title layout; the parent forwards invalidation, the lifecycle owner
   * and pending-binding checks to it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleActivity;

  @Bindable
  protected FriendMsgViewModel mState;

  @Bindable
  protected FriendMsgActivity.FriendMsgConfig mConfig;

  /**
   * Adapter that a subclass can hand to the RecyclerView when it rebinds; null until setAdapter is
   * called.
   */
  @Bindable
  protected FriendMessageAdapter mAdapter;

  /**
   * _localFieldCount counts the observable sources the subclass tracks, which here include the
   * nested title binding.
   */
  protected ActivityFriendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView friendMsgRv, StateLayout friendMsgSl, SmartRefreshLayout friendMsgSrl,
      PageTitleSecondLevelBinding titleActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendMsgRv = friendMsgRv;
    this.friendMsgSl = friendMsgSl;
    this.friendMsgSrl = friendMsgSrl;
    this.titleActivity = titleActivity;
  }

  /**
   * Implementations decide whether a new state triggers a rebind; the subclass shown here only
   * stores it.
   */
  public abstract void setState(@Nullable FriendMsgViewModel state);

  @Nullable
  public FriendMsgViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FriendMsgActivity.FriendMsgConfig config);

  @Nullable
  public FriendMsgActivity.FriendMsgConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable FriendMessageAdapter adapter);

  @Nullable
  public FriendMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Passes the default component to the four-argument form.
   */
  @NonNull
  public static ActivityFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendMsgBinding>inflateInternal(inflater, R.layout.activity_friend_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and leaves the root detached.
   */
  @NonNull
  public static ActivityFriendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendMsgBinding>inflateInternal(inflater, R.layout.activity_friend_msg, null, false, component);
  }

  /**
   * The view must be the root of the activity_friend_msg layout.
   */
  public static ActivityFriendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendMsgBinding)bind(component, view, R.layout.activity_friend_msg);
  }
}
