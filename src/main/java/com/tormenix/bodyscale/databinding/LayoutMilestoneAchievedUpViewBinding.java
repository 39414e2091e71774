/*
 * Declares the six views and the MilestoneDataBean field of the milestone-achieved up layout, plus
 * static factories for the binding. The constructor stores the views in the order given. The
 * abstract setMilestoneDataBean leaves it to a subclass to store the bean and schedule updates.
 * The inflate overloads hand layout_milestone_achieved_up_view to inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component fall back to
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

public abstract class LayoutMilestoneAchievedUpViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView milestoneAchievedEndTv;

  /**
   * The rise image and rise text are held here as views. The shown code exposes them to callers
   * but writes no value to either.
   */
  @NonNull
  public final AppCompatImageView milestoneAchievedRiseIv;

  @NonNull
  public final AppCompatTextView milestoneAchievedRiseTv;

  @NonNull
  public final AppCompatTextView milestoneAchievedStartTv;

  @NonNull
  public final AppCompatImageView milestoneAchievedTrendIv;

  @NonNull
  public final ConstraintLayout milestoneAchievedTrendRiseCl;

  @Bindable
  protected MilestoneDataBean mMilestoneDataBean;

  /**
   * The views are accepted in alphabetical field order: end text, rise image, rise text, start
   * text, trend image, rise container. A subclass must supply its mapped views in this sequence.
   */
  protected LayoutMilestoneAchievedUpViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView milestoneAchievedEndTv,
      AppCompatImageView milestoneAchievedRiseIv, AppCompatTextView milestoneAchievedRiseTv,
      AppCompatTextView milestoneAchievedStartTv, AppCompatImageView milestoneAchievedTrendIv,
      ConstraintLayout milestoneAchievedTrendRiseCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.milestoneAchievedEndTv = milestoneAchievedEndTv;
    this.milestoneAchievedRiseIv = milestoneAchievedRiseIv;
    this.milestoneAchievedRiseTv = milestoneAchievedRiseTv;
    this.milestoneAchievedStartTv = milestoneAchievedStartTv;
    this.milestoneAchievedTrendIv = milestoneAchievedTrendIv;
    this.milestoneAchievedTrendRiseCl = milestoneAchievedTrendRiseCl;
  }

  public abstract void setMilestoneDataBean(@Nullable MilestoneDataBean milestoneDataBean);

  public MilestoneDataBean getMilestoneDataBean() {
    return mMilestoneDataBean;
  }

  @NonNull
  public static LayoutMilestoneAchievedUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilestoneAchievedUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed through unchanged to the inflation of this layout
    // resource.
    return ViewDataBinding.<LayoutMilestoneAchievedUpViewBinding>inflateInternal(inflater, R.layout.layout_milestone_achieved_up_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMilestoneAchievedUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilestoneAchievedUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated view unattached.
    return ViewDataBinding.<LayoutMilestoneAchievedUpViewBinding>inflateInternal(inflater, R.layout.layout_milestone_achieved_up_view, null, false, component);
  }

  public static LayoutMilestoneAchievedUpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMilestoneAchievedUpViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from layout_milestone_achieved_up_view.
    return (LayoutMilestoneAchievedUpViewBinding)bind(component, view, R.layout.layout_milestone_achieved_up_view);
  }
}
