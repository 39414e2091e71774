/*
 * Declares the binding type for the third-party measurement detail layout: public handles to its
 * views and three included layout bindings, the bindable state and config fields, and static
 * inflate and bind factories. Setting state and config is abstract and is done by a concrete
 * subclass, which also finds the views and passes them to the constructor. Every factory ends in
 * ViewDataBinding.inflateInternal or bind for the fragment_third_part_detail layout, and the
 * shorter overloads just pass the default binding component.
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
import com.tormenix.bodyscale.refactor.ui.fragment.ScaleThirdPartDetailReportFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.ThirdPartDetailViewModel;
import com.tormenix.common.databinding.IncludeReportMultipleTitleBinding;

public abstract class FragmentThirdPartDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A binding object rather than a view; it updates its own views, as do measurementReportTitleBar
   * and sharedView.
   */
  @NonNull
  public final LayoutThirdScaleDataDetailInfoBinding container;

  @NonNull
  public final View fakeTop;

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
  public final LayoutShareThirdScaleDataDetailInfoBinding sharedView;

  @NonNull
  public final AppCompatTextView tvTimeInfo;

  @Bindable
  protected ThirdPartDetailViewModel mState;

  @Bindable
  protected ScaleThirdPartDetailReportFragment.MeasurementDetailConfig mConfig;

  /**
   * Receives views already found by the subclass; _localFieldCount is the number of observable
   * slots the subclass will track.
   */
  protected FragmentThirdPartDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, LayoutThirdScaleDataDetailInfoBinding container,
      View fakeTop, NestedScrollView layoutRoot, View measurementReportAlphaView,
      View measurementReportInfoDividingLine, AppCompatImageView measurementReportInfoHeadIv,
      AppCompatTextView measurementReportInfoNickNameTv,
      AppCompatTextView measurementReportInfoSourceTv,
      IncludeReportMultipleTitleBinding measurementReportTitleBar,
      LayoutShareThirdScaleDataDetailInfoBinding sharedView, AppCompatTextView tvTimeInfo) {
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
    this.sharedView = sharedView;
    this.tvTimeInfo = tvTimeInfo;
  }

  /**
   * Abstract because storing the value and scheduling a rebind happen in the subclass.
   */
  public abstract void setState(@Nullable ThirdPartDetailViewModel state);

  @Nullable
  public ThirdPartDetailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ScaleThirdPartDetailReportFragment.MeasurementDetailConfig config);

  @Nullable
  public ScaleThirdPartDetailReportFragment.MeasurementDetailConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentThirdPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_third_part_detail and binds it in one step; with attachToRoot false the
    // view is not added to root, which then only supplies layout params.
    return ViewDataBinding.<FragmentThirdPartDetailBinding>inflateInternal(inflater, R.layout.fragment_third_part_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdPartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is inflated without a parent's layout params.
    return ViewDataBinding.<FragmentThirdPartDetailBinding>inflateInternal(inflater, R.layout.fragment_third_part_detail, null, false, component);
  }

  public static FragmentThirdPartDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdPartDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_third_part_detail instead of inflating a new
    // one.
    return (FragmentThirdPartDetailBinding)bind(component, view, R.layout.fragment_third_part_detail);
  }
}
