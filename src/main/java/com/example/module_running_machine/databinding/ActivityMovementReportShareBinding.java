/*
 * Declares the typed view fields of the movement report share screen (a tab strip, an included
 * title bar and a ViewPager2) and the static entry points that build them. Every inflate overload
 * ends in inflateInternal with the activity_movement_report_share layout, and both bind overloads
 * reuse an already inflated view. The concrete subclass fills the fields through the protected
 * constructor.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMovementReportShareBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout movementReportShareTb;
    @NonNull
    public final IncludeTitleBinding movementReportShareTitleBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 movementReportShareVp2;
    protected ActivityMovementReportShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout movementReportShareTb
        , IncludeTitleBinding movementReportShareTitleBar
        , androidx.viewpager2.widget.ViewPager2 movementReportShareVp2
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.movementReportShareTb = movementReportShareTb;
        this.movementReportShareTitleBar = movementReportShareTitleBar;
        this.movementReportShareVp2 = movementReportShareVp2;
    }

    @NonNull
    public static ActivityMovementReportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the parent only supplies layout params
        // unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMovementReportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMovementReportShareBinding>inflateInternal(inflater, com.example.module_running_machine.R.layout.activity_movement_report_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMovementReportShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMovementReportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return ViewDataBinding.<ActivityMovementReportShareBinding>inflateInternal(inflater, com.example.module_running_machine.R.layout.activity_movement_report_share, null, false, component);
    }
    public static ActivityMovementReportShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMovementReportShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_movement_report_share.
        return (ActivityMovementReportShareBinding)bind(component, view, com.example.module_running_machine.R.layout.activity_movement_report_share);
    }
}
