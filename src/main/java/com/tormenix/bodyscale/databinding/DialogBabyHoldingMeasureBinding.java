/*
 * Holds typed references to the views of the baby-holding measure dialog layout, plus two bindable
 * variables: a view-model state and a dialog config. The static inflate overloads build an
 * instance by inflating R.layout.dialog_baby_holding_measure through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Every
 * overload without a component argument delegates to its sibling with
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so the getters here only
 * return whatever the protected fields currently hold.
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
import com.tormenix.bodyscale.refactor.ui.dialog.BabyHoldingMeasureDialog;
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyHoldingMeasureViewModel;
import com.tormenix.common.ui.customize.banner.baby_holding_banner.BabyHoldingBannerViewPager;

/**
 * Abstract, so callers get instances only through inflate or bind. Those calls return a concrete
 * subclass that implements setState and setConfig.
 */
public abstract class DialogBabyHoldingMeasureBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor, from the matching
   * argument.
   */
  public final BabyHoldingBannerViewPager babyHoldingBanner;

  public final AppCompatImageView babyHoldingMeasureCloseIv;

  public final AppCompatImageView babyHoldingMeasureFirstWeighSelIv;

  public final AppCompatTextView babyHoldingMeasureFirstWeighTitleTv;

  public final AppCompatTextView babyHoldingMeasureFirstWeighUnitTv;

  public final AppCompatTextView babyHoldingMeasureFirstWeighValueTv;

  public final View babyHoldingMeasureFirstWeighView;

  public final ConstraintLayout babyHoldingMeasureRetryCl;

  public final AppCompatImageView babyHoldingMeasureRetryIv;

  public final AppCompatTextView babyHoldingMeasureRetryTv;

  public final AppCompatImageView babyHoldingMeasureSecondWeighSelIv;

  public final AppCompatTextView babyHoldingMeasureSecondWeighTitleTv;

  public final AppCompatTextView babyHoldingMeasureSecondWeighUnitTv;

  public final AppCompatTextView babyHoldingMeasureSecondWeighValueTv;

  public final View babyHoldingMeasureSecondWeighView;

  public final AppCompatTextView babyHoldingMeasureTitleTv;

  /**
   * Stays null until a setState implementation stores a value. Until then, getState returns null.
   */
  @Bindable
  protected BabyHoldingMeasureViewModel mState;

  /**
   * Read back by getConfig, and subject to the same null-until-set rule as mState.
   */
  @Bindable
  protected BabyHoldingMeasureDialog.BabyHoldingMeasureConfig mConfig;

  /**
   * The view arguments arrive in the same order as the fields are declared. Swapping two of the
   * same type, such as two AppCompatTextView parameters, would compile but attach the wrong view
   * to a field.
   */
  protected DialogBabyHoldingMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BabyHoldingBannerViewPager babyHoldingBanner,
      AppCompatImageView babyHoldingMeasureCloseIv,
      AppCompatImageView babyHoldingMeasureFirstWeighSelIv,
      AppCompatTextView babyHoldingMeasureFirstWeighTitleTv,
      AppCompatTextView babyHoldingMeasureFirstWeighUnitTv,
      AppCompatTextView babyHoldingMeasureFirstWeighValueTv,
      View babyHoldingMeasureFirstWeighView, ConstraintLayout babyHoldingMeasureRetryCl,
      AppCompatImageView babyHoldingMeasureRetryIv, AppCompatTextView babyHoldingMeasureRetryTv,
      AppCompatImageView babyHoldingMeasureSecondWeighSelIv,
      AppCompatTextView babyHoldingMeasureSecondWeighTitleTv,
      AppCompatTextView babyHoldingMeasureSecondWeighUnitTv,
      AppCompatTextView babyHoldingMeasureSecondWeighValueTv,
      View babyHoldingMeasureSecondWeighView, AppCompatTextView babyHoldingMeasureTitleTv) {
    // The superclass keeps the binding component, root view and local field count. Java requires
    // this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.babyHoldingBanner = babyHoldingBanner;
    this.babyHoldingMeasureCloseIv = babyHoldingMeasureCloseIv;
    this.babyHoldingMeasureFirstWeighSelIv = babyHoldingMeasureFirstWeighSelIv;
    this.babyHoldingMeasureFirstWeighTitleTv = babyHoldingMeasureFirstWeighTitleTv;
    this.babyHoldingMeasureFirstWeighUnitTv = babyHoldingMeasureFirstWeighUnitTv;
    this.babyHoldingMeasureFirstWeighValueTv = babyHoldingMeasureFirstWeighValueTv;
    this.babyHoldingMeasureFirstWeighView = babyHoldingMeasureFirstWeighView;
    this.babyHoldingMeasureRetryCl = babyHoldingMeasureRetryCl;
    this.babyHoldingMeasureRetryIv = babyHoldingMeasureRetryIv;
    this.babyHoldingMeasureRetryTv = babyHoldingMeasureRetryTv;
    this.babyHoldingMeasureSecondWeighSelIv = babyHoldingMeasureSecondWeighSelIv;
    this.babyHoldingMeasureSecondWeighTitleTv = babyHoldingMeasureSecondWeighTitleTv;
    this.babyHoldingMeasureSecondWeighUnitTv = babyHoldingMeasureSecondWeighUnitTv;
    this.babyHoldingMeasureSecondWeighValueTv = babyHoldingMeasureSecondWeighValueTv;
    this.babyHoldingMeasureSecondWeighView = babyHoldingMeasureSecondWeighView;
    this.babyHoldingMeasureTitleTv = babyHoldingMeasureTitleTv;
  }

  /**
   * Abstract, so storing into mState and any resulting view updates depend entirely on the
   * subclass.
   */
  public abstract void setState(@Nullable BabyHoldingMeasureViewModel state);

  @Nullable
  public BabyHoldingMeasureViewModel getState() {
    return mState;
  }

  /**
   * Abstract like setState; a null config is permitted by the annotation.
   */
  public abstract void setConfig(
      @Nullable BabyHoldingMeasureDialog.BabyHoldingMeasureConfig config);

  @Nullable
  public BabyHoldingMeasureDialog.BabyHoldingMeasureConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogBabyHoldingMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBabyHoldingMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal result be returned without a
    // cast.
    return ViewDataBinding.<DialogBabyHoldingMeasureBinding>inflateInternal(inflater, R.layout.dialog_baby_holding_measure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBabyHoldingMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBabyHoldingMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the dialog's top view gets no parent layout parameters. The
    // caller must attach it to a window or container.
    return ViewDataBinding.<DialogBabyHoldingMeasureBinding>inflateInternal(inflater, R.layout.dialog_baby_holding_measure, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere from the same layout.
   */
  public static DialogBabyHoldingMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBabyHoldingMeasureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id tells it
    // which binding to create.
    return (DialogBabyHoldingMeasureBinding)bind(component, view, R.layout.dialog_baby_holding_measure);
  }
}
