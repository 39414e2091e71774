/*
 * Declares the binding type for the dialog_act_type_pic_lib layout, holding the included top-view
 * binding, the RecyclerView and three bindable variables whose setters a subclass supplies. The
 * static inflate and bind methods create instances through ViewDataBinding with this layout id,
 * using the default DataBindingComponent when the caller passes none.
 */
package com.tormenix.health.databinding;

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
import com.tormenix.health.R;
import com.tormenix.health.act.adapters.ActTypePicAdapter;
import com.tormenix.health.act.dialog.ActTypePicLibDialog;
import com.tormenix.health.act.viewmodel.ActTypePicLibViewModel;

public abstract class DialogActTypePicLibBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDialogTopViewBinding dialogTypeTopView;

  @NonNull
  public final RecyclerView rcvContent;

  /**
   * These fields are written by the subclass setters and read back unchanged by the getters below.
   */
  @Bindable
  protected ActTypePicLibViewModel mState;

  @Bindable
  protected ActTypePicLibDialog.ActTypePicLibConfig mConfig;

  @Bindable
  protected ActTypePicAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected DialogActTypePicLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDialogTopViewBinding dialogTypeTopView, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTypeTopView = dialogTypeTopView;
    this.rcvContent = rcvContent;
  }

  public abstract void setState(@Nullable ActTypePicLibViewModel state);

  @Nullable
  public ActTypePicLibViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable ActTypePicLibDialog.ActTypePicLibConfig config);

  @Nullable
  public ActTypePicLibDialog.ActTypePicLibConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable ActTypePicAdapter adapter);

  @Nullable
  public ActTypePicAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogActTypePicLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActTypePicLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActTypePicLibBinding>inflateInternal(inflater, R.layout.dialog_act_type_pic_lib, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActTypePicLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActTypePicLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActTypePicLibBinding>inflateInternal(inflater, R.layout.dialog_act_type_pic_lib, null, false, component);
  }

  public static DialogActTypePicLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActTypePicLibBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding library pick the binding class for this view before the
    // cast.
    return (DialogActTypePicLibBinding)bind(component, view, R.layout.dialog_act_type_pic_lib);
  }
}
