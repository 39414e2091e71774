/*
 * Declares the two text views and the bindable state and config variables of the
 * dialog_change_email_success layout. Bindings come only from the static inflate and bind methods.
 * These pass this layout id to ViewDataBinding helpers and cast the result to this abstract type,
 * so the object is a subclass instance. The subclass decides what setState and setConfig do; the
 * getters here return the stored fields.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.dialogs.ChangeEmailSuccessDialog;
import com.tormenix.health.ui.dialogs.ChangeEmailSuccessViewModel;

public abstract class DialogChangeEmailSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDialogMsg;

  @NonNull
  public final AppCompatTextView tvDialogOk;

  @Bindable
  protected ChangeEmailSuccessViewModel mState;

  /**
   * The subclass reads this when the OK view is tapped and calls its confirmEvent.
   */
  @Bindable
  protected ChangeEmailSuccessDialog.ChangeEmailSuccessConfig mConfig;

  /**
   * The text views arrive already cast by the subclass from its bindings array.
   */
  protected DialogChangeEmailSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDialogMsg, AppCompatTextView tvDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogOk = tvDialogOk;
  }

  public abstract void setState(@Nullable ChangeEmailSuccessViewModel state);

  @Nullable
  public ChangeEmailSuccessViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ChangeEmailSuccessDialog.ChangeEmailSuccessConfig config);

  @Nullable
  public ChangeEmailSuccessDialog.ChangeEmailSuccessConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeEmailSuccessBinding>inflateInternal(inflater, R.layout.dialog_change_email_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params from the XML are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeEmailSuccessBinding>inflateInternal(inflater, R.layout.dialog_change_email_success, null, false, component);
  }

  @NonNull
  public static DialogChangeEmailSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeEmailSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChangeEmailSuccessBinding)bind(component, view, R.layout.dialog_change_email_success);
  }
}
