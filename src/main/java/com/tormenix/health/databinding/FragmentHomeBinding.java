/*
 * Holds direct references to the home screen's views and four bindable variables, a view model, a
 * config and two adapters, that a concrete subclass uses to fill those views. The static inflate
 * and bind methods are the way to get an instance. inflate builds the view tree from the
 * fragment_home layout, and bind attaches to a view already inflated from it; both go through
 * ViewDataBinding with that layout id. The variable setters are abstract, so the subclass decides
 * how a value reaches the views, while the getters here only return the stored field.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.tormenix.common.ui.customize.SelectorTabLayout;
import com.tormenix.common.view.StartStrEndImgTitleView;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.ConnectedDeviceCategoryAdapter;
import com.tormenix.health.ui.adapters.UserCardPageAdapter;
import com.tormenix.health.ui.fragments.home.HomeFragment;
import com.tormenix.health.ui.fragments.home.HomeViewModel;
import com.tormenix.health.ui.views.StaticGoalCaloriesCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and assigned once in the constructor, so these references stay fixed
 * for the life of the binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablFragment;

  @NonNull
  public final CoordinatorLayout cdlFragmentContent;

  @NonNull
  public final ConstraintLayout clDashboardContainer;

  @NonNull
  public final ConstraintLayout clDeviceContainer;

  @NonNull
  public final ConstraintLayout clFragmentContent;

  @NonNull
  public final AppCompatImageView homeAppAddDevice;

  @NonNull
  public final AppCompatImageView ivAddDevice;

  @NonNull
  public final AppCompatImageView ivFragmentUserHeader;

  @NonNull
  public final RecyclerView rvFragmentDevice;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View scaleHomeNavView;

  @NonNull
  public final SmartRefreshLayout srlFragmentCardDevice;

  @NonNull
  public final StaticGoalCaloriesCardView staticGoalCard;

  @NonNull
  public final SelectorTabLayout tabFragmentCard;

  @NonNull
  public final StartStrEndImgTitleView titleDashboard;

  @NonNull
  public final AppCompatTextView tvFragmentConnectDevice;

  @NonNull
  public final AppCompatTextView tvFragmentHello;

  @NonNull
  public final AppCompatTextView tvFragmentUserName;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * These variable fields stay null until the matching setter runs, which is why each getter is
   * marked Nullable.
   */
  @Bindable
  protected HomeViewModel mState;

  @Bindable
  protected HomeFragment.HomeConfig mConfig;

  @Bindable
  protected ConnectedDeviceCategoryAdapter mDadapter;

  @Bindable
  protected UserCardPageAdapter mPadapter;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablFragment, CoordinatorLayout cdlFragmentContent,
      ConstraintLayout clDashboardContainer, ConstraintLayout clDeviceContainer,
      ConstraintLayout clFragmentContent, AppCompatImageView homeAppAddDevice,
      AppCompatImageView ivAddDevice, AppCompatImageView ivFragmentUserHeader,
      RecyclerView rvFragmentDevice, View scaleHomeNavView,
      SmartRefreshLayout srlFragmentCardDevice, StaticGoalCaloriesCardView staticGoalCard,
      SelectorTabLayout tabFragmentCard, StartStrEndImgTitleView titleDashboard,
      AppCompatTextView tvFragmentConnectDevice, AppCompatTextView tvFragmentHello,
      AppCompatTextView tvFragmentUserName, ViewPager2 vpFragment) {
    // The local field count is passed straight through; it sizes the set of observed fields the
    // base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablFragment = ablFragment;
    this.cdlFragmentContent = cdlFragmentContent;
    this.clDashboardContainer = clDashboardContainer;
    this.clDeviceContainer = clDeviceContainer;
    this.clFragmentContent = clFragmentContent;
    this.homeAppAddDevice = homeAppAddDevice;
    this.ivAddDevice = ivAddDevice;
    this.ivFragmentUserHeader = ivFragmentUserHeader;
    this.rvFragmentDevice = rvFragmentDevice;
    this.scaleHomeNavView = scaleHomeNavView;
    this.srlFragmentCardDevice = srlFragmentCardDevice;
    this.staticGoalCard = staticGoalCard;
    this.tabFragmentCard = tabFragmentCard;
    this.titleDashboard = titleDashboard;
    this.tvFragmentConnectDevice = tvFragmentConnectDevice;
    this.tvFragmentHello = tvFragmentHello;
    this.tvFragmentUserName = tvFragmentUserName;
    this.vpFragment = vpFragment;
  }

  /**
   * Implementations are expected to store the value in mState, since getState returns that field
   * directly.
   */
  public abstract void setState(@Nullable HomeViewModel state);

  @Nullable
  public HomeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable HomeFragment.HomeConfig config);

  @Nullable
  public HomeFragment.HomeConfig getConfig() {
    return mConfig;
  }

  /**
   * The same pattern holds for the device category adapter: the subclass stores it in mDadapter,
   * and getDadapter reads it back.
   */
  public abstract void setDadapter(@Nullable ConnectedDeviceCategoryAdapter dadapter);

  @Nullable
  public ConnectedDeviceCategoryAdapter getDadapter() {
    return mDadapter;
  }

  public abstract void setPadapter(@Nullable UserCardPageAdapter padapter);

  @Nullable
  public UserCardPageAdapter getPadapter() {
    return mPadapter;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated tree
   * is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call relies on the fragment_home layout resource producing a binding of this
    // type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_home layout, because that layout id is
   * passed to the base bind call.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding, which is cast here to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
