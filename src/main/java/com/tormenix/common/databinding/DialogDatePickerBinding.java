/*
 * Declares the typed holder for the date picker dialog layout. Fields expose the confirm button,
 * the title text, the included top view binding and the date picker, and two bindable variables
 * carry a DatePickerViewModel as state and a DataPickerConfig as config. The concrete subclass
 * implements the setters, which store the value and schedule a rebind; the getters here just
 * return the stored fields. Static inflate and bind methods create or wrap
 * R.layout.dialog_date_picker through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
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
import com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog;
import com.tormenix.common.dialog.dateAndTimeDialog.DatePickerViewModel;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.datepicter.date.DatePicker;

public abstract class DialogDatePickerBinding extends ViewDataBinding {

  @NonNull
  public final GeneralStateButton dialogDatePickerConfirmTv;

  @NonNull
  public final AppCompatTextView dialogDatePickerTitleTv;

  /**
   * This is the binding of an included layout rather than a plain view; the subclass builds it
   * from the include's root view.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogDatePickerTopView;

  @NonNull
  public final DatePicker dialogDatePickerView;

  /**
   * Only setState in the subclass writes this. Its LiveData values are read during rebinds.
   */
  @Bindable
  protected DatePickerViewModel mState;

  /**
   * The confirm button's click callback reads this at click time, not during rebinds.
   */
  @Bindable
  protected DatePickerDialog.DataPickerConfig mConfig;

  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton dialogDatePickerConfirmTv, AppCompatTextView dialogDatePickerTitleTv,
      IncludeDialogTopViewBinding dialogDatePickerTopView, DatePicker dialogDatePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDatePickerConfirmTv = dialogDatePickerConfirmTv;
    this.dialogDatePickerTitleTv = dialogDatePickerTitleTv;
    this.dialogDatePickerTopView = dialogDatePickerTopView;
    this.dialogDatePickerView = dialogDatePickerView;
  }

  /**
   * The subclass implements this to store the model, mark it dirty and request a rebind.
   */
  public abstract void setState(@Nullable DatePickerViewModel state);

  @Nullable
  public DatePickerViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DatePickerDialog.DataPickerConfig config);

  @Nullable
  public DatePickerDialog.DataPickerConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_date_picker and returns the concrete binding created for it. root is
    // attached only when attachToRoot is true.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
