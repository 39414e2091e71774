/*
 * Declares the binding for the year picker dialog layout: its close icon, CustomerWheelView year
 * wheel, and confirm and title text views. It also holds a bindable TimePickerViewModel and
 * YearPickerDialogConfig, whose setters the implementing class supplies. Static inflate and bind
 * methods create a binding for R.layout.dialog_year_picker or attach one to an existing view, the
 * shorter overloads passing DataBindingUtil's default component.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.contrarywind.view.CustomerWheelView;
import com.tormenix.common.dialog.YearPickerDialog;
import com.tormenix.common.dialog.viewmodel.TimePickerViewModel;

public abstract class DialogYearPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomerWheelView pickerYear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TimePickerViewModel mState;

  @Bindable
  protected YearPickerDialog.YearPickerDialogConfig mConfig;

  /**
   * The view references are assigned once here and stay final. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected DialogYearPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, CustomerWheelView pickerYear, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.pickerYear = pickerYear;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * The getters return the stored field, while setting is abstract and is left to the implementing
   * class.
   */
  public abstract void setState(@Nullable TimePickerViewModel state);

  @Nullable
  public TimePickerViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable YearPickerDialog.YearPickerDialogConfig config);

  @Nullable
  public YearPickerDialog.YearPickerDialogConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<DialogYearPickerBinding>inflateInternal(inflater, R.layout.dialog_year_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<DialogYearPickerBinding>inflateInternal(inflater, R.layout.dialog_year_picker, null, false, component);
  }

  @NonNull
  public static DialogYearPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYearPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_year_picker.
    return (DialogYearPickerBinding)bind(component, view, R.layout.dialog_year_picker);
  }
}
