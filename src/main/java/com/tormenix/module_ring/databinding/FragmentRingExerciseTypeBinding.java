/*
 * Defines the typed handle for the fragment_ring_exercise_type layout. It exposes the included
 * title bar binding and the RecyclerView as final fields, and it holds three bindable variables
 * (config, state and adapter) that a subclass pushes into the views. The static inflate and bind
 * methods are the entry points, and each one goes through ViewDataBinding with this layout id. The
 * setters are abstract so that the subclass can mark what changed and schedule a rebind; the
 * getters here only return the last stored value.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.SportTypeSelectAdapter;
import com.tormenix.module_ring.fragment.exercise.RingExerciseTypeFragment;
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseTypeViewModel;

public abstract class FragmentRingExerciseTypeBinding extends ViewDataBinding {
  /**
   * This field is the binding of the included title layout, not a plain view, so this binding can
   * drive that layout's own bindings and lifecycle owner.
   */
  @NonNull
  public final PageTitleSecondLevelBinding ringExerciseTypeTitleBar;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Holds the value last passed to setConfig; getConfig returns it unchanged and gives null before
   * the first call.
   */
  @Bindable
  protected RingExerciseTypeFragment.RingExerciseTypeConfig mConfig;

  @Bindable
  protected RingExerciseTypeViewModel mState;

  @Bindable
  protected SportTypeSelectAdapter mAdapter;

  /**
   * Only subclasses call this, after the views have been located. _localFieldCount tells the base
   * class how many observable slots to track, such as the one an included binding uses.
   */
  protected FragmentRingExerciseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageTitleSecondLevelBinding ringExerciseTypeTitleBar,
      RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringExerciseTypeTitleBar = ringExerciseTypeTitleBar;
    this.rvType = rvType;
  }

  public abstract void setConfig(
      @Nullable RingExerciseTypeFragment.RingExerciseTypeConfig config);

  @Nullable
  public RingExerciseTypeFragment.RingExerciseTypeConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable RingExerciseTypeViewModel state);

  @Nullable
  public RingExerciseTypeViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable SportTypeSelectAdapter adapter);

  @Nullable
  public SportTypeSelectAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters, as it
   * does with LayoutInflater.
   */
  @NonNull
  public static FragmentRingExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingExerciseTypeBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingExerciseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingExerciseTypeBinding>inflateInternal(inflater, R.layout.fragment_ring_exercise_type, null, false, component);
  }

  /**
   * The view must come from fragment_ring_exercise_type, because the lookup uses that layout id
   * and the result is cast to this type.
   */
  @NonNull
  public static FragmentRingExerciseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingExerciseTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingExerciseTypeBinding)bind(component, view, R.layout.fragment_ring_exercise_type);
  }
}
