/*
 * Gives typed access to the activity_message_notification_carrier layout, which exposes no view
 * fields, only one bindable variable holding a MessageNotificationCarrierViewModel. The setter is
 * abstract, so the concrete binding decides how setting it affects the layout; the getter returns
 * the stored field. The static inflate and bind overloads build the binding for this layout the
 * same way as the other layout bindings, and pass DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.viewmodel.MessageNotificationCarrierViewModel;

public abstract class ActivityMessageNotificationCarrierBinding extends ViewDataBinding {
  /**
   * Written by the concrete setState and read back through getState; it is null until set.
   */
  @Bindable
  protected MessageNotificationCarrierViewModel mState;

  /**
   * No views are passed because none of the layout's children is exposed by id.
   */
  protected ActivityMessageNotificationCarrierBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable MessageNotificationCarrierViewModel state);

  @Nullable
  public MessageNotificationCarrierViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivityMessageNotificationCarrierBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationCarrierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent; the caller places the returned root.
    return ViewDataBinding.<ActivityMessageNotificationCarrierBinding>inflateInternal(inflater, R.layout.activity_message_notification_carrier, null, false, component);
  }

  @NonNull
  public static ActivityMessageNotificationCarrierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationCarrierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNotificationCarrierBinding>inflateInternal(inflater, R.layout.activity_message_notification_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNotificationCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationCarrierBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageNotificationCarrierBinding)bind(component, view, R.layout.activity_message_notification_carrier);
  }
}
