/*
 * Holds typed references to the views of the activity_measure_user_trend layout, plus three
 * bindable variables: a config, a view-model state and an index adapter. It also offers static
 * factories that inflate or bind that layout. The constructor only stores the views it is handed.
 * A subclass supplies those views and implements the three setters, while the getters read the
 * protected fields directly. Factories without a component argument use DataBindingUtil's default
 * component, and every factory resolves the layout through R.layout.activity_measure_user_trend.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity;
import com.tormenix.bodyscale.ui.trend.TrendIndexAdapter;
import com.tormenix.bodyscale.viewmodel.MeasureUserTrendViewModel;
import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.common.strategy.TrendLineChart;
import com.tormenix.module.view.TabSelectView;

/**
 * Abstract because the setters are left to a subclass; callers hold this type and reach views
 * through its public fields.
 */
public abstract class ActivityMeasureUserTrendBinding extends ViewDataBinding {

  /**
   * Every view field is final and set once in the constructor, so it refers to the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout measureUserTrendBottomCl;

  @NonNull
  public final AppCompatTextView measureUserTrendDataTv;

  @NonNull
  public final View measureUserTrendLine;

  /**
   * Declared with its own TrendLineChart type, so its methods are reachable without a cast.
   */
  @NonNull
  public final TrendLineChart measureUserTrendLineChart;

  @NonNull
  public final View measureUserTrendMaxBg;

  @NonNull
  public final AppCompatImageView measureUserTrendMaxIv;

  @NonNull
  public final ConstraintLayout measureUserTrendMaxMinCl;

  @NonNull
  public final AppCompatTextView measureUserTrendMaxTv;

  @NonNull
  public final AppCompatTextView measureUserTrendMaxValueTv;

  @NonNull
  public final View measureUserTrendMinBg;

  @NonNull
  public final AppCompatImageView measureUserTrendMinIv;

  @NonNull
  public final AppCompatTextView measureUserTrendMinTv;

  @NonNull
  public final AppCompatTextView measureUserTrendMinValueTv;

  @NonNull
  public final AppCompatImageView measureUserTrendNextIv;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group measureUserTrendNotDataGp;

  @NonNull
  public final AppCompatImageView measureUserTrendNotDataIv;

  @NonNull
  public final AppCompatTextView measureUserTrendNotDataTv;

  @NonNull
  public final View measureUserTrendNotDataView;

  @NonNull
  public final View measureUserTrendRateBg;

  @NonNull
  public final AppCompatImageView measureUserTrendRateIv;

  @NonNull
  public final ConstraintLayout measureUserTrendRateTrendCl;

  @NonNull
  public final AppCompatTextView measureUserTrendRateTv;

  @NonNull
  public final AppCompatTextView measureUserTrendRateValueTv;

  @NonNull
  public final RecyclerView measureUserTrendRv;

  @NonNull
  public final ConstraintLayout measureUserTrendSourcesCl;

  @NonNull
  public final AppCompatImageView measureUserTrendSourcesIv;

  @NonNull
  public final AppCompatTextView measureUserTrendSourcesTv;

  /**
   * Typed as TabSelectView rather than View so its own API is reachable directly.
   */
  @NonNull
  public final TabSelectView measureUserTrendTabView;

  /**
   * Not a view but the binding of an included layout; the included views are reached through this
   * object's fields.
   */
  @NonNull
  public final IncludeMultipleTitleBinding measureUserTrendTitleBar;

  @NonNull
  public final View measureUserTrendTrendBg;

  @NonNull
  public final AppCompatImageView measureUserTrendTrendIv;

  @NonNull
  public final AppCompatTextView measureUserTrendTrendTv;

  @NonNull
  public final AppCompatTextView measureUserTrendTrendValueTv;

  @NonNull
  public final AppCompatImageView measureUserTrendUpIv;

  @NonNull
  public final ConstraintLayout measureUserTrendWarningCl;

  @NonNull
  public final AppCompatImageView measureUserTrendWarningIv;

  @NonNull
  public final AppCompatTextView measureUserTrendWarningTv;

  @Bindable
  protected MeasureUserTrendActivity.MeasureUserTrendConfig mConfig;

  /**
   * Bindable view-model variable, read back unchanged by getState.
   */
  @Bindable
  protected MeasureUserTrendViewModel mState;

