/*
 * Holds typed views for activity_adult_user_measure_history plus four bindable variables: a view
 * model, a config, an adapter and a ModeState. The setters are abstract, so a subclass decides how
 * storing a value schedules a rebind. The getters here only return the protected field, which
 * stays null until its setter has run. Instances come from inflate and bind overloads that route
 * to the ViewDataBinding helpers with this layout id, using the default component when none is
 * given.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity;
import com.tormenix.bodyscale.ui.history.adapter.AdultUserMeasureHistoryAdapter;
import com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryViewModel;
import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.module.enums.ModeState;

public abstract class ActivityAdultUserMeasureHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView measureUserHistoryDataRv;

  /**
   * An included layout is exposed as its own binding object, not as a view. Its inner views are
   * reached through it.
   */
  @NonNull
  public final IncludeMultipleTitleBinding measureUserHistoryTitleBar;

  @Bindable
  protected AdultUserMeasureHistoryViewModel mState;

  @Bindable
  protected AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig mConfig;

  @Bindable
  protected AdultUserMeasureHistoryAdapter mAdapter;

  @Bindable
  protected ModeState mModeState;

  protected ActivityAdultUserMeasureHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RecyclerView measureUserHistoryDataRv,
      IncludeMultipleTitleBinding measureUserHistoryTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.measureUserHistoryDataRv = measureUserHistoryDataRv;
    this.measureUserHistoryTitleBar = measureUserHistoryTitleBar;
  }

  public abstract void setState(@Nullable AdultUserMeasureHistoryViewModel state);

  @Nullable
  public AdultUserMeasureHistoryViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig config);

  @Nullable
  public AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig getConfig() {
    return mConfig;
  }

  /**
   * The parameter shares the field's name mAdapter, so an implementation has to write
   * this.mAdapter to reach the field.
   */
  public abstract void setAdapter(@Nullable AdultUserMeasureHistoryAdapter mAdapter);

  @Nullable
  public AdultUserMeasureHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setModeState(@Nullable ModeState modeState);

  /**
   * Returns null when setModeState has not been called.
   */
  @Nullable
  public ModeState getModeState() {
    return mModeState;
  }

  @NonNull
  public static ActivityAdultUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdultUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned object always matches
    // activity_adult_user_measure_history.
    return ViewDataBinding.<ActivityAdultUserMeasureHistoryBinding>inflateInternal(inflater, R.layout.activity_adult_user_measure_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdultUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdultUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdultUserMeasureHistoryBinding>inflateInternal(inflater, R.layout.activity_adult_user_measure_history, null, false, component);
  }

  public static ActivityAdultUserMeasureHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdultUserMeasureHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that the helper returns for this layout id.
    return (ActivityAdultUserMeasureHistoryBinding)bind(component, view, R.layout.activity_adult_user_measure_history);
  }
}
