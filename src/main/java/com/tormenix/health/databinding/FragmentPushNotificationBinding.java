/*
 * Declares the push notification fragment's binding: a handle to the included second-level title
 * binding, plus three bindable variables for the list adapter, the fragment config and the view
 * model. The setters are abstract, and the generated subclass decides whether each stored value
 * triggers a rebind. The getters return the last stored value, or null before any set. Every
 * static inflate and bind overload resolves to R.layout.fragment_push_notification, and the ones
 * without a component use the default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.PushNotificationAdapter;
import com.tormenix.health.ui.fragments.PushNotificationFragment;
import com.tormenix.health.ui.fragments.PushNotificationViewModel;

public abstract class FragmentPushNotificationBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; its own variables are set through this reference.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Read when bindings run, so assign it through setAdapter rather than directly, or no rebind is
   * requested.
   */
  @Bindable
  protected PushNotificationAdapter mAdapter;

  /**
   * Supplies the title entity shown in the included title layout.
   */
  @Bindable
  protected PushNotificationFragment.PushNotificationConfig mConfig;

  @Bindable
  protected PushNotificationViewModel mState;

  protected FragmentPushNotificationBinding(Object _bindingComponent, View _root, int
      _localFieldCount, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setAdapter(@Nullable PushNotificationAdapter adapter);

  @Nullable
  public PushNotificationAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable PushNotificationFragment.PushNotificationConfig config);

  @Nullable
  public PushNotificationFragment.PushNotificationConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable PushNotificationViewModel state);

  @Nullable
  public PushNotificationViewModel getState() {
    return mState;
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root params are not applied and the view starts
    // unattached.
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, null, false, component);
  }

  public static FragmentPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_push_notification layout for the cast to hold.
    return (FragmentPushNotificationBinding)bind(component, view, R.layout.fragment_push_notification);
  }
}
