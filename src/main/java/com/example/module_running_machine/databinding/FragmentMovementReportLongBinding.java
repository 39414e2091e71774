/*
 * Declares the typed view holder for the long movement report layout. It has a public final field
 * for each ID'd view, two fields that hold the bindings of included layouts, and static factories
 * that inflate or bind that layout. Every factory reaches R.layout.fragment_movement_report_long
 * through ViewDataBinding, which builds the concrete subclass; the protected constructor only
 * stores the views it is given. The overloads without a component fill in DataBindingUtil's
 * default one and delegate to the deprecated overloads that take it explicitly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_running_machine.R;

/**
 * Abstract because view lookup and binding live in a subclass, which must call the constructor
 * below with the views in its parameter order.
 */
public abstract class FragmentMovementReportLongBinding extends ViewDataBinding {
  @NonNull
  public final TextView movementReportShareLongAverageHeartRate;

  @NonNull
  public final TextView movementReportShareLongAverageHeartRateTv;

  @NonNull
  public final TextView movementReportShareLongAverageHeartRateUnitTv;

  @NonNull
  public final TextView movementReportShareLongAverageSpeed;

  @NonNull
  public final TextView movementReportShareLongAverageSpeedTv;

  @NonNull
  public final TextView movementReportShareLongAverageSpeedUnitTv;

  @NonNull
  public final TextView movementReportShareLongConsume;

  @NonNull
  public final TextView movementReportShareLongConsumeTv;

  @NonNull
  public final TextView movementReportShareLongConsumeUnitTv;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline movementReportShareLongGl;

  @NonNull
  public final TextView movementReportShareLongHint1;

  /**
   * Holds the binding of an included layout rather than a view. The subclass builds it with
   * IncludeLineBinding.bind and passes null if the include's root was not found.
   */
  @NonNull
  public final IncludeLineBinding movementReportShareLongLine;

  @NonNull
  public final TextView movementReportShareLongMaxGradient;

  @NonNull
  public final TextView movementReportShareLongMaxGradientTv;

  @NonNull
  public final TextView movementReportShareLongMileageTv;

  @NonNull
  public final TextView movementReportShareLongMileageUnitTv;

  @NonNull
  public final TextView movementReportShareLongMyDuration;

  @NonNull
  public final ImageView movementReportShareLongMyIcon;

  @NonNull
  public final TextView movementReportShareLongMyNickname;

  @NonNull
  public final ImageView movementReportShareLongShareLongIcon;

  /**
   * In the subclass this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final NestedScrollView movementReportShareLongShareLongSv;

  /**
   * Another included layout's binding, built the same way as movementReportShareLongLine.
   */
  @NonNull
  public final IncludeReportSpeedAllocationBinding movementReportShareLongSpeedAllocationCl;

  @NonNull
  public final TextView movementReportShareLongStepNum;

  @NonNull
  public final TextView movementReportShareLongStepNumTv;

  @NonNull
  public final TextView movementReportShareLongTime;

  @NonNull
  public final TextView movementReportShareLongTimeTv;

  @NonNull
  public final ConstraintLayout movementReportShareLongTopCl;

  @NonNull
  public final RecyclerView movementReportShareLongTopRv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View movementReportShareLongView;

