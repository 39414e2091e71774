/*
 * Declares the typed binding for the change theme layout: one public field for the included title,
 * bindable slots for an adapter, a config and a view model, and static helpers that inflate or
 * bind fragment_change_theme. The setters are abstract, so the rule for storing a value and
 * rebinding lives in the subclass.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.adapter.ChangeThemeAdapter;
import com.tormenix.bodyscale.ui.fragments.ChangeThemeFragment;
import com.tormenix.bodyscale.viewmodel.ChangeThemeViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentChangeThemeBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * The getters return each of these three fields as last set, so each may be null until it is
   * set.
   */
  @Bindable
  protected ChangeThemeAdapter mAdapter;

  @Bindable
  protected ChangeThemeFragment.ChangeThemeConfig mConfig;

  @Bindable
  protected ChangeThemeViewModel mState;

  /**
   * The included title is the only view passed up as a field.
   */
  protected FragmentChangeThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setAdapter(@Nullable ChangeThemeAdapter Adapter);

  @Nullable
  public ChangeThemeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable ChangeThemeFragment.ChangeThemeConfig Config);

  @Nullable
  public ChangeThemeFragment.ChangeThemeConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable ChangeThemeViewModel State);

  @Nullable
  public ChangeThemeViewModel getState() {
    return mState;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the overload that calls
   * inflateInternal with fragment_change_theme.
   */
  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeThemeBinding>inflateInternal(inflater, R.layout.fragment_change_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to add the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeThemeBinding>inflateInternal(inflater, R.layout.fragment_change_theme, null, false, component);
  }

  @NonNull
  public static FragmentChangeThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_change_theme.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeThemeBinding)bind(component, view, R.layout.fragment_change_theme);
  }
}
