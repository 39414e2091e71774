/*
 * Holds typed references to the views of the adult-user header layout and three bindable variables
 * that the layout's expressions read: a per-user home state, a body-fat-scale home view model and
 * a header config. Callers get an instance from one of the inflate overloads, which build the view
 * tree from R.layout.item_header_adult_user, or from bind, which wraps a view tree already
 * inflated from that layout. A concrete subclass implements the three setters. The getters here
 * only read back the stored fields.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment;
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView;
import com.tormenix.bodyscale.refactor.ui.view.ScaleMeasureGalleryView;
import com.tormenix.bodyscale.refactor.ui.view.TargetProgressModuleView;
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel;
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel;
import com.tormenix.common.view.GeneralStateButton;

/**
 * The class is abstract because its three setters have no body here, so any instance comes from
 * the subclass that the binding library supplies when this class's inflate or bind methods run.
 */
public abstract class ItemHeaderAdultUserBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * object for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout adultUserDataComparisonCl;

  @NonNull
  public final AppCompatTextView adultUserDataComparisonTv;

  @NonNull
  public final ConstraintLayout adultUserDataSelectCl;

  @NonNull
  public final AppCompatImageView adultUserDataSelectIv;

  @NonNull
  public final AppCompatTextView adultUserDataSelectTv;

  @NonNull
  public final ScaleDeviceBarView adultUserDeviceBar;

  @NonNull
  public final AppCompatImageView adultUserManualInputIv;

  @NonNull
  public final AppCompatTextView adultUserManualInputTv;

  @NonNull
  public final View adultUserManualInputView;

  @NonNull
  public final AppCompatTextView adultUserManualTrendTv;

  @NonNull
  public final ScaleMeasureGalleryView adultUserMeasureGalleryView;

  @NonNull
  public final AppCompatTextView adultUserOfflineDataNumTv;

  @NonNull
  public final GeneralStateButton adultUserOfflineDataTv;

  @NonNull
  public final ConstraintLayout adultUserOfflineDataView;

  @NonNull
  public final TargetProgressModuleView adultUserTargetModuleView;

  @NonNull
  public final View adultUserTopView;

  @NonNull
  public final AppCompatImageView adultUserTrendIv;

  @NonNull
  public final View adultUserTrendView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The scroll view and linear layout are held as plain references; nothing in this class adds
   * children to them or scrolls them.
   */
  @NonNull
  public final HorizontalScrollView hsvBodyCompositionBts;

  @NonNull
  public final LinearLayout llBodyCompositionBts;

  /**
   * The three CheckedTextView fields keep their own checked state; this class never reads or
   * changes it, so checking or unchecking them is left to whoever holds the binding.
   */
  @NonNull
  public final CheckedTextView rbComparison;

  @NonNull
  public final CheckedTextView rbDataOnly;

  @NonNull
  public final CheckedTextView rbHealthStatus;

  @NonNull
  public final View vBgTop;

  @Bindable
  protected AdultUserHomeViewModel mState;

  /**
   * This view model is stored separately from mState and typed differently, so the two can be set
   * in either order and either one may be null.
   */
  @Bindable
  protected BodyFatScaleHomeViewModel mBodyFatScaleHomeVM;

  /**
   * The config type is nested in AdultUserHomeFragment, so that fragment's class must be on hand
   * wherever this binding is compiled.
   */
  @Bindable
  protected AdultUserHomeFragment.AdultUserHomeHeaderConfig mConfig;

  /**
   * _bindingComponent and _localFieldCount pass unchanged to ViewDataBinding, and each view
   * argument is copied into the field of the same name, so callers must pass the views in exactly
   * this parameter order.
   */
  protected ItemHeaderAdultUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adultUserDataComparisonCl, AppCompatTextView adultUserDataComparisonTv,
      ConstraintLayout adultUserDataSelectCl, AppCompatImageView adultUserDataSelectIv,
      AppCompatTextView adultUserDataSelectTv, ScaleDeviceBarView adultUserDeviceBar,
      AppCompatImageView adultUserManualInputIv, AppCompatTextView adultUserManualInputTv,
      View adultUserManualInputView, AppCompatTextView adultUserManualTrendTv,
      ScaleMeasureGalleryView adultUserMeasureGalleryView,
      AppCompatTextView adultUserOfflineDataNumTv, GeneralStateButton adultUserOfflineDataTv,
      ConstraintLayout adultUserOfflineDataView, TargetProgressModuleView adultUserTargetModuleView,
      View adultUserTopView, AppCompatImageView adultUserTrendIv, View adultUserTrendView,
      AppCompatImageView appCompatImageView, HorizontalScrollView hsvBodyCompositionBts,
      LinearLayout llBodyCompositionBts, CheckedTextView rbComparison,
      CheckedTextView rbDataOnly, CheckedTextView rbHealthStatus, View vBgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultUserDataComparisonCl = adultUserDataComparisonCl;
    this.adultUserDataComparisonTv = adultUserDataComparisonTv;
    this.adultUserDataSelectCl = adultUserDataSelectCl;
    this.adultUserDataSelectIv = adultUserDataSelectIv;
    this.adultUserDataSelectTv = adultUserDataSelectTv;
    this.adultUserDeviceBar = adultUserDeviceBar;
    this.adultUserManualInputIv = adultUserManualInputIv;
    this.adultUserManualInputTv = adultUserManualInputTv;
    this.adultUserManualInputView = adultUserManualInputView;
    this.adultUserManualTrendTv = adultUserManualTrendTv;
    this.adultUserMeasureGalleryView = adultUserMeasureGalleryView;
    this.adultUserOfflineDataNumTv = adultUserOfflineDataNumTv;
    this.adultUserOfflineDataTv = adultUserOfflineDataTv;
    this.adultUserOfflineDataView = adultUserOfflineDataView;
    this.adultUserTargetModuleView = adultUserTargetModuleView;
    this.adultUserTopView = adultUserTopView;
    this.adultUserTrendIv = adultUserTrendIv;
    this.adultUserTrendView = adultUserTrendView;
    this.appCompatImageView = appCompatImageView;
    this.hsvBodyCompositionBts = hsvBodyCompositionBts;
    this.llBodyCompositionBts = llBodyCompositionBts;
    this.rbComparison = rbComparison;
    this.rbDataOnly = rbDataOnly;
    this.rbHealthStatus = rbHealthStatus;
    this.vBgTop = vBgTop;
  }

  public abstract void setState(@Nullable AdultUserHomeViewModel state);

  /**
   * Returns the field as it stands: null before any setState call, or after a call with null.
   */
  @Nullable
  public AdultUserHomeViewModel getState() {
    return mState;
  }

  public abstract void setBodyFatScaleHomeVM(@Nullable BodyFatScaleHomeViewModel bodyFatScaleHomeVM);

  @Nullable
  public BodyFatScaleHomeViewModel getBodyFatScaleHomeVM() {
    return mBodyFatScaleHomeVM;
  }

  public abstract void setConfig(@Nullable AdultUserHomeFragment.AdultUserHomeHeaderConfig config);

  @Nullable
  public AdultUserHomeFragment.AdultUserHomeHeaderConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the library's default component. Under LayoutInflater's rules, attachToParent true adds
   * the new root to parent, and false uses parent only to build the root's layout params.
   */
  @NonNull
  public static ItemHeaderAdultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component path that the three-argument overload delegates to. It passes the adult
   * header layout id to inflateInternal, which returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderAdultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderAdultUserBinding>inflateInternal(inflater, R.layout.item_header_adult_user, parent, attachToParent, component);
  }

  /**
   * Delegates with the default component to the two-argument overload, which inflates with a null
   * parent and false, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemHeaderAdultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderAdultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderAdultUserBinding>inflateInternal(inflater, R.layout.item_header_adult_user, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one a list adapter reuses; the default
   * component is filled in here.
   */
  public static ItemHeaderAdultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The adult header layout id goes to ViewDataBinding.bind together with the view, and the
   * returned binding is cast to this class, so the view should come from that same layout.
   */
  @Deprecated
  public static ItemHeaderAdultUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderAdultUserBinding)bind(component, view, R.layout.item_header_adult_user);
  }
}
