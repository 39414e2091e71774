/*
 * Abstract base binding for the load panel carrier layout, whose only view is a
 * FragmentContainerView. It holds a state view-model variable behind an abstract setter and a
 * getter. Its static inflate and bind helpers all resolve to R.layout.activity_load_panel_carrier.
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

import com.tormenix.health.R;

public abstract class ActivityLoadPanelCarrierBinding extends ViewDataBinding {
  // view bindings

  public final androidx.fragment.app.FragmentContainerView fcvLoadPanel;

  /**
   * The single view is stored as given; the subclass passes the root view from slot 0.
   */
  protected ActivityLoadPanelCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
  , androidx.fragment.app.FragmentContainerView fcvLoadPanel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvLoadPanel = fcvLoadPanel;
  }
  // variable setters

  public abstract void setState(@Nullable com.tormenix.health.ui.activitys.LoadPanelCarrierViewModel State);
  // getters
  public com.tormenix.health.ui.activitys.LoadPanelCarrierViewModel getState() {
    // Returns the value last stored by the subclass's setState, or null before any call.
    return mState;
  }
  // Static Methods

  @NonNull
  public static ActivityLoadPanelCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadPanelCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout is not of this type.
    return (ActivityLoadPanelCarrierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_load_panel_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadPanelCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadPanelCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ActivityLoadPanelCarrierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_load_panel_carrier, null, false, component);
  }

  public static ActivityLoadPanelCarrierBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadPanelCarrierBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoadPanelCarrierBinding)bind(component, view, R.layout.activity_load_panel_carrier);
  }

  @Bindable
  protected com.tormenix.health.ui.activitys.LoadPanelCarrierViewModel mState;
}
