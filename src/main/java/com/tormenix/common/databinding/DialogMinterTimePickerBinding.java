/*
 * Declares the public face of the minute time picker dialog binding. It exposes a confirm button,
 * a content container, content and title texts, an included top view binding and the MinTimePicker
 * itself, plus two bindable variables: a MinuteTimePickerViewModel state and a
 * MinterTimePickerConfig. Static helpers inflate the dialog_minter_time_picker layout or bind an
 * existing view, using the default DataBindingComponent unless one is given.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;
import com.tormenix.common.dialog.dateAndTimeDialog.MinuteTimePickerDialog;
import com.tormenix.common.dialog.dateAndTimeDialog.MinuteTimePickerViewModel;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.datepicter.minute.MinTimePicker;

public abstract class DialogMinterTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton dialogTimePickerConfirmTv;

  @NonNull
  public final ConstraintLayout dialogTimePickerContentCl;

  @NonNull
  public final AppCompatTextView dialogTimePickerContentTv;

  @NonNull
  public final AppCompatTextView dialogTimePickerTitleTv;

  /**
   * The included layout is exposed as its own binding object rather than as a single view.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogTimePickerTopView;

  @NonNull
  public final MinTimePicker dialogTimePickerView;

  /**
   * getState and getConfig read these fields directly, so they return only the last value stored
   * here.
   */
  @Bindable
  protected MinuteTimePickerViewModel mState;

  @Bindable
  protected MinuteTimePickerDialog.MinterTimePickerConfig mConfig;

  /**
   * The views arrive already located. _localFieldCount is the number of observable fields the
   * concrete binding may watch.
   */
  protected DialogMinterTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralStateButton dialogTimePickerConfirmTv,
      ConstraintLayout dialogTimePickerContentCl, AppCompatTextView dialogTimePickerContentTv,
      AppCompatTextView dialogTimePickerTitleTv, IncludeDialogTopViewBinding dialogTimePickerTopView,
      MinTimePicker dialogTimePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTimePickerConfirmTv = dialogTimePickerConfirmTv;
    this.dialogTimePickerContentCl = dialogTimePickerContentCl;
    this.dialogTimePickerContentTv = dialogTimePickerContentTv;
    this.dialogTimePickerTitleTv = dialogTimePickerTitleTv;
    this.dialogTimePickerTopView = dialogTimePickerTopView;
    this.dialogTimePickerView = dialogTimePickerView;
  }

  /**
   * Left abstract so the concrete binding can pair storing the value with its own rebind logic.
   */
  public abstract void setState(@Nullable MinuteTimePickerViewModel State);

  @Nullable
  public MinuteTimePickerViewModel getState() {
    return mState;
  }

  /**
   * Same pattern for the config: the concrete binding stores it in mConfig and decides what it
   * refreshes.
   */
  public abstract void setConfig(@Nullable MinuteTimePickerDialog.MinterTimePickerConfig Config);

  @Nullable
  public MinuteTimePickerDialog.MinterTimePickerConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogMinterTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMinterTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinterTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_minter_time_picker; with attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<DialogMinterTimePickerBinding>inflateInternal(inflater, R.layout.dialog_minter_time_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMinterTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied to the new root.
    return ViewDataBinding.<DialogMinterTimePickerBinding>inflateInternal(inflater, R.layout.dialog_minter_time_picker, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout using the default component.
   */
  public static DialogMinterTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMinterTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMinterTimePickerBinding)bind(component, view, R.layout.dialog_minter_time_picker);
  }
}
