/*
 * Offers inflate and bind factories for item_eight_electrode_guide_end. The binding holds only the
 * root, reachable through getRoot(). Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The cast at the end requires the mapper to return a
 * subclass of this type.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

/**
 * Binding for R.layout.item_eight_electrode_guide_end, a guide page that the code does not inflate. It has no variables and no views with ids.
 */
public abstract class ItemEightElectrodeGuideEndBinding extends ViewDataBinding {
  /**
   * The count goes straight up; the subclass passes 0 because it observes no fields.
   */
  protected ItemEightElectrodeGuideEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEightElectrodeGuideEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEightElectrodeGuideEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false leaves attaching to the caller.
    return ViewDataBinding.<ItemEightElectrodeGuideEndBinding>inflateInternal(inflater, R.layout.item_eight_electrode_guide_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEightElectrodeGuideEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEightElectrodeGuideEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root still has to be added to a container.
    return ViewDataBinding.<ItemEightElectrodeGuideEndBinding>inflateInternal(inflater, R.layout.item_eight_electrode_guide_end, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ItemEightElectrodeGuideEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEightElectrodeGuideEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ItemEightElectrodeGuideEndBinding)bind(component, view, R.layout.item_eight_electrode_guide_end);
  }
}
