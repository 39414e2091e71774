/*
 * Abstract data-binding base for the tape history data screen, exposing the function text view,
 * the list RecyclerView and the included multi-title bar binding as final fields, plus four
 * bindable variables: config, view model, adapter and mode state. The subclass resolves the three
 * views from the inflated layout and hands them to the constructor. Static inflate and bind
 * overloads resolve R.layout.activity_tape_history_data through ViewDataBinding, and the shorter
 * ones pass DataBindingUtil's default component. The setters are abstract so the implementation
 * decides which variables trigger a rebind, and the getters only return the stored fields.
 */
package com.tormenix.tape.databinding;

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

import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.module.enums.ModeState;
import com.tormenix.tape.R;
import com.tormenix.tape.ui.activity.TapeHistoryDataActivity;
import com.tormenix.tape.ui.adapter.TapeHistoryDataAdapter;
import com.tormenix.tape.ui.viewmodel.TapeHistoryDataViewModel;

public abstract class ActivityTapeHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tapeHistoryDataFunctionTv;

  @NonNull
  public final RecyclerView tapeHistoryDataRv;

  /**
   * A nested binding for an included layout rather than a plain view, so its own variables are set
   * through it and it keeps its own pending state.
   */
  @NonNull
  public final IncludeMultipleTitleBinding tapeHistoryDataTitleBar;

  /**
   * Read when binding for the title bean and the list item decoration, and again when the function
   * view is clicked.
   */
  @Bindable
  protected TapeHistoryDataActivity.TapeHistoryDataConfig mConfig;

  @Bindable
  protected TapeHistoryDataViewModel mState;

  @Bindable
  protected TapeHistoryDataAdapter mAdapter;

  @Bindable
  protected ModeState mModeState;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   */
  protected ActivityTapeHistoryDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tapeHistoryDataFunctionTv, RecyclerView tapeHistoryDataRv,
      IncludeMultipleTitleBinding tapeHistoryDataTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tapeHistoryDataFunctionTv = tapeHistoryDataFunctionTv;
    this.tapeHistoryDataRv = tapeHistoryDataRv;
    this.tapeHistoryDataTitleBar = tapeHistoryDataTitleBar;
  }

  public abstract void setConfig(@Nullable TapeHistoryDataActivity.TapeHistoryDataConfig config);

  public abstract void setState(@Nullable TapeHistoryDataViewModel state);

  public abstract void setAdapter(@Nullable TapeHistoryDataAdapter adapter);

  public abstract void setModeState(@Nullable ModeState modeState);

  @Nullable
  public TapeHistoryDataViewModel getState() {
    return mState;
  }

  @Nullable
  public TapeHistoryDataActivity.TapeHistoryDataConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public TapeHistoryDataAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ModeState getModeState() {
    return mModeState;
  }

  @NonNull
  public static ActivityTapeHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTapeHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only as
    // the parent reference during inflation.
    return ViewDataBinding.<ActivityTapeHistoryDataBinding>inflateInternal(inflater, R.layout.activity_tape_history_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTapeHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTapeHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityTapeHistoryDataBinding>inflateInternal(inflater, R.layout.activity_tape_history_data, null, false, component);
  }

  @NonNull
  public static ActivityTapeHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTapeHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that ViewDataBinding creates for activity_tape_history_data.
    return (ActivityTapeHistoryDataBinding)bind(component, view, R.layout.activity_tape_history_data);
  }
}
