/*
 * Declares the three views of the coffee weight-type dialog and its single bindable variable,
 * state. The static inflate methods build R.layout.dialog_coffee_weight_type, and the bind methods
 * attach to a view already inflated from it; both go through ViewDataBinding to get the concrete
 * binding. getState returns the stored field, and setState is left to the subclass.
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
import com.tormenix.foodscale.viewmodel.CoffeeWeightTypeViewModel;

/**
 * Holds the views of dialog_coffee_weight_type: the real-water and brew-ratio choices and cancel.
 */
public abstract class DialogCoffeeWeightTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslCommon;

  @NonNull
  public final ConstraintLayout cslRecent;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected CoffeeWeightTypeViewModel mState;

  /**
   * The subclass resolves the three views from the layout and passes them here; _localFieldCount
   * is the number of LiveData slots it observes.
   */
  protected DialogCoffeeWeightTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cslCommon, ConstraintLayout cslRecent, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCommon = cslCommon;
    this.cslRecent = cslRecent;
    this.tvCancel = tvCancel;
  }

  /**
   * The implementing class stores the value and requests a rebind.
   */
  public abstract void setState(@Nullable CoffeeWeightTypeViewModel state);

  @Nullable
  public CoffeeWeightTypeViewModel getState() {
    return mState;
  }

  @NonNull
  public static DialogCoffeeWeightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoffeeWeightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into root, attaching it only when attachToRoot is
    // true, and then binds the resulting view.
    return ViewDataBinding.<DialogCoffeeWeightTypeBinding>inflateInternal(inflater, R.layout.dialog_coffee_weight_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoffeeWeightTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoffeeWeightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<DialogCoffeeWeightTypeBinding>inflateInternal(inflater, R.layout.dialog_coffee_weight_type, null, false, component);
  }

  public static DialogCoffeeWeightTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoffeeWeightTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCoffeeWeightTypeBinding)bind(component, view, R.layout.dialog_coffee_weight_type);
  }
}
