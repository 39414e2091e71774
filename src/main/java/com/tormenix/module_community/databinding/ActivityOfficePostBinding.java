/*
 * Abstract binding for activity_office_post. Besides its two views it holds two variables, model
 * (a CommunityViewModel) and config (OfficePostActivity.BindConfig), which OfficePostActivity
 * supplies through its DataBindingConfig. The subclass implements the setters, and each getter
 * returns the last value set, or null before any. The static inflate and bind methods reach the
 * data binding library with this layout.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.RhWebView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.activity.OfficePostActivity;
import com.tormenix.module_community.viewmodel.CommunityViewModel;

/**
 * Holds the views of activity_office_post that carry an id: the back button, which calls
 * config.back(), and the web view.
 */
public abstract class ActivityOfficePostBinding extends ViewDataBinding {
  /**
   * The icon's listener is replaced whenever config changes and removed when config is null.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * OfficePostActivity loads the "web_url" extra into this view and checks its history when back
   * is pressed.
   */
  @NonNull
  public final RhWebView webView;

  /**
   * Stored for the layout, but the subclass's setModel neither marks a dirty bit nor schedules a
   * rebind.
   */
  @Bindable
  protected CommunityViewModel mModel;

  /**
   * Its back() finishes OfficePostActivity; because BindConfig is an inner class, each instance
   * holds that activity.
   */
  @Bindable
  protected OfficePostActivity.BindConfig mConfig;

  /**
   * The subclass passes the back icon from slot 1 and the web view from slot 2.
   */
  protected ActivityOfficePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RhWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable CommunityViewModel model);

  @Nullable
  public CommunityViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable OfficePostActivity.BindConfig config);

  @Nullable
  public OfficePostActivity.BindConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityOfficePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficePostBinding>inflateInternal(inflater, R.layout.activity_office_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficePostBinding>inflateInternal(inflater, R.layout.activity_office_post, null, false, component);
  }

  public static ActivityOfficePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfficePostBinding)bind(component, view, R.layout.activity_office_post);
  }
}
