/*
 * Declares four typed view fields and a single bindable state variable for the
 * table_header_scale_data_comparison_detail_list layout, leaving setState abstract for a concrete
 * subclass. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout's id,
 * and both bind overloads reach ViewDataBinding.bind. The overloads without a component argument
 * fill in DataBindingUtil's default component. It uses the same view-model type as the shared
 * detail binding, so one state object can be given to both.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel;

public abstract class TableHeaderScaleDataComparisonDetailListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue1;

  @NonNull
  public final AppCompatTextView tvValue2;

  @NonNull
  public final View v2;

  /**
   * Null until a value is stored by a setter; getState returns this field directly.
   */
  @Bindable
  protected ScaleDataComparisonDetailViewModel mState;

  protected TableHeaderScaleDataComparisonDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvValue1,
      AppCompatTextView tvValue2, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.v2 = v2;
  }

  public abstract void setState(@Nullable ScaleDataComparisonDetailViewModel state);

  @Nullable
  public ScaleDataComparisonDetailViewModel getState() {
    return mState;
  }

  @NonNull
  public static TableHeaderScaleDataComparisonDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableHeaderScaleDataComparisonDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot set to true adds the inflated root to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TableHeaderScaleDataComparisonDetailListBinding>inflateInternal(inflater, R.layout.table_header_scale_data_comparison_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static TableHeaderScaleDataComparisonDetailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableHeaderScaleDataComparisonDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation; the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<TableHeaderScaleDataComparisonDetailListBinding>inflateInternal(inflater, R.layout.table_header_scale_data_comparison_detail_list, null, false, component);
  }

  public static TableHeaderScaleDataComparisonDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableHeaderScaleDataComparisonDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for view; the cast narrows
    // the general result.
    return (TableHeaderScaleDataComparisonDetailListBinding)bind(component, view, R.layout.table_header_scale_data_comparison_detail_list);
  }
}
