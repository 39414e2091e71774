/*
 * Holds references to the static upward goal-details chart layout: six text views for the start
 * and end value, time and unit, plus a trend image, along with the GoalCompletedDetailsShowBean
 * bound to them. Static factories inflate the layout or attach to an existing view from it. The
 * data binding library supplies the concrete subclass, which fills the texts from the bean
 * whenever a rebind runs.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean;

public abstract class LayoutGoalCompletedDetailsChartUpViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView detailsShowEndTimeTv;
    @NonNull
    public final AppCompatTextView detailsShowEndTv;
    @NonNull
    public final AppCompatTextView detailsShowEndValueUnitTv;
    @NonNull
    public final AppCompatTextView detailsShowStartTimeTv;
    @NonNull
    public final AppCompatTextView detailsShowStartTv;
    @NonNull
    public final AppCompatTextView detailsShowStartValueUnitTv;
    /**
     * The trend image is looked up by id and receives no bound data, so calling code must change
     * it through this field.
     */
    @NonNull
    public final AppCompatImageView detailsShowTrendIv;
    /**
     * Holds the bean last given to the setter. It is null until one is set, and then every text is
     * bound to null.
     */
    @Bindable
    protected GoalCompletedDetailsShowBean mDetailsShowBean;

    protected LayoutGoalCompletedDetailsChartUpViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView detailsShowEndTimeTv, AppCompatTextView detailsShowEndTv,
      AppCompatTextView detailsShowEndValueUnitTv, AppCompatTextView detailsShowStartTimeTv,
      AppCompatTextView detailsShowStartTv, AppCompatTextView detailsShowStartValueUnitTv,
      AppCompatImageView detailsShowTrendIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsShowEndTimeTv = detailsShowEndTimeTv;
    this.detailsShowEndTv = detailsShowEndTv;
    this.detailsShowEndValueUnitTv = detailsShowEndValueUnitTv;
    this.detailsShowStartTimeTv = detailsShowStartTimeTv;
    this.detailsShowStartTv = detailsShowStartTv;
    this.detailsShowStartValueUnitTv = detailsShowStartValueUnitTv;
    this.detailsShowTrendIv = detailsShowTrendIv;
  }

  /**
   * The subclass stores the bean and schedules a rebind, so the texts change on the next binding
   * pass rather than during this call.
   */
  public abstract void setDetailsShowBean(@Nullable GoalCompletedDetailsShowBean detailsShowBean);

  @Nullable
  public GoalCompletedDetailsShowBean getDetailsShowBean() {
    return mDetailsShowBean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsChartUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsChartUpViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<LayoutGoalCompletedDetailsChartUpViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_chart_up_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without parent layout parameters.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsChartUpViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsChartUpViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoalCompletedDetailsChartUpViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_chart_up_view, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout; the layout id passed below
   * selects the binding class.
   */
  public static LayoutGoalCompletedDetailsChartUpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoalCompletedDetailsChartUpViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGoalCompletedDetailsChartUpViewBinding)bind(component, view, R.layout.layout_goal_completed_details_chart_up_view);
  }
}
