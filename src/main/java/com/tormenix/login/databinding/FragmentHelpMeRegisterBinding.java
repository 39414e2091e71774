/*
 * Declares the typed view handles and three bindable variables (a view model as state, a fragment
 * config and a button state) for the fragment_help_me_register layout. Two password inputs and the
 * page title arrive as nested bindings, so their inner views are reached through cslInputPas,
 * cslInputPasConfirm and titleFragment rather than directly. The setters are abstract and left to
 * a concrete binding, and the getters return the stored fields. The static inflate and bind
 * overloads build or wrap an instance for the same layout id, forwarding to deprecated
 * component-taking versions with DataBindingUtil's default component.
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
import com.tormenix.login.ui.fragments.HelpMeRegisterFragment;
import com.tormenix.login.viewmodel.HelpMeRegisterViewModel;
import com.tormenix.module.view.ButtonState;
import com.tormenix.module.view.StateButton;

public abstract class FragmentHelpMeRegisterBinding extends ViewDataBinding {
  /**
   * Both password inputs share the LayoutInputPasswordBinding type, so code must pick the correct
   * one of the two instances.
   */
  @NonNull
  public final LayoutInputPasswordBinding cslInputPas;

  @NonNull
  public final LayoutInputPasswordBinding cslInputPasConfirm;

  @NonNull
  public final StateButton enableButton;

  /**
   * Nested binding for the page title; its views belong to that binding, not to this one.
   */
  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentDes;

  @NonNull
  public final AppCompatTextView tvFragmentHint;

  @NonNull
  public final AppCompatTextView tvFragmentPlease;

  @NonNull
  public final AppCompatTextView tvVgEmail;

  /**
   * The three bindable fields change only through the concrete setters and are returned unchanged
   * by the getters; any of them may be null.
   */
  @Bindable
  protected HelpMeRegisterViewModel mState;

  @Bindable
  protected HelpMeRegisterFragment.HelpMeRegisterConfig mConfig;

  @Bindable
  protected ButtonState mButton;

  /**
   * Parameters are bound by position, and four are the same AppCompatTextView type, so reordering
   * them here without changing the subclass would assign views to the wrong fields.
   */
  protected FragmentHelpMeRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputPasswordBinding cslInputPas, LayoutInputPasswordBinding cslInputPasConfirm,
      StateButton enableButton, PageTitleFirstLevelBinding titleFragment,
      AppCompatTextView tvFragmentDes, AppCompatTextView tvFragmentHint,
      AppCompatTextView tvFragmentPlease, AppCompatTextView tvVgEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslInputPas = cslInputPas;
    this.cslInputPasConfirm = cslInputPasConfirm;
    this.enableButton = enableButton;
    this.titleFragment = titleFragment;
    this.tvFragmentDes = tvFragmentDes;
    this.tvFragmentHint = tvFragmentHint;
    this.tvFragmentPlease = tvFragmentPlease;
    this.tvVgEmail = tvVgEmail;
  }

  public abstract void setState(@Nullable HelpMeRegisterViewModel state);

  @Nullable
  public HelpMeRegisterViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable HelpMeRegisterFragment.HelpMeRegisterConfig config);

  @Nullable
  public HelpMeRegisterFragment.HelpMeRegisterConfig getConfig() {
    return mConfig;
  }

  public abstract void setButton(@Nullable ButtonState button);

  @Nullable
  public ButtonState getButton() {
    return mButton;
  }

  @NonNull
  public static FragmentHelpMeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpMeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping are left to the library, keyed by fragment_help_me_register.
    return ViewDataBinding.<FragmentHelpMeRegisterBinding>inflateInternal(inflater, R.layout.fragment_help_me_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpMeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpMeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<FragmentHelpMeRegisterBinding>inflateInternal(inflater, R.layout.fragment_help_me_register, null, false, component);
  }

  public static FragmentHelpMeRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpMeRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast requires that the view was inflated from fragment_help_me_register.
    return (FragmentHelpMeRegisterBinding)bind(component, view, R.layout.fragment_help_me_register);
  }
}
