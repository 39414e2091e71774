/*
 * Declares the typed holder for the fragment_all_settings layout: the included page title binding
 * plus three bindable variables, state, config and adapter. Their setters are abstract so that
 * FragmentAllSettingsBindingImpl can turn each value into view updates. The getters return the
 * last stored value. All static inflate and bind overloads route to ViewDataBinding helpers with
 * this layout id and use the default binding component when none is given.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.tape.R;
import com.tormenix.tape.ui.adapter.AllSettingsAdapter;
import com.tormenix.tape.ui.fragment.AllSettingsFragment;
import com.tormenix.tape.ui.viewmodel.AllSettingsViewModel;

public abstract class FragmentAllSettingsBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * These fields are protected so the subclass setters can store into them, and the getters here
   * read them back.
   */
  @Bindable
  protected AllSettingsViewModel mState;

  @Bindable
  protected AllSettingsFragment.AllSettingsConfig mConfig;

  @Bindable
  protected AllSettingsAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable sources it can track; the subclass
   * passes 1, for the included title binding.
   */
  protected FragmentAllSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable AllSettingsViewModel state);

  @Nullable
  public AllSettingsViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable AllSettingsFragment.AllSettingsConfig config);

  @Nullable
  public AllSettingsFragment.AllSettingsConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable AllSettingsAdapter adapter);

  @Nullable
  public AllSettingsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAllSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form, which honours
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSettingsBinding>inflateInternal(inflater, R.layout.fragment_all_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentAllSettingsBinding>inflateInternal(inflater, R.layout.fragment_all_settings, null, false, component);
  }

  public static FragmentAllSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for fragment_all_settings is a subtype of this
    // class.
    return (FragmentAllSettingsBinding)bind(component, view, R.layout.fragment_all_settings);
  }
}
