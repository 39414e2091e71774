/*
 * Holds the views of the measurement-report layout and the static methods that inflate it or bind
 * to it. A subclass constructor passes each view in, and it is stored in a final field. The layout
 * declares no variables, so callers use the binding only to reach its views. Overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.bodyscale.R;

public abstract class ActivityMeasurementReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView imageView25;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView88;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored exactly as passed, in parameter order.
   */
  protected ActivityMeasurementReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ShapeableImageView imageView25, ImageView imgBack, ImageView imgShare,
      NestedScrollView layoutRoot, LinearLayout llContent, Toolbar tb, TextView textView185,
      TextView textView88) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView25 = imageView25;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.layoutRoot = layoutRoot;
    this.llContent = llContent;
    this.tb = tb;
    this.textView185 = textView185;
    this.textView88 = textView88;
  }

  @NonNull
  public static ActivityMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component here so callers need not pass one; the overload below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned view itself.
    return ViewDataBinding.<ActivityMeasurementReportBinding>inflateInternal(inflater, R.layout.activity_measurement_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasurementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMeasurementReportBinding>inflateInternal(inflater, R.layout.activity_measurement_report, null, false, component);
  }

  public static ActivityMeasurementReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasurementReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_measurement_report, because the result is cast to this
    // binding type.
    return (ActivityMeasurementReportBinding)bind(component, view, R.layout.activity_measurement_report);
  }
}
