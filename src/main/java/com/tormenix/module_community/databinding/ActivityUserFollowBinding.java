/*
 * Typed holder for the user-follow layout's four views: a back button, a TabLayout, a title
 * TextView and a ViewPager2. It declares no bindable variables, so no data flows through it; the
 * caller wires the views itself. Every static inflate and bind overload ends in the data-binding
 * base class with R.layout.activity_user_follow, and the overloads without a component argument
 * pass the default binding component.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tormenix.module_community.R;

public abstract class ActivityUserFollowBinding extends ViewDataBinding {

  public final AppCompatImageView back;

  public final TabLayout tabLayout;

  public final TextView tvPostName;

  public final ViewPager2 vpPost;

  /**
   * _localFieldCount comes from the concrete subclass; each view is stored once and never
   * reassigned.
   */
  protected ActivityUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, TabLayout tabLayout, TextView tvPostName, ViewPager2 vpPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabLayout = tabLayout;
    this.tvPostName = tvPostName;
    this.vpPost = vpPost;
  }

  @NonNull
  public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding attached to it;
    // attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<ActivityUserFollowBinding>inflateInternal(inflater, R.layout.activity_user_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityUserFollowBinding>inflateInternal(inflater, R.layout.activity_user_follow, null, false, component);
  }

  public static ActivityUserFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_follow.
    return (ActivityUserFollowBinding)bind(component, view, R.layout.activity_user_follow);
  }
}
