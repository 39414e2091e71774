/*
 * Declares the binding for the compact unit selector layout, which has only the g and ml labels
 * but the same four bindable values as the full selector (enable flag, live unit code, dev-entry
 * flag and panel config). Instances come from inflate, which loads the compact layout, or from
 * bind on a view already built from it. Values go in through the abstract setters, and the getters
 * return the stored fields.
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

public abstract class FoodWeightPannelUnitMinContainerBinding extends ViewDataBinding {
  /**
   * Handles to the two unit labels, fixed at construction.
   */
  @NonNull
  public final TextView tvUnitG;

  @NonNull
  public final TextView tvUnitMl;

  /**
   * These fields hold whatever the setters last stored; they are null until first set and are
   * returned as-is by the getters.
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
   * Takes only two label views, so code written against the full binding's five labels cannot use
   * this type.
   */
  protected FoodWeightPannelUnitMinContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUnitG, TextView tvUnitMl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnitG = tvUnitG;
    this.tvUnitMl = tvUnitMl;
  }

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
  public static FoodWeightPannelUnitMinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodWeightPannelUnitMinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FoodWeightPannelUnitMinContainerBinding>inflateInternal(inflater, R.layout.food_weight_pannel_unit_min_container, root, attachToRoot, component);
  }

  @NonNull
  public static FoodWeightPannelUnitMinContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding whose root view the caller must add to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodWeightPannelUnitMinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FoodWeightPannelUnitMinContainerBinding>inflateInternal(inflater, R.layout.food_weight_pannel_unit_min_container, null, false, component);
  }

  public static FoodWeightPannelUnitMinContainerBinding bind(@NonNull View view) {
    // Expects a view inflated from the compact layout, and the base bind result is cast to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodWeightPannelUnitMinContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FoodWeightPannelUnitMinContainerBinding)bind(component, view, R.layout.food_weight_pannel_unit_min_container);
  }
}
