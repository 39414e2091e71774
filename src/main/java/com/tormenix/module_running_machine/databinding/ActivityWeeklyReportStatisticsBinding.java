/*
 * Declares the public face of the weekly report statistics binding: final references to the
 * layout's views and three included layouts, plus two bindable variables, a view model and a
 * config. Subclasses implement the two setters, and the static inflate and bind methods obtain an
 * instance for the activity_weekly_report_statistics layout through the binding library. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity;
import com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel;

public abstract class ActivityWeeklyReportStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView weeklyStatisticsLeftTitle;

  /**
   * Included layouts are exposed as their own binding objects, not as raw views, so callers reach
   * the include's children through them.
   */
  @NonNull
  public final IncludeNetworkErrorBinding weeklyStatisticsNetworkError;

  @NonNull
  public final ImageView weeklyStatisticsNextIv;

  @NonNull
  public final IncludeNotDataBinding weeklyStatisticsNotData;

  @NonNull
  public final ImageView weeklyStatisticsPreIv;

  @NonNull
  public final RecyclerView weeklyStatisticsRv;

  @NonNull
  public final NestedScrollView weeklyStatisticsSv;

  @NonNull
  public final TextView weeklyStatisticsTimeTv;

  @NonNull
  public final IncludeTitleBinding weeklyStatisticsTitleBar;

  /**
   * Set only through setViewModel in a subclass. The getter returns it as stored, which may be
   * null.
   */
  @Bindable
  protected WeeklyReportStatisticsViewModel mViewModel;

  /**
   * Holds the config object of the nested WeeklyReportStatisticConfig type, set through setConfig
   * and returned as is by getConfig.
   */
  @Bindable
  protected WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig mConfig;

  /**
   * Fills each public view field from the arguments in this order; _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ActivityWeeklyReportStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView weeklyStatisticsLeftTitle,
      IncludeNetworkErrorBinding weeklyStatisticsNetworkError, ImageView weeklyStatisticsNextIv,
      IncludeNotDataBinding weeklyStatisticsNotData, ImageView weeklyStatisticsPreIv,
      RecyclerView weeklyStatisticsRv, NestedScrollView weeklyStatisticsSv,
      TextView weeklyStatisticsTimeTv, IncludeTitleBinding weeklyStatisticsTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weeklyStatisticsLeftTitle = weeklyStatisticsLeftTitle;
    this.weeklyStatisticsNetworkError = weeklyStatisticsNetworkError;
    this.weeklyStatisticsNextIv = weeklyStatisticsNextIv;
    this.weeklyStatisticsNotData = weeklyStatisticsNotData;
    this.weeklyStatisticsPreIv = weeklyStatisticsPreIv;
    this.weeklyStatisticsRv = weeklyStatisticsRv;
    this.weeklyStatisticsSv = weeklyStatisticsSv;
    this.weeklyStatisticsTimeTv = weeklyStatisticsTimeTv;
    this.weeklyStatisticsTitleBar = weeklyStatisticsTitleBar;
  }

  /**
   * A subclass implementation must store the value in mViewModel so that getViewModel can return
   * it.
   */
  public abstract void setViewModel(@Nullable WeeklyReportStatisticsViewModel viewModel);

  @Nullable
  public WeeklyReportStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConfig(
      @Nullable WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig config);

  @Nullable
  public WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id with the given parent and attach flag and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityWeeklyReportStatisticsBinding>inflateInternal(inflater, R.layout.activity_weekly_report_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached.
    return ViewDataBinding.<ActivityWeeklyReportStatisticsBinding>inflateInternal(inflater, R.layout.activity_weekly_report_statistics, null, false, component);
  }

  @NonNull
  public static ActivityWeeklyReportStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyReportStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout, then casts it
    // to this type.
    return (ActivityWeeklyReportStatisticsBinding)bind(component, view, R.layout.activity_weekly_report_statistics);
  }
}
