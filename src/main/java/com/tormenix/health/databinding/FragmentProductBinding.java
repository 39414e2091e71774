/*
 * Declares typed view handles for the product fragment layout and the factory methods that inflate
 * or bind it. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_product. The overloads without a component argument supply DataBindingUtil's
 * default component. The subclass passes the mapped views to the protected constructor, which
 * stores them in final fields for callers to use after creation.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * No bindable variables are declared, so callers get only view references from it.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameNoNetwork;

  @NonNull
  public final ImageView imgNoNetwork;

  @NonNull
  public final ConstraintLayout rlWebCarrier;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView webviewTitle;

  /**
   * The local field count goes to ViewDataBinding as the number of fields it may observe.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int
      _localFieldCount, FrameLayout frameNoNetwork, ImageView imgNoNetwork,
      ConstraintLayout rlWebCarrier, TextView tvRefresh, TextView webviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameNoNetwork = frameNoNetwork;
    this.imgNoNetwork = imgNoNetwork;
    this.rlWebCarrier = rlWebCarrier;
    this.tvRefresh = tvRefresh;
    this.webviewTitle = webviewTitle;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches to it only when attachToRoot is true, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so no parent layout params are applied to the
    // inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_product layout, since the binding is resolved from
    // that layout id before the cast.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
