/*
 * Declares the typed binding for the breath-training exercise layout. It holds public final
 * references to the layout's guideline, animation view, end area, two text views and the included
 * title-bar binding, plus the bindable state view model and config. The setters are abstract, so a
 * subclass decides how a new state or config schedules a rebind. The static inflate and bind
 * factories all target the fragment_ring_exercise_breath_training layout and return whichever
 * subclass the data binding library creates for it.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.exercise.RingExerciseBreathTrainingFragment;
import com.tormenix.module_ring.view.RingExerciseBreathTrainingView;
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel;

public abstract class FragmentRingExerciseBreathTrainingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glSportTitle;

  @NonNull
  public final RingExerciseBreathTrainingView ringExerciseSportAnimation;

  @NonNull
  public final ConstraintLayout ringExerciseSportEnd;

  @NonNull
  public final AppCompatTextView ringExerciseSportTimeTv;

  @NonNull
  public final PageTitleSecondLevelBinding ringExerciseSportTitleBar;

  @NonNull
  public final AppCompatTextView ringExerciseSportTitleTv;

  /**
   * getState returns this field; the subclass's setState assigns it.
   */
  @Bindable
  protected RingExerciseSportViewModel mState;

  /**
   * getConfig returns this field; the subclass's setConfig assigns it.
   */
  @Bindable
  protected RingExerciseBreathTrainingFragment.RingExerciseBreathTrainingConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable fields (LiveData values or nested
   * bindings) the subclass will register. The view arguments arrive already located, so this
   * constructor only stores them.
   */
  protected FragmentRingExerciseBreathTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glSportTitle, RingExerciseBreathTrainingView ringExerciseSportAnimation,
      ConstraintLayout ringExerciseSportEnd, AppCompatTextView ringExerciseSportTimeTv,
      PageTitleSecondLevelBinding ringExerciseSportTitleBar,
      AppCompatTextView ringExerciseSportTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glSportTitle = glSportTitle;
    this.ringExerciseSportAnimation = ringExerciseSportAnimation;
    this.ringExerciseSportEnd = ringExerciseSportEnd;
    this.ringExerciseSportTimeTv = ringExerciseSportTimeTv;
    this.ringExerciseSportTitleBar = ringExerciseSportTitleBar;
    this.ringExerciseSportTitleTv = ringExerciseSportTitleTv;
  }

  public abstract void setState(@Nullable RingExerciseSportViewModel State);

  @Nullable
  public RingExerciseSportViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RingExerciseBreathTrainingFragment.RingExerciseBreathTrainingConfig Config);

  @Nullable
  public RingExerciseBreathTrainingFragment.RingExerciseBreathTrainingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentRingExerciseBreathTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseBreathTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. When attachToParent is false,
    // the parent only supplies layout parameters and the root is not added to it.
    return ViewDataBinding.<FragmentRingExerciseBreathTrainingBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_breath_training, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRingExerciseBreathTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseBreathTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentRingExerciseBreathTrainingBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_breath_training, null, false, component);
  }

  public static FragmentRingExerciseBreathTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingExerciseBreathTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of an inflated
    // fragment_ring_exercise_breath_training layout.
    return (FragmentRingExerciseBreathTrainingBinding)bind(component, view, R.layout.fragment_ring_exercise_breath_training);
  }
}
