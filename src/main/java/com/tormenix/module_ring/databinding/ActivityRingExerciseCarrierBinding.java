/*
 * Declares the binding type for activity_ring_exercise_carrier, with one bindable
 * RingExerciseViewModel slot and its factories. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal on R.layout.activity_ring_exercise_carrier, and bind wraps a
 * view that is already inflated. The model is written only through the abstract setState, which
 * the concrete class overrides to mark itself dirty. getState returns the stored value unchanged.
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
 * Base binding for activity_ring_exercise_carrier: the ring exercise carrier screen. Its variables are the ones the code passes in (state); no view is read through it.
 */
public abstract class ActivityRingExerciseCarrierBinding extends ViewDataBinding {
  @Bindable
  protected com.tormenix.module_ring.viewmodel.exercise.RingExerciseViewModel mState;

  /**
   * ActivityRingExerciseCarrierBindingImpl passes 0 here because it observes no fields.
   */
  protected ActivityRingExerciseCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and request a rebind, and null is allowed.
   */
  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingExerciseViewModel State);

  @Nullable
  public com.tormenix.module_ring.viewmodel.exercise.RingExerciseViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivityRingExerciseCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingExerciseCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityRingExerciseCarrierBinding>inflateInternal(inflater, R.layout.activity_ring_exercise_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingExerciseCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingExerciseCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityRingExerciseCarrierBinding>inflateInternal(inflater, R.layout.activity_ring_exercise_carrier, null, false, component);
  }

  public static ActivityRingExerciseCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingExerciseCarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_ring_exercise_carrier.
    return (ActivityRingExerciseCarrierBinding)bind(component, view, R.layout.activity_ring_exercise_carrier);
  }
}
