/*
 * Holds typed references to the six views of the comparison-detail list item and gives static ways
 * to get that binding, either by inflating the layout or by attaching to a view tree already
 * inflated from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads that take one, which call into ViewDataBinding with this
 * layout's id. A concrete subclass finds the views and passes them through the protected
 * constructor, so each field is set once and is then fixed for the binding's life.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ItemScaleDataComparisonDetailListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiffFlag;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvDiffValue;

  @NonNull
  public final AppCompatTextView tvFartherValue;

  @NonNull
  public final AppCompatTextView tvNearerValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views are assigned by position. Four parameters share the AppCompatTextView type, so a caller
   * that swaps two of them still compiles but binds the wrong text views.
   */
  protected ItemScaleDataComparisonDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDiffFlag, LinearLayout llRoot,
      AppCompatTextView tvDiffValue, AppCompatTextView tvFartherValue,
      AppCompatTextView tvNearerValue, AppCompatTextView tvTitle) {
    // The parent keeps the component and the root, and the count of observable fields this binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiffFlag = ivDiffFlag;
    this.llRoot = llRoot;
    this.tvDiffValue = tvDiffValue;
    this.tvFartherValue = tvFartherValue;
    this.tvNearerValue = tvNearerValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Declared @NonNull root and uses the default component; this is the usual entry point from an
    // adapter's view holder creation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and the caller adds the view later.
    return ViewDataBinding.<ItemScaleDataComparisonDetailListBinding>inflateInternal(inflater, R.layout.item_scale_data_comparison_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is detached and receives no layout params from
    // a container.
    return ViewDataBinding.<ItemScaleDataComparisonDetailListBinding>inflateInternal(inflater, R.layout.item_scale_data_comparison_detail_list, null, false, component);
  }

  public static ItemScaleDataComparisonDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleDataComparisonDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the library can pick the binding class for this layout. The
    // cast assumes the view really came from this layout.
    return (ItemScaleDataComparisonDetailListBinding)bind(component, view, R.layout.item_scale_data_comparison_detail_list);
  }
}
