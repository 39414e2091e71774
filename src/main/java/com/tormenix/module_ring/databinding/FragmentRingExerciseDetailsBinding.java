/*
 * Holds typed references to the views of the fragment_ring_exercise_details layout, plus three
 * bindable variables on top of the ViewDataBinding base: a RingExerciseDetailsViewModel state, a
 * RingExerciseDetailsFragment.RingExerciseDetailsConfig and a CommonSharedAdapter. Callers get an
 * instance only through the static inflate or bind methods, which pass this layout's resource id
 * to ViewDataBinding so the result is tied to that layout. The protected constructor receives
 * every view already found and only stores it. Because the class is abstract, a concrete subclass
 * must implement the three setters, while the getters read the protected fields directly.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.adapter.CommonSharedAdapter;
import com.tormenix.common.databinding.IncludeRightIconTitleBinding;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.exercise.RingExerciseDetailsFragment;
import com.tormenix.module_ring.view.GradientLineChartView;
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel;

/**
 * Each view field is final and annotated NonNull, and is assigned exactly once in the constructor,
 * so code holding the binding can use these references without null checks for the binding's whole
 * lifetime.
 */
public abstract class FragmentRingExerciseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View exerciseDetailsTopTitle;
    @NonNull
    public final View exerciseDetailsTopView;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsAvgHeartTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsAvgHeartUnitTitleTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsAvgHeartUnitTv;
    /**
     * A ConstraintLayout Barrier draws nothing itself; it takes its position from the views it
     * references, so other views can be constrained against whichever of them extends furthest.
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
    public final AppCompatTextView ringExerciseDetailsPaceTitleTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsPaceTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsStepsContentTv;
    @NonNull
    public final AppCompatTextView ringExerciseDetailsStepsTv;
    @NonNull
    public final Barrier ringExerciseDetailsTopBarrier;
    @NonNull
    public final RecyclerView ringExerciseSharedRv;
    @NonNull
    public final AppCompatTextView ringExerciseSportDateTv;
    @NonNull
    public final AppCompatTextView ringExerciseSportTypeTv;
    /**
     * A ConstraintLayout Group: a visibility change on it is applied to every view it references,
     * so those views can be shown or hidden with one call instead of one call per view.
     */
    @NonNull
    public final Group ringExerciseStepSpeedDistanceGroup;
    /**
     * The included layout is exposed as its own binding object rather than a plain View, so its
     * inner views are reached through this field's members.
     */
    @NonNull
    public final IncludeRightIconTitleBinding ringExerciseTitleBar;
    @NonNull
    public final View scaleHomeNavView;
  @Bindable
  protected RingExerciseDetailsViewModel mState;

  @Bindable
  protected RingExerciseDetailsFragment.RingExerciseDetailsConfig mConfig;

  @Bindable
  protected CommonSharedAdapter mAdapter;

  /**
   * The first three parameters belong to the ViewDataBinding base; the rest are the layout's
   * views, listed in the same order as the fields.
   */
  protected FragmentRingExerciseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View exerciseDetailsTopTitle, View exerciseDetailsTopView,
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
      AppCompatTextView ringExerciseDetailsPaceTitleTv, AppCompatTextView ringExerciseDetailsPaceTv,
      AppCompatTextView ringExerciseDetailsStepsContentTv,
      AppCompatTextView ringExerciseDetailsStepsTv, Barrier ringExerciseDetailsTopBarrier,
      RecyclerView ringExerciseSharedRv, AppCompatTextView ringExerciseSportDateTv,
      AppCompatTextView ringExerciseSportTypeTv, Group ringExerciseStepSpeedDistanceGroup,
      IncludeRightIconTitleBinding ringExerciseTitleBar, View scaleHomeNavView) {
    // Passes the component, the root view and the count of observed local fields to
    // ViewDataBinding; Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseDetailsTopTitle = exerciseDetailsTopTitle;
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
    this.ringExerciseDetailsPaceTitleTv = ringExerciseDetailsPaceTitleTv;
    this.ringExerciseDetailsPaceTv = ringExerciseDetailsPaceTv;
    this.ringExerciseDetailsStepsContentTv = ringExerciseDetailsStepsContentTv;
    this.ringExerciseDetailsStepsTv = ringExerciseDetailsStepsTv;
    this.ringExerciseDetailsTopBarrier = ringExerciseDetailsTopBarrier;
    this.ringExerciseSharedRv = ringExerciseSharedRv;
    this.ringExerciseSportDateTv = ringExerciseSportDateTv;
    this.ringExerciseSportTypeTv = ringExerciseSportTypeTv;
    this.ringExerciseStepSpeedDistanceGroup = ringExerciseStepSpeedDistanceGroup;
    this.ringExerciseTitleBar = ringExerciseTitleBar;
    this.scaleHomeNavView = scaleHomeNavView;
  }

  /**
   * Abstract, so how a new state reaches the views depends on the implementing subclass; passing
   * null is allowed by the annotation.
   */
  public abstract void setState(@Nullable RingExerciseDetailsViewModel state);

  @Nullable
  public RingExerciseDetailsViewModel getState() {
    // Returns the field as it stands, which is null before any state has been stored.
    return mState;
  }

  /**
   * Like setState, the body comes from a subclass; config may be null.
   */
  public abstract void setConfig(
      @Nullable RingExerciseDetailsFragment.RingExerciseDetailsConfig config);

  @Nullable
  public RingExerciseDetailsFragment.RingExerciseDetailsConfig getConfig() {
    return mConfig;
  }

  /**
   * Abstract setter for the adapter variable; the view list itself is exposed separately as
   * ringExerciseSharedRv.
   */
  public abstract void setAdapter(@Nullable CommonSharedAdapter adapter);

  @Nullable
  public CommonSharedAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * This is the non-deprecated entry point: it supplies DataBindingUtil's default component and
   * forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentRingExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false the view is
    // only measured against root's layout parameters and is not added to it.
    return ViewDataBinding.<FragmentRingExerciseDetailsBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_details, root, attachToRoot, component);
  }

  /**
   * Parentless overload; it delegates with the default component, so the inflated root comes back
   * detached from any hierarchy.
   */
  @NonNull
  public static FragmentRingExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied; the caller must
    // attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentRingExerciseDetailsBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_details, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated rather than inflating a new one, again using
   * the default component.
   */
  public static FragmentRingExerciseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingExerciseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast; the layout id
    // selects which binding to build for the view.
    return (FragmentRingExerciseDetailsBinding)bind(component, view, R.layout.fragment_ring_exercise_details);
  }
}
