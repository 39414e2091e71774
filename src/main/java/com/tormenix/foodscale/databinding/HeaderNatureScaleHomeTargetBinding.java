/*
 * Binds the header_nature_scale_home_target layout as an abstract ViewDataBinding. It holds final
 * references to the header's twenty-five views, among them a CustomerProgressBar, three
 * CustomerHorizontalProgressBar bars, a NatureScaleDeviceBarView and many text views. It also
 * holds three bindable variables: a FoodScaleHomeConfig, a FoodScaleHomeViewModel state and a
 * FoodScaleAppViewModel avm. Callers get instances from the static inflate and bind factories,
 * which pass that layout resource to ViewDataBinding and cast the result. The setters are
 * abstract, so a subclass decides which views a new value refreshes; the getters just return the
 * protected fields those setters assign.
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

import com.tormenix.common.view.CustomerHorizontalProgressBar;
import com.tormenix.common.view.CustomerProgressBar;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.FoodScaleHomeActivity;
import com.tormenix.foodscale.view.NatureScaleDeviceBarView;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel;

/**
 * Every view field is final and set once in the constructor, so showing a different view tree
 * means creating a new binding.
 */
public abstract class HeaderNatureScaleHomeTargetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslAnalysis;

  @NonNull
  public final ConstraintLayout cslCarbs;

  @NonNull
  public final ConstraintLayout cslFat;

  @NonNull
  public final ConstraintLayout cslFoodscaleTarget;

  @NonNull
  public final ConstraintLayout cslNutrientElementTarget;

  @NonNull
  public final ConstraintLayout cslProtein;

  @NonNull
  public final CustomerProgressBar ctProgress;

  @NonNull
  public final NatureScaleDeviceBarView deviceBar;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final CustomerHorizontalProgressBar progressBarCarbs;

  @NonNull
  public final CustomerHorizontalProgressBar progressBarFat;

  @NonNull
  public final CustomerHorizontalProgressBar progressBarProtein;

  @NonNull
  public final TextView tvCalTarget;

  @NonNull
  public final TextView tvCalTitle;

  @NonNull
  public final TextView tvCalValue;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCarbsTarget;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatTarget;

  @NonNull
  public final TextView tvNoGoal;

  @NonNull
  public final TextView tvNutrientAnalysis;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvProteinTarget;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View viewAnchor;

  /**
   * Protected so the subclass setter can assign it. getConfig returns the last stored value, which
   * is null by default.
   */
  @Bindable
  protected FoodScaleHomeActivity.FoodScaleHomeConfig mConfig;

  /**
   * Held apart from avm; setting one variable does not change the other field.
   */
  @Bindable
  protected FoodScaleHomeViewModel mState;

  /**
   * Like config and state, avm is null until setAvm assigns it.
   */
  @Bindable
  protected FoodScaleAppViewModel mAvm;

  /**
   * Each parameter is stored into the field of the same name, so a subclass must pass the views in
   * exactly this order. _localFieldCount goes to ViewDataBinding, which uses it to size its
   * observer slots.
   */
  protected HeaderNatureScaleHomeTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslAnalysis, ConstraintLayout cslCarbs,
      ConstraintLayout cslFat, ConstraintLayout cslFoodscaleTarget,
      ConstraintLayout cslNutrientElementTarget, ConstraintLayout cslProtein,
      CustomerProgressBar ctProgress, NatureScaleDeviceBarView deviceBar, ImageView imgTarget,
      CustomerHorizontalProgressBar progressBarCarbs, CustomerHorizontalProgressBar progressBarFat,
      CustomerHorizontalProgressBar progressBarProtein, TextView tvCalTarget, TextView tvCalTitle,
      TextView tvCalValue, TextView tvCarbs, TextView tvCarbsTarget, TextView tvFat,
      TextView tvFatTarget, TextView tvNoGoal, TextView tvNutrientAnalysis, TextView tvProtein,
      TextView tvProteinTarget, TextView tvToday, View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslAnalysis = cslAnalysis;
    this.cslCarbs = cslCarbs;
    this.cslFat = cslFat;
    this.cslFoodscaleTarget = cslFoodscaleTarget;
    this.cslNutrientElementTarget = cslNutrientElementTarget;
    this.cslProtein = cslProtein;
    this.ctProgress = ctProgress;
    this.deviceBar = deviceBar;
    this.imgTarget = imgTarget;
    this.progressBarCarbs = progressBarCarbs;
    this.progressBarFat = progressBarFat;
    this.progressBarProtein = progressBarProtein;
    this.tvCalTarget = tvCalTarget;
    this.tvCalTitle = tvCalTitle;
    this.tvCalValue = tvCalValue;
    this.tvCarbs = tvCarbs;
    this.tvCarbsTarget = tvCarbsTarget;
    this.tvFat = tvFat;
    this.tvFatTarget = tvFatTarget;
    this.tvNoGoal = tvNoGoal;
    this.tvNutrientAnalysis = tvNutrientAnalysis;
    this.tvProtein = tvProtein;
    this.tvProteinTarget = tvProteinTarget;
    this.tvToday = tvToday;
    this.viewAnchor = viewAnchor;
  }

  /**
   * Abstract, like setState and setAvm, so marking dirty state and requesting a rebind for a new
   * config is left to the concrete subclass.
   */
  public abstract void setConfig(@Nullable FoodScaleHomeActivity.FoodScaleHomeConfig config);

  @Nullable
  public FoodScaleHomeActivity.FoodScaleHomeConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable FoodScaleHomeViewModel state);

  @Nullable
  public FoodScaleHomeViewModel getState() {
    return mState;
  }

  public abstract void setAvm(@Nullable FoodScaleAppViewModel avm);

  @Nullable
  public FoodScaleAppViewModel getAvm() {
    return mAvm;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static HeaderNatureScaleHomeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNatureScaleHomeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML to inflate and also tells ViewDataBinding which binding class to
    // create, which is why the result is typed as this class.
    return ViewDataBinding.<HeaderNatureScaleHomeTargetBinding>inflateInternal(inflater, R.layout.header_nature_scale_home_target, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static HeaderNatureScaleHomeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNatureScaleHomeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, together with the caller's explicit
    // component.
    return ViewDataBinding.<HeaderNatureScaleHomeTargetBinding>inflateInternal(inflater, R.layout.header_nature_scale_home_target, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component. The view is expected to be the root
   * of header_nature_scale_home_target.
   */
  @NonNull
  public static HeaderNatureScaleHomeTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNatureScaleHomeTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of
    // HeaderNatureScaleHomeTargetBinding.
    return (HeaderNatureScaleHomeTargetBinding)bind(component, view, R.layout.header_nature_scale_home_target);
  }
}
