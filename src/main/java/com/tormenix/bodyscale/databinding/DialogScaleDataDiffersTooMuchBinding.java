/*
 * Holds typed references to the four views of the dialog_scale_data_differs_too_much layout, plus
 * two bindable variables that the layout reads: a view model and a config. Callers get an instance
 * from one of the static inflate or bind methods, and every one of them passes this layout's
 * resource ID to ViewDataBinding. After that, callers supply the variables through setState and
 * setConfig. Those setters are abstract, so the concrete subclass decides which variable changes
 * trigger a rebind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog;
import com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchViewModel;

public abstract class DialogScaleDataDiffersTooMuchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDialogConfirm;

  @NonNull
  public final AppCompatImageView ivDialogUser;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  @NonNull
  public final AppCompatTextView tvDialogSelectUser;

  /**
   * Protected so the concrete subclass can assign it inside setState; getState returns the last
   * stored value, and null before any assignment.
   */
  @Bindable
  protected ScaleDataDiffersTooMuchViewModel mState;

  /**
   * Holds the object that receives the dialog's button actions; null until setConfig is called.
   */
  @Bindable
  protected ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig mConfig;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views arrive already resolved from
   * the inflated hierarchy, and the public final fields keep them for the binding's lifetime.
   */
  protected DialogScaleDataDiffersTooMuchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDialogConfirm, AppCompatImageView ivDialogUser,
      AppCompatTextView tvDialogMsg, AppCompatTextView tvDialogSelectUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogConfirm = btnDialogConfirm;
    this.ivDialogUser = ivDialogUser;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogSelectUser = tvDialogSelectUser;
  }

  public abstract void setState(@Nullable ScaleDataDiffersTooMuchViewModel state);

  @Nullable
  public ScaleDataDiffersTooMuchViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig config);

  @Nullable
  public ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters and the dialog view comes back detached.
   */
  @NonNull
  public static DialogScaleDataDiffersTooMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaleDataDiffersTooMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScaleDataDiffersTooMuchBinding>inflateInternal(inflater, R.layout.dialog_scale_data_differs_too_much, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScaleDataDiffersTooMuchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static DialogScaleDataDiffersTooMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScaleDataDiffersTooMuchBinding>inflateInternal(inflater, R.layout.dialog_scale_data_differs_too_much, null, false, component);
  }

  public static DialogScaleDataDiffersTooMuchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScaleDataDiffersTooMuchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, because
    // ViewDataBinding.bind picks the binding by that layout ID.
    return (DialogScaleDataDiffersTooMuchBinding)bind(component, view, R.layout.dialog_scale_data_differs_too_much);
  }
}
