/*
 * Gives typed access to the dialog_scale_ble_state layout. It holds three bindable variables: a
 * BLE-state object, a config object and a ConnectFailedAdapter. Static inflate methods create
 * views from this layout, and bind methods attach to a view that already exists. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls ViewDataBinding with this layout's id. The setters are abstract
 * and left to the concrete subclass. The getters return the stored field, or null when nothing was
 * set.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.dialog_scale_ble_state.
 */
public abstract class DialogScaleBleStateBinding extends ViewDataBinding {
  /**
   * Null until setState or setVariable with BR.state provides a value.
   */
  @Bindable
  protected com.tormenix.bodyscale.ui.dialog.ScaleBleStateViewModel mState;

  /**
   * Null until setConfig or setVariable with BR.config provides a value.
   */
  @Bindable
  protected com.tormenix.bodyscale.ui.dialog.ScaleBleStateDialog.ScaleBleStateConfig mConfig;

  /**
   * Holds the adapter as a third variable, so it is set through setAdapter or BR.adapter rather
   * than passed to inflate.
   */
  @Bindable
  protected com.tormenix.common.adapter.ConnectFailedAdapter mAdapter;

  protected DialogScaleBleStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.bodyscale.ui.dialog.ScaleBleStateViewModel state);

  @Nullable
  public com.tormenix.bodyscale.ui.dialog.ScaleBleStateViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.ui.dialog.ScaleBleStateDialog.ScaleBleStateConfig config);

  @Nullable
  public com.tormenix.bodyscale.ui.dialog.ScaleBleStateDialog.ScaleBleStateConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable com.tormenix.common.adapter.ConnectFailedAdapter adapter);

  @Nullable
  public com.tormenix.common.adapter.ConnectFailedAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogScaleBleStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScaleBleStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view under root; a false one with a non-null root only
    // takes root's layout parameters.
    return ViewDataBinding.<DialogScaleBleStateBinding>inflateInternal(inflater, R.layout.dialog_scale_ble_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScaleBleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScaleBleStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached hierarchy that the caller must place itself.
    return ViewDataBinding.<DialogScaleBleStateBinding>inflateInternal(inflater, R.layout.dialog_scale_ble_state, null, false, component);
  }

  public static DialogScaleBleStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScaleBleStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for an existing view under this layout id and narrows it to this class.
    return (DialogScaleBleStateBinding)bind(component, view, R.layout.dialog_scale_ble_state);
  }
}
