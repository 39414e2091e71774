/*
 * Exposes the views of the activity_web layout as final fields and holds one bindable WebConfig.
 * Static factories either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_web, which
 * produce the concrete ActivityWebBindingImpl. setConfig is left abstract, so that subclass
 * decides how a new config reaches the views.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.RhWebView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.activity.WebActivity;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RhWebView commonWebView;

  @NonNull
  public final FrameLayout fullScreenContainer;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by ActivityWebBindingImpl.setConfig; getConfig returns it as is, so it stays null
   * until a config is set.
   */
  @Bindable
  protected WebActivity.WebConfig mConfig;

  /**
   * The subclass finds the six views and passes them in. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgContent, ConstraintLayout clTitle, RhWebView commonWebView,
      FrameLayout fullScreenContainer, AppCompatImageButton ivBack, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContent = bgContent;
    this.clTitle = clTitle;
    this.commonWebView = commonWebView;
    this.fullScreenContainer = fullScreenContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setConfig(@Nullable WebActivity.WebConfig config);

  @Nullable
  public WebActivity.WebConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree, which the caller must add to
    // a window or parent itself.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already has activity_web inflated instead of inflating a new one; the cast
    // assumes the view came from that layout.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
