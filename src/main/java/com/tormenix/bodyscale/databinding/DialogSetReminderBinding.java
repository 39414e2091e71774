/*
 * Holds typed references to the seventeen views of the dialog_set_reminder layout: time, weekly
 * and remark sections, a title, and cancel, delete and save text views, plus a scroll view, a
 * refresh layout and a content ConstraintLayout. It exposes two bindable variables, a
 * SetReminderViewModel and a SetReminderConfig. A concrete subclass implements their abstract
 * setters, and the getters return the stored fields. Instances come from the static inflate and
 * bind methods, which all pass this layout's resource ID to ViewDataBinding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.SetReminderDialog;
import com.tormenix.bodyscale.ui.fragments.SetReminderViewModel;
import com.tormenix.bodyscale.ui.view.ChooseWeeklyView;
import com.tormenix.common.ui.customize.SelectTimeView;
import com.tormenix.common.view.DeleteEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogSetReminderBinding extends ViewDataBinding {
  /**
   * The three back views are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View backDialogRemark;

  @NonNull
  public final View backDialogTime;

  @NonNull
  public final View backDialogWeekly;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final View divideRemark;

  /**
   * DeleteEditText, SelectTimeView and ChooseWeeklyView are only held as references here; this
   * class sets nothing on them.
   */
  @NonNull
  public final DeleteEditText etDialogRemark;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectTimeView selectTimeDialog;

  @NonNull
  public final ChooseWeeklyView selectWeeklyView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogDelete;

  @NonNull
  public final AppCompatTextView tvDialogRemark;

  @NonNull
  public final AppCompatTextView tvDialogSave;

  @NonNull
  public final AppCompatTextView tvDialogTime;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvDialogWeekly;

  /**
   * Null until setState runs; the concrete subclass decides whether assigning it schedules a
   * rebind.
   */
  @Bindable
  protected SetReminderViewModel mState;

  /**
   * Likewise null until setConfig runs; getConfig returns the last value stored.
   */
  @Bindable
  protected SetReminderDialog.SetReminderConfig mConfig;

  /**
   * Views arrive in the same alphabetical order as the fields. Swapping two arguments of the same
   * type, such as any two of the seven AppCompatTextView ones, would still compile but bind the
   * wrong view.
   */
  protected DialogSetReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backDialogRemark, View backDialogTime, View backDialogWeekly,
      ConstraintLayout cslContent, View divideRemark, DeleteEditText etDialogRemark,
      NestedScrollView scrollView, SelectTimeView selectTimeDialog,
      ChooseWeeklyView selectWeeklyView, SmartRefreshLayout srlRefresh,
      AppCompatTextView tvDialogCancel, AppCompatTextView tvDialogDelete,
      AppCompatTextView tvDialogRemark, AppCompatTextView tvDialogSave,
      AppCompatTextView tvDialogTime, AppCompatTextView tvDialogTitle,
      AppCompatTextView tvDialogWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDialogRemark = backDialogRemark;
    this.backDialogTime = backDialogTime;
    this.backDialogWeekly = backDialogWeekly;
    this.cslContent = cslContent;
    this.divideRemark = divideRemark;
    this.etDialogRemark = etDialogRemark;
    this.scrollView = scrollView;
    this.selectTimeDialog = selectTimeDialog;
    this.selectWeeklyView = selectWeeklyView;
    this.srlRefresh = srlRefresh;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogDelete = tvDialogDelete;
    this.tvDialogRemark = tvDialogRemark;
    this.tvDialogSave = tvDialogSave;
    this.tvDialogTime = tvDialogTime;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogWeekly = tvDialogWeekly;
  }

  public abstract void setState(@Nullable SetReminderViewModel state);

  @Nullable
  public SetReminderViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SetReminderDialog.SetReminderConfig config);

  @Nullable
  public SetReminderDialog.SetReminderConfig getConfig() {
    return mConfig;
  }

  /**
   * The default-component overload; with attachToRoot false the root comes back detached, and the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetReminderBinding>inflateInternal(inflater, R.layout.dialog_set_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetReminderBinding>inflateInternal(inflater, R.layout.dialog_set_reminder, null, false, component);
  }

  public static DialogSetReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from dialog_set_reminder, because ViewDataBinding.bind
   * picks the binding class by that layout ID.
   */
  @Deprecated
  public static DialogSetReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetReminderBinding)bind(component, view, R.layout.dialog_set_reminder);
  }
}
