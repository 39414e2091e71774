/*
 * Declares the public face of the message loading dialog binding: a logo image, a loading image
 * and a message text view, plus a bindable MessageLoadingViewModel. Static helpers either inflate
 * the dialog_message_loading layout or bind an existing view through ViewDataBinding.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.dialog.MessageLoadingViewModel;

public abstract class DialogMessageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogLogo;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tvDialogMsg;

  @Bindable
  protected MessageLoadingViewModel mState;

  /**
   * Subclasses pass in the views they have located. _localFieldCount sizes the table of observable
   * fields the binding can watch.
   */
  protected DialogMessageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogLogo, ImageView loading, TextView tvDialogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogLogo = ivDialogLogo;
    this.loading = loading;
    this.tvDialogMsg = tvDialogMsg;
  }

  /**
   * Left abstract so the concrete binding can pair storing the value with marking itself dirty.
   * getState only returns the stored field.
   */
  public abstract void setState(@Nullable MessageLoadingViewModel State);

  @Nullable
  public MessageLoadingViewModel getState() {
    return mState;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app has set one.
   */
  @NonNull
  public static DialogMessageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageLoadingBinding>inflateInternal(inflater, R.layout.dialog_message_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageLoadingBinding>inflateInternal(inflater, R.layout.dialog_message_loading, null, false, component);
  }

  /**
   * The layout id tells the binding lookup which binding to create for this view tree.
   */
  public static DialogMessageLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageLoadingBinding)bind(component, view, R.layout.dialog_message_loading);
  }
}
