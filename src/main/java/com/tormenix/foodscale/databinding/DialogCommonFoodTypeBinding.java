/*
 * Declares the three text views of the common food-type dialog and its bindable state. The static
 * inflate methods build R.layout.dialog_common_food_type, and the bind methods attach to a view
 * already inflated from it; both go through ViewDataBinding to get the concrete binding. setState
 * is implemented by the subclass, and getState returns whatever the subclass last stored.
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
import com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel;

/**
 * Holds the views of dialog_common_food_type: the common and recent choices and cancel.
 */
public abstract class DialogCommonFoodTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvRecent;

  @Bindable
  protected CommonFoodTypeViewModel mState;

  /**
   * The subclass passes the three views already resolved from the layout; _localFieldCount counts
   * its observed LiveData slots.
   */
  protected DialogCommonFoodTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvCommon, TextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCommon = tvCommon;
    this.tvRecent = tvRecent;
  }

  /**
   * The implementing class stores the value in mState and requests a rebind.
   */
  public abstract void setState(@Nullable CommonFoodTypeViewModel state);

  @Nullable
  public CommonFoodTypeViewModel getState() {
    return mState;
  }

  @NonNull
  public static DialogCommonFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and binds the result.
    return ViewDataBinding.<DialogCommonFoodTypeBinding>inflateInternal(inflater, R.layout.dialog_common_food_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonFoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<DialogCommonFoodTypeBinding>inflateInternal(inflater, R.layout.dialog_common_food_type, null, false, component);
  }

  public static DialogCommonFoodTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonFoodTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonFoodTypeBinding)bind(component, view, R.layout.dialog_common_food_type);
  }
}
