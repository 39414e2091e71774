/*
 * Declares the typed binding for the composition detail report layout. It holds final references
 * to the views and nested bindings of that layout, plus two bindable inputs: a config object and a
 * state view model. Callers get an instance from one of the static inflate or bind factories. All
 * of them pass this layout's resource id to the base class. Callers then hand in config and state
 * through the setters. The setters are abstract, so storing a value and scheduling a view refresh
 * is left to the concrete subclass. The getters only return the stored fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeReportMultipleTitleBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleThirdPartDetailReportFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel;

public abstract class FragmentCompositionThirdPartDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LayoutCompositionThirdScaleDataDetailInfoBinding container;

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

  /**
   * This is also a nested binding for an included layout. It is registered the same way as
   * container, so pending work in it counts as pending work of this binding.
   */
  @NonNull
  public final LayoutShareCompositionThirdScaleDataDetailInfoBinding sharedView;

  @NonNull
  public final AppCompatTextView tvTimeInfo;

  @Bindable
  protected CompositionScaleThirdPartDetailReportFragment.MeasurementDetailConfig mConfig;

  @Bindable
  protected CompositionThirdPartDetailViewModel mState;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate. The concrete
   * subclass passes 7, matching the ids 0 to 6 that its change handler dispatches on.
   */
  protected FragmentCompositionThirdPartDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop,
      LayoutCompositionThirdScaleDataDetailInfoBinding container, View fakeTop,
      NestedScrollView layoutRoot, View measurementReportAlphaView,
      View measurementReportInfoDividingLine, AppCompatImageView measurementReportInfoHeadIv,
      AppCompatTextView measurementReportInfoNickNameTv,
      AppCompatTextView measurementReportInfoSourceTv,
      IncludeReportMultipleTitleBinding measurementReportTitleBar,
      LayoutShareCompositionThirdScaleDataDetailInfoBinding sharedView,
      AppCompatTextView tvTimeInfo) {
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

  public abstract void setConfig(@Nullable CompositionScaleThirdPartDetailReportFragment.MeasurementDetailConfig config);

  @Nullable
  public CompositionThirdPartDetailViewModel getState() {
    return mState;
  }

  /**
   * Implementations store the model and request a rebind. A null model makes the next pass read
   * null texts and an alpha of 0f for the state-driven views.
   */
  public abstract void setState(@Nullable CompositionThirdPartDetailViewModel state);

  @Nullable
  public CompositionScaleThirdPartDetailReportFragment.MeasurementDetailConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCompositionThirdPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which the deprecated overload below
    // otherwise needs passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionThirdPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding for it. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCompositionThirdPartDetailBinding>inflateInternal(inflater, R.layout.fragment_composition_third_part_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompositionThirdPartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionThirdPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentCompositionThirdPartDetailBinding>inflateInternal(inflater, R.layout.fragment_composition_third_part_detail, null, false, component);
  }

  public static FragmentCompositionThirdPartDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompositionThirdPartDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy that was inflated from this same layout and casts the
    // result to this type.
    return (FragmentCompositionThirdPartDetailBinding)bind(component, view, R.layout.fragment_composition_third_part_detail);
  }
}
