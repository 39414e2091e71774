/*
 * Declares the typed view holder for the item_add_customer_food layout, one editable nutrient row
 * of a custom food. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which returns the concrete binding with each view field filled through the
 * protected constructor. A caller then hands a CustomerFoodListBean to setBean, whose
 * implementation stores it in mBean and schedules a rebind. getBean returns the last bean stored,
 * or null before any call.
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
import com.tormenix.foodscale.entity.CustomerFoodListBean;

/**
 * Holds the views of item_add_customer_food, one nutrient row of a custom food; bean is the row edited.
 */
public abstract class ItemAddCustomerFoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslFoodScaleTargetContent;

  @NonNull
  public final TextView itemFoodScaleTargetName;

  @NonNull
  public final EditText itemFoodScaleValue;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHolder;

  @Bindable
  protected CustomerFoodListBean mBean;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 1, the slot for the bean's microelementCount field.
   */
  protected ItemAddCustomerFoodBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cslFoodScaleTargetContent, TextView itemFoodScaleTargetName, EditText itemFoodScaleValue, View viewDivider, View viewHolder) {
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
  public abstract void setBean(@Nullable CustomerFoodListBean bean);

  @Nullable
  public CustomerFoodListBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCustomerFoodBinding>inflateInternal(inflater, R.layout.item_add_customer_food, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddCustomerFoodBinding>inflateInternal(inflater, R.layout.item_add_customer_food, null, false, component);
  }

  public static ItemAddCustomerFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCustomerFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; this cast holds only when the view was
    // inflated from item_add_customer_food.
    return (ItemAddCustomerFoodBinding)bind(component, view, R.layout.item_add_customer_food);
  }
}
