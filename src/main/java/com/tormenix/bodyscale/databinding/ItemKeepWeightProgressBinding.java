/*
 * Gives typed access to the views of the item_keep_weight_progress layout and to its two
 * variables: a GoalManagerPageCommonData and a click listener for the edit controls. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which maps the view tree and
 * builds the concrete binding. Callers then set the variables. The concrete subclass turns each
 * set into a scheduled rebind that pushes the values into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData;

/**
 * Each view field is final and set once in the constructor, so a binding stays tied to one
 * inflated view tree, and new data reuses the same views.
 */
public abstract class ItemKeepWeightProgressBinding extends ViewDataBinding {
  @NonNull
  public final View blueBarV;

  @NonNull
  public final View dotV;

  @NonNull
  public final AppCompatImageView editIv;

  @NonNull
  public final AppCompatTextView editTv;

  @NonNull
  public final ConstraintLayout keepDaysCl;

  @NonNull
  public final LinearLayout keepDaysLl;

  @NonNull
  public final AppCompatTextView keepDaysValueTv;

  @NonNull
  public final LinearLayout leftValueUnitLl;

  @NonNull
  public final View lightBlueBarLV;

  @NonNull
  public final View lightBlueBarRV;

  @NonNull
  public final ConstraintLayout lowerCl;

  @NonNull
  public final AppCompatTextView lowerTv;

  @NonNull
  public final AppCompatTextView lowerValueTv;

  @NonNull
  public final LinearLayout middleValueUnitLl;

  @NonNull
  public final LinearLayout rightValueUnitLl;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout upperCl;

  @NonNull
  public final AppCompatTextView upperTv;

  @NonNull
  public final AppCompatTextView upperValueTv;

  @NonNull
  public final View whiteDotLV;

  @NonNull
  public final View whiteDotRV;

  /**
   * Holds the last value passed to setData; the views only reflect it after the next binding pass
   * has run, not at the moment of assignment.
   */
  @Bindable
  protected GoalManagerPageCommonData mData;

  /**
   * The concrete binding hands this one listener to both the edit icon and the edit text.
   */
  @Bindable
  protected View.OnClickListener mEditListener;

  /**
   * The subclass supplies each view already cast from its mapped slot. _localFieldCount is the
   * number of observable fields watched, which the concrete binding passes as zero.
   */
  protected ItemKeepWeightProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blueBarV, View dotV, AppCompatImageView editIv, AppCompatTextView editTv,
      ConstraintLayout keepDaysCl, LinearLayout keepDaysLl, AppCompatTextView keepDaysValueTv,
      LinearLayout leftValueUnitLl, View lightBlueBarLV, View lightBlueBarRV,
      ConstraintLayout lowerCl, AppCompatTextView lowerTv, AppCompatTextView lowerValueTv,
      LinearLayout middleValueUnitLl, LinearLayout rightValueUnitLl, AppCompatTextView titleTv,
      ConstraintLayout upperCl, AppCompatTextView upperTv, AppCompatTextView upperValueTv,
      View whiteDotLV, View whiteDotRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueBarV = blueBarV;
    this.dotV = dotV;
    this.editIv = editIv;
    this.editTv = editTv;
    this.keepDaysCl = keepDaysCl;
    this.keepDaysLl = keepDaysLl;
    this.keepDaysValueTv = keepDaysValueTv;
    this.leftValueUnitLl = leftValueUnitLl;
    this.lightBlueBarLV = lightBlueBarLV;
    this.lightBlueBarRV = lightBlueBarRV;
    this.lowerCl = lowerCl;
    this.lowerTv = lowerTv;
    this.lowerValueTv = lowerValueTv;
    this.middleValueUnitLl = middleValueUnitLl;
    this.rightValueUnitLl = rightValueUnitLl;
    this.titleTv = titleTv;
    this.upperCl = upperCl;
    this.upperTv = upperTv;
    this.upperValueTv = upperValueTv;
    this.whiteDotLV = whiteDotLV;
    this.whiteDotRV = whiteDotRV;
  }

  /**
   * Implementations store the value in mData, mark it dirty and request a rebind. Null is
   * accepted, and every text fed from it then receives null.
   */
  public abstract void setData(@Nullable GoalManagerPageCommonData data);

  /**
   * Returns null until setData is called; after a set it returns the new value even before the
   * rebind has run.
   */
  @Nullable
  public GoalManagerPageCommonData getData() {
    return mData;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind; null is passed on to
   * the edit views as it is.
   */
  public abstract void setEditListener(@Nullable View.OnClickListener editListener);

  @Nullable
  public View.OnClickListener getEditListener() {
    return mEditListener;
  }

  /**
   * With attachToRoot false and a non-null root, the parent still supplies layout parameters
   * without the view being added to it, the usual way to build list item views.
   */
  @NonNull
  public static ItemKeepWeightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component for binding adapters; the other overloads
   * pass DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ItemKeepWeightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeepWeightProgressBinding>inflateInternal(inflater, R.layout.item_keep_weight_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root view are not applied until it
   * is added to a container.
   */
  @NonNull
  public static ItemKeepWeightProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeepWeightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeepWeightProgressBinding>inflateInternal(inflater, R.layout.item_keep_weight_progress, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast assumes the view was
   * inflated from item_keep_weight_progress.
   */
  public static ItemKeepWeightProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeepWeightProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeepWeightProgressBinding)bind(component, view, R.layout.item_keep_weight_progress);
  }
}
