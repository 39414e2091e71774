/*
 * Declares the export-data screen's view fields and the static factories that create or attach a
 * binding for tape_activity_tape_export_data. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * Holds the views of tape_activity_tape_export_data: the title bar, the start and end date
 * fields and the confirm button.
 */
public abstract class TapeActivityTapeExportDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * _localFieldCount is the number of observable fields the implementing class watches. The four
   * view arguments arrive already cast, in alphabetical order of their field names.
   */
  protected TapeActivityTapeExportDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TitleBar tb, TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tb = tb;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static TapeActivityTapeExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TapeActivityTapeExportDataBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_export_data, root, attachToRoot, component);
  }

  @NonNull
  public static TapeActivityTapeExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent and the caller must add it to
    // a container.
    return ViewDataBinding.<TapeActivityTapeExportDataBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_export_data, null, false, component);
  }

  @NonNull
  public static TapeActivityTapeExportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeExportDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by this layout id, so view should be the root of
    // tape_activity_tape_export_data; the result is then cast to this type.
    return (TapeActivityTapeExportDataBinding)bind(component, view, com.tormenix.tape.R.layout.tape_activity_tape_export_data);
  }
}
