/*
 * Declares the typed view holder for the item_adult_user_measure_history data binding layout. It
 * has one final field per view with an id, and each field is set once by the protected
 * constructor. Callers get an instance only through the static inflate or bind methods. Those
 * methods pass the layout resource to the data binding runtime, which builds the concrete
 * ItemAdultUserMeasureHistoryBindingImpl; that class finds the views and hands them up to this
 * constructor. No variables or observable state are declared here, so after creation the object
 * only exposes views.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.AutoToEllipsizeTextLinearLayout;
import com.tormenix.common.view.SwipeMenuLayout;

/**
 * Abstract so that the concrete subclass decides how the views are located. Adapters and other
 * callers declare and use this type.
 */
public abstract class ItemAdultUserMeasureHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final Guideline glHalf;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryArrowRightIv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiStateTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiTv;

  @NonNull
  public final AutoToEllipsizeTextLinearLayout itemMeasureUserHistoryBmiValueLl;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiValueTv;

  @NonNull
  public final ConstraintLayout itemMeasureUserHistoryCl;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryDeleteIv;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryEditIv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryRemarkContentTv;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility or click listeners
   * on it without a cast.
   */
  @NonNull
  public final View itemMeasureUserHistoryRemarksCl;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistorySelectIv;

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
   * The swipeable container of the row; the content, edit, delete and select views sit among its
   * descendants in the layout.
   */
  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewItemContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * positionally, in the order the subclass pulls them from its bindings array, so this parameter
   * list and that super call must change together.
   */
  protected ItemAdultUserMeasureHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FrameLayout flCheck, Guideline glHalf,
      AppCompatImageView itemMeasureUserHistoryArrowRightIv,
      AppCompatTextView itemMeasureUserHistoryBmiStateTv,
      AppCompatTextView itemMeasureUserHistoryBmiTv,
      AutoToEllipsizeTextLinearLayout itemMeasureUserHistoryBmiValueLl,
      AppCompatTextView itemMeasureUserHistoryBmiValueTv, ConstraintLayout itemMeasureUserHistoryCl,
      AppCompatImageView itemMeasureUserHistoryDeleteIv,
      AppCompatImageView itemMeasureUserHistoryEditIv,
      AppCompatTextView itemMeasureUserHistoryRemarkContentTv, View itemMeasureUserHistoryRemarksCl,
      AppCompatImageView itemMeasureUserHistorySelectIv,
      AppCompatTextView itemMeasureUserHistoryTimeTv,
      AppCompatTextView itemMeasureUserHistoryWeightStateTv,
      AppCompatTextView itemMeasureUserHistoryWeightTv,
      AppCompatTextView itemMeasureUserHistoryWeightUnitTv,
      AppCompatTextView itemMeasureUserHistoryWeightValueTv, SwipeMenuLayout smlItem, View vLine,
      View viewItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flCheck = flCheck;
    this.glHalf = glHalf;
    this.itemMeasureUserHistoryArrowRightIv = itemMeasureUserHistoryArrowRightIv;
    this.itemMeasureUserHistoryBmiStateTv = itemMeasureUserHistoryBmiStateTv;
    this.itemMeasureUserHistoryBmiTv = itemMeasureUserHistoryBmiTv;
    this.itemMeasureUserHistoryBmiValueLl = itemMeasureUserHistoryBmiValueLl;
    this.itemMeasureUserHistoryBmiValueTv = itemMeasureUserHistoryBmiValueTv;
    this.itemMeasureUserHistoryCl = itemMeasureUserHistoryCl;
    this.itemMeasureUserHistoryDeleteIv = itemMeasureUserHistoryDeleteIv;
    this.itemMeasureUserHistoryEditIv = itemMeasureUserHistoryEditIv;
    this.itemMeasureUserHistoryRemarkContentTv = itemMeasureUserHistoryRemarkContentTv;
    this.itemMeasureUserHistoryRemarksCl = itemMeasureUserHistoryRemarksCl;
    this.itemMeasureUserHistorySelectIv = itemMeasureUserHistorySelectIv;
    this.itemMeasureUserHistoryTimeTv = itemMeasureUserHistoryTimeTv;
    this.itemMeasureUserHistoryWeightStateTv = itemMeasureUserHistoryWeightStateTv;
    this.itemMeasureUserHistoryWeightTv = itemMeasureUserHistoryWeightTv;
    this.itemMeasureUserHistoryWeightUnitTv = itemMeasureUserHistoryWeightUnitTv;
    this.itemMeasureUserHistoryWeightValueTv = itemMeasureUserHistoryWeightValueTv;
    this.smlItem = smlItem;
    this.vLine = vLine;
    this.viewItemContent = viewItemContent;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was registered
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemAdultUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout with the given parent and attach flag, then returns the
   * binding the runtime created for the inflated root.
   */
  @Deprecated
  @NonNull
  public static ItemAdultUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdultUserMeasureHistoryBinding>inflateInternal(inflater, R.layout.item_adult_user_measure_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add
   * binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemAdultUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdultUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemAdultUserMeasureHistoryBinding>inflateInternal(inflater, R.layout.item_adult_user_measure_history, null, false, component);
  }

  /**
   * Expects view to be the root of a tree already inflated from item_adult_user_measure_history,
   * for example a view recycled by an adapter.
   */
  public static ItemAdultUserMeasureHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdultUserMeasureHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime producing this layout's own binding class for
    // R.layout.item_adult_user_measure_history.
    return (ItemAdultUserMeasureHistoryBinding)bind(component, view, R.layout.item_adult_user_measure_history);
  }
}
