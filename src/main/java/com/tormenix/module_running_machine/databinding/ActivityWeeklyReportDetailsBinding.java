/*
 * Holds references to the views of R.layout.activity_weekly_report_details as final, non-null
 * fields, so code that fills in the screen can reach each view without calling findViewById. Most
 * fields are plain TextViews, ImageViews and ConstraintLayouts. Two custom ZzHorizontalProgressBar
 * views and two nested bindings for included layouts, IncludeNotDataBinding and
 * IncludeTitleBackBinding, are also exposed. Every field is set once, by the constructor.
 * Instances come from the inflate overloads or from bind, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for activity_weekly_report_details (written from the views its users look up).
 */
public abstract class ActivityWeeklyReportDetailsBinding extends ViewDataBinding {

    /**
     * This AppCompatImageView is a top-level field of this binding, separate from the nested
     * reportDetailsTitleBack binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView includeTitleRightIv;

    @NonNull
    public final android.widget.ImageView reportDetailsBg;

    /**
     * A ConstraintLayout is exposed as a whole, so calling code can act on the group, for example
     * its visibility, without touching each child.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reportDetailsBottomCl;

    @NonNull
    public final android.widget.ImageView reportDetailsDataBg;

    @NonNull
    public final android.widget.TextView reportDetailsDurationTv;

    /**
     * This is a ConstraintLayout; the TextViews and the progress bar whose names share its
     * reportDetailsMovement prefix are kept as separate fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reportDetailsMovementCl;

    @NonNull
    public final android.widget.TextView reportDetailsMovementHint2;

    @NonNull
    public final android.widget.TextView reportDetailsMovementMinuteTv;

    /**
     * This is a separate ConstraintLayout group; its text, image and list fields carry the
     * reportDetailsMovementNum prefix.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reportDetailsMovementNumCl;

    @NonNull
    public final android.widget.TextView reportDetailsMovementNumHint2;

    @NonNull
    public final android.widget.TextView reportDetailsMovementNumMinuteTv;

    @NonNull
    public final android.widget.TextView reportDetailsMovementNumPercentageTv;

    /**
     * Only the RecyclerView reference is held. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reportDetailsMovementNumRv;

    @NonNull
    public final android.widget.ImageView reportDetailsMovementNumTargetIv;

    @NonNull
    public final android.widget.TextView reportDetailsMovementNumTargetTitle;

    @NonNull
    public final android.widget.TextView reportDetailsMovementNumTargetTv;

    /**
     * A custom progress bar view from the module's view package. This binding stores the reference
     * but sets no progress value on it.
     */
    @NonNull
    public final com.tormenix.module_running_machine.view.ZzHorizontalProgressBar reportDetailsMovementPb;

    @NonNull
    public final android.widget.TextView reportDetailsMovementPercentageTv;

    @NonNull
    public final android.widget.TextView reportDetailsMovementTargetTv;

    /**
     * A nested binding for an included layout rather than a view, so that layout's own views are
     * reached through this object.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeNotDataBinding reportDetailsNotData;

    /**
     * A ConstraintLayout for the group whose fields share the reportDetailsRunning prefix.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reportDetailsRunningCl;

    @NonNull
    public final android.widget.TextView reportDetailsRunningHint2;

    @NonNull
    public final android.widget.TextView reportDetailsRunningMileageTv;

    /**
     * The second ZzHorizontalProgressBar. Like reportDetailsMovementPb, it is only referenced
     * here.
     */
    @NonNull
    public final com.tormenix.module_running_machine.view.ZzHorizontalProgressBar reportDetailsRunningPb;

    @NonNull
    public final android.widget.TextView reportDetailsRunningPercentageTv;

    @NonNull
    public final android.widget.TextView reportDetailsRunningTargetTv;

    /**
     * Despite lacking the Cl suffix, this field is a ConstraintLayout, not a TextView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reportDetailsSummarize;

    @NonNull
    public final android.widget.TextView reportDetailsSummarizeConsumeHint2;

    @NonNull
    public final android.widget.TextView reportDetailsSummarizeConsumeRecommendTv;

    @NonNull
    public final android.widget.TextView reportDetailsSummarizeConsumeTv;

    @NonNull
    public final android.widget.TextView reportDetailsSummarizeTv;

    /**
     * This class declares no bindable variables, so what this TextView shows is not computed by
     * anything here.
     */
    @NonNull
    public final android.widget.TextView reportDetailsTimeTv;

