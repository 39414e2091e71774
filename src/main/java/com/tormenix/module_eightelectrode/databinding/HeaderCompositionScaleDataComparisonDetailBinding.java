/*
 * Declares the binding for the header_composition_scale_data_comparison_detail layout. Public
 * final fields give direct access to each view with an id, and mState holds the bound view model;
 * its setter is left to a concrete subclass. Static inflate methods build an instance by inflating
 * the layout, and bind methods attach one to a view that is already inflated; every path passes
 * through the same layout resource.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel;

public abstract class HeaderCompositionScaleDataComparisonDetailBinding extends ViewDataBinding {

  /**
   * Read by getState; null until a subclass's setState stores a model here.
   */
  @Bindable
  protected CompositionScaleDataComparisonDetailViewModel mState;

  /**
   * Each view field is assigned once in the constructor and is final, so using a different view
   * tree means creating a new binding.
   */
  public final Barrier barrier;

  public final ConstraintLayout clBodyFat;

  public final ConstraintLayout clWeight;

  public final AppCompatImageView ivBodyFatFlag;

  public final AppCompatImageView ivWeightFlag;

  public final LinearLayout llTime;

  public final AppCompatImageView measurementReportInfoHeadIv;

  public final AppCompatTextView measurementReportInfoNickNameTv;

  public final Space spaceBottom;

  public final Space spaceTop;

  public final AppCompatTextView tvBodyFatDiff;

  public final AppCompatTextView tvDuration;

  public final TextView tvLabelFat;

  public final TextView tvLabelTime;

  public final TextView tvLabelWeight;

  public final AppCompatTextView tvWeightDiff;

  public final AppCompatTextView tvWeightDiffUnit;

  public final View vBgTopInfo;

  protected HeaderCompositionScaleDataComparisonDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrier, ConstraintLayout clBodyFat,
      ConstraintLayout clWeight, AppCompatImageView ivBodyFatFlag, AppCompatImageView ivWeightFlag,
      LinearLayout llTime, AppCompatImageView measurementReportInfoHeadIv,
      AppCompatTextView measurementReportInfoNickNameTv, Space spaceBottom, Space spaceTop,
      AppCompatTextView tvBodyFatDiff, AppCompatTextView tvDuration, TextView tvLabelFat,
      TextView tvLabelTime, TextView tvLabelWeight, AppCompatTextView tvWeightDiff,
      AppCompatTextView tvWeightDiffUnit, View vBgTopInfo) {
    // _localFieldCount sizes the base class's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clBodyFat = clBodyFat;
    this.clWeight = clWeight;
    this.ivBodyFatFlag = ivBodyFatFlag;
    this.ivWeightFlag = ivWeightFlag;
    this.llTime = llTime;
    this.measurementReportInfoHeadIv = measurementReportInfoHeadIv;
    this.measurementReportInfoNickNameTv = measurementReportInfoNickNameTv;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvBodyFatDiff = tvBodyFatDiff;
    this.tvDuration = tvDuration;
    this.tvLabelFat = tvLabelFat;
    this.tvLabelTime = tvLabelTime;
    this.tvLabelWeight = tvLabelWeight;
    this.tvWeightDiff = tvWeightDiff;
    this.tvWeightDiffUnit = tvWeightDiffUnit;
    this.vBgTopInfo = vBgTopInfo;
  }

  /**
   * Concrete subclasses supply this; getState only returns whatever mState currently holds.
   */
  public abstract void setState(@Nullable CompositionScaleDataComparisonDetailViewModel State);

  @Nullable
  public CompositionScaleDataComparisonDetailViewModel getState() {
    // Returns null until a state has been set.
    return mState;
  }

  @NonNull
  public static HeaderCompositionScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, LayoutInflater uses root
    // only to build layout parameters for the header's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCompositionScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<HeaderCompositionScaleDataComparisonDetailBinding>inflateInternal(inflater, R.layout.header_composition_scale_data_comparison_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCompositionScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCompositionScaleDataComparisonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the header's root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<HeaderCompositionScaleDataComparisonDetailBinding>inflateInternal(inflater, R.layout.header_composition_scale_data_comparison_detail, null, false, component);
  }

  public static HeaderCompositionScaleDataComparisonDetailBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCompositionScaleDataComparisonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for an already inflated view; the cast expects that view to come
    // from this layout.
    return (HeaderCompositionScaleDataComparisonDetailBinding)bind(component, view, R.layout.header_composition_scale_data_comparison_detail);
  }
}
