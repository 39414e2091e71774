/*
 * Declares the binding type for activity_ring_test_api. It has no bindable variables and no view
 * fields, only the static ways to get an instance. The inflate and bind overloads without a
 * component supply DataBindingUtil's default component. The overloads that take one inflate or
 * wrap R.layout.activity_ring_test_api through ViewDataBinding. Callers therefore use the binding
 * mainly for its root view.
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
 * Base binding for activity_ring_test_api: a ring test screen that the code does not open. It has no variables and no view is read through it.
 */
public abstract class ActivityRingTestApiBinding extends ViewDataBinding {
  /**
   * ActivityRingTestApiBindingImpl passes 0, since there is nothing to observe.
   */
  protected ActivityRingTestApiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRingTestApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingTestApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<ActivityRingTestApiBinding>inflateInternal(inflater, R.layout.activity_ring_test_api, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingTestApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingTestApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller owns attaching the returned root.
    return ViewDataBinding.<ActivityRingTestApiBinding>inflateInternal(inflater, R.layout.activity_ring_test_api, null, false, component);
  }

  public static ActivityRingTestApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingTestApiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_ring_test_api.
    return (ActivityRingTestApiBinding)bind(component, view, R.layout.activity_ring_test_api);
  }
}
