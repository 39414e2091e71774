/*
 * Declares the view handles and the bindable CustomerFoodViewModel for the customer-food header
 * layout, with static methods that inflate or bind it. Every entry point goes through
 * ViewDataBinding.inflateInternal or bind with R.layout.header_customer_food. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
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
import com.tormenix.foodscale.viewmodel.CustomerFoodViewModel;

public abstract class HeaderCustomerFoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslAddCustom;

  @NonNull
  public final ConstraintLayout cslSelectAll;

  @NonNull
  public final ConstraintLayout cslSortBy;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvFavoriteSortBy;

  /**
   * Holds the view model last passed to the subclass setState; getState returns it.
   */
  @Bindable
  protected CustomerFoodViewModel mState;

  /**
   * The view arguments must come from the inflated header_customer_food layout, because the final
   * fields are assigned only here.
   */
  protected HeaderCustomerFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslAddCustom, ConstraintLayout cslSelectAll, ConstraintLayout cslSortBy,
      ImageView imgSelect, TextView tvFavoriteSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslAddCustom = cslAddCustom;
    this.cslSelectAll = cslSelectAll;
    this.cslSortBy = cslSortBy;
    this.imgSelect = imgSelect;
    this.tvFavoriteSortBy = tvFavoriteSortBy;
  }

  /**
   * Abstract so that the subclass can mark the state as changed and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setState(@Nullable CustomerFoodViewModel state);

  public CustomerFoodViewModel getState() {
    return mState;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static HeaderCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCustomerFoodBinding>inflateInternal(inflater, R.layout.header_customer_food, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static HeaderCustomerFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderCustomerFoodBinding>inflateInternal(inflater, R.layout.header_customer_food, null, false, component);
  }

  public static HeaderCustomerFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for header_customer_food on the view. The view must be the root of
   * that layout.
   */
  @Deprecated
  public static HeaderCustomerFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderCustomerFoodBinding)bind(component, view, R.layout.header_customer_food);
  }
}
