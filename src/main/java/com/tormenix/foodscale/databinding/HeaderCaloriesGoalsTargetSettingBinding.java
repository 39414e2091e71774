/*
 * Declares the typed view handles and bindable variables for the calorie-goals header layout, and
 * provides static entry points that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.header_calories_goals_target_setting, which yields a subclass whose constructor fills
 * the view fields. The three bindable values are a target config, a target view model and a
 * spannable content string. Subclass setters store them in the protected fields, and the getters
 * here read them back. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts.
 */
package com.tormenix.foodscale.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.GoalPlanDailyCalorieView;
import com.tormenix.common.view.MaterialRangeSlider;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity;
import com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel;

public abstract class HeaderCaloriesGoalsTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout cslCarbs;

  @NonNull
  public final ConstraintLayout cslExpand;

  @NonNull
  public final ConstraintLayout cslFat;

  @NonNull
  public final ConstraintLayout cslMicroelement;

  @NonNull
  public final ConstraintLayout cslProtein;

  @NonNull
  public final GoalPlanDailyCalorieView goalPlanDailyView;

  @NonNull
  public final AppCompatImageView goalPlanTopIv;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final MaterialRangeSlider headerMrslMicroelement;

  @NonNull
  public final TextView headerTvExpand;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCarbsValue;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final AppCompatTextView tvHeaderCaloriesGoalsTitleDesc;

  @NonNull
  public final AppCompatTextView tvHeaderCaloriesGoalsTitlePrefix;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvProteinValue;

  /**
   * Holds the target config last passed to setConfig. The concrete binding reads its value
   * listener and hands it to the daily calorie view.
   */
  @Bindable
  protected FoodScaleTargetSettingActivity.FoodScaleTargetConfig mConfig;

  /**
   * Holds the view model last passed to setState. Its LiveData fields feed the macro values, the
   * weight goal text, the expand toggle and the calorie chart.
   */
  @Bindable
  protected FoodScaleTargetViewModel mState;

  /**
   * Holds the value last passed to setContentStr and is returned unchanged by getContentStr.
   */
  @Bindable
  protected SpannableString mContentStr;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument
   * must be the matching view from the inflated layout, because the fields are final and are set
   * only here.
   */
  protected HeaderCaloriesGoalsTargetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout cslCarbs,
      ConstraintLayout cslExpand, ConstraintLayout cslFat, ConstraintLayout cslMicroelement,
      ConstraintLayout cslProtein, GoalPlanDailyCalorieView goalPlanDailyView,
      AppCompatImageView goalPlanTopIv, ConstraintLayout headerContent,
      MaterialRangeSlider headerMrslMicroelement, TextView headerTvExpand, TextView tvCarbs,
      TextView tvCarbsValue, TextView tvFat, TextView tvFatValue,
      AppCompatTextView tvHeaderCaloriesGoalsTitleDesc,
      AppCompatTextView tvHeaderCaloriesGoalsTitlePrefix, TextView tvProtein, TextView tvProteinValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cslCarbs = cslCarbs;
    this.cslExpand = cslExpand;
    this.cslFat = cslFat;
    this.cslMicroelement = cslMicroelement;
    this.cslProtein = cslProtein;
    this.goalPlanDailyView = goalPlanDailyView;
    this.goalPlanTopIv = goalPlanTopIv;
    this.headerContent = headerContent;
    this.headerMrslMicroelement = headerMrslMicroelement;
    this.headerTvExpand = headerTvExpand;
    this.tvCarbs = tvCarbs;
    this.tvCarbsValue = tvCarbsValue;
    this.tvFat = tvFat;
    this.tvFatValue = tvFatValue;
    this.tvHeaderCaloriesGoalsTitleDesc = tvHeaderCaloriesGoalsTitleDesc;
    this.tvHeaderCaloriesGoalsTitlePrefix = tvHeaderCaloriesGoalsTitlePrefix;
    this.tvProtein = tvProtein;
    this.tvProteinValue = tvProteinValue;
  }

  /**
   * Abstract so that the subclass can record which variable changed before it schedules a rebind.
   * A null config is allowed.
   */
  public abstract void setConfig(
      @Nullable FoodScaleTargetSettingActivity.FoodScaleTargetConfig config);

  public FoodScaleTargetSettingActivity.FoodScaleTargetConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable FoodScaleTargetViewModel state);

  public FoodScaleTargetViewModel getState() {
    return mState;
  }

  public abstract void setContentStr(@Nullable SpannableString contentStr);

  public SpannableString getContentStr() {
    return mContentStr;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static HeaderCaloriesGoalsTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through inflateInternal with this layout id, so the result is the binding
   * registered for that layout, cast to this type.
   */
  @NonNull
  @Deprecated
  public static HeaderCaloriesGoalsTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCaloriesGoalsTargetSettingBinding>inflateInternal(inflater, R.layout.header_calories_goals_target_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static HeaderCaloriesGoalsTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCaloriesGoalsTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderCaloriesGoalsTargetSettingBinding>inflateInternal(inflater, R.layout.header_calories_goals_target_setting, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static HeaderCaloriesGoalsTargetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on the given view and casts it. The view must come
   * from header_calories_goals_target_setting for the cast to hold.
   */
  @Deprecated
  public static HeaderCaloriesGoalsTargetSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderCaloriesGoalsTargetSettingBinding)bind(component, view, R.layout.header_calories_goals_target_setting);
  }
}
