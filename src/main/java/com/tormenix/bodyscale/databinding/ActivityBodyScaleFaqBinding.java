/*
 * Gives typed access to the WebView in the activity_body_scale_faq layout and to its config
 * variable, and supplies static factories that inflate that layout or bind a view that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component to the
 * ones that take one. Those hand the layout id to ViewDataBinding, and the concrete binding it
 * returns fills webview and implements setConfig.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.activity_body_scale_faq.
 */
public abstract class ActivityBodyScaleFaqBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  @Bindable
  protected com.tormenix.bodyscale.ui.faq.BodyScaleFaqActivity.FaqConfig mConfig;

  protected ActivityBodyScaleFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.ui.faq.BodyScaleFaqActivity.FaqConfig config);

  @Nullable
  public com.tormenix.bodyscale.ui.faq.BodyScaleFaqActivity.FaqConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityBodyScaleFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyScaleFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is left
    // detached.
    return ViewDataBinding.<ActivityBodyScaleFaqBinding>inflateInternal(inflater, R.layout.activity_body_scale_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyScaleFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyScaleFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyScaleFaqBinding>inflateInternal(inflater, R.layout.activity_body_scale_faq, null, false, component);
  }

  public static ActivityBodyScaleFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyScaleFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_body_scale_faq, since that layout id
    // selects the binding returned.
    return (ActivityBodyScaleFaqBinding)bind(component, view, R.layout.activity_body_scale_faq);
  }
}
