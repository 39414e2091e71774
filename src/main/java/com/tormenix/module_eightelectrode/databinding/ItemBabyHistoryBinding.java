/*
 * Gives typed access to the views of the item_baby_history layout: a row with a SwipeMenuLayout
 * around content that holds a picture, a time label, weight, height and header value/unit text
 * pairs, and a delete image. Callers get an instance in one of two ways: by inflating the layout
 * through the static inflate overloads, or by attaching to an already inflated root through bind.
 * Both routes end in the ViewDataBinding helpers with R.layout.item_baby_history. Those helpers
 * build the concrete subclass and pass the found views to its constructor. The public final fields
 * are set once there and then read directly by the code that shows the row.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.module_eightelectrode.R;

public abstract class ItemBabyHistoryBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass passes slot 0 of its mapped view array here, so it is
   * the view the binding is tagged on.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final TextView itemBabyHeaderUnitTv;

  @NonNull
  public final TextView itemBabyHeaderValueTv;

  @NonNull
  public final TextView itemBabyHeightUnitTv;

  @NonNull
  public final TextView itemBabyHeightValueTv;

  @NonNull
  public final ConstraintLayout itemBabyHistoryCl;

  @NonNull
  public final AppCompatImageView itemBabyHistoryDeleteIv;

  @NonNull
  public final AppCompatImageView itemBabyHistoryPictureIv;

  @NonNull
  public final AppCompatTextView itemBabyHistoryTimeTv;

  @NonNull
  public final ConstraintLayout itemBabyTitle;

  @NonNull
  public final TextView itemBabyWeightUnitTv;

  @NonNull
  public final TextView itemBabyWeightValueTv;

  @NonNull
  public final LinearLayout itemValueUnit;

  /**
   * Swipe container around the row content; the subclass takes it from slot 2, the slot given to
   * R.id.sml_item.
   */
  @NonNull
  public final SwipeMenuLayout smlItem;

  /**
   * Only stores the views it is given, with parameters in alphabetical field-name order. Several
   * parameters share the type TextView, so a swapped pair would still compile and put values in
   * the wrong views; keep each view in its own position.
   */
  protected ItemBabyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Guideline gl1, Guideline gl2, TextView itemBabyHeaderUnitTv,
      TextView itemBabyHeaderValueTv, TextView itemBabyHeightUnitTv, TextView itemBabyHeightValueTv,
      ConstraintLayout itemBabyHistoryCl, AppCompatImageView itemBabyHistoryDeleteIv,
      AppCompatImageView itemBabyHistoryPictureIv, AppCompatTextView itemBabyHistoryTimeTv,
      ConstraintLayout itemBabyTitle, TextView itemBabyWeightUnitTv, TextView itemBabyWeightValueTv,
      LinearLayout itemValueUnit, SwipeMenuLayout smlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.itemBabyHeaderUnitTv = itemBabyHeaderUnitTv;
    this.itemBabyHeaderValueTv = itemBabyHeaderValueTv;
    this.itemBabyHeightUnitTv = itemBabyHeightUnitTv;
    this.itemBabyHeightValueTv = itemBabyHeightValueTv;
    this.itemBabyHistoryCl = itemBabyHistoryCl;
    this.itemBabyHistoryDeleteIv = itemBabyHistoryDeleteIv;
    this.itemBabyHistoryPictureIv = itemBabyHistoryPictureIv;
    this.itemBabyHistoryTimeTv = itemBabyHistoryTimeTv;
    this.itemBabyTitle = itemBabyTitle;
    this.itemBabyWeightUnitTv = itemBabyWeightUnitTv;
    this.itemBabyWeightValueTv = itemBabyWeightValueTv;
    this.itemValueUnit = itemValueUnit;
    this.smlItem = smlItem;
  }

  /**
   * Uses the default binding component set on DataBindingUtil; with attachToRoot false the parent
   * only supplies layout parameters and the caller adds the view itself.
   */
  public static ItemBabyHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument inflate; the layout id passed here decides which view tree and
   * which subclass are built.
   */
  @Deprecated
  public static ItemBabyHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBabyHistoryBinding>inflateInternal(inflater, R.layout.item_baby_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_* attributes on the layout's root are not resolved
   * against any parent until the view is added somewhere.
   */
  public static ItemBabyHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyHistoryBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, the only valid attach flag when there is no
    // parent.
    return ViewDataBinding.<ItemBabyHistoryBinding>inflateInternal(inflater, R.layout.item_baby_history, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated item_baby_history layout, using the
   * default component; the view must carry that layout's binding tag or the lookup fails.
   */
  public static ItemBabyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyHistoryBinding bind(@NonNull View view, Object component) {
    // The cast holds because R.layout.item_baby_history is passed, which selects this layout's
    // subclass.
    return (ItemBabyHistoryBinding)bind(component, view, R.layout.item_baby_history);
  }
}
