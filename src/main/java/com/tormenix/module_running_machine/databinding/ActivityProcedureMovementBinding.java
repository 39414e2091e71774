/*
 * Declares the typed view holder for the activity_procedure_movement layout. It keeps one final
 * reference to each view the layout exposes and two bindable variables: a
 * ProcedureMovementViewModel and the activity's CommonMovementConfig. Callers get an instance only
 * through the static inflate and bind factories, which pass this layout resource to the
 * ViewDataBinding helpers. The concrete subclass implements setAvm and setConfig and decides how
 * those variables reach the views. The constructor only stores what it is handed, so the subclass
 * must pass the views in exactly the declared order.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity;
import com.tormenix.module_running_machine.ui.movement.viewModel.ProcedureMovementViewModel;
import com.tormenix.module_running_machine.view.SpeedDurationModeView;

public abstract class ActivityProcedureMovementBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout personalGradeRunningGradientCl;

  @NonNull
  public final TextView personalGradeRunningGradientTv;

  @NonNull
  public final TextView personalGradeRunningGradientUnitTv;

  @NonNull
  public final Guideline personalGradeRunningPatternGl;

  @NonNull
  public final ConstraintLayout personalGradeRunningSpeedCl;

  @NonNull
  public final ImageView personalGradeRunningSpeedIv;

  @NonNull
  public final Guideline personalGradeRunningSpeedIvGl;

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
  public final TextView personalGradeRunningTv;

  @NonNull
  public final LottieAnimationView procedureMovementCityLottieView;

  @NonNull
  public final LottieAnimationView procedureMovementFigureLottieView;

  @NonNull
  public final LottieAnimationView procedureMovementFigureRunningLottieView;

  @NonNull
  public final TextView procedureMovementMileageUnit;

  @NonNull
  public final ImageView procedureMovementMusicIv;

  @NonNull
  public final ImageView procedureMovementShowPause;

  @NonNull
  public final View procedureMovementShowPauseView;

  @NonNull
  public final SpeedDurationModeView procedureMovementSpeedView;

  @NonNull
  public final ConstraintLayout procedureMovementSpeedViewCl;

  @NonNull
  public final TextView procedureRunningPatternNameTv;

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

  /**
   * Backs getAvm and is written by the concrete setAvm. The concrete binding reads the view
   * model's music-status LiveData from it, so it stays null, and the music icon gets a null
   * status, until a view model is assigned.
   */
  @Bindable
  protected ProcedureMovementViewModel mAvm;

  /**
   * Backs getConfig. The concrete binding reads it at the moment the music icon is clicked, so a
   * null config turns that click into a no-op.
   */
  @Bindable
  protected ProcedureMovementActivity.CommonMovementConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the concrete
   * binding passes 1, for the music-status LiveData. The view arguments are positional and many
   * share a type, such as the TextViews, so a reordering here that the subclass call does not
   * mirror would assign the wrong views with no cast failure.
   */
  protected ActivityProcedureMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout personalGradeRunningGradientCl, TextView personalGradeRunningGradientTv,
      TextView personalGradeRunningGradientUnitTv, Guideline personalGradeRunningPatternGl,
      ConstraintLayout personalGradeRunningSpeedCl, ImageView personalGradeRunningSpeedIv,
      Guideline personalGradeRunningSpeedIvGl, TextView personalGradeRunningSpeedTv,
      TextView personalGradeRunningSpeedTv2, TextView personalGradeRunningSpeedUnitTv,
      TextView personalGradeRunningSpeedUnitTv2, TextView personalGradeRunningStageTv,
      TextView personalGradeRunningTv, LottieAnimationView procedureMovementCityLottieView,
      LottieAnimationView procedureMovementFigureLottieView,
      LottieAnimationView procedureMovementFigureRunningLottieView, TextView procedureMovementMileageUnit,
      ImageView procedureMovementMusicIv, ImageView procedureMovementShowPause,
      View procedureMovementShowPauseView, SpeedDurationModeView procedureMovementSpeedView,
      ConstraintLayout procedureMovementSpeedViewCl, TextView procedureRunningPatternNameTv,
      TextView sceneryRunningCalorie, TextView sceneryRunningCalorieTv,
      TextView sceneryRunningDuration, TextView sceneryRunningDurationTv,
      ImageView sceneryRunningHeartRateIv, TextView sceneryRunningHeartRateTv,
      TextView sceneryRunningMinKm, TextView sceneryRunningMinKmTv, TextView sceneryRunningSafetyKyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalGradeRunningGradientCl = personalGradeRunningGradientCl;
    this.personalGradeRunningGradientTv = personalGradeRunningGradientTv;
    this.personalGradeRunningGradientUnitTv = personalGradeRunningGradientUnitTv;
    this.personalGradeRunningPatternGl = personalGradeRunningPatternGl;
    this.personalGradeRunningSpeedCl = personalGradeRunningSpeedCl;
    this.personalGradeRunningSpeedIv = personalGradeRunningSpeedIv;
    this.personalGradeRunningSpeedIvGl = personalGradeRunningSpeedIvGl;
    this.personalGradeRunningSpeedTv = personalGradeRunningSpeedTv;
    this.personalGradeRunningSpeedTv2 = personalGradeRunningSpeedTv2;
    this.personalGradeRunningSpeedUnitTv = personalGradeRunningSpeedUnitTv;
    this.personalGradeRunningSpeedUnitTv2 = personalGradeRunningSpeedUnitTv2;
    this.personalGradeRunningStageTv = personalGradeRunningStageTv;
    this.personalGradeRunningTv = personalGradeRunningTv;
    this.procedureMovementCityLottieView = procedureMovementCityLottieView;
    this.procedureMovementFigureLottieView = procedureMovementFigureLottieView;
    this.procedureMovementFigureRunningLottieView = procedureMovementFigureRunningLottieView;
    this.procedureMovementMileageUnit = procedureMovementMileageUnit;
    this.procedureMovementMusicIv = procedureMovementMusicIv;
    this.procedureMovementShowPause = procedureMovementShowPause;
    this.procedureMovementShowPauseView = procedureMovementShowPauseView;
    this.procedureMovementSpeedView = procedureMovementSpeedView;
    this.procedureMovementSpeedViewCl = procedureMovementSpeedViewCl;
    this.procedureRunningPatternNameTv = procedureRunningPatternNameTv;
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

  /**
   * Implementations store the view model, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setAvm(@Nullable ProcedureMovementViewModel avm);

  /**
   * Returns the last value given to setAvm without triggering any rebind; null before the first
   * assignment.
   */
  @Nullable
  public ProcedureMovementViewModel getAvm() {
    return mAvm;
  }

  /**
   * Implementations store the config and request a rebind. No view is redrawn from it; it is read
   * when the music icon is clicked.
   */
  public abstract void setConfig(@Nullable ProcedureMovementActivity.CommonMovementConfig config);

  @Nullable
  public ProcedureMovementActivity.CommonMovementConfig getConfig() {
    return mConfig;
  }

  /**
   * Inflates the layout with no parent, using the default binding component. Nothing is attached,
   * so the caller must place getRoot() in the view hierarchy itself.
   */
  @NonNull
  public static ActivityProcedureMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false. The inflated root therefore gets no layout params
   * from a parent, and the given component is used for binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityProcedureMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProcedureMovementBinding>inflateInternal(inflater, R.layout.activity_procedure_movement, null, false, component);
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActivityProcedureMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's root, attach flag and component straight to inflateInternal with this
   * layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityProcedureMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcedureMovementBinding>inflateInternal(inflater, R.layout.activity_procedure_movement, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component. The view must be the root of an activity_procedure_movement layout.
   */
  @NonNull
  public static ActivityProcedureMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcedureMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout
    // resource.
    return (ActivityProcedureMovementBinding)bind(component, view, R.layout.activity_procedure_movement);
  }
}
