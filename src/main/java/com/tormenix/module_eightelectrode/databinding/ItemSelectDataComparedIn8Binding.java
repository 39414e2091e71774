/*
 * Gives typed access to sixteen views of the item_select_data_compared_in8 layout. These are nine
 * AppCompatTextViews, two AppCompatImageViews, two ConstraintLayouts (one of them the root), a
 * Guideline and two plain Views. The fields are final and assigned once in the constructor, which
 * the concrete subclass calls with views already cast from its mapped array. The static inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both with R.layout.item_select_data_compared_in8, and each result is cast to this type.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class ItemSelectDataComparedIn8Binding extends ViewDataBinding {
  /**
   * The root of the layout, taken by the subclass from slot 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Guideline draws nothing itself, and it can be moved at runtime with methods such as
   * setGuidelinePercent to shift the views constrained to it.
   */
  @NonNull
  public final Guideline glHalf;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiStateTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiValueTv;

  /**
   * A nested ConstraintLayout, distinct from clRoot, which is the root.
   */
  @NonNull
  public final ConstraintLayout itemMeasureUserHistoryCl;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryEditIv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryRemarkContentTv;

  /**
   * Declared as View, so only View methods are available on it without a cast, whatever container
   * class the layout uses.
   */
  @NonNull
  public final View itemMeasureUserHistoryRemarksCl;

  /**
   * The subclass fills this from slot 1, the first id in its map.
   */
  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryTimeTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightStateTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightUnitTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightValueTv;

  /**
   * Filled from slot 14, which the subclass map keys with a camelCase id.
   */
  @NonNull
  public final AppCompatImageView itemSelectDataComparedSelectIv;

  /**
   * A plain View, likewise held without a more specific type.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so the subclass's
   * sixteen casts must follow this sequence exactly.
   */
  protected ItemSelectDataComparedIn8Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, Guideline glHalf,
      AppCompatTextView itemMeasureUserHistoryBmiStateTv,
      AppCompatTextView itemMeasureUserHistoryBmiTv,
      AppCompatTextView itemMeasureUserHistoryBmiValueTv,
      ConstraintLayout itemMeasureUserHistoryCl, AppCompatImageView itemMeasureUserHistoryEditIv,
      AppCompatTextView itemMeasureUserHistoryRemarkContentTv,
      View itemMeasureUserHistoryRemarksCl, AppCompatTextView itemMeasureUserHistoryTimeTv,
      AppCompatTextView itemMeasureUserHistoryWeightStateTv,
      AppCompatTextView itemMeasureUserHistoryWeightTv,
      AppCompatTextView itemMeasureUserHistoryWeightUnitTv,
      AppCompatTextView itemMeasureUserHistoryWeightValueTv,
      AppCompatImageView itemSelectDataComparedSelectIv, View vLine) {
    // The base constructor runs first, and the views are only stored here, never read.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.glHalf = glHalf;
    this.itemMeasureUserHistoryBmiStateTv = itemMeasureUserHistoryBmiStateTv;
    this.itemMeasureUserHistoryBmiTv = itemMeasureUserHistoryBmiTv;
    this.itemMeasureUserHistoryBmiValueTv = itemMeasureUserHistoryBmiValueTv;
    this.itemMeasureUserHistoryCl = itemMeasureUserHistoryCl;
    this.itemMeasureUserHistoryEditIv = itemMeasureUserHistoryEditIv;
    this.itemMeasureUserHistoryRemarkContentTv = itemMeasureUserHistoryRemarkContentTv;
    this.itemMeasureUserHistoryRemarksCl = itemMeasureUserHistoryRemarksCl;
    this.itemMeasureUserHistoryTimeTv = itemMeasureUserHistoryTimeTv;
    this.itemMeasureUserHistoryWeightStateTv = itemMeasureUserHistoryWeightStateTv;
    this.itemMeasureUserHistoryWeightTv = itemMeasureUserHistoryWeightTv;
    this.itemMeasureUserHistoryWeightUnitTv = itemMeasureUserHistoryWeightUnitTv;
    this.itemMeasureUserHistoryWeightValueTv = itemMeasureUserHistoryWeightValueTv;
    this.itemSelectDataComparedSelectIv = itemSelectDataComparedSelectIv;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemSelectDataComparedIn8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDataComparedIn8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is the intended parent, and attachToRoot controls whether the inflated tree is
    // added to it immediately.
    return ViewDataBinding.<ItemSelectDataComparedIn8Binding>inflateInternal(inflater, R.layout.item_select_data_compared_in8, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDataComparedIn8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDataComparedIn8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemSelectDataComparedIn8Binding>inflateInternal(inflater, R.layout.item_select_data_compared_in8, null, false, component);
  }

  public static ItemSelectDataComparedIn8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDataComparedIn8Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of this layout, because
    // ViewDataBinding.bind picks the binding class by layout id.
    return (ItemSelectDataComparedIn8Binding)bind(component, view, R.layout.item_select_data_compared_in8);
  }
}
