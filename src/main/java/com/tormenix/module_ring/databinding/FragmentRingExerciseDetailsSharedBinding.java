/*
 * Holds typed references to the views of the fragment_ring_exercise_details_shared layout and one
 * bindable variable, which has the same RingExerciseDetailsViewModel type that
 * FragmentRingExerciseDetailsBinding uses. Compared with that binding, it has no config or adapter
 * variable and no list, title bar or navigation views. Instead it adds ringExerciseDetailsFromTv,
 * an image view and a HeartRateStageView alongside the gradient line chart. Instances come only
 * from the static inflate and bind methods, which pass this layout's resource id to
 * ViewDataBinding. The setter is abstract and the getter reads mState directly.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.view.GradientLineChartView;
import com.tormenix.module_ring.view.HeartRateStageView;
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel;

/**
 * Every view reference below is final and NonNull-annotated and is set once by the constructor;
 * nothing in this class reassigns them.
 */
public abstract class FragmentRingExerciseDetailsSharedBinding extends ViewDataBinding {
    @NonNull
    public final View exerciseDetailsTopView;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsAvgHeartTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsAvgHeartUnitTitleTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsAvgHeartUnitTv;
    /**
     * This Barrier and the top one are positioned from the views they reference, letting
     * neighbouring views align to the furthest edge among them.
     */
    @NonNull
    public final Barrier ringExerciseDetailsBottomBarrier;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsCalTitleTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsCalTv;
    @NonNull
    public final GradientLineChartView ringExerciseDetailsChart;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsDistanceTitleTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsDistanceTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsDistanceUnit;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsDuration1TitleTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsDuration1Tv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsDurationTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsFromTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsPaceTitleTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsPaceTv;
    @NonNull
    public final AppCompatImageView ringExerciseDetailsTormenixIv;
    /**
     * A HeartRateStageView, which the details binding does not hold; it is typed here so callers
     * can reach its own methods without casting.
     */
    @NonNull
    public final HeartRateStageView ringExerciseDetailsStage;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsStepsContentTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsStepsTv;
    @NonNull
    public final Barrier ringExerciseDetailsTopBarrier;
    @NonNull
    public final AppCompatTextView ringExerciseSportDateTv;
    @NonNull
    public final AppCompatTextView ringExerciseSportTypeTv;
    /**
     * A visibility change on this Group applies to each view it references, so those views toggle
     * as one unit.
     */
    @NonNull
    public final Group ringExerciseStepSpeedDistanceGroup;
  /**
   * The only bindable variable here; it stays null until setState stores a value, because the
   * constructor leaves it unset.
   */
  @Bindable
  protected RingExerciseDetailsViewModel mState;

