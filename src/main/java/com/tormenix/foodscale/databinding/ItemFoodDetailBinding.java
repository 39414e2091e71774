/*
 * Declares the typed view holder for the item_food_detail layout, a read-only nutrient row whose
 * value view is a plain TextView. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which returns the concrete binding with each view field filled through the
 * protected constructor. A caller then hands a FoodDetailListBean to setBean; getBean returns the
 * last bean stored, or null before any call.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.entity.FoodDetailListBean;

/**
 * Holds the views of item_food_detail, one nutrient row of the food detail list; bean is the row shown.
 */
public abstract class ItemFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslFoodScaleTargetContent;

  @NonNull
  public final TextView itemFoodScaleTargetName;

  @NonNull
  public final TextView itemFoodScaleValue;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHolder;

  @Bindable
  protected FoodDetailListBean mBean;

  /**
   * The implementation passes 0 for _localFieldCount, since the value it shows is a plain String
   * and nothing is observed.
   */
  protected ItemFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cslFoodScaleTargetContent, TextView itemFoodScaleTargetName, TextView itemFoodScaleValue, View viewDivider, View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslFoodScaleTargetContent = cslFoodScaleTargetContent;
    this.itemFoodScaleTargetName = itemFoodScaleTargetName;
    this.itemFoodScaleValue = itemFoodScaleValue;
    this.viewDivider = viewDivider;
    this.viewHolder = viewHolder;
  }

  /**
   * Abstract so the implementation can mark the bean dirty and request a rebind; a null bean
   * clears the value text on the next pass.
   */
  public abstract void setBean(@Nullable FoodDetailListBean bean);

  @Nullable
  public FoodDetailListBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFoodDetailBinding>inflateInternal(inflater, R.layout.item_food_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFoodDetailBinding>inflateInternal(inflater, R.layout.item_food_detail, null, false, component);
  }

  public static ItemFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; this cast holds only when the view was
    // inflated from item_food_detail.
    return (ItemFoodDetailBinding)bind(component, view, R.layout.item_food_detail);
  }
}
