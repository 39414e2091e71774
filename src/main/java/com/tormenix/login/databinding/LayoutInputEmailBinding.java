/*
 * Declares the typed base for the layout_input_email data-binding layout: three views (a validity
 * icon, a label and an email edit text) plus eleven bindable variables read by the layout. The
 * setters are abstract, so a subclass provides how each value is stored and applied. Each getter
 * just returns the matching protected field. Instances are obtained through the static inflate and
 * bind methods, which pass the layout id and a binding component to ViewDataBinding. The
 * non-deprecated overloads use DataBindingUtil's default component.
 */
package com.tormenix.login.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;

public abstract class LayoutInputEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivEmailValid;

  @NonNull
  public final AppCompatTextView actvEmailLabel;

  @NonNull
  public final AppCompatEditText inputEmail;

  /**
   * All variables use boxed or reference types, so each may be null. Every getter returns null
   * until its setter has run.
   */
  @Bindable
  protected Boolean mEmailHasFocus;

  /**
   * The variable holds the ObservableField itself rather than a String, so changes made through
   * that field can reach the layout without setInputEmail being called again.
   */
  @Bindable
  protected ObservableField<String> mInputEmail;

  @Bindable
  protected Long mSetEmailSelectionLast;

  @Bindable
  protected View.OnFocusChangeListener mEmailFocusListener;

  @Bindable
  protected Boolean mEmailSupportYKB;

  @Bindable
  protected Boolean mEmailCorrectionState;

  @Bindable
  protected Drawable mInputNormalBg;

  @Bindable
  protected Boolean mEnableLabel;

  @Bindable
  protected Float mBgPaddingHorizontal;

  @Bindable
  protected Boolean mDisableAutoFill;

  @Bindable
  protected Boolean mNoUnicodeForEdittext;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots to track. The
   * three views arrive already found, so this constructor does no lookup itself.
   */
  protected LayoutInputEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivEmailValid, AppCompatTextView actvEmailLabel,
      AppCompatEditText inputEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivEmailValid = acivEmailValid;
    this.actvEmailLabel = actvEmailLabel;
    this.inputEmail = inputEmail;
  }

  public abstract void setEmailHasFocus(@Nullable Boolean emailHasFocus);

  @Nullable
  public Boolean getEmailHasFocus() {
    return mEmailHasFocus;
  }

  public abstract void setInputEmail(@Nullable ObservableField<String> inputEmail);

  @Nullable
  public ObservableField<String> getInputEmail() {
    return mInputEmail;
  }

  public abstract void setSetEmailSelectionLast(@Nullable Long setEmailSelectionLast);

  @Nullable
  public Long getSetEmailSelectionLast() {
    return mSetEmailSelectionLast;
  }

  public abstract void setEmailFocusListener(@Nullable View.OnFocusChangeListener emailFocusListener);

  @Nullable
  public View.OnFocusChangeListener getEmailFocusListener() {
    return mEmailFocusListener;
  }

  public abstract void setEmailSupportYKB(@Nullable Boolean emailSupportYKB);

  @Nullable
  public Boolean getEmailSupportYKB() {
    return mEmailSupportYKB;
  }

  public abstract void setEmailCorrectionState(@Nullable Boolean emailCorrectionState);

  @Nullable
  public Boolean getEmailCorrectionState() {
    return mEmailCorrectionState;
  }

  public abstract void setInputNormalBg(@Nullable Drawable inputNormalBg);

  @Nullable
  public Drawable getInputNormalBg() {
    return mInputNormalBg;
  }

  public abstract void setEnableLabel(@Nullable Boolean enableLabel);

  @Nullable
  public Boolean getEnableLabel() {
    return mEnableLabel;
  }

  public abstract void setBgPaddingHorizontal(@Nullable Float bgPaddingHorizontal);

  @Nullable
  public Float getBgPaddingHorizontal() {
    return mBgPaddingHorizontal;
  }

  public abstract void setDisableAutoFill(@Nullable Boolean disableAutoFill);

  @Nullable
  public Boolean getDisableAutoFill() {
    return mDisableAutoFill;
  }

  public abstract void setNoUnicodeForEdittext(@Nullable Boolean noUnicodeForEdittext);

  @Nullable
  public Boolean getNoUnicodeForEdittext() {
    return mNoUnicodeForEdittext;
  }

  @NonNull
  public static LayoutInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_input_email with the given root and attach flag and returns
    // the binding created for it. The component is passed through for use by binding adapters.
    return ViewDataBinding.<LayoutInputEmailBinding>inflateInternal(inflater, R.layout.layout_input_email, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<LayoutInputEmailBinding>inflateInternal(inflater, R.layout.layout_input_email, null, false, component);
  }

  @NonNull
  public static LayoutInputEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_input_email. The layout id is passed so
    // that ViewDataBinding can create the binding for that layout.
    return (LayoutInputEmailBinding)bind(component, view, R.layout.layout_input_email);
  }
}
