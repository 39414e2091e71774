/*
 * Exposes the single RecyclerView of the item_measurement_report layout as a final field. The
 * inflate overloads build the tree and the binding together, and bind wraps an existing tree; each
 * one passes this layout's id to ViewDataBinding. When no component is given, DataBindingUtil's
 * default is used, and the subclass passes the list view in through the protected constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_measurement_report.
 */
public abstract class ItemMeasurementReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemMeasurementReportRv;

  /**
   * The subclass passes the view that it cast from slot 1 of the mapped tree.
   */
  protected ItemMeasurementReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemMeasurementReportRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMeasurementReportRv = itemMeasurementReportRv;
  }

  /**
   * Delegates with the default component; when attachToRoot is true, the root is added to root.
   */
  @NonNull
  public static ItemMeasurementReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemMeasurementReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasurementReportBinding>inflateInternal(inflater, R.layout.item_measurement_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach the result.
   */
  @NonNull
  public static ItemMeasurementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root's layout params are not resolved against a parent.
   */
  @Deprecated
  @NonNull
  public static ItemMeasurementReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasurementReportBinding>inflateInternal(inflater, R.layout.item_measurement_report, null, false, component);
  }

  /**
   * view must be the root of an inflated item_measurement_report tree.
   */
  public static ItemMeasurementReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ItemMeasurementReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeasurementReportBinding)bind(component, view, R.layout.item_measurement_report);
  }
}
