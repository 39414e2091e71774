/*
 * Declares the views and bindable variables of the daily exercise settings layout, along with
 * static helpers that inflate that layout or bind a view already inflated from it. A concrete
 * subclass implements the three abstract setters, while the getters return the protected fields
 * mState, mConfig and mAdapter.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.ui.adaper.UserExerciseAdapter;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.DailyExerciseSettingActivity;
import com.tormenix.foodscale.viewmodel.DailyExerciseSettingViewModel;

public abstract class ActivityDailyExerciseSettingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvConfirm;

  /**
   * These fields start as null and are read by the subclass when it binds the views.
   */
  @Bindable
  protected DailyExerciseSettingViewModel mState;

  @Bindable
  protected DailyExerciseSettingActivity.DailyExerciseSettingConfig mConfig;

  @Bindable
  protected UserExerciseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The five views are
   * stored as given and are final, so they are never reassigned.
   */
  protected ActivityDailyExerciseSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottom, ConstraintLayout cslHeader,
      ConstraintLayout cslTitle, ImageView imgBack, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslHeader = cslHeader;
    this.cslTitle = cslTitle;
    this.imgBack = imgBack;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setState(@Nullable DailyExerciseSettingViewModel State);

  @Nullable
  public DailyExerciseSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable DailyExerciseSettingActivity.DailyExerciseSettingConfig Config);

  @Nullable
  public DailyExerciseSettingActivity.DailyExerciseSettingConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable UserExerciseAdapter Adapter);

  @Nullable
  public UserExerciseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned view.
   */
  @NonNull
  public static ActivityDailyExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyExerciseSettingBinding>inflateInternal(inflater, R.layout.activity_daily_exercise_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyExerciseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyExerciseSettingBinding>inflateInternal(inflater, R.layout.activity_daily_exercise_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_daily_exercise_setting, using the default
   * component.
   */
  public static ActivityDailyExerciseSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyExerciseSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must come from this layout.
    return (ActivityDailyExerciseSettingBinding)bind(component, view, R.layout.activity_daily_exercise_setting);
  }
}
