/*
 * Declares the typed binding for the fragment_terms_policies layout. It holds three bindable
 * values (view model, config, adapter) and the included second-level title binding. Subclasses
 * implement the setters, and the static inflate and bind methods create or look up an instance for
 * that layout.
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
import com.tormenix.health.ui.adapters.TermsPoliciesAdapter;
import com.tormenix.health.ui.fragments.TermsPoliciesFragment;
import com.tormenix.health.ui.fragments.TermsPoliciesViewModel;

public abstract class FragmentTermsPoliciesBinding extends ViewDataBinding {
  /**
   * Each field is filled only through the abstract setters and read back by the getters below.
   */
  @Bindable
  protected TermsPoliciesViewModel mState;

  @Bindable
  protected TermsPoliciesFragment.TermsPoliciesConfig mConfig;

  @Bindable
  protected TermsPoliciesAdapter mAdapter;

  /**
   * Binding of the included title layout, fixed at construction.
   */
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * _localFieldCount is the number of observed slots the subclass uses for change tracking.
   */
  protected FragmentTermsPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable TermsPoliciesViewModel state);

  public abstract void setConfig(@Nullable TermsPoliciesFragment.TermsPoliciesConfig config);

  public abstract void setAdapter(@Nullable TermsPoliciesAdapter adapter);

  @Nullable
  public TermsPoliciesViewModel getState() {
    return mState;
  }

  @Nullable
  public TermsPoliciesFragment.TermsPoliciesConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public TermsPoliciesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentTermsPoliciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the layout-specific overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsPoliciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root and returns its binding. The view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTermsPoliciesBinding>inflateInternal(inflater, R.layout.fragment_terms_policies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentTermsPoliciesBinding>inflateInternal(inflater, R.layout.fragment_terms_policies, null, false, component);
  }

  @NonNull
  public static FragmentTermsPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (FragmentTermsPoliciesBinding)bind(component, view, R.layout.fragment_terms_policies);
  }
}
