/*
 * Presents the item_chart layout as a typed binding holding eight public views: five text views,
 * an image view, a ConstraintLayout Group and a LineChart from the MPAndroidChart library, all
 * assigned once in the constructor. Holding the Group lets callers change the visibility of the
 * views it references in one step. Overloads of inflate and bind without a component supply
 * DataBindingUtil's default and delegate to the deprecated overloads, which pass
 * R.layout.item_chart to ViewDataBinding.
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
 * Binding for item_chart (written from the views its users look up).
 */
public abstract class ItemChartBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView movementReportChartTitle;

    @NonNull
    public final android.widget.TextView movementReportChartTitleTv;

    @NonNull
    public final androidx.constraintlayout.widget.Group movementReportGp;

    @NonNull
    public final android.widget.ImageView movementReportIv;

    /**
     * This binding only hands out the chart view and never sets its data.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart movementReportLc;

    @NonNull
    public final android.widget.TextView movementReportNotDataTv;

    @NonNull
    public final android.widget.TextView movementReportTitleTv;

    @NonNull
    public final android.widget.TextView movementReportYAxisTitleTv;

    /**
     * Parameters follow the field order. The concrete subclass supplies them from slots 1 to 8 of
     * its mapped array, casting each to the declared type.
     */
    protected ItemChartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView movementReportChartTitle, android.widget.TextView movementReportChartTitleTv, androidx.constraintlayout.widget.Group movementReportGp, android.widget.ImageView movementReportIv, com.github.mikephil.charting.charts.LineChart movementReportLc, android.widget.TextView movementReportNotDataTv, android.widget.TextView movementReportTitleTv, android.widget.TextView movementReportYAxisTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movementReportChartTitle = movementReportChartTitle;
        this.movementReportChartTitleTv = movementReportChartTitleTv;
        this.movementReportGp = movementReportGp;
        this.movementReportIv = movementReportIv;
        this.movementReportLc = movementReportLc;
        this.movementReportNotDataTv = movementReportNotDataTv;
        this.movementReportTitleTv = movementReportTitleTv;
        this.movementReportYAxisTitleTv = movementReportYAxisTitleTv;
    }

    @NonNull
    public static ItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if not null, provides layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemChartBinding>inflateInternal(inflater, R.layout.item_chart, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the view unattached.
        return ViewDataBinding.<ItemChartBinding>inflateInternal(inflater, R.layout.item_chart, null, false, component);
    }

    public static ItemChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_chart layout for this cast to succeed.
        return (ItemChartBinding)bind(component, view, R.layout.item_chart);
    }
}
