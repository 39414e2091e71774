/*
 * Exposes the four views of the weighing reminder item layout as non-null final fields, so callers
 * reach them without searching the tree: two text views, a SwitchAnimButton and a plain View.
 * Instances come only from the static factories. inflate builds
 * R.layout.item_goal_weighing_reminder, optionally under a parent, and bind adopts an existing
 * view of that layout. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated component-taking counterparts, which
 * delegate to ViewDataBinding.
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.SwitchAnimButton;
import com.tormenix.module_goal.R;

public abstract class ItemGoalWeighingReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemWeighingReminderDesTv;

  @NonNull
  public final View itemWeighingReminderLine;

  @NonNull
  public final SwitchAnimButton itemWeighingReminderSwitchBtn;

  @NonNull
  public final AppCompatTextView itemWeighingReminderTimeTv;

  protected ItemGoalWeighingReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemWeighingReminderDesTv,
      View itemWeighingReminderLine, SwitchAnimButton itemWeighingReminderSwitchBtn,
      AppCompatTextView itemWeighingReminderTimeTv) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWeighingReminderDesTv = itemWeighingReminderDesTv;
    this.itemWeighingReminderLine = itemWeighingReminderLine;
    this.itemWeighingReminderSwitchBtn = itemWeighingReminderSwitchBtn;
    this.itemWeighingReminderTimeTv = itemWeighingReminderTimeTv;
  }

  @NonNull
  public static ItemGoalWeighingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalWeighingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoalWeighingReminderBinding>inflateInternal(inflater, R.layout.item_goal_weighing_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalWeighingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalWeighingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params stay unresolved until
    // it is added to a container.
    return ViewDataBinding.<ItemGoalWeighingReminderBinding>inflateInternal(inflater, R.layout.item_goal_weighing_reminder, null, false, component);
  }

  public static ItemGoalWeighingReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoalWeighingReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build, so view must be the root of an inflated
    // item_goal_weighing_reminder.
    return (ItemGoalWeighingReminderBinding)bind(component, view, R.layout.item_goal_weighing_reminder);
  }
}
