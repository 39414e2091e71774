/*
 * Declares the typed binding for the header_ring_home layout: one final reference per view with an
 * id or bound attribute, four bindable variables (a config object and three view models) whose
 * setters are left abstract, and static factories that inflate the layout or wrap an existing
 * view. Callers get an instance from inflate or bind, then hand it the config and view models.
 * HeaderRingHomeBindingImpl implements the setters and pushes those variables into the views on
 * its rebind pass.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.ui.customize.SingleTargetProgressView;
import com.tormenix.common.ui.customize.ThreeProgressView;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.RingHomeFragment;
import com.tormenix.module_ring.view.RingStatusBarView;
import com.tormenix.module_ring.viewmodel.RingAppViewModel;
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel;
import com.tormenix.module_ring.viewmodel.RingHomeViewModel;

public abstract class HeaderRingHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgItemCard;

  @NonNull
  public final ConstraintLayout cslCalories;

  @NonNull
  public final ConstraintLayout cslDistance;

  @NonNull
  public final ConstraintLayout cslSteps;

  /**
   * HeaderRingHomeBindingImpl attaches a click wrapper with source id 14 here, which calls
   * exerciseNow on the current config.
   */
  @NonNull
  public final GeneralStateButton headerRingHomeExerciseNowBtn;

  @NonNull
  public final ConstraintLayout headerRingHomeGoalCl;

  /**
   * Receives both the status bar listener taken from the config and the value of avm's
   * ringStatusBarData during a rebind.
   */
  @NonNull
  public final RingStatusBarView headerRingHomeStatusBar;

  @NonNull
  public final ImageView imgCaloriesIcon;

  @NonNull
  public final ImageView imgDistanceIcon;

  @NonNull
  public final ImageView imgStepIcon;

  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * Gets its icon from avm's bound device and is shown only while avm's hasBindDevice holds true;
   * otherwise it is GONE. Its click goes to clickHealthIndex.
   */
  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivTargetIcon;

  @NonNull
  public final SingleTargetProgressView targetProgress;

  @NonNull
  public final ImageView threeAchieveGoal;

  @NonNull
  public final ThreeProgressView threeProgress;

  @NonNull
  public final TextView tvCaloriesTitle;

  @NonNull
  public final TextView tvCaloriesValue;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView tvLevelArrow;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewAnchor;

  /**
   * Read again on every click in the header, so replacing it redirects clicks at once; when it is
   * null, clicks do nothing.
   */
  @Bindable
  protected RingHomeFragment.RingHomeConfig mConfig;

  @Bindable
  protected RingHomeViewModel mState;

  /**
   * Supplies the three LiveData sources that the implementation observes through local field slots
   * 0 to 2.
   */
  @Bindable
  protected RingAppViewModel mAvm;

  @Bindable
  protected RingDataCarrierViewModel mActivityState;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 3,
   * one per LiveData read from avm. The views arrive already resolved and are stored as they are.
   */
  protected HeaderRingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgItemCard, ConstraintLayout cslCalories, ConstraintLayout cslDistance,
      ConstraintLayout cslSteps, GeneralStateButton headerRingHomeExerciseNowBtn,
      ConstraintLayout headerRingHomeGoalCl, RingStatusBarView headerRingHomeStatusBar,
      ImageView imgCaloriesIcon, ImageView imgDistanceIcon, ImageView imgStepIcon,
      AppCompatImageView itemIcon, ImageView ivDeviceIcon, ImageView ivTargetIcon,
      SingleTargetProgressView targetProgress, ImageView threeAchieveGoal,
      ThreeProgressView threeProgress, TextView tvCaloriesTitle, TextView tvCaloriesValue,
      TextView tvDistanceTitle, TextView tvDistanceValue, AppCompatTextView tvItemTime,
      AppCompatTextView tvItemTitle, TextView tvLevel, ImageView tvLevelArrow, TextView tvProgress,
      TextView tvStepTitle, TextView tvStepValue, TextView tvTip, TextView tvUnit,
      View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgItemCard = bgItemCard;
    this.cslCalories = cslCalories;
    this.cslDistance = cslDistance;
    this.cslSteps = cslSteps;
    this.headerRingHomeExerciseNowBtn = headerRingHomeExerciseNowBtn;
    this.headerRingHomeGoalCl = headerRingHomeGoalCl;
    this.headerRingHomeStatusBar = headerRingHomeStatusBar;
    this.imgCaloriesIcon = imgCaloriesIcon;
    this.imgDistanceIcon = imgDistanceIcon;
    this.imgStepIcon = imgStepIcon;
    this.itemIcon = itemIcon;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivTargetIcon = ivTargetIcon;
    this.targetProgress = targetProgress;
    this.threeAchieveGoal = threeAchieveGoal;
    this.threeProgress = threeProgress;
    this.tvCaloriesTitle = tvCaloriesTitle;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceValue = tvDistanceValue;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvLevel = tvLevel;
    this.tvLevelArrow = tvLevelArrow;
    this.tvProgress = tvProgress;
    this.tvStepTitle = tvStepTitle;
    this.tvStepValue = tvStepValue;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.viewAnchor = viewAnchor;
  }

  /**
   * The implementation stores the config, sets its dirty bit and requests a rebind, so the status
   * bar listener is re-read on the next pass.
   */
  public abstract void setConfig(@Nullable RingHomeFragment.RingHomeConfig config);

  @Nullable
  public RingHomeFragment.RingHomeConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable RingHomeViewModel state);

  @Nullable
  public RingHomeViewModel getState() {
    return mState;
  }

  /**
   * The implementation sets a dirty bit that re-reads all three LiveData of the new value and
   * moves the observers over to them.
   */
  public abstract void setAvm(@Nullable RingAppViewModel avm);

  @Nullable
  public RingAppViewModel getAvm() {
    return mAvm;
  }

  public abstract void setActivityState(@Nullable RingDataCarrierViewModel activityState);

  @Nullable
  public RingDataCarrierViewModel getActivityState() {
    return mActivityState;
  }

  /**
   * Same as the four-argument form with the default DataBindingComponent.
   */
  @NonNull
  public static HeaderRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.header_ring_home, using root for layout params, and adds the
   * result to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static HeaderRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderRingHomeBinding>inflateInternal(inflater, R.layout.header_ring_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static HeaderRingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderRingHomeBinding>inflateInternal(inflater, R.layout.header_ring_home, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from header_ring_home, because that layout
   * id is what selects this binding class.
   */
  public static HeaderRingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderRingHomeBinding)bind(component, view, R.layout.header_ring_home);
  }
}
