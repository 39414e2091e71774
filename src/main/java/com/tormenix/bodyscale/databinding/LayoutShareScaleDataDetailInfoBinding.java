/*
 * Abstract binding for the shared measurement detail layout. It exposes the views the layout names
 * by id, including the nested binding of an included detail layout, and holds one bindable view
 * model, mState. The subclass reads time, data source and selected user from that view model and
 * keeps the views in sync through LiveData. This class only stores the value and offers static
 * factories that inflate or bind layout_share_scale_data_detail_info.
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

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel;

public abstract class LayoutShareScaleDataDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * This is the binding of the included detail layout, not a view. The subclass forwards
   * invalidation, pending-binding checks, the lifecycle owner and each execution pass to it.
   */
  @NonNull
  public final LayoutScaleDataDetailInfoBinding container;

  @NonNull
  public final View measurementReportInfoDividingLine;

  @NonNull
  public final AppCompatImageView measurementReportInfoHeadIv;

  @NonNull
  public final AppCompatTextView measurementReportInfoNickNameTv;

  @NonNull
  public final AppCompatTextView measurementReportInfoSourceTv;

  @NonNull
  public final AppCompatImageView reportSharedAppIv;

  @NonNull
  public final AppCompatTextView reportSharedFormContentTv;

  @NonNull
  public final AppCompatTextView reportSharedFormTitleTv;

  @NonNull
  public final AppCompatTextView tvTimeInfo;

  /**
   * Null until setState is called; while it is null the subclass passes null strings and gender 0
   * to its adapters.
   */
  @Bindable
  protected MeasurementDetailViewModel mState;

  /**
   * The views arrive already looked up from the inflated tree, in the order the subclass casts
   * them out of its bindings array.
   */
  protected LayoutShareScaleDataDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, LayoutScaleDataDetailInfoBinding container,
      View measurementReportInfoDividingLine, AppCompatImageView measurementReportInfoHeadIv,
      AppCompatTextView measurementReportInfoNickNameTv,
      AppCompatTextView measurementReportInfoSourceTv, AppCompatImageView reportSharedAppIv,
      AppCompatTextView reportSharedFormContentTv, AppCompatTextView reportSharedFormTitleTv,
      AppCompatTextView tvTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.container = container;
    this.measurementReportInfoDividingLine = measurementReportInfoDividingLine;
    this.measurementReportInfoHeadIv = measurementReportInfoHeadIv;
    this.measurementReportInfoNickNameTv = measurementReportInfoNickNameTv;
    this.measurementReportInfoSourceTv = measurementReportInfoSourceTv;
    this.reportSharedAppIv = reportSharedAppIv;
    this.reportSharedFormContentTv = reportSharedFormContentTv;
    this.reportSharedFormTitleTv = reportSharedFormTitleTv;
    this.tvTimeInfo = tvTimeInfo;
  }

  public abstract void setState(@Nullable MeasurementDetailViewModel state);

  @Nullable
  public MeasurementDetailViewModel getState() {
    return mState;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the tree is added to root or
   * root only supplies layout params.
   */
  @NonNull
  public static LayoutShareScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_share_scale_data_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_share_scale_data_detail_info, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static LayoutShareScaleDataDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareScaleDataDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutShareScaleDataDetailInfoBinding)bind(component, view, R.layout.layout_share_scale_data_detail_info);
  }
}
