/*
 * Gives typed access to the activity_message_notifications layout. It holds five views with ids as
 * final fields, plus three bindable variables for the list state, the screen config and the list
 * adapter. Getters return the stored fields. The setters are abstract, so the concrete binding can
 * mark which bindings depend on each variable and schedule a rebind. The static inflate and bind
 * overloads resolve to this layout id and use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.msg.activity.MessageNotificationsActivity;
import com.tormenix.modulefeedback.msg.adapter.MessageNotificationsAdapter;
import com.tormenix.modulefeedback.msg.viewmodel.MessageNotificationsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageReadAll;

  /**
   * No expression in the layout binds this view or the toolbar; they are exposed only for direct
   * access.
   */
  @NonNull
  public final StateLayout msgNotifySl;

  @NonNull
  public final SmartRefreshLayout refreshContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Supplies the new-message LiveData for the read-all icon and the handler for that icon's click.
   */
  @Bindable
  protected MessageNotificationsViewModel mState;

  /**
   * Supplies the refresh header, refresh listener, item decoration and back handler.
   */
  @Bindable
  protected MessageNotificationsActivity.MessageNotificationsConfig mConfig;

  /**
   * Set on the RecyclerView, which has no id and so has no field here.
   */
  @Bindable
  protected MessageNotificationsAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable values the concrete binding tracks; the views
   * arrive already cast from the layout.
   */
  protected ActivityMessageNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageBack, AppCompatImageView imageReadAll,
      StateLayout msgNotifySl, SmartRefreshLayout refreshContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageReadAll = imageReadAll;
    this.msgNotifySl = msgNotifySl;
    this.refreshContent = refreshContent;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must record the change so that the views depending on state are rebound.
   */
  public abstract void setState(@Nullable MessageNotificationsViewModel state);

  @Nullable
  public MessageNotificationsViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable MessageNotificationsActivity.MessageNotificationsConfig config);

  @Nullable
  public MessageNotificationsActivity.MessageNotificationsConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable MessageNotificationsAdapter adapter);

  @Nullable
  public MessageNotificationsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached from any parent; the caller places the returned root.
    return ViewDataBinding.<ActivityMessageNotificationsBinding>inflateInternal(inflater, R.layout.activity_message_notifications, null, false, component);
  }

  @NonNull
  public static ActivityMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNotificationsBinding>inflateInternal(inflater, R.layout.activity_message_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageNotificationsBinding)bind(component, view, R.layout.activity_message_notifications);
  }
}
