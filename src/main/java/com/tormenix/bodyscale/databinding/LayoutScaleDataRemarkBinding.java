/*
 * Typed handle for the layout_scale_data_remark layout, exposing its remark text view as a final
 * field. All inflate overloads call ViewDataBinding.inflateInternal with this layout id, and forms
 * without a component take DataBindingUtil's default. bind wraps a view already inflated from this
 * layout and casts it to this type.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.layout_scale_data_remark.
 */
public abstract class LayoutScaleDataRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemark;

  /**
   * The subclass passes the text view it found in the inflated tree and the number of observed
   * fields to track.
   */
  protected LayoutScaleDataRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static LayoutScaleDataRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, its layout params size the new view; only attachToRoot true also adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScaleDataRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScaleDataRemarkBinding>inflateInternal(inflater, R.layout.layout_scale_data_remark, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScaleDataRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScaleDataRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root must be added by the caller.
    return ViewDataBinding.<LayoutScaleDataRemarkBinding>inflateInternal(inflater, R.layout.layout_scale_data_remark, null, false, component);
  }

  public static LayoutScaleDataRemarkBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScaleDataRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScaleDataRemarkBinding)bind(component, view, R.layout.layout_scale_data_remark);
  }
}
