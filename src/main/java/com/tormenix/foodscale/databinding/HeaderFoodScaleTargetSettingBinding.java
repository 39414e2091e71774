/*
 * Holds typed references to the views of the header_food_scale_target_setting layout, plus one
 * bindable FoodScaleTargetViewModel. The views include a kcal EditText, a MaterialRangeSlider and
 * the carbs, fat and protein rows. Instances come from inflate, which builds the views from the
 * layout resource, or from bind, which wraps views that already exist; both paths go through
 * ViewDataBinding. The constructor stores each view once, while the view model field is written
 * only by the subclass setter behind setState.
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

import com.tormenix.common.view.MaterialRangeSlider;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel;

public abstract class HeaderFoodScaleTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslCarbs;

  @NonNull
  public final ConstraintLayout cslEtContent;

  @NonNull
  public final ConstraintLayout cslExpand;

  @NonNull
  public final ConstraintLayout cslFat;

  @NonNull
  public final ConstraintLayout cslMicroelement;

  @NonNull
  public final ConstraintLayout cslProtein;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final EditText headerEtKcal;

  @NonNull
  public final TextView headerMoreSuggest;

  /**
   * This is the only widget here from the shared common.view package rather than from the platform
   * or AndroidX libraries.
   */
  @NonNull
  public final MaterialRangeSlider headerMrslMicroelement;

  @NonNull
  public final TextView headerOverInputLimit;

  @NonNull
  public final TextView headerSuggestCal;

  @NonNull
  public final TextView headerTvExpand;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCarbsValue;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvProteinValue;

  /**
   * This is the only bindable variable and is read through getState. This class never assigns it,
   * so it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected FoodScaleTargetViewModel mState;

  /**
   * Takes the binding component, the root view and the count of locally observed fields for
   * ViewDataBinding, then the views in declaration order. Many arguments share the TextView or
   * ConstraintLayout type, so position alone decides which field each one fills.
   */
  protected HeaderFoodScaleTargetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslCarbs, ConstraintLayout cslEtContent,
      ConstraintLayout cslExpand, ConstraintLayout cslFat, ConstraintLayout cslMicroelement,
      ConstraintLayout cslProtein, ConstraintLayout headerContent, EditText headerEtKcal,
      TextView headerMoreSuggest, MaterialRangeSlider headerMrslMicroelement,
      TextView headerOverInputLimit, TextView headerSuggestCal, TextView headerTvExpand,
      TextView itemTvTitle, TextView tvCarbs, TextView tvCarbsValue, TextView tvFat,
      TextView tvFatValue, TextView tvProtein, TextView tvProteinValue) {
    // This call must run first so that ViewDataBinding holds the root view before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCarbs = cslCarbs;
    this.cslEtContent = cslEtContent;
    this.cslExpand = cslExpand;
    this.cslFat = cslFat;
    this.cslMicroelement = cslMicroelement;
    this.cslProtein = cslProtein;
    this.headerContent = headerContent;
    this.headerEtKcal = headerEtKcal;
    this.headerMoreSuggest = headerMoreSuggest;
    this.headerMrslMicroelement = headerMrslMicroelement;
    this.headerOverInputLimit = headerOverInputLimit;
    this.headerSuggestCal = headerSuggestCal;
    this.headerTvExpand = headerTvExpand;
    this.itemTvTitle = itemTvTitle;
    this.tvCarbs = tvCarbs;
    this.tvCarbsValue = tvCarbsValue;
    this.tvFat = tvFat;
    this.tvFatValue = tvFatValue;
    this.tvProtein = tvProtein;
    this.tvProteinValue = tvProteinValue;
  }

  /**
   * The setter is abstract, so how a new or null view model reaches the views is left to the
   * subclass.
   */
  public abstract void setState(@Nullable FoodScaleTargetViewModel state);

  @Nullable
  public FoodScaleTargetViewModel getState() {
    return mState;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller adds the returned root view to the hierarchy.
   */
  @NonNull
  public static HeaderFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFoodScaleTargetSettingBinding>inflateInternal(inflater, R.layout.header_food_scale_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form passes a null root and false, so the returned views are detached and the
   * caller must insert getRoot() into a container.
   */
  @NonNull
  @Deprecated
  public static HeaderFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderFoodScaleTargetSettingBinding>inflateInternal(inflater, R.layout.header_food_scale_target_setting, null, false, component);
  }

  /**
   * Wraps an existing view inflated from header_food_scale_target_setting rather than creating new
   * views.
   */
  public static HeaderFoodScaleTargetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFoodScaleTargetSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this header's type.
    return (HeaderFoodScaleTargetSettingBinding)bind(component, view, R.layout.header_food_scale_target_setting);
  }
}
