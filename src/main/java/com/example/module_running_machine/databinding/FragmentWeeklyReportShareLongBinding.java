/*
 * Holds the views of the fragment_weekly_report_share_long layout, which the field names group
 * into running, movement, movement-count and summary blocks plus header, background and scroll
 * views. Instances come only from the static inflate and bind overloads, which pass this layout id
 * to the data binding library. The protected constructor then stores every view once in a public
 * final field. The included bottom content is exposed as its own IncludeShareBottomContentBinding,
 * so its views are reached through that field rather than directly here.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_running_machine.R;
import com.example.module_running_machine.view.ZzHorizontalProgressBar;

public abstract class FragmentWeeklyReportShareLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reportShareLongBg;

  /**
   * A nested binding object rather than a view; the included layout's views are reached through
   * it.
   */
  @NonNull
  public final IncludeShareBottomContentBinding reportShareLongBottomContent;

  @NonNull
  public final ImageView reportShareLongDataBg;

  @NonNull
  public final TextView reportShareLongDurationTv;

  @NonNull
  public final ImageView reportShareLongIcon;

  /**
   * Container of the movement block, whose target, progress bar, hints, minute and percentage
   * views are the movement fields below.
   */
  @NonNull
  public final ConstraintLayout reportShareLongMovementCl;

  @NonNull
  public final TextView reportShareLongMovementHint1;

  @NonNull
  public final TextView reportShareLongMovementHint2;

  @NonNull
  public final TextView reportShareLongMovementMinuteTv;

  /**
   * Container of the movement-count block, which holds a RecyclerView along with its own target,
   * minute and percentage text.
   */
  @NonNull
  public final ConstraintLayout reportShareLongMovementNumCl;

  @NonNull
  public final TextView reportShareLongMovementNumHint1;

  @NonNull
  public final TextView reportShareLongMovementNumHint2;

  @NonNull
  public final TextView reportShareLongMovementNumMinuteTv;

  @NonNull
  public final TextView reportShareLongMovementNumPercentageTv;

  @NonNull
  public final RecyclerView reportShareLongMovementNumRv;

  @NonNull
  public final TextView reportShareLongMovementNumTargetTv;

  /**
   * A ZzHorizontalProgressBar from the module's view package; the running block has a second one
   * in reportShareLongRunningPb.
   */
  @NonNull
  public final ZzHorizontalProgressBar reportShareLongMovementPb;

  @NonNull
  public final TextView reportShareLongMovementPercentageTv;

  @NonNull
  public final TextView reportShareLongMovementTargetTv;

  @NonNull
  public final ImageView reportShareLongMyIcon;

  @NonNull
  public final TextView reportShareLongNickname;

  /**
   * Container of the running block, which holds mileage, unit, target and percentage text and a
   * progress bar.
   */
  @NonNull
  public final ConstraintLayout reportShareLongRunningCl;

  @NonNull
  public final TextView reportShareLongRunningHint1;

  @NonNull
  public final TextView reportShareLongRunningHint2;

  @NonNull
  public final TextView reportShareLongRunningMileageTv;

  @NonNull
  public final TextView reportShareLongRunningMileageUnitTv;

  @NonNull
  public final ZzHorizontalProgressBar reportShareLongRunningPb;

  @NonNull
  public final TextView reportShareLongRunningPercentageTv;

  @NonNull
  public final TextView reportShareLongRunningTargetTv;

  /**
   * Container of the summary block, which holds the consume value, its unit, hints and a
   * recommendation text.
   */
  @NonNull
  public final ConstraintLayout reportShareLongSummarizeCl;

  @NonNull
  public final TextView reportShareLongSummarizeConsumeHint2;

  @NonNull
  public final TextView reportShareLongSummarizeConsumeRecommendTv;

  @NonNull
  public final TextView reportShareLongSummarizeConsumeTv;

  @NonNull
  public final TextView reportShareLongSummarizeConsumeUnitTv;

  @NonNull
  public final TextView reportShareLongSummarizeHint1;

  @NonNull
  public final TextView reportShareLongSummarizeTv;

  /**
   * The subclass fills this from bindings slot 0, the layout root, so it is the outermost view of
   * the binding.
   */
  @NonNull
  public final NestedScrollView reportShareLongSv;

  @NonNull
  public final TextView reportShareLongTimeTv;

  /**
   * Stores each of the 38 arguments in the field of the same name and does nothing else. Arguments
   * arrive in this parameter order, which the subclass must follow index by index, because many
   * share a type and a swap would still compile.
   */
  protected FragmentWeeklyReportShareLongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView reportShareLongBg,
      IncludeShareBottomContentBinding reportShareLongBottomContent,
      ImageView reportShareLongDataBg, TextView reportShareLongDurationTv,
      ImageView reportShareLongIcon, ConstraintLayout reportShareLongMovementCl,
      TextView reportShareLongMovementHint1, TextView reportShareLongMovementHint2,
      TextView reportShareLongMovementMinuteTv, ConstraintLayout reportShareLongMovementNumCl,
      TextView reportShareLongMovementNumHint1, TextView reportShareLongMovementNumHint2,
      TextView reportShareLongMovementNumMinuteTv,
      TextView reportShareLongMovementNumPercentageTv, RecyclerView reportShareLongMovementNumRv,
      TextView reportShareLongMovementNumTargetTv, ZzHorizontalProgressBar reportShareLongMovementPb,
      TextView reportShareLongMovementPercentageTv, TextView reportShareLongMovementTargetTv,
      ImageView reportShareLongMyIcon, TextView reportShareLongNickname,
      ConstraintLayout reportShareLongRunningCl, TextView reportShareLongRunningHint1,
      TextView reportShareLongRunningHint2, TextView reportShareLongRunningMileageTv,
      TextView reportShareLongRunningMileageUnitTv, ZzHorizontalProgressBar reportShareLongRunningPb,
      TextView reportShareLongRunningPercentageTv, TextView reportShareLongRunningTargetTv,
      ConstraintLayout reportShareLongSummarizeCl,
      TextView reportShareLongSummarizeConsumeHint2,
      TextView reportShareLongSummarizeConsumeRecommendTv,
      TextView reportShareLongSummarizeConsumeTv,
      TextView reportShareLongSummarizeConsumeUnitTv, TextView reportShareLongSummarizeHint1,
      TextView reportShareLongSummarizeTv, NestedScrollView reportShareLongSv,
      TextView reportShareLongTimeTv) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportShareLongBg = reportShareLongBg;
    this.reportShareLongBottomContent = reportShareLongBottomContent;
    this.reportShareLongDataBg = reportShareLongDataBg;
    this.reportShareLongDurationTv = reportShareLongDurationTv;
    this.reportShareLongIcon = reportShareLongIcon;
    this.reportShareLongMovementCl = reportShareLongMovementCl;
    this.reportShareLongMovementHint1 = reportShareLongMovementHint1;
    this.reportShareLongMovementHint2 = reportShareLongMovementHint2;
    this.reportShareLongMovementMinuteTv = reportShareLongMovementMinuteTv;
    this.reportShareLongMovementNumCl = reportShareLongMovementNumCl;
    this.reportShareLongMovementNumHint1 = reportShareLongMovementNumHint1;
    this.reportShareLongMovementNumHint2 = reportShareLongMovementNumHint2;
    this.reportShareLongMovementNumMinuteTv = reportShareLongMovementNumMinuteTv;
    this.reportShareLongMovementNumPercentageTv = reportShareLongMovementNumPercentageTv;
    this.reportShareLongMovementNumRv = reportShareLongMovementNumRv;
    this.reportShareLongMovementNumTargetTv = reportShareLongMovementNumTargetTv;
    this.reportShareLongMovementPb = reportShareLongMovementPb;
    this.reportShareLongMovementPercentageTv = reportShareLongMovementPercentageTv;
    this.reportShareLongMovementTargetTv = reportShareLongMovementTargetTv;
    this.reportShareLongMyIcon = reportShareLongMyIcon;
    this.reportShareLongNickname = reportShareLongNickname;
    this.reportShareLongRunningCl = reportShareLongRunningCl;
    this.reportShareLongRunningHint1 = reportShareLongRunningHint1;
    this.reportShareLongRunningHint2 = reportShareLongRunningHint2;
    this.reportShareLongRunningMileageTv = reportShareLongRunningMileageTv;
    this.reportShareLongRunningMileageUnitTv = reportShareLongRunningMileageUnitTv;
    this.reportShareLongRunningPb = reportShareLongRunningPb;
    this.reportShareLongRunningPercentageTv = reportShareLongRunningPercentageTv;
    this.reportShareLongRunningTargetTv = reportShareLongRunningTargetTv;
    this.reportShareLongSummarizeCl = reportShareLongSummarizeCl;
    this.reportShareLongSummarizeConsumeHint2 = reportShareLongSummarizeConsumeHint2;
    this.reportShareLongSummarizeConsumeRecommendTv = reportShareLongSummarizeConsumeRecommendTv;
    this.reportShareLongSummarizeConsumeTv = reportShareLongSummarizeConsumeTv;
    this.reportShareLongSummarizeConsumeUnitTv = reportShareLongSummarizeConsumeUnitTv;
    this.reportShareLongSummarizeHint1 = reportShareLongSummarizeHint1;
    this.reportShareLongSummarizeTv = reportShareLongSummarizeTv;
    this.reportShareLongSv = reportShareLongSv;
    this.reportShareLongTimeTv = reportShareLongTimeTv;
  }

  @NonNull
  public static FragmentWeeklyReportShareLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyReportShareLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true the inflated tree is added to root; otherwise
    // root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentWeeklyReportShareLongBinding>inflateInternal(inflater, R.layout.fragment_weekly_report_share_long, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeklyReportShareLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parent-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyReportShareLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached, has no parent layout
    // params, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentWeeklyReportShareLongBinding>inflateInternal(inflater, R.layout.fragment_weekly_report_share_long, null, false, component);
  }

  public static FragmentWeeklyReportShareLongBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyReportShareLongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building the binding for fragment_weekly_report_share_long,
    // so view must be the root of that layout.
    return (FragmentWeeklyReportShareLongBinding)bind(component, view, R.layout.fragment_weekly_report_share_long);
  }
}
