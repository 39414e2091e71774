/*
 * Declares the typed view handle for the change-password layout. It holds public final references
 * to the two password-input sub-layouts, the state button, the title sub-layout and three text
 * views, plus two bindable variables: a ChangePasswordViewModel and the fragment's
 * ChangePwdConfig. Callers get an instance through inflate or bind, which resolve
 * R.layout.fragment_change_password through ViewDataBinding and cast the result to this type.
 * setState and setConfig are left abstract so the concrete binding can mark what changed and
 * rebind, while the getters just return the stored fields.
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
import com.tormenix.health.ui.fragments.user.ChangePasswordFragment;
import com.tormenix.health.ui.fragments.user.ChangePasswordViewModel;
import com.tormenix.login.databinding.LayoutInputPasswordBinding;
import com.tormenix.module.view.StateButton;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInputPasswordBinding cslInputPas;

  @NonNull
  public final LayoutInputPasswordBinding cslInputPasNew;

  @NonNull
  public final StateButton enableButton;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentDes;

  @NonNull
  public final AppCompatTextView tvFragmentHint;

  @NonNull
  public final AppCompatTextView tvFragmentTip;

  /**
   * Bindable variables that the concrete binding reads during each binding pass. The getters
   * return them as last set, which is null until a setter runs.
   */
  @Bindable
  protected ChangePasswordViewModel mState;

  @Bindable
  protected ChangePasswordFragment.ChangePwdConfig mConfig;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputPasswordBinding cslInputPas, LayoutInputPasswordBinding cslInputPasNew,
      StateButton enableButton, PageTitleFirstLevelBinding titleFragment,
      AppCompatTextView tvFragmentDes, AppCompatTextView tvFragmentHint,
      AppCompatTextView tvFragmentTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslInputPas = cslInputPas;
    this.cslInputPasNew = cslInputPasNew;
    this.enableButton = enableButton;
    this.titleFragment = titleFragment;
    this.tvFragmentDes = tvFragmentDes;
    this.tvFragmentHint = tvFragmentHint;
    this.tvFragmentTip = tvFragmentTip;
  }

  /**
   * Abstract so that FragmentChangePasswordBindingImpl can mark its state bits and request a
   * rebind whenever a new model is set.
   */
  public abstract void setState(@Nullable ChangePasswordViewModel state);

  @Nullable
  public ChangePasswordViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ChangePasswordFragment.ChangePwdConfig config);

  @Nullable
  public ChangePasswordFragment.ChangePwdConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The four-argument form is deprecated, and this
    // overload replaces it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
