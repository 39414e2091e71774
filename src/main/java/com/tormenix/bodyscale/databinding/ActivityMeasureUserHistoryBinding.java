/*
 * Binds the activity_measure_user_history layout to a function text view, a RecyclerView and an
 * included title bar. It also carries four bindable variables: the screen's view-model, a
 * configuration object nested in the activity class, the list adapter and a ModeState value. Each
 * variable has an abstract setter, which the concrete subclass implements, and a getter that
 * returns the protected field. Instances come from the inflate and bind factories. Each of these
 * ends in ViewDataBinding.inflateInternal or bind with this layout, and uses DataBindingUtil's
 * default component when none is given.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.history.activity.MeasureUserHistoryActivity;
import com.tormenix.bodyscale.ui.history.adapter.MeasureUserHistoryAdapter;
import com.tormenix.bodyscale.ui.history.viewModel.MeasureUserHistoryViewModel;
import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.module.enums.ModeState;

public abstract class ActivityMeasureUserHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView measureUserHistoryDataFunctionTv;

  @NonNull
  public final RecyclerView measureUserHistoryDataRv;

  /**
   * The title bar is an included layout, so this field is its own binding object from the common
   * databinding package rather than a view. Its child views are reached through that binding.
   */
  @NonNull
  public final IncludeMultipleTitleBinding measureUserHistoryTitleBar;

  /**
   * Backing fields for the four bindable variables; each stays null until the subclass setter
   * stores a value, so every getter may return null.
   */
  @Bindable
  protected MeasureUserHistoryViewModel mState;

  @Bindable
  protected MeasureUserHistoryActivity.MeasureUserHistoryConfig mConfig;

  @Bindable
  protected MeasureUserHistoryAdapter mAdapter;

  @Bindable
  protected ModeState mModeState;

  protected ActivityMeasureUserHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView measureUserHistoryDataFunctionTv,
      RecyclerView measureUserHistoryDataRv,
      IncludeMultipleTitleBinding measureUserHistoryTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measureUserHistoryDataFunctionTv = measureUserHistoryDataFunctionTv;
    this.measureUserHistoryDataRv = measureUserHistoryDataRv;
    this.measureUserHistoryTitleBar = measureUserHistoryTitleBar;
  }

  /**
   * Implemented by the concrete subclass, which decides how the stored value reaches the views.
   */
  public abstract void setState(@Nullable MeasureUserHistoryViewModel state);

  @Nullable
  public MeasureUserHistoryViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable MeasureUserHistoryActivity.MeasureUserHistoryConfig config);

  @Nullable
  public MeasureUserHistoryActivity.MeasureUserHistoryConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable MeasureUserHistoryAdapter adapter);

  @Nullable
  public MeasureUserHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setModeState(@Nullable ModeState modeState);

  @Nullable
  public ModeState getModeState() {
    return mModeState;
  }

  @NonNull
  public static ActivityMeasureUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_measure_user_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasureUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityMeasureUserHistoryBinding>inflateInternal(inflater, R.layout.activity_measure_user_history, null, false, component);
  }

  public static ActivityMeasureUserHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureUserHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view was inflated from activity_measure_user_history.
    return (ActivityMeasureUserHistoryBinding)bind(component, view, R.layout.activity_measure_user_history);
  }
}
