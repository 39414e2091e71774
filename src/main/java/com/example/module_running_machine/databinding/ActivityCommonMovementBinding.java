/*
 * Holds typed references to the views of the common movement layout: two Lottie animation views, a
 * progress bar, a guideline, and image and text views for the readouts named in the fields. The
 * layout has no included layouts or view stubs, so every field is a plain view located once when
 * the binding is built. Each static inflate and bind factory resolves
 * R.layout.activity_common_movement through ViewDataBinding. The concrete subclass passes the
 * found views into the protected constructor, which only stores them.
 */
package com.example.module_running_machine.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.module_running_machine.R;

public abstract class ActivityCommonMovementBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the implementation's binding array; slots follow the id table, not the
   * order of the fields here.
   */
  @NonNull
  public final LottieAnimationView commonMovementCityLottieView;

  /**
   * Filled from slot 2, the second Lottie view in the id table.
   */
  @NonNull
  public final LottieAnimationView commonMovementFigureLottieView;

  /**
   * Comes from slot 22, one of several fields whose slot is far from its place in this list.
   */
  @NonNull
  public final TextView personalGradeRunning;

  @NonNull
  public final ConstraintLayout personalGradeRunningGradientCl;

  @NonNull
  public final TextView personalGradeRunningGradientTv;

  @NonNull
  public final TextView personalGradeRunningGradientUnitTv;

  @NonNull
  public final ImageView personalGradeRunningMusicIv;

  /**
   * Filled from slot 5; a plain ProgressBar whose progress is set through the standard ProgressBar
   * methods.
   */
  @NonNull
  public final ProgressBar personalGradeRunningPb;

  @NonNull
  public final ImageView personalGradeRunningShowPause;

  @NonNull
  public final ConstraintLayout personalGradeRunningSpeedCl;

  @NonNull
  public final ImageView personalGradeRunningSpeedIv;

  /**
   * A Guideline positions constrained siblings and draws nothing; holding it lets code move it
   * with ConstraintLayout's guideline setters.
   */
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
  public final TextView personalGradeRunningSurplusTv;

  @NonNull
  public final TextView personalGradeRunningTargetTv;

  /**
   * Slot 26, placed between the calorie and pace slots in the id table.
   */
  @NonNull
  public final TextView personalGradeRunningTv;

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

  /**
   * Comes from slot 29, the last slot in the implementation's binding array.
   */
  @NonNull
  public final TextView sceneryRunningSafetyKyTv;

  /**
   * Assigns each argument to the same-named final field, so the references stay fixed for the life
   * of the binding. The implementation passes 0 as _localFieldCount because nothing here is
   * observed.
   */
  protected ActivityCommonMovementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView commonMovementCityLottieView,
      LottieAnimationView commonMovementFigureLottieView, TextView personalGradeRunning,
      ConstraintLayout personalGradeRunningGradientCl, TextView personalGradeRunningGradientTv,
      TextView personalGradeRunningGradientUnitTv, ImageView personalGradeRunningMusicIv,
      ProgressBar personalGradeRunningPb, ImageView personalGradeRunningShowPause,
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
    // The component and root are kept by ViewDataBinding; the count sizes its table of observed
    // fields, here empty.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonMovementCityLottieView = commonMovementCityLottieView;
    this.commonMovementFigureLottieView = commonMovementFigureLottieView;
    this.personalGradeRunning = personalGradeRunning;
    this.personalGradeRunningGradientCl = personalGradeRunningGradientCl;
    this.personalGradeRunningGradientTv = personalGradeRunningGradientTv;
    this.personalGradeRunningGradientUnitTv = personalGradeRunningGradientUnitTv;
    this.personalGradeRunningMusicIv = personalGradeRunningMusicIv;
    this.personalGradeRunningPb = personalGradeRunningPb;
    this.personalGradeRunningShowPause = personalGradeRunningShowPause;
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

  @NonNull
  public static ActivityCommonMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_common_movement and returns the binding created
    // for that layout.
    return ViewDataBinding.<ActivityCommonMovementBinding>inflateInternal(inflater, R.layout.activity_common_movement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is left detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCommonMovementBinding>inflateInternal(inflater, R.layout.activity_common_movement, null, false, component);
  }

  /**
   * Binds an existing tree instead of inflating a new one, for views already inflated from this
   * layout.
   */
  public static ActivityCommonMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonMovementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_common_movement.
    return (ActivityCommonMovementBinding)bind(component, view, R.layout.activity_common_movement);
  }
}
