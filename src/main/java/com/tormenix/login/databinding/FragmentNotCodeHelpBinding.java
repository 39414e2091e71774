/*
 * Declares the typed handle for the fragment_not_code_help layout: a nested binding for the
 * included second-level title, plus bindable slots for a view model, a config and a list adapter.
 * Code obtains an instance through inflate or bind, supplies values through the abstract setters
 * implemented in FragmentNotCodeHelpBindingImpl, and reads them back through getters that return
 * the stored fields.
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
import com.tormenix.login.ui.adapter.NotCodeHelpAdapter;
import com.tormenix.login.ui.fragments.NotCodeHelpFragment;
import com.tormenix.login.viewmodel.NotCodeHelpViewModel;

public abstract class FragmentNotCodeHelpBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected NotCodeHelpViewModel mState;

  @Bindable
  protected NotCodeHelpFragment.NotCodeHelpConfig mConfig;

  @Bindable
  protected NotCodeHelpAdapter mAdapter;

  /**
   * Only the included title is passed up here; the root layout and the RecyclerView stay private
   * in the subclass.
   */
  protected FragmentNotCodeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  /**
   * The subclass implements setState as a plain store with no rebind; setConfig and setAdapter
   * also mark their bit and request one.
   */
  public abstract void setState(@Nullable NotCodeHelpViewModel state);

  public abstract void setConfig(@Nullable NotCodeHelpFragment.NotCodeHelpConfig config);

  public abstract void setAdapter(@Nullable NotCodeHelpAdapter adapter);

  /**
   * Returns the value last given to setState, or null before any call.
   */
  @Nullable
  public NotCodeHelpViewModel getState() {
    return mState;
  }

  @Nullable
  public NotCodeHelpFragment.NotCodeHelpConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public NotCodeHelpAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Every overload ends in inflateInternal or bind with R.layout.fragment_not_code_help; overloads
   * without a component pass DataBindingUtil's default.
   */
  @NonNull
  public static FragmentNotCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotCodeHelpBinding>inflateInternal(inflater, R.layout.fragment_not_code_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotCodeHelpBinding>inflateInternal(inflater, R.layout.fragment_not_code_help, null, false, component);
  }

  public static FragmentNotCodeHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotCodeHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for view to this class.
    return (FragmentNotCodeHelpBinding)bind(component, view, R.layout.fragment_not_code_help);
  }
}
