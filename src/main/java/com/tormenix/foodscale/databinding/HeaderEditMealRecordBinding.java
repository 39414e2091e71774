/*
 * Declares the typed view holder for the header_edit_meal_record layout, with one final field per
 * view that has an id, two nested bindings for included panels and six bindable variables. The
 * static inflate and bind methods create or attach to that layout and return an instance of a
 * concrete subclass, which implements the abstract setters. The constructor receives every view
 * the subclass has already found and stores it, so the view fields are set once and never change.
 * The variables start null and change only through the subclass's setters; the getters here just
 * read them back.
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
import com.tormenix.foodscale.activity.EditMealRecordActivity;
import com.tormenix.foodscale.adapter.AddFoodMealAdapter;
import com.tormenix.foodscale.viewmodel.EditMealRecordViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel;

/**
 * The class is abstract because the setters for the bindable variables and the binding logic live
 * in a concrete subclass, which ViewDataBinding's inflate and bind paths create.
 */
public abstract class HeaderEditMealRecordBinding extends ViewDataBinding {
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
   * An included layout is held as its own binding object, not as a view; its views are reached
   * through that binding's fields and its root through getRoot().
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
   * Another included layout, held as a FoodWeightPannelUnitFullContainerBinding rather than as a
   * plain view.
   */
  @NonNull
  public final FoodWeightPannelUnitFullContainerBinding cslUnitChange;

  @NonNull
  public final ConstraintLayout cslWeighingHead;

  /**
   * Typed as EditText, so callers can read and edit its text through this field.
   */
  @NonNull
  public final EditText inputServiceSize;

  @NonNull
  public final ConstraintLayout lyChangeEntry;

  @NonNull
  public final ConstraintLayout lyFoodWeightPanel;

  /**
   * This class only stores the reference; nothing here attaches an adapter to this list.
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
   * Declared as an EditText while the other tv fields are TextViews, so text typed here can be
   * read and set through it.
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

  /**
   * Held as plain View, so only generic View operations such as visibility are available through
   * these fields.
   */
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
  protected EditMealRecordViewModel mState;

  /**
   * Both config types are nested in EditMealRecordActivity, so this binding depends on that
   * activity class.
   */
  @Bindable
  protected EditMealRecordActivity.ActivityConfig mConfig;

  @Bindable
  protected EditMealRecordActivity.FoodWeightConfig mFwconfig;

  /**
   * Each of these three variables is set on its own, separate from state.
   */
  @Bindable
  protected FoodWeightViewModel mFwstate;

  @Bindable
  protected AddFoodMealAdapter mAdapter;

  @Bindable
  protected FoodScaleAppViewModel mFwavm;

