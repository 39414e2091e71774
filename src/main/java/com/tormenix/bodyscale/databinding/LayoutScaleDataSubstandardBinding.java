/*
 * Typed handle for the layout_scale_data_substandard layout, exposing its recycler list and its
 * title text as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, using DataBindingUtil's default component unless one is passed. bind attaches to
 * a view already built from this layout and casts it to this type.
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
import com.tormenix.common.view.NonScrollableRecyclerView;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.layout_scale_data_substandard.
 */
public abstract class LayoutScaleDataSubstandardBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollableRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives both views in the order the subclass found them, plus the count of observed fields
   * for the superclass.
   */
  protected LayoutScaleDataSubstandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonScrollableRecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutScaleDataSubstandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A given root supplies layout params for the new view; attachToRoot alone decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScaleDataSubstandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScaleDataSubstandardBinding>inflateInternal(inflater, R.layout.layout_scale_data_substandard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScaleDataSubstandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScaleDataSubstandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned root.
    return ViewDataBinding.<LayoutScaleDataSubstandardBinding>inflateInternal(inflater, R.layout.layout_scale_data_substandard, null, false, component);
  }

  public static LayoutScaleDataSubstandardBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScaleDataSubstandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScaleDataSubstandardBinding)bind(component, view, R.layout.layout_scale_data_substandard);
  }
}
