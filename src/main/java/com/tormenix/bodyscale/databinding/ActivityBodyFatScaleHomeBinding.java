/*
 * Abstract base of the home screen binding that the data-binding mapper creates for
 * R.layout.activity_body_fat_scale_home. It holds the views that have ids as public final fields,
 * together with the two bindable variables, state and config, whose setters the Impl subclass
 * supplies. The static inflate and bind methods are the ways to obtain an instance: they go
 * through ViewDataBinding, which builds the Impl for this layout.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.activity_body_fat_scale_home.
 */
public abstract class ActivityBodyFatScaleHomeBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the Impl's bindings array and never
   * changes.
   */
  @NonNull
  public final AppCompatImageView scaleHomeBackIv;

  @NonNull
  public final FrameLayout scaleHomeFrame;

  @NonNull
  public final AppCompatImageView scaleHomeHeadPortrait;

  @NonNull
  public final ConstraintLayout scaleHomeNavBar;

  @NonNull
  public final View scaleHomeNavView;

  @NonNull
  public final AppCompatTextView scaleHomeNicknameTv;

  @NonNull
  public final AppCompatImageView scaleHomeSettingIv;

  @NonNull
  public final AppCompatTextView scaleHomeTipsTv;

  /**
   * Written only through setState, which also marks the view model's bindings dirty and schedules
   * a rebind.
   */
  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel mState;

  /**
   * Holds the click handlers' target; it is read each time a view is clicked, not when the views
   * are bound.
   */
  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig mConfig;

  protected ActivityBodyFatScaleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView scaleHomeBackIv, FrameLayout scaleHomeFrame,
      AppCompatImageView scaleHomeHeadPortrait, ConstraintLayout scaleHomeNavBar,
      View scaleHomeNavView, AppCompatTextView scaleHomeNicknameTv,
      AppCompatImageView scaleHomeSettingIv, AppCompatTextView scaleHomeTipsTv) {
    // The local field count is the number of LiveData slots the subclass observes; the Impl passes
    // 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleHomeBackIv = scaleHomeBackIv;
    this.scaleHomeFrame = scaleHomeFrame;
    this.scaleHomeHeadPortrait = scaleHomeHeadPortrait;
    this.scaleHomeNavBar = scaleHomeNavBar;
    this.scaleHomeNavView = scaleHomeNavView;
    this.scaleHomeNicknameTv = scaleHomeNicknameTv;
    this.scaleHomeSettingIv = scaleHomeSettingIv;
    this.scaleHomeTipsTv = scaleHomeTipsTv;
  }

  /**
   * Setting a new view model makes the Impl re-read its selected user and alpha on the next bind.
   */
  public abstract void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel state);

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig config);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivityBodyFatScaleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component currently set on DataBindingUtil, which is usually null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatScaleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, or only uses root for layout params when attachToRoot is
    // false, and returns the Impl bound to the new views.
    return ViewDataBinding.<ActivityBodyFatScaleHomeBinding>inflateInternal(inflater, R.layout.activity_body_fat_scale_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyFatScaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatScaleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated detached, with no parent layout params.
    return ViewDataBinding.<ActivityBodyFatScaleHomeBinding>inflateInternal(inflater, R.layout.activity_body_fat_scale_home, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; no new views are created.
   */
  public static ActivityBodyFatScaleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyFatScaleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for this layout id.
    return (ActivityBodyFatScaleHomeBinding)bind(component, view, R.layout.activity_body_fat_scale_home);
  }
}
