package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.AccountSettingsAdapter;
import com.tormenix.health.ui.fragments.AccountSettingsFragment;
import com.tormenix.health.ui.fragments.AccountSettingsViewModel;

/**
 * This is an abstract holder for fragment_account_settings. The subclass implements the three
 * setters and writes the bound values into the views.
 */
public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * mState, mConfig and mAdapter are written only by the subclass setters. Each getter returns
   * null until its setter has run.
   */
  @Bindable
  protected AccountSettingsViewModel mState;

  @Bindable
  protected AccountSettingsFragment.AccountSettingsConfig mConfig;

  /**
   * The adapter is a bindable variable rather than a view field. It reaches the list only through
   * the subclass's executeBindings.
   */
  @Bindable
  protected AccountSettingsAdapter mAdapter;

  /**
   * titleFragment is the binding of an included layout. _localFieldCount is 2 when called from
   * FragmentAccountSettingsBindingImpl.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable AccountSettingsViewModel state);

  @Nullable
  public AccountSettingsViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable AccountSettingsFragment.AccountSettingsConfig config);

  @Nullable
  public AccountSettingsFragment.AccountSettingsConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable AccountSettingsAdapter adapter);

  @Nullable
  public AccountSettingsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   * @param root The view to attach the views inflated by this binding to.
   * @param inflater The LayoutInflater used to inflate the View
   * @param component The optional DataBindingComponent instance to use with this binding
   * @param attachToRoot True to attach the inflated view hierarchy to the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must map to FragmentAccountSettingsBinding, because the result is typed as
    // that class.
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   * @param view The root view of the inflated layout. Bindings are created for all the child
   *             views.
   * @param component The optional DataBindingComponent instance to use with this
   *                  binding.
   */
  @Deprecated
  public static FragmentAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_account_settings. The result is cast to
    // this class.
    return (FragmentAccountSettingsBinding)bind(component, view, R.layout.fragment_account_settings);
  }
}
