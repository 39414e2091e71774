/*
 * Abstract data binding for the dialog_quick_log_measure layout, exposing the
 * ScaleMeasureFastShowView and a FastMeasureScaleViewModel state variable. The static inflate and
 * bind methods return the concrete binding the data binding runtime creates for that layout.
 * setState is abstract so that subclass can mark its bindings dirty when the state is replaced.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.measureView.ScaleMeasureFastShowView;
import com.tormenix.health.R;
import com.tormenix.health.ui.home.dialog.FastMeasureScaleViewModel;

/**
 * Data Binding Dialog通用控件
 */
public abstract class DialogQuickLogMeasureBinding extends ViewDataBinding {
  @NonNull
  public final ScaleMeasureFastShowView smvDialog;

  /**
   * Written only through the subclass setter. getState returns it as last set, which is null until
   * setState is called.
   */
  @Bindable
  protected FastMeasureScaleViewModel mState;

  protected DialogQuickLogMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleMeasureFastShowView smvDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smvDialog = smvDialog;
  }

  public abstract void setState(@Nullable FastMeasureScaleViewModel state);

  @Nullable
  public FastMeasureScaleViewModel getState() {
    return mState;
  }

  @NonNull
  public static DialogQuickLogMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Data Binding Dialog通用控件
   */
  @NonNull
  @Deprecated
  public static DialogQuickLogMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogMeasureBinding>inflateInternal(inflater, R.layout.dialog_quick_log_measure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickLogMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Data Binding Dialog通用控件
   */
  @NonNull
  @Deprecated
  public static DialogQuickLogMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogMeasureBinding>inflateInternal(inflater, R.layout.dialog_quick_log_measure, null, false, component);
  }

  @NonNull
  public static DialogQuickLogMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Data Binding Dialog通用控件
   */
  @NonNull
  @Deprecated
  public static DialogQuickLogMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view passed must be the root of a
    // dialog_quick_log_measure tree.
    return (DialogQuickLogMeasureBinding)bind(component, view, R.layout.dialog_quick_log_measure);
  }
}
