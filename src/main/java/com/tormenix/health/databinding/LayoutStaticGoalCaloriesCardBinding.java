/*
 * Declares typed handles for the views of the static goal calories card and the bindable config
 * variable, plus static entry points that inflate or bind
 * R.layout.layout_static_goal_calories_card. The inflate and bind overloads without a component
 * delegate to the deprecated ones and pass DataBindingUtil's default component. Those hand the
 * layout id to ViewDataBinding, which builds the concrete subclass. Every view field is final and
 * set once in the constructor, while mConfig changes only through the abstract setConfig that
 * subclasses implement.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.CaloriesProgressBar;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.home.HomeFragment;

/**
 * Abstract so that the subclass can supply setConfig and the work of applying the config to the
 * views; callers hold this type.
 */
public abstract class LayoutStaticGoalCaloriesCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBurn;

  @NonNull
  public final ConstraintLayout clCalories;

  @NonNull
  public final ConstraintLayout clCaloriesCardLoading;

  @NonNull
  public final ConstraintLayout clCaloriesContainer;

  @NonNull
  public final ConstraintLayout clCaloriesExceptionContainer;

  @NonNull
  public final ConstraintLayout clCaloriesRegular;

  @NonNull
  public final ConstraintLayout clCaloriesSetGoalContainer;

  @NonNull
  public final ConstraintLayout clIntake;

  @NonNull
  public final ConstraintLayout clRemaining;

  @NonNull
  public final AppCompatImageView ivBurnIcon;

  @NonNull
  public final AppCompatImageView ivIntakeIcon;

  @NonNull
  public final CaloriesProgressBar progressRemaining;

  @NonNull
  public final AppCompatTextView tvBurnLabel;

  @NonNull
  public final AppCompatTextView tvBurnValue;

  @NonNull
  public final AppCompatTextView tvCaloriesStatus;

  @NonNull
  public final AppCompatTextView tvIntakeLabel;

  @NonNull
  public final AppCompatTextView tvIntakeValue;

  @NonNull
  public final AppCompatTextView tvRemainingUnit;

  @NonNull
  public final AppCompatTextView tvRemainingValue;

  @NonNull
  public final AppCompatTextView txCaloriesExceptionDesc;

  @NonNull
  public final AppCompatTextView txCaloriesSetGoalDesc;

  @NonNull
  public final AppCompatTextView txTodayCalories;

  @Bindable
  protected HomeFragment.HomeConfig mConfig;

  /**
   * Receives views that the subclass has already resolved from the inflated layout;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected LayoutStaticGoalCaloriesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBurn, ConstraintLayout clCalories,
      ConstraintLayout clCaloriesCardLoading, ConstraintLayout clCaloriesContainer,
      ConstraintLayout clCaloriesExceptionContainer, ConstraintLayout clCaloriesRegular,
      ConstraintLayout clCaloriesSetGoalContainer, ConstraintLayout clIntake,
      ConstraintLayout clRemaining, AppCompatImageView ivBurnIcon, AppCompatImageView ivIntakeIcon,
      CaloriesProgressBar progressRemaining, AppCompatTextView tvBurnLabel,
      AppCompatTextView tvBurnValue, AppCompatTextView tvCaloriesStatus,
      AppCompatTextView tvIntakeLabel, AppCompatTextView tvIntakeValue,
      AppCompatTextView tvRemainingUnit, AppCompatTextView tvRemainingValue,
      AppCompatTextView txCaloriesExceptionDesc, AppCompatTextView txCaloriesSetGoalDesc,
      AppCompatTextView txTodayCalories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBurn = clBurn;
    this.clCalories = clCalories;
    this.clCaloriesCardLoading = clCaloriesCardLoading;
    this.clCaloriesContainer = clCaloriesContainer;
    this.clCaloriesExceptionContainer = clCaloriesExceptionContainer;
    this.clCaloriesRegular = clCaloriesRegular;
    this.clCaloriesSetGoalContainer = clCaloriesSetGoalContainer;
    this.clIntake = clIntake;
    this.clRemaining = clRemaining;
    this.ivBurnIcon = ivBurnIcon;
    this.ivIntakeIcon = ivIntakeIcon;
    this.progressRemaining = progressRemaining;
    this.tvBurnLabel = tvBurnLabel;
    this.tvBurnValue = tvBurnValue;
    this.tvCaloriesStatus = tvCaloriesStatus;
    this.tvIntakeLabel = tvIntakeLabel;
    this.tvIntakeValue = tvIntakeValue;
    this.tvRemainingUnit = tvRemainingUnit;
    this.tvRemainingValue = tvRemainingValue;
    this.txCaloriesExceptionDesc = txCaloriesExceptionDesc;
    this.txCaloriesSetGoalDesc = txCaloriesSetGoalDesc;
    this.txTodayCalories = txTodayCalories;
  }

  @Nullable
  public HomeFragment.HomeConfig getConfig() {
    return mConfig;
  }

  /**
   * Passing attachToRoot true adds the card to root; with false, root only supplies layout
   * parameters during inflation.
   */
  @NonNull
  public static LayoutStaticGoalCaloriesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStaticGoalCaloriesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, so the returned object is the
    // concrete subclass for this layout.
    return ViewDataBinding.<LayoutStaticGoalCaloriesCardBinding>inflateInternal(inflater, R.layout.layout_static_goal_calories_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStaticGoalCaloriesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStaticGoalCaloriesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<LayoutStaticGoalCaloriesCardBinding>inflateInternal(inflater, R.layout.layout_static_goal_calories_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutStaticGoalCaloriesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStaticGoalCaloriesCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from this layout, because the layout id decides which
    // binding class is built.
    return (LayoutStaticGoalCaloriesCardBinding)bind(component, view, R.layout.layout_static_goal_calories_card);
  }

  /**
   * Implementations store the config and schedule a rebind; passing null leaves later clicks with
   * nothing to call.
   */
  public abstract void setConfig(@Nullable HomeFragment.HomeConfig config);
}