  /**
   * Bindable adapter variable, read back unchanged by getAdapter.
   */
  @Bindable
  protected TrendIndexAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * arguments are stored as given, with no null checks here.
   */
  protected ActivityMeasureUserTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout measureUserTrendBottomCl, AppCompatTextView measureUserTrendDataTv,
      View measureUserTrendLine, TrendLineChart measureUserTrendLineChart,
      View measureUserTrendMaxBg, AppCompatImageView measureUserTrendMaxIv,
      ConstraintLayout measureUserTrendMaxMinCl, AppCompatTextView measureUserTrendMaxTv,
      AppCompatTextView measureUserTrendMaxValueTv, View measureUserTrendMinBg,
      AppCompatImageView measureUserTrendMinIv, AppCompatTextView measureUserTrendMinTv,
      AppCompatTextView measureUserTrendMinValueTv, AppCompatImageView measureUserTrendNextIv,
      Group measureUserTrendNotDataGp, AppCompatImageView measureUserTrendNotDataIv,
      AppCompatTextView measureUserTrendNotDataTv, View measureUserTrendNotDataView,
      View measureUserTrendRateBg, AppCompatImageView measureUserTrendRateIv,
      ConstraintLayout measureUserTrendRateTrendCl, AppCompatTextView measureUserTrendRateTv,
      AppCompatTextView measureUserTrendRateValueTv, RecyclerView measureUserTrendRv,
      ConstraintLayout measureUserTrendSourcesCl, AppCompatImageView measureUserTrendSourcesIv,
      AppCompatTextView measureUserTrendSourcesTv, TabSelectView measureUserTrendTabView,
      IncludeMultipleTitleBinding measureUserTrendTitleBar, View measureUserTrendTrendBg,
      AppCompatImageView measureUserTrendTrendIv, AppCompatTextView measureUserTrendTrendTv,
      AppCompatTextView measureUserTrendTrendValueTv, AppCompatImageView measureUserTrendUpIv,
      ConstraintLayout measureUserTrendWarningCl, AppCompatImageView measureUserTrendWarningIv,
      AppCompatTextView measureUserTrendWarningTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measureUserTrendBottomCl = measureUserTrendBottomCl;
    this.measureUserTrendDataTv = measureUserTrendDataTv;
    this.measureUserTrendLine = measureUserTrendLine;
    this.measureUserTrendLineChart = measureUserTrendLineChart;
    this.measureUserTrendMaxBg = measureUserTrendMaxBg;
    this.measureUserTrendMaxIv = measureUserTrendMaxIv;
    this.measureUserTrendMaxMinCl = measureUserTrendMaxMinCl;
    this.measureUserTrendMaxTv = measureUserTrendMaxTv;
    this.measureUserTrendMaxValueTv = measureUserTrendMaxValueTv;
    this.measureUserTrendMinBg = measureUserTrendMinBg;
    this.measureUserTrendMinIv = measureUserTrendMinIv;
    this.measureUserTrendMinTv = measureUserTrendMinTv;
    this.measureUserTrendMinValueTv = measureUserTrendMinValueTv;
    this.measureUserTrendNextIv = measureUserTrendNextIv;
    this.measureUserTrendNotDataGp = measureUserTrendNotDataGp;
    this.measureUserTrendNotDataIv = measureUserTrendNotDataIv;
    this.measureUserTrendNotDataTv = measureUserTrendNotDataTv;
    this.measureUserTrendNotDataView = measureUserTrendNotDataView;
    this.measureUserTrendRateBg = measureUserTrendRateBg;
    this.measureUserTrendRateIv = measureUserTrendRateIv;
    this.measureUserTrendRateTrendCl = measureUserTrendRateTrendCl;
    this.measureUserTrendRateTv = measureUserTrendRateTv;
    this.measureUserTrendRateValueTv = measureUserTrendRateValueTv;
    this.measureUserTrendRv = measureUserTrendRv;
    this.measureUserTrendSourcesCl = measureUserTrendSourcesCl;
    this.measureUserTrendSourcesIv = measureUserTrendSourcesIv;
    this.measureUserTrendSourcesTv = measureUserTrendSourcesTv;
    this.measureUserTrendTabView = measureUserTrendTabView;
    this.measureUserTrendTitleBar = measureUserTrendTitleBar;
    this.measureUserTrendTrendBg = measureUserTrendTrendBg;
    this.measureUserTrendTrendIv = measureUserTrendTrendIv;
    this.measureUserTrendTrendTv = measureUserTrendTrendTv;
    this.measureUserTrendTrendValueTv = measureUserTrendTrendValueTv;
    this.measureUserTrendUpIv = measureUserTrendUpIv;
    this.measureUserTrendWarningCl = measureUserTrendWarningCl;
    this.measureUserTrendWarningIv = measureUserTrendWarningIv;
    this.measureUserTrendWarningTv = measureUserTrendWarningTv;
  }

  /**
   * Abstract: how a new config reaches the views is left to the subclass, and getConfig below
   * reads mConfig directly.
   */
  public abstract void setConfig(
      @Nullable MeasureUserTrendActivity.MeasureUserTrendConfig config);

  /**
   * Returns the field with no copy or lookup; mConfig starts as null.
   */
  @Nullable
  public MeasureUserTrendActivity.MeasureUserTrendConfig getConfig() {
    return mConfig;
  }

  /**
   * Abstract like setConfig; getState returns mState as stored.
   */
  public abstract void setState(@Nullable MeasureUserTrendViewModel state);

  @Nullable
  public MeasureUserTrendViewModel getState() {
    return mState;
  }

  /**
   * Abstract like setConfig; getAdapter returns mAdapter as stored.
   */
  public abstract void setAdapter(@Nullable TrendIndexAdapter adapter);

  @Nullable
  public TrendIndexAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same as the four-argument form, with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMeasureUserTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; inflateInternal inflates the layout into root,
   * attaching it only if attachToRoot is true, and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static ActivityMeasureUserTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureUserTrendBinding>inflateInternal(inflater, R.layout.activity_measure_user_trend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityMeasureUserTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attaching, so the new tree stands alone.
   */
  @Deprecated
  @NonNull
  public static ActivityMeasureUserTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureUserTrendBinding>inflateInternal(inflater, R.layout.activity_measure_user_trend, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static ActivityMeasureUserTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding to create for view; the result is cast to
   * this class.
   */
  @Deprecated
  public static ActivityMeasureUserTrendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMeasureUserTrendBinding)bind(component, view, R.layout.activity_measure_user_trend);
  }
}
