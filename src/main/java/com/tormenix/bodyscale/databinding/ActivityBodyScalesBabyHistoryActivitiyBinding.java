/*
 * Declares typed handles for the views of the baby history screen layout, plus static factories
 * that build a binding for it. Every inflate or bind overload ends in a ViewDataBinding library
 * call that carries this layout's resource id. The library then creates the concrete subclass,
 * which looks up the views and passes them to the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil's default component, so callers can ignore that
 * parameter.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.common.calendarview.MaterialCalendarView;

/**
 * Abstract so that callers depend only on these view fields, while the subclass in
 * ActivityBodyScalesBabyHistoryActivitiyBindingImpl does the view mapping and skin styling.
 */
public abstract class ActivityBodyScalesBabyHistoryActivitiyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCalendarView calendarview;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Toolbar tb;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final Button tvDelete;

    @NonNull
    public final TextView tvSelect;

    /**
     * Receives views the subclass has already found; _localFieldCount is the number of observable
     * fields to track, and the Impl passes 0.
     */
    protected ActivityBodyScalesBabyHistoryActivitiyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCalendarView calendarview, ImageView imgBack,
            LinearLayout llNoData, RecyclerView rv, Toolbar tb, TextView tvCancel, Button tvDelete,
            TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarview = calendarview;
        this.imgBack = imgBack;
        this.llNoData = llNoData;
        this.rv = rv;
        this.tb = tb;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvSelect = tvSelect;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view; with
     * true, the view is also added to root.
     */
    @NonNull
    public static ActivityBodyScalesBabyHistoryActivitiyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBodyScalesBabyHistoryActivitiyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and hands the resulting view tree to the binding
        // mapper, returning the binding typed as this class.
        return ViewDataBinding.<ActivityBodyScalesBabyHistoryActivitiyBinding>inflateInternal(inflater, R.layout.activity_body_scales_baby_history_activitiy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBodyScalesBabyHistoryActivitiyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBodyScalesBabyHistoryActivitiyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view is left detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<ActivityBodyScalesBabyHistoryActivitiyBinding>inflateInternal(inflater, R.layout.activity_body_scales_baby_history_activitiy, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout, instead of inflating a new
     * one.
     */
    public static ActivityBodyScalesBabyHistoryActivitiyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyScalesBabyHistoryActivitiyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast down to this type.
        return (ActivityBodyScalesBabyHistoryActivitiyBinding)bind(component, view, R.layout.activity_body_scales_baby_history_activitiy);
    }
}
