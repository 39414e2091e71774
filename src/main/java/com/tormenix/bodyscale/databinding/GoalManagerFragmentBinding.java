/*
 * Declares the data-binding surface for the goal-manager screen: the tab strip, the included title
 * bar, the ViewPager2 pager, and two bindable variables for the view model and the screen config.
 * The concrete subclass implements the setters and keeps the tab strip and pager in step with the
 * view model's current tab index. This layer only holds the assigned values and offers the static
 * inflate and bind factories.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalManagerFragment;
import com.tormenix.bodyscale.refactor.ui.view.GoalManagerTabLayout;
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalManagerViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class GoalManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GoalManagerTabLayout tabLayout;

  @NonNull
  public final PageTitleSecondLevelBinding titleBar;

  /**
   * The subclass updates the pager and the tab strip together from one index value.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only the subclass setters write these fields, so they are null until a setter is called.
   */
  @Bindable
  protected GoalManagerViewModel mState;

  @Bindable
  protected GoalManagerFragment.GoalManagerConfig mConfig;

  /**
   * The subclass passes 2 for _localFieldCount: the included title bar and the current-tab-index
   * LiveData.
   */
  protected GoalManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoalManagerTabLayout tabLayout, PageTitleSecondLevelBinding titleBar, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp2 = vp2;
  }

  public abstract void setState(@Nullable GoalManagerViewModel state);

  @Nullable
  public GoalManagerViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable GoalManagerFragment.GoalManagerConfig config);

  @Nullable
  public GoalManagerFragment.GoalManagerConfig getConfig() {
    return mConfig;
  }

  /**
   * Every inflate overload ends in inflateInternal with goal_manager_fragment; the forms without a
   * parent never attach the result.
   */
  @NonNull
  public static GoalManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalManagerFragmentBinding>inflateInternal(inflater, R.layout.goal_manager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GoalManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoalManagerFragmentBinding>inflateInternal(inflater, R.layout.goal_manager_fragment, null, false, component);
  }

  /**
   * Binds an existing view of goal_manager_fragment using the default component and casts the
   * result to this type.
   */
  public static GoalManagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalManagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoalManagerFragmentBinding)bind(component, view, R.layout.goal_manager_fragment);
  }
}
