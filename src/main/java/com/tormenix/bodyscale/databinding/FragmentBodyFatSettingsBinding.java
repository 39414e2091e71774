/*
 * Declares the typed binding for the body-fat settings layout: public references to its views,
 * including the included title binding, plus bindable slots for a BodyFatSettingsViewModel state
 * and a config. The constructor only stores views that the subclass has already resolved.
 * Expressions and listeners are applied through the subclass's setState and setConfig. inflate
 * loads fragment_body_fat_settings through ViewDataBinding.inflateInternal and bind wraps an
 * inflated view; the overloads without a component use the default one.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment;
import com.tormenix.bodyscale.viewmodel.BodyFatSettingsViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentBodyFatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View backSettings;

  @NonNull
  public final AppCompatImageView ivSettingsUnit;

  @NonNull
  public final View lineSettingsUnit;

  /**
   * Binding of the included title layout; views inside the title are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvSettingsFaq;

  @NonNull
  public final AppCompatTextView tvSettingsShortcut;

  @NonNull
  public final AppCompatTextView tvSettingsTheme;

  @NonNull
  public final AppCompatTextView tvSettingsUnit;

  @NonNull
  public final AppCompatTextView tvSettingsUserManager;

  @NonNull
  public final AppCompatTextView tvSettingsVideo;

  @NonNull
  public final AppCompatTextView tvSettingsVoice;

  /**
   * Null until setState stores a value; getState returns it as stored.
   */
  @Bindable
  protected BodyFatSettingsViewModel mState;

  @Bindable
  protected BodyFatSettingsFragment.BodyFatSettingsConfig mConfig;

  /**
   * Each view argument goes into the field of the same name, and none is checked for null here.
   */
  protected FragmentBodyFatSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backSettings, AppCompatImageView ivSettingsUnit,
      View lineSettingsUnit, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvSettingsFaq, AppCompatTextView tvSettingsShortcut,
      AppCompatTextView tvSettingsTheme, AppCompatTextView tvSettingsUnit,
      AppCompatTextView tvSettingsUserManager, AppCompatTextView tvSettingsVideo,
      AppCompatTextView tvSettingsVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backSettings = backSettings;
    this.ivSettingsUnit = ivSettingsUnit;
    this.lineSettingsUnit = lineSettingsUnit;
    this.titleFragment = titleFragment;
    this.tvSettingsFaq = tvSettingsFaq;
    this.tvSettingsShortcut = tvSettingsShortcut;
    this.tvSettingsTheme = tvSettingsTheme;
    this.tvSettingsUnit = tvSettingsUnit;
    this.tvSettingsUserManager = tvSettingsUserManager;
    this.tvSettingsVideo = tvSettingsVideo;
    this.tvSettingsVoice = tvSettingsVoice;
  }

  /**
   * getState only reflects a new state once an implementation of this setter has stored it in
   * mState.
   */
  public abstract void setState(@Nullable BodyFatSettingsViewModel state);

  @Nullable
  public BodyFatSettingsViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable BodyFatSettingsFragment.BodyFatSettingsConfig config);

  @Nullable
  public BodyFatSettingsFragment.BodyFatSettingsConfig getConfig() {
    return mConfig;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentBodyFatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyFatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyFatSettingsBinding>inflateInternal(inflater, R.layout.fragment_body_fat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBodyFatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyFatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // returned root.
    return ViewDataBinding.<FragmentBodyFatSettingsBinding>inflateInternal(inflater, R.layout.fragment_body_fat_settings, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from fragment_body_fat_settings by that
   * layout id.
   */
  public static FragmentBodyFatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyFatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBodyFatSettingsBinding)bind(component, view, R.layout.fragment_body_fat_settings);
  }
}
