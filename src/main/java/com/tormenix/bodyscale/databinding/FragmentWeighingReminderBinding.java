/*
 * Declares the data-binding surface for the weighing-reminder screen. It holds typed references to
 * the views it touches, three bindable variables (state view model, screen config and list
 * adapter), and the static factories that produce an instance. The concrete subclass supplies the
 * setters and the binding logic. This abstract layer only stores the values those setters assign
 * and returns them from the getters. Callers inflate or bind first, then assign the variables, and
 * the subclass pushes their values into the views on its next rebind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.WeighingReminderAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.WeighingReminderFragment;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.viewmodel.WeighingReminderViewModel;

public abstract class FragmentWeighingReminderBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once by the constructor from the objects the subclass
   * finds in the inflated layout, so it refers to the same view for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView timeRemindersSettingSubTitleTv;

  @NonNull
  public final AppCompatTextView weighingReminderNotificationDesTv;

  @NonNull
  public final AppCompatTextView weighingReminderNotificationTv;

  @NonNull
  public final ConstraintLayout weighingReminderNotificationView;

  @NonNull
  public final RecyclerView weighingReminderRv;

  /**
   * The title bar is an included layout, so it is held as its own binding object rather than as a
   * view, and its title is set through that binding.
   */
  @NonNull
  public final PageTitleSecondLevelBinding weighingReminderTitleBar;

  /**
   * Only the subclass setters write these fields; the getters below return the last value
   * assigned, which is null until a setter has run.
   */
  @Bindable
  protected WeighingReminderViewModel mState;

  @Bindable
  protected WeighingReminderFragment.WeighingReminderConfig mConfig;

  @Bindable
  protected WeighingReminderAdapter mAdapter;

  /**
   * _localFieldCount is how many observable fields the subclass tracks for change notifications;
   * the subclass passes 2.
   */
  protected FragmentWeighingReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView timeRemindersSettingSubTitleTv, AppCompatTextView weighingReminderNotificationDesTv,
      AppCompatTextView weighingReminderNotificationTv, ConstraintLayout weighingReminderNotificationView,
      RecyclerView weighingReminderRv, PageTitleSecondLevelBinding weighingReminderTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeRemindersSettingSubTitleTv = timeRemindersSettingSubTitleTv;
    this.weighingReminderNotificationDesTv = weighingReminderNotificationDesTv;
    this.weighingReminderNotificationTv = weighingReminderNotificationTv;
    this.weighingReminderNotificationView = weighingReminderNotificationView;
    this.weighingReminderRv = weighingReminderRv;
    this.weighingReminderTitleBar = weighingReminderTitleBar;
  }

  public abstract void setState(@Nullable WeighingReminderViewModel state);

  @Nullable
  public WeighingReminderViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable WeighingReminderFragment.WeighingReminderConfig config);

  @Nullable
  public WeighingReminderFragment.WeighingReminderConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable WeighingReminderAdapter adapter);

  @Nullable
  public WeighingReminderAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates to the four-argument form with the default binding component from DataBindingUtil,
   * which inflates fragment_weighing_reminder through inflateInternal.
   */
  @NonNull
  public static FragmentWeighingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighingReminderBinding>inflateInternal(inflater, R.layout.fragment_weighing_reminder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentWeighingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighingReminderBinding>inflateInternal(inflater, R.layout.fragment_weighing_reminder, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component; the cast in the
   * overload below assumes the view came from fragment_weighing_reminder.
   */
  public static FragmentWeighingReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeighingReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeighingReminderBinding)bind(component, view, R.layout.fragment_weighing_reminder);
  }
}
