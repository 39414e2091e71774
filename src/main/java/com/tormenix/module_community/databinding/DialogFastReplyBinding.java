/*
 * Declares the typed handle for the dialog_fast_reply layout. It exposes the reply edit text and
 * holds the bound FastReplyViewModel and FastReplyConfig. Their setters are abstract, so the
 * subclass decides how a new value reaches the views. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.dialog_fast_reply, using the default
 * component unless one is passed to a deprecated overload.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.R;
import com.tormenix.module_community.dialog.FastReplyDialog;
import com.tormenix.module_community.dialog.FastReplyViewModel;
import com.tormenix.module_community.view.MaxByteLengthEditText;

public abstract class DialogFastReplyBinding extends ViewDataBinding {
  @NonNull
  public final MaxByteLengthEditText tvDialogReply;

  /**
   * Read by the subclass when it binds views and when it stores typed text. It stays null until
   * setState is called.
   */
  @Bindable
  protected FastReplyViewModel mState;

  /**
   * The subclass reads this only when a click arrives, and a null value makes that click do
   * nothing.
   */
  @Bindable
  protected FastReplyDialog.FastReplyConfig mConfig;

  /**
   * The subclass passes 2 as _localFieldCount, one for each observed field, and passes the edit
   * text from slot 1 of its mapped view array.
   */
  protected DialogFastReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxByteLengthEditText tvDialogReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogReply = tvDialogReply;
  }

  public abstract void setState(@Nullable FastReplyViewModel state);

  @Nullable
  public FastReplyViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FastReplyDialog.FastReplyConfig config);

  @Nullable
  public FastReplyDialog.FastReplyConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for layout params, and attaches the view to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFastReplyBinding>inflateInternal(inflater, R.layout.dialog_fast_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFastReplyBinding>inflateInternal(inflater, R.layout.dialog_fast_reply, null, false, component);
  }

  @NonNull
  public static DialogFastReplyBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated dialog_fast_reply layout, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFastReplyBinding)bind(component, view, R.layout.dialog_fast_reply);
  }
}
