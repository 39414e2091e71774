/*
 * Declares the typed handle for the comparison-detail fragment layout. It holds final references
 * to the layout's views, and two of those fields are bindings of included layouts. Three bindable
 * properties (state, config and adapter) are held in protected fields. A concrete subclass
 * implements their abstract setters, and the getters simply return those fields. The static
 * inflate and bind factories create or attach an instance for
 * R.layout.fragment_composition_scale_data_comparison_detail through ViewDataBinding.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.tormenix.module_eightelectrode.R;

/**
 * Abstract because the setters and the binding pass live in a concrete subclass.
 */
public abstract class FragmentCompositionScaleDataComparisonDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout measurementReportAb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout measurementReportAbCl;

  @NonNull
  public final android.view.View measurementReportAlphaView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout measurementReportCl;

  /**
   * Binding of the included header layout, not a plain view, so its own variables are set through
   * this object.
   */
  @NonNull
  public final com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBinding measurementReportInfoTopCl;

  @NonNull
  public final android.view.View measurementReportPlaceholderView;

  /**
   * Binding of the included title bar layout, which comes from the common module.
   */
  @NonNull
  public final com.tormenix.common.databinding.IncludeReportMultipleTitleBinding measurementReportTitleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComparisonDetail;

  @NonNull
  public final android.widget.ScrollView sharedView;

  /**
   * Written only by the subclass setter; the getter returns null until state is set.
   */
  @Bindable
  protected com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel mState;

  @Bindable
  protected com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleDataComparisonDetailFragment.ComparedDetailConfig mConfig;

  @Bindable
  protected com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The remaining arguments are stored as given, in the order the subclass passes them.
   */
  protected FragmentCompositionScaleDataComparisonDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout measurementReportAb,
      androidx.constraintlayout.widget.ConstraintLayout measurementReportAbCl,
      android.view.View measurementReportAlphaView,
      androidx.constraintlayout.widget.ConstraintLayout measurementReportCl,
      com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBinding measurementReportInfoTopCl,
      android.view.View measurementReportPlaceholderView,
      com.tormenix.common.databinding.IncludeReportMultipleTitleBinding measurementReportTitleBar,
      androidx.recyclerview.widget.RecyclerView rvComparisonDetail,
      android.widget.ScrollView sharedView) {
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

  /**
   * Implementations store the value in mState and schedule a rebind.
   */
  public abstract void setState(
      @Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel state);

  @Nullable
  public com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleDataComparisonDetailFragment.ComparedDetailConfig config);

  @Nullable
  public com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleDataComparisonDetailFragment.ComparedDetailConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(
      @Nullable com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter adapter);

  @Nullable
  public com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; whether the view is added to root depends on attachToRoot.
   */
  @NonNull
  public static FragmentCompositionScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns the binding for its root, adding it to root only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<FragmentCompositionScaleDataComparisonDetailBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_data_comparison_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompositionScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater applies no parent layout params to
    // the root view.
    return androidx.databinding.ViewDataBinding.<FragmentCompositionScaleDataComparisonDetailBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_data_comparison_detail, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated, using the default component.
   */
  public static FragmentCompositionScaleDataComparisonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompositionScaleDataComparisonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentCompositionScaleDataComparisonDetailBinding)bind(component, view, R.layout.fragment_composition_scale_data_comparison_detail);
  }
}
