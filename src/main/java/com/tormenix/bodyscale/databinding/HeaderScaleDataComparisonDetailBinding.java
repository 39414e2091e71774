/*
 * Declares the data-binding class for header_scale_data_comparison_detail, holding typed
 * references to eighteen views plus a ScaleDataComparisonDetailViewModel as bindable state. The
 * class is abstract, so callers never construct it directly. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which returns a concrete instance. The overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * forms that take one.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel;

public abstract class HeaderScaleDataComparisonDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBodyFat;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final AppCompatImageView ivBodyFatFlag;

  @NonNull
  public final AppCompatImageView ivWeightFlag;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatImageView measurementReportInfoHeadIv;

  @NonNull
  public final AppCompatTextView measurementReportInfoNickNameTv;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvBodyFatDiff;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvLabelFat;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvLabelWeight;

  @NonNull
  public final AppCompatTextView tvWeightDiff;

  @NonNull
  public final AppCompatTextView tvWeightDiffUnit;

  @NonNull
  public final View vBgTopInfo;

  /**
   * Null until a state is supplied; protected so the concrete subclass can store what setState
   * receives.
   */
  @Bindable
  protected ScaleDataComparisonDetailViewModel mState;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable local fields.
   */
  protected HeaderScaleDataComparisonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clBodyFat, ConstraintLayout clWeight,
      AppCompatImageView ivBodyFatFlag, AppCompatImageView ivWeightFlag, LinearLayout llTime,
      AppCompatImageView measurementReportInfoHeadIv,
      AppCompatTextView measurementReportInfoNickNameTv, Space spaceBottom, Space spaceTop,
      AppCompatTextView tvBodyFatDiff, AppCompatTextView tvDuration, TextView tvLabelFat,
      TextView tvLabelTime, TextView tvLabelWeight, AppCompatTextView tvWeightDiff,
      AppCompatTextView tvWeightDiffUnit, View vBgTopInfo) {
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

  public abstract void setState(@Nullable ScaleDataComparisonDetailViewModel state);

  @Nullable
  public ScaleDataComparisonDetailViewModel getState() {
    // Returns the field as it stands, so callers must handle null before any state is set.
    return mState;
  }

  @NonNull
  public static HeaderScaleDataComparisonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default; that may be null if none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderScaleDataComparisonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result; root and attachToRoot follow
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<HeaderScaleDataComparisonDetailBinding>inflateInternal(inflater, R.layout.header_scale_data_comparison_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderScaleDataComparisonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderScaleDataComparisonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the parentless LayoutInflater form.
    return ViewDataBinding.<HeaderScaleDataComparisonDetailBinding>inflateInternal(inflater, R.layout.header_scale_data_comparison_detail, null, false, component);
  }

  public static HeaderScaleDataComparisonDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderScaleDataComparisonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast relies on
    // that id mapping to this class.
    return (HeaderScaleDataComparisonDetailBinding)bind(component, view, R.layout.header_scale_data_comparison_detail);
  }
}
