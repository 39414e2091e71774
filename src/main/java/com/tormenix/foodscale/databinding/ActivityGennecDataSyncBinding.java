/*
 * Declares the views of the data-sync screen's account, password and region rows, together with
 * their text views, a show-password icon and an included title bar binding. It also holds two
 * bindable variables, a data-sync view model and a config, whose abstract setters a subclass
 * implements. The static inflate and bind factories tie this type to activity_gennec_data_sync;
 * the overloads without a component argument use DataBindingUtil's default component.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.NatureScaleDataSyncActivity;
import com.tormenix.foodscale.viewmodel.NatureScaleDataSyncViewModel;

public abstract class ActivityGennecDataSyncBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslAccount;

  @NonNull
  public final ConstraintLayout cslPassword;

  @NonNull
  public final ConstraintLayout cslRegion;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView lookPass;

  /**
   * This field holds a nested binding for the included title layout rather than a plain view, so
   * its own views are reached through it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTip;

  /**
   * Getters return the last values the subclass setters stored, or null before any call.
   */
  @Bindable
  protected NatureScaleDataSyncViewModel mState;

  @Bindable
  protected NatureScaleDataSyncActivity.NatureScaleDataSyncConfig mConfig;

  /**
   * Only stores the ten references the subclass passes in; _localFieldCount tells the base class
   * how many observable slots may be registered.
   */
  protected ActivityGennecDataSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslAccount, ConstraintLayout cslPassword,
      ConstraintLayout cslRegion, AppCompatImageView imgArrow, ImageView lookPass,
      PageTitleSecondLevelBinding titleFragment, TextView tvAccount, TextView tvPassword,
      TextView tvRegion, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslAccount = cslAccount;
    this.cslPassword = cslPassword;
    this.cslRegion = cslRegion;
    this.imgArrow = imgArrow;
    this.lookPass = lookPass;
    this.titleFragment = titleFragment;
    this.tvAccount = tvAccount;
    this.tvPassword = tvPassword;
    this.tvRegion = tvRegion;
    this.tvTip = tvTip;
  }

  public abstract void setState(@Nullable NatureScaleDataSyncViewModel state);

  @Nullable
  public NatureScaleDataSyncViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable NatureScaleDataSyncActivity.NatureScaleDataSyncConfig config);

  @Nullable
  public NatureScaleDataSyncActivity.NatureScaleDataSyncConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityGennecDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGennecDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGennecDataSyncBinding>inflateInternal(inflater, R.layout.activity_gennec_data_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGennecDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGennecDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityGennecDataSyncBinding>inflateInternal(inflater, R.layout.activity_gennec_data_sync, null, false, component);
  }

  public static ActivityGennecDataSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGennecDataSyncBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class with this layout's id and casts the result to this binding type.
    return (ActivityGennecDataSyncBinding)bind(component, view, R.layout.activity_gennec_data_sync);
  }
}
