/*
 * Abstract binding for the ring home footer layout: it exposes no views as fields and holds two
 * bindable variables, the home view model and a footer config nested in the home fragment. Setters
 * are abstract and are implemented in a subclass, while the getters return the stored field, null
 * until assigned. All static factories reach ViewDataBinding with R.layout.ring_home_footer_view,
 * using the default component from DataBindingUtil unless a deprecated overload is given one.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for ring_home_footer_view: the footer of the ring home list, bound to the home state and the footer config.
 */
public abstract class RingHomeFooterViewBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.tormenix.module_ring.viewmodel.RingHomeViewModel mState;

  /**
   * Typed as a nested class of the home fragment, so this binding depends on that fragment class.
   */
  @Bindable
  protected com.tormenix.module_ring.fragment.RingHomeFragment.FooterViewConfig mConfig;

  /**
   * Only forwards to ViewDataBinding; the views are reached by the subclass, not through fields
   * here.
   */
  protected RingHomeFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass stores the value and marks it dirty.
   */
  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.RingHomeViewModel State);

  /**
   * Returns the field directly, with null until a setter has run.
   */
  @Nullable
  public com.tormenix.module_ring.viewmodel.RingHomeViewModel getState() {
    return mState;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setConfig(@Nullable com.tormenix.module_ring.fragment.RingHomeFragment.FooterViewConfig Config);

  @Nullable
  public com.tormenix.module_ring.fragment.RingHomeFragment.FooterViewConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static RingHomeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RingHomeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<RingHomeFooterViewBinding>inflateInternal(inflater, R.layout.ring_home_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static RingHomeFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RingHomeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the tree is detached.
    return ViewDataBinding.<RingHomeFooterViewBinding>inflateInternal(inflater, R.layout.ring_home_footer_view, null, false, component);
  }

  public static RingHomeFooterViewBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RingHomeFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast only holds for the root of
    // ring_home_footer_view.
    return (RingHomeFooterViewBinding)bind(component, view, R.layout.ring_home_footer_view);
  }
}
