/*
 * Declares the typed view handles and the nullable CompositionThirdPartDetailViewModel variable
 * for the shared report layout, plus the static entry points that create the binding. Each inflate
 * or bind overload without a component passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls inflateInternal or bind with this layout's id. The
 * implementation hands every view in once through the protected constructor and fills the views
 * from the model after setState.
 */
package com.tormenix.module_eightelectrode.databinding;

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

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel;

/**
 * Abstract binding for layout_share_composition_third_scale_data_detail_info. Every view field is final and
 * set once in the constructor; subclasses supply setState and the rebinding logic.
 */
public abstract class LayoutShareCompositionThirdScaleDataDetailInfoBinding extends ViewDataBinding {
  /**
   * Last model passed to setState, read back by getState; it may be null, in which case the bound
   * views get null text and a null avatar.
   */
  @Bindable
  protected CompositionThirdPartDetailViewModel mState;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Binding of the included layout_composition_third_scale_data_detail_info rather than a plain view, so the
   * list inside it is reached through container.
   */
  @NonNull
  public final LayoutCompositionThirdScaleDataDetailInfoBinding container;

  @NonNull
  public final View measurementReportInfoDividingLine;

  /**
   * Filled from the selected user's avatar and gender through the header-image adapter.
   */
  @NonNull
  public final AppCompatImageView measurementReportInfoHeadIv;

  /**
   * Shows the selected user's account name.
   */
  @NonNull
  public final AppCompatTextView measurementReportInfoNickNameTv;

  /**
   * Shows the model's data source text.
   */
  @NonNull
  public final AppCompatTextView measurementReportInfoSourceTv;

  /**
   * Found by id only; no expression writes to it.
   */
  @NonNull
  public final AppCompatImageView reportSharedAppIv;

  @NonNull
  public final AppCompatTextView reportSharedFormContentTv;

  /**
   * Shows the model's time info text.
   */
  @NonNull
  public final AppCompatTextView tvTimeInfo;

  /**
   * The subclass casts each view out of the mapped bindings array and passes it here in this
   * parameter order. _localFieldCount is how many observables it tracks; the implementation passes
   * 4.
   */
  protected LayoutShareCompositionThirdScaleDataDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop,
      LayoutCompositionThirdScaleDataDetailInfoBinding container, View measurementReportInfoDividingLine,
      AppCompatImageView measurementReportInfoHeadIv, AppCompatTextView measurementReportInfoNickNameTv,
      AppCompatTextView measurementReportInfoSourceTv, AppCompatImageView reportSharedAppIv,
      AppCompatTextView reportSharedFormContentTv, AppCompatTextView tvTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.container = container;
    this.measurementReportInfoDividingLine = measurementReportInfoDividingLine;
    this.measurementReportInfoHeadIv = measurementReportInfoHeadIv;
    this.measurementReportInfoNickNameTv = measurementReportInfoNickNameTv;
    this.measurementReportInfoSourceTv = measurementReportInfoSourceTv;
    this.reportSharedAppIv = reportSharedAppIv;
    this.reportSharedFormContentTv = reportSharedFormContentTv;
    this.tvTimeInfo = tvTimeInfo;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setState(@Nullable CompositionThirdPartDetailViewModel state);

  @Nullable
  public CompositionThirdPartDetailViewModel getState() {
    return mState;
  }

  @NonNull
  public static LayoutShareCompositionThirdScaleDataDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutShareCompositionThirdScaleDataDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root gets no layout parameters from a container and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutShareCompositionThirdScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_share_composition_third_scale_data_detail_info, null, false, component);
  }

  @NonNull
  public static LayoutShareCompositionThirdScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutShareCompositionThirdScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutShareCompositionThirdScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_share_composition_third_scale_data_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareCompositionThirdScaleDataDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutShareCompositionThirdScaleDataDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_share_composition_third_scale_data_detail_info layout
    // for the cast to hold.
    return (LayoutShareCompositionThirdScaleDataDetailInfoBinding)bind(component, view, R.layout.layout_share_composition_third_scale_data_detail_info);
  }
}
