/*
 * Declares the view fields and bindable variables for the colorful-settings layout, plus static
 * factories that inflate or bind that layout and return this binding type. A subclass supplies
 * setState and setConfig and passes in the views taken from the mapped binding slots. Callers get
 * an instance through inflate or bind, then set the config and state on it.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment;
import com.tormenix.bodyscale.ui.fragments.ColorfulSettingViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

/**
 * Holds no binding logic itself: the setters are abstract, and the getters return the protected
 * fields a subclass writes.
 */
public abstract class FragmentColorfulSettingBinding extends ViewDataBinding {
  @NonNull
  public final View bgFragmentAdvanced;

  @NonNull
  public final View bgFragmentColorSettings;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentAdvance;

  @NonNull
  public final AppCompatTextView tvFragmentAmbientLight;

  @NonNull
  public final AppCompatTextView tvFragmentColorSettings;

  @NonNull
  public final AppCompatTextView tvFragmentJudgementSwitch;

  @NonNull
  public final AppCompatTextView tvFragmentMeasuringColor;

  @NonNull
  public final AppCompatTextView tvFragmentReminder;

  @NonNull
  public final AppCompatTextView tvFragmentVoiceControl;

  @Bindable
  protected ColorfulSettingViewModel mState;

  @Bindable
  protected ColorfulSettingFragment.ColorfulSettingConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already cast from the mapped slots and are stored once, as final.
   */
  protected FragmentColorfulSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgFragmentAdvanced, View bgFragmentColorSettings, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvFragmentAdvance, AppCompatTextView tvFragmentAmbientLight,
      AppCompatTextView tvFragmentColorSettings, AppCompatTextView tvFragmentJudgementSwitch,
      AppCompatTextView tvFragmentMeasuringColor, AppCompatTextView tvFragmentReminder,
      AppCompatTextView tvFragmentVoiceControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFragmentAdvanced = bgFragmentAdvanced;
    this.bgFragmentColorSettings = bgFragmentColorSettings;
    this.titleFragment = titleFragment;
    this.tvFragmentAdvance = tvFragmentAdvance;
    this.tvFragmentAmbientLight = tvFragmentAmbientLight;
    this.tvFragmentColorSettings = tvFragmentColorSettings;
    this.tvFragmentJudgementSwitch = tvFragmentJudgementSwitch;
    this.tvFragmentMeasuringColor = tvFragmentMeasuringColor;
    this.tvFragmentReminder = tvFragmentReminder;
    this.tvFragmentVoiceControl = tvFragmentVoiceControl;
  }

  public abstract void setState(@Nullable ColorfulSettingViewModel state);

  @Nullable
  public ColorfulSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ColorfulSettingFragment.ColorfulSettingConfig config);

  @Nullable
  public ColorfulSettingFragment.ColorfulSettingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentColorfulSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorfulSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_colorful_setting and builds the binding for it,
    // passing the component through.
    return ViewDataBinding.<FragmentColorfulSettingBinding>inflateInternal(inflater, R.layout.fragment_colorful_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorfulSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorfulSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorfulSettingBinding>inflateInternal(inflater, R.layout.fragment_colorful_setting, null, false, component);
  }

  @NonNull
  public static FragmentColorfulSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorfulSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type; the layout id
    // tells it which layout the view came from.
    return (FragmentColorfulSettingBinding)bind(component, view, R.layout.fragment_colorful_setting);
  }
}
