/*
 * Declares the typed binding for the body-fat setting layout: the included title bar binding,
 * bindable config and adapter slots, and static factories. The inflate overloads load
 * fragment_body_fat_setting through ViewDataBinding.inflateInternal, and bind wraps a view that
 * was already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Views change only through the abstract setters, which a
 * subclass implements.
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
import com.tormenix.bodyscale.refactor.ui.adapter.BodyFatSettingAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.BodyFatSettingFragment;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentBodyFatSettingBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding bodyFatSettingTitleBar;

  /**
   * Stored by the subclass's setConfig; getConfig returns it unchanged and null until it is set.
   */
  @Bindable
  protected BodyFatSettingFragment.BodyFatSettingConfig mConfig;

  @Bindable
  protected BodyFatSettingAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentBodyFatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding bodyFatSettingTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyFatSettingTitleBar = bodyFatSettingTitleBar;
  }

  public abstract void setConfig(
      @Nullable BodyFatSettingFragment.BodyFatSettingConfig config);

  @Nullable
  public BodyFatSettingFragment.BodyFatSettingConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable BodyFatSettingAdapter adapter);

  @Nullable
  public BodyFatSettingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentBodyFatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyFatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyFatSettingBinding>inflateInternal(inflater, R.layout.fragment_body_fat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBodyFatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyFatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyFatSettingBinding>inflateInternal(inflater, R.layout.fragment_body_fat_setting, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from fragment_body_fat_setting by that layout
   * id.
   */
  public static FragmentBodyFatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyFatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBodyFatSettingBinding)bind(component, view, R.layout.fragment_body_fat_setting);
  }
}
