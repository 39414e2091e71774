/*
 * Declares the typed binding for the dialog_no_match_food layout: it exposes that layout's views
 * as final fields and holds two bindable variables, a NoMatchFoodViewModel state and a
 * NoMatchFoodDialog.NoMatchFoodConfig config. Callers get an instance from the static inflate or
 * bind methods, which all pass this layout's resource id to ViewDataBinding. They then supply
 * state and config through the abstract setters that a subclass implements.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.dialog.NoMatchFoodDialog;
import com.tormenix.foodscale.viewmodel.NoMatchFoodViewModel;

/**
 * Abstract so that a subclass supplies the setters and the binding pass; the seven view fields
 * below are fixed at construction and are non-null.
 */
public abstract class DialogNoMatchFoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslCreateFood;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgNoResult;

  @NonNull
  public final TextView tvNoMatch;

  @NonNull
  public final TextView tvNoMatchTip;

  @NonNull
  public final TextView tvRescan;

  @NonNull
  public final View viewDrag;

  @Bindable
  protected NoMatchFoodViewModel mState;

  @Bindable
  protected NoMatchFoodDialog.NoMatchFoodConfig mConfig;

  /**
   * A subclass calls this with views already found in the inflated hierarchy; _localFieldCount
   * goes to ViewDataBinding as the number of observable fields it should track.
   */
  protected DialogNoMatchFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslCreateFood, ImageView imgAdd, ImageView imgNoResult, TextView tvNoMatch,
      TextView tvNoMatchTip, TextView tvRescan, View viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCreateFood = cslCreateFood;
    this.imgAdd = imgAdd;
    this.imgNoResult = imgNoResult;
    this.tvNoMatch = tvNoMatch;
    this.tvNoMatchTip = tvNoMatchTip;
    this.tvRescan = tvRescan;
    this.viewDrag = viewDrag;
  }

  /**
   * Both setters are left to the subclass, which decides whether assigning a value schedules a
   * rebind.
   */
  public abstract void setState(@Nullable NoMatchFoodViewModel state);

  @Nullable
  public NoMatchFoodViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable NoMatchFoodDialog.NoMatchFoodConfig config);

  @Nullable
  public NoMatchFoodDialog.NoMatchFoodConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogNoMatchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_no_match_food; with attachToRoot false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static DialogNoMatchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoMatchFoodBinding>inflateInternal(inflater, R.layout.dialog_no_match_food, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoMatchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMatchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogNoMatchFoodBinding>inflateInternal(inflater, R.layout.dialog_no_match_food, null, false, component);
  }

  @NonNull
  public static DialogNoMatchFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMatchFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist; the cast assumes view is the root of a dialog_no_match_food
    // layout.
    return (DialogNoMatchFoodBinding)bind(component, view, R.layout.dialog_no_match_food);
  }
}
