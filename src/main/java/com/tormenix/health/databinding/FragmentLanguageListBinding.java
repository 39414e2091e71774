/*
 * Declares the typed binding for the fragment_language_list layout. It holds the included title
 * bar binding and three bindable variables: view model, config and adapter. The concrete subclass
 * maps the views and implements the setters, while the getters here return whatever was last
 * stored, or null before any set. The static factories inflate or bind the layout through the data
 * binding library, using the default component unless one is given.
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
import com.tormenix.health.ui.adapters.LanguageListAdapter;
import com.tormenix.health.ui.fragments.LanguageListFragment;
import com.tormenix.health.ui.fragments.LanguageListViewModel;

public abstract class FragmentLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected LanguageListViewModel mState;

  @Bindable
  protected LanguageListFragment.LanguageListConfig mConfig;

  @Bindable
  protected LanguageListAdapter mAdapter;

  /**
   * Only the subclass calls this, after it has mapped the layout's views; _localFieldCount tells
   * the base class how many observable fields it will track.
   */
  protected FragmentLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable LanguageListViewModel state);

  public abstract void setConfig(@Nullable LanguageListFragment.LanguageListConfig config);

  public abstract void setAdapter(@Nullable LanguageListAdapter adapter);

  @Nullable
  public LanguageListViewModel getState() {
    return mState;
  }

  @Nullable
  public LanguageListFragment.LanguageListConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public LanguageListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the returned root view
    // is not yet added to it.
    return (FragmentLanguageListBinding)ViewDataBinding.<FragmentLanguageListBinding>inflateInternal(inflater, R.layout.fragment_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return (FragmentLanguageListBinding)ViewDataBinding.<FragmentLanguageListBinding>inflateInternal(inflater, R.layout.fragment_language_list, null, false, component);
  }

  public static FragmentLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_language_list and returns the binding for it.
    return (FragmentLanguageListBinding)bind(component, view, R.layout.fragment_language_list);
  }
}
