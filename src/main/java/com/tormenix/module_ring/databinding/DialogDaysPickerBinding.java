/*
 * Declares the typed view references and the two bindable inputs, a DaysPickerViewModel and a
 * DaysPickerConfig, for the dialog_days_picker layout. It also provides static factories that
 * inflate that layout or bind a view already inflated from it. A subclass implements the setters
 * and writes the protected fields, and the getters here return those fields.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.dialog.womanHealth.DaysPickerDialog;
import com.tormenix.module_ring.view.womanHealth.DaysTimePicker;
import com.tormenix.module_ring.viewmodel.womanHealth.DaysPickerViewModel;

public abstract class DialogDaysPickerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final GeneralStateButton dialogDaysPickerConfirmTv;

  @NonNull
  public final AppCompatTextView dialogDaysPickerTitleTv;

  /**
   * The top bar is an included layout, so it is held as its own binding object rather than a view.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogDaysPickerTopView;

  @NonNull
  public final DaysTimePicker dialogDaysPickerView;

  /**
   * Null until the subclass's setState stores a value.
   */
  @Bindable
  protected DaysPickerViewModel mState;

  @Bindable
  protected DaysPickerDialog.DaysPickerConfig mConfig;

  protected DialogDaysPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton dialogDaysPickerConfirmTv, AppCompatTextView dialogDaysPickerTitleTv,
      IncludeDialogTopViewBinding dialogDaysPickerTopView, DaysTimePicker dialogDaysPickerView) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDaysPickerConfirmTv = dialogDaysPickerConfirmTv;
    this.dialogDaysPickerTitleTv = dialogDaysPickerTitleTv;
    this.dialogDaysPickerTopView = dialogDaysPickerTopView;
    this.dialogDaysPickerView = dialogDaysPickerView;
  }

  public abstract void setState(@Nullable DaysPickerViewModel State);

  @Nullable
  public DaysPickerViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DaysPickerDialog.DaysPickerConfig Config);

  @Nullable
  public DaysPickerDialog.DaysPickerConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDaysPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogDaysPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_days_picker and returns its binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogDaysPickerBinding>inflateInternal(inflater, R.layout.dialog_days_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDaysPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogDaysPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogDaysPickerBinding>inflateInternal(inflater, R.layout.dialog_days_picker, null, false, component);
  }

  public static DialogDaysPickerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogDaysPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_days_picker; the cast assumes the view came from
    // that layout.
    return (DialogDaysPickerBinding)bind(component, view, R.layout.dialog_days_picker);
  }
}
