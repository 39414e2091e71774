/*
 * Gives typed references to each view with an id in the activity_weekly_report_details layout,
 * plus nested bindings for the included title bar and no-data layouts, so screen code can fill in
 * the weekly report without looking views up one by one. The abstract class only holds the
 * references. The concrete subclass in the same package maps the inflated view tree into an array
 * and hands each entry to the protected constructor. Callers get an instance through the static
 * inflate or bind factories, which pass the layout id and a binding component to ViewDataBinding.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_running_machine.R;
import com.example.module_running_machine.view.ZzHorizontalProgressBar;

/**
 * Each view field is final and set exactly once in the constructor, so a reference stays fixed for
 * the life of the binding. The layout declares no variables, so this class has no setters or
 * getters beyond the views.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWeeklyReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reportDetailsBg;

  @NonNull
  public final ConstraintLayout reportDetailsBottomCl;

  @NonNull
  public final ImageView reportDetailsDataBg;

  @NonNull
  public final TextView reportDetailsDurationTv;

  @NonNull
  public final TextView reportDetailsLeftTitle;

  @NonNull
  public final ConstraintLayout reportDetailsMovementCl;

  @NonNull
  public final TextView reportDetailsMovementHint1;

  @NonNull
  public final TextView reportDetailsMovementHint2;

  @NonNull
  public final TextView reportDetailsMovementMinuteTv;

  @NonNull
  public final ConstraintLayout reportDetailsMovementNumCl;

  @NonNull
  public final TextView reportDetailsMovementNumHint1;

  @NonNull
  public final TextView reportDetailsMovementNumHint2;

  @NonNull
  public final TextView reportDetailsMovementNumMinuteTv;

  @NonNull
  public final TextView reportDetailsMovementNumPercentageTv;

  /**
   * Nothing in this binding attaches an adapter or a layout manager, so screen code must set both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView reportDetailsMovementNumRv;

  @NonNull
  public final TextView reportDetailsMovementNumTargetTv;

  /**
   * Uses the module's own progress bar view rather than a platform widget, so it offers that
   * class's methods and not those of android.widget.ProgressBar.
   */
  @NonNull
  public final ZzHorizontalProgressBar reportDetailsMovementPb;

  @NonNull
  public final TextView reportDetailsMovementPercentageTv;

  @NonNull
  public final TextView reportDetailsMovementTargetTv;

  /**
   * A nested binding rather than a View. The subclass builds it with IncludeNotDataBinding.bind
   * from array slot 2, and it is not registered as a contained binding, so it is never invalidated
   * or rebound along with this one.
   */
  @NonNull
  public final IncludeNotDataBinding reportDetailsNotData;

  @NonNull
  public final ConstraintLayout reportDetailsRunningCl;

  @NonNull
  public final TextView reportDetailsRunningHint1;

  @NonNull
  public final TextView reportDetailsRunningHint2;

  @NonNull
  public final TextView reportDetailsRunningMileageTv;

  @NonNull
  public final TextView reportDetailsRunningMileageUnitTv;

  @NonNull
  public final ZzHorizontalProgressBar reportDetailsRunningPb;

  @NonNull
  public final TextView reportDetailsRunningPercentageTv;

  @NonNull
  public final TextView reportDetailsRunningTargetTv;

  @NonNull
  public final ConstraintLayout reportDetailsSummarize;

  @NonNull
  public final TextView reportDetailsSummarizeConsumeHint2;

  @NonNull
  public final TextView reportDetailsSummarizeConsumeRecommendTv;

  @NonNull
  public final TextView reportDetailsSummarizeConsumeTv;

  @NonNull
  public final TextView reportDetailsSummarizeConsumeUnitTv;

  @NonNull
  public final TextView reportDetailsSummarizeHint1;

  @NonNull
  public final TextView reportDetailsSummarizeTv;

  @NonNull
  public final TextView reportDetailsTimeTv;

  /**
   * A nested binding for the included title bar. The subclass registers it as a contained binding,
   * so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings on this binding
   * also reach the title bar.
   */
  @NonNull
  public final IncludeTitleBinding reportDetailsTitleBar;

  /**
   * Parameters are assigned to fields in declaration order, and the subclass must pass them in
   * exactly this order. Two arguments of the same type swapped, such as two TextViews, would
   * compile and silently bind the wrong views. _localFieldCount sets how many observed slots the
   * parent reserves; the subclass passes 1, for the title bar.
   */
  protected ActivityWeeklyReportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView reportDetailsBg, ConstraintLayout reportDetailsBottomCl,
      ImageView reportDetailsDataBg, TextView reportDetailsDurationTv,
      TextView reportDetailsLeftTitle, ConstraintLayout reportDetailsMovementCl,
      TextView reportDetailsMovementHint1, TextView reportDetailsMovementHint2,
      TextView reportDetailsMovementMinuteTv, ConstraintLayout reportDetailsMovementNumCl,
      TextView reportDetailsMovementNumHint1, TextView reportDetailsMovementNumHint2,
      TextView reportDetailsMovementNumMinuteTv, TextView reportDetailsMovementNumPercentageTv,
      RecyclerView reportDetailsMovementNumRv, TextView reportDetailsMovementNumTargetTv,
      ZzHorizontalProgressBar reportDetailsMovementPb, TextView reportDetailsMovementPercentageTv,
      TextView reportDetailsMovementTargetTv, IncludeNotDataBinding reportDetailsNotData,
      ConstraintLayout reportDetailsRunningCl, TextView reportDetailsRunningHint1,
      TextView reportDetailsRunningHint2, TextView reportDetailsRunningMileageTv,
      TextView reportDetailsRunningMileageUnitTv, ZzHorizontalProgressBar reportDetailsRunningPb,
      TextView reportDetailsRunningPercentageTv, TextView reportDetailsRunningTargetTv,
      ConstraintLayout reportDetailsSummarize, TextView reportDetailsSummarizeConsumeHint2,
      TextView reportDetailsSummarizeConsumeRecommendTv, TextView reportDetailsSummarizeConsumeTv,
      TextView reportDetailsSummarizeConsumeUnitTv, TextView reportDetailsSummarizeHint1,
      TextView reportDetailsSummarizeTv, TextView reportDetailsTimeTv,
      IncludeTitleBinding reportDetailsTitleBar) {
    // The parent must be set up first; it records the root view and sizes the observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportDetailsBg = reportDetailsBg;
    this.reportDetailsBottomCl = reportDetailsBottomCl;
    this.reportDetailsDataBg = reportDetailsDataBg;
    this.reportDetailsDurationTv = reportDetailsDurationTv;
    this.reportDetailsLeftTitle = reportDetailsLeftTitle;
    this.reportDetailsMovementCl = reportDetailsMovementCl;
    this.reportDetailsMovementHint1 = reportDetailsMovementHint1;
    this.reportDetailsMovementHint2 = reportDetailsMovementHint2;
    this.reportDetailsMovementMinuteTv = reportDetailsMovementMinuteTv;
    this.reportDetailsMovementNumCl = reportDetailsMovementNumCl;
    this.reportDetailsMovementNumHint1 = reportDetailsMovementNumHint1;
    this.reportDetailsMovementNumHint2 = reportDetailsMovementNumHint2;
    this.reportDetailsMovementNumMinuteTv = reportDetailsMovementNumMinuteTv;
    this.reportDetailsMovementNumPercentageTv = reportDetailsMovementNumPercentageTv;
    this.reportDetailsMovementNumRv = reportDetailsMovementNumRv;
    this.reportDetailsMovementNumTargetTv = reportDetailsMovementNumTargetTv;
    this.reportDetailsMovementPb = reportDetailsMovementPb;
    this.reportDetailsMovementPercentageTv = reportDetailsMovementPercentageTv;
    this.reportDetailsMovementTargetTv = reportDetailsMovementTargetTv;
    this.reportDetailsNotData = reportDetailsNotData;
    this.reportDetailsRunningCl = reportDetailsRunningCl;
    this.reportDetailsRunningHint1 = reportDetailsRunningHint1;
    this.reportDetailsRunningHint2 = reportDetailsRunningHint2;
    this.reportDetailsRunningMileageTv = reportDetailsRunningMileageTv;
    this.reportDetailsRunningMileageUnitTv = reportDetailsRunningMileageUnitTv;
    this.reportDetailsRunningPb = reportDetailsRunningPb;
    this.reportDetailsRunningPercentageTv = reportDetailsRunningPercentageTv;
    this.reportDetailsRunningTargetTv = reportDetailsRunningTargetTv;
    this.reportDetailsSummarize = reportDetailsSummarize;
    this.reportDetailsSummarizeConsumeHint2 = reportDetailsSummarizeConsumeHint2;
    this.reportDetailsSummarizeConsumeRecommendTv = reportDetailsSummarizeConsumeRecommendTv;
    this.reportDetailsSummarizeConsumeTv = reportDetailsSummarizeConsumeTv;
    this.reportDetailsSummarizeConsumeUnitTv = reportDetailsSummarizeConsumeUnitTv;
    this.reportDetailsSummarizeHint1 = reportDetailsSummarizeHint1;
    this.reportDetailsSummarizeTv = reportDetailsSummarizeTv;
    this.reportDetailsTimeTv = reportDetailsTimeTv;
    this.reportDetailsTitleBar = reportDetailsTitleBar;
  }

  /**
   * Uses the default binding component. For example, inflate(inflater, parent, false) gives a
   * binding whose root takes layout params from parent but is not yet added to it.
   */
  @NonNull
  public static ActivityWeeklyReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so the returned binding always describes
   * activity_weekly_report_details whatever component is passed.
   */
  @NonNull
  @Deprecated
  public static ActivityWeeklyReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyReportDetailsBinding>inflateInternal(inflater, R.layout.activity_weekly_report_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from a container until it is added to
   * one.
   */
  @NonNull
  public static ActivityWeeklyReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot of false mean the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityWeeklyReportDetailsBinding>inflateInternal(inflater, R.layout.activity_weekly_report_details, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example the content view of an
   * activity.
   */
  public static ActivityWeeklyReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeeklyReportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from activity_weekly_report_details.
    return (ActivityWeeklyReportDetailsBinding)bind(component, view, R.layout.activity_weekly_report_details);
  }
}
