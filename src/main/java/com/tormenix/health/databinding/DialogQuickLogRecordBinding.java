/*
 * Gives typed access to the views of the dialog_quick_log_record layout and holds three bindable
 * variables: a QLRecordViewModel, a RecordConfig and a QuickLogRecordAdapter. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass.
 * Callers then set the variables through the abstract setters, and the subclass decides which
 * views to refresh.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.home.adapter.QuickLogRecordAdapter;
import com.tormenix.health.ui.home.dialog.QLRecordViewModel;
import com.tormenix.health.ui.home.dialog.QuickLogDialog;

/**
 * View references are final and set once by the constructor; the variables stay null until a
 * setter stores them.
 */
public abstract class DialogQuickLogRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslConfirm;

  @NonNull
  public final RecyclerView rcyContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Protected so subclass setters can write it; the getter below returns the same field.
   */
  @Bindable
  protected QLRecordViewModel mState;

  @Bindable
  protected QuickLogDialog.RecordConfig mConfig;

  @Bindable
  protected QuickLogRecordAdapter mAdapter;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected DialogQuickLogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslConfirm, RecyclerView rcyContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslConfirm = cslConfirm;
    this.rcyContent = rcyContent;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Abstract so the subclass chooses whether storing a new value marks views for rebinding.
   */
  public abstract void setState(@Nullable QLRecordViewModel state);

  @Nullable
  public QLRecordViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable QuickLogDialog.RecordConfig config);

  @Nullable
  public QuickLogDialog.RecordConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable QuickLogRecordAdapter adapter);

  @Nullable
  public QuickLogRecordAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which can be null.
   */
  @NonNull
  public static DialogQuickLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * detached.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogRecordBinding>inflateInternal(inflater, R.layout.dialog_quick_log_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters have no container to resolve
   * against.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogRecordBinding>inflateInternal(inflater, R.layout.dialog_quick_log_record, null, false, component);
  }

  @NonNull
  public static DialogQuickLogRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from dialog_quick_log_record, since the layout id selects the
   * binding built for it.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuickLogRecordBinding)bind(component, view, R.layout.dialog_quick_log_record);
  }
}
