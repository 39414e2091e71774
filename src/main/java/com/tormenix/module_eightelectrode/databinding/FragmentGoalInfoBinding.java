/*
 * Declares the binding type for the goal-info layout: a selector tab bar, a ViewPager2 and an
 * included two-icon title bar, plus two bindable variables, a config and a view-model state. Both
 * setters are abstract and are implemented by the concrete binding, which turns them into view
 * updates. Every static inflate and bind method resolves to this layout, using the default binding
 * component unless one is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.common.databinding.PageTitleTwoIconBinding;
import com.tormenix.common.ui.customize.SelectorTabLayout;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalViewmodel;

public abstract class FragmentGoalInfoBinding extends ViewDataBinding {
  @NonNull
  public final SelectorTabLayout tabFragment;

  /**
   * The included title layout is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final PageTitleTwoIconBinding titleBar;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * Written by the subclass's setConfig and read back through getConfig.
   */
  @Bindable
  protected GoalInfoFragment.GoalInfoConfig mConfig;

  @Bindable
  protected GoalViewmodel mState;

  /**
   * Stores views the concrete binding has already found. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentGoalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectorTabLayout tabFragment, PageTitleTwoIconBinding titleBar, ViewPager2 vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFragment = tabFragment;
    this.titleBar = titleBar;
    this.vpFragment = vpFragment;
  }

  public abstract void setConfig(@Nullable GoalInfoFragment.GoalInfoConfig config);

  @Nullable
  public GoalInfoFragment.GoalInfoConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable GoalViewmodel state);

  @Nullable
  public GoalViewmodel getState() {
    return mState;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentGoalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This API is not meant to be called by client applications.
   */
  @NonNull
  @Deprecated
  public static FragmentGoalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_goal_info and returns the binding attached to it.
    return ViewDataBinding.<FragmentGoalInfoBinding>inflateInternal(inflater, R.layout.fragment_goal_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params that a container would supply are not applied.
   */
  @NonNull
  public static FragmentGoalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This API is not meant to be called by client applications.
   */
  @NonNull
  @Deprecated
  public static FragmentGoalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalInfoBinding>inflateInternal(inflater, R.layout.fragment_goal_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_goal_info layout, and the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentGoalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This API is not meant to be called by client applications.
   */
  @NonNull
  @Deprecated
  public static FragmentGoalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoalInfoBinding)bind(component, view, R.layout.fragment_goal_info);
  }
}
