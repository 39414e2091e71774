/*
 * Declares the typed view handles for the measurement-history list item and the static entry
 * points that inflate or bind that layout through the data binding library. Every inflate and bind
 * overload ends in ViewDataBinding, keyed by R.layout.item_third_measure_history, which builds the
 * concrete binding and fills these fields through the protected constructor. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those.
 * Fields are final and set once at construction, so they reflect the view tree as inflated.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;
import com.tormenix.common.view.SwipeMenuLayout;

/**
 * Abstract so only a subclass that maps views out of the inflated tree can create it; it holds
 * view references only, no layout variables.
 */
public abstract class ItemThirdMeasureHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final Guideline glHalf;

  @NonNull
  public final AppCompatTextView itemMeasureThirdDesc;

  @NonNull
  public final AppCompatImageView itemMeasureThirdIv;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryArrowRightIv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryBmiValueTv;

  @NonNull
  public final ConstraintLayout itemMeasureUserHistoryCl;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistoryDeleteIv;

  @NonNull
  public final AppCompatImageView itemMeasureUserHistorySelectIv;

  @NonNull
  public final View itemMeasureUserHistorySwitchThirdCl;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryTimeTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightUnitTv;

  @NonNull
  public final AppCompatTextView itemMeasureUserHistoryWeightValueTv;

  @NonNull
  public final AppCompatImageView itemSwitchThird;

  /**
   * smlItem is this project's SwipeMenuLayout, so the row's swipe behaviour lives in that view,
   * not in this binding.
   */
  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewItemContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts observed fields; the remaining
   * arguments arrive in the same order the fields are declared and each is stored unchanged.
   */
  protected ItemThirdMeasureHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flCheck, Guideline glHalf,
      AppCompatTextView itemMeasureThirdDesc, AppCompatImageView itemMeasureThirdIv,
      AppCompatImageView itemMeasureUserHistoryArrowRightIv,
      AppCompatTextView itemMeasureUserHistoryBmiTv,
      AppCompatTextView itemMeasureUserHistoryBmiValueTv,
      ConstraintLayout itemMeasureUserHistoryCl,
      AppCompatImageView itemMeasureUserHistoryDeleteIv,
      AppCompatImageView itemMeasureUserHistorySelectIv, View itemMeasureUserHistorySwitchThirdCl,
      AppCompatTextView itemMeasureUserHistoryTimeTv,
      AppCompatTextView itemMeasureUserHistoryWeightTv,
      AppCompatTextView itemMeasureUserHistoryWeightUnitTv,
      AppCompatTextView itemMeasureUserHistoryWeightValueTv, AppCompatImageView itemSwitchThird,
      SwipeMenuLayout smlItem, View vLine, View viewItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flCheck = flCheck;
    this.glHalf = glHalf;
    this.itemMeasureThirdDesc = itemMeasureThirdDesc;
    this.itemMeasureThirdIv = itemMeasureThirdIv;
    this.itemMeasureUserHistoryArrowRightIv = itemMeasureUserHistoryArrowRightIv;
    this.itemMeasureUserHistoryBmiTv = itemMeasureUserHistoryBmiTv;
    this.itemMeasureUserHistoryBmiValueTv = itemMeasureUserHistoryBmiValueTv;
    this.itemMeasureUserHistoryCl = itemMeasureUserHistoryCl;
    this.itemMeasureUserHistoryDeleteIv = itemMeasureUserHistoryDeleteIv;
    this.itemMeasureUserHistorySelectIv = itemMeasureUserHistorySelectIv;
    this.itemMeasureUserHistorySwitchThirdCl = itemMeasureUserHistorySwitchThirdCl;
    this.itemMeasureUserHistoryTimeTv = itemMeasureUserHistoryTimeTv;
    this.itemMeasureUserHistoryWeightTv = itemMeasureUserHistoryWeightTv;
    this.itemMeasureUserHistoryWeightUnitTv = itemMeasureUserHistoryWeightUnitTv;
    this.itemMeasureUserHistoryWeightValueTv = itemMeasureUserHistoryWeightValueTv;
    this.itemSwitchThird = itemSwitchThird;
    this.smlItem = smlItem;
    this.vLine = vLine;
    this.viewItemContent = viewItemContent;
  }

  @NonNull
  public static ItemThirdMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true;
    // the type argument fixes the returned binding type.
    return ViewDataBinding.<ItemThirdMeasureHistoryBinding>inflateInternal(inflater, R.layout.item_third_measure_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<ItemThirdMeasureHistoryBinding>inflateInternal(inflater, R.layout.item_third_measure_history, null, false, component);
  }

  public static ItemThirdMeasureHistoryBinding bind(@NonNull View view) {
    // Accepts a view already inflated from item_third_measure_history, such as a recycled item
    // view, and returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdMeasureHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for view; the cast only narrows the
    // ViewDataBinding result to this type.
    return (ItemThirdMeasureHistoryBinding)bind(component, view, R.layout.item_third_measure_history);
  }
}
