/*
 * Declares the typed binding for the layout_goal_completed_details_decline_view layout: three
 * child views located at inflation and one bindable GoalCompletedDetailsShowBean. Every static
 * inflate and bind method passes this layout id to ViewDataBinding, with either DataBindingUtil's
 * default component or one the caller supplies. A subclass implements the setter that maps the
 * bean onto the views. The getter only returns the stored reference, which is null until a bean is
 * set.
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

public abstract class LayoutGoalCompletedDetailsDeclineViewBinding extends ViewDataBinding {
  /**
   * Final view handles, assigned once in the constructor and valid for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView detailsShowDeclineTrendIv;

  @NonNull
  public final AppCompatTextView detailsShowEndTv;

  @NonNull
  public final AppCompatTextView detailsShowStartTv;

  /**
   * Written by the subclass's setter and returned unchanged by the getter below.
   */
  @Bindable
  protected GoalCompletedDetailsShowBean mDetailsShowBean;

  /**
   * The int is the number of observed fields, passed straight to ViewDataBinding; the three views
   * arrive already located.
   */
  protected LayoutGoalCompletedDetailsDeclineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView detailsShowDeclineTrendIv,
      AppCompatTextView detailsShowEndTv, AppCompatTextView detailsShowStartTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsShowDeclineTrendIv = detailsShowDeclineTrendIv;
    this.detailsShowEndTv = detailsShowEndTv;
    this.detailsShowStartTv = detailsShowStartTv;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the views change on the next bind
   * pass rather than at once.
   */
  public abstract void setDetailsShowBean(@Nullable GoalCompletedDetailsShowBean detailsShowBean);

  @Nullable
  public GoalCompletedDetailsShowBean getDetailsShowBean() {
    return mDetailsShowBean;
  }

  /**
   * Supplies DataBindingUtil's default component so the caller need not pass one.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsDeclineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning: root supplies layout params,
    // and the flag decides whether the view is added to it.
    return ViewDataBinding.<LayoutGoalCompletedDetailsDeclineViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_decline_view, root, attachToRoot, component);
  }

  /**
   * Routes through the deprecated overload with the default component.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutGoalCompletedDetailsDeclineViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_details_decline_view, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static LayoutGoalCompletedDetailsDeclineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutGoalCompletedDetailsDeclineViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the framework builds; the cast relies on the view having
    // come from this layout.
    return (LayoutGoalCompletedDetailsDeclineViewBinding)bind(component, view, R.layout.layout_goal_completed_details_decline_view);
  }
}
