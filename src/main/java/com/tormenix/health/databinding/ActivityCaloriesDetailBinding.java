/*
 * Declares the calories detail layout's views that have ids, the three variables the layout binds,
 * and static factories that inflate or bind that layout. Subclasses implement the abstract
 * setters, which store the variable and schedule a rebind, while the getters just return the
 * stored field. Each factory without a component argument forwards DataBindingUtil's default
 * component to its deprecated overload.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.health.R;
import com.tormenix.health.ui.activitys.CaloriesDetailActivity;
import com.tormenix.health.ui.activitys.CaloriesViewModel;

public abstract class ActivityCaloriesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final AppCompatImageView iconCalendar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final ViewPager2 viewpagerCalendar;

  /**
   * Written only by the subclass setter, so getState returns the last value passed to setState, or
   * null before any call.
   */
  @Bindable
  protected CaloriesViewModel mState;

  @Bindable
  protected com.tormenix.health.ui.adapters.CaloriesDetailAdapter mAdapter;

  @Bindable
  protected CaloriesDetailActivity.CaloriesDetailConfig mConfig;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The views arrive
   * already located and cast by the subclass, and are only stored here.
   */
  protected ActivityCaloriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTitle, AppCompatImageView iconCalendar, ImageView imgBack,
      RecyclerView rvContent, AppCompatTextView tvToday, ViewPager2 viewpagerCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslTitle = cslTitle;
    this.iconCalendar = iconCalendar;
    this.imgBack = imgBack;
    this.rvContent = rvContent;
    this.tvToday = tvToday;
    this.viewpagerCalendar = viewpagerCalendar;
  }

  /**
   * The implementation must store the value in mState and request a rebind, since views are only
   * updated through executeBindings.
   */
  public abstract void setState(@Nullable CaloriesViewModel state);

  @Nullable
  public CaloriesViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable com.tormenix.health.ui.adapters.CaloriesDetailAdapter adapter);

  @Nullable
  public com.tormenix.health.ui.adapters.CaloriesDetailAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable CaloriesDetailActivity.CaloriesDetailConfig config);

  @Nullable
  public CaloriesDetailActivity.CaloriesDetailConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Every inflate path resolves
   * R.layout.activity_calories_detail through inflateInternal.
   */
  @NonNull
  public static ActivityCaloriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaloriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaloriesDetailBinding>inflateInternal(inflater, R.layout.activity_calories_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaloriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its layout parameters are
   * not taken from any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCaloriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaloriesDetailBinding>inflateInternal(inflater, R.layout.activity_calories_detail, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view was inflated from
   * activity_calories_detail.
   */
  public static ActivityCaloriesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaloriesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaloriesDetailBinding)bind(component, view, R.layout.activity_calories_detail);
  }
}
