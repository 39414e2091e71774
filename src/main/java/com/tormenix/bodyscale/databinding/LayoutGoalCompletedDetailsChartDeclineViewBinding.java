/*
 * Holds typed references to the static decline chart layout, meaning six text views and one trend
 * image, together with a bindable GoalCompletedDetailsShowBean. It also offers factories that
 * inflate that layout or attach to a view that is already inflated. All factories route to
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the concrete subclass fills
 * in the views. After creating the binding, callers pass a bean to setDetailsShowBean, and the
 * subclass copies the bean's texts into the views on its next rebind.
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

public abstract class LayoutGoalCompletedDetailsChartDeclineViewBinding extends ViewDataBinding {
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
   * Not written by the bean binding; any change to this image comes from code holding this
   * binding.
   */
  @NonNull
  public final AppCompatImageView detailsShowTrendIv;

  /**
   * Null until setDetailsShowBean is called; getDetailsShowBean returns it as stored.
   */
  @Bindable
  protected GoalCompletedDetailsShowBean mDetailsShowBean;

  /**
   * The subclass passes zero local fields and the views it resolved from the layout, in the order
   * of these parameters.
   */
  protected LayoutGoalCompletedDetailsChartDeclineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView detailsShowEndTimeTv,
      AppCompatTextView detailsShowEndTv, AppCompatTextView detailsShowEndValueUnitTv,
      AppCompatTextView detailsShowStartTimeTv, AppCompatTextView detailsShowStartTv,
      AppCompatTextView detailsShowStartValueUnitTv, AppCompatImageView detailsShowTrendIv) {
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
   * The subclass stores the bean, flags it dirty and requests a rebind; passing null later sets
   * the six texts to null.
   */
  public abstract void setDetailsShowBean(@Nullable GoalCompletedDetailsShowBean detailsShowBean);

  @Nullable
  public GoalCompletedDetailsShowBean getDetailsShowBean() {
    return mDetailsShowBean;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsChartDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsChartDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoalCompletedDetailsChartDeclineViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_chart_decline_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root view is created without a container's layout
   * parameters.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsChartDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsChartDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoalCompletedDetailsChartDeclineViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_chart_decline_view, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout rather than creating new ones.
   */
  public static LayoutGoalCompletedDetailsChartDeclineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoalCompletedDetailsChartDeclineViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGoalCompletedDetailsChartDeclineViewBinding)bind(component, view, R.layout.layout_goal_completed_details_chart_decline_view);
  }
}
