/*
 * Exposes typed references to the views of item_adult_user_measure_history_ee. These include the
 * time text, flCheck, a SwipeMenuLayout, weight and BMI value, unit and state texts, remark text,
 * and the edit, delete, select and arrow icons. The layout binds no variables, so the class holds
 * only views. Inflate overloads build the layout and bind wraps an existing root; the constructor
 * assigns each field once.
 */
package com.tormenix.module_eightelectrode.databinding;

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

import com.tormenix.common.view.AutoToEllipsizeTextLinearLayout;
import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.module_eightelectrode.R;

public abstract class ItemAdultUserMeasureHistoryEeBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, which the concrete binding takes from slot 0 of its mapped
   * view array.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCheck;

  /**
   * A ConstraintLayout Guideline only serves as an anchor for constraints and draws nothing
   * itself.
   */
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
   * Declared as a plain View, so callers get only View methods here unless they cast.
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

  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewItemContent;

  /**
   * Each child view arrives already resolved; the concrete subclass passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected ItemAdultUserMeasureHistoryEeBinding(Object _bindingComponent, View _root,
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
   * Uses the default binding component; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemAdultUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_adult_user_measure_history_ee and returns the matching binding;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemAdultUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdultUserMeasureHistoryEeBinding>inflateInternal(inflater, R.layout.item_adult_user_measure_history_ee, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemAdultUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false leaves the inflated view detached from any parent.
   */
  @NonNull
  @Deprecated
  public static ItemAdultUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdultUserMeasureHistoryEeBinding>inflateInternal(inflater, R.layout.item_adult_user_measure_history_ee, null, false, component);
  }

  /**
   * Expects the root view of item_adult_user_measure_history_ee and uses the default binding
   * component.
   */
  public static ItemAdultUserMeasureHistoryEeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdultUserMeasureHistoryEeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this class.
    return (ItemAdultUserMeasureHistoryEeBinding)bind(component, view, R.layout.item_adult_user_measure_history_ee);
  }
}
