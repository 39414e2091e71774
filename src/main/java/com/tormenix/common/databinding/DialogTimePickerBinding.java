/*
 * Abstract data-binding contract for the dialog_time_picker layout. It exposes the confirm button,
 * the title text, the hour-and-minute picker and the nested top-view binding. It holds two
 * bindable variables: a view model that supplies the picker's values, and a config whose confirm
 * action runs when the button is clicked. The abstract setters are implemented by the concrete
 * subclass, which records what changed and schedules a rebind. The inflate and bind overloads pass
 * the layout id to ViewDataBinding, which builds the concrete class, and the result is cast back
 * here.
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
import com.tormenix.common.dialog.dateAndTimeDialog.TimePickerDialog;
import com.tormenix.common.dialog.dateAndTimeDialog.TimePickerViewModel;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker;

public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton dialogTimePickerConfirmTv;

  @NonNull
  public final AppCompatTextView dialogTimePickerTitleTv;

  @NonNull
  public final IncludeDialogTopViewBinding dialogTimePickerTopView;

  @NonNull
  public final HourAndMinutePicker dialogTimePickerView;

  /**
   * Supplies the picker's time pair and maximum minute during rebinding; a null view model leaves
   * both inputs null.
   */
  @Bindable
  protected TimePickerViewModel mState;

  /**
   * Read only when the confirm button is clicked, so changing it never triggers a view update; a
   * null config makes the click do nothing.
   */
  @Bindable
  protected TimePickerDialog.TimePickerConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The concrete
   * subclass passes 2, one for each LiveData it watches.
   */
  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton dialogTimePickerConfirmTv, AppCompatTextView dialogTimePickerTitleTv,
      IncludeDialogTopViewBinding dialogTimePickerTopView, HourAndMinutePicker dialogTimePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTimePickerConfirmTv = dialogTimePickerConfirmTv;
    this.dialogTimePickerTitleTv = dialogTimePickerTitleTv;
    this.dialogTimePickerTopView = dialogTimePickerTopView;
    this.dialogTimePickerView = dialogTimePickerView;
  }

  public abstract void setState(@Nullable TimePickerViewModel state);

  @Nullable
  public TimePickerViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable TimePickerDialog.TimePickerConfig config);

  @Nullable
  public TimePickerDialog.TimePickerConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses DataBindingUtil's default component when the caller gives none.
   */
  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the deprecated form that takes an explicit binding component; the non-deprecated
    // overloads pass the default component to it.
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
  }

  public static DialogTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
  }
}
