/*
 * Declares the binding for the year-and-month picker dialog layout: the confirm button, title,
 * included top bar and YearMonthPicker views, plus a bindable view model and config. Their setters
 * are left abstract for the implementing class. The static inflate and bind methods create a
 * binding for R.layout.dialog_year_month_picker or attach one to an existing view. The shorter
 * overloads pass DataBindingUtil's default component.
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

import com.tormenix.common.R;
import com.tormenix.common.dialog.dateAndTimeDialog.YearMonthPickerDialog;
import com.tormenix.common.dialog.viewmodel.YearMonthPickerViewModel;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.datepicter.date.YearMonthPicker;

public abstract class DialogYearMonthPickerBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton dialogDatePickerConfirmTv;

  @NonNull
  public final AppCompatTextView dialogDatePickerTitleTv;

  @NonNull
  public final IncludeDialogTopViewBinding dialogDatePickerTopView;

  @NonNull
  public final YearMonthPicker dialogYearMonthPickerView;

  @Bindable
  protected YearMonthPickerViewModel mState;

  @Bindable
  protected YearMonthPickerDialog.YearMonthPickerConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to ViewDataBinding. Each view reference is assigned once here and stays final.
   */
  protected DialogYearMonthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton dialogDatePickerConfirmTv, AppCompatTextView dialogDatePickerTitleTv,
      IncludeDialogTopViewBinding dialogDatePickerTopView,
      YearMonthPicker dialogYearMonthPickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDatePickerConfirmTv = dialogDatePickerConfirmTv;
    this.dialogDatePickerTitleTv = dialogDatePickerTitleTv;
    this.dialogDatePickerTopView = dialogDatePickerTopView;
    this.dialogYearMonthPickerView = dialogYearMonthPickerView;
  }

  /**
   * The getters only return the stored field, while setting is abstract, so the implementing class
   * can mark the value dirty and schedule a rebind as well as store it.
   */
  public abstract void setState(@Nullable YearMonthPickerViewModel state);

  @Nullable
  public YearMonthPickerViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable YearMonthPickerDialog.YearMonthPickerConfig config);

  @Nullable
  public YearMonthPickerDialog.YearMonthPickerConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogYearMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYearMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYearMonthPickerBinding>inflateInternal(inflater, R.layout.dialog_year_month_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYearMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYearMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and the caller must add it somewhere.
    return ViewDataBinding.<DialogYearMonthPickerBinding>inflateInternal(inflater, R.layout.dialog_year_month_picker, null, false, component);
  }

  @NonNull
  public static DialogYearMonthPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYearMonthPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from
    // dialog_year_month_picker.
    return (DialogYearMonthPickerBinding)bind(component, view, R.layout.dialog_year_month_picker);
  }
}
