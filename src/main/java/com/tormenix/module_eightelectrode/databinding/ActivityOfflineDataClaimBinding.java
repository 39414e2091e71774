/*
 * Declares the binding for the offline data claim layout: one bindable model with its getter, and
 * static factories that inflate or bind the activity_offline_data_claim layout. No view fields are
 * exposed, so callers reach views only through getRoot.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.viewmodel.OfflineDataClaimViewModel;

public abstract class ActivityOfflineDataClaimBinding extends ViewDataBinding {
  @Bindable
  protected OfflineDataClaimViewModel mModel;

  /**
   * No views are passed in; only the binding component, the root and the count of observed fields
   * reach the base class.
   */
  protected ActivityOfflineDataClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass; getModel returns null until this has been called.
   */
  public abstract void setModel(@Nullable OfflineDataClaimViewModel model);

  @Nullable
  public OfflineDataClaimViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOfflineDataClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineDataClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent when attachToRoot is true; otherwise the parent is only used
    // for layout params.
    return ViewDataBinding.<ActivityOfflineDataClaimBinding>inflateInternal(inflater, R.layout.activity_offline_data_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineDataClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineDataClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches.
    return ViewDataBinding.<ActivityOfflineDataClaimBinding>inflateInternal(inflater, R.layout.activity_offline_data_claim, null, false, component);
  }

  public static ActivityOfflineDataClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineDataClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_offline_data_claim.
    return (ActivityOfflineDataClaimBinding)bind(component, view, R.layout.activity_offline_data_claim);
  }
}
