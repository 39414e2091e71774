/*
 * Declares the data-binding class for the goal-type layout, which holds its single RecyclerView
 * and two bindable variables: a GoalSettingMainViewModel and a GoalTypesAdapter. Setting either
 * variable is left to a subclass, while the getters return whatever was last stored. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_goal_type, and every
 * bind overload ends in ViewDataBinding.bind with that layout id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypesAdapter;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel;

public abstract class FragmentGoalTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goalTypesRv;

  @Bindable
  protected GoalSettingMainViewModel mState;

  @Bindable
  protected GoalTypesAdapter mAdapter;

  /**
   * The subclass looks up the RecyclerView before calling this constructor; _localFieldCount tells
   * the base class how many observable slots to reserve.
   */
  protected FragmentGoalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goalTypesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalTypesRv = goalTypesRv;
  }

  /**
   * The setters are abstract so the subclass can mark its own dirty bits and request a rebind; the
   * getters have no side effect.
   */
  public abstract void setState(@Nullable GoalSettingMainViewModel state);

  @Nullable
  public GoalSettingMainViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable GoalTypesAdapter adapter);

  @Nullable
  public GoalTypesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is passed through with attachToRoot, so with false the view is inflated against the
    // parent but not added to it.
    return ViewDataBinding.<FragmentGoalTypeBinding>inflateInternal(inflater, R.layout.fragment_goal_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any hierarchy.
    return ViewDataBinding.<FragmentGoalTypeBinding>inflateInternal(inflater, R.layout.fragment_goal_type, null, false, component);
  }

  public static FragmentGoalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_goal_type layout, because the binding is looked up
    // by that layout id and then cast.
    return (FragmentGoalTypeBinding)bind(component, view, R.layout.fragment_goal_type);
  }
}
