/*
 * Declares the typed binding for the set-password screen. It exposes the views and included layout
 * bindings it holds, two bindable variables (a SetPasswordViewModel as state and a SetPwdConfig as
 * config), and static factories that inflate or bind the fragment_set_password layout. The setters
 * are abstract, so a subclass decides how new values reach the views. The getters return the last
 * value stored in mState or mConfig. Every factory ends in ViewDataBinding's inflateInternal or
 * bind, with either the default binding component or an explicit one.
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
import com.tormenix.health.ui.fragments.user.SetPasswordFragment;
import com.tormenix.health.ui.fragments.user.SetPasswordViewModel;
import com.tormenix.login.databinding.LayoutInputPasswordBinding;
import com.tormenix.module.view.StateButton;

public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInputPasswordBinding cslInputPas;

  @NonNull
  public final StateButton enableButton;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentDes;

  @NonNull
  public final AppCompatTextView tvFragmentHint;

  @NonNull
  public final AppCompatTextView tvVgEmail;

  /**
   * Null until setState runs; the subclass writes it before scheduling a rebind.
   */
  @Bindable
  protected SetPasswordViewModel mState;

  @Bindable
  protected SetPasswordFragment.SetPwdConfig mConfig;

  /**
   * The views and included bindings arrive already resolved from the inflated layout;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputPasswordBinding cslInputPas, StateButton enableButton,
      PageTitleFirstLevelBinding titleFragment, AppCompatTextView tvFragmentDes,
      AppCompatTextView tvFragmentHint, AppCompatTextView tvVgEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslInputPas = cslInputPas;
    this.enableButton = enableButton;
    this.titleFragment = titleFragment;
    this.tvFragmentDes = tvFragmentDes;
    this.tvFragmentHint = tvFragmentHint;
    this.tvVgEmail = tvVgEmail;
  }

  public abstract void setState(@Nullable SetPasswordViewModel state);

  @Nullable
  public SetPasswordViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SetPasswordFragment.SetPwdConfig config);

  @Nullable
  public SetPasswordFragment.SetPwdConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater ignores the layout parameters declared on the layout's root
    // element.
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }

  public static FragmentSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the result is
    // cast to this type.
    return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
  }
}
