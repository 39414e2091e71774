/*
 * Declares the typed handle for the dialog_reply_to_comment layout. It exposes the reply edit text
 * and holds the bound ReplyToCommentViewModel and ReplyToCommentConfig, with abstract setters that
 * the subclass implements to trigger a rebind. The static inflate overloads reach
 * ViewDataBinding.inflateInternal, and bind reaches ViewDataBinding.bind, both with
 * R.layout.dialog_reply_to_comment. They use the default component unless a deprecated overload is
 * given one.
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
import com.tormenix.module_community.dialog.ReplyToCommentDialog;
import com.tormenix.module_community.dialog.ReplyToCommentViewModel;
import com.tormenix.module_community.view.MaxByteLengthEditText;

public abstract class DialogReplyToCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaxByteLengthEditText tvDialogReply;

  /**
   * The subclass reads this for every view update and for storing typed text. It is null until
   * setState runs.
   */
  @Bindable
  protected ReplyToCommentViewModel mState;

  /**
   * The subclass reads this only when the root or the image is clicked. While it is null, both
   * clicks are ignored.
   */
  @Bindable
  protected ReplyToCommentDialog.ReplyToCommentConfig mConfig;

  /**
   * The subclass passes 4 as _localFieldCount, one for each observed view-model field, and passes
   * the edit text from slot 1 of its mapped view array.
   */
  protected DialogReplyToCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxByteLengthEditText tvDialogReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogReply = tvDialogReply;
  }

  public abstract void setState(@Nullable ReplyToCommentViewModel state);

  @Nullable
  public ReplyToCommentViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ReplyToCommentDialog.ReplyToCommentConfig config);

  @Nullable
  public ReplyToCommentDialog.ReplyToCommentConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogReplyToCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyToCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReplyToCommentBinding>inflateInternal(inflater, R.layout.dialog_reply_to_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplyToCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add it to a window or view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyToCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReplyToCommentBinding>inflateInternal(inflater, R.layout.dialog_reply_to_comment, null, false, component);
  }

  @NonNull
  public static DialogReplyToCommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_reply_to_comment layout, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyToCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReplyToCommentBinding)bind(component, view, R.layout.dialog_reply_to_comment);
  }
}
