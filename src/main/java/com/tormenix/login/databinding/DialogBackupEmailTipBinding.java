/*
 * Declares the data-binding class for the backup-email tip dialog layout. It holds five public
 * view fields, a BackupEmailTipViewModel state and a BackupEmailTipDialog.BackupEmailTipConfig
 * config. The setters are abstract, so the concrete subclass can mark what changed and schedule a
 * rebind, while the getters only return the last value set. The static inflate and bind methods
 * resolve R.layout.dialog_backup_email_tip through ViewDataBinding.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;
import com.tormenix.login.ui.dialog.BackupEmailTipDialog;
import com.tormenix.login.ui.dialog.BackupEmailTipViewModel;
import com.tormenix.module.view.DragPointView;

public abstract class DialogBackupEmailTipBinding extends ViewDataBinding {
  @NonNull
  public final DragPointView dragPoint;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogConfirm;

  @NonNull
  public final AppCompatTextView tvDialogEmail;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  /**
   * Read by the subclass during binding; null until setState is called.
   */
  @Bindable
  protected BackupEmailTipViewModel mState;

  /**
   * Read both during binding and when a click happens; null until setConfig is called.
   */
  @Bindable
  protected BackupEmailTipDialog.BackupEmailTipConfig mConfig;

  /**
   * Subclasses pass in views already resolved from the layout, plus the number of observable
   * fields they track.
   */
  protected DialogBackupEmailTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragPointView dragPoint, AppCompatTextView tvDialogCancel,
      AppCompatTextView tvDialogConfirm, AppCompatTextView tvDialogEmail,
      AppCompatTextView tvDialogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragPoint = dragPoint;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogEmail = tvDialogEmail;
    this.tvDialogMsg = tvDialogMsg;
  }

  /**
   * The subclass stores the value in mState, marks it dirty and requests a rebind; setVariable
   * with BR.state is routed here as well.
   */
  public abstract void setState(@Nullable BackupEmailTipViewModel state);

  /**
   * Returns null before the first setState, or after setState(null).
   */
  @Nullable
  public BackupEmailTipViewModel getState() {
    return mState;
  }

  /**
   * The config supplies the click callbacks and the drag listener; with a null config, clicks in
   * the subclass do nothing.
   */
  public abstract void setConfig(@Nullable BackupEmailTipDialog.BackupEmailTipConfig config);

  @Nullable
  public BackupEmailTipDialog.BackupEmailTipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogBackupEmailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding-adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackupEmailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; inflates the layout into root and attaches it when attachToRoot is true.
    return ViewDataBinding.<DialogBackupEmailTipBinding>inflateInternal(inflater, R.layout.dialog_backup_email_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackupEmailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackupEmailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<DialogBackupEmailTipBinding>inflateInternal(inflater, R.layout.dialog_backup_email_tip, null, false, component);
  }

  @NonNull
  public static DialogBackupEmailTipBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackupEmailTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.dialog_backup_email_tip.
    return (DialogBackupEmailTipBinding)bind(component, view, R.layout.dialog_backup_email_tip);
  }
}
