/*
 * Declares the abstract binding for the ring blood-oxygen manual measurement dialog layout. It
 * exposes that layout's id-bearing views as final fields and holds the dialog config and view
 * model as bindable variables. The static inflate and bind factories all resolve to
 * ViewDataBinding with the same layout resource, and a concrete subclass supplies setConfig and
 * setState.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.dialog.RingBloodOxygenManualMeasureDialog;
import com.tormenix.module_ring.view.GradientCircularBar;
import com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel;

public abstract class DialogBloodOxygenManualMeasureByRingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final GeneralStateButton dialogGeneralBottomCancelTv;

  @NonNull
  public final AppCompatTextView dialogMeasureErrorTv;

  @NonNull
  public final AppCompatTextView dialogMeasureRetry;

  @NonNull
  public final AppCompatTextView dialogMeasureRetryLine;

  @NonNull
  public final AppCompatTextView dialogMeasureStates;

  @NonNull
  public final AppCompatTextView dialogTitleTv;

  @NonNull
  public final GradientCircularBar gradientCircularBar;

  @NonNull
  public final TextView tvBloodValue;

  @NonNull
  public final TextView tvSym;

  /**
   * Written by the subclass's setConfig and read back by getConfig; null until a config is set.
   */
  @Bindable
  protected RingBloodOxygenManualMeasureDialog.Config mConfig;

  @Bindable
  protected RingBloodOxygenManualMeasureViewModel mState;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass registers. The view
   * arguments arrive already resolved from the layout and are stored unchanged.
   */
  protected DialogBloodOxygenManualMeasureByRingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, GeneralStateButton dialogGeneralBottomCancelTv,
      AppCompatTextView dialogMeasureErrorTv, AppCompatTextView dialogMeasureRetry,
      AppCompatTextView dialogMeasureRetryLine, AppCompatTextView dialogMeasureStates,
      AppCompatTextView dialogTitleTv, GradientCircularBar gradientCircularBar, TextView tvBloodValue,
      TextView tvSym) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.dialogGeneralBottomCancelTv = dialogGeneralBottomCancelTv;
    this.dialogMeasureErrorTv = dialogMeasureErrorTv;
    this.dialogMeasureRetry = dialogMeasureRetry;
    this.dialogMeasureRetryLine = dialogMeasureRetryLine;
    this.dialogMeasureStates = dialogMeasureStates;
    this.dialogTitleTv = dialogTitleTv;
    this.gradientCircularBar = gradientCircularBar;
    this.tvBloodValue = tvBloodValue;
    this.tvSym = tvSym;
  }

  public abstract void setConfig(@Nullable RingBloodOxygenManualMeasureDialog.Config Config);

  @Nullable
  public RingBloodOxygenManualMeasureDialog.Config getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable RingBloodOxygenManualMeasureViewModel State);

  @Nullable
  public RingBloodOxygenManualMeasureViewModel getState() {
    return mState;
  }

  @NonNull
  public static DialogBloodOxygenManualMeasureByRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBloodOxygenManualMeasureByRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the concrete binding for it;
    // attachToRoot has the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogBloodOxygenManualMeasureByRingBinding>inflateInternal(inflater, R.layout.dialog_blood_oxygen_manual_measure_by_ring, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBloodOxygenManualMeasureByRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBloodOxygenManualMeasureByRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<DialogBloodOxygenManualMeasureByRingBinding>inflateInternal(inflater, R.layout.dialog_blood_oxygen_manual_measure_by_ring, null, false, component);
  }

  @NonNull
  public static DialogBloodOxygenManualMeasureByRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBloodOxygenManualMeasureByRingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's id and casts the result to this type.
    return (DialogBloodOxygenManualMeasureByRingBinding)bind(component, view, R.layout.dialog_blood_oxygen_manual_measure_by_ring);
  }
}