  /**
   * Parameters follow the alphabetical order of the field names, and each one is stored unchanged.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass in this document passes 0.
   */
  protected FragmentMovementReportLongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView movementReportShareLongAverageHeartRate,
      TextView movementReportShareLongAverageHeartRateTv,
      TextView movementReportShareLongAverageHeartRateUnitTv,
      TextView movementReportShareLongAverageSpeed, TextView movementReportShareLongAverageSpeedTv,
      TextView movementReportShareLongAverageSpeedUnitTv, TextView movementReportShareLongConsume,
      TextView movementReportShareLongConsumeTv, TextView movementReportShareLongConsumeUnitTv,
      Guideline movementReportShareLongGl, TextView movementReportShareLongHint1,
      IncludeLineBinding movementReportShareLongLine, TextView movementReportShareLongMaxGradient,
      TextView movementReportShareLongMaxGradientTv, TextView movementReportShareLongMileageTv,
      TextView movementReportShareLongMileageUnitTv, TextView movementReportShareLongMyDuration,
      ImageView movementReportShareLongMyIcon, TextView movementReportShareLongMyNickname,
      ImageView movementReportShareLongShareLongIcon,
      NestedScrollView movementReportShareLongShareLongSv,
      IncludeReportSpeedAllocationBinding movementReportShareLongSpeedAllocationCl,
      TextView movementReportShareLongStepNum, TextView movementReportShareLongStepNumTv,
      TextView movementReportShareLongTime, TextView movementReportShareLongTimeTv,
      ConstraintLayout movementReportShareLongTopCl, RecyclerView movementReportShareLongTopRv,
      View movementReportShareLongView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movementReportShareLongAverageHeartRate = movementReportShareLongAverageHeartRate;
    this.movementReportShareLongAverageHeartRateTv = movementReportShareLongAverageHeartRateTv;
    this.movementReportShareLongAverageHeartRateUnitTv = movementReportShareLongAverageHeartRateUnitTv;
    this.movementReportShareLongAverageSpeed = movementReportShareLongAverageSpeed;
    this.movementReportShareLongAverageSpeedTv = movementReportShareLongAverageSpeedTv;
    this.movementReportShareLongAverageSpeedUnitTv = movementReportShareLongAverageSpeedUnitTv;
    this.movementReportShareLongConsume = movementReportShareLongConsume;
    this.movementReportShareLongConsumeTv = movementReportShareLongConsumeTv;
    this.movementReportShareLongConsumeUnitTv = movementReportShareLongConsumeUnitTv;
    this.movementReportShareLongGl = movementReportShareLongGl;
    this.movementReportShareLongHint1 = movementReportShareLongHint1;
    this.movementReportShareLongLine = movementReportShareLongLine;
    this.movementReportShareLongMaxGradient = movementReportShareLongMaxGradient;
    this.movementReportShareLongMaxGradientTv = movementReportShareLongMaxGradientTv;
    this.movementReportShareLongMileageTv = movementReportShareLongMileageTv;
    this.movementReportShareLongMileageUnitTv = movementReportShareLongMileageUnitTv;
    this.movementReportShareLongMyDuration = movementReportShareLongMyDuration;
    this.movementReportShareLongMyIcon = movementReportShareLongMyIcon;
    this.movementReportShareLongMyNickname = movementReportShareLongMyNickname;
    this.movementReportShareLongShareLongIcon = movementReportShareLongShareLongIcon;
    this.movementReportShareLongShareLongSv = movementReportShareLongShareLongSv;
    this.movementReportShareLongSpeedAllocationCl = movementReportShareLongSpeedAllocationCl;
    this.movementReportShareLongStepNum = movementReportShareLongStepNum;
    this.movementReportShareLongStepNumTv = movementReportShareLongStepNumTv;
    this.movementReportShareLongTime = movementReportShareLongTime;
    this.movementReportShareLongTimeTv = movementReportShareLongTimeTv;
    this.movementReportShareLongTopCl = movementReportShareLongTopCl;
    this.movementReportShareLongTopRv = movementReportShareLongTopRv;
    this.movementReportShareLongView = movementReportShareLongView;
  }

  @NonNull
  public static FragmentMovementReportLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovementReportLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for it. If root is null, no layout params from a parent are
    // applied.
    return ViewDataBinding.<FragmentMovementReportLongBinding>inflateInternal(inflater, R.layout.fragment_movement_report_long, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovementReportLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovementReportLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMovementReportLongBinding>inflateInternal(inflater, R.layout.fragment_movement_report_long, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMovementReportLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovementReportLongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout ID, so the cast holds only if the view came from
    // fragment_movement_report_long.
    return (FragmentMovementReportLongBinding)bind(component, view, R.layout.fragment_movement_report_long);
  }
}
