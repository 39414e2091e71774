/*
 * Declares the binding type for the fragment_ring_exercise_sport layout. It holds final references
 * to the layout's views and to the included second-level title bar, plus two bindable variables,
 * the sport view model and the fragment config, whose setters a concrete subclass implements.
 * Static inflate and bind factories create or attach the binding through ViewDataBinding, and they
 * use DataBindingUtil's default component when none is passed.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.exercise.RingExerciseSportFragment;
import com.tormenix.module_ring.view.ExerciseControlView;
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel;

public abstract class FragmentRingExerciseSportBinding extends ViewDataBinding {
  @NonNull
  public final View ringExerciseCalBg;

  @NonNull
  public final Group ringExerciseCalStepGroup;

  @NonNull
  public final AppCompatTextView ringExerciseCalTitle;

  @NonNull
  public final AppCompatTextView ringExerciseCalTv;

  @NonNull
  public final AppCompatTextView ringExerciseCalUnit;

  @NonNull
  public final ExerciseControlView ringExerciseControlView;

  @NonNull
  public final View ringExerciseHeartRateBg;

  @NonNull
  public final View ringExerciseMaxHeartRateBg;

  @NonNull
  public final AppCompatTextView ringExerciseMaxRateTv;

  @NonNull
  public final AppCompatTextView ringExerciseRateTv;

  @NonNull
  public final LottieAnimationView ringExerciseSportHeartIv;

  @NonNull
  public final AppCompatTextView ringExerciseSportHeartTv;

  @NonNull
  public final AppCompatTextView ringExerciseSportTimeTv;

  /**
   * This is the binding object of an included layout rather than a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding ringExerciseSportTitleBar;

  @NonNull
  public final AppCompatImageView ringExerciseSportTypeIcon;

  @NonNull
  public final AppCompatTextView ringExerciseSportTypeTv;

  @NonNull
  public final View ringExerciseStepBg;

  @NonNull
  public final AppCompatTextView ringExerciseStepsTitle;

  @NonNull
  public final AppCompatTextView ringExerciseStepsTv;

  @Bindable
  protected RingExerciseSportViewModel mState;

  @Bindable
  protected RingExerciseSportFragment.RingExerciseSportConfig mConfig;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks. The view
   * arguments are assigned as given, with no null checks, so the caller must pass them in this
   * order from its mapped views.
   */
  protected FragmentRingExerciseSportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ringExerciseCalBg, Group ringExerciseCalStepGroup,
      AppCompatTextView ringExerciseCalTitle, AppCompatTextView ringExerciseCalTv,
      AppCompatTextView ringExerciseCalUnit, ExerciseControlView ringExerciseControlView,
      View ringExerciseHeartRateBg, View ringExerciseMaxHeartRateBg,
      AppCompatTextView ringExerciseMaxRateTv, AppCompatTextView ringExerciseRateTv,
      LottieAnimationView ringExerciseSportHeartIv, AppCompatTextView ringExerciseSportHeartTv,
      AppCompatTextView ringExerciseSportTimeTv,
      PageTitleSecondLevelBinding ringExerciseSportTitleBar,
      AppCompatImageView ringExerciseSportTypeIcon, AppCompatTextView ringExerciseSportTypeTv,
      View ringExerciseStepBg, AppCompatTextView ringExerciseStepsTitle,
      AppCompatTextView ringExerciseStepsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringExerciseCalBg = ringExerciseCalBg;
    this.ringExerciseCalStepGroup = ringExerciseCalStepGroup;
    this.ringExerciseCalTitle = ringExerciseCalTitle;
    this.ringExerciseCalTv = ringExerciseCalTv;
    this.ringExerciseCalUnit = ringExerciseCalUnit;
    this.ringExerciseControlView = ringExerciseControlView;
    this.ringExerciseHeartRateBg = ringExerciseHeartRateBg;
    this.ringExerciseMaxHeartRateBg = ringExerciseMaxHeartRateBg;
    this.ringExerciseMaxRateTv = ringExerciseMaxRateTv;
    this.ringExerciseRateTv = ringExerciseRateTv;
    this.ringExerciseSportHeartIv = ringExerciseSportHeartIv;
    this.ringExerciseSportHeartTv = ringExerciseSportHeartTv;
    this.ringExerciseSportTimeTv = ringExerciseSportTimeTv;
    this.ringExerciseSportTitleBar = ringExerciseSportTitleBar;
    this.ringExerciseSportTypeIcon = ringExerciseSportTypeIcon;
    this.ringExerciseSportTypeTv = ringExerciseSportTypeTv;
    this.ringExerciseStepBg = ringExerciseStepBg;
    this.ringExerciseStepsTitle = ringExerciseStepsTitle;
    this.ringExerciseStepsTv = ringExerciseStepsTv;
  }

  /**
   * Implemented by the concrete binding, which decides how the new state reaches the views.
   */
  public abstract void setState(@Nullable RingExerciseSportViewModel state);

  @Nullable
  public RingExerciseSportViewModel getState() {
    // Returns whatever the last setState stored, or null before the first call.
    return mState;
  }

  public abstract void setConfig(@Nullable RingExerciseSportFragment.RingExerciseSportConfig config);

  @Nullable
  public RingExerciseSportFragment.RingExerciseSportConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentRingExerciseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so custom adapters registered there are
    // applied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingExerciseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Either way, parent
    // supplies the layout parameters for the root.
    return ViewDataBinding.<FragmentRingExerciseSportBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_sport, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRingExerciseSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingExerciseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes have nothing to resolve against when it is
    // inflated.
    return ViewDataBinding.<FragmentRingExerciseSportBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_sport, null, false, component);
  }

  public static FragmentRingExerciseSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingExerciseSportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the existing binding for view by this layout id and casts the result to this type.
    return (FragmentRingExerciseSportBinding)bind(component, view, R.layout.fragment_ring_exercise_sport);
  }
}
