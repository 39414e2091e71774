/*
 * Declares the data-binding contract for the captcha check dialog layout. It holds the six views
 * the layout exposes by ID, the two bindable variables (a view model and a dialog config), and the
 * factory methods that inflate or bind that layout. The variable setters are abstract, so a
 * concrete subclass decides whether and how each assignment schedules a rebind. Every inflate and
 * bind overload ends in the data-binding library with the same layout resource, and the overloads
 * without a component argument pass the library's default component.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.PuzzleCaptchaView;
import com.tormenix.common.view.RoundedThumbSeekBar;
import com.tormenix.login.R;
import com.tormenix.login.dialog.CaptchaCheckDialog;
import com.tormenix.login.viewmodel.CaptchaCheckViewModel;

/**
 * Abstract so callers can depend on the view fields and accessors, while the subclass owns the
 * dirty-flag tracking and the binding logic.
 */
public abstract class DialogCaptchaCheckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslPazzle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PuzzleCaptchaView pazzleView;

  @NonNull
  public final RoundedThumbSeekBar seekBar;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the last value given to setState; getState returns it as is, which is null until a state
   * is set.
   */
  @Bindable
  protected CaptchaCheckViewModel mState;

  /**
   * Read when bindings run, to supply the puzzle listener and the close action; it may be null.
   */
  @Bindable
  protected CaptchaCheckDialog.CaptchaCheckConfig mConfig;

  /**
   * Stores the views the caller has already located as final fields; _localFieldCount goes
   * straight to the superclass, which uses it to size its tracking of observed fields.
   */
  protected DialogCaptchaCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslPazzle, ImageView imgClose, PuzzleCaptchaView pazzleView,
      RoundedThumbSeekBar seekBar, TextView tvErrorText, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslPazzle = cslPazzle;
    this.imgClose = imgClose;
    this.pazzleView = pazzleView;
    this.seekBar = seekBar;
    this.tvErrorText = tvErrorText;
    this.tvTip = tvTip;
  }

  public abstract void setState(@Nullable CaptchaCheckViewModel state);

  @Nullable
  public CaptchaCheckViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CaptchaCheckDialog.CaptchaCheckConfig config);

  @Nullable
  public CaptchaCheckDialog.CaptchaCheckConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogCaptchaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; the default component
    // supplies any component-based binding adapters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaptchaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths use dialog_captcha_check, so the binding returned always matches that
    // layout.
    return ViewDataBinding.<DialogCaptchaCheckBinding>inflateInternal(inflater, R.layout.dialog_captcha_check, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCaptchaCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaptchaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<DialogCaptchaCheckBinding>inflateInternal(inflater, R.layout.dialog_captcha_check, null, false, component);
  }

  @NonNull
  public static DialogCaptchaCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaptchaCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_captcha_check, since the library
    // picks the binding class from the layout ID.
    return (DialogCaptchaCheckBinding)bind(component, view, R.layout.dialog_captcha_check);
  }
}
