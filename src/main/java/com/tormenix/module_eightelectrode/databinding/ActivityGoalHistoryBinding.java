/*
 * Declares the binding for the goal history screen: three view fields and the binding of an
 * included title bar, all captured at construction, plus three bindable variables (adapter,
 * config, state) whose setters the subclass implements. Static factories inflate or bind the
 * activity_goal_history layout. Callers obtain an instance through inflate or bind, then push the
 * adapter, config and view model through the setters. Each getter returns the last value stored,
 * or null before any set.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.activity.GoalHistoryActivity;
import com.tormenix.module_eightelectrode.ui.adapter.HistoryGoalAdapter;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalHistoryViewModel;

public abstract class ActivityGoalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView historyGoalsEmptyView;

  @NonNull
  public final RecyclerView historyGoalsRv;

  @NonNull
  public final PageTitleSecondLevelBinding historyGoalsTitleBar;

  @NonNull
  public final ImageView imageView3;

  @Bindable
  protected HistoryGoalAdapter mAdapter;

  @Bindable
  protected GoalHistoryActivity.HistoryConfig mConfig;

  @Bindable
  protected GoalHistoryViewModel mState;

  /**
   * Receives the views the subclass has already located and stores them; _localFieldCount tells
   * the base class how many observable fields the subclass will track.
   */
  protected ActivityGoalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView historyGoalsEmptyView, RecyclerView historyGoalsRv,
      PageTitleSecondLevelBinding historyGoalsTitleBar, ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyGoalsEmptyView = historyGoalsEmptyView;
    this.historyGoalsRv = historyGoalsRv;
    this.historyGoalsTitleBar = historyGoalsTitleBar;
    this.imageView3 = imageView3;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable HistoryGoalAdapter adapter);

  @Nullable
  public HistoryGoalAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable GoalHistoryActivity.HistoryConfig config);

  @Nullable
  public GoalHistoryActivity.HistoryConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable GoalHistoryViewModel state);

  @Nullable
  public GoalHistoryViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivityGoalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; attachToRoot decides whether the inflated
    // tree is added to root or root is only used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalHistoryBinding>inflateInternal(inflater, R.layout.activity_goal_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root element gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalHistoryBinding>inflateInternal(inflater, R.layout.activity_goal_history, null, false, component);
  }

  public static ActivityGoalHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view with this layout id; the cast assumes the
    // view was inflated from activity_goal_history.
    return (ActivityGoalHistoryBinding)bind(component, view, R.layout.activity_goal_history);
  }
}
