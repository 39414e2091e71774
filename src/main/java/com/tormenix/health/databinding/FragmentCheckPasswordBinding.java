/*
 * Declares the binding for the check-password layout. It holds final references to the included
 * password-input and page-title bindings and to two text views, plus bindable state and config
 * fields that subclasses fill through the abstract setters. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_check_password. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.health.databinding;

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
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.user.CheckPasswordFragment;
import com.tormenix.health.ui.fragments.user.CheckPasswordViewModel;
import com.tormenix.login.databinding.LayoutInputPasswordBinding;

public abstract class FragmentCheckPasswordBinding extends ViewDataBinding {

  @NonNull
  public final LayoutInputPasswordBinding cslInputPas;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvVgEmail;

  @NonNull
  public final AppCompatTextView tvVgMsg;

  /**
   * Returned by getState; assigning it is left to subclasses through the abstract setState.
   */
  @Bindable
  protected CheckPasswordViewModel mState;

  @Bindable
  protected CheckPasswordFragment.CheckPasswordConfig mConfig;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must cover every observable field a
   * subclass registers.
   */
  protected FragmentCheckPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputPasswordBinding cslInputPas, PageTitleFirstLevelBinding titleFragment,
      AppCompatTextView tvVgEmail, AppCompatTextView tvVgMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslInputPas = cslInputPas;
    this.titleFragment = titleFragment;
    this.tvVgEmail = tvVgEmail;
    this.tvVgMsg = tvVgMsg;
  }

  public abstract void setState(@Nullable CheckPasswordViewModel state);

  @Nullable
  public CheckPasswordViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CheckPasswordFragment.CheckPasswordConfig config);

  @Nullable
  public CheckPasswordFragment.CheckPasswordConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPasswordBinding>inflateInternal(inflater, R.layout.fragment_check_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentCheckPasswordBinding>inflateInternal(inflater, R.layout.fragment_check_password, null, false, component);
  }

  public static FragmentCheckPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from fragment_check_password and casts the result to
    // this type.
    return (FragmentCheckPasswordBinding)bind(component, view, R.layout.fragment_check_password);
  }
}
