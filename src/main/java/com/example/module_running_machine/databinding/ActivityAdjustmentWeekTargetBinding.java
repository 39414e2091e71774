/*
 * Holds typed references to the views of the weekly target adjustment screen, with one final field
 * per view, and offers static factories that inflate or attach to that screen's layout. The
 * inflate and bind overloads without a component argument pass the default binding component to
 * the overloads that take one. Those overloads hand the layout resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityAdjustmentWeekTargetBindingImpl
 * locates each view and passes it to the protected constructor, so callers reach the views only
 * through these fields.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;
import com.tormenix.common.scaleruler.DecimalScaleRulerView;

/**
 * Callers use this abstract type, while the view lookup and rebinding live in
 * ActivityAdjustmentWeekTargetBindingImpl.
 */
public abstract class ActivityAdjustmentWeekTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView adjustmentHint1;

  @NonNull
  public final TextView adjustmentHint2;

  @NonNull
  public final TextView adjustmentMileage;

  @NonNull
  public final ConstraintLayout adjustmentMileageCl;

  @NonNull
  public final EditText adjustmentMileageEt;

  @NonNull
  public final TextView adjustmentMileageRulerMileTv;

  /**
   * The mileage and sport sections each have their own ruler, edit text, unit label and triangle
   * icon, and the field prefix tells which section a view belongs to.
   */
  @NonNull
  public final DecimalScaleRulerView adjustmentMileageRulerView;

  @NonNull
  public final ImageView adjustmentMileageTriangleIv;

  @NonNull
  public final TextView adjustmentMileageUnitTv;

  @NonNull
  public final TextView adjustmentSport;

  @NonNull
  public final ConstraintLayout adjustmentSportCl;

  @NonNull
  public final TextView adjustmentSportDay;

  @NonNull
  public final ConstraintLayout adjustmentSportDayCl;

  @NonNull
  public final SeekBar adjustmentSportDaySb;

  @NonNull
  public final TextView adjustmentSportDayTv;

  @NonNull
  public final EditText adjustmentSportEt;

  @NonNull
  public final DecimalScaleRulerView adjustmentSportRulerView;

  @NonNull
  public final ImageView adjustmentSportTriangleIv;

  @NonNull
  public final TextView adjustmentSportUnitTv;

  /**
   * This is a binding object for the included title layout, not a view; the subclass forwards
   * invalidation, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBinding adjustmentTitle;

  /**
   * Arguments are stored in the order given, so a caller that swaps two of the same type would put
   * views in the wrong fields. _localFieldCount tells the base class how many observed objects
   * this binding tracks, and the subclass passes one, for the title binding.
   */
  protected ActivityAdjustmentWeekTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adjustmentHint1, TextView adjustmentHint2,
      TextView adjustmentMileage, ConstraintLayout adjustmentMileageCl,
      EditText adjustmentMileageEt, TextView adjustmentMileageRulerMileTv,
      DecimalScaleRulerView adjustmentMileageRulerView, ImageView adjustmentMileageTriangleIv,
      TextView adjustmentMileageUnitTv, TextView adjustmentSport, ConstraintLayout adjustmentSportCl,
      TextView adjustmentSportDay, ConstraintLayout adjustmentSportDayCl, SeekBar adjustmentSportDaySb,
      TextView adjustmentSportDayTv, EditText adjustmentSportEt,
      DecimalScaleRulerView adjustmentSportRulerView, ImageView adjustmentSportTriangleIv,
      TextView adjustmentSportUnitTv, IncludeTitleBinding adjustmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentHint1 = adjustmentHint1;
    this.adjustmentHint2 = adjustmentHint2;
    this.adjustmentMileage = adjustmentMileage;
    this.adjustmentMileageCl = adjustmentMileageCl;
    this.adjustmentMileageEt = adjustmentMileageEt;
    this.adjustmentMileageRulerMileTv = adjustmentMileageRulerMileTv;
    this.adjustmentMileageRulerView = adjustmentMileageRulerView;
    this.adjustmentMileageTriangleIv = adjustmentMileageTriangleIv;
    this.adjustmentMileageUnitTv = adjustmentMileageUnitTv;
    this.adjustmentSport = adjustmentSport;
    this.adjustmentSportCl = adjustmentSportCl;
    this.adjustmentSportDay = adjustmentSportDay;
    this.adjustmentSportDayCl = adjustmentSportDayCl;
    this.adjustmentSportDaySb = adjustmentSportDaySb;
    this.adjustmentSportDayTv = adjustmentSportDayTv;
    this.adjustmentSportEt = adjustmentSportEt;
    this.adjustmentSportRulerView = adjustmentSportRulerView;
    this.adjustmentSportTriangleIv = adjustmentSportTriangleIv;
    this.adjustmentSportUnitTv = adjustmentSportUnitTv;
    this.adjustmentTitle = adjustmentTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the inflated
   * root view itself.
   */
  @NonNull
  public static ActivityAdjustmentWeekTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdjustmentWeekTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdjustmentWeekTargetBinding>inflateInternal(inflater, R.layout.activity_adjustment_week_target, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityAdjustmentWeekTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdjustmentWeekTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdjustmentWeekTargetBinding>inflateInternal(inflater, R.layout.activity_adjustment_week_target, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_adjustment_week_target layout.
   */
  public static ActivityAdjustmentWeekTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdjustmentWeekTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout id.
    return (ActivityAdjustmentWeekTargetBinding)bind(component, view, R.layout.activity_adjustment_week_target);
  }
}
