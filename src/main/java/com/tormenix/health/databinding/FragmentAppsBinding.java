/*
 * Binds the fragment_apps layout, exposing the included second-level title binding and the hint
 * text view as final fields, plus bindable config and adapter variables. Subclasses implement the
 * setters, and the getters only return the protected fields. Static inflate and bind factories
 * create or attach an instance. The overloads without a component supply DataBindingUtil's default
 * component and defer to the deprecated overloads, which pass the fragment_apps layout id to
 * ViewDataBinding.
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

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.AppsAdapter;
import com.tormenix.health.ui.fragments.AppsFragment;

public abstract class FragmentAppsBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentHint;

  @Bindable
  protected AppsFragment.AppsConfig mConfig;

  @Bindable
  protected AppsAdapter mAdapter;

  /**
   * Stores the included title binding and the hint view that the subclass extracted from its
   * bindings array.
   */
  protected FragmentAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
    this.tvFragmentHint = tvFragmentHint;
  }

  /**
   * Concrete setter decides which views config affects; getConfig returns null until it has been
   * called.
   */
  public abstract void setConfig(@Nullable AppsFragment.AppsConfig config);

  @Nullable
  public AppsFragment.AppsConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable AppsAdapter adapter);

  @Nullable
  public AppsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root while still using its layout
    // parameters.
    return ViewDataBinding.<FragmentAppsBinding>inflateInternal(inflater, R.layout.fragment_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are applied to the inflated root view.
    return ViewDataBinding.<FragmentAppsBinding>inflateInternal(inflater, R.layout.fragment_apps, null, false, component);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding from the layout id, and the cast narrows it.
    return (FragmentAppsBinding)bind(component, view, R.layout.fragment_apps);
  }
}
