/*
 * Holds typed references to the views of the exercise prepare layout, including a type gallery
 * view, a state button and an included title bar, plus the state view model and config variables.
 * Every static inflate and bind method resolves to fragment_ring_exercise_prepare and returns the
 * concrete binding mapped to that layout. The setters are abstract so the concrete class can flag
 * the change and schedule a rebind. The getters only return the stored fields.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeRightIconTitleBinding;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.exercise.RingExercisePrepareFragment;
import com.tormenix.module_ring.view.RingExerciseTypeGalleryView;
import com.tormenix.module_ring.viewmodel.exercise.RingExercisePrepareViewModel;

public abstract class FragmentRingExercisePrepareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ringExercisePrepareBatteryIv;

  @NonNull
  public final RingExerciseTypeGalleryView ringExercisePrepareGalleryView;

  @NonNull
  public final AppCompatTextView ringExercisePrepareNameTv;

  @NonNull
  public final GeneralStateButton ringExercisePrepareStartBtn;

  @NonNull
  public final AppCompatTextView ringExercisePrepareTipTv;

  /**
   * Nested binding of the included title layout; its variables are set through this object, not
   * through a view.
   */
  @NonNull
  public final IncludeRightIconTitleBinding ringExerciseTitleBar;

  /**
   * Written only by the concrete setter, which also requests the rebind; assigning the field
   * directly would leave the views stale.
   */
  @Bindable
  protected RingExercisePrepareViewModel mState;

  @Bindable
  protected RingExercisePrepareFragment.RingExercisePrepareConfig mConfig;

  /**
   * _localFieldCount reserves the observable slots the concrete class uses for LiveData fields and
   * nested bindings.
   */
  protected FragmentRingExercisePrepareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ringExercisePrepareBatteryIv,
      RingExerciseTypeGalleryView ringExercisePrepareGalleryView,
      AppCompatTextView ringExercisePrepareNameTv,
      GeneralStateButton ringExercisePrepareStartBtn, AppCompatTextView ringExercisePrepareTipTv,
      IncludeRightIconTitleBinding ringExerciseTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringExercisePrepareBatteryIv = ringExercisePrepareBatteryIv;
    this.ringExercisePrepareGalleryView = ringExercisePrepareGalleryView;
    this.ringExercisePrepareNameTv = ringExercisePrepareNameTv;
    this.ringExercisePrepareStartBtn = ringExercisePrepareStartBtn;
    this.ringExercisePrepareTipTv = ringExercisePrepareTipTv;
    this.ringExerciseTitleBar = ringExerciseTitleBar;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setState(@Nullable RingExercisePrepareViewModel state);

  @Nullable
  public RingExercisePrepareViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RingExercisePrepareFragment.RingExercisePrepareConfig config);

  @Nullable
  public RingExercisePrepareFragment.RingExercisePrepareConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentRingExercisePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component overload; the other forms pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRingExercisePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingExercisePrepareBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingExercisePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExercisePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentRingExercisePrepareBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_prepare, null, false, component);
  }

  /**
   * The view must come from fragment_ring_exercise_prepare, since the base bind maps its bindings
   * by that layout id.
   */
  public static FragmentRingExercisePrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingExercisePrepareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast is needed because the base bind returns the general binding type.
    return (FragmentRingExercisePrepareBinding)bind(component, view, R.layout.fragment_ring_exercise_prepare);
  }
}
