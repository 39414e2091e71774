/*
 * Holds typed references to the views of the fragment_subuser_register layout, plus two bindable
 * variables, config and state. The views are an email input and two password inputs from included
 * layouts, a title bar binding, text and image views, an edit text, two checkboxes, divider views
 * and a constraint layout. The protected constructor receives every view already resolved and
 * stores each in a final field. The setters for config and state are abstract, while the getters
 * return the protected mConfig and mState fields. The static inflate and bind overloads mirror the
 * usual pattern: the no-component versions fetch DataBindingUtil's default component and pass
 * R.layout.fragment_subuser_register to ViewDataBinding's helpers.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.user.SubuserRegisterFragment;
import com.tormenix.health.ui.fragments.user.SubuserRegisterViewModel;
import com.tormenix.login.databinding.LayoutInputEmailBinding;
import com.tormenix.login.databinding.LayoutInputPasswordBinding;

public abstract class FragmentSubuserRegisterBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so its inner views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final LayoutInputEmailBinding cslInputEmail;

  /**
   * The same binding type is used for both password inputs; cslInputPas and cslInputPasConfirm are
   * separate instances.
   */
  @NonNull
  public final LayoutInputPasswordBinding cslInputPas;

  @NonNull
  public final LayoutInputPasswordBinding cslInputPasConfirm;

  @NonNull
  public final AppCompatTextView subUserRegisterConfirmTv;

  @NonNull
  public final AppCompatImageView subUserRegisterEmailIv;

  @NonNull
  public final View subUserRegisterEmailLine;

  @NonNull
  public final View subUserRegisterNameLine;

  /**
   * Typed as an image view even though its name ends in Tv.
   */
  @NonNull
  public final AppCompatImageView subUserRegisterNameTv;

  /**
   * The only editable text field held directly by this binding; the email and password fields live
   * inside their included bindings.
   */
  @NonNull
  public final AppCompatEditText subUserRegisterNameValueTv;

  /**
   * Two independent checkboxes are exposed: this one and subUserRegisterSubscribeCb.
   */
  @NonNull
  public final CheckBox subUserRegisterPolicyCb;

  @NonNull
  public final AppCompatTextView subUserRegisterPolicyTv;

  @NonNull
  public final AppCompatImageView subUserRegisterPwdConfirmIv;

  @NonNull
  public final AppCompatImageView subUserRegisterPwdIv;

  @NonNull
  public final View subUserRegisterPwdLine;

  @NonNull
  public final CheckBox subUserRegisterSubscribeCb;

  @NonNull
  public final AppCompatTextView subUserRegisterSubscribeTv;

  @NonNull
  public final AppCompatTextView subUserRegisterTipTv;

  /**
   * Title bar from an included layout in the common module, used through its own binding.
   */
  @NonNull
  public final PageTitleSecondLevelBinding subUserRegisterTitleBar;

  @NonNull
  public final ConstraintLayout subUserRegisterTopCl;

  /**
   * Backs the layout's config variable; stays null until a value is set and is returned as is by
   * getConfig.
   */
  @Bindable
  protected SubuserRegisterFragment.SubuserRegisterConfig mConfig;

  /**
   * Backs the layout's state variable and is returned unchanged by getState.
   */
  @Bindable
  protected SubuserRegisterViewModel mState;

  protected FragmentSubuserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputEmailBinding cslInputEmail, LayoutInputPasswordBinding cslInputPas,
      LayoutInputPasswordBinding cslInputPasConfirm, AppCompatTextView subUserRegisterConfirmTv,
      AppCompatImageView subUserRegisterEmailIv, View subUserRegisterEmailLine,
      View subUserRegisterNameLine, AppCompatImageView subUserRegisterNameTv,
      AppCompatEditText subUserRegisterNameValueTv, CheckBox subUserRegisterPolicyCb,
      AppCompatTextView subUserRegisterPolicyTv, AppCompatImageView subUserRegisterPwdConfirmIv,
      AppCompatImageView subUserRegisterPwdIv, View subUserRegisterPwdLine,
      CheckBox subUserRegisterSubscribeCb, AppCompatTextView subUserRegisterSubscribeTv,
      AppCompatTextView subUserRegisterTipTv, PageTitleSecondLevelBinding subUserRegisterTitleBar,
      ConstraintLayout subUserRegisterTopCl) {
    // _localFieldCount is passed straight to ViewDataBinding; the view arguments below are stored
    // exactly as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslInputEmail = cslInputEmail;
    this.cslInputPas = cslInputPas;
    this.cslInputPasConfirm = cslInputPasConfirm;
    this.subUserRegisterConfirmTv = subUserRegisterConfirmTv;
    this.subUserRegisterEmailIv = subUserRegisterEmailIv;
    this.subUserRegisterEmailLine = subUserRegisterEmailLine;
    this.subUserRegisterNameLine = subUserRegisterNameLine;
    this.subUserRegisterNameTv = subUserRegisterNameTv;
    this.subUserRegisterNameValueTv = subUserRegisterNameValueTv;
    this.subUserRegisterPolicyCb = subUserRegisterPolicyCb;
    this.subUserRegisterPolicyTv = subUserRegisterPolicyTv;
    this.subUserRegisterPwdConfirmIv = subUserRegisterPwdConfirmIv;
    this.subUserRegisterPwdIv = subUserRegisterPwdIv;
    this.subUserRegisterPwdLine = subUserRegisterPwdLine;
    this.subUserRegisterSubscribeCb = subUserRegisterSubscribeCb;
    this.subUserRegisterSubscribeTv = subUserRegisterSubscribeTv;
    this.subUserRegisterTipTv = subUserRegisterTipTv;
    this.subUserRegisterTitleBar = subUserRegisterTitleBar;
    this.subUserRegisterTopCl = subUserRegisterTopCl;
  }

  /**
   * getConfig returns mConfig, so an implementation must write that field for the getter to
   * reflect the set value.
   */
  public abstract void setConfig(@Nullable SubuserRegisterFragment.SubuserRegisterConfig config);

  @Nullable
  public SubuserRegisterFragment.SubuserRegisterConfig getConfig() {
    return mConfig;
  }

  /**
   * Like setConfig, an implementation must write mState for getState to return the value it was
   * given.
   */
  public abstract void setState(@Nullable SubuserRegisterViewModel state);

  @Nullable
  public SubuserRegisterViewModel getState() {
    return mState;
  }

  @NonNull
  public static FragmentSubuserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers only choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubuserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; with attachToRoot false, root only provides layout parameters and the
    // result stays detached.
    return ViewDataBinding.<FragmentSubuserRegisterBinding>inflateInternal(inflater, R.layout.fragment_subuser_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubuserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubuserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned view tree has no parent until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<FragmentSubuserRegisterBinding>inflateInternal(inflater, R.layout.fragment_subuser_register, null, false, component);
  }

  public static FragmentSubuserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubuserRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast narrows the base type the helper returns.
    return (FragmentSubuserRegisterBinding)bind(component, view, R.layout.fragment_subuser_register);
  }
}
