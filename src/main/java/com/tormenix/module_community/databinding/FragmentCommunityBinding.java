/*
 * Declares the community screen's binding: fifteen views from fragment_community, three bindable
 * variables (a view model, a click config and the current user) with getters, and static
 * factories. The setters are abstract, so a concrete subclass defines how each value is applied,
 * and the getters return the protected fields, which are null until assigned. inflate without a
 * component uses DataBindingUtil's default and forwards to the deprecated overload, which calls
 * inflateInternal with R.layout.fragment_community. bind instead attaches to a view already
 * inflated from that layout.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.tormenix.database.daoEntity.User;
import com.tormenix.module_community.R;
import com.tormenix.module_community.fragment.CommunityFragment;
import com.tormenix.module_community.viewmodel.CommunityViewModel;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ConstraintLayout clCommunityTip;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ImageView ivTouristOrAge;

  @NonNull
  public final LinearLayout llPostType;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TabLayout tlPostType;

  @NonNull
  public final TextView tvCommunityTip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final ShapeableImageView userHead;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ViewPager2 vpPost;

  /**
   * Protected so a concrete binding can assign it; getModel, like the other two getters, returns
   * its field as is.
   */
  @Bindable
  protected CommunityViewModel mModel;

  @Bindable
  protected CommunityFragment.ClickConfig mConfig;

  @Bindable
  protected User mUser;

  /**
   * The view arguments must arrive in this declared order, since each one is assigned to the
   * matching final field; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, ConstraintLayout clCommunityTip, Guideline guideline, Guideline guideline2,
      AppCompatImageView imageView2, ImageView ivTouristOrAge, LinearLayout llPostType,
      ConstraintLayout llTop, TabLayout tlPostType, TextView tvCommunityTip, TextView tvLogin,
      TextView tvTipTitle, ShapeableImageView userHead, AppCompatTextView userName,
      ViewPager2 vpPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.clCommunityTip = clCommunityTip;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.ivTouristOrAge = ivTouristOrAge;
    this.llPostType = llPostType;
    this.llTop = llTop;
    this.tlPostType = tlPostType;
    this.tvCommunityTip = tvCommunityTip;
    this.tvLogin = tvLogin;
    this.tvTipTitle = tvTipTitle;
    this.userHead = userHead;
    this.userName = userName;
    this.vpPost = vpPost;
  }

  public abstract void setModel(@Nullable CommunityViewModel model);

  @Nullable
  public CommunityViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable CommunityFragment.ClickConfig config);

  @Nullable
  public CommunityFragment.ClickConfig getConfig() {
    return mConfig;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  /**
   * With a parent and attachToRoot true, the root is added to that parent; in both cases the
   * binding is returned and its root is the inflated layout.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_community for the cast to succeed.
   */
  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
