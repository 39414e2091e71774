/*
 * Declares the typed views of the daily-calorie goal plan layout, with static factories that
 * inflate or bind layout_goal_plan_daily_calorie. Unlike the dialog bindings, it has no bindable
 * variables, so callers fill these views directly through the public fields.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.view.seekbar.CustomSeekBar;

public abstract class LayoutGoalPlanDailyCalorieBinding extends ViewDataBinding {
  /**
   * Eight text views and one CustomSeekBar, each assigned once in the constructor and marked
   * non-null.
   */
  @NonNull
  public final AppCompatTextView goalPlanDailyCalorieKcalTv;

  @NonNull
  public final AppCompatTextView goalPlanDailyCalorieMaxTv;

  @NonNull
  public final AppCompatTextView goalPlanDailyCalorieMinTv;

  @NonNull
  public final AppCompatTextView goalPlanDailyCaloriePlanNoticeTv;

  @NonNull
  public final AppCompatTextView goalPlanDailyCalorieRecommendTv;

  @NonNull
  public final CustomSeekBar goalPlanDailyCalorieSeekBar;

  @NonNull
  public final AppCompatTextView goalPlanDailyCalorieTipTv;

  @NonNull
  public final AppCompatTextView goalPlanDailyCalorieTitleTv;

  @NonNull
  public final AppCompatTextView goalPlanDailyCalorieValueTv;

  /**
   * Stores the views the concrete subclass found in the inflated layout; _localFieldCount is the
   * number of observed fields, passed straight to ViewDataBinding.
   */
  protected LayoutGoalPlanDailyCalorieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goalPlanDailyCalorieKcalTv,
      AppCompatTextView goalPlanDailyCalorieMaxTv, AppCompatTextView goalPlanDailyCalorieMinTv,
      AppCompatTextView goalPlanDailyCaloriePlanNoticeTv,
      AppCompatTextView goalPlanDailyCalorieRecommendTv, CustomSeekBar goalPlanDailyCalorieSeekBar,
      AppCompatTextView goalPlanDailyCalorieTipTv, AppCompatTextView goalPlanDailyCalorieTitleTv,
      AppCompatTextView goalPlanDailyCalorieValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalPlanDailyCalorieKcalTv = goalPlanDailyCalorieKcalTv;
    this.goalPlanDailyCalorieMaxTv = goalPlanDailyCalorieMaxTv;
    this.goalPlanDailyCalorieMinTv = goalPlanDailyCalorieMinTv;
    this.goalPlanDailyCaloriePlanNoticeTv = goalPlanDailyCaloriePlanNoticeTv;
    this.goalPlanDailyCalorieRecommendTv = goalPlanDailyCalorieRecommendTv;
    this.goalPlanDailyCalorieSeekBar = goalPlanDailyCalorieSeekBar;
    this.goalPlanDailyCalorieTipTv = goalPlanDailyCalorieTipTv;
    this.goalPlanDailyCalorieTitleTv = goalPlanDailyCalorieTitleTv;
    this.goalPlanDailyCalorieValueTv = goalPlanDailyCalorieValueTv;
  }

  /**
   * Uses the default component. The root supplies layout parameters and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static LayoutGoalPlanDailyCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; all paths end in inflateInternal with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutGoalPlanDailyCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoalPlanDailyCalorieBinding>inflateInternal(inflater, R.layout.layout_goal_plan_daily_calorie, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root view itself.
   */
  @NonNull
  public static LayoutGoalPlanDailyCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalPlanDailyCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoalPlanDailyCalorieBinding>inflateInternal(inflater, R.layout.layout_goal_plan_daily_calorie, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one found inside a larger hierarchy.
   */
  public static LayoutGoalPlanDailyCalorieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoalPlanDailyCalorieBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGoalPlanDailyCalorieBinding)bind(component, view, R.layout.layout_goal_plan_daily_calorie);
  }
}
