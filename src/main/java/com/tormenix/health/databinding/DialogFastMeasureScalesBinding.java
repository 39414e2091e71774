/*
 * Declares the binding surface of the dialog_fast_measure_scales layout: a
 * ScaleMeasureFastShowView and a title text view as final fields, plus one observable
 * FastMeasureScaleViewModel variable whose setter the concrete binding supplies. The inflate and
 * bind overloads all pass this layout id to ViewDataBinding, and the non-deprecated ones use
 * DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.measureView.ScaleMeasureFastShowView;
import com.tormenix.health.R;
import com.tormenix.health.ui.home.dialog.FastMeasureScaleViewModel;

public abstract class DialogFastMeasureScalesBinding extends ViewDataBinding {
  @NonNull
  public final ScaleMeasureFastShowView smvDialog;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Set only through the abstract setState. getState returns it unchanged, and null before the
   * first call.
   */
  @Bindable
  protected FastMeasureScaleViewModel mState;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The concrete binding passes
   * the number of LiveData fields it watches.
   */
  protected DialogFastMeasureScalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleMeasureFastShowView smvDialog,
      AppCompatTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smvDialog = smvDialog;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setState(@Nullable FastMeasureScaleViewModel state);

  @Nullable
  public FastMeasureScaleViewModel getState() {
    return mState;
  }

  @NonNull
  public static DialogFastMeasureScalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastMeasureScalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id and passes attachToRoot
    // on, so the caller's choice decides whether the view joins root.
    return ViewDataBinding.<DialogFastMeasureScalesBinding>inflateInternal(inflater, R.layout.dialog_fast_measure_scales, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastMeasureScalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastMeasureScalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFastMeasureScalesBinding>inflateInternal(inflater, R.layout.dialog_fast_measure_scales, null, false, component);
  }

  @NonNull
  public static DialogFastMeasureScalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastMeasureScalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFastMeasureScalesBinding)bind(component, view, R.layout.dialog_fast_measure_scales);
  }
}
