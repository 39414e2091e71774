/*
 * Declares the binding type for the header_nutritional_analysis layout. It holds public final
 * references to fifteen of that layout's views, four bindable variables (a view model, a config
 * and two adapters) and static inflate and bind factories. The setters are abstract, so a concrete
 * subclass decides how each value is applied. The getters just return the protected field, which
 * stays null until set. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.header_nutritional_analysis, so the layout id is fixed here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.NutritionalAnalysisActivity;
import com.tormenix.foodscale.adapter.MacronutrientElementAdapter;
import com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter;
import com.tormenix.foodscale.view.NatureScaleCirclePercentView;
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel;

public abstract class HeaderNutritionalAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslCalories;

  @NonNull
  public final ConstraintLayout cslFoodscaleTarget;

  @NonNull
  public final ConstraintLayout cslMacros;

  @NonNull
  public final ConstraintLayout cslMicro;

  @NonNull
  public final TextView imgTarget;

  @NonNull
  public final NatureScaleCirclePercentView percentView;

  @NonNull
  public final RecyclerView rcyMealCal;

  @NonNull
  public final RecyclerView rcyMealMacros;

  @NonNull
  public final TextView tvCalTarget;

  @NonNull
  public final TextView tvCalTitle;

  @NonNull
  public final TextView tvCalValue;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final View viewTag;

  @NonNull
  public final View viewTag1;

  @NonNull
  public final View viewTag2;

  @Bindable
  protected NutritionalAnalysisViewModel mState;

  @Bindable
  protected NutritionalAnalysisActivity.NutritionalAnalysisConfig mConfig;

  @Bindable
  protected NatureScaleElementPercentAdapter mAdapter;

  @Bindable
  protected MacronutrientElementAdapter mMacrosAdapter;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass may
   * track. The view arguments arrive already resolved from the inflated layout.
   */
  protected HeaderNutritionalAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslCalories, ConstraintLayout cslFoodscaleTarget,
      ConstraintLayout cslMacros, ConstraintLayout cslMicro, TextView imgTarget,
      NatureScaleCirclePercentView percentView, RecyclerView rcyMealCal, RecyclerView rcyMealMacros,
      TextView tvCalTarget, TextView tvCalTitle, TextView tvCalValue, TextView tvCalories,
      View viewTag, View viewTag1, View viewTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCalories = cslCalories;
    this.cslFoodscaleTarget = cslFoodscaleTarget;
    this.cslMacros = cslMacros;
    this.cslMicro = cslMicro;
    this.imgTarget = imgTarget;
    this.percentView = percentView;
    this.rcyMealCal = rcyMealCal;
    this.rcyMealMacros = rcyMealMacros;
    this.tvCalTarget = tvCalTarget;
    this.tvCalTitle = tvCalTitle;
    this.tvCalValue = tvCalValue;
    this.tvCalories = tvCalories;
    this.viewTag = viewTag;
    this.viewTag1 = viewTag1;
    this.viewTag2 = viewTag2;
  }

  /**
   * Abstract so the concrete subclass can store the value and schedule its own rebind.
   */
  public abstract void setState(@Nullable NutritionalAnalysisViewModel state);

  @Nullable
  public NutritionalAnalysisViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable NutritionalAnalysisActivity.NutritionalAnalysisConfig config);

  @Nullable
  public NutritionalAnalysisActivity.NutritionalAnalysisConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable NatureScaleElementPercentAdapter adapter);

  @Nullable
  public NatureScaleElementPercentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMacrosAdapter(@Nullable MacronutrientElementAdapter macrosAdapter);

  @Nullable
  public MacronutrientElementAdapter getMacrosAdapter() {
    return mMacrosAdapter;
  }

  /**
   * Uses DataBindingUtil's default component. Per LayoutInflater rules, attachToRoot true needs a
   * non-null root.
   */
  @NonNull
  public static HeaderNutritionalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as a plain Object. The non-deprecated
   * forms pass the default component.
   */
  @NonNull
  @Deprecated
  public static HeaderNutritionalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderNutritionalAnalysisBinding>inflateInternal(inflater, R.layout.header_nutritional_analysis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static HeaderNutritionalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNutritionalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderNutritionalAnalysisBinding>inflateInternal(inflater, R.layout.header_nutritional_analysis, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static HeaderNutritionalAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNutritionalAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns ViewDataBinding, hence the cast to this layout's type.
    return (HeaderNutritionalAnalysisBinding)bind(component, view, R.layout.header_nutritional_analysis);
  }
}
