/*
 * Declares the six views and the MilestoneDataBean field of the milestone-achieved decline layout,
 * with static ways to create the binding. The constructor only stores what it is given. A subclass
 * implements setMilestoneDataBean so that storing a bean schedules the text updates. The inflate
 * overloads pass layout_milestone_achieved_decline_view to inflateInternal, while the bind
 * overloads wrap a view tree that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;
import com.tormenix.common.refactor.bean.MilestoneDataBean;

public abstract class LayoutMilestoneAchievedDeclineViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView milestoneAchievedDeclineIv;

  @NonNull
  public final AppCompatTextView milestoneAchievedDeclineTv;

  @NonNull
  public final AppCompatTextView milestoneAchievedEndTv;

  @NonNull
  public final AppCompatTextView milestoneAchievedStartTv;

  /**
   * In the shown subclass this is the layout's root, slot 0 of the mapped views, exposed here as a
   * public field.
   */
  @NonNull
  public final ConstraintLayout milestoneAchievedTrendDeclineCl;

  @NonNull
  public final AppCompatImageView milestoneAchievedTrendIv;

  @Bindable
  protected MilestoneDataBean mMilestoneDataBean;

  /**
   * The view parameters follow alphabetical field order, not the slot order. A subclass must cast
   * each mapped slot into the matching position.
   */
  protected LayoutMilestoneAchievedDeclineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView milestoneAchievedDeclineIv,
      AppCompatTextView milestoneAchievedDeclineTv, AppCompatTextView milestoneAchievedEndTv,
      AppCompatTextView milestoneAchievedStartTv,
      ConstraintLayout milestoneAchievedTrendDeclineCl,
      AppCompatImageView milestoneAchievedTrendIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.milestoneAchievedDeclineIv = milestoneAchievedDeclineIv;
    this.milestoneAchievedDeclineTv = milestoneAchievedDeclineTv;
    this.milestoneAchievedEndTv = milestoneAchievedEndTv;
    this.milestoneAchievedStartTv = milestoneAchievedStartTv;
    this.milestoneAchievedTrendDeclineCl = milestoneAchievedTrendDeclineCl;
    this.milestoneAchievedTrendIv = milestoneAchievedTrendIv;
  }

  public abstract void setMilestoneDataBean(@Nullable MilestoneDataBean milestoneDataBean);

  public MilestoneDataBean getMilestoneDataBean() {
    return mMilestoneDataBean;
  }

  @NonNull
  public static LayoutMilestoneAchievedDeclineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilestoneAchievedDeclineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given to the inflation call for this layout resource.
    return ViewDataBinding.<LayoutMilestoneAchievedDeclineViewBinding>inflateInternal(inflater, R.layout.layout_milestone_achieved_decline_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMilestoneAchievedDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilestoneAchievedDeclineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated view is returned without being attached.
    return ViewDataBinding.<LayoutMilestoneAchievedDeclineViewBinding>inflateInternal(inflater, R.layout.layout_milestone_achieved_decline_view, null, false, component);
  }

  public static LayoutMilestoneAchievedDeclineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMilestoneAchievedDeclineViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so the view must come from the same layout
    // resource.
    return (LayoutMilestoneAchievedDeclineViewBinding)bind(component, view, R.layout.layout_milestone_achieved_decline_view);
  }
}
