/*
 * Declares the view fields and two bindable variables, a view model as state and a config object,
 * for the fragment_body_fat_goal layout. The static inflate and bind methods delegate to
 * ViewDataBinding with that layout id, and the overloads without a component use the default
 * component. Subclasses implement the two setters, and the getters return the protected fields
 * directly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.BodyFatGoalFragment;
import com.tormenix.bodyscale.viewmodel.BodyFatGoalViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.commonTabLayout.CommonTabLayout;

public abstract class FragmentBodyFatGoalBinding extends ViewDataBinding {
  @NonNull
  public final View backBanner;

  @NonNull
  public final ViewPager2 cvpFragment;

  @NonNull
  public final AppCompatImageView ivBannerActivities;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentActivities;

  @NonNull
  public final AppCompatTextView tvFragmentBanner;

  @NonNull
  public final AppCompatTextView tvFragmentLoadMore;

  @NonNull
  public final View viewFragmentActivities;

  /**
   * getState returns this field, so it reflects whatever a subclass's setState stores here.
   */
  @Bindable
  protected BodyFatGoalViewModel mState;

  @Bindable
  protected BodyFatGoalFragment.BodyFatGoalConfig mConfig;

  /**
   * Views arrive as positional arguments, so the call site must pass them in exactly this order.
   */
  protected FragmentBodyFatGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBanner, ViewPager2 cvpFragment, AppCompatImageView ivBannerActivities,
      CommonTabLayout tabLayout, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvFragmentActivities, AppCompatTextView tvFragmentBanner,
      AppCompatTextView tvFragmentLoadMore, View viewFragmentActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBanner = backBanner;
    this.cvpFragment = cvpFragment;
    this.ivBannerActivities = ivBannerActivities;
    this.tabLayout = tabLayout;
    this.titleFragment = titleFragment;
    this.tvFragmentActivities = tvFragmentActivities;
    this.tvFragmentBanner = tvFragmentBanner;
    this.tvFragmentLoadMore = tvFragmentLoadMore;
    this.viewFragmentActivities = viewFragmentActivities;
  }

  public abstract void setState(@Nullable BodyFatGoalViewModel state);

  @Nullable
  public BodyFatGoalViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable BodyFatGoalFragment.BodyFatGoalConfig config);

  @Nullable
  public BodyFatGoalFragment.BodyFatGoalConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentBodyFatGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyFatGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyFatGoalBinding>inflateInternal(inflater, R.layout.fragment_body_fat_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBodyFatGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyFatGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the root
    // view itself.
    return ViewDataBinding.<FragmentBodyFatGoalBinding>inflateInternal(inflater, R.layout.fragment_body_fat_goal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the fragment_body_fat_goal layout instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentBodyFatGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyFatGoalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBodyFatGoalBinding)bind(component, view, R.layout.fragment_body_fat_goal);
  }
}
