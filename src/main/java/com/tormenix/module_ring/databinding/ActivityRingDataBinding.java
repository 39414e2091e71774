/*
 * Declares the binding type for activity_ring_data. It holds one bindable RingDataCarrierViewModel
 * and provides the static ways to get an instance. Each inflate or bind overload without a
 * component forwards to its sibling with DataBindingUtil's default component. Those siblings
 * inflate or wrap R.layout.activity_ring_data. setState is abstract so the concrete class can flag
 * a rebind when the model changes, while getState just returns the stored field.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for activity_ring_data: the ring data carrier screen. Its variables are the ones the code passes in (state); no view is read through it.
 */
public abstract class ActivityRingDataBinding extends ViewDataBinding {
  @Bindable
  protected com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel mState;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ActivityRingDataBindingImpl passes 0.
   */
  protected ActivityRingDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel State);

  @Nullable
  public com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivityRingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityRingDataBinding>inflateInternal(inflater, R.layout.activity_ring_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it itself.
    return ViewDataBinding.<ActivityRingDataBinding>inflateInternal(inflater, R.layout.activity_ring_data, null, false, component);
  }

  public static ActivityRingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ring_data tree, or the cast to this type fails.
    return (ActivityRingDataBinding)bind(component, view, R.layout.activity_ring_data);
  }
}
