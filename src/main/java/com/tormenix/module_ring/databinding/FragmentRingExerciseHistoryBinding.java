/*
 * Holds typed references to the views of the exercise history layout and to its three bindable
 * variables: config, state and adapter. An instance comes from one of the inflate overloads or
 * from bind on an existing view. Each of these resolves to fragment_ring_exercise_history and so
 * returns the concrete binding class the data binding library maps to that layout. The setters are
 * abstract so the concrete class can mark what needs rebinding and schedule a pass, while the
 * getters here only return the stored fields.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.RingExerciseHistoryAdapter;
import com.tormenix.module_ring.fragment.exercise.RingExerciseHistoryFragment;
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseHistoryViewModel;

public abstract class FragmentRingExerciseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ringExerciseHistoryRv;

  @NonNull
  public final AppCompatImageView ringExerciseHistoryTimeIv;

  @NonNull
  public final AppCompatTextView ringExerciseHistoryTimeTv;

  @NonNull
  public final View ringExerciseHistoryTimeView;

  /**
   * Nested binding for the included title bar layout; its variables and pending work are driven
   * through this object, not through a view.
   */
  @NonNull
  public final PageTitleSecondLevelBinding ringExerciseHistoryTitleBar;

  @NonNull
  public final ConstraintLayout ringExerciseHistoryTopCl;

  @NonNull
  public final AppCompatImageView ringExerciseHistoryTypeIv;

  @NonNull
  public final AppCompatTextView ringExerciseHistoryTypeTv;

  @NonNull
  public final View ringExerciseHistoryTypeView;

  /**
   * Only the concrete setters write these fields and request a rebind, so assigning one directly
   * would leave the views showing old values.
   */
  @Bindable
  protected RingExerciseHistoryFragment.RingExerciseHistoryConfig mConfig;

  @Bindable
  protected RingExerciseHistoryViewModel mState;

  @Bindable
  protected RingExerciseHistoryAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the LiveData
   * fields and nested bindings the concrete class watches.
   */
  protected FragmentRingExerciseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ringExerciseHistoryRv,
      AppCompatImageView ringExerciseHistoryTimeIv, AppCompatTextView ringExerciseHistoryTimeTv,
      View ringExerciseHistoryTimeView, PageTitleSecondLevelBinding ringExerciseHistoryTitleBar,
      ConstraintLayout ringExerciseHistoryTopCl, AppCompatImageView ringExerciseHistoryTypeIv,
      AppCompatTextView ringExerciseHistoryTypeTv, View ringExerciseHistoryTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringExerciseHistoryRv = ringExerciseHistoryRv;
    this.ringExerciseHistoryTimeIv = ringExerciseHistoryTimeIv;
    this.ringExerciseHistoryTimeTv = ringExerciseHistoryTimeTv;
    this.ringExerciseHistoryTimeView = ringExerciseHistoryTimeView;
    this.ringExerciseHistoryTitleBar = ringExerciseHistoryTitleBar;
    this.ringExerciseHistoryTopCl = ringExerciseHistoryTopCl;
    this.ringExerciseHistoryTypeIv = ringExerciseHistoryTypeIv;
    this.ringExerciseHistoryTypeTv = ringExerciseHistoryTypeTv;
    this.ringExerciseHistoryTypeView = ringExerciseHistoryTypeView;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setConfig(@Nullable RingExerciseHistoryFragment.RingExerciseHistoryConfig config);

  @Nullable
  public RingExerciseHistoryFragment.RingExerciseHistoryConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable RingExerciseHistoryViewModel state);

  @Nullable
  public RingExerciseHistoryViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable RingExerciseHistoryAdapter adapter);

  @Nullable
  public RingExerciseHistoryAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the view is not
   * added to it.
   */
  @NonNull
  public static FragmentRingExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component overload; the non-deprecated forms pass DataBindingUtil's default component
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentRingExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingExerciseHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_history, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentRingExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingExerciseHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_history, null, false, component);
  }

  /**
   * The view must come from fragment_ring_exercise_history, since the base bind call maps its
   * bindings by that layout id.
   */
  public static FragmentRingExerciseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingExerciseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentRingExerciseHistoryBinding)bind(component, view, R.layout.fragment_ring_exercise_history);
  }
}
