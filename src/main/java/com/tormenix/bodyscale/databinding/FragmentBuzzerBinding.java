/*
 * Declares the typed binding for the buzzer layout: public fields for the views that code needs,
 * the bindable view model and config slots, and static helpers that inflate or bind
 * fragment_buzzer. The concrete subclass fills the fields and implements the setters.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.BuzzerFragment;
import com.tormenix.bodyscale.viewmodel.BuzzerViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.SwitchAnimButton;

public abstract class FragmentBuzzerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFragmentSwitch;

  @NonNull
  public final SwitchAnimButton switchItem;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentHintTop;

  @NonNull
  public final AppCompatTextView tvItemDes;

  /**
   * These fields are stored by the subclass setters. The getters return them directly, so they
   * show the last value set, which may be null.
   */
  @Bindable
  protected BuzzerViewModel mState;

  @Bindable
  protected BuzzerFragment.BuzzerConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the view
   * arguments are whatever the subclass cast from its binding array.
   */
  protected FragmentBuzzerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFragmentSwitch, SwitchAnimButton switchItem,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentHintTop,
      AppCompatTextView tvItemDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFragmentSwitch = clFragmentSwitch;
    this.switchItem = switchItem;
    this.titleFragment = titleFragment;
    this.tvFragmentHintTop = tvFragmentHintTop;
    this.tvItemDes = tvItemDes;
  }

  public abstract void setState(@Nullable BuzzerViewModel Buzzer);

  @Nullable
  public BuzzerViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable BuzzerFragment.BuzzerConfig Config);

  @Nullable
  public BuzzerFragment.BuzzerConfig getConfig() {
    return mConfig;
  }

  /**
   * With no component given, the default data binding component from DataBindingUtil is used, and
   * both overloads then inflate fragment_buzzer through inflateInternal.
   */
  @NonNull
  public static FragmentBuzzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuzzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuzzerBinding>inflateInternal(inflater, R.layout.fragment_buzzer, root, attachToRoot, component);
  }

  /**
   * This form inflates without a parent and never attaches, so the caller adds the root view
   * itself.
   */
  @NonNull
  public static FragmentBuzzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuzzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuzzerBinding>inflateInternal(inflater, R.layout.fragment_buzzer, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_buzzer, since the cast
   * expects this binding type.
   */
  @NonNull
  public static FragmentBuzzerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuzzerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuzzerBinding)bind(component, view, R.layout.fragment_buzzer);
  }
}
