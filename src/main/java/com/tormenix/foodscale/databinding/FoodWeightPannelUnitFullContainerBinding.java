/*
 * Declares the typed binding for the full unit selector layout: five unit labels plus four
 * bindable values (enable flag, live unit code, dev-entry flag and panel config). Callers get an
 * instance from one of the inflate overloads, or from bind on a view already built from this
 * layout. They then push values through the abstract setters.
 * FoodWeightPannelUnitFullContainerBindingImpl implements those setters to store the value, mark
 * it dirty and request a rebind. The getters only return the last stored field.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.view.FoodWeightPannelConfig;

public abstract class FoodWeightPannelUnitFullContainerBinding extends ViewDataBinding {
  /**
   * The five unit labels, taken from the mapped view array at construction and fixed for the life
   * of the binding.
   */
  @NonNull
  public final TextView tvUnitFlOz;

  @NonNull
  public final TextView tvUnitG;

  @NonNull
  public final TextView tvUnitLbOz;

  @NonNull
  public final TextView tvUnitMl;

  @NonNull
  public final TextView tvUnitOz;

  /**
   * These fields hold whatever the setters last stored, and the getters return them unchanged, so
   * they are null until a value is set.
   */
  @Bindable
  protected Boolean mIsUnitEnable;

  @Bindable
  protected Integer mUnitLive;

  @Bindable
  protected Boolean mIsDevEntry;

  @Bindable
  protected FoodWeightPannelConfig mFoodWeightPannelConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * full-container subclass passes 0.
   */
  protected FoodWeightPannelUnitFullContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUnitFlOz, TextView tvUnitG, TextView tvUnitLbOz,
      TextView tvUnitMl, TextView tvUnitOz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnitFlOz = tvUnitFlOz;
    this.tvUnitG = tvUnitG;
    this.tvUnitLbOz = tvUnitLbOz;
    this.tvUnitMl = tvUnitMl;
    this.tvUnitOz = tvUnitOz;
  }

  /**
   * The full-container subclass stores the value, sets its dirty bit and requests a rebind instead
   * of updating the views at once.
   */
  public abstract void setIsUnitEnable(@Nullable Boolean isUnitEnable);

  @Nullable
  public Boolean getIsUnitEnable() {
    return mIsUnitEnable;
  }

  public abstract void setUnitLive(@Nullable Integer unitLive);

  @Nullable
  public Integer getUnitLive() {
    return mUnitLive;
  }

  public abstract void setIsDevEntry(@Nullable Boolean isDevEntry);

  @Nullable
  public Boolean getIsDevEntry() {
    return mIsDevEntry;
  }

  public abstract void setFoodWeightPannelConfig(
      @Nullable FoodWeightPannelConfig foodWeightPannelConfig);

  @Nullable
  public FoodWeightPannelConfig getFoodWeightPannelConfig() {
    return mFoodWeightPannelConfig;
  }

  @NonNull
  public static FoodWeightPannelUnitFullContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated layout is
    // added to root or root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodWeightPannelUnitFullContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FoodWeightPannelUnitFullContainerBinding>inflateInternal(inflater, R.layout.food_weight_pannel_unit_full_container, root, attachToRoot, component);
  }

  @NonNull
  public static FoodWeightPannelUnitFullContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodWeightPannelUnitFullContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FoodWeightPannelUnitFullContainerBinding>inflateInternal(inflater, R.layout.food_weight_pannel_unit_full_container, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, and the base bind result is cast to this
   * type.
   */
  public static FoodWeightPannelUnitFullContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodWeightPannelUnitFullContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FoodWeightPannelUnitFullContainerBinding)bind(component, view, R.layout.food_weight_pannel_unit_full_container);
  }
}
