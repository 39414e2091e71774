/*
 * Gives typed access to the activity_notification layout. It exposes a RecyclerView, a
 * StateLayout, a SmartRefreshLayout and the binding of an included second-level title layout. It
 * also holds three bindable variables for the screen state, its config and the notification
 * adapter. Getters return the stored fields, while the setters are abstract and left to the
 * concrete binding to apply. The static inflate and bind overloads resolve to this layout id and
 * pass DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.tormenix.modulefeedback.adapter.NotifyAdapter;
import com.tormenix.modulefeedback.msg.activity.NotificationActivity;
import com.tormenix.modulefeedback.msg.viewmodel.NotificationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationRv;

  @NonNull
  public final StateLayout notificationSl;

  @NonNull
  public final SmartRefreshLayout notificationSrl;

  /**
   * A binding object rather than a view: the included title layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleActivity;

  @Bindable
  protected NotificationViewModel mState;

  @Bindable
  protected NotificationActivity.NotificationConfig mConfig;

  @Bindable
  protected NotifyAdapter mAdapter;

  /**
   * _localFieldCount comes from the concrete binding and counts the observable values it tracks;
   * the views and the included binding arrive already resolved.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notificationRv, StateLayout notificationSl,
      SmartRefreshLayout notificationSrl, PageTitleSecondLevelBinding titleActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRv = notificationRv;
    this.notificationSl = notificationSl;
    this.notificationSrl = notificationSrl;
    this.titleActivity = titleActivity;
  }

  /**
   * Abstract: the concrete binding decides what setting state changes in the layout.
   */
  public abstract void setState(@Nullable NotificationViewModel state);

  @Nullable
  public NotificationViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable NotificationActivity.NotificationConfig config);

  @Nullable
  public NotificationActivity.NotificationConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable NotifyAdapter adapter);

  @Nullable
  public NotifyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned root.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a view that was already inflated from this layout.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
