/*
 * Binds the fragment_time_reminders_setting layout to its views and to three variables: a
 * TimeRemindersSettingViewModel, a RemindersSettingConfig and a GoalWeighingReminderAdapter. The
 * static inflate and bind methods build the binding, either from the layout id or from a view
 * already inflated from it. The concrete subclass receives the variables through the abstract
 * setters and pushes their values into the five exposed views. The view fields are fixed at
 * construction, while the variables can be replaced at any time, including with null, and read
 * back through the getters.
 */
package com.tormenix.module_goal.databinding;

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

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_goal.R;
import com.tormenix.module_goal.adapter.GoalWeighingReminderAdapter;
import com.tormenix.module_goal.fragment.TimeRemindersSettingFragment;
import com.tormenix.module_goal.viewModel.TimeRemindersSettingViewModel;

public abstract class FragmentTimeRemindersSettingBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton nextTv;

  @NonNull
  public final AppCompatTextView noTimeSelectedTv;

  @NonNull
  public final AppCompatTextView timeRemindersSettingSubTitleTv;

  @NonNull
  public final AppCompatTextView timeRemindersSettingTitleTv;

  @NonNull
  public final RecyclerView weighingReminderRv;

  /**
   * Written only by the subclass setter; getState returns whatever was set last, which is null
   * until a setter runs.
   */
  @Bindable
  protected TimeRemindersSettingViewModel mState;

  @Bindable
  protected TimeRemindersSettingFragment.RemindersSettingConfig mConfig;

  @Bindable
  protected GoalWeighingReminderAdapter mAdapter;

  /**
   * Receives view instances already located in the layout and stores each once; _localFieldCount
   * tells the base class how many observable slots the subclass tracks.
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

  /**
   * The subclass implements each setter: it stores the value, marks the views that depend on it as
   * stale and requests a rebind.
   */
  public abstract void setState(@Nullable TimeRemindersSettingViewModel state);

  public abstract void setConfig(@Nullable TimeRemindersSettingFragment.RemindersSettingConfig config);

  public abstract void setAdapter(@Nullable GoalWeighingReminderAdapter adapter);

  @Nullable
  public TimeRemindersSettingViewModel getState() {
    return mState;
  }

  @Nullable
  public TimeRemindersSettingFragment.RemindersSettingConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public GoalWeighingReminderAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the root view itself.
   */
  @NonNull
  public static FragmentTimeRemindersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeRemindersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here, so this layout id decides what they inflate.
    return ViewDataBinding.<FragmentTimeRemindersSettingBinding>inflateInternal(inflater, R.layout.fragment_time_reminders_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeRemindersSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeRemindersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeRemindersSettingBinding>inflateInternal(inflater, R.layout.fragment_time_reminders_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views.
   */
  @NonNull
  public static FragmentTimeRemindersSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeRemindersSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_time_reminders_setting, since the base
    // bind looks up the binding for that layout id.
    return (FragmentTimeRemindersSettingBinding)bind(component, view, R.layout.fragment_time_reminders_setting);
  }
}
