/*
 * Declares the typed base binding for the baby measure history layout: it holds the bottom
 * LinearLayout, the RecyclerView and the included title bar, stores four bindable variables, and
 * offers static inflate and bind helpers. The setters are abstract and a concrete subclass
 * implements them to react to each value, while the getters only return the last stored value.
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
import com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity;
import com.tormenix.bodyscale.ui.history.adapter.BabyUserMeasureHistoryAdapter;
import com.tormenix.bodyscale.ui.history.viewModel.BabyUserMeasureHistoryViewModel;
import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.module.enums.ModeState;

public abstract class ActivityBabyUserMeasureHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView measureUserHistoryDataRv;

  @Bindable
  protected BabyUserMeasureHistoryAdapter mAdapter;

  @Bindable
  protected BabyUserMeasureHistoryActivity.BabyUserHistoryConfig mConfig;

  @Bindable
  protected ModeState mModeState;

  @Bindable
  protected BabyUserMeasureHistoryViewModel mState;

  @NonNull
  public final IncludeMultipleTitleBinding measureUserHistoryTitleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded so
   * the base can size its listener storage.
   */
  protected ActivityBabyUserMeasureHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RecyclerView measureUserHistoryDataRv,
      IncludeMultipleTitleBinding measureUserHistoryTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.measureUserHistoryDataRv = measureUserHistoryDataRv;
    this.measureUserHistoryTitleBar = measureUserHistoryTitleBar;
  }

  /**
   * Callers can assign variables through these abstract setters without knowing the subclass that
   * does the dirty tracking.
   */
  public abstract void setAdapter(@Nullable BabyUserMeasureHistoryAdapter adapter);

  @Nullable
  public BabyUserMeasureHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable BabyUserMeasureHistoryActivity.BabyUserHistoryConfig config);

  @Nullable
  public BabyUserMeasureHistoryActivity.BabyUserHistoryConfig getConfig() {
    return mConfig;
  }

  public abstract void setModeState(@Nullable ModeState modeState);

  @Nullable
  public ModeState getModeState() {
    return mModeState;
  }

  public abstract void setState(@Nullable BabyUserMeasureHistoryViewModel state);

  @Nullable
  public BabyUserMeasureHistoryViewModel getState() {
    return mState;
  }

  /**
   * Uses the process-wide default DataBindingComponent; attachToRoot with a non-null root adds the
   * inflated view to that parent.
   */
  @NonNull
  public static ActivityBabyUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step, passing the component through to the binding.
    return ViewDataBinding.<ActivityBabyUserMeasureHistoryBinding>inflateInternal(inflater, R.layout.activity_baby_user_measure_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is never attached, which matches the null and false passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyUserMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyUserMeasureHistoryBinding>inflateInternal(inflater, R.layout.activity_baby_user_measure_history, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_baby_user_measure_history, since
   * binding looks it up by that layout id.
   */
  public static ActivityBabyUserMeasureHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyUserMeasureHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBabyUserMeasureHistoryBinding)bind(component, view, R.layout.activity_baby_user_measure_history);
  }
}
