/*
 * Declares the view references and bindable variables for the food weight dialog layout, and
 * leaves the variable setters to a subclass that reacts to them. Each view is handed in once
 * through the constructor and kept in a final public field. The two nested binding fields hold
 * bindings for included layouts rather than views. The static inflate and bind methods create or
 * attach a binding for dialog_food_weight; the overloads without a component argument delegate to
 * the deprecated ones, passing the default component from DataBindingUtil.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.adapter.FoodUnitAdapter;
import com.tormenix.foodscale.dialog.FoodWeightDialog;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel;

public abstract class DialogFoodWeightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivManualEditIcon;

  @NonNull
  public final ConstraintLayout cslConfirm;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslEquipmentWeighing;

  /**
   * Holds a binding object for an included panel, not a View, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final FoodWeightPannelDevCenterBinding cslEquipmentWeighingContent;

  @NonNull
  public final ConstraintLayout cslEquipmentWeighingTitle;

  @NonNull
  public final ConstraintLayout cslInput;

  @NonNull
  public final ConstraintLayout cslManualEntry;

  @NonNull
  public final ConstraintLayout cslManualEntryContent;

  @NonNull
  public final ConstraintLayout cslManualEntryTitle;

  /**
   * Also a nested binding for an included layout, so the unit controls are reached through its
   * fields rather than directly.
   */
  @NonNull
  public final FoodWeightPannelUnitFullContainerBinding cslUnitChange;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow1;

  /**
   * tvInputLb, further down, is also an EditText despite its prefix, so both fields accept typed
   * input.
   */
  @NonNull
  public final EditText inputServiceSize;

  @NonNull
  public final NestedScrollView nstScroll;

  @NonNull
  public final ShapeableImageView sivFoodImage;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final EditText tvInputLb;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitCal;

  /**
   * The two underline fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vInputLbUnderline;

  @NonNull
  public final View vSecondUnderline;

  @NonNull
  public final ConstraintLayout viewDrag;

  /**
   * Each getter below returns one of the four bindable fields as last assigned, or null if nothing
   * has been assigned yet.
   */
  @Bindable
  protected FoodWeightViewModel mState;

  @Bindable
  protected FoodWeightDialog.FoodWeightConfig mConfig;

  @Bindable
  protected FoodScaleAppViewModel mAvm;

  @Bindable
  protected FoodUnitAdapter mAAdapter;

  /**
   * _localFieldCount goes straight to the base class. The remaining arguments are the views and
   * nested bindings that the subclass mapped, and they are stored unchanged.
   */
  protected DialogFoodWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivManualEditIcon, ConstraintLayout cslConfirm,
      ConstraintLayout cslContent, ConstraintLayout cslEquipmentWeighing,
      FoodWeightPannelDevCenterBinding cslEquipmentWeighingContent,
      ConstraintLayout cslEquipmentWeighingTitle, ConstraintLayout cslInput,
      ConstraintLayout cslManualEntry, ConstraintLayout cslManualEntryContent,
      ConstraintLayout cslManualEntryTitle,
      FoodWeightPannelUnitFullContainerBinding cslUnitChange, ConstraintLayout dialogContent,
      ImageView imgArrow, ImageView imgArrow1, EditText inputServiceSize, NestedScrollView nstScroll,
      ShapeableImageView sivFoodImage, TextView tvCal, TextView tvConfirm, TextView tvDivider,
      TextView tvFoodName, EditText tvInputLb, TextView tvUnit, TextView tvUnitCal,
      View vInputLbUnderline, View vSecondUnderline, ConstraintLayout viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivManualEditIcon = acivManualEditIcon;
    this.cslConfirm = cslConfirm;
    this.cslContent = cslContent;
    this.cslEquipmentWeighing = cslEquipmentWeighing;
    this.cslEquipmentWeighingContent = cslEquipmentWeighingContent;
    this.cslEquipmentWeighingTitle = cslEquipmentWeighingTitle;
    this.cslInput = cslInput;
    this.cslManualEntry = cslManualEntry;
    this.cslManualEntryContent = cslManualEntryContent;
    this.cslManualEntryTitle = cslManualEntryTitle;
    this.cslUnitChange = cslUnitChange;
    this.dialogContent = dialogContent;
    this.imgArrow = imgArrow;
    this.imgArrow1 = imgArrow1;
    this.inputServiceSize = inputServiceSize;
    this.nstScroll = nstScroll;
    this.sivFoodImage = sivFoodImage;
    this.tvCal = tvCal;
    this.tvConfirm = tvConfirm;
    this.tvDivider = tvDivider;
    this.tvFoodName = tvFoodName;
    this.tvInputLb = tvInputLb;
    this.tvUnit = tvUnit;
    this.tvUnitCal = tvUnitCal;
    this.vInputLbUnderline = vInputLbUnderline;
    this.vSecondUnderline = vSecondUnderline;
    this.viewDrag = viewDrag;
  }

  /**
   * Implemented by the subclass, which decides whether setting this value marks the binding dirty
   * and triggers a rebind.
   */
  public abstract void setState(@Nullable FoodWeightViewModel state);

  @Nullable
  public FoodWeightViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FoodWeightDialog.FoodWeightConfig config);

  @Nullable
  public FoodWeightDialog.FoodWeightConfig getConfig() {
    return mConfig;
  }

  public abstract void setAvm(@Nullable FoodScaleAppViewModel avm);

  @Nullable
  public FoodScaleAppViewModel getAvm() {
    return mAvm;
  }

  /**
   * The subclass implementation stores the unit adapter. Like the other setters, whether it
   * requests a rebind is up to that implementation.
   */
  public abstract void setAAdapter(@Nullable FoodUnitAdapter AAdapter);

  @Nullable
  public FoodUnitAdapter getAAdapter() {
    return mAAdapter;
  }

  @NonNull
  public static DialogFoodWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which stays null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates dialog_food_weight into root, attaching only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<DialogFoodWeightBinding>inflateInternal(inflater, R.layout.dialog_food_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFoodWeightBinding>inflateInternal(inflater, R.layout.dialog_food_weight, null, false, component);
  }

  /**
   * Attaches to a view that has already been inflated instead of inflating a new one.
   */
  public static DialogFoodWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_food_weight.
    return (DialogFoodWeightBinding)bind(component, view, R.layout.dialog_food_weight);
  }
}
