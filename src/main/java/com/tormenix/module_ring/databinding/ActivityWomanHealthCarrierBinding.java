/*
 * Declares the binding type for activity_woman_health_carrier. It exposes two views, the
 * ConstraintLayout main and the FragmentContainerView womanHealthCarrierFragment, and has no
 * bindable variables. Both view fields are final and filled by the constructor, so they are set
 * for the binding's whole life. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to those that take one. Those overloads inflate or wrap
 * R.layout.activity_woman_health_carrier.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for activity_woman_health_carrier: the host of the woman health screens.
 */
public abstract class ActivityWomanHealthCarrierBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  /**
   * The container into which the woman health fragments are placed. Its id gives the fragment
   * manager a place to restore them.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView womanHealthCarrierFragment;

  /**
   * The subclass passes both views as found in the layout, so their order must match this
   * signature.
   */
  protected ActivityWomanHealthCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout main,
      androidx.fragment.app.FragmentContainerView womanHealthCarrierFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned once here and cannot be changed afterwards.
    this.main = main;
    this.womanHealthCarrierFragment = womanHealthCarrierFragment;
  }

  @NonNull
  public static ActivityWomanHealthCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWomanHealthCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the result to this type, so the layout must belong to this
    // binding.
    return ViewDataBinding.<ActivityWomanHealthCarrierBinding>inflateInternal(inflater, R.layout.activity_woman_health_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWomanHealthCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root, e.g. with setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWomanHealthCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is built without layout parameters from a parent.
    return ViewDataBinding.<ActivityWomanHealthCarrierBinding>inflateInternal(inflater, R.layout.activity_woman_health_carrier, null, false, component);
  }

  public static ActivityWomanHealthCarrierBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated and uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWomanHealthCarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_woman_health_carrier, or this cast fails.
    return (ActivityWomanHealthCarrierBinding)bind(component, view, R.layout.activity_woman_health_carrier);
  }
}
