/*
 * Abstract binding for the judgement-switch layout. It holds the included title bar binding, two
 * text views, and a view-model variable and a config variable that subclasses set. Every static
 * inflate and bind method targets the same layout resource and uses the default
 * DataBindingComponent unless one is passed.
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
import com.tormenix.bodyscale.ui.fragments.JudgementSwitchFragment;
import com.tormenix.bodyscale.ui.fragments.JudgementSwitchViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentJudgementSwitchBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentMsg;

  @NonNull
  public final AppCompatTextView tvFragmentSwitch;

  /**
   * These two variables are written only through the abstract setters, and the getters return them
   * as stored, which may be null.
   */
  @Bindable
  protected JudgementSwitchViewModel mState;

  @Bindable
  protected JudgementSwitchFragment.JudgementSwitchConfig mConfig;

  protected FragmentJudgementSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentMsg,
      AppCompatTextView tvFragmentSwitch) {
    // _localFieldCount sizes the slots a subclass uses to observe LiveData and included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
    this.tvFragmentMsg = tvFragmentMsg;
    this.tvFragmentSwitch = tvFragmentSwitch;
  }

  public abstract void setState(@Nullable JudgementSwitchViewModel state);

  @Nullable
  public JudgementSwitchViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable JudgementSwitchFragment.JudgementSwitchConfig config);

  @Nullable
  public JudgementSwitchFragment.JudgementSwitchConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentJudgementSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJudgementSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<FragmentJudgementSwitchBinding>inflateInternal(inflater, R.layout.fragment_judgement_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJudgementSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJudgementSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is created without a parent.
    return ViewDataBinding.<FragmentJudgementSwitchBinding>inflateInternal(inflater, R.layout.fragment_judgement_switch, null, false, component);
  }

  public static FragmentJudgementSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentJudgementSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_judgement_switch.
    return (FragmentJudgementSwitchBinding)bind(component, view, R.layout.fragment_judgement_switch);
  }
}
