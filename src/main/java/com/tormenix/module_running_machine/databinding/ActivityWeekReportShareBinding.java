/*
 * Wraps a view tree inflated from R.layout.activity_week_report_share and exposes three parts as
 * final fields: a nested binding for an included title, a TabLayout and a ViewPager2. An instance
 * comes either from one of the inflate overloads, which create the views, or from bind, which
 * attaches to views that already exist. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the overloads that take one.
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
 * Binding for activity_week_report_share (written from the views its users look up).
 */
public abstract class ActivityWeekReportShareBinding extends ViewDataBinding {

    /**
     * This is a nested binding for the included title layout, so its views are reached through
     * this object rather than directly.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding reportShareTitleBar;

    @NonNull
    public final com.google.android.material.tabs.TabLayout reportShareTl;

    /**
     * This class only holds the ViewPager2 reference. Pairing it with the TabLayout and giving it
     * an adapter are left to calling code.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 reportShareVp2;

    /**
     * The concrete subclass calls this with views it has already located, and each field is set
     * once.
     */
    protected ActivityWeekReportShareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.module_running_machine.databinding.IncludeTitleBinding reportShareTitleBar, com.google.android.material.tabs.TabLayout reportShareTl, androidx.viewpager2.widget.ViewPager2 reportShareVp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportShareTitleBar = reportShareTitleBar;
        this.reportShareTl = reportShareTl;
        this.reportShareVp2 = reportShareVp2;
    }

    @NonNull
    public static ActivityWeekReportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeekReportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adding it to root only when attachToRoot is true,
        // and returns the binding for the new views.
        return ViewDataBinding.<ActivityWeekReportShareBinding>inflateInternal(inflater, R.layout.activity_week_report_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeekReportShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeekReportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false, so the
        // returned root has no parent.
        return ViewDataBinding.<ActivityWeekReportShareBinding>inflateInternal(inflater, R.layout.activity_week_report_share, null, false, component);
    }

    public static ActivityWeekReportShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeekReportShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from
        // activity_week_report_share, and the cast assumes the view came from that layout.
        return (ActivityWeekReportShareBinding)bind(component, view, R.layout.activity_week_report_share);
    }
}
