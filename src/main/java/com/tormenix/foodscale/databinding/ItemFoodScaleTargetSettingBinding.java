/*
 * Declares the typed view holder for the item_food_scale_target_setting layout, one editable
 * nutrient target row. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which returns the concrete binding with each view field filled through the
 * protected constructor. A caller then hands a FoodScaleTargetItemBean to setBean; getBean returns
 * the last bean stored, or null before any call.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.entity.FoodScaleTargetItemBean;

/**
 * Holds the views of item_food_scale_target_setting, one nutrient target row; bean is the row edited.
 */
public abstract class ItemFoodScaleTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clsTargetContent;

  @NonNull
  public final ConstraintLayout cslFoodScaleTargetContent;

  @NonNull
  public final TextView itemFoodScaleTargetName;

  @NonNull
  public final EditText itemFoodScaleValue;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected FoodScaleTargetItemBean mBean;

  /**
   * The implementation passes 1 for _localFieldCount, the slot for the bean's microelementCount
   * field.
   */
  protected ItemFoodScaleTargetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clsTargetContent, ConstraintLayout cslFoodScaleTargetContent, TextView itemFoodScaleTargetName, EditText itemFoodScaleValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsTargetContent = clsTargetContent;
    this.cslFoodScaleTargetContent = cslFoodScaleTargetContent;
    this.itemFoodScaleTargetName = itemFoodScaleTargetName;
    this.itemFoodScaleValue = itemFoodScaleValue;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so the implementation can mark the bean dirty and request a rebind; a null bean
   * clears the value text on the next pass.
   */
  public abstract void setBean(@Nullable FoodScaleTargetItemBean bean);

  @Nullable
  public FoodScaleTargetItemBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFoodScaleTargetSettingBinding>inflateInternal(inflater, R.layout.item_food_scale_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFoodScaleTargetSettingBinding>inflateInternal(inflater, R.layout.item_food_scale_target_setting, null, false, component);
  }

  public static ItemFoodScaleTargetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodScaleTargetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; this cast holds only when the view was
    // inflated from item_food_scale_target_setting.
    return (ItemFoodScaleTargetSettingBinding)bind(component, view, R.layout.item_food_scale_target_setting);
  }
}
