/*
 * Exposes the reminder-time setting layout's views as typed fields and holds three bindable
 * variables: a view model, a list adapter and a config object. The static factories produce
 * instances, either by inflating R.layout.fragment_time_reminders_setting or by attaching to a
 * view already inflated from it. The constructor receives the views once and keeps them in final
 * fields. Writes go through abstract setters, so the concrete subclass decides which views
 * refresh, while the getters here return the last value stored.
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
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalWeighingReminderAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.TimeRemindersSettingFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.TimeRemindersSettingViewModel;
import com.tormenix.common.view.GeneralStateButton;

public abstract class FragmentTimeRemindersSettingBinding extends ViewDataBinding {
  /**
   * In the concrete binding, clicks on this button reach the config's next event.
   */
  @NonNull
  public final GeneralStateButton nextTv;

  /**
   * Also clickable: in the concrete binding its clicks reach the config's not-set event.
   */
  @NonNull
  public final AppCompatTextView noTimeSelectedTv;

  /**
   * Held for direct access only; no binding expression writes to it.
   */
  @NonNull
  public final AppCompatTextView timeRemindersSettingSubTitleTv;

  /**
   * Gets the status-bar margin on the first full binding pass.
   */
  @NonNull
  public final AppCompatTextView timeRemindersSettingTitleTv;

  /**
   * Gets the adapter again whenever the adapter variable changes.
   */
  @NonNull
  public final RecyclerView weighingReminderRv;

  @Bindable
  protected TimeRemindersSettingViewModel mState;

  @Bindable
  protected GoalWeighingReminderAdapter mAdapter;

  /**
   * Nested type of the fragment. The concrete binding reads it only when a button is clicked,
   * never during view updates.
   */
  @Bindable
  protected TimeRemindersSettingFragment.RemindersSettingConfig mConfig;

  /**
   * The five views must be passed in this parameter order. Three of them share the
   * AppCompatTextView type, so swapping them would still compile.
   */
  protected FragmentTimeRemindersSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralStateButton nextTv, AppCompatTextView noTimeSelectedTv,
      AppCompatTextView timeRemindersSettingSubTitleTv, AppCompatTextView timeRemindersSettingTitleTv,
      RecyclerView weighingReminderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTv = nextTv;
    this.noTimeSelectedTv = noTimeSelectedTv;
    this.timeRemindersSettingSubTitleTv = timeRemindersSettingSubTitleTv;
    this.timeRemindersSettingTitleTv = timeRemindersSettingTitleTv;
    this.weighingReminderRv = weighingReminderRv;
  }

  public abstract void setState(@Nullable TimeRemindersSettingViewModel state);

  @Nullable
  public TimeRemindersSettingViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable GoalWeighingReminderAdapter adapter);

  @Nullable
  public GoalWeighingReminderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable TimeRemindersSettingFragment.RemindersSettingConfig config);

  @Nullable
  public TimeRemindersSettingFragment.RemindersSettingConfig getConfig() {
    return mConfig;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static FragmentTimeRemindersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeRemindersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root, cast to this
    // type.
    return ViewDataBinding.<FragmentTimeRemindersSettingBinding>inflateInternal(inflater, R.layout.fragment_time_reminders_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeRemindersSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeRemindersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeRemindersSettingBinding>inflateInternal(inflater, R.layout.fragment_time_reminders_setting, null, false, component);
  }

  public static FragmentTimeRemindersSettingBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast holds only when the view came from
    // fragment_time_reminders_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeRemindersSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTimeRemindersSettingBinding)bind(component, view, R.layout.fragment_time_reminders_setting);
  }
}
