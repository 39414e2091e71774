/*
 * Abstract binding for the measurement-detail layout. It exposes the layout's views and four
 * included layout bindings as final fields, plus a view-model variable and a config variable with
 * getters and abstract setters. Every static inflate and bind method targets
 * fragment_measurement_detail and uses the default DataBindingComponent unless a component is
 * passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.MeasurementDetailFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel;
import com.tormenix.common.databinding.IncludeReportMultipleTitleBinding;

public abstract class FragmentMeasurementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * container, measurementReportTitleBar, remarkLayout and sharedView are bindings of included
   * layouts, not views; reach their views through their own fields.
   */
  @NonNull
  public final LayoutScaleDataDetailInfoBinding container;

  /**
   * fakeTop, the alpha view and the dividing line are typed as plain View, so only View methods
   * are available on them.
   */
  @NonNull
  public final View fakeTop;

  /**
   * layoutRoot is a NestedScrollView, so code that scrolls the page goes through this field.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final View measurementReportAlphaView;

  @NonNull
  public final View measurementReportInfoDividingLine;

  @NonNull
  public final AppCompatImageView measurementReportInfoHeadIv;

  @NonNull
  public final AppCompatTextView measurementReportInfoNickNameTv;

  @NonNull
  public final AppCompatTextView measurementReportInfoSourceTv;

  @NonNull
  public final IncludeReportMultipleTitleBinding measurementReportTitleBar;

  @NonNull
  public final LayoutScaleDataRemarkBinding remarkLayout;

  @NonNull
  public final LayoutShareScaleDataDetailInfoBinding sharedView;

  @NonNull
  public final AppCompatTextView tvTimeInfo;

  /**
   * Set only through the abstract setters; the getters return the stored value, which may be null.
   */
  @Bindable
  protected MeasurementDetailViewModel mState;

  @Bindable
  protected MeasurementDetailFragment.MeasurementDetailConfig mConfig;

  protected FragmentMeasurementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, LayoutScaleDataDetailInfoBinding container,
      View fakeTop, NestedScrollView layoutRoot, View measurementReportAlphaView,
      View measurementReportInfoDividingLine, AppCompatImageView measurementReportInfoHeadIv,
      AppCompatTextView measurementReportInfoNickNameTv,
      AppCompatTextView measurementReportInfoSourceTv,
      IncludeReportMultipleTitleBinding measurementReportTitleBar,
      LayoutScaleDataRemarkBinding remarkLayout, LayoutShareScaleDataDetailInfoBinding sharedView,
      AppCompatTextView tvTimeInfo) {
    // Each field is assigned exactly once here, and because they are final they cannot be replaced
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.container = container;
    this.fakeTop = fakeTop;
    this.layoutRoot = layoutRoot;
    this.measurementReportAlphaView = measurementReportAlphaView;
    this.measurementReportInfoDividingLine = measurementReportInfoDividingLine;
    this.measurementReportInfoHeadIv = measurementReportInfoHeadIv;
    this.measurementReportInfoNickNameTv = measurementReportInfoNickNameTv;
    this.measurementReportInfoSourceTv = measurementReportInfoSourceTv;
    this.measurementReportTitleBar = measurementReportTitleBar;
    this.remarkLayout = remarkLayout;
    this.sharedView = sharedView;
    this.tvTimeInfo = tvTimeInfo;
  }

  /**
   * Subclasses implement this; getState returns only what they store in mState.
   */
  public abstract void setState(@Nullable MeasurementDetailViewModel state);

  @Nullable
  public MeasurementDetailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable MeasurementDetailFragment.MeasurementDetailConfig config);

  @Nullable
  public MeasurementDetailFragment.MeasurementDetailConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<FragmentMeasurementDetailBinding>inflateInternal(inflater, R.layout.fragment_measurement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is created without a parent.
    return ViewDataBinding.<FragmentMeasurementDetailBinding>inflateInternal(inflater, R.layout.fragment_measurement_detail, null, false, component);
  }

  public static FragmentMeasurementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMeasurementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_measurement_detail.
    return (FragmentMeasurementDetailBinding)bind(component, view, R.layout.fragment_measurement_detail);
  }
}
