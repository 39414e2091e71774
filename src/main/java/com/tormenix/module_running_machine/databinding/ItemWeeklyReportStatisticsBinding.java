/*
 * Holds typed references to the three views of the item_weekly_report_statistics layout and gives
 * static entry points that either inflate that layout or wrap an already inflated view. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart does the work through
 * ViewDataBinding. A concrete subclass supplies the view references to the protected constructor.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ItemWeeklyReportStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemWeeklyRepostStatisticsBg;

  @NonNull
  public final TextView itemWeeklyRepostStatisticsDurationTv;

  @NonNull
  public final TextView itemWeeklyRepostStatisticsTv;

  /**
   * The three views are stored as given, without checks; _localFieldCount tells the base class how
   * many observable fields it tracks for change listeners.
   */
  protected ItemWeeklyReportStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemWeeklyRepostStatisticsBg,
      TextView itemWeeklyRepostStatisticsDurationTv, TextView itemWeeklyRepostStatisticsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWeeklyRepostStatisticsBg = itemWeeklyRepostStatisticsBg;
    this.itemWeeklyRepostStatisticsDurationTv = itemWeeklyRepostStatisticsDurationTv;
    this.itemWeeklyRepostStatisticsTv = itemWeeklyRepostStatisticsTv;
  }

  @NonNull
  public static ItemWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout, so the type argument must match this layout
    // id.
    return ViewDataBinding.<ItemWeeklyReportStatisticsBinding>inflateInternal(inflater, R.layout.item_weekly_report_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWeeklyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the inflated root gets
    // no layout params from a parent.
    return ViewDataBinding.<ItemWeeklyReportStatisticsBinding>inflateInternal(inflater, R.layout.item_weekly_report_statistics, null, false, component);
  }

  public static ItemWeeklyReportStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemWeeklyReportStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it, so view is expected to be
    // the root of an inflated item_weekly_report_statistics layout.
    return (ItemWeeklyReportStatisticsBinding)bind(component, view, R.layout.item_weekly_report_statistics);
  }
}
