/*
 * Declares the abstract binding for the adult-user manual input layout. It holds final references
 * to the layout's views, the binding of the included title bar, and the bindable state and config
 * that a concrete subclass stores through its setters. The static inflate and bind methods produce
 * an instance for fragment_adult_user_manual_input, either by inflating the layout or by binding a
 * view that is already inflated. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the views in constructor order and
 * implement setState and setConfig.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.AdultUserManualInputFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserManualInputViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.scrollView.ScaleScrollView;

/**
 * Views are exposed as public final fields so callers can reach them directly after inflation;
 * none of them can be reassigned once the constructor has run.
 */
public abstract class FragmentAdultUserManualInputBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView adultUserManualBodyFatAddIv;

  @NonNull
  public final ConstraintLayout adultUserManualBodyFatCl;

  @NonNull
  public final View adultUserManualBodyFatDotsView;

  @NonNull
  public final Guideline adultUserManualBodyFatGl;

  @NonNull
  public final ScaleScrollView adultUserManualBodyFatScaleView;

  @NonNull
  public final AppCompatTextView adultUserManualBodyFatTitleTv;

  @NonNull
  public final ConstraintLayout adultUserManualBuyDataTimeCl;

  @NonNull
  public final View adultUserManualBuyLine;

  @NonNull
  public final ConstraintLayout adultUserManualBuyScaleCl;

  @NonNull
  public final AppCompatImageView adultUserManualBuyScaleIv;

  @NonNull
  public final AppCompatTextView adultUserManualBuyScaleTv;

  @NonNull
  public final AppCompatImageView adultUserManualDataIv;

  @NonNull
  public final AppCompatTextView adultUserManualDataTimeTv;

  @NonNull
  public final AppCompatTextView adultUserManualDataTitleTv;

  @NonNull
  public final AppCompatTextView adultUserManualDataTv;

  @NonNull
  public final View adultUserManualDataView;

  /**
   * Holds the binding of the included title bar layout rather than a View, so the title bar's own
   * views are reached through this object.
   */
  @NonNull
  public final PageTitleSecondLevelBinding adultUserManualInputTitleBar;

  @NonNull
  public final AppCompatImageView adultUserManualTimeIv;

  @NonNull
  public final AppCompatTextView adultUserManualTimeTv;

  @NonNull
  public final View adultUserManualTimeView;

  @NonNull
  public final ConstraintLayout adultUserManualWeightCl;

  @NonNull
  public final View adultUserManualWeightDotsView;

  @NonNull
  public final Guideline adultUserManualWeightGl;

  @NonNull
  public final ScaleScrollView adultUserManualWeightScrollView;

  @NonNull
  public final AppCompatTextView adultUserManualWeightTitleTv;

  /**
   * Written only by the subclass's setState; it stays null until then, and getState returns it as
   * stored.
   */
  @Bindable
  protected AdultUserManualInputViewModel mState;

  /**
   * Written by the subclass's setConfig; it stays null until a config is supplied.
   */
  @Bindable
  protected AdultUserManualInputFragment.AdultUserManualInputConfig mConfig;

  /**
   * The arguments after _localFieldCount are matched to fields purely by position. Swapping two
   * parameters of the same type, such as two AppCompatTextViews, would still compile but would
   * bind the wrong views.
   */
  protected FragmentAdultUserManualInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adultUserManualBodyFatAddIv,
      ConstraintLayout adultUserManualBodyFatCl, View adultUserManualBodyFatDotsView,
      Guideline adultUserManualBodyFatGl, ScaleScrollView adultUserManualBodyFatScaleView,
      AppCompatTextView adultUserManualBodyFatTitleTv,
      ConstraintLayout adultUserManualBuyDataTimeCl, View adultUserManualBuyLine,
      ConstraintLayout adultUserManualBuyScaleCl, AppCompatImageView adultUserManualBuyScaleIv,
      AppCompatTextView adultUserManualBuyScaleTv, AppCompatImageView adultUserManualDataIv,
      AppCompatTextView adultUserManualDataTimeTv, AppCompatTextView adultUserManualDataTitleTv,
      AppCompatTextView adultUserManualDataTv, View adultUserManualDataView,
      PageTitleSecondLevelBinding adultUserManualInputTitleBar, AppCompatImageView adultUserManualTimeIv,
      AppCompatTextView adultUserManualTimeTv, View adultUserManualTimeView,
      ConstraintLayout adultUserManualWeightCl, View adultUserManualWeightDotsView,
      Guideline adultUserManualWeightGl, ScaleScrollView adultUserManualWeightScrollView,
      AppCompatTextView adultUserManualWeightTitleTv) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultUserManualBodyFatAddIv = adultUserManualBodyFatAddIv;
    this.adultUserManualBodyFatCl = adultUserManualBodyFatCl;
    this.adultUserManualBodyFatDotsView = adultUserManualBodyFatDotsView;
    this.adultUserManualBodyFatGl = adultUserManualBodyFatGl;
    this.adultUserManualBodyFatScaleView = adultUserManualBodyFatScaleView;
    this.adultUserManualBodyFatTitleTv = adultUserManualBodyFatTitleTv;
    this.adultUserManualBuyDataTimeCl = adultUserManualBuyDataTimeCl;
    this.adultUserManualBuyLine = adultUserManualBuyLine;
    this.adultUserManualBuyScaleCl = adultUserManualBuyScaleCl;
    this.adultUserManualBuyScaleIv = adultUserManualBuyScaleIv;
    this.adultUserManualBuyScaleTv = adultUserManualBuyScaleTv;
    this.adultUserManualDataIv = adultUserManualDataIv;
    this.adultUserManualDataTimeTv = adultUserManualDataTimeTv;
    this.adultUserManualDataTitleTv = adultUserManualDataTitleTv;
    this.adultUserManualDataTv = adultUserManualDataTv;
    this.adultUserManualDataView = adultUserManualDataView;
    this.adultUserManualInputTitleBar = adultUserManualInputTitleBar;
    this.adultUserManualTimeIv = adultUserManualTimeIv;
    this.adultUserManualTimeTv = adultUserManualTimeTv;
    this.adultUserManualTimeView = adultUserManualTimeView;
    this.adultUserManualWeightCl = adultUserManualWeightCl;
    this.adultUserManualWeightDotsView = adultUserManualWeightDotsView;
    this.adultUserManualWeightGl = adultUserManualWeightGl;
    this.adultUserManualWeightScrollView = adultUserManualWeightScrollView;
    this.adultUserManualWeightTitleTv = adultUserManualWeightTitleTv;
  }

  /**
   * Abstract here; the getter below only reads mState, so the subclass implementation is the one
   * place that writes it.
   */
  public abstract void setState(@Nullable AdultUserManualInputViewModel state);

  @Nullable
  public AdultUserManualInputViewModel getState() {
    return mState;
  }

  /**
   * As with setState, the getter below reads mConfig, which only the subclass implementation
   * writes.
   */
  public abstract void setConfig(
      @Nullable AdultUserManualInputFragment.AdultUserManualInputConfig config);

  @Nullable
  public AdultUserManualInputFragment.AdultUserManualInputConfig getConfig() {
    return mConfig;
  }

  /**
   * Convenience form that supplies DataBindingUtil.getDefaultComponent() and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentAdultUserManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdultUserManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated; inflateInternal returns it typed
    // as this binding class.
    return ViewDataBinding.<FragmentAdultUserManualInputBinding>inflateInternal(inflater, R.layout.fragment_adult_user_manual_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view wherever it is
   * needed.
   */
  @NonNull
  public static FragmentAdultUserManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdultUserManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same arguments the one-argument form ends up with.
    return ViewDataBinding.<FragmentAdultUserManualInputBinding>inflateInternal(inflater, R.layout.fragment_adult_user_manual_input, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, instead of inflating a new
   * one.
   */
  public static FragmentAdultUserManualInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdultUserManualInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_adult_user_manual_input, whose id is passed
    // so that the matching binding is produced.
    return (FragmentAdultUserManualInputBinding)bind(component, view, R.layout.fragment_adult_user_manual_input);
  }
}
