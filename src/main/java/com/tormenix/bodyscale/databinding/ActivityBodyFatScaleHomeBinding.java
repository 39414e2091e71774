package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
  @NonNull
  public final FrameLayout scaleHomeFrame;

  @NonNull
  public final View scaleHomeNavView;

  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel mState;

  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig mConfig;

  protected ActivityBodyFatScaleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout scaleHomeFrame,
      View scaleHomeNavView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleHomeFrame = scaleHomeFrame;
    this.scaleHomeNavView = scaleHomeNavView;
  }

  public abstract void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel state);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig config);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityBodyFatScaleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatScaleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyFatScaleHomeBinding>inflateInternal(inflater, R.layout.activity_body_fat_scale_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyFatScaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatScaleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyFatScaleHomeBinding>inflateInternal(inflater, R.layout.activity_body_fat_scale_home, null, false, component);
  }

  public static ActivityBodyFatScaleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyFatScaleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBodyFatScaleHomeBinding)bind(component, view, R.layout.activity_body_fat_scale_home);
  }
}
