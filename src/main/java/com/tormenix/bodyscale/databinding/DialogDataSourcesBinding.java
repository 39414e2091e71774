/*
 * Declares the typed handle for the dialog_data_sources layout. It holds a list view, the binding
 * of an included top-view layout, and three bindable variables for a view model, an adapter and a
 * config. The setters are abstract for a subclass to implement, while the getters return the
 * stored fields. The static methods inflate that layout or wrap an existing view, with or without
 * an explicit binding component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.adapter.DataSourceAdapter;
import com.tormenix.bodyscale.ui.dialog.DataSourcesDialog;
import com.tormenix.bodyscale.viewmodel.DataSourceViewModel;
import com.tormenix.common.databinding.IncludeDialogTopViewBinding;

public abstract class DialogDataSourcesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogDataSourcesRv;

  /**
   * The included layout is exposed as its own binding object, so its child views are reached
   * through this field rather than directly on this class.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogDataSourcesTopView;

  /**
   * These fields hold the values last passed to the setters and stay null until one is called.
   */
  @Bindable
  protected DataSourceViewModel mState;

  @Bindable
  protected DataSourceAdapter mAdapter;

  @Bindable
  protected DataSourcesDialog.DataSourcesConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected DialogDataSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialogDataSourcesRv, IncludeDialogTopViewBinding dialogDataSourcesTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDataSourcesRv = dialogDataSourcesRv;
    this.dialogDataSourcesTopView = dialogDataSourcesTopView;
  }

  public abstract void setState(@Nullable DataSourceViewModel state);

  @Nullable
  public DataSourceViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable DataSourceAdapter adapter);

  @Nullable
  public DataSourceAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable DataSourcesDialog.DataSourcesConfig config);

  @Nullable
  public DataSourcesDialog.DataSourcesConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static DialogDataSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDataSourcesBinding>inflateInternal(inflater, R.layout.dialog_data_sources, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDataSourcesBinding>inflateInternal(inflater, R.layout.dialog_data_sources, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_data_sources instead of inflating a new one.
   */
  public static DialogDataSourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataSourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class.
    return (DialogDataSourcesBinding)bind(component, view, R.layout.dialog_data_sources);
  }
}
