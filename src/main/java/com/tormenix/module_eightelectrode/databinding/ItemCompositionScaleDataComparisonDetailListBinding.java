/*
 * Gives typed access to the views of item_composition_scale_data_comparison_detail_list: a
 * LinearLayout root holding a title, left and right value texts, a difference value text and a
 * difference flag image. Instances come from the static inflate overloads or from bind on an
 * existing root. Each path reaches a ViewDataBinding helper with this layout id, and that helper
 * builds the concrete subclass. The subclass constructor supplies the views stored here in public
 * final fields.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class ItemCompositionScaleDataComparisonDetailListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiffFlag;

  /**
   * Root view of the row; the subclass fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvDiffValue;

  @NonNull
  public final AppCompatTextView tvLeftValue;

  @NonNull
  public final AppCompatTextView tvRightValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters are in alphabetical field-name order, and four of them share the type
   * AppCompatTextView, so a caller must keep each view in its own position or values land in the
   * wrong text.
   */
  protected ItemCompositionScaleDataComparisonDetailListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView ivDiffFlag, LinearLayout llRoot,
      AppCompatTextView tvDiffValue, AppCompatTextView tvLeftValue, AppCompatTextView tvRightValue,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiffFlag = ivDiffFlag;
    this.llRoot = llRoot;
    this.tvDiffValue = tvDiffValue;
    this.tvLeftValue = tvLeftValue;
    this.tvRightValue = tvRightValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  public static ItemCompositionScaleDataComparisonDetailListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the other three-argument inflate; the layout id here decides which view tree is
   * built.
   */
  @Deprecated
  public static ItemCompositionScaleDataComparisonDetailListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCompositionScaleDataComparisonDetailListBinding>inflateInternal(inflater, R.layout.item_composition_scale_data_comparison_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_* attributes on the root LinearLayout are not applied
   * against any parent until it is added.
   */
  public static ItemCompositionScaleDataComparisonDetailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompositionScaleDataComparisonDetailListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCompositionScaleDataComparisonDetailListBinding>inflateInternal(inflater, R.layout.item_composition_scale_data_comparison_detail_list, null, false, component);
  }

  /**
   * Needs the root view of an inflated item_composition_scale_data_comparison_detail_list layout
   * that carries its binding tag.
   */
  public static ItemCompositionScaleDataComparisonDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompositionScaleDataComparisonDetailListBinding bind(@NonNull View view,
      Object component) {
    // The cast holds because this layout id selects the matching subclass.
    return (ItemCompositionScaleDataComparisonDetailListBinding)bind(component, view, R.layout.item_composition_scale_data_comparison_detail_list);
  }
}
