/*
 * Declares a data-binding class for item_common_shared that exposes no views and no bindable
 * variables, only static factories. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it, so every path ends in
 * ViewDataBinding.inflateInternal or the protected bind with the same layout id.
 * ItemCommonSharedBindingImpl is the concrete type these factories return.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class ItemCommonSharedBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0 because it observes no fields.
   */
  protected ItemCommonSharedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not yet in root, and the caller must add it.
    return ViewDataBinding.<ItemCommonSharedBinding>inflateInternal(inflater, R.layout.item_common_shared, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonSharedBinding>inflateInternal(inflater, R.layout.item_common_shared, null, false, component);
  }

  @NonNull
  public static ItemCommonSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSharedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was bound to a layout whose binding is not an
    // ItemCommonSharedBinding.
    return (ItemCommonSharedBinding)bind(component, view, R.layout.item_common_shared);
  }
}
