/*
 * Declares the binding type for the fragment_general_settings layout: it exposes the included
 * title binding and three bindable variables (state, config and adapter) whose setters a subclass
 * supplies. The static inflate and bind methods all point at R.layout.fragment_general_settings,
 * and those without a component use DataBindingUtil's default component.
 */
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
import com.tormenix.health.ui.adapters.GeneralSettingsAdapter;
import com.tormenix.health.ui.fragments.GeneralSettingsFragment;
import com.tormenix.health.ui.fragments.GeneralSettingsViewModel;

public abstract class FragmentGeneralSettingsBinding extends ViewDataBinding {
  /**
   * The binding of the included second-level title layout, held here so that callers can reach it
   * directly.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * The bindable variables are stored here and applied by the subclass; the getters return
   * whatever was last set, or null.
   */
  @Bindable
  protected GeneralSettingsViewModel mState;

  @Bindable
  protected GeneralSettingsFragment.GeneralSettingsConfig mConfig;

  @Bindable
  protected GeneralSettingsAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; titleFragment comes
   * from the subclass's mapped views.
   */
  protected FragmentGeneralSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable GeneralSettingsViewModel State);

  @Nullable
  public GeneralSettingsViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable GeneralSettingsFragment.GeneralSettingsConfig Config);

  @Nullable
  public GeneralSettingsFragment.GeneralSettingsConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable GeneralSettingsAdapter Adapter);

  @Nullable
  public GeneralSettingsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from fragment_general_settings, using the default
   * component.
   */
  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentGeneralSettingsBinding)bind(bindingComponent, view, R.layout.fragment_general_settings);
  }
}