    /**
     * A nested binding for the included back-title layout. Its views, and any click handling, are
     * reached through this object.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBackBinding reportDetailsTitleBack;

    /**
     * The parameters follow the same alphabetical order as the fields, and the concrete subclass
     * must pass each view in exactly this position. Swapping two views of the same type would
     * compile but wire the wrong view.
     */
    protected ActivityWeeklyReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView includeTitleRightIv, android.widget.ImageView reportDetailsBg, androidx.constraintlayout.widget.ConstraintLayout reportDetailsBottomCl, android.widget.ImageView reportDetailsDataBg, android.widget.TextView reportDetailsDurationTv, androidx.constraintlayout.widget.ConstraintLayout reportDetailsMovementCl, android.widget.TextView reportDetailsMovementHint2, android.widget.TextView reportDetailsMovementMinuteTv, androidx.constraintlayout.widget.ConstraintLayout reportDetailsMovementNumCl, android.widget.TextView reportDetailsMovementNumHint2, android.widget.TextView reportDetailsMovementNumMinuteTv, android.widget.TextView reportDetailsMovementNumPercentageTv, androidx.recyclerview.widget.RecyclerView reportDetailsMovementNumRv, android.widget.ImageView reportDetailsMovementNumTargetIv, android.widget.TextView reportDetailsMovementNumTargetTitle, android.widget.TextView reportDetailsMovementNumTargetTv, com.tormenix.module_running_machine.view.ZzHorizontalProgressBar reportDetailsMovementPb, android.widget.TextView reportDetailsMovementPercentageTv, android.widget.TextView reportDetailsMovementTargetTv, com.tormenix.module_running_machine.databinding.IncludeNotDataBinding reportDetailsNotData, androidx.constraintlayout.widget.ConstraintLayout reportDetailsRunningCl, android.widget.TextView reportDetailsRunningHint2, android.widget.TextView reportDetailsRunningMileageTv, com.tormenix.module_running_machine.view.ZzHorizontalProgressBar reportDetailsRunningPb, android.widget.TextView reportDetailsRunningPercentageTv, android.widget.TextView reportDetailsRunningTargetTv, androidx.constraintlayout.widget.ConstraintLayout reportDetailsSummarize, android.widget.TextView reportDetailsSummarizeConsumeHint2, android.widget.TextView reportDetailsSummarizeConsumeRecommendTv, android.widget.TextView reportDetailsSummarizeConsumeTv, android.widget.TextView reportDetailsSummarizeTv, android.widget.TextView reportDetailsTimeTv, com.tormenix.module_running_machine.databinding.IncludeTitleBackBinding reportDetailsTitleBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleRightIv = includeTitleRightIv;
        this.reportDetailsBg = reportDetailsBg;
        this.reportDetailsBottomCl = reportDetailsBottomCl;
        this.reportDetailsDataBg = reportDetailsDataBg;
        this.reportDetailsDurationTv = reportDetailsDurationTv;
        this.reportDetailsMovementCl = reportDetailsMovementCl;
        this.reportDetailsMovementHint2 = reportDetailsMovementHint2;
        this.reportDetailsMovementMinuteTv = reportDetailsMovementMinuteTv;
        this.reportDetailsMovementNumCl = reportDetailsMovementNumCl;
        this.reportDetailsMovementNumHint2 = reportDetailsMovementNumHint2;
        this.reportDetailsMovementNumMinuteTv = reportDetailsMovementNumMinuteTv;
        this.reportDetailsMovementNumPercentageTv = reportDetailsMovementNumPercentageTv;
        this.reportDetailsMovementNumRv = reportDetailsMovementNumRv;
        this.reportDetailsMovementNumTargetIv = reportDetailsMovementNumTargetIv;
        this.reportDetailsMovementNumTargetTitle = reportDetailsMovementNumTargetTitle;
        this.reportDetailsMovementNumTargetTv = reportDetailsMovementNumTargetTv;
        this.reportDetailsMovementPb = reportDetailsMovementPb;
        this.reportDetailsMovementPercentageTv = reportDetailsMovementPercentageTv;
        this.reportDetailsMovementTargetTv = reportDetailsMovementTargetTv;
        this.reportDetailsNotData = reportDetailsNotData;
        this.reportDetailsRunningCl = reportDetailsRunningCl;
        this.reportDetailsRunningHint2 = reportDetailsRunningHint2;
        this.reportDetailsRunningMileageTv = reportDetailsRunningMileageTv;
        this.reportDetailsRunningPb = reportDetailsRunningPb;
        this.reportDetailsRunningPercentageTv = reportDetailsRunningPercentageTv;
        this.reportDetailsRunningTargetTv = reportDetailsRunningTargetTv;
        this.reportDetailsSummarize = reportDetailsSummarize;
        this.reportDetailsSummarizeConsumeHint2 = reportDetailsSummarizeConsumeHint2;
        this.reportDetailsSummarizeConsumeRecommendTv = reportDetailsSummarizeConsumeRecommendTv;
        this.reportDetailsSummarizeConsumeTv = reportDetailsSummarizeConsumeTv;
        this.reportDetailsSummarizeTv = reportDetailsSummarizeTv;
        this.reportDetailsTimeTv = reportDetailsTimeTv;
        this.reportDetailsTitleBack = reportDetailsTitleBack;
    }

    @NonNull
    public static ActivityWeeklyReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's current default component so that callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeeklyReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adding it to root only when attachToRoot is true,
        // and returns the binding that owns the new views.
        return ViewDataBinding.<ActivityWeeklyReportDetailsBinding>inflateInternal(inflater, R.layout.activity_weekly_report_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeeklyReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeeklyReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached
        // anywhere.
        return ViewDataBinding.<ActivityWeeklyReportDetailsBinding>inflateInternal(inflater, R.layout.activity_weekly_report_details, null, false, component);
    }

    public static ActivityWeeklyReportDetailsBinding bind(@NonNull View view) {
        // Binds to views already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeeklyReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view, and the cast assumes the view was
        // inflated from activity_weekly_report_details.
        return (ActivityWeeklyReportDetailsBinding)bind(component, view, R.layout.activity_weekly_report_details);
    }
}
