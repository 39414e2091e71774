/*
 * Holds non-null references to every view of the activity_movement_report layout, along with
 * static ways to inflate or bind it. The fields form a block of label and value text views plus
 * four chart sections. Each section has a ConstraintLayout container, an icon, a LineChart and
 * title text views. Three included layouts are exposed as their own bindings. The short inflate
 * and bind overloads fill in the default component and call the overloads that pass
 * R.layout.activity_movement_report to ViewDataBinding. A subclass supplies the views through the
 * protected constructor, and after that the final fields stay fixed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityMovementReportBinding extends ViewDataBinding {

  /**
   * Container of the average-gradient section. The Iv, Lc, Title, TitleTv and YTitle fields that
   * follow share its prefix.
   */
  @NonNull
  public final ConstraintLayout movementReportAverageGradientCl;

  @NonNull
  public final ImageView movementReportAverageGradientIv;

  /**
   * LineChart from the charting library. Nothing in this class sets its data or axes; that is left
   * to the code holding the binding.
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
   * Heart-rate section. Unlike the gradient section, it also has a value TextView (Tv) and a unit
   * TextView (UnitTv).
   */
  @NonNull
  public final TextView movementReportAverageHeartRate;

  @NonNull
  public final ConstraintLayout movementReportAverageHeartRateCl;

  @NonNull
  public final ImageView movementReportAverageHeartRateIv;

  @NonNull
  public final LineChart movementReportAverageHeartRateLc;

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
   * Speed section, following the same container, icon, chart, title, value and unit pattern as
   * heart rate.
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
   * Stride-frequency section. Like the gradient section, it has no value or unit TextView.
   */
  @NonNull
  public final ConstraintLayout movementReportAverageStrideFrequencyCl;

  @NonNull
  public final ImageView movementReportAverageStrideFrequencyIv;

  @NonNull
  public final LineChart movementReportAverageStrideFrequencyLc;

  @NonNull
  public final TextView movementReportAverageStrideFrequencyTitle;

  @NonNull
  public final TextView movementReportAverageStrideFrequencyTitleTv;

  @NonNull
  public final TextView movementReportAverageStrideFrequencyYTitle;

  /**
   * Label, value and unit views for consumption. Label and Tv pairs recur below for max gradient,
   * step count and time.
   */
  @NonNull
  public final TextView movementReportConsume;

  @NonNull
  public final TextView movementReportConsumeTv;

  @NonNull
  public final TextView movementReportConsumeUnitTv;

  /**
   * Guideline kept as a layout anchor; it carries no displayed content.
   */
  @NonNull
  public final Guideline movementReportGl;

  @NonNull
  public final TextView movementReportHint1;

  @NonNull
  public final TextView movementReportLeftTitle;

  /**
   * Binding of an included layout, whose own views are reached through its fields.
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
   * Included speed-allocation layout, exposed as a binding even though its name ends in Cl.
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
   * Included title bar binding, the same include type the medal-details binding exposes.
   */
  @NonNull
  public final IncludeTitleBinding movementReportTitleBar;

  @NonNull
  public final ConstraintLayout movementReportTopCl;

  /**
   * Parameters come in alphabetical order of field name, and many neighbours share a type.
   * Swapping two TextViews would therefore compile yet point fields at the wrong views.
   */
  protected ActivityMovementReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout movementReportAverageGradientCl,
      ImageView movementReportAverageGradientIv, LineChart movementReportAverageGradientLc,
      TextView movementReportAverageGradientTitle, TextView movementReportAverageGradientTitleTv,
      TextView movementReportAverageGradientYTitle, TextView movementReportAverageHeartRate,
      ConstraintLayout movementReportAverageHeartRateCl,
      ImageView movementReportAverageHeartRateIv, LineChart movementReportAverageHeartRateLc,
      TextView movementReportAverageHeartRateTitle, TextView movementReportAverageHeartRateTitleTv,
      TextView movementReportAverageHeartRateTv, TextView movementReportAverageHeartRateUnitTv,
      TextView movementReportAverageHeartRateYTitle, TextView movementReportAverageSpeed,
      ConstraintLayout movementReportAverageSpeedCl, ImageView movementReportAverageSpeedIv,
      LineChart movementReportAverageSpeedLc, TextView movementReportAverageSpeedTitle,
      TextView movementReportAverageSpeedTitleTv, TextView movementReportAverageSpeedTv,
      TextView movementReportAverageSpeedUnitTv, TextView movementReportAverageSpeedYTitle,
      ConstraintLayout movementReportAverageStrideFrequencyCl,
      ImageView movementReportAverageStrideFrequencyIv,
      LineChart movementReportAverageStrideFrequencyLc,
      TextView movementReportAverageStrideFrequencyTitle,
      TextView movementReportAverageStrideFrequencyTitleTv,
      TextView movementReportAverageStrideFrequencyYTitle, TextView movementReportConsume,
      TextView movementReportConsumeTv, TextView movementReportConsumeUnitTv,
      Guideline movementReportGl, TextView movementReportHint1, TextView movementReportLeftTitle,
      IncludeLineBinding movementReportLine, TextView movementReportMaxGradient,
      TextView movementReportMaxGradientTv, TextView movementReportMileageTv,
      TextView movementReportMileageUnitTv,
      IncludeReportSpeedAllocationBinding movementReportSpeedAllocationCl,
      TextView movementReportStepNum, TextView movementReportStepNumTv, TextView movementReportTime,
      TextView movementReportTimeTv, IncludeTitleBinding movementReportTitleBar,
      ConstraintLayout movementReportTopCl) {
    // Hands the component, the root and the observed-field count to ViewDataBinding before any
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.movementReportAverageGradientCl = movementReportAverageGradientCl;
    this.movementReportAverageGradientIv = movementReportAverageGradientIv;
    this.movementReportAverageGradientLc = movementReportAverageGradientLc;
    this.movementReportAverageGradientTitle = movementReportAverageGradientTitle;
    this.movementReportAverageGradientTitleTv = movementReportAverageGradientTitleTv;
    this.movementReportAverageGradientYTitle = movementReportAverageGradientYTitle;
    this.movementReportAverageHeartRate = movementReportAverageHeartRate;
    this.movementReportAverageHeartRateCl = movementReportAverageHeartRateCl;
    this.movementReportAverageHeartRateIv = movementReportAverageHeartRateIv;
    this.movementReportAverageHeartRateLc = movementReportAverageHeartRateLc;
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
    this.movementReportAverageStrideFrequencyIv = movementReportAverageStrideFrequencyIv;
    this.movementReportAverageStrideFrequencyLc = movementReportAverageStrideFrequencyLc;
    this.movementReportAverageStrideFrequencyTitle = movementReportAverageStrideFrequencyTitle;
    this.movementReportAverageStrideFrequencyTitleTv = movementReportAverageStrideFrequencyTitleTv;
    this.movementReportAverageStrideFrequencyYTitle = movementReportAverageStrideFrequencyYTitle;
    this.movementReportConsume = movementReportConsume;
    this.movementReportConsumeTv = movementReportConsumeTv;
    this.movementReportConsumeUnitTv = movementReportConsumeUnitTv;
    this.movementReportGl = movementReportGl;
    this.movementReportHint1 = movementReportHint1;
    this.movementReportLeftTitle = movementReportLeftTitle;
    this.movementReportLine = movementReportLine;
    this.movementReportMaxGradient = movementReportMaxGradient;
    this.movementReportMaxGradientTv = movementReportMaxGradientTv;
    this.movementReportMileageTv = movementReportMileageTv;
    this.movementReportMileageUnitTv = movementReportMileageUnitTv;
    this.movementReportSpeedAllocationCl = movementReportSpeedAllocationCl;
    this.movementReportStepNum = movementReportStepNum;
    this.movementReportStepNumTv = movementReportStepNumTv;
    this.movementReportTime = movementReportTime;
    this.movementReportTimeTv = movementReportTimeTv;
    this.movementReportTitleBar = movementReportTitleBar;
    this.movementReportTopCl = movementReportTopCl;
  }

  /**
   * Delegates with the default component. Following LayoutInflater, parent still supplies layout
   * parameters when attachToParent is false.
   */
  @NonNull
  public static ActivityMovementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal builds the binding for the given
    // layout id.
    return ViewDataBinding.<ActivityMovementReportBinding>inflateInternal(inflater, R.layout.activity_movement_report, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMovementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovementReportBinding>inflateInternal(inflater, R.layout.activity_movement_report, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The view must come from
   * activity_movement_report, since the result is cast to this type.
   */
  public static ActivityMovementReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovementReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovementReportBinding)bind(component, view, R.layout.activity_movement_report);
  }
}
