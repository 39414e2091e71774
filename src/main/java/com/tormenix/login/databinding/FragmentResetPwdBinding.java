/*
 * Holds the views and variables of the reset-password screen layout so that a fragment can reach
 * them by type instead of by id lookups. Its final fields hold the layout's confirm button, the
 * included password-input and title layouts, and three text views. Two bindable variables, a
 * ResetPwdViewModel and a ResetPwdConfig, supply the values the layout reads. A subclass
 * implements setState and setConfig, which store the variable and schedule a rebind. The static
 * inflate and bind overloads create or attach an instance for R.layout.fragment_reset_pwd.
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

import com.tormenix.common.databinding.PageTitleFirstLevelBinding;
import com.tormenix.login.R;
import com.tormenix.login.ui.fragments.ResetPwdFragment;
import com.tormenix.login.viewmodel.ResetPwdViewModel;
import com.tormenix.module.view.StateButton;

public abstract class FragmentResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final StateButton confirmButton;

  @NonNull
  public final LayoutInputPasswordBinding cslInputPas;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentHint;

  @NonNull
  public final AppCompatTextView tvVgEmail;

  @NonNull
  public final AppCompatTextView tvVgSendEmail;

  /**
   * View model read during binding; it may be null, and then every value taken from it binds as
   * null.
   */
  @Bindable
  protected ResetPwdViewModel mState;

  /**
   * Source of the click and focus listeners and the title entity; it may be null, which leaves
   * those listeners null.
   */
  @Bindable
  protected ResetPwdFragment.ResetPwdConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already resolved from the inflated layout, and each is stored once here and never
   * reassigned.
   */
  protected FragmentResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton confirmButton, LayoutInputPasswordBinding cslInputPas,
      PageTitleFirstLevelBinding titleFragment, AppCompatTextView tvFragmentHint,
      AppCompatTextView tvVgEmail, AppCompatTextView tvVgSendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cslInputPas = cslInputPas;
    this.titleFragment = titleFragment;
    this.tvFragmentHint = tvFragmentHint;
    this.tvVgEmail = tvVgEmail;
    this.tvVgSendEmail = tvVgSendEmail;
  }

  public abstract void setState(@Nullable ResetPwdViewModel state);

  @Nullable
  public ResetPwdViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ResetPwdFragment.ResetPwdConfig config);

  @Nullable
  public ResetPwdFragment.ResetPwdConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, as do the other overloads that take no
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's contract: root supplies layout params, and the inflated view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentResetPwdBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentResetPwdBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd, null, false, component);
  }

  public static FragmentResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_reset_pwd layout.
    return (FragmentResetPwdBinding)bind(component, view, R.layout.fragment_reset_pwd);
  }
}
