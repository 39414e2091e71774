/*
 * Declares the typed binding for the dialog_location_permission layout, exposing four TextViews as
 * final fields and no bindable variables. Every static inflate and bind overload reaches
 * ViewDataBinding with this layout id. The overloads without a component fall back to the default
 * DataBindingComponent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class DialogLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationPermissionContentTv;

  @NonNull
  public final TextView locationPermissionOpenTryTv;

  @NonNull
  public final TextView locationPermissionOpenTv;

  @NonNull
  public final TextView tvLocationStatement;

  /**
   * Protected, so a subclass passes in the four TextViews it already pulled from the inflated
   * hierarchy; the local field count goes to ViewDataBinding unchanged.
   */
  protected DialogLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView locationPermissionContentTv,
      TextView locationPermissionOpenTryTv, TextView locationPermissionOpenTv,
      TextView tvLocationStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationPermissionContentTv = locationPermissionContentTv;
    this.locationPermissionOpenTryTv = locationPermissionOpenTryTv;
    this.locationPermissionOpenTv = locationPermissionOpenTv;
    this.tvLocationStatement = tvLocationStatement;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params; attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no layout params from a container.
    return ViewDataBinding.<DialogLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_permission, null, false, component);
  }

  public static DialogLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_location_permission layout.
    return (DialogLocationPermissionBinding)bind(component, view, R.layout.dialog_location_permission);
  }
}
