/*
 * Exposes the distribute-slot dialog's container, list and drag handle, along with three bindable
 * inputs: a view model, a config that receives the dialog's actions, and the list adapter. The
 * setters are abstract, so the concrete subclass stores each value, marks it dirty and schedules a
 * rebind; the getters here just return the stored field. The static inflate and bind overloads
 * load dialog_distribute_slot and fill a missing component with
 * DataBindingUtil.getDefaultComponent().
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
import com.tormenix.bodyscale.refactor.ui.adapter.DistributeSlotRegisterListAdapter;
import com.tormenix.bodyscale.refactor.ui.dialog.RmsbDistributeSlotDialog;
import com.tormenix.bodyscale.refactor.ui.viewModel.DistributeSlotViewModel;

public abstract class DialogDistributeSlotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewDrag;

  /**
   * Stays null until setState is called; while it is null the subclass binds the distribute button
   * as disabled.
   */
  @Bindable
  protected DistributeSlotViewModel mState;

  /**
   * Read when a click happens, not when binding runs; clicks do nothing while it is null.
   */
  @Bindable
  protected RmsbDistributeSlotDialog.DistributeSlotConfig mConfig;

  /**
   * Given to the RecyclerView each time it changes, null included.
   */
  @Bindable
  protected DistributeSlotRegisterListAdapter mAdapter;

  /**
   * The subclass passes 1 for _localFieldCount, and that one slot observes the view model's
   * enableDistribute LiveData.
   */
  protected DialogDistributeSlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, RecyclerView rvList, View viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rvList = rvList;
    this.viewDrag = viewDrag;
  }

  /**
   * The subclass also re-reads enableDistribute from the new state and observes it, so the button
   * follows later LiveData changes.
   */
  public abstract void setState(@Nullable DistributeSlotViewModel state);

  @Nullable
  public DistributeSlotViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RmsbDistributeSlotDialog.DistributeSlotConfig config);

  @Nullable
  public RmsbDistributeSlotDialog.DistributeSlotConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DistributeSlotRegisterListAdapter adapter);

  @Nullable
  public DistributeSlotRegisterListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogDistributeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDistributeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates for the returned root.
    return ViewDataBinding.<DialogDistributeSlotBinding>inflateInternal(inflater, R.layout.dialog_distribute_slot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDistributeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDistributeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, without a parent's layout parameters.
    return ViewDataBinding.<DialogDistributeSlotBinding>inflateInternal(inflater, R.layout.dialog_distribute_slot, null, false, component);
  }

  public static DialogDistributeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDistributeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_distribute_slot layout.
    return (DialogDistributeSlotBinding)bind(component, view, R.layout.dialog_distribute_slot);
  }
}
