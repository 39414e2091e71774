/*
 * Abstract binding for the fragment_goal_exercise layout, with a RecyclerView and a plain View as
 * fields and one bindable UserExerciseAdapter variable. The concrete subclass stores the adapter
 * and schedules the rebind that puts it on the list. The inflate overloads create the layout, and
 * the bind overloads attach to an existing root, with the default component supplied when none is
 * given.
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.ui.adaper.UserExerciseAdapter;
import com.tormenix.module_goal.R;

public abstract class FragmentGoalExerciseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goalExerciseTv;

  @NonNull
  public final View goalExerciseView;

  /**
   * Set only through the subclass's setAdapter, so getAdapter returns null until an adapter is
   * bound.
   */
  @Bindable
  protected UserExerciseAdapter mAdapter;

  /**
   * The RecyclerView and View arrive from the subclass's mapped bindings; the local field count is
   * passed to the base binding.
   */
  protected FragmentGoalExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goalExerciseTv, View goalExerciseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalExerciseTv = goalExerciseTv;
    this.goalExerciseView = goalExerciseView;
  }

  public abstract void setAdapter(@Nullable UserExerciseAdapter Adapter);

  @Nullable
  public UserExerciseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentGoalExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type to return.
    return ViewDataBinding.<FragmentGoalExerciseBinding>inflateInternal(inflater, R.layout.fragment_goal_exercise, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGoalExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentGoalExerciseBinding>inflateInternal(inflater, R.layout.fragment_goal_exercise, null, false, component);
  }

  public static FragmentGoalExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_goal_exercise.
    return (FragmentGoalExerciseBinding)bind(component, view, R.layout.fragment_goal_exercise);
  }
}
