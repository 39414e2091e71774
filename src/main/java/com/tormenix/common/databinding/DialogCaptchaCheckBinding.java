/*
 * Defines the data-binding contract for the dialog_captcha_check layout. It holds six typed view
 * references and two bindable variables: a CaptchaCheckViewModel state and a
 * CaptchaCheckDialog.CaptchaCheckConfig config. Subclasses implement the two setters, which decide
 * whether a change triggers a rebind, while the getters just return the last stored value. The
 * static factories inflate R.layout.dialog_captcha_check or bind an existing view, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;
import com.tormenix.login.dialog.CaptchaCheckDialog;
import com.tormenix.login.viewmodel.CaptchaCheckViewModel;
import com.tormenix.common.view.PuzzleCaptchaView;
import com.tormenix.common.view.RoundedThumbSeekBar;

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
   * Holds the last value given to setState, or null if none has been set. It is read through
   * getState.
   */
  @Bindable
  protected CaptchaCheckViewModel mState;

  /**
   * Holds the last value given to setConfig. The subclass reads it during binding and in the
   * close-button click callback.
   */
  @Bindable
  protected CaptchaCheckDialog.CaptchaCheckConfig mConfig;

  /**
   * Only subclasses call this constructor, passing views already cast from the mapped array and
   * their observable field count.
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

  /**
   * Implementations store state into mState and choose whether it schedules a rebind.
   */
  public abstract void setState(@Nullable CaptchaCheckViewModel state);

  @Nullable
  public CaptchaCheckViewModel getState() {
    return mState;
  }

  /**
   * Implementations store config into mConfig. In DialogCaptchaCheckBindingImpl this marks the
   * config flag and requests a rebind.
   */
  public abstract void setConfig(@Nullable CaptchaCheckDialog.CaptchaCheckConfig config);

  @Nullable
  public CaptchaCheckDialog.CaptchaCheckConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogCaptchaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the component overload so there is one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCaptchaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here determines which binding class inflateInternal returns, and that
    // class is then cast to this type.
    return ViewDataBinding.<DialogCaptchaCheckBinding>inflateInternal(inflater, R.layout.dialog_captcha_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCaptchaCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCaptchaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<DialogCaptchaCheckBinding>inflateInternal(inflater, R.layout.dialog_captcha_check, null, false, component);
  }

  @NonNull
  public static DialogCaptchaCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCaptchaCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_captcha_check, because binding is resolved from
    // that layout id.
    return (DialogCaptchaCheckBinding)bind(component, view, R.layout.dialog_captcha_check);
  }
}
