/*
 * Gives typed references to the views of the activity_weekly_report_statistics layout, including
 * nested bindings for its network-error, no-data and title-bar includes. It also holds two
 * bindable variables, a view model and a config object, which the layout can read. Their setters
 * are abstract and left to a concrete subclass, while the getters just return the protected
 * fields. Instances come from the static inflate and bind factories, which pass this layout id to
 * ViewDataBinding.
 */
package com.example.module_running_machine.databinding;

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

import com.example.module_running_machine.R;
import com.example.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity;
import com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel;

/**
 * View fields are final and set once in the constructor; only mViewModel and mConfig change after
 * construction.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWeeklyReportStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView weeklyStatisticsLeftTitle;

  /**
   * A nested binding for the network-error include, so its own views are reached through this
   * field rather than through this class.
   */
  @NonNull
  public final IncludeNetworkErrorBinding weeklyStatisticsNetworkError;

  @NonNull
  public final ImageView weeklyStatisticsNextIv;

  @NonNull
  public final IncludeNotDataBinding weeklyStatisticsNotData;

  @NonNull
  public final ImageView weeklyStatisticsPreIv;

  /**
   * Sits inside weeklyStatisticsSv, a NestedScrollView, so the list scrolls together with the rest
   * of the page.
   */
  @NonNull
  public final RecyclerView weeklyStatisticsRv;

  @NonNull
  public final NestedScrollView weeklyStatisticsSv;

  @NonNull
  public final TextView weeklyStatisticsTimeTv;

  @NonNull
  public final IncludeTitleBinding weeklyStatisticsTitleBar;

  /**
   * Written only by the subclass's setViewModel; it is null until that is called.
   */
  @Bindable
  protected WeeklyReportStatisticsViewModel mViewModel;

  /**
   * Written only by the subclass's setConfig; it is null until that is called.
   */
  @Bindable
  protected WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig mConfig;

  /**
   * Arguments are assigned to fields in declaration order, so a subclass must pass its views in
   * this order.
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
   * Implemented by the concrete subclass; getViewModel returns whatever that setter last stored.
   */
  public abstract void setViewModel(@Nullable WeeklyReportStatisticsViewModel viewModel);

  @Nullable
  public WeeklyReportStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass; getConfig returns whatever that setter last stored.
   */
  public abstract void setConfig(@Nullable
      WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig config);

  @Nullable
  public WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig getConfig() {
    // Returns null if setConfig has not been called.
    return mConfig;
  }

  @NonNull
  public static ActivityWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the root is added to root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyReportStatisticsBinding>inflateInternal(inflater, R.layout.activity_weekly_report_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyReportStatisticsBinding>inflateInternal(inflater, R.layout.activity_weekly_report_statistics, null, false, component);
  }

  public static ActivityWeeklyReportStatisticsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the next overload assumes exactly
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeeklyReportStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWeeklyReportStatisticsBinding)bind(component, view, R.layout.activity_weekly_report_statistics);
  }
}
