/*
 * Declares the typed view fields for the weekly report share layout, and the static factories that
 * inflate or bind R.layout.fragment_weekly_report_share_long. Most fields are views, but
 * reportShareLongBottomContent is itself a binding for an included layout. The protected
 * constructor stores each argument once in a public final field, taking the arguments in the
 * fields' alphabetical order. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which delegate to
 * ViewDataBinding.
 */
package com.tormenix.module_running_machine.databinding;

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

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.view.ZzHorizontalProgressBar;

/**
 * The class is abstract; instances come only from inflate or bind, which return the concrete
 * binding the library maps to this layout.
 */
public abstract class FragmentWeeklyReportShareLongBinding extends ViewDataBinding {

    @NonNull
    public final ImageView reportShareLongBg;

    /**
     * This is a nested binding object, not a View, so its views are reached through its own
     * fields.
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
     * The ConstraintLayout fields (Movement, MovementNum, Running, Summarize) are containers, and
     * the text, image, bar and list fields that share each prefix sit beside them.
     */
    @NonNull
    public final ConstraintLayout reportShareLongMovementCl;

    @NonNull
    public final TextView reportShareLongMovementHint2;

    @NonNull
    public final TextView reportShareLongMovementMinuteTv;

    @NonNull
    public final ConstraintLayout reportShareLongMovementNumCl;

    @NonNull
    public final TextView reportShareLongMovementNumDayTv;

    @NonNull
    public final TextView reportShareLongMovementNumHint2;

    @NonNull
    public final TextView reportShareLongMovementNumPercentageTv;

    /**
     * This is the layout's only RecyclerView; this binding sets neither its adapter nor its layout
     * manager.
     */
    @NonNull
    public final RecyclerView reportShareLongMovementNumRv;

    @NonNull
    public final ImageView reportShareLongMovementNumTargetIv;

    @NonNull
    public final TextView reportShareLongMovementNumTargetTitle;

    @NonNull
    public final TextView reportShareLongMovementNumTargetTv;

    /**
     * ZzHorizontalProgressBar is this module's own view class. This field and
     * reportShareLongRunningPb are typed with it, so its methods are reachable without a cast.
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

    @NonNull
    public final ConstraintLayout reportShareLongRunningCl;

    @NonNull
    public final TextView reportShareLongRunningHint2;

    @NonNull
    public final TextView reportShareLongRunningMileageTv;

    @NonNull
    public final ZzHorizontalProgressBar reportShareLongRunningPb;

    @NonNull
    public final TextView reportShareLongRunningPercentageTv;

    @NonNull
    public final TextView reportShareLongRunningTargetTv;

    @NonNull
    public final ConstraintLayout reportShareLongSummarizeCl;

    @NonNull
    public final TextView reportShareLongSummarizeConsumeHint2;

    @NonNull
    public final TextView reportShareLongSummarizeConsumeRecommendTv;

    @NonNull
    public final TextView reportShareLongSummarizeConsumeTv;

    @NonNull
    public final TextView reportShareLongSummarizeTv;

    /**
     * Typed as NestedScrollView so its scrolling methods are available without a cast.
     */
    @NonNull
    public final NestedScrollView reportShareLongSv;

    @NonNull
    public final TextView reportShareLongTimeTv;

    protected FragmentWeeklyReportShareLongBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView reportShareLongBg,
        IncludeShareBottomContentBinding reportShareLongBottomContent,
        ImageView reportShareLongDataBg, TextView reportShareLongDurationTv,
        ImageView reportShareLongIcon, ConstraintLayout reportShareLongMovementCl,
        TextView reportShareLongMovementHint2, TextView reportShareLongMovementMinuteTv,
        ConstraintLayout reportShareLongMovementNumCl, TextView reportShareLongMovementNumDayTv,
        TextView reportShareLongMovementNumHint2, TextView reportShareLongMovementNumPercentageTv,
        RecyclerView reportShareLongMovementNumRv, ImageView reportShareLongMovementNumTargetIv,
        TextView reportShareLongMovementNumTargetTitle, TextView reportShareLongMovementNumTargetTv,
        ZzHorizontalProgressBar reportShareLongMovementPb,
        TextView reportShareLongMovementPercentageTv, TextView reportShareLongMovementTargetTv,
        ImageView reportShareLongMyIcon, TextView reportShareLongNickname,
        ConstraintLayout reportShareLongRunningCl, TextView reportShareLongRunningHint2,
        TextView reportShareLongRunningMileageTv, ZzHorizontalProgressBar reportShareLongRunningPb,
        TextView reportShareLongRunningPercentageTv, TextView reportShareLongRunningTargetTv,
        ConstraintLayout reportShareLongSummarizeCl, TextView reportShareLongSummarizeConsumeHint2,
        TextView reportShareLongSummarizeConsumeRecommendTv,
        TextView reportShareLongSummarizeConsumeTv, TextView reportShareLongSummarizeTv,
        NestedScrollView reportShareLongSv, TextView reportShareLongTimeTv) {
        // The fields are @NonNull by annotation only. The constructor does not check its
        // arguments, so whatever the subclass passes is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once. Swapping two same-typed arguments at the call
        // site, such as the two ZzHorizontalProgressBar values or any pair of TextViews, would
        // silently swap the views the fields name.
        this.reportShareLongBg = reportShareLongBg;
        this.reportShareLongBottomContent = reportShareLongBottomContent;
        this.reportShareLongDataBg = reportShareLongDataBg;
        this.reportShareLongDurationTv = reportShareLongDurationTv;
        this.reportShareLongIcon = reportShareLongIcon;
        this.reportShareLongMovementCl = reportShareLongMovementCl;
        this.reportShareLongMovementHint2 = reportShareLongMovementHint2;
        this.reportShareLongMovementMinuteTv = reportShareLongMovementMinuteTv;
        this.reportShareLongMovementNumCl = reportShareLongMovementNumCl;
        this.reportShareLongMovementNumDayTv = reportShareLongMovementNumDayTv;
        this.reportShareLongMovementNumHint2 = reportShareLongMovementNumHint2;
        this.reportShareLongMovementNumPercentageTv = reportShareLongMovementNumPercentageTv;
        this.reportShareLongMovementNumRv = reportShareLongMovementNumRv;
        this.reportShareLongMovementNumTargetIv = reportShareLongMovementNumTargetIv;
        this.reportShareLongMovementNumTargetTitle = reportShareLongMovementNumTargetTitle;
        this.reportShareLongMovementNumTargetTv = reportShareLongMovementNumTargetTv;
        this.reportShareLongMovementPb = reportShareLongMovementPb;
        this.reportShareLongMovementPercentageTv = reportShareLongMovementPercentageTv;
        this.reportShareLongMovementTargetTv = reportShareLongMovementTargetTv;
        this.reportShareLongMyIcon = reportShareLongMyIcon;
        this.reportShareLongNickname = reportShareLongNickname;
        this.reportShareLongRunningCl = reportShareLongRunningCl;
        this.reportShareLongRunningHint2 = reportShareLongRunningHint2;
        this.reportShareLongRunningMileageTv = reportShareLongRunningMileageTv;
        this.reportShareLongRunningPb = reportShareLongRunningPb;
        this.reportShareLongRunningPercentageTv = reportShareLongRunningPercentageTv;
        this.reportShareLongRunningTargetTv = reportShareLongRunningTargetTv;
        this.reportShareLongSummarizeCl = reportShareLongSummarizeCl;
        this.reportShareLongSummarizeConsumeHint2 = reportShareLongSummarizeConsumeHint2;
        this.reportShareLongSummarizeConsumeRecommendTv = reportShareLongSummarizeConsumeRecommendTv;
        this.reportShareLongSummarizeConsumeTv = reportShareLongSummarizeConsumeTv;
        this.reportShareLongSummarizeTv = reportShareLongSummarizeTv;
        this.reportShareLongSv = reportShareLongSv;
        this.reportShareLongTimeTv = reportShareLongTimeTv;
    }

    @NonNull
    public static FragmentWeeklyReportShareLongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true the inflated view is
        // added to root, so root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeeklyReportShareLongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding built for its root, cast to
        // this abstract type.
        return ViewDataBinding.<FragmentWeeklyReportShareLongBinding>inflateInternal(inflater, R.layout.fragment_weekly_report_share_long, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWeeklyReportShareLongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes have no
        // parent to apply to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeeklyReportShareLongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, which is the same detached inflation as the overload above
        // but with an explicit component.
        return ViewDataBinding.<FragmentWeeklyReportShareLongBinding>inflateInternal(inflater, R.layout.fragment_weekly_report_share_long, null, false, component);
    }

    public static FragmentWeeklyReportShareLongBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWeeklyReportShareLongBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The generic bind result is cast, which assumes the view came from
        // R.layout.fragment_weekly_report_share_long.
        return (FragmentWeeklyReportShareLongBinding)bind(component, view, R.layout.fragment_weekly_report_share_long);
    }
}
