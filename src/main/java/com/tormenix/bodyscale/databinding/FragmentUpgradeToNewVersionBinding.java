/*
 * Gives typed access to the fragment_upgrade_to_new_version layout. It holds two bindable
 * variables: an upgrade view-model as state and the fragment's nested config type. Static inflate
 * methods build the view tree from this layout, and bind methods wrap a view that already exists.
 * Each overload without a component argument adds DataBindingUtil's default component and calls a
 * deprecated overload that passes the layout id to ViewDataBinding. The setters are abstract, and
 * the getters return the protected field, which may be null.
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

/**
 * Binding for R.layout.fragment_upgrade_to_new_version.
 */
public abstract class FragmentUpgradeToNewVersionBinding extends ViewDataBinding {
  /**
   * Null until setState or setVariable with BR.state fills it.
   */
  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.viewModel.UpgradeToNewVersionViewModel mState;

  /**
   * Null until setConfig or setVariable with BR.config fills it.
   */
  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.fragment.UpgradeToNewVersionFragment.UpgradeToNewVersionConfig mConfig;

  protected FragmentUpgradeToNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.UpgradeToNewVersionViewModel state);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.viewModel.UpgradeToNewVersionViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.UpgradeToNewVersionFragment.UpgradeToNewVersionConfig config);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.fragment.UpgradeToNewVersionFragment.UpgradeToNewVersionConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentUpgradeToNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeToNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot places the inflated view inside root; a false one with a non-null root
    // only uses root for layout parameters.
    return ViewDataBinding.<FragmentUpgradeToNewVersionBinding>inflateInternal(inflater, R.layout.fragment_upgrade_to_new_version, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeToNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers with no parent view; it still resolves the default component
    // first.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeToNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the result is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentUpgradeToNewVersionBinding>inflateInternal(inflater, R.layout.fragment_upgrade_to_new_version, null, false, component);
  }

  public static FragmentUpgradeToNewVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeToNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the given view under this layout id and casts it to this type.
    return (FragmentUpgradeToNewVersionBinding)bind(component, view, R.layout.fragment_upgrade_to_new_version);
  }
}
