/*
 * Declares an abstract binding for the common movement layout that holds final references to 31
 * views and two bindable variables, mAvm and mConfig. The views include Lottie animations, a
 * progress bar, a guideline, and text and image views. Callers create it through the static
 * factories, all of which resolve to activity_common_movement, and then supply a
 * CommonMovementViewModel and a CommonMovementActivity.CommonMovementConfig through setAvm and
 * setConfig. Both setters are abstract, so the subclass decides how storing a variable affects
 * rebinding. The getters here only return the stored value, which is null until the matching
 * setter has run.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity;
import com.tormenix.module_running_machine.ui.movement.viewModel.CommonMovementViewModel;

public abstract class ActivityCommonMovementBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonMovementAccumulateMileageTv;

  /**
   * The three LottieAnimationView fields play animations independently; each must be started,
   * stopped or changed on its own reference.
   */
  @NonNull
  public final LottieAnimationView commonMovementCityLottieView;

  @NonNull
  public final LottieAnimationView commonMovementFigureLottieView;

  @NonNull
  public final LottieAnimationView commonMovementFigureRunningLottieView;

  @NonNull
  public final ConstraintLayout personalGradeRunningGradientCl;

  @NonNull
  public final TextView personalGradeRunningGradientTv;

  @NonNull
  public final TextView personalGradeRunningGradientUnitTv;

  @NonNull
  public final ImageView personalGradeRunningMusicIv;

  /**
   * ProgressBar clamps any value given to setProgress into its min..max range, so out-of-range
   * values show as empty or full rather than failing.
   */
  @NonNull
  public final ProgressBar personalGradeRunningPb;

  @NonNull
  public final ImageView personalGradeRunningShowPause;

  /**
   * personalGradeRunningShowPauseView is typed as a plain View, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View personalGradeRunningShowPauseView;

  @NonNull
  public final ConstraintLayout personalGradeRunningSpeedCl;

  @NonNull
  public final ImageView personalGradeRunningSpeedIv;

  /**
   * A Guideline is not drawn; it only positions views constrained to it, so moving it shifts those
   * views.
   */
  @NonNull
  public final Guideline personalGradeRunningSpeedIvGl;

  /**
   * The Tv/Tv2 and UnitTv/UnitTv2 pairs are four distinct TextViews; updating one leaves its twin
   * unchanged.
   */
  @NonNull
  public final TextView personalGradeRunningSpeedTv;

  @NonNull
  public final TextView personalGradeRunningSpeedTv2;

  @NonNull
  public final TextView personalGradeRunningSpeedUnitTv;

  @NonNull
  public final TextView personalGradeRunningSpeedUnitTv2;

  @NonNull
  public final TextView personalGradeRunningStageTv;

  @NonNull
  public final TextView personalGradeRunningSurplusTv;

  @NonNull
  public final TextView personalGradeRunningTargetTv;

  @NonNull
  public final TextView personalGradeRunningTv;

  /**
   * sceneryRunningCalorie and sceneryRunningCalorieTv, like the Duration and MinKm pairs, are
   * separate views with near-identical names, so check the field name carefully before writing
   * text to one.
   */
  @NonNull
  public final TextView sceneryRunningCalorie;

  @NonNull
  public final TextView sceneryRunningCalorieTv;

  @NonNull
  public final TextView sceneryRunningDuration;

  @NonNull
  public final TextView sceneryRunningDurationTv;

  @NonNull
  public final ImageView sceneryRunningHeartRateIv;

  @NonNull
  public final TextView sceneryRunningHeartRateTv;

  @NonNull
  public final TextView sceneryRunningMinKm;

  @NonNull
  public final TextView sceneryRunningMinKmTv;

  @NonNull
  public final TextView sceneryRunningSafetyKyTv;

  @Bindable
  protected CommonMovementViewModel mAvm;

  /**
   * Holds the config supplied through setConfig, or null until that setter runs.
   */
  @Bindable
  protected CommonMovementActivity.CommonMovementConfig mConfig;

  /**
   * Stores the 31 views in declared order. Many arguments share the TextView or ImageView type, so
   * the call site must pass them in the same order as the fields, or the wrong views get wired
   * without a compile error.
   */
  protected ActivityCommonMovementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commonMovementAccumulateMileageTv,
      LottieAnimationView commonMovementCityLottieView,
      LottieAnimationView commonMovementFigureLottieView,
      LottieAnimationView commonMovementFigureRunningLottieView,
      ConstraintLayout personalGradeRunningGradientCl,
      TextView personalGradeRunningGradientTv, TextView personalGradeRunningGradientUnitTv,
      ImageView personalGradeRunningMusicIv, ProgressBar personalGradeRunningPb,
      ImageView personalGradeRunningShowPause, View personalGradeRunningShowPauseView,
      ConstraintLayout personalGradeRunningSpeedCl, ImageView personalGradeRunningSpeedIv,
      Guideline personalGradeRunningSpeedIvGl, TextView personalGradeRunningSpeedTv,
      TextView personalGradeRunningSpeedTv2, TextView personalGradeRunningSpeedUnitTv,
      TextView personalGradeRunningSpeedUnitTv2, TextView personalGradeRunningStageTv,
      TextView personalGradeRunningSurplusTv, TextView personalGradeRunningTargetTv,
      TextView personalGradeRunningTv, TextView sceneryRunningCalorie,
      TextView sceneryRunningCalorieTv, TextView sceneryRunningDuration,
      TextView sceneryRunningDurationTv, ImageView sceneryRunningHeartRateIv,
      TextView sceneryRunningHeartRateTv, TextView sceneryRunningMinKm,
      TextView sceneryRunningMinKmTv, TextView sceneryRunningSafetyKyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonMovementAccumulateMileageTv = commonMovementAccumulateMileageTv;
    this.commonMovementCityLottieView = commonMovementCityLottieView;
    this.commonMovementFigureLottieView = commonMovementFigureLottieView;
    this.commonMovementFigureRunningLottieView = commonMovementFigureRunningLottieView;
    this.personalGradeRunningGradientCl = personalGradeRunningGradientCl;
    this.personalGradeRunningGradientTv = personalGradeRunningGradientTv;
    this.personalGradeRunningGradientUnitTv = personalGradeRunningGradientUnitTv;
    this.personalGradeRunningMusicIv = personalGradeRunningMusicIv;
    this.personalGradeRunningPb = personalGradeRunningPb;
    this.personalGradeRunningShowPause = personalGradeRunningShowPause;
    this.personalGradeRunningShowPauseView = personalGradeRunningShowPauseView;
    this.personalGradeRunningSpeedCl = personalGradeRunningSpeedCl;
    this.personalGradeRunningSpeedIv = personalGradeRunningSpeedIv;
    this.personalGradeRunningSpeedIvGl = personalGradeRunningSpeedIvGl;
    this.personalGradeRunningSpeedTv = personalGradeRunningSpeedTv;
    this.personalGradeRunningSpeedTv2 = personalGradeRunningSpeedTv2;
    this.personalGradeRunningSpeedUnitTv = personalGradeRunningSpeedUnitTv;
    this.personalGradeRunningSpeedUnitTv2 = personalGradeRunningSpeedUnitTv2;
    this.personalGradeRunningStageTv = personalGradeRunningStageTv;
    this.personalGradeRunningSurplusTv = personalGradeRunningSurplusTv;
    this.personalGradeRunningTargetTv = personalGradeRunningTargetTv;
    this.personalGradeRunningTv = personalGradeRunningTv;
    this.sceneryRunningCalorie = sceneryRunningCalorie;
    this.sceneryRunningCalorieTv = sceneryRunningCalorieTv;
    this.sceneryRunningDuration = sceneryRunningDuration;
    this.sceneryRunningDurationTv = sceneryRunningDurationTv;
    this.sceneryRunningHeartRateIv = sceneryRunningHeartRateIv;
    this.sceneryRunningHeartRateTv = sceneryRunningHeartRateTv;
    this.sceneryRunningMinKm = sceneryRunningMinKm;
    this.sceneryRunningMinKmTv = sceneryRunningMinKmTv;
    this.sceneryRunningSafetyKyTv = sceneryRunningSafetyKyTv;
  }

  public abstract void setConfig(@Nullable CommonMovementActivity.CommonMovementConfig config);

  /**
   * Returns whatever setAvm last stored, or null if it has not been called.
   */
  @Nullable
  public CommonMovementViewModel getAvm() {
    return mAvm;
  }

  /**
   * Returns whatever setConfig last stored, or null if it has not been called.
   */
  @Nullable
  public CommonMovementActivity.CommonMovementConfig getConfig() {
    return mConfig;
  }

  /**
   * Abstract counterpart of getAvm; the subclass assigns mAvm and handles any rebind.
   */
  public abstract void setAvm(@Nullable CommonMovementViewModel avm);

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static ActivityCommonMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and calls inflateInternal directly with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonMovementBinding>inflateInternal(inflater, R.layout.activity_common_movement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere.
   */
  @NonNull
  public static ActivityCommonMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonMovementBinding>inflateInternal(inflater, R.layout.activity_common_movement, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; that view is expected to be the root of this
   * layout.
   */
  public static ActivityCommonMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by bind to this type.
    return (ActivityCommonMovementBinding)bind(component, view, R.layout.activity_common_movement);
  }
}
