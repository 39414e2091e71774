/*
 * Declares the binding for the dialog_food_scale_measure layout: five non-null views (four
 * ConstraintLayouts and one RecyclerView) and two bindable variables, state and adapter. All
 * inflate and bind overloads pass this layout's id to ViewDataBinding, which creates the concrete
 * subclass that fills the view fields through the protected constructor. Callers set state and
 * adapter after inflating. The getters return the stored values, or null before they are set.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.adapter.FoodWeightMeasureAdapter;
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel;

@SuppressWarnings("unused")
public abstract class DialogFoodScaleMeasureBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor. The declared types must
   * match the layout's views, because the subclass casts each mapped view to these types before
   * passing it in.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslMeasure;

  @NonNull
  public final ConstraintLayout nstScroll;

  @NonNull
  public final RecyclerView rcyMeasure;

  @NonNull
  public final ConstraintLayout viewDrag;

  /**
   * Written only by the subclass setters. It is protected so the subclass can read it while
   * binding.
   */
  @Bindable
  protected FoodScaleMeasureViewModel mState;

  /**
   * Holds the adapter for the measure list. It stays null until setAdapter is called, and
   * getAdapter returns it unchanged.
   */
  @Bindable
  protected FoodWeightMeasureAdapter mAdapter;

  /**
   * The parameter order must line up with the subclass's super call. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected DialogFoodScaleMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslContent, ConstraintLayout cslMeasure,
      ConstraintLayout nstScroll, RecyclerView rcyMeasure, ConstraintLayout viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContent = cslContent;
    this.cslMeasure = cslMeasure;
    this.nstScroll = nstScroll;
    this.rcyMeasure = rcyMeasure;
    this.viewDrag = viewDrag;
  }

  /**
   * The subclass implements this setter so it can mark the value dirty and schedule a rebind. Null
   * is accepted.
   */
  public abstract void setState(@Nullable FoodScaleMeasureViewModel state);

  @Nullable
  public FoodScaleMeasureViewModel getState() {
    return mState;
  }

  /**
   * Implemented in the subclass in the same way as setState. Null is accepted.
   */
  public abstract void setAdapter(@Nullable FoodWeightMeasureAdapter adapter);

  @Nullable
  public FoodWeightMeasureAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app registered one through
   * DataBindingUtil.
   */
  @NonNull
  public static DialogFoodScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params and the caller must attach the view.
    return ViewDataBinding.<DialogFoodScaleMeasureBinding>inflateInternal(inflater, R.layout.dialog_food_scale_measure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodScaleMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and the caller
    // must add it.
    return ViewDataBinding.<DialogFoodScaleMeasureBinding>inflateInternal(inflater, R.layout.dialog_food_scale_measure, null, false, component);
  }

  public static DialogFoodScaleMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodScaleMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_food_scale_measure, because the base bind
    // picks the binding class by that layout id.
    return (DialogFoodScaleMeasureBinding)bind(component, view, R.layout.dialog_food_scale_measure);
  }
}
