/*
 * Holds typed references to the views of the header_food_scale_measure layout, plus six bindable
 * variables: two view models, a dialog config and three list adapters. Callers get an instance
 * through inflate, which builds the views from the layout resource, or through bind, which wraps a
 * view tree that already holds that layout; both paths go through ViewDataBinding. The constructor
 * assigns each view field once, so every view is reachable as soon as an instance exists. The
 * variables stay null until their setters are called. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views.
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
import com.tormenix.foodscale.adapter.AddFoodMealAdapter;
import com.tormenix.foodscale.adapter.FoodUnitAdapter;
import com.tormenix.foodscale.dialog.FoodScaleMeasureDialog;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel;

/**
 * This class cannot be instantiated directly; the static inflate and bind methods return a
 * concrete subclass that implements the abstract setters.
 */
public abstract class HeaderFoodScaleMeasureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivEquipmentIcon;

  @NonNull
  public final AppCompatImageView acivManualEditIcon;

  @NonNull
  public final AppCompatTextView actvChangeEntry;

  @NonNull
  public final AppCompatTextView actvEquipmentTare;

  @NonNull
  public final ConstraintLayout cslDeviceRealtime;

  @NonNull
  public final ConstraintLayout cslEquipmentWeighing;

  @NonNull
  public final ConstraintLayout cslInput;

  @NonNull
  public final ConstraintLayout cslManualEntry;

  @NonNull
  public final ConstraintLayout cslManualEntryContent;

  @NonNull
  public final ConstraintLayout cslManuallInput;

  @NonNull
  public final ConstraintLayout cslManuallUnit;

  @NonNull
  public final ConstraintLayout cslMealInfo;

  @NonNull
  public final ConstraintLayout cslMealType;

  @NonNull
  public final ConstraintLayout cslUnitChangeEquipment;

  @NonNull
  public final ConstraintLayout cslWeighingHead;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final EditText inputServiceSize;

  @NonNull
  public final ConstraintLayout lyChangeEntry;

  /**
   * Unlike the other view fields, this one holds a nested binding object, so the views inside it
   * are reached through that binding rather than through this class.
   */
  @NonNull
  public final FoodWeightPannelDevWeightBinding lyEquipmentWeight;

  @NonNull
  public final ConstraintLayout lyFoodWeightPanel;

  @NonNull
  public final RecyclerView rcyMeal;

  @NonNull
  public final ShapeableImageView sivFoodImage;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvEquipmentCal;

  @NonNull
  public final TextView tvEquipmentUnit;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final EditText tvInputLb;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitCal;

  @NonNull
  public final View vInputLbUnderline;

  @NonNull
  public final View vSecondUnderline;

  /**
   * Each bindable variable is protected and read through a public getter. It starts as null, the
   * Java default for an unassigned field, and this class never writes it, so any value comes from
   * the subclass setters.
   */
  @Bindable
  protected FoodScaleMeasureViewModel mState;

  @Bindable
  protected FoodScaleMeasureDialog.FoodScaleMeasureConfig mConfig;

  /**
   * Two variables share the FoodUnitAdapter type, so callers must pass each adapter to its own
   * setter; swapping them still compiles without error.
   */
  @Bindable
  protected FoodUnitAdapter mAAdapter;

  @Bindable
  protected FoodUnitAdapter mDAdapter;

  @Bindable
  protected AddFoodMealAdapter mMAdapter;

  @Bindable
  protected FoodScaleAppViewModel mFwavm;

  /**
   * Receives the binding component, the root view and the count of locally observed fields for
   * ViewDataBinding, then every child view in the order the fields are declared. Arguments of the
   * same type, such as the many ConstraintLayout ones, are told apart only by their position.
   */
  protected HeaderFoodScaleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivEquipmentIcon, AppCompatImageView acivManualEditIcon,
      AppCompatTextView actvChangeEntry, AppCompatTextView actvEquipmentTare,
      ConstraintLayout cslDeviceRealtime, ConstraintLayout cslEquipmentWeighing,
      ConstraintLayout cslInput, ConstraintLayout cslManualEntry, ConstraintLayout cslManualEntryContent,
      ConstraintLayout cslManuallInput, ConstraintLayout cslManuallUnit,
      ConstraintLayout cslMealInfo, ConstraintLayout cslMealType,
      ConstraintLayout cslUnitChangeEquipment, ConstraintLayout cslWeighingHead,
      ConstraintLayout dialogContent, EditText inputServiceSize, ConstraintLayout lyChangeEntry,
      FoodWeightPannelDevWeightBinding lyEquipmentWeight, ConstraintLayout lyFoodWeightPanel,
      RecyclerView rcyMeal, ShapeableImageView sivFoodImage, TextView tvCal, TextView tvDivider,
      TextView tvEquipmentCal, TextView tvEquipmentUnit, TextView tvFoodName, EditText tvInputLb,
      TextView tvMealType, TextView tvUnit, TextView tvUnitCal, View vInputLbUnderline,
      View vSecondUnderline) {
    // Java requires the superclass call first; it sets up the root view and the observed-field
    // tracking before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.acivEquipmentIcon = acivEquipmentIcon;
    this.acivManualEditIcon = acivManualEditIcon;
    this.actvChangeEntry = actvChangeEntry;
    this.actvEquipmentTare = actvEquipmentTare;
    this.cslDeviceRealtime = cslDeviceRealtime;
    this.cslEquipmentWeighing = cslEquipmentWeighing;
    this.cslInput = cslInput;
    this.cslManualEntry = cslManualEntry;
    this.cslManualEntryContent = cslManualEntryContent;
    this.cslManuallInput = cslManuallInput;
    this.cslManuallUnit = cslManuallUnit;
    this.cslMealInfo = cslMealInfo;
    this.cslMealType = cslMealType;
    this.cslUnitChangeEquipment = cslUnitChangeEquipment;
    this.cslWeighingHead = cslWeighingHead;
    this.dialogContent = dialogContent;
    this.inputServiceSize = inputServiceSize;
    this.lyChangeEntry = lyChangeEntry;
    this.lyEquipmentWeight = lyEquipmentWeight;
    this.lyFoodWeightPanel = lyFoodWeightPanel;
    this.rcyMeal = rcyMeal;
    this.sivFoodImage = sivFoodImage;
    this.tvCal = tvCal;
    this.tvDivider = tvDivider;
    this.tvEquipmentCal = tvEquipmentCal;
    this.tvEquipmentUnit = tvEquipmentUnit;
    this.tvFoodName = tvFoodName;
    this.tvInputLb = tvInputLb;
    this.tvMealType = tvMealType;
    this.tvUnit = tvUnit;
    this.tvUnitCal = tvUnitCal;
    this.vInputLbUnderline = vInputLbUnderline;
    this.vSecondUnderline = vSecondUnderline;
  }

  /**
   * Because this setter is abstract, the effect of a new or null value depends on the subclass;
   * getState only returns the stored field.
   */
  public abstract void setState(@Nullable FoodScaleMeasureViewModel state);

  @Nullable
  public FoodScaleMeasureViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FoodScaleMeasureDialog.FoodScaleMeasureConfig config);

  @Nullable
  public FoodScaleMeasureDialog.FoodScaleMeasureConfig getConfig() {
    return mConfig;
  }

  public abstract void setAAdapter(@Nullable FoodUnitAdapter aAdapter);

  @Nullable
  public FoodUnitAdapter getAAdapter() {
    return mAAdapter;
  }

  public abstract void setDAdapter(@Nullable FoodUnitAdapter dAdapter);

  @Nullable
  public FoodUnitAdapter getDAdapter() {
    return mDAdapter;
  }

  public abstract void setMAdapter(@Nullable AddFoodMealAdapter mAdapter);

  @Nullable
  public AddFoodMealAdapter getMAdapter() {
    return mMAdapter;
  }

  public abstract void setFwavm(@Nullable FoodScaleAppViewModel fwavm);

  @Nullable
  public FoodScaleAppViewModel getFwavm() {
    return mFwavm;
  }

  /**
   * Inflates the layout under root using the default binding component. When attachToRoot is
   * false, root only supplies layout parameters, and the caller must add the returned root view to
   * the hierarchy.
   */
  @NonNull
  public static HeaderFoodScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets callers supply their own binding component; the three-argument
   * inflate delegates to it.
   */
  @NonNull
  @Deprecated
  public static HeaderFoodScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFoodScaleMeasureBinding>inflateInternal(inflater, R.layout.header_food_scale_measure, root, attachToRoot, component);
  }

  /**
   * Creates the views with no parent and does not attach them, so the caller must place getRoot()
   * into a container.
   */
  @NonNull
  public static HeaderFoodScaleMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFoodScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderFoodScaleMeasureBinding>inflateInternal(inflater, R.layout.header_food_scale_measure, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from header_food_scale_measure instead of inflating a
   * new one, so the view must come from that layout.
   */
  public static HeaderFoodScaleMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFoodScaleMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the cast narrows it to this class.
    return (HeaderFoodScaleMeasureBinding)bind(component, view, R.layout.header_food_scale_measure);
  }
}
