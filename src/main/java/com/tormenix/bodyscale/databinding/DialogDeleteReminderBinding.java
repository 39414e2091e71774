/*
 * Declares typed view handles and bindable state and config for the delete-reminder dialog layout,
 * plus static factories that inflate or bind that layout and return the concrete binding.
 * Subclasses implement setState and setConfig and decide whether a change schedules a rebind. The
 * getters return the protected fields those setters write. Each overload without a component
 * parameter delegates to its counterpart using the default component.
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

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.DeleteReminderDialog;
import com.tormenix.bodyscale.ui.fragments.DeleteReminderViewModel;

public abstract class DialogDeleteReminderBinding extends ViewDataBinding {
  @NonNull
  public final View bgDialog;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogConfirm;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  @Bindable
  protected DeleteReminderViewModel mState;

  @Bindable
  protected DeleteReminderDialog.DeleteReminderConfig mConfig;

  /**
   * Receives views the subclass has already resolved from the layout; these final fields stay
   * fixed for the binding's lifetime.
   */
  protected DialogDeleteReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDialog, AppCompatTextView tvDialogCancel, AppCompatTextView tvDialogConfirm,
      AppCompatTextView tvDialogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialog = bgDialog;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogMsg = tvDialogMsg;
  }

  public abstract void setState(@Nullable DeleteReminderViewModel state);

  @Nullable
  public DeleteReminderViewModel getState() {
    return mState;
  }

  /**
   * The implementation decides whether a new config triggers a rebind; the getter below only
   * returns the stored value.
   */
  public abstract void setConfig(@Nullable DeleteReminderDialog.DeleteReminderConfig config);

  @Nullable
  public DeleteReminderDialog.DeleteReminderConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogDeleteReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DialogDeleteReminderBinding>inflateInternal(inflater, R.layout.dialog_delete_reminder, null, false, component);
  }

  @NonNull
  public static DialogDeleteReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root; with a null root, no parent layout
    // params are applied.
    return ViewDataBinding.<DialogDeleteReminderBinding>inflateInternal(inflater, R.layout.dialog_delete_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already-inflated view by this layout's id instead of inflating a
    // new one.
    return (DialogDeleteReminderBinding)bind(component, view, R.layout.dialog_delete_reminder);
  }
}
