/*
 * Exposes the title bar binding, a TabLayout and a ViewPager2 from activity_statistics as public
 * final fields, with static factories that inflate the layout or bind an existing view. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind,
 * each with R.layout.activity_statistics. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_statistics (written from the views its users look up).
 */
public abstract class ActivityStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding statisticsTitleBar;

    /**
     * The binding does not connect the tabs to the pager; caller code has to link statisticsTl and
     * statisticsVp2, for example with a TabLayoutMediator.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout statisticsTl;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 statisticsVp2;

    /**
     * Views follow the superclass arguments in field order: title binding, tab layout, then pager.
     */
    protected ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.module_running_machine.databinding.IncludeTitleBinding statisticsTitleBar, com.google.android.material.tabs.TabLayout statisticsTl, androidx.viewpager2.widget.ViewPager2 statisticsVp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statisticsTitleBar = statisticsTitleBar;
        this.statisticsTl = statisticsTl;
        this.statisticsVp2 = statisticsVp2;
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
    }

    public static ActivityStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for view under this layout id; the view must have been inflated from
     * activity_statistics.
     */
    @Deprecated
    public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
    }
}
