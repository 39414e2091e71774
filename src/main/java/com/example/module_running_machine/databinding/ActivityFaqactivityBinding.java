/*
 * Exposes the activity_faqactivity layout as two typed fields: the included title bar binding and
 * a WebView. Instances come from the static inflate methods, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. All paths go through ViewDataBinding, so the
 * concrete subclass assigns the fields.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public abstract class ActivityFaqactivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding faqTitleBar;

  @NonNull
  public final WebView faqWb;

  /**
   * Both views arrive already found and cast and are stored as given. _localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  protected ActivityFaqactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding faqTitleBar, WebView faqWb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTitleBar = faqTitleBar;
    this.faqWb = faqWb;
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityFaqactivityBinding>inflateInternal(inflater, R.layout.activity_faqactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityFaqactivityBinding>inflateInternal(inflater, R.layout.activity_faqactivity, null, false, component);
  }

  public static ActivityFaqactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_faqactivity.
    return (ActivityFaqactivityBinding)bind(component, view, R.layout.activity_faqactivity);
  }
}
