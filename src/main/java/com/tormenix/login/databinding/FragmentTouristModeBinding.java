/*
 * Declares the view fields and the two bindable variables of the tourist-mode layout, plus static
 * factories that inflate or bind it. The constructor passes the views in once. The state view
 * model and the config live in protected fields: the abstract setters, implemented by a subclass,
 * assign them, and the getters return them.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;
import com.tormenix.login.temporary.TouristModeFragment;
import com.tormenix.login.temporary.TouristModeViewModel;

public abstract class FragmentTouristModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agree;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected TouristModeViewModel mState;

  @Bindable
  protected TouristModeFragment.TouristModeConfig mConfig;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; all nine views must
   * already be resolved.
   */
  protected FragmentTouristModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agree, AppCompatButton button, ConstraintLayout clDialogContent,
      ImageView delete, TextView textView50, TextView textView58, TextView textView70,
      TextView textView71, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.button = button;
    this.clDialogContent = clDialogContent;
    this.delete = delete;
    this.textView50 = textView50;
    this.textView58 = textView58;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.tv1 = tv1;
  }

  /**
   * The subclass stores the value in mState, marks it dirty and requests a rebind.
   */
  public abstract void setState(@Nullable TouristModeViewModel State);

  @Nullable
  public TouristModeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable TouristModeFragment.TouristModeConfig Config);

  @Nullable
  public TouristModeFragment.TouristModeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTouristModeBinding>inflateInternal(inflater, R.layout.fragment_tourist_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTouristModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTouristModeBinding>inflateInternal(inflater, R.layout.fragment_tourist_mode, null, false, component);
  }

  @NonNull
  public static FragmentTouristModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTouristModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_tourist_mode.
    return (FragmentTouristModeBinding)bind(component, view, R.layout.fragment_tourist_mode);
  }
}
