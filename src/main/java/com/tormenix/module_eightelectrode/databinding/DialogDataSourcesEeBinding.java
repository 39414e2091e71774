/*
 * Declares the typed handle for the data sources dialog layout. It holds two view references that
 * are fixed at construction: a list and an included top bar. It also declares three bindable
 * variables (state, adapter, config), and a subclass supplies their setters. Callers get an
 * instance through inflate or bind, which load or wrap the dialog_data_sources_ee layout and
 * return the concrete binding, and then push the variables in through the setters.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.DataSourceAdapter;
import com.tormenix.module_eightelectrode.ui.dialogfragment.DataSourcesDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.DataSourceViewModel;

public abstract class DialogDataSourcesEeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogDataSourcesRv;

  @NonNull
  public final IncludeDialogTopViewBinding dialogDataSourcesTopView;

  @Bindable
  protected DataSourceViewModel mState;

  @Bindable
  protected DataSourceAdapter mAdapter;

  @Bindable
  protected DataSourcesDialog.DataSourcesConfig mConfig;

  /**
   * Only the subclass calls this, passing the views it pulled out of the inflated hierarchy; both
   * view fields are final, so they stay fixed for the life of the binding.
   */
  protected DialogDataSourcesEeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialogDataSourcesRv, IncludeDialogTopViewBinding dialogDataSourcesTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDataSourcesRv = dialogDataSourcesRv;
    this.dialogDataSourcesTopView = dialogDataSourcesTopView;
  }

  /**
   * The subclass decides whether a new value marks the binding dirty; the getter below only reads
   * the protected field, so it returns null until a setter has stored something.
   */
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

  @NonNull
  public static DialogDataSourcesEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so binding adapters set up there
    // apply; the overload that takes a component does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataSourcesEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDataSourcesEeBinding>inflateInternal(inflater, R.layout.dialog_data_sources_ee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataSourcesEeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataSourcesEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<DialogDataSourcesEeBinding>inflateInternal(inflater, R.layout.dialog_data_sources_ee, null, false, component);
  }

  public static DialogDataSourcesEeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataSourcesEeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_data_sources_ee; the cast holds only for
    // views of that layout.
    return (DialogDataSourcesEeBinding)bind(component, view, R.layout.dialog_data_sources_ee);
  }
}
