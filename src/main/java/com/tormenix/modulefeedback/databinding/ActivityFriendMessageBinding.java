/*
 * Abstract binding for the activity_friend_message layout that holds its views with ids as final
 * fields plus three bindable variables: a FriendMessageViewModel state, a FriendMessageAdapter and
 * a FriendConfig. Getters read the protected fields directly, while the setters are abstract and
 * the concrete subclass decides which of them flag a rebind. Every static inflate and bind
 * overload resolves to R.layout.activity_friend_message, with either the default binding component
 * or one that is passed in.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.activity.FriendMessageActivity;
import com.tormenix.modulefeedback.adapter.FriendMessageAdapter;
import com.tormenix.modulefeedback.viewmodel.FriendMessageViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendMessageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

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
   * The bindable fields are written only by the subclass setters; each getter returns whatever was
   * last set, null included.
   */
  @Bindable
  protected FriendMessageViewModel mState;

  @Bindable
  protected FriendMessageAdapter mAdapter;

  /**
   * When imageBack is clicked, the subclass calls routeBack on this config if it is non-null.
   */
  @Bindable
  protected FriendMessageActivity.FriendConfig mConfig;

  /**
   * Receives views the subclass has already cast from its bindings array; _localFieldCount is 0
   * because no observable fields are tracked.
   */
  protected ActivityFriendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageBack, RecyclerView recycleView,
      ClassicsHeader refreshHeader, SmartRefreshLayout refreshMsg, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageBack = imageBack;
    this.recycleView = recycleView;
    this.refreshHeader = refreshHeader;
    this.refreshMsg = refreshMsg;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the view model without marking anything dirty, so setting it alone does
   * not refresh the views.
   */
  public abstract void setState(@Nullable FriendMessageViewModel state);

  @Nullable
  public FriendMessageViewModel getState() {
    return mState;
  }

  /**
   * The subclass sets a dirty bit here that makes the next pass hand the adapter to recycleView.
   */
  public abstract void setAdapter(@Nullable FriendMessageAdapter adapter);

  @Nullable
  public FriendMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable FriendMessageActivity.FriendConfig config);

  @Nullable
  public FriendMessageActivity.FriendConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; with attachToRoot false the
    // parent only supplies layout params.
    return ViewDataBinding.<ActivityFriendMessageBinding>inflateInternal(inflater, R.layout.activity_friend_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added to a view tree by the caller.
    return ViewDataBinding.<ActivityFriendMessageBinding>inflateInternal(inflater, R.layout.activity_friend_message, null, false, component);
  }

  public static ActivityFriendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_friend_message for the cast to hold.
    return (ActivityFriendMessageBinding)bind(component, view, R.layout.activity_friend_message);
  }
}
