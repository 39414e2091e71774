/*
 * Holds typed references to the views of the activity_adjustment_week_target layout: nineteen
 * public fields covering text labels, two edit fields, two DecimalScaleRulerView rulers, a SeekBar
 * and the binding of the included title layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that was
 * already inflated from it. The protected constructor only stores the views that a concrete
 * subclass resolved from the layout, so this class never looks anything up itself.
 */
package com.tormenix.module_running_machine.databinding;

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

import com.tormenix.common.scaleruler.DecimalScaleRulerView;
import com.tormenix.module_running_machine.R;

public abstract class ActivityAdjustmentWeekTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView adjustmentHint1;

  @NonNull
  public final TextView adjustmentMileage;

  @NonNull
  public final ConstraintLayout adjustmentMileageCl;

  @NonNull
  public final EditText adjustmentMileageEt;

  @NonNull
  public final TextView adjustmentMileageRulerMileTv;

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
   * This is a child binding object for the included title layout, not a plain view. The subclass
   * registers it as an observed field so that its pending bindings run whenever this binding
   * executes.
   */
  @NonNull
  public final IncludeTitleBinding adjustmentTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments are
   * stored exactly as they are passed, so a mismatch between argument order and the resolved views
   * would put the wrong view in a field without any error.
   */
  protected ActivityAdjustmentWeekTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adjustmentHint1, TextView adjustmentMileage,
      ConstraintLayout adjustmentMileageCl, EditText adjustmentMileageEt,
      TextView adjustmentMileageRulerMileTv, DecimalScaleRulerView adjustmentMileageRulerView,
      ImageView adjustmentMileageTriangleIv, TextView adjustmentMileageUnitTv,
      TextView adjustmentSport, ConstraintLayout adjustmentSportCl, TextView adjustmentSportDay,
      ConstraintLayout adjustmentSportDayCl, SeekBar adjustmentSportDaySb,
      TextView adjustmentSportDayTv, EditText adjustmentSportEt,
      DecimalScaleRulerView adjustmentSportRulerView, ImageView adjustmentSportTriangleIv,
      TextView adjustmentSportUnitTv, IncludeTitleBinding adjustmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentHint1 = adjustmentHint1;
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
   * Uses the process-wide default component from DataBindingUtil. When attachToRoot is true, the
   * inflated layout is added to root; root supplies layout params in either case.
   */
  @NonNull
  public static ActivityAdjustmentWeekTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to binding adapters and may be null. The result's concrete
   * type is selected by the layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityAdjustmentWeekTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdjustmentWeekTargetBinding>inflateInternal(inflater, R.layout.activity_adjustment_week_target, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a hierarchy
   * itself.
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
   * Binds to an existing view instead of inflating one. The view must have been inflated from
   * activity_adjustment_week_target, because the lookup in the base class is keyed by that layout
   * id.
   */
  public static ActivityAdjustmentWeekTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdjustmentWeekTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type; a view from another
    // layout would not produce one.
    return (ActivityAdjustmentWeekTargetBinding)bind(component, view, R.layout.activity_adjustment_week_target);
  }
}
