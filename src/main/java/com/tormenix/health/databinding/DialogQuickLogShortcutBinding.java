/*
 * Holds typed references to the six views of the dialog_quick_log_shortcut layout, among them a
 * blur overlay, a close icon, a prompt, a divider and a content RecyclerView. It also carries
 * bindable state, ShortcutConfig and QLShortcutAdapter variables. Static inflate and bind methods
 * pass the layout id to ViewDataBinding to build the concrete subclass, whose setters store each
 * variable and schedule the matching view updates.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.tormenix.health.ui.adapters.QLShortcutAdapter;
import com.tormenix.health.ui.home.dialog.QLShortcutViewModel;
import com.tormenix.health.ui.home.dialog.QuickLogDialog;

/**
 * All six view fields are assigned once in the constructor and never change; the variables begin
 * as null.
 */
public abstract class DialogQuickLogShortcutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBlurOverlay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatImageView vBlur;

  @NonNull
  public final View vDivider;

  /**
   * Written only by the subclass setters and read back by the getters.
   */
  @Bindable
  protected QLShortcutViewModel mState;

  @Bindable
  protected QuickLogDialog.ShortcutConfig mConfig;

  @Bindable
  protected QLShortcutAdapter mAdapter;

  /**
   * Views are passed in the order the subclass pulls them from its bindings array.
   */
  protected DialogQuickLogShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBlurOverlay, AppCompatImageView ivClose,
      RecyclerView rcvContent, AppCompatTextView tvPrompt, AppCompatImageView vBlur, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBlurOverlay = cslBlurOverlay;
    this.ivClose = ivClose;
    this.rcvContent = rcvContent;
    this.tvPrompt = tvPrompt;
    this.vBlur = vBlur;
    this.vDivider = vDivider;
  }

  /**
   * Abstract; the subclass stores the value and flags the views that depend on it.
   */
  public abstract void setState(@Nullable QLShortcutViewModel state);

  @Nullable
  public QLShortcutViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable QuickLogDialog.ShortcutConfig config);

  @Nullable
  public QuickLogDialog.ShortcutConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable QLShortcutAdapter adapter);

  @Nullable
  public QLShortcutAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component, so whatever was given to DataBindingUtil.setDefaultComponent
   * reaches the binding.
   */
  @NonNull
  public static DialogQuickLogShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to inflateInternal untouched.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogShortcutBinding>inflateInternal(inflater, R.layout.dialog_quick_log_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickLogShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is supplied, so the view comes back unattached.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogShortcutBinding>inflateInternal(inflater, R.layout.dialog_quick_log_shortcut, null, false, component);
  }

  @NonNull
  public static DialogQuickLogShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding around an existing view, which must have been inflated from
   * dialog_quick_log_shortcut.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuickLogShortcutBinding)bind(component, view, R.layout.dialog_quick_log_shortcut);
  }
}
