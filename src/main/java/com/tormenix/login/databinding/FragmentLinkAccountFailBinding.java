/*
 * Declares the fragment_link_account_fail binding: the included title binding, the state and
 * config variables with their getters, and static inflate and bind factories. The concrete
 * subclass supplies the setters and builds the title binding from the mapped views. Each factory
 * without a component argument uses DataBindingUtil's default component.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.login.R;
import com.tormenix.login.ui.fragments.LinkAccountFailFragment;
import com.tormenix.login.viewmodel.LinkAccountFailViewModel;

/**
 * Base binding for the link-account-fail layout. It exposes the included second-level title and
 * holds the state and config variables; the setters are abstract.
 */
public abstract class FragmentLinkAccountFailBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from the include that the subclass mapped.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected LinkAccountFailViewModel mState;

  @Bindable
  protected LinkAccountFailFragment.LinkAccountFailConfig mConfig;

  protected FragmentLinkAccountFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  /**
   * Abstract, so the concrete binding decides what setting state marks dirty.
   */
  public abstract void setState(@Nullable LinkAccountFailViewModel state);

  @Nullable
  public LinkAccountFailViewModel getState() {
    // Returns the last value set, or null before any setter call.
    return mState;
  }

  public abstract void setConfig(@Nullable LinkAccountFailFragment.LinkAccountFailConfig config);

  @Nullable
  public LinkAccountFailFragment.LinkAccountFailConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentLinkAccountFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkAccountFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_account_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkAccountFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkAccountFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is inflated on its own.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_account_fail, null, false, component);
  }

  public static FragmentLinkAccountFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkAccountFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_link_account_fail. The result is cast to this type.
    return (FragmentLinkAccountFailBinding)bind(component, view, R.layout.fragment_link_account_fail);
  }
}
