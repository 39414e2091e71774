/*
 * Declares the view fields and the bindable MeasurementReportMulTitleBean for the
 * include_report_multiple_title layout, which holds a back image, two right images and a title
 * text inside a ConstraintLayout. A concrete subclass supplies setReportMulTitle and the binding
 * logic. Static factories inflate or bind that layout and cast the result to this type, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;
import com.tormenix.module.entity.MeasurementReportMulTitleBean;

public abstract class IncludeReportMultipleTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView includeMulBackIv;
    @NonNull
    public final AppCompatImageView includeMulRightIv;
    /**
     * This second right-side image gets its own click listener from the bean, separate from the
     * one on includeMulRightIv.
     */
    @NonNull
    public final AppCompatImageView includeMulRightTwoIv;
    @NonNull
    public final ConstraintLayout includeMulTitleCl;
    @NonNull
    public final AppCompatTextView includeMulTitleTv;

    /**
     * Null is allowed; the subclass then leaves the listeners and title null and the filter alpha
     * at 0.
     */
    @Bindable
    protected MeasurementReportMulTitleBean mReportMulTitle;

    /**
     * The views arrive already located, and the local field count covers the alpha LiveData that
     * the subclass observes.
     */
    protected IncludeReportMultipleTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView includeMulBackIv,
            AppCompatImageView includeMulRightIv, AppCompatImageView includeMulRightTwoIv,
            ConstraintLayout includeMulTitleCl, AppCompatTextView includeMulTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeMulBackIv = includeMulBackIv;
        this.includeMulRightIv = includeMulRightIv;
        this.includeMulRightTwoIv = includeMulRightTwoIv;
        this.includeMulTitleCl = includeMulTitleCl;
        this.includeMulTitleTv = includeMulTitleTv;
    }

    public abstract void setReportMulTitle(@Nullable MeasurementReportMulTitleBean reportMulTitle);

    @Nullable
    public MeasurementReportMulTitleBean getReportMulTitle() {
        return mReportMulTitle;
    }

    @NonNull
    public static IncludeReportMultipleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeReportMultipleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (IncludeReportMultipleTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_report_multiple_title, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeReportMultipleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeReportMultipleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the view comes back detached.
        return (IncludeReportMultipleTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_report_multiple_title, null, false, component);
    }

    @NonNull
    public static IncludeReportMultipleTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeReportMultipleTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view came from include_report_multiple_title, because
        // ViewDataBinding.bind picks the binding class by layout id.
        return (IncludeReportMultipleTitleBinding)bind(component, view, R.layout.include_report_multiple_title);
    }
}
