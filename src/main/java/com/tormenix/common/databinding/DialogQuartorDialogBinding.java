/*
 * Abstract data-binding type for the dialog_quartor_dialog layout. It exposes a close image, a
 * year wheel of type CustomerWheelView, and confirm and title texts. It holds two bindable
 * variables: a TimePickerViewModel state and a QuarterPickerDialog config. Their setters are left
 * abstract for the generated subclass, and the getters return the stored references. The inflate
 * overloads fill in DataBindingUtil's default component and delegate to
 * ViewDataBinding.inflateInternal with this layout id. bind attaches to a view that was already
 * inflated.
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
import com.tormenix.common.dialog.QuarterPickerDialog;
import com.tormenix.common.dialog.viewmodel.TimePickerViewModel;

public abstract class DialogQuartorDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * The wheel comes from the layout as a project view type, so the layout must declare this exact
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final CustomerWheelView pickerYear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setState in the subclass. The getter returns it as stored, and it may be null.
   */
  @Bindable
  protected TimePickerViewModel mState;

  /**
   * Set through setConfig in the subclass. It is null until a config is supplied.
   */
  @Bindable
  protected QuarterPickerDialog.QuarterPickerDialogConfig mConfig;

  /**
   * The subclass supplies the views in this order, taken from its mapped bindings array.
   */
  protected DialogQuartorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, CustomerWheelView pickerYear, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.pickerYear = pickerYear;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the state and schedule a rebind. A null value is
   * accepted.
   */
  public abstract void setState(@Nullable TimePickerViewModel state);

  @Nullable
  public TimePickerViewModel getState() {
    return mState;
  }

  /**
   * Implementations store the config for the subclass's bindings to read. A null value is
   * accepted.
   */
  public abstract void setConfig(@Nullable QuarterPickerDialog.QuarterPickerDialogConfig config);

  @Nullable
  public QuarterPickerDialog.QuarterPickerDialogConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogQuartorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuartorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its generated binding. attachToRoot is
    // forwarded unchanged.
    return ViewDataBinding.<DialogQuartorDialogBinding>inflateInternal(inflater, R.layout.dialog_quartor_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuartorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuartorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogQuartorDialogBinding>inflateInternal(inflater, R.layout.dialog_quartor_dialog, null, false, component);
  }

  public static DialogQuartorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuartorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_quartor_dialog. A view from another
    // layout produces a different binding type.
    return (DialogQuartorDialogBinding)bind(component, view, R.layout.dialog_quartor_dialog);
  }
}