  /**
   * After the three base-class arguments come the views, in field declaration order; a mismatch in
   * order would swap same-typed views silently, since many share the AppCompatTextView type.
   */
  protected FragmentRingExerciseDetailsSharedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View exerciseDetailsTopView,
      AppCompatTextView ringExerciseDetailsAvgHeartTv,
      AppCompatTextView ringExerciseDetailsAvgHeartUnitTitleTv,
      AppCompatTextView ringExerciseDetailsAvgHeartUnitTv, Barrier ringExerciseDetailsBottomBarrier,
      AppCompatTextView ringExerciseDetailsCalTitleTv, AppCompatTextView ringExerciseDetailsCalTv,
      GradientLineChartView ringExerciseDetailsChart,
      AppCompatTextView ringExerciseDetailsDistanceTitleTv,
      AppCompatTextView ringExerciseDetailsDistanceTv,
      AppCompatTextView ringExerciseDetailsDistanceUnit,
      AppCompatTextView ringExerciseDetailsDuration1TitleTv,
      AppCompatTextView ringExerciseDetailsDuration1Tv,
      AppCompatTextView ringExerciseDetailsDurationTv,
      AppCompatTextView ringExerciseDetailsFromTv,
      AppCompatTextView ringExerciseDetailsPaceTitleTv, AppCompatTextView ringExerciseDetailsPaceTv,
      AppCompatImageView ringExerciseDetailsTormenixIv, HeartRateStageView ringExerciseDetailsStage,
      AppCompatTextView ringExerciseDetailsStepsContentTv,
      AppCompatTextView ringExerciseDetailsStepsTv, Barrier ringExerciseDetailsTopBarrier,
      AppCompatTextView ringExerciseSportDateTv, AppCompatTextView ringExerciseSportTypeTv,
      Group ringExerciseStepSpeedDistanceGroup) {
    // Hands component, root and observed-field count to ViewDataBinding before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseDetailsTopView = exerciseDetailsTopView;
    this.ringExerciseDetailsAvgHeartTv = ringExerciseDetailsAvgHeartTv;
    this.ringExerciseDetailsAvgHeartUnitTitleTv = ringExerciseDetailsAvgHeartUnitTitleTv;
    this.ringExerciseDetailsAvgHeartUnitTv = ringExerciseDetailsAvgHeartUnitTv;
    this.ringExerciseDetailsBottomBarrier = ringExerciseDetailsBottomBarrier;
    this.ringExerciseDetailsCalTitleTv = ringExerciseDetailsCalTitleTv;
    this.ringExerciseDetailsCalTv = ringExerciseDetailsCalTv;
    this.ringExerciseDetailsChart = ringExerciseDetailsChart;
    this.ringExerciseDetailsDistanceTitleTv = ringExerciseDetailsDistanceTitleTv;
    this.ringExerciseDetailsDistanceTv = ringExerciseDetailsDistanceTv;
    this.ringExerciseDetailsDistanceUnit = ringExerciseDetailsDistanceUnit;
    this.ringExerciseDetailsDuration1TitleTv = ringExerciseDetailsDuration1TitleTv;
    this.ringExerciseDetailsDuration1Tv = ringExerciseDetailsDuration1Tv;
    this.ringExerciseDetailsDurationTv = ringExerciseDetailsDurationTv;
    this.ringExerciseDetailsFromTv = ringExerciseDetailsFromTv;
    this.ringExerciseDetailsPaceTitleTv = ringExerciseDetailsPaceTitleTv;
    this.ringExerciseDetailsPaceTv = ringExerciseDetailsPaceTv;
    this.ringExerciseDetailsTormenixIv = ringExerciseDetailsTormenixIv;
    this.ringExerciseDetailsStage = ringExerciseDetailsStage;
    this.ringExerciseDetailsStepsContentTv = ringExerciseDetailsStepsContentTv;
    this.ringExerciseDetailsStepsTv = ringExerciseDetailsStepsTv;
    this.ringExerciseDetailsTopBarrier = ringExerciseDetailsTopBarrier;
    this.ringExerciseSportDateTv = ringExerciseSportDateTv;
    this.ringExerciseSportTypeTv = ringExerciseSportTypeTv;
    this.ringExerciseStepSpeedDistanceGroup = ringExerciseStepSpeedDistanceGroup;
  }

  /**
   * Implemented by a subclass, which decides how the state reaches the views; null is permitted.
   */
  public abstract void setState(@Nullable RingExerciseDetailsViewModel state);

  @Nullable
  public RingExerciseDetailsViewModel getState() {
    // Returns null until a state has been stored.
    return mState;
  }

  /**
   * Preferred overload: it adds DataBindingUtil's default component and defers to the
   * four-argument version.
   */
  @NonNull
  public static FragmentRingExerciseDetailsSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseDetailsSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ring_exercise_details_shared; when attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentRingExerciseDetailsSharedBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_details_shared, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating with the default component.
   */
  @NonNull
  public static FragmentRingExerciseDetailsSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseDetailsSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached root view that carries no parent
    // layout parameters.
    return ViewDataBinding.<FragmentRingExerciseDetailsSharedBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_details_shared, null, false, component);
  }

  /**
   * Wraps an existing, already inflated view using the default component.
   */
  public static FragmentRingExerciseDetailsSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingExerciseDetailsSharedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells it
    // which binding type to produce.
    return (FragmentRingExerciseDetailsSharedBinding)bind(component, view, R.layout.fragment_ring_exercise_details_shared);
  }
}
