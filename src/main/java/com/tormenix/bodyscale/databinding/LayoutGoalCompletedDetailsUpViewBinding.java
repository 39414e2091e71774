/*
 * Declares the three views and the bean field of the goal-completed up layout, plus the static
 * entry points that build an instance. The views are fixed once at construction. A subclass
 * supplies setDetailsShowBean, which stores the bean and schedules text updates. The inflate
 * overloads pass layout_goal_completed_details_up_view to the library's inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Each overload without a component argument
 * fills in DataBindingUtil's default component.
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

public abstract class LayoutGoalCompletedDetailsUpViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView detailsShowEndTv;

  @NonNull
  public final AppCompatTextView detailsShowStartTv;

  @NonNull
  public final AppCompatImageView detailsShowTrendIv;

  @Bindable
  protected GoalCompletedDetailsShowBean mDetailsShowBean;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the shown subclass
   * passes zero. The three views arrive in the order end text, start text, trend image.
   */
  protected LayoutGoalCompletedDetailsUpViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView detailsShowEndTv,
      AppCompatTextView detailsShowStartTv, AppCompatImageView detailsShowTrendIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsShowEndTv = detailsShowEndTv;
    this.detailsShowStartTv = detailsShowStartTv;
    this.detailsShowTrendIv = detailsShowTrendIv;
  }

  public abstract void setDetailsShowBean(@Nullable GoalCompletedDetailsShowBean detailsShowBean);

  public GoalCompletedDetailsShowBean getDetailsShowBean() {
    return mDetailsShowBean;
  }

  @NonNull
  public static LayoutGoalCompletedDetailsUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGoalCompletedDetailsUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed on unchanged, so whether the new view is added to root
    // follows LayoutInflater's own rules.
    return ViewDataBinding.<LayoutGoalCompletedDetailsUpViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_up_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoalCompletedDetailsUpViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGoalCompletedDetailsUpViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent and false, so the returned view is not attached to any parent.
    return ViewDataBinding.<LayoutGoalCompletedDetailsUpViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_up_view, null, false, component);
  }

  public static LayoutGoalCompletedDetailsUpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoalCompletedDetailsUpViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (LayoutGoalCompletedDetailsUpViewBinding)bind(component, view, R.layout.layout_goal_completed_details_up_view);
  }
}
