/*
 * Declares the typed binding for the common tip dialog layout. It holds two text views, a nested
 * binding for an included top view and one bindable CommonTipViewModel state. Static factories
 * inflate or bind R.layout.dialog_tip_common_style. The state arrives through the abstract
 * setState of a concrete subclass, which controls when the texts update, and getState returns the
 * last stored value, possibly null.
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
import com.tormenix.bodyscale.viewmodel.CommonTipViewModel;
import com.tormenix.common.databinding.IncludeDialogTopViewBinding;

public abstract class DialogTipCommonStyleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogTipCommonContentTv;

  @NonNull
  public final AppCompatTextView dialogTipCommonTitleTv;

  /**
   * This is a binding object for an included layout rather than a plain view, and that layout's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogTipCommonView;

  @Bindable
  protected CommonTipViewModel mState;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots, and the remaining
   * arguments are stored unchanged.
   */
  protected DialogTipCommonStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogTipCommonContentTv, AppCompatTextView dialogTipCommonTitleTv,
      IncludeDialogTopViewBinding dialogTipCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTipCommonContentTv = dialogTipCommonContentTv;
    this.dialogTipCommonTitleTv = dialogTipCommonTitleTv;
    this.dialogTipCommonView = dialogTipCommonView;
  }

  public abstract void setState(@Nullable CommonTipViewModel state);

  @Nullable
  public CommonTipViewModel getState() {
    return mState;
  }

  @NonNull
  public static DialogTipCommonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCommonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<DialogTipCommonStyleBinding>inflateInternal(inflater, R.layout.dialog_tip_common_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipCommonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCommonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogTipCommonStyleBinding>inflateInternal(inflater, R.layout.dialog_tip_common_style, null, false, component);
  }

  public static DialogTipCommonStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipCommonStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the existing view, and the result
    // is cast to this type.
    return (DialogTipCommonStyleBinding)bind(component, view, R.layout.dialog_tip_common_style);
  }
}
