/*
 * Declares the typed handle for the fragment_not_code_guide layout: one nested binding for its
 * included second-level title, and three bindable variables for a view model, a config and a list
 * adapter. Instances come from inflate or bind. Values flow in through the abstract setters, which
 * FragmentNotCodeGuideBindingImpl implements, and the getters return the stored fields.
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

public abstract class FragmentNotCodeGuideBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected NotCodeHelpViewModel mState;

  @Bindable
  protected NotCodeHelpFragment.NotCodeHelpConfig mConfig;

  @Bindable
  protected NotCodeHelpAdapter mAdapter;

  /**
   * Only the title binding is kept here; the root layout and the list are private fields of the
   * subclass.
   */
  protected FragmentNotCodeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  /**
   * In the subclass setState only stores its value, while setConfig and setAdapter also mark a
   * change and request a rebind.
   */
  public abstract void setState(@Nullable NotCodeHelpViewModel state);

  public abstract void setConfig(@Nullable NotCodeHelpFragment.NotCodeHelpConfig config);

  public abstract void setAdapter(@Nullable NotCodeHelpAdapter adapter);

  /**
   * Each getter returns the value last passed to its setter, or null before any call.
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
   * Every factory overload ends in inflateInternal or bind with R.layout.fragment_not_code_guide;
   * forms without a component fall back to DataBindingUtil's default one.
   */
  @NonNull
  public static FragmentNotCodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotCodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotCodeGuideBinding>inflateInternal(inflater, R.layout.fragment_not_code_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotCodeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotCodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotCodeGuideBinding>inflateInternal(inflater, R.layout.fragment_not_code_guide, null, false, component);
  }

  public static FragmentNotCodeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotCodeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for view to this type.
    return (FragmentNotCodeGuideBinding)bind(component, view, R.layout.fragment_not_code_guide);
  }
}
