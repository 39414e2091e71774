/*
 * Declares the binding type for the goal-type selection layout, which exposes one RecyclerView and
 * holds two bindable variables: a view model as state and a fragment config. The setters are
 * abstract so the implementation can mark dirty bits and rebind, while the getters just return the
 * stored fields. The static inflate and bind methods all route to ViewDataBinding with this
 * layout's resource id, using the default binding component unless one is given.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.SelectGoalTypeViewModel;

public abstract class LayoutSelectGoalTypeBinding extends ViewDataBinding {
  /**
   * This list is the only view the layout exposes.
   */
  @NonNull
  public final RecyclerView goalTypesRv;

  /**
   * These fields are written only by the subclass setters; the getters return them as they stand.
   */
  @Bindable
  protected SelectGoalTypeViewModel mState;

  @Bindable
  protected GoalSettingProcessFragment.SelectGoalTypeConfig mConfig;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding keeps for this binding.
   */
  protected LayoutSelectGoalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goalTypesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalTypesRv = goalTypesRv;
  }

  public abstract void setState(@Nullable SelectGoalTypeViewModel state);

  @Nullable
  public SelectGoalTypeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable GoalSettingProcessFragment.SelectGoalTypeConfig config);

  @Nullable
  public GoalSettingProcessFragment.SelectGoalTypeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LayoutSelectGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<LayoutSelectGoalTypeBinding>inflateInternal(inflater, R.layout.layout_select_goal_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectGoalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned view to a parent.
    return ViewDataBinding.<LayoutSelectGoalTypeBinding>inflateInternal(inflater, R.layout.layout_select_goal_type, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, rather than inflating a new one.
   */
  public static LayoutSelectGoalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectGoalTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectGoalTypeBinding)bind(component, view, R.layout.layout_select_goal_type);
  }
}
