/*
 * Holds typed references to the views of the sub-user registration layout, together with the two
 * bindable variables the layout reads: a SubUserRegisterConfig and a SubUserRegisterViewModel. The
 * static inflate and bind factories resolve R.layout.activity_subuser_register through
 * ViewDataBinding and return an instance of this type. That instance's constructor fills every
 * view field once. Callers then set the config and state through the abstract setters, which a
 * concrete subclass implements.
 */
package com.tormenix.member.databinding;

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

import com.tormenix.common.databinding.IncludeCommonSingleTitleBinding;
import com.tormenix.member.R;
import com.tormenix.member.activity.SubUserRegisterActivity;
import com.tormenix.member.viewModel.SubUserRegisterViewModel;

/**
 * Abstract so that the concrete subclass can supply the setter bodies and the binding logic, while
 * callers depend only on the view fields and factories declared here.
 */
public abstract class ActivitySubuserRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subUserRegisterConfirmTv;

  @NonNull
  public final AppCompatEditText subUserRegisterEmailEd;

  @NonNull
  public final AppCompatImageView subUserRegisterEmailIv;

  @NonNull
  public final View subUserRegisterEmailLine;

  @NonNull
  public final View subUserRegisterNameLine;

  /**
   * Declared as an image view despite the Tv suffix, so treat it as an image when changing code
   * that touches it.
   */
  @NonNull
  public final AppCompatImageView subUserRegisterNameTv;

  @NonNull
  public final AppCompatEditText subUserRegisterNameValueTv;

  @NonNull
  public final CheckBox subUserRegisterPolicyCb;

  @NonNull
  public final AppCompatTextView subUserRegisterPolicyTv;

  @NonNull
  public final AppCompatEditText subUserRegisterPwdConfirmEd;

  @NonNull
  public final AppCompatImageView subUserRegisterPwdConfirmIv;

  @NonNull
  public final AppCompatEditText subUserRegisterPwdEd;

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
   * Binding of the included common title layout, which gives access to the title bar's own views.
   */
  @NonNull
  public final IncludeCommonSingleTitleBinding subUserRegisterTitleBar;

  @NonNull
  public final ConstraintLayout subUserRegisterTopCl;

  /**
   * Backing field for the config variable, written only by the subclass's setConfig and read back
   * unchanged by getConfig.
   */
  @Bindable
  protected SubUserRegisterActivity.SubUserRegisterConfig mConfig;

  /**
   * Backing field for the state variable; like mConfig, it stays null until setState is called.
   */
  @Bindable
  protected SubUserRegisterViewModel mState;

  /**
   * Every view argument is assigned to a final field, so the view set is fixed for the binding's
   * lifetime and a view added to the layout needs a new parameter here.
   */
  protected ActivitySubuserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subUserRegisterConfirmTv, AppCompatEditText subUserRegisterEmailEd,
      AppCompatImageView subUserRegisterEmailIv, View subUserRegisterEmailLine,
      View subUserRegisterNameLine, AppCompatImageView subUserRegisterNameTv,
      AppCompatEditText subUserRegisterNameValueTv, CheckBox subUserRegisterPolicyCb,
      AppCompatTextView subUserRegisterPolicyTv, AppCompatEditText subUserRegisterPwdConfirmEd,
      AppCompatImageView subUserRegisterPwdConfirmIv, AppCompatEditText subUserRegisterPwdEd,
      AppCompatImageView subUserRegisterPwdIv, View subUserRegisterPwdLine,
      CheckBox subUserRegisterSubscribeCb, AppCompatTextView subUserRegisterSubscribeTv,
      AppCompatTextView subUserRegisterTipTv, IncludeCommonSingleTitleBinding subUserRegisterTitleBar,
      ConstraintLayout subUserRegisterTopCl) {
    // Passes _localFieldCount to ViewDataBinding so it can size its tracking of observable fields
    // used by the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.subUserRegisterConfirmTv = subUserRegisterConfirmTv;
    this.subUserRegisterEmailEd = subUserRegisterEmailEd;
    this.subUserRegisterEmailIv = subUserRegisterEmailIv;
    this.subUserRegisterEmailLine = subUserRegisterEmailLine;
    this.subUserRegisterNameLine = subUserRegisterNameLine;
    this.subUserRegisterNameTv = subUserRegisterNameTv;
    this.subUserRegisterNameValueTv = subUserRegisterNameValueTv;
    this.subUserRegisterPolicyCb = subUserRegisterPolicyCb;
    this.subUserRegisterPolicyTv = subUserRegisterPolicyTv;
    this.subUserRegisterPwdConfirmEd = subUserRegisterPwdConfirmEd;
    this.subUserRegisterPwdConfirmIv = subUserRegisterPwdConfirmIv;
    this.subUserRegisterPwdEd = subUserRegisterPwdEd;
    this.subUserRegisterPwdIv = subUserRegisterPwdIv;
    this.subUserRegisterPwdLine = subUserRegisterPwdLine;
    this.subUserRegisterSubscribeCb = subUserRegisterSubscribeCb;
    this.subUserRegisterSubscribeTv = subUserRegisterSubscribeTv;
    this.subUserRegisterTipTv = subUserRegisterTipTv;
    this.subUserRegisterTitleBar = subUserRegisterTitleBar;
    this.subUserRegisterTopCl = subUserRegisterTopCl;
  }

  /**
   * The body lives in the concrete subclass; a null config is accepted, as the annotation states.
   */
  public abstract void setConfig(@Nullable SubUserRegisterActivity.SubUserRegisterConfig config);

  @Nullable
  public SubUserRegisterActivity.SubUserRegisterConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable SubUserRegisterViewModel state);

  @Nullable
  public SubUserRegisterViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivitySubuserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, so most callers never pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubuserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; with attachToRoot false, root only supplies layout parameters
    // and the caller adds getRoot() to a parent later.
    return ViewDataBinding.<ActivitySubuserRegisterBinding>inflateInternal(inflater, R.layout.activity_subuser_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubuserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubuserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree, such as one passed to an
    // activity's setContentView via getRoot().
    return ViewDataBinding.<ActivitySubuserRegisterBinding>inflateInternal(inflater, R.layout.activity_subuser_register, null, false, component);
  }

  public static ActivitySubuserRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubuserRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding class for this layout id.
    return (ActivitySubuserRegisterBinding)bind(component, view, R.layout.activity_subuser_register);
  }
}
