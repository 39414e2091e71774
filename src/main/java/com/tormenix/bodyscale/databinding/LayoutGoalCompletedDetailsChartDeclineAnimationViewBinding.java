/*
 * Holds typed references to the views of the goal-completed decline animation layout, together
 * with one bindable GoalCompletedDetailsShowBean. It also offers static entry points that build an
 * instance either by inflating that layout or by wrapping an already inflated view. Every factory
 * routes into ViewDataBinding.inflateInternal or bind with the same layout id, and the concrete
 * subclass does the view lookup. Callers create the binding first, then hand a bean to
 * setDetailsShowBean. The subclass reacts to that call and copies the bean's texts into the views
 * on its next rebind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean;

public abstract class LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animationDetailsLoseInitIv;

  @NonNull
  public final AppCompatImageView animationDetailsLoseTargetIv;

  @NonNull
  public final AppCompatTextView animationDetailsShowEndTimeTv;

  @NonNull
  public final AppCompatTextView animationDetailsShowEndTv;

  @NonNull
  public final AppCompatTextView animationDetailsShowEndValueUnitTv;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group animationDetailsShowInitBarrier;

  @NonNull
  public final AppCompatTextView animationDetailsShowStartTimeTv;

  @NonNull
  public final AppCompatTextView animationDetailsShowStartTv;

  @NonNull
  public final AppCompatTextView animationDetailsShowStartValueUnitTv;

  @NonNull
  public final Group animationDetailsShowTargetBarrier;

  /**
   * Not driven by the bean; any playback has to be started by code that holds this binding.
   */
  @NonNull
  public final LottieAnimationView animationDetailsShowTrendLottie;

  /**
   * The last bean passed to setDetailsShowBean, or null until one is set; the subclass reads it on
   * each rebind and getDetailsShowBean returns it as stored.
   */
  @Bindable
  protected GoalCompletedDetailsShowBean mDetailsShowBean;

  /**
   * Receives views the subclass already resolved from the layout and keeps them as final fields;
   * the subclass passes zero local fields, so no observable objects are watched.
   */
  protected LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView animationDetailsLoseInitIv,
      AppCompatImageView animationDetailsLoseTargetIv, AppCompatTextView animationDetailsShowEndTimeTv,
      AppCompatTextView animationDetailsShowEndTv, AppCompatTextView animationDetailsShowEndValueUnitTv,
      Group animationDetailsShowInitBarrier, AppCompatTextView animationDetailsShowStartTimeTv,
      AppCompatTextView animationDetailsShowStartTv, AppCompatTextView animationDetailsShowStartValueUnitTv,
      Group animationDetailsShowTargetBarrier, LottieAnimationView animationDetailsShowTrendLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationDetailsLoseInitIv = animationDetailsLoseInitIv;
    this.animationDetailsLoseTargetIv = animationDetailsLoseTargetIv;
    this.animationDetailsShowEndTimeTv = animationDetailsShowEndTimeTv;
    this.animationDetailsShowEndTv = animationDetailsShowEndTv;
    this.animationDetailsShowEndValueUnitTv = animationDetailsShowEndValueUnitTv;
    this.animationDetailsShowInitBarrier = animationDetailsShowInitBarrier;
    this.animationDetailsShowStartTimeTv = animationDetailsShowStartTimeTv;
    this.animationDetailsShowStartTv = animationDetailsShowStartTv;
    this.animationDetailsShowStartValueUnitTv = animationDetailsShowStartValueUnitTv;
    this.animationDetailsShowTargetBarrier = animationDetailsShowTargetBarrier;
    this.animationDetailsShowTrendLottie = animationDetailsShowTrendLottie;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind; passing null later sets
   * every bound text to null.
   */
  public abstract void setDetailsShowBean(@Nullable GoalCompletedDetailsShowBean detailsShowBean);

  @Nullable
  public GoalCompletedDetailsShowBean getDetailsShowBean() {
    return mDetailsShowBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_chart_decline_animation_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root view is created without layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_chart_decline_animation_view, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding)bind(component, view, R.layout.layout_goal_completed_details_chart_decline_animation_view);
  }
}
