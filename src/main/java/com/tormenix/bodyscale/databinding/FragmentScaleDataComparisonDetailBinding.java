/*
 * Declares the typed binding for the fragment_scale_data_comparison_detail layout. It exposes
 * public final references to the layout's app bar, containers, spacer views, list, scroll view and
 * two included bindings. It also holds three bindable variables: state, config and adapter. The
 * setters are abstract, so a subclass must write them and update the views. This class only stores
 * the views, returns the variables and creates instances through inflate or bind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.ScaleDataComparisonDetailFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel;
import com.tormenix.common.databinding.IncludeReportMultipleTitleBinding;

public abstract class FragmentScaleDataComparisonDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout measurementReportAb;

  @NonNull
  public final ConstraintLayout measurementReportAbCl;

  @NonNull
  public final View measurementReportAlphaView;

  @NonNull
  public final ConstraintLayout measurementReportCl;

  /**
   * Binding of an included header layout. Its own views and variables are reached through this
   * field.
   */
  @NonNull
  public final HeaderScaleDataComparisonDetailBinding measurementReportInfoTopCl;

  @NonNull
  public final View measurementReportPlaceholderView;

  /**
   * Binding of the included title bar layout, reached the same way as the header.
   */
  @NonNull
  public final IncludeReportMultipleTitleBinding measurementReportTitleBar;

  @NonNull
  public final RecyclerView rvComparisonDetail;

  @NonNull
  public final ScrollView sharedView;

  /**
   * These three fields are set through the subclass's setters. Each getter below returns the last
   * value set, or null before any value is set.
   */
  @Bindable
  protected ScaleDataComparisonDetailViewModel mState;

  @Bindable
  protected ScaleDataComparisonDetailFragment.ComparedDetailConfig mConfig;

  @Bindable
  protected ScaleDataComparedDetailAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for the subclass.
   * The view arguments are stored as given, without null checks.
   */
  protected FragmentScaleDataComparisonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout measurementReportAb, ConstraintLayout measurementReportAbCl,
      View measurementReportAlphaView, ConstraintLayout measurementReportCl,
      HeaderScaleDataComparisonDetailBinding measurementReportInfoTopCl,
      View measurementReportPlaceholderView,
      IncludeReportMultipleTitleBinding measurementReportTitleBar,
      RecyclerView rvComparisonDetail, ScrollView sharedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measurementReportAb = measurementReportAb;
    this.measurementReportAbCl = measurementReportAbCl;
    this.measurementReportAlphaView = measurementReportAlphaView;
    this.measurementReportCl = measurementReportCl;
    this.measurementReportInfoTopCl = measurementReportInfoTopCl;
    this.measurementReportPlaceholderView = measurementReportPlaceholderView;
    this.measurementReportTitleBar = measurementReportTitleBar;
    this.rvComparisonDetail = rvComparisonDetail;
    this.sharedView = sharedView;
  }

  public abstract void setState(@Nullable ScaleDataComparisonDetailViewModel state);

  @Nullable
  public ScaleDataComparisonDetailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ScaleDataComparisonDetailFragment.ComparedDetailConfig config);

  @Nullable
  public ScaleDataComparisonDetailFragment.ComparedDetailConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable ScaleDataComparedDetailAdapter adapter);

  @Nullable
  public ScaleDataComparedDetailAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the inflated tree is not added to it.
   */
  @NonNull
  public static FragmentScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal is generic, so the binding it builds for this layout id is returned as this
    // type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scale_data_comparison_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scale_data_comparison_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentScaleDataComparisonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScaleDataComparisonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (FragmentScaleDataComparisonDetailBinding)bind(component, view, R.layout.fragment_scale_data_comparison_detail);
  }
}
