/*
 * Holds the binding for the running schedule item: a completion TextView, a ProgressBar and a
 * target TextView, all public final fields. The inflate methods create the view tree and its
 * binding together through inflateInternal, and bind attaches a binding to a tree that already
 * exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The concrete subclass finds the
 * views and passes them in through the protected constructor.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ItemHomeTargetRunningScheduleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemRunningCompleteDescribe;
    @NonNull
    public final android.widget.ProgressBar itemRunningPb;
    @NonNull
    public final android.widget.TextView itemRunningTargetDescribe;

    /**
     * Views are stored as passed; _localFieldCount tells the base class how many observable fields
     * to track.
     */
    protected ItemHomeTargetRunningScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemRunningCompleteDescribe, android.widget.ProgressBar itemRunningPb, android.widget.TextView itemRunningTargetDescribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRunningCompleteDescribe = itemRunningCompleteDescribe;
        this.itemRunningPb = itemRunningPb;
        this.itemRunningTargetDescribe = itemRunningTargetDescribe;
    }

    @NonNull
    public static ItemHomeTargetRunningScheduleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the tree comes back unattached and root only lends layout
        // parameters; when it is true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTargetRunningScheduleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHomeTargetRunningScheduleBinding>inflateInternal(inflater, R.layout.item_home_target_running_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeTargetRunningScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTargetRunningScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false gives a tree with no parent layout parameters, which the caller
        // must add to a container itself.
        return ViewDataBinding.<ItemHomeTargetRunningScheduleBinding>inflateInternal(inflater, R.layout.item_home_target_running_schedule, null, false, bindingComponent);
    }

    public static ItemHomeTargetRunningScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeTargetRunningScheduleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets bind produce the binding for this layout, which is then cast to the
        // abstract type.
        return (ItemHomeTargetRunningScheduleBinding)bind(component, view, R.layout.item_home_target_running_schedule);
    }
}
