/*
 * Declares the view-binding surface for the measurement report screen: final references to its
 * views and the included title bar, four bindable variables (view model, config, page adapter,
 * shared-list adapter) and static factories. The setters are abstract; a subclass stores each
 * value and schedules a rebind, while the getters here only return the stored field. The inflate
 * overloads create the view tree from fragment_measurement_report, with or without a parent. The
 * bind overloads wrap a view tree that has already been inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.report.MeasurementReportPageAdapter;
import com.tormenix.bodyscale.refactor.ui.adapter.report.ReportAllDataAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.MeasurementReportFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementReportViewModel;
import com.tormenix.common.databinding.IncludeReportMultipleTitleBinding;
import com.tormenix.common.ui.customize.ReportTabLayout;

public abstract class FragmentMeasurementReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout measurementReportAb;

  @NonNull
  public final ConstraintLayout measurementReportAbCl;

  @NonNull
  public final View measurementReportAlphaView;

  @NonNull
  public final ConstraintLayout measurementReportCl;

  @NonNull
  public final View measurementReportInfoDividingLine;

  @NonNull
  public final AppCompatImageView measurementReportInfoHeadIv;

  @NonNull
  public final AppCompatTextView measurementReportInfoNickNameTv;

  @NonNull
  public final AppCompatTextView measurementReportInfoSourceTv;

  @NonNull
  public final ConstraintLayout measurementReportInfoTopCl;

  @NonNull
  public final AppCompatTextView measurementReportInfoTsTv;

  @NonNull
  public final View measurementReportPlaceholderView;

  @NonNull
  public final RecyclerView measurementReportSharedRv;

  @NonNull
  public final ReportTabLayout measurementReportTb;

  /**
   * Written by the subclass setter. Reading it through getState neither triggers a bind nor
   * observes anything.
   */
  @Bindable
  protected MeasurementReportViewModel mState;

  @Bindable
  protected MeasurementReportFragment.MeasurementReportConfig mConfig;

  /**
   * Adapter for the ViewPager2 pages; held here so that binding expressions can attach it to the
   * pager.
   */
  @Bindable
  protected MeasurementReportPageAdapter mAdapter;

  /**
   * Adapter for the shared-data RecyclerView, kept separate from the page adapter.
   */
  @Bindable
  protected ReportAllDataAdapter mSharedAdapter;

  @NonNull
  public final IncludeReportMultipleTitleBinding measurementReportTitleBar;

  @NonNull
  public final ViewPager2 measurementReportVp2;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentMeasurementReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout measurementReportAb, ConstraintLayout measurementReportAbCl,
      View measurementReportAlphaView, ConstraintLayout measurementReportCl,
      View measurementReportInfoDividingLine, AppCompatImageView measurementReportInfoHeadIv,
      AppCompatTextView measurementReportInfoNickNameTv,
      AppCompatTextView measurementReportInfoSourceTv,
      ConstraintLayout measurementReportInfoTopCl, AppCompatTextView measurementReportInfoTsTv,
      View measurementReportPlaceholderView, RecyclerView measurementReportSharedRv,
      ReportTabLayout measurementReportTb,
      IncludeReportMultipleTitleBinding measurementReportTitleBar,
      ViewPager2 measurementReportVp2) {
    // The base class must be set up before the view fields are assigned, as Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.measurementReportAb = measurementReportAb;
    this.measurementReportAbCl = measurementReportAbCl;
    this.measurementReportAlphaView = measurementReportAlphaView;
    this.measurementReportCl = measurementReportCl;
    this.measurementReportInfoDividingLine = measurementReportInfoDividingLine;
    this.measurementReportInfoHeadIv = measurementReportInfoHeadIv;
    this.measurementReportInfoNickNameTv = measurementReportInfoNickNameTv;
    this.measurementReportInfoSourceTv = measurementReportInfoSourceTv;
    this.measurementReportInfoTopCl = measurementReportInfoTopCl;
    this.measurementReportInfoTsTv = measurementReportInfoTsTv;
    this.measurementReportPlaceholderView = measurementReportPlaceholderView;
    this.measurementReportSharedRv = measurementReportSharedRv;
    this.measurementReportTb = measurementReportTb;
    this.measurementReportTitleBar = measurementReportTitleBar;
    this.measurementReportVp2 = measurementReportVp2;
  }

  /**
   * Implementations store the view model and mark it dirty so LiveData fields are re-read on the
   * next bind.
   */
  public abstract void setState(@Nullable MeasurementReportViewModel State);

  @Nullable
  public MeasurementReportViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable MeasurementReportFragment.MeasurementReportConfig Config);

  @Nullable
  public MeasurementReportFragment.MeasurementReportConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable MeasurementReportPageAdapter Adapter);

  @Nullable
  public MeasurementReportPageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSharedAdapter(@Nullable ReportAllDataAdapter SharedAdapter);

  @Nullable
  public ReportAllDataAdapter getSharedAdapter() {
    return mSharedAdapter;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot true also adds the inflated root to
   * root.
   */
  @NonNull
  public static FragmentMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so that the result is the binding subclass tied to
    // this layout id.
    return ViewDataBinding.<FragmentMeasurementReportBinding>inflateInternal(inflater, R.layout.fragment_measurement_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This <code>inflate</code> method will not attach layout to root. The caller is responsible for
   * attaching root to parent if necessary.
   */
  @NonNull
  @Deprecated
  public static FragmentMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params from a parent are not applied at
    // inflation.
    return ViewDataBinding.<FragmentMeasurementReportBinding>inflateInternal(inflater, R.layout.fragment_measurement_report, null, false, component);
  }

  @NonNull
  public static FragmentMeasurementReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (FragmentMeasurementReportBinding)bind(component, view, R.layout.fragment_measurement_report);
  }
}
