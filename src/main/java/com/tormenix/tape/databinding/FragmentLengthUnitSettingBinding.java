/*
 * Typed holder for the fragment_length_unit_setting layout: two unit labels, two images, the
 * included page title binding, and bindable state and config variables. The setters are abstract,
 * so FragmentLengthUnitSettingBindingImpl decides how each variable reaches the views; the getters
 * return the last stored value. All static inflate and bind overloads resolve to ViewDataBinding
 * helpers with this layout id and fall back to the default binding component.
 */
package com.tormenix.tape.databinding;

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

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.tape.R;
import com.tormenix.tape.ui.fragment.LengthUnitSettingFragment;
import com.tormenix.tape.ui.viewmodel.LengthUnitSettingViewModel;

public abstract class FragmentLengthUnitSettingBinding extends ViewDataBinding {
  /**
   * The implementation shows this image only when the state's lengthUnitSetting value is 0.
   */
  @NonNull
  public final AppCompatImageView ivFragmentTagCm;

  /**
   * The implementation shows this image only when the state's lengthUnitSetting value is 1.
   */
  @NonNull
  public final AppCompatImageView ivFragmentTagInch;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Clicking this label makes the implementation call switchCmUnit on the current config.
   */
  @NonNull
  public final AppCompatTextView tvFragmentUnitCm;

  /**
   * Clicking this label makes the implementation call switchInchUnit on the current config.
   */
  @NonNull
  public final AppCompatTextView tvFragmentUnitInch;

  @Bindable
  protected LengthUnitSettingViewModel mState;

  @Bindable
  protected LengthUnitSettingFragment.LengthUnitSettingConfig mConfig;

  /**
   * The view arguments come in alphabetical field order, not layout order; the subclass takes each
   * one from its own bindings array index.
   */
  protected FragmentLengthUnitSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFragmentTagCm, AppCompatImageView ivFragmentTagInch,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentUnitCm,
      AppCompatTextView tvFragmentUnitInch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFragmentTagCm = ivFragmentTagCm;
    this.ivFragmentTagInch = ivFragmentTagInch;
    this.titleFragment = titleFragment;
    this.tvFragmentUnitCm = tvFragmentUnitCm;
    this.tvFragmentUnitInch = tvFragmentUnitInch;
  }

  public abstract void setState(@Nullable LengthUnitSettingViewModel state);

  @Nullable
  public LengthUnitSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable LengthUnitSettingFragment.LengthUnitSettingConfig config);

  @Nullable
  public LengthUnitSettingFragment.LengthUnitSettingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentLengthUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form, which honours
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLengthUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLengthUnitSettingBinding>inflateInternal(inflater, R.layout.fragment_length_unit_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLengthUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLengthUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentLengthUnitSettingBinding>inflateInternal(inflater, R.layout.fragment_length_unit_setting, null, false, component);
  }

  public static FragmentLengthUnitSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLengthUnitSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for fragment_length_unit_setting is a subtype of
    // this class.
    return (FragmentLengthUnitSettingBinding)bind(component, view, R.layout.fragment_length_unit_setting);
  }
}
