/*
 * Exposes the back button, title and web view as final fields filled by a concrete subclass. Every
 * inflate and bind overload ends in ViewDataBinding, keyed by the layout fragment_register_web.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;

/**
 * Binding for the web page screen of the login graph: back button, title and the WebView.
 */
public abstract class FragmentRegisterWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  protected FragmentRegisterWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView title,
      WebView webview) {
    // The local field count comes from the subclass and sizes its set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.webview = webview;
  }

  @NonNull
  public static FragmentRegisterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding mapped to it. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_web, null, false, component);
  }

  public static FragmentRegisterWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast narrows the ViewDataBinding that bind
    // returns.
    return (FragmentRegisterWebBinding)bind(component, view, R.layout.fragment_register_web);
  }
}
