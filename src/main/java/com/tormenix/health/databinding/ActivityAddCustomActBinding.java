/*
 * Declares the views and the two bindable variables for the add-custom-activity layout, and leaves
 * setState and setConfig to a subclass. A subclass constructor passes in each view, and this
 * constructor stores them in public final fields. The static inflate and bind methods create an
 * instance from R.layout.activity_add_custom_act, either with a given data binding component or
 * with DataBindingUtil's default one. getState and getConfig return whatever values the subclass
 * setters last stored.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.act.activitys.AddCustomActActivity;
import com.tormenix.health.act.viewmodel.AddCustomActViewModel;

public abstract class ActivityAddCustomActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslCustomCalories;

  @NonNull
  public final ConstraintLayout cslCustomDuration;

  @NonNull
  public final ConstraintLayout cslCustomName;

  @NonNull
  public final ConstraintLayout cslCustomNeed;

  @NonNull
  public final ConstraintLayout cslCustomPic;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final AppCompatEditText etCustomCaloriesValue;

  @NonNull
  public final AppCompatEditText etCustomDurationValue;

  @NonNull
  public final AppCompatEditText etCustomNameValue;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivCustomPicValue;

  @NonNull
  public final TextView tvCustomCalories;

  @NonNull
  public final TextView tvCustomDuration;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvCustomPic;

  @NonNull
  public final AppCompatTextView userManagerAddMemberBtn;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDividerPic;

  @Bindable
  protected AddCustomActActivity.AddCustomActConfig mConfig;

  @Bindable
  protected AddCustomActViewModel mState;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observed fields the subclass
   * can register. The views arrive in a fixed order that must match the subclass's call to this
   * constructor.
   */
  protected ActivityAddCustomActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, ConstraintLayout cslCustomCalories,
      ConstraintLayout cslCustomDuration, ConstraintLayout cslCustomName,
      ConstraintLayout cslCustomNeed, ConstraintLayout cslCustomPic, ConstraintLayout cslTitle,
      AppCompatEditText etCustomCaloriesValue, AppCompatEditText etCustomDurationValue,
      AppCompatEditText etCustomNameValue, AppCompatImageView imgBack,
      AppCompatImageView ivCustomPicValue, TextView tvCustomCalories, TextView tvCustomDuration,
      TextView tvCustomName, TextView tvCustomPic, AppCompatTextView userManagerAddMemberBtn,
      View viewDivider, View viewDivider1, View viewDividerPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslCustomCalories = cslCustomCalories;
    this.cslCustomDuration = cslCustomDuration;
    this.cslCustomName = cslCustomName;
    this.cslCustomNeed = cslCustomNeed;
    this.cslCustomPic = cslCustomPic;
    this.cslTitle = cslTitle;
    this.etCustomCaloriesValue = etCustomCaloriesValue;
    this.etCustomDurationValue = etCustomDurationValue;
    this.etCustomNameValue = etCustomNameValue;
    this.imgBack = imgBack;
    this.ivCustomPicValue = ivCustomPicValue;
    this.tvCustomCalories = tvCustomCalories;
    this.tvCustomDuration = tvCustomDuration;
    this.tvCustomName = tvCustomName;
    this.tvCustomPic = tvCustomPic;
    this.userManagerAddMemberBtn = userManagerAddMemberBtn;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDividerPic = viewDividerPic;
  }

  /**
   * The subclass implements this; getState returns whatever value the subclass stored in mState.
   */
  public abstract void setState(@Nullable AddCustomActViewModel state);

  @Nullable
  public AddCustomActViewModel getState() {
    return mState;
  }

  /**
   * Implemented by the subclass; getConfig reads back mConfig.
   */
  public abstract void setConfig(
      @Nullable AddCustomActActivity.AddCustomActConfig config);

  @Nullable
  public AddCustomActActivity.AddCustomActConfig getConfig() {
    return mConfig;
  }

  /**
   * Delegates to the four-argument overload with the default component. When attachToRoot is true,
   * the inflated layout is added to root.
   */
  @NonNull
  public static ActivityAddCustomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityAddCustomActBinding>inflateInternal(inflater, R.layout.activity_add_custom_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCustomActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the view is inflated with a null root and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCustomActBinding>inflateInternal(inflater, R.layout.activity_add_custom_act, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddCustomActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustomActBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind for this layout id is cast to this type.
    return (ActivityAddCustomActBinding)bind(component, view, R.layout.activity_add_custom_act);
  }
}
