/*
 * Abstract binding for the signup privacy tip layout. It exposes six views as final fields and
 * holds a view-model state and a dialog config. Its static inflate and bind factories all use
 * R.layout.layout_signup_privacy_tip through the data binding runtime, which supplies the concrete
 * subclass. The setters are abstract, so storing a value and scheduling a rebind belong to that
 * subclass, while the getters here simply return the stored fields.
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
import com.tormenix.login.dialog.SignupPrivacyTip;
import com.tormenix.login.viewmodel.SignupPrivacyTipViewModel;

public abstract class LayoutSignupPrivacyTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView generalContentHTv;

  @NonNull
  public final AppCompatTextView generalHCancelTv;

  @NonNull
  public final AppCompatTextView generalHConfirmTv;

  @NonNull
  public final View generalHLine;

  @NonNull
  public final AppCompatTextView generalTitleHTv;

  @NonNull
  public final View generalVLine;

  /**
   * Written by the subclass's setters and read by the getters. Both may be null until they are
   * set.
   */
  @Bindable
  protected SignupPrivacyTipViewModel mState;

  @Bindable
  protected SignupPrivacyTip.SignupPrivacyTipConfig mConfig;

  /**
   * The runtime passes the views it found in the inflated layout, so these fields reference views
   * from that same inflation.
   */
  protected LayoutSignupPrivacyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView generalContentHTv, AppCompatTextView generalHCancelTv,
      AppCompatTextView generalHConfirmTv, View generalHLine, AppCompatTextView generalTitleHTv,
      View generalVLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalContentHTv = generalContentHTv;
    this.generalHCancelTv = generalHCancelTv;
    this.generalHConfirmTv = generalHConfirmTv;
    this.generalHLine = generalHLine;
    this.generalTitleHTv = generalTitleHTv;
    this.generalVLine = generalVLine;
  }

  public abstract void setState(@Nullable SignupPrivacyTipViewModel state);

  @Nullable
  public SignupPrivacyTipViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SignupPrivacyTip.SignupPrivacyTipConfig config);

  @Nullable
  public SignupPrivacyTip.SignupPrivacyTipConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the process-wide default component. When attachToParent is true, parent must be non-null
   * for the view to be added to it.
   */
  @NonNull
  public static LayoutSignupPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignupPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, so changing the layout resource only requires updating
    // this call and the matching one below.
    return ViewDataBinding.<LayoutSignupPrivacyTipBinding>inflateInternal(inflater, R.layout.layout_signup_privacy_tip, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSignupPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignupPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root view is returned unattached and
    // without parent layout params.
    return ViewDataBinding.<LayoutSignupPrivacyTipBinding>inflateInternal(inflater, R.layout.layout_signup_privacy_tip, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LayoutSignupPrivacyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignupPrivacyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by layout id, and the cast assumes the result matches
    // this class.
    return (LayoutSignupPrivacyTipBinding)bind(component, view, R.layout.layout_signup_privacy_tip);
  }
}
