/*
 * Exposes the views and variables of the goal-type selection layout as typed fields, plus static
 * factories that either inflate R.layout.fragment_goal_setting_type or attach to a view already
 * inflated from it. The subclass constructor passes the view references in once, and they stay in
 * final fields. The two bindable variables are returned by the getters here but written only
 * through abstract setters, so the concrete subclass decides whether a write refreshes any view.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypesAdapter;
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.SelectGoalTypeViewModel;

public abstract class FragmentGoalSettingTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the concrete binding gives this list its
   * adapter.
   */
  @NonNull
  public final RecyclerView goalSettingTypeTv;

  @NonNull
  public final AppCompatTextView goalSettingsTypeTitleTv;

  @Bindable
  protected SelectGoalTypeViewModel mState;

  @Bindable
  protected GoalTypesAdapter mAdapter;

  /**
   * _localFieldCount is the number of observer slots the subclass will register; the two views
   * arrive already cast from its mapped array.
   */
  protected FragmentGoalSettingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goalSettingTypeTv, AppCompatTextView goalSettingsTypeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSettingTypeTv = goalSettingTypeTv;
    this.goalSettingsTypeTitleTv = goalSettingsTypeTitleTv;
  }

  public abstract void setState(@Nullable SelectGoalTypeViewModel state);

  @Nullable
  public SelectGoalTypeViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable GoalTypesAdapter adapter);

  @Nullable
  public GoalTypesAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the inflated root is added
   * to root.
   */
  @NonNull
  public static FragmentGoalSettingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalSettingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root, cast to this
    // type.
    return ViewDataBinding.<FragmentGoalSettingTypeBinding>inflateInternal(inflater, R.layout.fragment_goal_setting_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalSettingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalSettingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalSettingTypeBinding>inflateInternal(inflater, R.layout.fragment_goal_setting_type, null, false, component);
  }

  public static FragmentGoalSettingTypeBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast holds only when the view was inflated from
    // fragment_goal_setting_type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalSettingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoalSettingTypeBinding)bind(component, view, R.layout.fragment_goal_setting_type);
  }
}
