/*
 * Declares the binding type for the fat-goal layout, with two bindable variables (a config and a
 * goal-info view model) and eighteen views. The views, grouped by type, are ConstraintLayouts,
 * plain views, image and text views, two HorizontalProgressBars, a Group and two Guidelines. Its
 * setters are abstract and are left to the concrete binding. Every inflate and bind method
 * resolves to fragment_goal_info_fat, using the default component unless one is passed.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.HorizontalProgressBar;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFatFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel;

public abstract class FragmentGoalInfoFatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoalInfo;

  @NonNull
  public final View dotV;

  @NonNull
  public final AppCompatImageView editIv;

  @NonNull
  public final AppCompatTextView editTv;

  @NonNull
  public final HorizontalProgressBar goalProgressBar;

  @NonNull
  public final TextView goalWeight;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once.
   */
  @NonNull
  public final Group group2;

  /**
   * Guidelines only serve as anchors for constraints and draw nothing.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatTextView historyGoalsEmptyView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView startWeight;

  @NonNull
  public final HorizontalProgressBar timeProgressBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvCycles;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final View viewCycle;

  /**
   * Written by the subclass's setConfig and read back through getConfig.
   */
  @Bindable
  protected GoalInfoFatFragment.GoalInfoFatConfig mConfig;

  @Bindable
  protected GoalInfoViewmodel mState;

  /**
   * All eighteen views arrive already found and annotated non-null, and each is stored once in a
   * final field. _localFieldCount sizes the subclass's observable field tracking.
   */
  protected FragmentGoalInfoFatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoalInfo, View dotV, AppCompatImageView editIv, AppCompatTextView editTv,
      HorizontalProgressBar goalProgressBar, TextView goalWeight, Group group2, Guideline guideline3,
      Guideline guideline4, AppCompatTextView historyGoalsEmptyView, ImageView imageView3,
      ConstraintLayout main, TextView startWeight, HorizontalProgressBar timeProgressBar,
      AppCompatTextView titleTv, AppCompatTextView tvCycles, AppCompatTextView tvDay, View viewCycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoalInfo = clGoalInfo;
    this.dotV = dotV;
    this.editIv = editIv;
    this.editTv = editTv;
    this.goalProgressBar = goalProgressBar;
    this.goalWeight = goalWeight;
    this.group2 = group2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.historyGoalsEmptyView = historyGoalsEmptyView;
    this.imageView3 = imageView3;
    this.main = main;
    this.startWeight = startWeight;
    this.timeProgressBar = timeProgressBar;
    this.titleTv = titleTv;
    this.tvCycles = tvCycles;
    this.tvDay = tvDay;
    this.viewCycle = viewCycle;
  }

  /**
   * Abstract: the concrete binding decides how a new config reaches the views.
   */
  public abstract void setConfig(@Nullable GoalInfoFatFragment.GoalInfoFatConfig config);

  @Nullable
  public GoalInfoFatFragment.GoalInfoFatConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable GoalInfoViewmodel state);

  @Nullable
  public GoalInfoViewmodel getState() {
    return mState;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentGoalInfoFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This API is not meant to be called by client applications.
   */
  @NonNull
  @Deprecated
  public static FragmentGoalInfoFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_goal_info_fat and returns the binding attached to
    // it.
    return ViewDataBinding.<FragmentGoalInfoFatBinding>inflateInternal(inflater, R.layout.fragment_goal_info_fat, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params that a container would supply are not applied.
   */
  @NonNull
  public static FragmentGoalInfoFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This API is not meant to be called by client applications.
   */
  @NonNull
  @Deprecated
  public static FragmentGoalInfoFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalInfoFatBinding>inflateInternal(inflater, R.layout.fragment_goal_info_fat, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_goal_info_fat layout.
   */
  @NonNull
  public static FragmentGoalInfoFatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This API is not meant to be called by client applications.
   */
  @NonNull
  @Deprecated
  public static FragmentGoalInfoFatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for that layout id to this type.
    return (FragmentGoalInfoFatBinding)bind(component, view, R.layout.fragment_goal_info_fat);
  }
}
