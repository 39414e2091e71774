/*
 * Abstract data binding for the rope_activity_rope_info_carrier layout, exposing one bindable view
 * model named state. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component. The concrete subclass decides what setState does.
 */
package com.tormenix.module_rope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_rope.R;
import com.tormenix.module_rope.ui.state.RopeInfoCarrierViewModel;

public abstract class RopeActivityRopeInfoCarrierBinding extends ViewDataBinding {
  @Bindable
  protected RopeInfoCarrierViewModel mState;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * RopeActivityRopeInfoCarrierBindingImpl passes 0.
   */
  protected RopeActivityRopeInfoCarrierBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable RopeInfoCarrierViewModel state);

  @Nullable
  public RopeInfoCarrierViewModel getState() {
    return mState;
  }

  @NonNull
  public static RopeActivityRopeInfoCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeActivityRopeInfoCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RopeActivityRopeInfoCarrierBinding>inflateInternal(inflater, R.layout.rope_activity_rope_info_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static RopeActivityRopeInfoCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeActivityRopeInfoCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and gets no parent layout params.
    return ViewDataBinding.<RopeActivityRopeInfoCarrierBinding>inflateInternal(inflater, R.layout.rope_activity_rope_info_carrier, null, false, component);
  }

  public static RopeActivityRopeInfoCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopeActivityRopeInfoCarrierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view, then casts
    // it to this type.
    return (RopeActivityRopeInfoCarrierBinding)bind(component, view, R.layout.rope_activity_rope_info_carrier);
  }
}
