/*
 * Abstract binding for the fragment_goal_setting_type layout. It exposes the title text view and
 * the RecyclerView as public final fields, which the subclass constructor supplies. It holds the
 * SelectGoalTypeViewModel state and GoalTypesAdapter adapter variables, with setters left to the
 * subclass. The static inflate and bind methods give entry points keyed to this layout, and the
 * overloads without a component use DataBindingUtil's default one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tormenix.module_goal.adapter.GoalTypesAdapter;
import com.tormenix.module_goal.viewModel.SelectGoalTypeViewModel;

import com.tormenix.module_goal.R;

public abstract class FragmentGoalSettingTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView goalSettingsTypeTitleTv;

  /**
   * The list view that the concrete binding gives the adapter to.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goalSettingTypeTv;

  @Bindable
  protected SelectGoalTypeViewModel mState;

  /**
   * Bound to the RecyclerView when the concrete binding runs its updates.
   */
  @Bindable
  protected GoalTypesAdapter mAdapter;

  /**
   * Both views come from the bindings array mapped by the concrete class, so they are set once and
   * never change.
   */
  protected FragmentGoalSettingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView goalSettingsTypeTitleTv,
      androidx.recyclerview.widget.RecyclerView goalSettingTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSettingsTypeTitleTv = goalSettingsTypeTitleTv;
    this.goalSettingTypeTv = goalSettingTypeTv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setState(@Nullable SelectGoalTypeViewModel state);

  @Nullable
  public SelectGoalTypeViewModel getState() {
    return mState;
  }

  /**
   * Implementations store the adapter and mark it dirty, so the next pass applies it to the list.
   */
  public abstract void setAdapter(@Nullable GoalTypesAdapter adapter);

  @Nullable
  public GoalTypesAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates under parent; attachToParent decides whether the root is added to it.
   */
  @NonNull
  public static FragmentGoalSettingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalSettingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalSettingTypeBinding>inflateInternal(inflater, R.layout.fragment_goal_setting_type, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root itself.
   */
  @NonNull
  public static FragmentGoalSettingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalSettingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalSettingTypeBinding>inflateInternal(inflater, R.layout.fragment_goal_setting_type, null, false, component);
  }

  /**
   * Wraps an existing view tree that was inflated from this layout.
   */
  public static FragmentGoalSettingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalSettingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_goal_setting_type.
    return (FragmentGoalSettingTypeBinding)bind(component, view, R.layout.fragment_goal_setting_type);
  }
}
