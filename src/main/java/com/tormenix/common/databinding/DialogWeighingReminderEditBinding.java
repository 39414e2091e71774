/*
 * Declares typed fields for the weighing-reminder edit dialog's views, including an included
 * top-bar binding and a time picker. It also declares three bindable variables whose setters a
 * generated subclass must implement. All inflate and bind overloads resolve the concrete class
 * through ViewDataBinding using the dialog_weighing_reminder_edit layout id. The overloads without
 * a component argument supply DataBindingUtil's default.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;
import com.tormenix.common.dialog.viewmodel.WeighingReminderEditViewModel;
import com.tormenix.common.dialog.weighingReminder.WeighingReminderEditDialog;
import com.tormenix.common.dialog.weighingReminder.WeighingReminderEditRepeatAdapter;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker;

/**
 * Being abstract lets callers depend on this type while the library supplies the implementation.
 */
public abstract class DialogWeighingReminderEditBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton dialogReminderEditConfirmTv;

  @NonNull
  public final AppCompatTextView dialogReminderEditRepeatTv;

  @NonNull
  public final RecyclerView dialogReminderEditRv;

  @NonNull
  public final AppCompatTextView dialogReminderEditTitleTv;

  /**
   * Holds a binding of the included layout rather than a view, so the top bar's children are
   * reached through it.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogReminderEditTopView;

  @NonNull
  public final HourAndMinutePicker dialogReminderEditView;

  /**
   * Read by getState; assigned only by the subclass setter, which also schedules the view update.
   */
  @Bindable
  protected WeighingReminderEditViewModel mState;

  @Bindable
  protected WeighingReminderEditDialog.WeighingRemindEditConfig mConfig;

  @Bindable
  protected WeighingReminderEditRepeatAdapter mAdapter;

  /**
   * Only stores the views that the subclass has resolved. _localFieldCount reserves observer slots
   * in the base class.
   */
  protected DialogWeighingReminderEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralStateButton dialogReminderEditConfirmTv,
      AppCompatTextView dialogReminderEditRepeatTv, RecyclerView dialogReminderEditRv,
      AppCompatTextView dialogReminderEditTitleTv,
      IncludeDialogTopViewBinding dialogReminderEditTopView,
      HourAndMinutePicker dialogReminderEditView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogReminderEditConfirmTv = dialogReminderEditConfirmTv;
    this.dialogReminderEditRepeatTv = dialogReminderEditRepeatTv;
    this.dialogReminderEditRv = dialogReminderEditRv;
    this.dialogReminderEditTitleTv = dialogReminderEditTitleTv;
    this.dialogReminderEditTopView = dialogReminderEditTopView;
    this.dialogReminderEditView = dialogReminderEditView;
  }

  /**
   * Null is accepted.
   */
  public abstract void setState(@Nullable WeighingReminderEditViewModel state);

  @Nullable
  public WeighingReminderEditViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable WeighingReminderEditDialog.WeighingRemindEditConfig config);

  @Nullable
  public WeighingReminderEditDialog.WeighingRemindEditConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable WeighingReminderEditRepeatAdapter adapter);

  @Nullable
  public WeighingReminderEditRepeatAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogWeighingReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeighingReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, adding the view to root when
    // attachToRoot is true.
    return ViewDataBinding.<DialogWeighingReminderEditBinding>inflateInternal(inflater, R.layout.dialog_weighing_reminder_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeighingReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeighingReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent.
    return ViewDataBinding.<DialogWeighingReminderEditBinding>inflateInternal(inflater, R.layout.dialog_weighing_reminder_edit, null, false, component);
  }

  @NonNull
  public static DialogWeighingReminderEditBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeighingReminderEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_weighing_reminder_edit.
    return (DialogWeighingReminderEditBinding)bind(component, view, R.layout.dialog_weighing_reminder_edit);
  }
}
