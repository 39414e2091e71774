/*
 * Declares the data-binding contract for the food-detail header layout: one final reference for
 * each view with an id, including two nested bindings for included layouts, and six bindable
 * variables. Concrete subclasses pass the views to the protected constructor in a fixed order and
 * implement the abstract setters; the getters only return the stored fields. The static inflate
 * and bind methods create an instance from R.layout.header_food_detail, either by inflating a new
 * tree or by wrapping an existing one, and fall back to DataBindingUtil's default component when
 * none is given.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.FoodDetailActivity;
import com.tormenix.foodscale.adapter.AddFoodMealAdapter;
import com.tormenix.foodscale.viewmodel.FoodDetailViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel;

public abstract class HeaderFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivManualEditIcon;

  @NonNull
  public final AppCompatTextView actvCalName;

  @NonNull
  public final AppCompatTextView actvCalValue;

  @NonNull
  public final AppCompatTextView actvCarbsName;

  @NonNull
  public final AppCompatTextView actvCarbsValue;

  @NonNull
  public final AppCompatTextView actvChangeEntry;

  @NonNull
  public final AppCompatTextView actvFatName;

  @NonNull
  public final AppCompatTextView actvFatValue;

  @NonNull
  public final AppCompatTextView actvProteinName;

  @NonNull
  public final AppCompatTextView actvProteinValue;

  @NonNull
  public final ConstraintLayout cslCalContainer;

  @NonNull
  public final ConstraintLayout cslCarbsContainer;

  @NonNull
  public final ConstraintLayout cslCholesterol;

  @NonNull
  public final ConstraintLayout cslCustomerFoodCalories;

  @NonNull
  public final ConstraintLayout cslCustomerFoodName;

  @NonNull
  public final ConstraintLayout cslCustomerFoodServingSize;

  @NonNull
  public final ConstraintLayout cslCustomerNeed;

  @NonNull
  public final ConstraintLayout cslDieFiber;

  @NonNull
  public final ConstraintLayout cslEquipmentWeighing;

  /**
   * This is a nested binding object rather than a plain view; its own root and variables belong to
   * the included layout.
   */
  @NonNull
  public final FoodWeightPannelDevCenterBinding cslEquipmentWeighingContent;

  @NonNull
  public final ConstraintLayout cslExpand;

  @NonNull
  public final ConstraintLayout cslFatContainer;

  @NonNull
  public final ConstraintLayout cslInput;

  @NonNull
  public final ConstraintLayout cslLessNutri;

  @NonNull
  public final ConstraintLayout cslManualEntry;

  @NonNull
  public final ConstraintLayout cslManualEntryContent;

  @NonNull
  public final ConstraintLayout cslManuallInput;

  @NonNull
  public final ConstraintLayout cslMealType;

  @NonNull
  public final ConstraintLayout cslPicInfo;

  @NonNull
  public final ConstraintLayout cslProteinContainer;

  @NonNull
  public final ConstraintLayout cslTopInformation;

  @NonNull
  public final ConstraintLayout cslTotalSugars;

  /**
   * This is also a nested binding for an included layout, reached through this field rather than
   * through a view lookup.
   */
  @NonNull
  public final FoodWeightPannelUnitFullContainerBinding cslUnitChange;

  @NonNull
  public final ConstraintLayout cslWeighingHead;

  /**
   * This is an EditText, so it accepts user input rather than only displaying bound text.
   */
  @NonNull
  public final EditText inputServiceSize;

  @NonNull
  public final ConstraintLayout lyChangeEntry;

  @NonNull
  public final ConstraintLayout lyFoodWeightPanel;

  /**
   * Holds the meal list; the mAdapter variable below has the AddFoodMealAdapter type, but how it
   * is attached is left to the subclass.
   */
  @NonNull
  public final RecyclerView rcyMeal;

  @NonNull
  public final ShapeableImageView sivFoodImage;

  @NonNull
  public final TextView tvCholesterol;

  @NonNull
  public final TextView tvCustomerFoodCalories;

  @NonNull
  public final TextView tvCustomerFoodCaloriesValue;

  @NonNull
  public final TextView tvCustomerFoodName;

  @NonNull
  public final TextView tvCustomerFoodServingSize;

  @NonNull
  public final TextView tvCustomerFoodValue;

  @NonNull
  public final TextView tvDieFiber;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvFoodName;

  /**
   * Despite the tv prefix, this is an EditText, not a TextView.
   */
  @NonNull
  public final EditText tvInputLb;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvNutritionFacts;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTotalSugars;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitCal;

  @NonNull
  public final TextView tvUnitWeight;

  @NonNull
  public final View vInputLbUnderline;

  @NonNull
  public final View vSecondUnderline;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @Bindable
  protected FoodDetailViewModel mState;

  /**
   * The config type is nested in FoodDetailActivity, so this binding depends on that activity
   * class.
   */
  @Bindable
  protected FoodDetailActivity.FoodDetailFoodConfig mConfig;

  /**
   * Holds a separate FoodWeightConfig, also nested in FoodDetailActivity, kept apart from mConfig.
   */
  @Bindable
  protected FoodDetailActivity.FoodWeightConfig mFwconfig;

  /**
   * A second view model, of type FoodWeightViewModel, alongside mState.
   */
  @Bindable
  protected FoodWeightViewModel mFwstate;

  /**
   * The adapter is stored as a bindable variable, so the layout's expressions can refer to it.
   */
  @Bindable
  protected AddFoodMealAdapter mAdapter;

  /**
   * A third view model, of type FoodScaleAppViewModel, available to the layout.
   */
  @Bindable
  protected FoodScaleAppViewModel mFwavm;

  /**
   * The view arguments must come in exactly this order, because a subclass casts its binding array
   * into these slots; reordering the parameters would put views into the wrong fields.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected HeaderFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivManualEditIcon, AppCompatTextView actvCalName,
      AppCompatTextView actvCalValue, AppCompatTextView actvCarbsName,
      AppCompatTextView actvCarbsValue, AppCompatTextView actvChangeEntry,
      AppCompatTextView actvFatName, AppCompatTextView actvFatValue,
      AppCompatTextView actvProteinName, AppCompatTextView actvProteinValue,
      ConstraintLayout cslCalContainer, ConstraintLayout cslCarbsContainer,
      ConstraintLayout cslCholesterol, ConstraintLayout cslCustomerFoodCalories,
      ConstraintLayout cslCustomerFoodName, ConstraintLayout cslCustomerFoodServingSize,
      ConstraintLayout cslCustomerNeed, ConstraintLayout cslDieFiber,
      ConstraintLayout cslEquipmentWeighing, FoodWeightPannelDevCenterBinding cslEquipmentWeighingContent,
      ConstraintLayout cslExpand, ConstraintLayout cslFatContainer, ConstraintLayout cslInput,
      ConstraintLayout cslLessNutri, ConstraintLayout cslManualEntry,
      ConstraintLayout cslManualEntryContent, ConstraintLayout cslManuallInput,
      ConstraintLayout cslMealType, ConstraintLayout cslPicInfo,
      ConstraintLayout cslProteinContainer, ConstraintLayout cslTopInformation,
      ConstraintLayout cslTotalSugars, FoodWeightPannelUnitFullContainerBinding cslUnitChange,
      ConstraintLayout cslWeighingHead, EditText inputServiceSize,
      ConstraintLayout lyChangeEntry, ConstraintLayout lyFoodWeightPanel, RecyclerView rcyMeal,
      ShapeableImageView sivFoodImage, TextView tvCholesterol,
      TextView tvCustomerFoodCalories, TextView tvCustomerFoodCaloriesValue,
      TextView tvCustomerFoodName, TextView tvCustomerFoodServingSize,
      TextView tvCustomerFoodValue, TextView tvDieFiber, TextView tvDivider, TextView tvFoodName,
      EditText tvInputLb, TextView tvMealType, TextView tvNutritionFacts, TextView tvShowMore,
      TextView tvTotalSugars, TextView tvUnit, TextView tvUnitCal, TextView tvUnitWeight,
      View vInputLbUnderline, View vSecondUnderline, View viewDivider, View viewDivider1,
      View viewDivider2, View viewDivider3) {
    // The base class must be set up first, with the component, root and observed-field count,
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acivManualEditIcon = acivManualEditIcon;
    this.actvCalName = actvCalName;
    this.actvCalValue = actvCalValue;
    this.actvCarbsName = actvCarbsName;
    this.actvCarbsValue = actvCarbsValue;
    this.actvChangeEntry = actvChangeEntry;
    this.actvFatName = actvFatName;
    this.actvFatValue = actvFatValue;
    this.actvProteinName = actvProteinName;
    this.actvProteinValue = actvProteinValue;
    this.cslCalContainer = cslCalContainer;
    this.cslCarbsContainer = cslCarbsContainer;
    this.cslCholesterol = cslCholesterol;
    this.cslCustomerFoodCalories = cslCustomerFoodCalories;
    this.cslCustomerFoodName = cslCustomerFoodName;
    this.cslCustomerFoodServingSize = cslCustomerFoodServingSize;
    this.cslCustomerNeed = cslCustomerNeed;
    this.cslDieFiber = cslDieFiber;
    this.cslEquipmentWeighing = cslEquipmentWeighing;
    this.cslEquipmentWeighingContent = cslEquipmentWeighingContent;
    this.cslExpand = cslExpand;
    this.cslFatContainer = cslFatContainer;
    this.cslInput = cslInput;
    this.cslLessNutri = cslLessNutri;
    this.cslManualEntry = cslManualEntry;
    this.cslManualEntryContent = cslManualEntryContent;
    this.cslManuallInput = cslManuallInput;
    this.cslMealType = cslMealType;
    this.cslPicInfo = cslPicInfo;
    this.cslProteinContainer = cslProteinContainer;
    this.cslTopInformation = cslTopInformation;
    this.cslTotalSugars = cslTotalSugars;
    this.cslUnitChange = cslUnitChange;
    this.cslWeighingHead = cslWeighingHead;
    this.inputServiceSize = inputServiceSize;
    this.lyChangeEntry = lyChangeEntry;
    this.lyFoodWeightPanel = lyFoodWeightPanel;
    this.rcyMeal = rcyMeal;
    this.sivFoodImage = sivFoodImage;
    this.tvCholesterol = tvCholesterol;
    this.tvCustomerFoodCalories = tvCustomerFoodCalories;
    this.tvCustomerFoodCaloriesValue = tvCustomerFoodCaloriesValue;
    this.tvCustomerFoodName = tvCustomerFoodName;
    this.tvCustomerFoodServingSize = tvCustomerFoodServingSize;
    this.tvCustomerFoodValue = tvCustomerFoodValue;
    this.tvDieFiber = tvDieFiber;
    this.tvDivider = tvDivider;
    this.tvFoodName = tvFoodName;
    this.tvInputLb = tvInputLb;
    this.tvMealType = tvMealType;
    this.tvNutritionFacts = tvNutritionFacts;
    this.tvShowMore = tvShowMore;
    this.tvTotalSugars = tvTotalSugars;
    this.tvUnit = tvUnit;
    this.tvUnitCal = tvUnitCal;
    this.tvUnitWeight = tvUnitWeight;
    this.vInputLbUnderline = vInputLbUnderline;
    this.vSecondUnderline = vSecondUnderline;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Only the subclass decides what storing a new state triggers; this class supplies the getter
   * alone.
   */
  public abstract void setState(@Nullable FoodDetailViewModel state);

  /**
   * Returns whatever the setter last stored, so it is null before setState runs or after it is
   * given null.
   */
  @Nullable
  public FoodDetailViewModel getState() {
    return mState;
  }

  /**
   * Like the other setters, this is implemented by the concrete subclass, which writes mConfig.
   */
  public abstract void setConfig(@Nullable FoodDetailActivity.FoodDetailFoodConfig config);

  @Nullable
  public FoodDetailActivity.FoodDetailFoodConfig getConfig() {
    return mConfig;
  }

  /**
   * Writes mFwconfig in the subclass; getFwconfig returns that field as is.
   */
  public abstract void setFwconfig(@Nullable FoodDetailActivity.FoodWeightConfig fwconfig);

  @Nullable
  public FoodDetailActivity.FoodWeightConfig getFwconfig() {
    return mFwconfig;
  }

  /**
   * The subclass writes mFwstate; this class does not observe it itself.
   */
  public abstract void setFwstate(@Nullable FoodWeightViewModel fwstate);

  @Nullable
  public FoodWeightViewModel getFwstate() {
    return mFwstate;
  }

  /**
   * The subclass stores the AddFoodMealAdapter in mAdapter.
   */
  public abstract void setAdapter(@Nullable AddFoodMealAdapter adapter);

  @Nullable
  public AddFoodMealAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass writes mFwavm; getFwavm returns it unchanged.
   */
  public abstract void setFwavm(@Nullable FoodScaleAppViewModel fwavm);

  @Nullable
  public FoodScaleAppViewModel getFwavm() {
    return mFwavm;
  }

  /**
   * A convenience overload that supplies DataBindingUtil's default component and delegates to the
   * four-argument form.
   */
  @NonNull
  public static HeaderFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under an optional parent; as with LayoutInflater, attachToRoot adds the
   * new tree to root only when it is true.
   */
  @NonNull
  @Deprecated
  public static HeaderFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_food_detail and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<HeaderFoodDetailBinding>inflateInternal(inflater, R.layout.header_food_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static HeaderFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout attributes of the root element are not
    // resolved against a parent.
    return ViewDataBinding.<HeaderFoodDetailBinding>inflateInternal(inflater, R.layout.header_food_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from header_food_detail instead of inflating a new one.
   */
  public static HeaderFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind can create the binding class for
    // header_food_detail; the result is cast to this type.
    return (HeaderFoodDetailBinding)bind(component, view, R.layout.header_food_detail);
  }
}
