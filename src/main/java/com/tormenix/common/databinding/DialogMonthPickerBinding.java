/*
 * Declares the month-picker dialog binding: two CustomerWheelView fields for year and month, two
 * @Bindable variables (a TimePickerViewModel state and a MonthPickerDialogConfig config), and
 * static factories that inflate dialog_month_picker or bind an existing view. The setters are
 * abstract, so whether a new value reaches any view is decided by the concrete binding. The
 * getters return the stored fields, which are null until set.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

/**
 * Base type for the dialog_month_picker layout; the concrete binding is found through the layout id.
 */
public abstract class DialogMonthPickerBinding extends ViewDataBinding {

  @NonNull
  public final com.tormenix.common.contrarywind.view.CustomerWheelView pickerYear;

  @NonNull
  public final com.tormenix.common.contrarywind.view.CustomerWheelView pickerMonth;

  @Bindable
  protected com.tormenix.common.dialog.viewmodel.TimePickerViewModel mState;

  /**
   * Same pattern as mState; the config is null until setConfig runs.
   */
  @Bindable
  protected com.tormenix.common.dialog.MonthPickerDialog.MonthPickerDialogConfig mConfig;

  /**
   * Year comes first, then month; DialogMonthPickerBindingImpl passes slot 1 and slot 2 in that
   * order. Both parameters share one type, so a swap would compile but exchange the wheels.
   */
  protected DialogMonthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.common.contrarywind.view.CustomerWheelView pickerYear, com.tormenix.common.contrarywind.view.CustomerWheelView pickerMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerYear = pickerYear;
    this.pickerMonth = pickerMonth;
  }

  @Nullable
  public com.tormenix.common.dialog.viewmodel.TimePickerViewModel getState() {
    return mState;
  }

  public abstract void setState(@Nullable com.tormenix.common.dialog.viewmodel.TimePickerViewModel state);

  @Nullable
  public com.tormenix.common.dialog.MonthPickerDialog.MonthPickerDialogConfig getConfig() {
    return mConfig;
  }

  public abstract void setConfig(@Nullable com.tormenix.common.dialog.MonthPickerDialog.MonthPickerDialogConfig config);

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogMonthPickerBinding>inflateInternal(inflater, R.layout.dialog_month_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogMonthPickerBinding>inflateInternal(inflater, R.layout.dialog_month_picker, null, false, component);
  }

  public static DialogMonthPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMonthPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_month_picker, because bind looks up the
    // binding by that layout id.
    return (DialogMonthPickerBinding) bind(component, view, R.layout.dialog_month_picker);
  }
}
