/*
 * Declares the binding type for the reminder-time setting layout, which exposes a next button, a
 * "no time selected" text and a reminder list. It holds a view model as state and a fragment
 * config as bindable variables. The setters are abstract for the implementation to fill in, while
 * the getters return the stored fields. The static inflate and bind overloads all pass this
 * layout's resource id to ViewDataBinding, using the default component when none is given.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.TimeRemindersSettingViewModel;
import com.tormenix.common.view.GeneralStateButton;

public abstract class LayoutTimeReminderSettingBinding extends ViewDataBinding {
  /**
   * These three views are the ones the implementation binds; the root ConstraintLayout is kept
   * only in the subclass.
   */
  @NonNull
  public final GeneralStateButton nextTv;

  @NonNull
  public final TextView noTimeSelectedTv;

  @NonNull
  public final RecyclerView weighingReminderRv;

  /**
   * These fields are written only by the subclass setters; the getters return them as they stand.
   */
  @Bindable
  protected TimeRemindersSettingViewModel mState;

  @Bindable
  protected GoalSettingProcessFragment.RemindersSettingConfig mConfig;

  /**
   * The view arguments arrive in the order the implementation casts them from its slot array.
   */
  protected LayoutTimeReminderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralStateButton nextTv, TextView noTimeSelectedTv,
      RecyclerView weighingReminderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTv = nextTv;
    this.noTimeSelectedTv = noTimeSelectedTv;
    this.weighingReminderRv = weighingReminderRv;
  }

  public abstract void setState(@Nullable TimeRemindersSettingViewModel state);

  @Nullable
  public TimeRemindersSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable GoalSettingProcessFragment.RemindersSettingConfig config);

  @Nullable
  public GoalSettingProcessFragment.RemindersSettingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LayoutTimeReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<LayoutTimeReminderSettingBinding>inflateInternal(inflater, R.layout.layout_time_reminder_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, so the caller must attach it.
    return ViewDataBinding.<LayoutTimeReminderSettingBinding>inflateInternal(inflater, R.layout.layout_time_reminder_setting, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating one.
   */
  public static LayoutTimeReminderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeReminderSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTimeReminderSettingBinding)bind(component, view, R.layout.layout_time_reminder_setting);
  }
}
