/*
 * Declares the view holder for the activity_community_user layout. It keeps final references to
 * the layout's views, among them an app bar with a collapsing toolbar, a tab layout and a
 * ViewPager2. It also declares two bindable variables, a CommunityUserViewModel and a
 * CommunityUserActivity.BindConfig. Subclasses supply the setters, while the getters here only
 * read the stored fields. Static inflate and bind calls route to ViewDataBinding with
 * R.layout.activity_community_user, using DataBindingUtil's default component unless one is passed
 * in.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.activity.CommunityUserActivity;
import com.tormenix.module_community.viewmodel.CommunityUserViewModel;

public abstract class ActivityCommunityUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final TextView follower;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final TextView following;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final QMUIQQFaceView qqface17;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ShapeableImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager2 vpPost;

  /**
   * Holds the view model last given to setModel; getModel returns it as stored, null until set.
   */
  @Bindable
  protected CommunityUserViewModel mModel;

  /**
   * Holds the configuration object from the activity's nested BindConfig type; it is written only
   * through the subclass's setConfig and read back by getConfig.
   */
  @Bindable
  protected CommunityUserActivity.BindConfig mConfig;

  /**
   * Each argument lands in the final field of the same name. Many share a type such as TextView or
   * ConstraintLayout, so a subclass passing them in the wrong order would still compile but wire
   * the wrong view.
   */
  protected ActivityCommunityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, AppCompatImageView back, ConstraintLayout clUserInfo,
      ConstraintLayout constraint, CoordinatorLayout coordinator, CollapsingToolbarLayout ctl,
      TextView follower, TextView followerCount, TextView following, TextView followingCount,
      Guideline guideline7, TextView likes, TextView likesCount, LinearLayout llCount,
      QMUIQQFaceView qqface17, TabLayout tabLayout, Toolbar tb, TextView textView15,
      ShapeableImageView userHead, TextView userName, ViewPager2 vpPost) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.back = back;
    this.clUserInfo = clUserInfo;
    this.constraint = constraint;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.follower = follower;
    this.followerCount = followerCount;
    this.following = following;
    this.followingCount = followingCount;
    this.guideline7 = guideline7;
    this.likes = likes;
    this.likesCount = likesCount;
    this.llCount = llCount;
    this.qqface17 = qqface17;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.textView15 = textView15;
    this.userHead = userHead;
    this.userName = userName;
    this.vpPost = vpPost;
  }

  /**
   * getModel only reads mModel; storing the value is left to the subclass that implements this
   * setter.
   */
  public abstract void setModel(@Nullable CommunityUserViewModel model);

  @Nullable
  public CommunityUserViewModel getModel() {
    return mModel;
  }

  /**
   * Same pattern as setModel: the subclass stores the config, and getConfig returns whatever was
   * last stored.
   */
  public abstract void setConfig(@Nullable CommunityUserActivity.BindConfig config);

  @Nullable
  public CommunityUserActivity.BindConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot passes through, so when true the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_community_user, so the result always holds that layout's
    // views.
    return ViewDataBinding.<ActivityCommunityUserBinding>inflateInternal(inflater, R.layout.activity_community_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is null and attachToRoot false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means layout parameters from a parent are not applied at inflation.
    return ViewDataBinding.<ActivityCommunityUserBinding>inflateInternal(inflater, R.layout.activity_community_user, null, false, component);
  }

  public static ActivityCommunityUserBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_community_user; a view from another layout can
    // make it fail.
    return (ActivityCommunityUserBinding)bind(component, view, R.layout.activity_community_user);
  }
}
