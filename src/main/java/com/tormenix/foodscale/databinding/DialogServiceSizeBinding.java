/*
 * Declares the typed binding for the dialog_service_size layout: it exposes that layout's views,
 * including a nested FoodWeightPannelUnitFullContainerBinding for an included unit-change
 * container. It also holds two bindable variables, a ServiceSizeViewModel state and a
 * ServiceSizeDialog.ServiceSizeConfig config. Instances come from the static inflate and bind
 * methods, which pass this layout's resource id to ViewDataBinding; a subclass implements the
 * setters that assign state and config.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.dialog.ServiceSizeDialog;
import com.tormenix.foodscale.viewmodel.ServiceSizeViewModel;

/**
 * Holds fourteen view fields and one nested binding, all final and non-null, fixed at
 * construction.
 */
public abstract class DialogServiceSizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslInput;

  @NonNull
  public final ConstraintLayout cslManualEntry;

  @NonNull
  public final ConstraintLayout cslUnitChange;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final EditText inputServiceSize;

  /**
   * A child binding rather than a view, so its own views are reached through it, and its root
   * through lyUnitChangeContainer.getRoot().
   */
  @NonNull
  public final FoodWeightPannelUnitFullContainerBinding lyUnitChangeContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDivider;

  /**
   * Declared as EditText, so it accepts text input just as inputServiceSize does.
   */
  @NonNull
  public final EditText tvInputLb;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vInputLbUnderline;

  @NonNull
  public final View vSecondUnderline;

  @NonNull
  public final View viewHolder;

  @Bindable
  protected ServiceSizeViewModel mState;

  @Bindable
  protected ServiceSizeDialog.ServiceSizeConfig mConfig;

  /**
   * Each argument is assigned to the field of the same position, so callers must keep this order;
   * several EditText and TextView parameters sit side by side, and a swap between them would still
   * compile.
   */
  protected DialogServiceSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslContent, ConstraintLayout cslInput, ConstraintLayout cslManualEntry,
      ConstraintLayout cslUnitChange, ConstraintLayout dialogContent, EditText inputServiceSize,
      FoodWeightPannelUnitFullContainerBinding lyUnitChangeContainer, TextView tvConfirm,
      TextView tvDivider, EditText tvInputLb, AppCompatTextView tvTitle, TextView tvUnit,
      View vInputLbUnderline, View vSecondUnderline, View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContent = cslContent;
    this.cslInput = cslInput;
    this.cslManualEntry = cslManualEntry;
    this.cslUnitChange = cslUnitChange;
    this.dialogContent = dialogContent;
    this.inputServiceSize = inputServiceSize;
    this.lyUnitChangeContainer = lyUnitChangeContainer;
    this.tvConfirm = tvConfirm;
    this.tvDivider = tvDivider;
    this.tvInputLb = tvInputLb;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vInputLbUnderline = vInputLbUnderline;
    this.vSecondUnderline = vSecondUnderline;
    this.viewHolder = viewHolder;
  }

  /**
   * Left to the subclass, which decides whether assigning state schedules a rebind.
   */
  public abstract void setState(@Nullable ServiceSizeViewModel state);

  @Nullable
  public ServiceSizeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ServiceSizeDialog.ServiceSizeConfig config);

  @Nullable
  public ServiceSizeDialog.ServiceSizeConfig getConfig() {
    return mConfig;
  }

  /**
   * Inflates with the default DataBindingComponent; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogServiceSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument reaches inflateInternal, which builds the concrete binding for
   * R.layout.dialog_service_size.
   */
  @NonNull
  @Deprecated
  public static DialogServiceSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceSizeBinding>inflateInternal(inflater, R.layout.dialog_service_size, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogServiceSizeBinding>inflateInternal(inflater, R.layout.dialog_service_size, null, false, component);
  }

  @NonNull
  public static DialogServiceSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_service_size layout.
    return (DialogServiceSizeBinding)bind(component, view, R.layout.dialog_service_size);
  }
}
