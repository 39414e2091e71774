/*
 * Declares the view fields and bindable variables for the food_weight_pannel_dev_center layout,
 * plus the static entry points that inflate or bind it. The inflate and bind methods hand the
 * layout id to the data-binding runtime, which builds the concrete generated subclass. That
 * subclass fills the final view fields through the constructor and implements each abstract
 * setter. Each getter only returns the last value its setter stored, so it stays null until set.
 * Three of the fields hold bindings of included layouts rather than plain views.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.view.FoodWeightPannelConfig;
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel;

public abstract class FoodWeightPannelDevCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivEquipmentIcon;

  @NonNull
  public final AppCompatTextView actvEquipmentTare;

  @NonNull
  public final ConstraintLayout cslDeviceRealtime;

  /**
   * Binding of an included layout, not a view; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final FoodWeightPannelUnitFullContainerBinding cslUnitChange;

  @NonNull
  public final ConstraintLayout cslUnitChangeEquipment;

  /**
   * Another included-layout binding, for the compact unit container.
   */
  @NonNull
  public final FoodWeightPannelUnitMinContainerBinding cslUnitChangeMin;

  /**
   * Included-layout binding that carries the device weight views.
   */
  @NonNull
  public final FoodWeightPannelDevWeightBinding lyEquipmentWeight;

  @NonNull
  public final TextView tvEquipmentCal;

  @NonNull
  public final TextView tvEquipmentUnit;

  @Bindable
  protected Boolean mDeviceOverWeight;

  @Bindable
  protected Boolean mDeviceEnable;

  @Bindable
  protected Boolean mDeviceConnected;

  @Bindable
  protected String mDeviceWeightStr;

  @Bindable
  protected Integer mDeviceUnitLive;

  @Bindable
  protected Boolean mShowCal;

  @Bindable
  protected String mDeviceTotalCal;

  @Bindable
  protected Boolean mIsShowLessUnit;

  @Bindable
  protected View.OnClickListener mOnTareClickLis;

  @Bindable
  protected FoodWeightViewModel mState;

  @Bindable
  protected FoodWeightPannelConfig mFoodWeightPannelConfig;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are supplied by the subclass after the layout has been mapped.
   */
  protected FoodWeightPannelDevCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivEquipmentIcon, AppCompatTextView actvEquipmentTare,
      ConstraintLayout cslDeviceRealtime, FoodWeightPannelUnitFullContainerBinding cslUnitChange,
      ConstraintLayout cslUnitChangeEquipment, FoodWeightPannelUnitMinContainerBinding cslUnitChangeMin,
      FoodWeightPannelDevWeightBinding lyEquipmentWeight, TextView tvEquipmentCal,
      TextView tvEquipmentUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivEquipmentIcon = acivEquipmentIcon;
    this.actvEquipmentTare = actvEquipmentTare;
    this.cslDeviceRealtime = cslDeviceRealtime;
    this.cslUnitChange = cslUnitChange;
    this.cslUnitChangeEquipment = cslUnitChangeEquipment;
    this.cslUnitChangeMin = cslUnitChangeMin;
    this.lyEquipmentWeight = lyEquipmentWeight;
    this.tvEquipmentCal = tvEquipmentCal;
    this.tvEquipmentUnit = tvEquipmentUnit;
  }

  /**
   * Abstract so the subclass can store the value and schedule whatever view updates depend on it.
   */
  public abstract void setDeviceOverWeight(@Nullable Boolean deviceOverWeight);

  @Nullable
  public Boolean getDeviceOverWeight() {
    // Returns the stored value as is, with no defaulting; null until setDeviceOverWeight is
    // called.
    return mDeviceOverWeight;
  }

  public abstract void setDeviceEnable(@Nullable Boolean deviceEnable);

  @Nullable
  public Boolean getDeviceEnable() {
    return mDeviceEnable;
  }

  public abstract void setDeviceConnected(@Nullable Boolean deviceConnected);

  @Nullable
  public Boolean getDeviceConnected() {
    return mDeviceConnected;
  }

  public abstract void setDeviceWeightStr(@Nullable String deviceWeightStr);

  @Nullable
  public String getDeviceWeightStr() {
    return mDeviceWeightStr;
  }

  public abstract void setDeviceUnitLive(@Nullable Integer deviceUnitLive);

  @Nullable
  public Integer getDeviceUnitLive() {
    return mDeviceUnitLive;
  }

  public abstract void setShowCal(@Nullable Boolean showCal);

  @Nullable
  public Boolean getShowCal() {
    return mShowCal;
  }

  public abstract void setDeviceTotalCal(@Nullable String deviceTotalCal);

  @Nullable
  public String getDeviceTotalCal() {
    return mDeviceTotalCal;
  }

  public abstract void setIsShowLessUnit(@Nullable Boolean isShowLessUnit);

  @Nullable
  public Boolean getIsShowLessUnit() {
    return mIsShowLessUnit;
  }

  public abstract void setOnTareClickLis(@Nullable View.OnClickListener onTareClickLis);

  @Nullable
  public View.OnClickListener getOnTareClickLis() {
    return mOnTareClickLis;
  }

  public abstract void setState(@Nullable FoodWeightViewModel state);

  @Nullable
  public FoodWeightViewModel getState() {
    // Returns the view model last passed to setState; this class never creates one.
    return mState;
  }

  public abstract void setFoodWeightPannelConfig(@Nullable FoodWeightPannelConfig foodWeightPannelConfig);

  @Nullable
  public FoodWeightPannelConfig getFoodWeightPannelConfig() {
    return mFoodWeightPannelConfig;
  }

  @NonNull
  public static FoodWeightPannelDevCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodWeightPannelDevCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its generated binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FoodWeightPannelDevCenterBinding>inflateInternal(inflater, R.layout.food_weight_pannel_dev_center, root, attachToRoot, component);
  }

  @NonNull
  public static FoodWeightPannelDevCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodWeightPannelDevCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FoodWeightPannelDevCenterBinding>inflateInternal(inflater, R.layout.food_weight_pannel_dev_center, null, false, component);
  }

  public static FoodWeightPannelDevCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodWeightPannelDevCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (FoodWeightPannelDevCenterBinding)bind(component, view, R.layout.food_weight_pannel_dev_center);
  }
}
