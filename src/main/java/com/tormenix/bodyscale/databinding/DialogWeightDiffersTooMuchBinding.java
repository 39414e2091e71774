/*
 * Declares the typed binding for the weight-differs-too-much dialog layout. It holds six public
 * views (three text views, an image and two plain View lines) and one bindable
 * WeightDiffersTooMuchConfig. Static factories inflate or bind
 * R.layout.dialog_weight_differs_too_much. It has no state variable: the config is given through
 * the abstract setConfig, and getConfig returns the last stored value, possibly null.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog;

public abstract class DialogWeightDiffersTooMuchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogWeightTooMuchContentTv;

  @NonNull
  public final AppCompatImageView dialogWeightTooMuchIv;

  @NonNull
  public final AppCompatTextView dialogWeightTooMuchLineMeTv;

  @NonNull
  public final AppCompatTextView dialogWeightTooMuchLineMemberTv;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogWeightTooMuchLineOne;

  @NonNull
  public final View dialogWeightTooMuchLineTwo;

  /**
   * Last config passed to setConfig, which stays null until one is set.
   */
  @Bindable
  protected WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig mConfig;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored as given
   * in parameter order.
   */
  protected DialogWeightDiffersTooMuchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dialogWeightTooMuchContentTv,
      AppCompatImageView dialogWeightTooMuchIv, AppCompatTextView dialogWeightTooMuchLineMeTv,
      AppCompatTextView dialogWeightTooMuchLineMemberTv, View dialogWeightTooMuchLineOne,
      View dialogWeightTooMuchLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogWeightTooMuchContentTv = dialogWeightTooMuchContentTv;
    this.dialogWeightTooMuchIv = dialogWeightTooMuchIv;
    this.dialogWeightTooMuchLineMeTv = dialogWeightTooMuchLineMeTv;
    this.dialogWeightTooMuchLineMemberTv = dialogWeightTooMuchLineMemberTv;
    this.dialogWeightTooMuchLineOne = dialogWeightTooMuchLineOne;
    this.dialogWeightTooMuchLineTwo = dialogWeightTooMuchLineTwo;
  }

  public abstract void setConfig(
      @Nullable WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig config);

  @Nullable
  public WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogWeightDiffersTooMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeightDiffersTooMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and with false root only provides
    // layout params.
    return ViewDataBinding.<DialogWeightDiffersTooMuchBinding>inflateInternal(inflater, R.layout.dialog_weight_differs_too_much, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeightDiffersTooMuchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeightDiffersTooMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogWeightDiffersTooMuchBinding>inflateInternal(inflater, R.layout.dialog_weight_differs_too_much, null, false, component);
  }

  public static DialogWeightDiffersTooMuchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeightDiffersTooMuchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for an existing view, and the result
    // is cast to this type.
    return (DialogWeightDiffersTooMuchBinding)bind(component, view, R.layout.dialog_weight_differs_too_much);
  }
}
