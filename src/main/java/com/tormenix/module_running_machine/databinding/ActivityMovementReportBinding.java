/*
 * Declares the typed handles for the movement report screen's views and the config value that the
 * layout binds, plus the static ways to obtain an instance of this abstract binding. The protected
 * constructor takes one argument per handle and stores each unchanged in its final field. Among
 * the handles are four LineCharts, four ConstraintLayout Groups, one Guideline and two nested
 * bindings for included layouts. mConfig holds the bound
 * MovementReportActivity.MovementReportConfig; getConfig reads it, while setConfig is left to a
 * subclass. Every inflate overload ends in inflateInternal with R.layout.activity_movement_report.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity;

public abstract class ActivityMovementReportBinding extends ViewDataBinding {
  /**
   * Like every handle in this class, it is final and assigned once, in the constructor.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The average gradient section has a container, an ImageView, a LineChart and three TextViews,
   * one of them for the y axis. It has no Group of its own.
   */
  @NonNull
  public final ConstraintLayout movementReportAverageGradientCl;

  @NonNull
  public final ImageView movementReportAverageGradientIv;

  /**
   * A LineChart from the MPAndroidChart library; this class only holds the chart, and nothing here
   * gives it data.
   */
  @NonNull
  public final LineChart movementReportAverageGradientLc;

  @NonNull
  public final TextView movementReportAverageGradientTitle;

  @NonNull
  public final TextView movementReportAverageGradientTitleTv;

  @NonNull
  public final TextView movementReportAverageGradientYTitle;

  /**
   * The heart-rate section has a container, a Group, an ImageView, a chart and seven TextViews,
   * one of which is kept apart from the chart.
   */
  @NonNull
  public final TextView movementReportAverageHeartRate;

  @NonNull
  public final ConstraintLayout movementReportAverageHeartRateCl;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. A visibility
   * set directly on one of those views can therefore be overridden by the Group.
   */
  @NonNull
  public final Group movementReportAverageHeartRateGp;

  @NonNull
  public final ImageView movementReportAverageHeartRateIv;

  @NonNull
  public final LineChart movementReportAverageHeartRateLc;

  @NonNull
  public final TextView movementReportAverageHeartRateNotData;

  @NonNull
  public final TextView movementReportAverageHeartRateTitle;

  @NonNull
  public final TextView movementReportAverageHeartRateTitleTv;

  @NonNull
  public final TextView movementReportAverageHeartRateTv;

  @NonNull
  public final TextView movementReportAverageHeartRateUnitTv;

  @NonNull
  public final TextView movementReportAverageHeartRateYTitle;

  /**
   * The average speed section has a container, an ImageView, a chart and six TextViews, including
   * separate value and unit views, but no Group.
   */
  @NonNull
  public final TextView movementReportAverageSpeed;

  @NonNull
  public final ConstraintLayout movementReportAverageSpeedCl;

  @NonNull
  public final ImageView movementReportAverageSpeedIv;

  @NonNull
  public final LineChart movementReportAverageSpeedLc;

  @NonNull
  public final TextView movementReportAverageSpeedTitle;

  @NonNull
  public final TextView movementReportAverageSpeedTitleTv;

  @NonNull
  public final TextView movementReportAverageSpeedTv;

  @NonNull
  public final TextView movementReportAverageSpeedUnitTv;

  @NonNull
  public final TextView movementReportAverageSpeedYTitle;

  /**
   * The stride frequency section follows the heart-rate pattern: a container, a Group, an
   * ImageView, a chart and four TextViews.
   */
  @NonNull
  public final ConstraintLayout movementReportAverageStrideFrequencyCl;

  @NonNull
  public final Group movementReportAverageStrideFrequencyGp;

  @NonNull
  public final ImageView movementReportAverageStrideFrequencyIv;

  @NonNull
  public final LineChart movementReportAverageStrideFrequencyLc;

  @NonNull
  public final TextView movementReportAverageStrideFrequencyNotData;

  @NonNull
  public final TextView movementReportAverageStrideFrequencyTitle;

  @NonNull
  public final TextView movementReportAverageStrideFrequencyTitleTv;

  @NonNull
  public final TextView movementReportAverageStrideFrequencyYTitle;

  /**
   * A third Group, outside the per-chart sections; toggling it shows or hides all of its
   * referenced views together.
   */
  @NonNull
  public final Group movementReportChartGp;

  /**
   * Consume, max gradient, step number and time each have two TextViews, one with and one without
   * the Tv suffix; they are distinct views.
   */
  @NonNull
  public final TextView movementReportConsume;

  @NonNull
  public final TextView movementReportConsumeTv;

  @NonNull
  public final TextView movementReportConsumeUnitTv;

  /**
   * Duration, mileage and the mileage unit are separate TextViews, so a value and its unit can be
   * set independently.
   */
  @NonNull
  public final TextView movementReportDurationTv;

  @NonNull
  public final ImageView movementReportExclamationIv;

  /**
   * A Guideline is an invisible ConstraintLayout anchor: it draws nothing and only positions the
   * views constrained to it.
   */
  @NonNull
  public final Guideline movementReportGl;

  @NonNull
  public final TextView movementReportHint1;

  /**
   * A nested binding for an included layout, not a View; its views are reached through its own
   * fields, and its root view through getRoot.
   */
  @NonNull
  public final IncludeLineBinding movementReportLine;

  @NonNull
  public final TextView movementReportMaxGradient;

  @NonNull
  public final TextView movementReportMaxGradientTv;

  @NonNull
  public final TextView movementReportMileageTv;

  @NonNull
  public final TextView movementReportMileageUnitTv;

  /**
   * The fourth Group; the same override of member visibility applies here as for the other Groups.
   */
  @NonNull
  public final Group movementReportOfflineDataGp;

  @NonNull
  public final TextView movementReportOfflineDataTv;

  /**
   * Typed as IncludeReportSpeedAllocationBinding, so it is a nested binding and not a View; its
   * root view comes from its getRoot.
   */
  @NonNull
  public final IncludeReportSpeedAllocationBinding movementReportSpeedAllocationCl;

  @NonNull
  public final TextView movementReportStepNum;

  @NonNull
  public final TextView movementReportStepNumTv;

  @NonNull
  public final TextView movementReportTime;

  @NonNull
  public final TextView movementReportTimeTv;

  /**
   * The last constructor argument; the top-level container for the report's upper area.
   */
  @NonNull
  public final ConstraintLayout movementReportTopCl;

  @Bindable
  protected MovementReportActivity.MovementReportConfig mConfig;

  /**
   * _localFieldCount goes to the superclass to size its table of observed fields. The remaining
   * parameters are stored in declaration order, so a subclass must pass the views in exactly this
   * sequence.
   */
  protected ActivityMovementReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ConstraintLayout movementReportAverageGradientCl,
      ImageView movementReportAverageGradientIv, LineChart movementReportAverageGradientLc,
      TextView movementReportAverageGradientTitle,
      TextView movementReportAverageGradientTitleTv,
      TextView movementReportAverageGradientYTitle, TextView movementReportAverageHeartRate,
      ConstraintLayout movementReportAverageHeartRateCl, Group movementReportAverageHeartRateGp,
      ImageView movementReportAverageHeartRateIv, LineChart movementReportAverageHeartRateLc,
      TextView movementReportAverageHeartRateNotData,
      TextView movementReportAverageHeartRateTitle, TextView movementReportAverageHeartRateTitleTv,
      TextView movementReportAverageHeartRateTv, TextView movementReportAverageHeartRateUnitTv,
      TextView movementReportAverageHeartRateYTitle, TextView movementReportAverageSpeed,
      ConstraintLayout movementReportAverageSpeedCl, ImageView movementReportAverageSpeedIv,
      LineChart movementReportAverageSpeedLc, TextView movementReportAverageSpeedTitle,
      TextView movementReportAverageSpeedTitleTv, TextView movementReportAverageSpeedTv,
      TextView movementReportAverageSpeedUnitTv, TextView movementReportAverageSpeedYTitle,
      ConstraintLayout movementReportAverageStrideFrequencyCl,
      Group movementReportAverageStrideFrequencyGp,
      ImageView movementReportAverageStrideFrequencyIv,
      LineChart movementReportAverageStrideFrequencyLc,
      TextView movementReportAverageStrideFrequencyNotData,
      TextView movementReportAverageStrideFrequencyTitle,
      TextView movementReportAverageStrideFrequencyTitleTv,
      TextView movementReportAverageStrideFrequencyYTitle, Group movementReportChartGp,
      TextView movementReportConsume, TextView movementReportConsumeTv,
      TextView movementReportConsumeUnitTv, TextView movementReportDurationTv,
      ImageView movementReportExclamationIv, Guideline movementReportGl,
      TextView movementReportHint1, IncludeLineBinding movementReportLine,
      TextView movementReportMaxGradient, TextView movementReportMaxGradientTv,
      TextView movementReportMileageTv, TextView movementReportMileageUnitTv,
      Group movementReportOfflineDataGp, TextView movementReportOfflineDataTv,
      IncludeReportSpeedAllocationBinding movementReportSpeedAllocationCl,
      TextView movementReportStepNum, TextView movementReportStepNumTv, TextView movementReportTime,
      TextView movementReportTimeTv, ConstraintLayout movementReportTopCl) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in parameter order; each argument is kept as the same object that was
    // passed in.
    this.imgBack = imgBack;
    this.movementReportAverageGradientCl = movementReportAverageGradientCl;
    this.movementReportAverageGradientIv = movementReportAverageGradientIv;
    this.movementReportAverageGradientLc = movementReportAverageGradientLc;
    this.movementReportAverageGradientTitle = movementReportAverageGradientTitle;
    this.movementReportAverageGradientTitleTv = movementReportAverageGradientTitleTv;
    this.movementReportAverageGradientYTitle = movementReportAverageGradientYTitle;
    this.movementReportAverageHeartRate = movementReportAverageHeartRate;
    this.movementReportAverageHeartRateCl = movementReportAverageHeartRateCl;
    this.movementReportAverageHeartRateGp = movementReportAverageHeartRateGp;
    this.movementReportAverageHeartRateIv = movementReportAverageHeartRateIv;
    this.movementReportAverageHeartRateLc = movementReportAverageHeartRateLc;
    this.movementReportAverageHeartRateNotData = movementReportAverageHeartRateNotData;
    this.movementReportAverageHeartRateTitle = movementReportAverageHeartRateTitle;
    this.movementReportAverageHeartRateTitleTv = movementReportAverageHeartRateTitleTv;
    this.movementReportAverageHeartRateTv = movementReportAverageHeartRateTv;
    this.movementReportAverageHeartRateUnitTv = movementReportAverageHeartRateUnitTv;
    this.movementReportAverageHeartRateYTitle = movementReportAverageHeartRateYTitle;
    this.movementReportAverageSpeed = movementReportAverageSpeed;
    this.movementReportAverageSpeedCl = movementReportAverageSpeedCl;
    this.movementReportAverageSpeedIv = movementReportAverageSpeedIv;
    this.movementReportAverageSpeedLc = movementReportAverageSpeedLc;
    this.movementReportAverageSpeedTitle = movementReportAverageSpeedTitle;
    this.movementReportAverageSpeedTitleTv = movementReportAverageSpeedTitleTv;
    this.movementReportAverageSpeedTv = movementReportAverageSpeedTv;
    this.movementReportAverageSpeedUnitTv = movementReportAverageSpeedUnitTv;
    this.movementReportAverageSpeedYTitle = movementReportAverageSpeedYTitle;
    this.movementReportAverageStrideFrequencyCl = movementReportAverageStrideFrequencyCl;
    this.movementReportAverageStrideFrequencyGp = movementReportAverageStrideFrequencyGp;
    this.movementReportAverageStrideFrequencyIv = movementReportAverageStrideFrequencyIv;
    this.movementReportAverageStrideFrequencyLc = movementReportAverageStrideFrequencyLc;
    this.movementReportAverageStrideFrequencyNotData = movementReportAverageStrideFrequencyNotData;
    this.movementReportAverageStrideFrequencyTitle = movementReportAverageStrideFrequencyTitle;
    this.movementReportAverageStrideFrequencyTitleTv = movementReportAverageStrideFrequencyTitleTv;
    this.movementReportAverageStrideFrequencyYTitle = movementReportAverageStrideFrequencyYTitle;
    this.movementReportChartGp = movementReportChartGp;
    this.movementReportConsume = movementReportConsume;
    this.movementReportConsumeTv = movementReportConsumeTv;
    this.movementReportConsumeUnitTv = movementReportConsumeUnitTv;
    this.movementReportDurationTv = movementReportDurationTv;
    this.movementReportExclamationIv = movementReportExclamationIv;
    this.movementReportGl = movementReportGl;
    this.movementReportHint1 = movementReportHint1;
    this.movementReportLine = movementReportLine;
    this.movementReportMaxGradient = movementReportMaxGradient;
    this.movementReportMaxGradientTv = movementReportMaxGradientTv;
    this.movementReportMileageTv = movementReportMileageTv;
    this.movementReportMileageUnitTv = movementReportMileageUnitTv;
    this.movementReportOfflineDataGp = movementReportOfflineDataGp;
    this.movementReportOfflineDataTv = movementReportOfflineDataTv;
    this.movementReportSpeedAllocationCl = movementReportSpeedAllocationCl;
    this.movementReportStepNum = movementReportStepNum;
    this.movementReportStepNumTv = movementReportStepNumTv;
    this.movementReportTime = movementReportTime;
    this.movementReportTimeTv = movementReportTimeTv;
    this.movementReportTopCl = movementReportTopCl;
  }

  /**
   * Abstract, so a concrete subclass decides how the config is stored and rebound. The annotation
   * allows null.
   */
  public abstract void setConfig(@Nullable MovementReportActivity.MovementReportConfig config);

  @Nullable
  public MovementReportActivity.MovementReportConfig getConfig() {
    // Returns whatever mConfig holds, which is null before any config has been stored.
    return mConfig;
  }

  @NonNull
  public static ActivityMovementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged. With false, root only supplies layout
    // parameters.
    return ActivityMovementReportBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMovementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default-component paths meet here: component is typed as Object and handed straight to
    // inflateInternal along with the layout id.
    return ViewDataBinding.<ActivityMovementReportBinding>inflateInternal(inflater, R.layout.activity_movement_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovementReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using DataBindingUtil's default component.
    return ActivityMovementReportBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMovementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the binding's root view to a container
    // itself.
    return ViewDataBinding.<ActivityMovementReportBinding>inflateInternal(inflater, R.layout.activity_movement_report, null, false, component);
  }

  public static ActivityMovementReportBinding bind(@NonNull View view) {
    // For a view tree that is already inflated: it attaches a binding instead of inflating again,
    // using the default component.
    return ActivityMovementReportBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMovementReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for the activity_movement_report
    // layout id.
    return (ActivityMovementReportBinding)bind(component, view, R.layout.activity_movement_report);
  }
}
