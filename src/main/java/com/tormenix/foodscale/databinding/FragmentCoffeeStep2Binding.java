/*
 * Declares the view fields and bindable variables of the second coffee step screen, and gives
 * static ways to create the binding from the fragment_coffee_step_2 layout. The constructor stores
 * each view reference once, in a final field, and passes the observable-slot count on to
 * ViewDataBinding. The three variables sit in protected fields. Their setters are left abstract
 * for a concrete subclass, and their getters only return the stored value. Every inflate and bind
 * factory ends in a ViewDataBinding call keyed by the same layout id, using the default component
 * unless one is given.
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
import com.tormenix.foodscale.fragment.CoffeeStep2Fragment;
import com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel;
import com.tormenix.foodscale.viewmodel.SecondCoffeeStepViewModel;

public abstract class FragmentCoffeeStep2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBrewRatioProportion;

  @NonNull
  public final ConstraintLayout cslBrewRatioWater;

  @NonNull
  public final ConstraintLayout cslCoffeeWeight;

  @NonNull
  public final ConstraintLayout cslCoffeeWeightType;

  @NonNull
  public final ConstraintLayout cslRealTimeWater;

  @NonNull
  public final ConstraintLayout cslReset;

  @NonNull
  public final ConstraintLayout cslStart;

  @NonNull
  public final ImageView imgCharge;

  @NonNull
  public final TextView tvBrewRatioProportion;

  @NonNull
  public final TextView tvBrewRatioProportionTitle;

  @NonNull
  public final TextView tvBrewRatioWaterTitle;

  @NonNull
  public final TextView tvBrewRatioWeight;

  @NonNull
  public final TextView tvBrewRatioWeightUnit;

  @NonNull
  public final TextView tvCoffeeWeightType;

  @NonNull
  public final TextView tvMeasureCoffeeTip;

  @NonNull
  public final TextView tvMeasureCoffeeTitle;

  @NonNull
  public final TextView tvRealWaterProportion;

  @NonNull
  public final TextView tvRealWaterProportionTitle;

  @NonNull
  public final TextView tvRealWaterWeight;

  @NonNull
  public final TextView tvRealWaterWeightUnit;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  /**
   * Written by the subclass's setState and read back by getState; it may be null, and getState
   * then returns null.
   */
  @Nullable
  @Bindable
  protected SecondCoffeeStepViewModel mState;

  @Nullable
  @Bindable
  protected CoffeeStep2Fragment.CoffeeStep2Config mConfig;

  @Nullable
  @Bindable
  protected MakeCoffeeViewModel mAvm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views arrive
   * already found by the caller, and each is stored in the field matching its parameter position.
   */
  protected FragmentCoffeeStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBrewRatioProportion, ConstraintLayout cslBrewRatioWater,
      ConstraintLayout cslCoffeeWeight, ConstraintLayout cslCoffeeWeightType,
      ConstraintLayout cslRealTimeWater, ConstraintLayout cslReset, ConstraintLayout cslStart,
      ImageView imgCharge, TextView tvBrewRatioProportion, TextView tvBrewRatioProportionTitle,
      TextView tvBrewRatioWaterTitle, TextView tvBrewRatioWeight, TextView tvBrewRatioWeightUnit,
      TextView tvCoffeeWeightType, TextView tvMeasureCoffeeTip, TextView tvMeasureCoffeeTitle,
      TextView tvRealWaterProportion, TextView tvRealWaterProportionTitle,
      TextView tvRealWaterWeight, TextView tvRealWaterWeightUnit, TextView tvReset, TextView tvStart,
      TextView tvTimeDown, View viewDivider, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBrewRatioProportion = cslBrewRatioProportion;
    this.cslBrewRatioWater = cslBrewRatioWater;
    this.cslCoffeeWeight = cslCoffeeWeight;
    this.cslCoffeeWeightType = cslCoffeeWeightType;
    this.cslRealTimeWater = cslRealTimeWater;
    this.cslReset = cslReset;
    this.cslStart = cslStart;
    this.imgCharge = imgCharge;
    this.tvBrewRatioProportion = tvBrewRatioProportion;
    this.tvBrewRatioProportionTitle = tvBrewRatioProportionTitle;
    this.tvBrewRatioWaterTitle = tvBrewRatioWaterTitle;
    this.tvBrewRatioWeight = tvBrewRatioWeight;
    this.tvBrewRatioWeightUnit = tvBrewRatioWeightUnit;
    this.tvCoffeeWeightType = tvCoffeeWeightType;
    this.tvMeasureCoffeeTip = tvMeasureCoffeeTip;
    this.tvMeasureCoffeeTitle = tvMeasureCoffeeTitle;
    this.tvRealWaterProportion = tvRealWaterProportion;
    this.tvRealWaterProportionTitle = tvRealWaterProportionTitle;
    this.tvRealWaterWeight = tvRealWaterWeight;
    this.tvRealWaterWeightUnit = tvRealWaterWeightUnit;
    this.tvReset = tvReset;
    this.tvStart = tvStart;
    this.tvTimeDown = tvTimeDown;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  /**
   * Left abstract so the concrete binding decides how a new value is recorded and rebound;
   * getState below only reads mState and triggers nothing.
   */
  public abstract void setState(@Nullable SecondCoffeeStepViewModel state);

  @Nullable
  public SecondCoffeeStepViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CoffeeStep2Fragment.CoffeeStep2Config config);

  @Nullable
  public CoffeeStep2Fragment.CoffeeStep2Config getConfig() {
    return mConfig;
  }

  public abstract void setAvm(@Nullable MakeCoffeeViewModel avm);

  @Nullable
  public MakeCoffeeViewModel getAvm() {
    return mAvm;
  }

  /**
   * Uses the default component from DataBindingUtil. root and attachToRoot behave as in
   * LayoutInflater.inflate, and root may be null.
   */
  @NonNull
  public static FragmentCoffeeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Every inflate path converges on inflateInternal with the
   * fragment_coffee_step_2 layout id, so changing the layout means changing the id in both places.
   */
  @Deprecated
  @NonNull
  public static FragmentCoffeeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoffeeStep2Binding>inflateInternal(inflater, R.layout.fragment_coffee_step_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root is not attached
   * to any view group.
   */
  @NonNull
  public static FragmentCoffeeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoffeeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoffeeStep2Binding>inflateInternal(inflater, R.layout.fragment_coffee_step_2, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from this layout; no inflation happens here.
   */
  @NonNull
  public static FragmentCoffeeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoffeeStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this binding; the lookup uses
    // that id together with the given component.
    return (FragmentCoffeeStep2Binding)bind(component, view, R.layout.fragment_coffee_step_2);
  }
}
