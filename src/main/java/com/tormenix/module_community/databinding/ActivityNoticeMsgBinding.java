/*
 * Abstract binding for activity_notice_msg that holds three views and no variables, so it has no
 * setters or getters beyond the view fields. NoticeMsgActivity takes it from getBinding and fills
 * the pager and the tabs in code. The static inflate and bind methods reach the data binding
 * library with this layout, using the default component unless one is passed.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tormenix.module_community.R;

/**
 * Binding base for the community messages screen: a back button, a tab row and the pager of the notification and message lists.
 */
public abstract class ActivityNoticeMsgBinding extends ViewDataBinding {
  /**
   * NoticeMsgActivity gives this button a click listener that finishes the activity.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * NoticeMsgActivity attaches this to vpNotice through a TabLayoutMediator, so the tabs follow
   * the pager's item count.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * NoticeMsgActivity sets this pager's adapter and its page-change callback.
   */
  @NonNull
  public final ViewPager2 vpNotice;

  /**
   * The three views arrive in this order from ActivityNoticeMsgBindingImpl, which casts them from
   * its binding slots.
   */
  protected ActivityNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TabLayout tabLayout,
      ViewPager2 vpNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vpNotice = vpNotice;
  }

  @NonNull
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMsgBinding>inflateInternal(inflater, R.layout.activity_notice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMsgBinding>inflateInternal(inflater, R.layout.activity_notice_msg, null, false, component);
  }

  public static ActivityNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeMsgBinding)bind(component, view, R.layout.activity_notice_msg);
  }
}
