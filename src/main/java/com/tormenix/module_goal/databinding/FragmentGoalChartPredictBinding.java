/*
 * Binds the views of the fragment_goal_chart_predict layout to typed fields and exposes two data
 * binding variables, a chart config and a view model state. The constructor receives every view
 * already resolved and stores it in a final field, so callers reach views through these fields
 * rather than by lookup. The setters for both variables are abstract, so a concrete subclass
 * decides how a new value refreshes the views, while the getters here return the stored value.
 * Each static inflate or bind overload funnels into ViewDataBinding with this layout's id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.module_goal.R;
import com.tormenix.module_goal.fragment.GoalChartPredictFragment;
import com.tormenix.module_goal.viewModel.GoalChartPredictViewModel;

/**
 * Abstract, so instances come from the static factories below rather than from direct construction
 * by callers.
 */
public abstract class FragmentGoalChartPredictBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, and the NonNull mark promises the
   * layout always contains that view.
   */
  @NonNull
  public final AppCompatImageView goalChartGainInitIv;

  @NonNull
  public final AppCompatImageView goalChartGainTargetIv;

  @NonNull
  public final Barrier goalChartInitBarrier;

  @NonNull
  public final AppCompatTextView goalChartInitGoalTime;

  @NonNull
  public final AppCompatTextView goalChartInitGoalValueTv;

  @NonNull
  public final AppCompatTextView goalChartInitGoalValueUnitTv;

  /**
   * Declared as a plain View, so only generic View members are available without a cast.
   */
  @NonNull
  public final View goalChartInitHorView;

  @NonNull
  public final Guideline goalChartInitVerLine;

  @NonNull
  public final AppCompatImageView goalChartLoseInitIv;

  @NonNull
  public final AppCompatImageView goalChartLoseTargetIv;

  @NonNull
  public final LottieAnimationView goalChartLottieView;

  @NonNull
  public final AppCompatTextView goalChartSetGoalTime;

  @NonNull
  public final AppCompatTextView goalChartSetGoalValueTv;

  @NonNull
  public final AppCompatTextView goalChartSetGoalValueUnitTv;

  @NonNull
  public final Barrier goalChartTargetBarrier;

  @NonNull
  public final View goalChartTargetHorView;

  @NonNull
  public final Guideline goalChartTargetVerLine;

  @NonNull
  public final AppCompatTextView goalChartTipsTv;

  @NonNull
  public final AppCompatTextView goalChartTitleTv;

  /**
   * Backing value for the config variable, null until setConfig runs; protected so the subclass
   * setter can store into it.
   */
  @Bindable
  protected GoalChartPredictFragment.GoalChartPredictConfig mConfig;

  /**
   * Backing value for the state variable, null until setState runs; getState returns it as last
   * stored.
   */
  @Bindable
  protected GoalChartPredictViewModel mState;

  protected FragmentGoalChartPredictBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView goalChartGainInitIv,
      AppCompatImageView goalChartGainTargetIv, Barrier goalChartInitBarrier,
      AppCompatTextView goalChartInitGoalTime, AppCompatTextView goalChartInitGoalValueTv,
      AppCompatTextView goalChartInitGoalValueUnitTv, View goalChartInitHorView,
      Guideline goalChartInitVerLine, AppCompatImageView goalChartLoseInitIv,
      AppCompatImageView goalChartLoseTargetIv, LottieAnimationView goalChartLottieView,
      AppCompatTextView goalChartSetGoalTime, AppCompatTextView goalChartSetGoalValueTv,
      AppCompatTextView goalChartSetGoalValueUnitTv, Barrier goalChartTargetBarrier,
      View goalChartTargetHorView, Guideline goalChartTargetVerLine,
      AppCompatTextView goalChartTipsTv, AppCompatTextView goalChartTitleTv) {
    // ViewDataBinding keeps the root view and the binding component, and uses the local field
    // count to size its tracking of observed values, so this call must precede any use of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalChartGainInitIv = goalChartGainInitIv;
    this.goalChartGainTargetIv = goalChartGainTargetIv;
    this.goalChartInitBarrier = goalChartInitBarrier;
    this.goalChartInitGoalTime = goalChartInitGoalTime;
    this.goalChartInitGoalValueTv = goalChartInitGoalValueTv;
    this.goalChartInitGoalValueUnitTv = goalChartInitGoalValueUnitTv;
    this.goalChartInitHorView = goalChartInitHorView;
    this.goalChartInitVerLine = goalChartInitVerLine;
    this.goalChartLoseInitIv = goalChartLoseInitIv;
    this.goalChartLoseTargetIv = goalChartLoseTargetIv;
    this.goalChartLottieView = goalChartLottieView;
    this.goalChartSetGoalTime = goalChartSetGoalTime;
    this.goalChartSetGoalValueTv = goalChartSetGoalValueTv;
    this.goalChartSetGoalValueUnitTv = goalChartSetGoalValueUnitTv;
    this.goalChartTargetBarrier = goalChartTargetBarrier;
    this.goalChartTargetHorView = goalChartTargetHorView;
    this.goalChartTargetVerLine = goalChartTargetVerLine;
    this.goalChartTipsTv = goalChartTipsTv;
    this.goalChartTitleTv = goalChartTitleTv;
  }

  /**
   * The subclass implements this, storing the value in mConfig and arranging for the bound views
   * to update.
   */
  public abstract void setConfig(
      @Nullable GoalChartPredictFragment.GoalChartPredictConfig config);

  @Nullable
  public GoalChartPredictFragment.GoalChartPredictConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable GoalChartPredictViewModel state);

  @Nullable
  public GoalChartPredictViewModel getState() {
    return mState;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentGoalChartPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalChartPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the view types in the layout must match the field types above.
    return ViewDataBinding.<FragmentGoalChartPredictBinding>inflateInternal(inflater, R.layout.fragment_goal_chart_predict, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalChartPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalChartPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the one-argument overload above.
    return ViewDataBinding.<FragmentGoalChartPredictBinding>inflateInternal(inflater, R.layout.fragment_goal_chart_predict, null, false, component);
  }

  @NonNull
  public static FragmentGoalChartPredictBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from this layout, such as a fragment's existing root
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalChartPredictBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (FragmentGoalChartPredictBinding)bind(component, view, R.layout.fragment_goal_chart_predict);
  }
}