  /**
   * Takes the views in the order the concrete subclass found them and stores each in the field of
   * the same name. Many parameters share a type, so a swapped argument would still compile but
   * point a field at the wrong view.
   */
  protected HeaderEditMealRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivManualEditIcon, AppCompatTextView actvCalName,
      AppCompatTextView actvCalValue, AppCompatTextView actvCarbsName,
      AppCompatTextView actvCarbsValue, AppCompatTextView actvChangeEntry,
      AppCompatTextView actvFatName, AppCompatTextView actvFatValue,
      AppCompatTextView actvProteinName, AppCompatTextView actvProteinValue,
      ConstraintLayout cslCalContainer, ConstraintLayout cslCarbsContainer,
      ConstraintLayout cslCholesterol, ConstraintLayout cslCustomerFoodCalories,
      ConstraintLayout cslCustomerFoodName, ConstraintLayout cslCustomerFoodServingSize,
      ConstraintLayout cslCustomerNeed, ConstraintLayout cslDieFiber,
      ConstraintLayout cslEquipmentWeighing,
      FoodWeightPannelDevCenterBinding cslEquipmentWeighingContent, ConstraintLayout cslExpand,
      ConstraintLayout cslFatContainer, ConstraintLayout cslInput, ConstraintLayout cslLessNutri,
      ConstraintLayout cslManualEntry, ConstraintLayout cslManualEntryContent,
      ConstraintLayout cslManuallInput, ConstraintLayout cslMealType, ConstraintLayout cslPicInfo,
      ConstraintLayout cslProteinContainer, ConstraintLayout cslTopInformation,
      ConstraintLayout cslTotalSugars, FoodWeightPannelUnitFullContainerBinding cslUnitChange,
      ConstraintLayout cslWeighingHead, EditText inputServiceSize, ConstraintLayout lyChangeEntry,
      ConstraintLayout lyFoodWeightPanel, RecyclerView rcyMeal, ShapeableImageView sivFoodImage,
      TextView tvCholesterol, TextView tvCustomerFoodCalories,
      TextView tvCustomerFoodCaloriesValue, TextView tvCustomerFoodName,
      TextView tvCustomerFoodServingSize, TextView tvCustomerFoodValue, TextView tvDieFiber,
      TextView tvDivider, TextView tvFoodName, EditText tvInputLb, TextView tvMealType,
      TextView tvNutritionFacts, TextView tvShowMore, TextView tvTotalSugars, TextView tvUnit,
      TextView tvUnitCal, TextView tvUnitWeight, View vInputLbUnderline, View vSecondUnderline,
      View viewDivider, View viewDivider1, View viewDivider2, View viewDivider3) {
    // _localFieldCount is the number of observable slots the subclass will watch; ViewDataBinding
    // sizes its observer table from it.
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

  public abstract void setState(@Nullable EditMealRecordViewModel State);

  /**
   * Returns mState as it is, null until a value has been assigned.
   */
  @Nullable
  public EditMealRecordViewModel getState() {
    return mState;
  }

  /**
   * Abstract like setState; the activity config is applied by the subclass.
   */
  public abstract void setConfig(@Nullable EditMealRecordActivity.ActivityConfig Config);

  @Nullable
  public EditMealRecordActivity.ActivityConfig getConfig() {
    return mConfig;
  }

  /**
   * Abstract; the subclass applies the FoodWeightConfig.
   */
  public abstract void setFwconfig(@Nullable EditMealRecordActivity.FoodWeightConfig fwconfig);

  @Nullable
  public EditMealRecordActivity.FoodWeightConfig getFwconfig() {
    return mFwconfig;
  }

  /**
   * Abstract; the subclass applies the FoodWeightViewModel.
   */
  public abstract void setFwstate(@Nullable FoodWeightViewModel fwstate);

  @Nullable
  public FoodWeightViewModel getFwstate() {
    return mFwstate;
  }

  /**
   * Abstract; the subclass decides what to do with the adapter, since this class never touches
   * rcyMeal itself.
   */
  public abstract void setAdapter(@Nullable AddFoodMealAdapter adapter);

  @Nullable
  public AddFoodMealAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract; the subclass applies the FoodScaleAppViewModel.
   */
  public abstract void setFwavm(@Nullable FoodScaleAppViewModel fwavm);

  @Nullable
  public FoodScaleAppViewModel getFwavm() {
    return mFwavm;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil; with attachToRoot true
   * the inflated header is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HeaderEditMealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component to inflateInternal along with the header_edit_meal_record layout
   * id; the overload without a component is the usual entry point.
   */
  @NonNull
  @Deprecated
  public static HeaderEditMealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderEditMealRecordBinding>inflateInternal(inflater, R.layout.header_edit_meal_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static HeaderEditMealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and no attach, layout attributes that need a parent are not applied until the
   * caller adds the view somewhere.
   */
  @NonNull
  @Deprecated
  public static HeaderEditMealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderEditMealRecordBinding>inflateInternal(inflater, R.layout.header_edit_meal_record, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from header_edit_meal_record, using the default
   * component.
   */
  public static HeaderEditMealRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for the header_edit_meal_record layout id is of this
   * type, so the view must come from that layout.
   */
  @Deprecated
  public static HeaderEditMealRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderEditMealRecordBinding)bind(component, view, R.layout.header_edit_meal_record);
  }
}
