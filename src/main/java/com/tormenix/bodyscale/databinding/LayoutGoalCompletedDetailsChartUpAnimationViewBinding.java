/*
 * Holds references to the views of the animated upward goal-details chart layout and to the
 * GoalCompletedDetailsShowBean bound to it. Static factories either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in the data binding library, which builds
 * the concrete subclass for this layout, so callers only use this abstract type. The view fields
 * are final and fixed at construction. Only the bean changes, through the abstract setter, which
 * the subclass implements by scheduling a refresh of the text views.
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

public abstract class LayoutGoalCompletedDetailsChartUpAnimationViewBinding extends ViewDataBinding {
    /**
     * The image, group and Lottie views are looked up by id, and the subclass never writes to them
     * during binding. Any visibility change or animation on them must be done by calling code
     * through these fields.
     */
    @NonNull
    public final AppCompatImageView animationDetailsGainInitIv;
    @NonNull
    public final AppCompatImageView animationDetailsGainTargetIv;
    @NonNull
    public final AppCompatTextView animationDetailsShowEndTimeUpTv;
    @NonNull
    public final AppCompatTextView animationDetailsShowEndUpTv;
    @NonNull
    public final AppCompatTextView animationDetailsShowEndValueUnitUpTv;
    @NonNull
    public final Group animationDetailsShowInitUpBarrier;
    @NonNull
    public final AppCompatTextView animationDetailsShowStartTimeUpTv;
    @NonNull
    public final AppCompatTextView animationDetailsShowStartUpTv;
    @NonNull
    public final AppCompatTextView animationDetailsShowStartValueUnitUpTv;
    @NonNull
    public final Group animationDetailsShowTargetUpBarrier;
    @NonNull
    public final LottieAnimationView animationDetailsShowTrendUpLottie;
    /**
     * Backing field for the bound bean, written only by the subclass setter, which also marks it
     * dirty. Null means no bean, and every text view is then bound to null.
     */
    @Bindable
    protected GoalCompletedDetailsShowBean mDetailsShowBean;

    protected LayoutGoalCompletedDetailsChartUpAnimationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView animationDetailsGainInitIv,
      AppCompatImageView animationDetailsGainTargetIv, AppCompatTextView animationDetailsShowEndTimeUpTv,
      AppCompatTextView animationDetailsShowEndUpTv, AppCompatTextView animationDetailsShowEndValueUnitUpTv,
      Group animationDetailsShowInitUpBarrier, AppCompatTextView animationDetailsShowStartTimeUpTv,
      AppCompatTextView animationDetailsShowStartUpTv,
      AppCompatTextView animationDetailsShowStartValueUnitUpTv, Group animationDetailsShowTargetUpBarrier,
      LottieAnimationView animationDetailsShowTrendUpLottie) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete class
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationDetailsGainInitIv = animationDetailsGainInitIv;
    this.animationDetailsGainTargetIv = animationDetailsGainTargetIv;
    this.animationDetailsShowEndTimeUpTv = animationDetailsShowEndTimeUpTv;
    this.animationDetailsShowEndUpTv = animationDetailsShowEndUpTv;
    this.animationDetailsShowEndValueUnitUpTv = animationDetailsShowEndValueUnitUpTv;
    this.animationDetailsShowInitUpBarrier = animationDetailsShowInitUpBarrier;
    this.animationDetailsShowStartTimeUpTv = animationDetailsShowStartTimeUpTv;
    this.animationDetailsShowStartUpTv = animationDetailsShowStartUpTv;
    this.animationDetailsShowStartValueUnitUpTv = animationDetailsShowStartValueUnitUpTv;
    this.animationDetailsShowTargetUpBarrier = animationDetailsShowTargetUpBarrier;
    this.animationDetailsShowTrendUpLottie = animationDetailsShowTrendUpLottie;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and requests a rebind. The texts therefore
   * change on the next binding pass, not inside this call.
   */
  public abstract void setDetailsShowBean(@Nullable GoalCompletedDetailsShowBean detailsShowBean);

  @Nullable
  public GoalCompletedDetailsShowBean getDetailsShowBean() {
    return mDetailsShowBean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated root is not added to it.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsChartUpAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsChartUpAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding the library maps to
    // it, typed as this class.
    return ViewDataBinding.<LayoutGoalCompletedDetailsChartUpAnimationViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_chart_up_animation_view, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root is detached and has no parent layout parameters
   * until code adds it somewhere.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsChartUpAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsChartUpAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoalCompletedDetailsChartUpAnimationViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_chart_up_animation_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutGoalCompletedDetailsChartUpAnimationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoalCompletedDetailsChartUpAnimationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this type.
    return (LayoutGoalCompletedDetailsChartUpAnimationViewBinding)bind(component, view, R.layout.layout_goal_completed_details_chart_up_animation_view);
  }
}
