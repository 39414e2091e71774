/*
 * Declares the binding for the fragment_all_setting layout. It holds one included title-bar
 * binding and two variables, config and adapter, whose setters the subclass implements. Callers
 * inflate the layout or bind an inflated view through the static factories, then set the adapter
 * and config. On its next pass the subclass hands the adapter to the list and the config's title
 * to the title bar. Getters return the last stored value and stay null until their setter runs.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.AllSettingAdapter;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionAllSettingFragment;

/**
 * settingTitleBar is a nested binding rather than a plain view, because the title bar comes from
 * an included layout that has its own variables.
 */
public abstract class FragmentAllSettingBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding settingTitleBar;

  @Bindable
  protected CompositionAllSettingFragment.SettingConfig mConfig;

  @Bindable
  protected AllSettingAdapter mAdapter;

  /**
   * _localFieldCount lets the subclass reserve observable slots. The title-bar binding is created
   * from the include before this constructor runs.
   */
  protected FragmentAllSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageTitleSecondLevelBinding settingTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingTitleBar = settingTitleBar;
  }

  public abstract void setConfig(@Nullable CompositionAllSettingFragment.SettingConfig config);

  @Nullable
  public CompositionAllSettingFragment.SettingConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable AllSettingAdapter adapter);

  @Nullable
  public AllSettingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAllSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_all_setting under root, or only takes layout params from root
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentAllSettingBinding>inflateInternal(inflater, R.layout.fragment_all_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<FragmentAllSettingBinding>inflateInternal(inflater, R.layout.fragment_all_setting, null, false, component);
  }

  public static FragmentAllSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_all_setting. The layout id selects the binding
    // class that is cast here.
    return (FragmentAllSettingBinding)bind(component, view, R.layout.fragment_all_setting);
  }
}
