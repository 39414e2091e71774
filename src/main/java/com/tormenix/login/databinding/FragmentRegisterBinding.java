/*
 * Binding contract for the fragment_register layout. It exposes the inflated views and included
 * sub-bindings as final fields, and it holds three bindable variables: a RegisterViewModel, a
 * RegisterConfig and a LoginMainViewModel. Subclasses must supply the setters for those variables.
 * Static inflate and bind methods build an instance from a LayoutInflater or from a view that is
 * already inflated. The variants without a component argument delegate to the ones that take one,
 * passing DataBindingUtil's default component.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleFirstLevelBinding;
import com.tormenix.login.R;
import com.tormenix.login.RegisterFragment;
import com.tormenix.login.ui.fragments.RegisterViewModel;
import com.tormenix.login.viewmodel.LoginMainViewModel;
import com.tormenix.module.view.StateButton;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actvLogin;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LayoutInputEmailBinding cslInputEmail;

  @NonNull
  public final LayoutInputPasswordBinding cslInputPas;

  @NonNull
  public final StateButton registerBtn;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvTitleTip;

  /**
   * The getters below return these fields unchanged, so each subclass setter must assign its field
   * or the getter keeps returning the old value.
   */
  @Bindable
  protected RegisterViewModel mState;

  @Bindable
  protected RegisterFragment.RegisterConfig mConfig;

  @Bindable
  protected LoginMainViewModel mAvm;

  /**
   * Stores views the subclass has already located, once, in final fields; _localFieldCount tells
   * the base class how many observable slots it tracks.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actvLogin, ConstraintLayout container,
      LayoutInputEmailBinding cslInputEmail, LayoutInputPasswordBinding cslInputPas,
      StateButton registerBtn, TextView textView23, PageTitleFirstLevelBinding titleFragment,
      AppCompatTextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvLogin = actvLogin;
    this.container = container;
    this.cslInputEmail = cslInputEmail;
    this.cslInputPas = cslInputPas;
    this.registerBtn = registerBtn;
    this.textView23 = textView23;
    this.titleFragment = titleFragment;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * Abstract so the implementation can both store the value and mark the views that depend on it
   * for refresh.
   */
  public abstract void setState(@Nullable RegisterViewModel state);

  @Nullable
  public RegisterViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RegisterFragment.RegisterConfig config);

  @Nullable
  public RegisterFragment.RegisterConfig getConfig() {
    return mConfig;
  }

  public abstract void setAvm(@Nullable LoginMainViewModel avm);

  @Nullable
  public LoginMainViewModel getAvm() {
    return mAvm;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register and returns its binding; when attachToRoot is true the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent and the caller
    // must add it.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_register; the cast relies on that layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
