/*
 * Declares the views of the meal header layout and its bindable AddFoodViewModel state, and offers
 * static factories that inflate the layout or bind an existing view. The concrete subclass fills
 * these view fields and does the actual binding.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.viewmodel.AddFoodViewModel;

public abstract class HeaderMealFoodBinding extends ViewDataBinding {
  public final ConstraintLayout cslCal;

  public final ImageView imgMeal;

  public final TextView tvMeal;

  public final TextView tvMealKcal;

  public final TextView tvMealUnit;

  @Bindable
  protected AddFoodViewModel mState;

  protected HeaderMealFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslCal, ImageView imgMeal, TextView tvMeal, TextView tvMealKcal,
      TextView tvMealUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCal = cslCal;
    this.imgMeal = imgMeal;
    this.tvMeal = tvMeal;
    this.tvMealKcal = tvMealKcal;
    this.tvMealUnit = tvMealUnit;
  }

  public abstract void setState(AddFoodViewModel State);

  public AddFoodViewModel getState() {
    return mState;
  }

  public static HeaderMealFoodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMealFoodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the meal header layout resource and returns its binding. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<HeaderMealFoodBinding>inflateInternal(inflater, R.layout.header_meal_food, root, attachToRoot, component);
  }

  public static HeaderMealFoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMealFoodBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and no attach, so the returned view is detached.
    return ViewDataBinding.<HeaderMealFoodBinding>inflateInternal(inflater, R.layout.header_meal_food, null, false, component);
  }

  public static HeaderMealFoodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMealFoodBinding bind(View view, Object component) {
    // Looks up the binding for this layout on an already-inflated view and casts it to this type.
    return (HeaderMealFoodBinding)bind(component, view, R.layout.header_meal_food);
  }
}
