/*
 * Declares the typed binding for the dialog_find_device layout: five child views as final fields
 * and three bindable variables, state, config and adapter, each with a getter. The base only
 * stores values. The subclass implements the three abstract setters and decides which of them mark
 * views dirty. Every static inflate and bind overload reaches ViewDataBinding with this layout id,
 * using the default DataBindingComponent unless one is passed.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.home.adapter.FindDeviceAdapter;
import com.tormenix.health.ui.home.dialog.FindDeviceDialog;
import com.tormenix.health.ui.home.dialog.FindDeviceViewModel;

public abstract class DialogFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslDeviceList;

  @NonNull
  public final TextView dialogFindDeviceConfirmTv;

  @NonNull
  public final RecyclerView dialogFindDeviceRv;

  @NonNull
  public final AppCompatTextView dialogFindDeviceTitle;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Adapter for the device list; null until setAdapter stores one.
   */
  @Bindable
  protected FindDeviceAdapter mAdapter;

  /**
   * In the subclass this config supplies the list's layout manager and the close and confirm
   * actions.
   */
  @Bindable
  protected FindDeviceDialog.FindDeviceConfig mConfig;

  /**
   * Stored by setState; the subclass reads it in no binding expression.
   */
  @Bindable
  protected FindDeviceViewModel mState;

  /**
   * Protected, so a subclass passes in the five views it already pulled from the inflated
   * hierarchy; the local field count is forwarded unchanged.
   */
  protected DialogFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslDeviceList, TextView dialogFindDeviceConfirmTv,
      RecyclerView dialogFindDeviceRv, AppCompatTextView dialogFindDeviceTitle,
      AppCompatImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslDeviceList = cslDeviceList;
    this.dialogFindDeviceConfirmTv = dialogFindDeviceConfirmTv;
    this.dialogFindDeviceRv = dialogFindDeviceRv;
    this.dialogFindDeviceTitle = dialogFindDeviceTitle;
    this.imgClose = imgClose;
  }

  /**
   * Implemented by the subclass; the getters below return whatever these setters last stored,
   * possibly null.
   */
  public abstract void setState(@Nullable FindDeviceViewModel state);

  public abstract void setConfig(@Nullable FindDeviceDialog.FindDeviceConfig config);

  public abstract void setAdapter(@Nullable FindDeviceAdapter adapter);

  @Nullable
  public FindDeviceViewModel getState() {
    return mState;
  }

  @Nullable
  public FindDeviceDialog.FindDeviceConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public FindDeviceAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params; attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogFindDeviceBinding>inflateInternal(inflater, R.layout.dialog_find_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no layout params from a container.
    return ViewDataBinding.<DialogFindDeviceBinding>inflateInternal(inflater, R.layout.dialog_find_device, null, false, component);
  }

  public static DialogFindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_find_device layout.
    return (DialogFindDeviceBinding)bind(component, view, R.layout.dialog_find_device);
  }
}
