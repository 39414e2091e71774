/*
 * Binds the header_meal_food_deatil layout as an abstract ViewDataBinding that holds final
 * references to its twelve views and three bindable variables: a MealDetailViewModel state, a
 * MealDetailActivity.MealDetailConfig config and a NatureScaleElementPercentAdapter. Callers get
 * an instance from the static inflate or bind factories, which pass the layout resource to
 * ViewDataBinding and cast the result to this type. The setters are abstract, so a subclass
 * decides how a new value becomes view updates. The getters only read back the protected fields
 * those setters assign.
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
import com.tormenix.foodscale.activity.MealDetailActivity;
import com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter;
import com.tormenix.foodscale.view.NatureScaleCirclePercentView;
import com.tormenix.foodscale.viewmodel.MealDetailViewModel;

public abstract class HeaderMealFoodDeatilBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslCalories;

  @NonNull
  public final ConstraintLayout cslFoodscaleTarget;

  @NonNull
  public final ConstraintLayout cslMacros;

  @NonNull
  public final ConstraintLayout cslPercentView;

  @NonNull
  public final NatureScaleCirclePercentView percentView;

  @NonNull
  public final RecyclerView rcyMealCal;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvFoodDetailTip;

  @NonNull
  public final TextView tvTotalCal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewTag;

  @NonNull
  public final View viewTag1;

  /**
   * Protected so a subclass setter can assign it. getState returns whatever was last stored, which
   * is null by default.
   */
  @Bindable
  protected MealDetailViewModel mState;

  @Bindable
  protected MealDetailActivity.MealDetailConfig mConfig;

  @Bindable
  protected NatureScaleElementPercentAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. Each view argument is stored into the field of the same name, so a subclass must pass
   * them in exactly this order.
   */
  protected HeaderMealFoodDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslCalories, ConstraintLayout cslFoodscaleTarget,
      ConstraintLayout cslMacros, ConstraintLayout cslPercentView,
      NatureScaleCirclePercentView percentView, RecyclerView rcyMealCal, TextView tvCalories,
      TextView tvFoodDetailTip, TextView tvTotalCal, TextView tvUnit, View viewTag, View viewTag1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCalories = cslCalories;
    this.cslFoodscaleTarget = cslFoodscaleTarget;
    this.cslMacros = cslMacros;
    this.cslPercentView = cslPercentView;
    this.percentView = percentView;
    this.rcyMealCal = rcyMealCal;
    this.tvCalories = tvCalories;
    this.tvFoodDetailTip = tvFoodDetailTip;
    this.tvTotalCal = tvTotalCal;
    this.tvUnit = tvUnit;
    this.viewTag = viewTag;
    this.viewTag1 = viewTag1;
  }

  /**
   * Abstract, like setConfig and setAdapter, so which dirty state a new view model marks and when
   * the views rebind is left to the concrete subclass.
   */
  public abstract void setState(@Nullable MealDetailViewModel state);

  @Nullable
  public MealDetailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable MealDetailActivity.MealDetailConfig config);

  @Nullable
  public MealDetailActivity.MealDetailConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable NatureScaleElementPercentAdapter adapter);

  @Nullable
  public NatureScaleElementPercentAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HeaderMealFoodDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMealFoodDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderMealFoodDeatilBinding>inflateInternal(inflater, R.layout.header_meal_food_deatil, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static HeaderMealFoodDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMealFoodDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderMealFoodDeatilBinding>inflateInternal(inflater, R.layout.header_meal_food_deatil, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of
   * header_meal_food_deatil, because that layout id decides which binding class is built.
   */
  @NonNull
  public static HeaderMealFoodDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMealFoodDeatilBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of HeaderMealFoodDeatilBinding.
    return (HeaderMealFoodDeatilBinding)bind(component, view, R.layout.header_meal_food_deatil);
  }
}
