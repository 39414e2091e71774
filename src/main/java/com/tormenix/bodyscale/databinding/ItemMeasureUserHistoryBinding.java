/*
 * Gives typed access to the sixteen views of the item_measure_user_history layout: five image
 * views, eight text views, two ConstraintLayouts and a Guideline. It declares no bindable
 * variables, so callers fill these views themselves through the fields after creating the binding
 * with inflate or bind. The static methods pass the layout id to ViewDataBinding, which maps the
 * view tree and returns the concrete binding.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;

/**
 * Fields are final and assigned once, so a binding stays tied to the view tree it was built from;
 * reusing a row means writing new values into the same views.
 */
public abstract class ItemMeasureUserHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryArrowRightIv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiStateTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiValueTv;

  @NonNull
  public final ConstraintLayout itemMeasureUserHistoryCl;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryDeleteIv;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryEditIv;

  /**
   * A Guideline is an invisible anchor that positions other views in the ConstraintLayout. Moving
   * it shifts those views but shows no content of its own.
   */
  @NonNull
  public final Guideline itemMeasureUserHistoryGl;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryRemarkArrowRightIv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryRemarkContentTv;

  @NonNull
  public final ConstraintLayout itemMeasureUserHistoryRemarksCl;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistorySelectIv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryTimeTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightStateTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightValueTv;

  /**
   * The concrete subclass passes each view already cast from its mapped slot, in the order of the
   * parameters. _localFieldCount is the number of observable fields watched.
   */
  protected ItemMeasureUserHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemMeasureUserHistoryArrowRightIv,
      AppCompatTextView itemMeasureUserHistoryBmiStateTv, AppCompatTextView itemMeasureUserHistoryBmiTv,
      AppCompatTextView itemMeasureUserHistoryBmiValueTv, ConstraintLayout itemMeasureUserHistoryCl,
      AppCompatImageView itemMeasureUserHistoryDeleteIv, AppCompatImageView itemMeasureUserHistoryEditIv,
      Guideline itemMeasureUserHistoryGl, AppCompatImageView itemMeasureUserHistoryRemarkArrowRightIv,
      AppCompatTextView itemMeasureUserHistoryRemarkContentTv,
      ConstraintLayout itemMeasureUserHistoryRemarksCl, AppCompatImageView itemMeasureUserHistorySelectIv,
      AppCompatTextView itemMeasureUserHistoryTimeTv,
      AppCompatTextView itemMeasureUserHistoryWeightStateTv,
      AppCompatTextView itemMeasureUserHistoryWeightTv,
      AppCompatTextView itemMeasureUserHistoryWeightValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMeasureUserHistoryArrowRightIv = itemMeasureUserHistoryArrowRightIv;
    this.itemMeasureUserHistoryBmiStateTv = itemMeasureUserHistoryBmiStateTv;
    this.itemMeasureUserHistoryBmiTv = itemMeasureUserHistoryBmiTv;
    this.itemMeasureUserHistoryBmiValueTv = itemMeasureUserHistoryBmiValueTv;
    this.itemMeasureUserHistoryCl = itemMeasureUserHistoryCl;
    this.itemMeasureUserHistoryDeleteIv = itemMeasureUserHistoryDeleteIv;
    this.itemMeasureUserHistoryEditIv = itemMeasureUserHistoryEditIv;
    this.itemMeasureUserHistoryGl = itemMeasureUserHistoryGl;
    this.itemMeasureUserHistoryRemarkArrowRightIv = itemMeasureUserHistoryRemarkArrowRightIv;
    this.itemMeasureUserHistoryRemarkContentTv = itemMeasureUserHistoryRemarkContentTv;
    this.itemMeasureUserHistoryRemarksCl = itemMeasureUserHistoryRemarksCl;
    this.itemMeasureUserHistorySelectIv = itemMeasureUserHistorySelectIv;
    this.itemMeasureUserHistoryTimeTv = itemMeasureUserHistoryTimeTv;
    this.itemMeasureUserHistoryWeightStateTv = itemMeasureUserHistoryWeightStateTv;
    this.itemMeasureUserHistoryWeightTv = itemMeasureUserHistoryWeightTv;
    this.itemMeasureUserHistoryWeightValueTv = itemMeasureUserHistoryWeightValueTv;
  }

  /**
   * With attachToRoot false and a non-null root, the parent supplies layout parameters without the
   * view being added to it, the usual way to build list item views.
   */
  @NonNull
  public static ItemMeasureUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component for binding adapters; the other overloads
   * pass DataBindingUtil's default component instead.
   */
  @Deprecated
  @NonNull
  public static ItemMeasureUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureUserHistoryBinding>inflateInternal(inflater, R.layout.item_measure_user_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root view are not applied until it
   * is added to a container.
   */
  @NonNull
  public static ItemMeasureUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeasureUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureUserHistoryBinding>inflateInternal(inflater, R.layout.item_measure_user_history, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast assumes the view came
   * from item_measure_user_history.
   */
  public static ItemMeasureUserHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeasureUserHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeasureUserHistoryBinding)bind(component, view, R.layout.item_measure_user_history);
  }
}
