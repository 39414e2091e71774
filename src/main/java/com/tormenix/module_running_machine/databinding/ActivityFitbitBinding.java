/*
 * Base binding type for the activity_fitbit layout. It exposes the switch and the included title
 * bar's binding as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_fitbit, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. Overloads without a component use DataBindingUtil's
 * default component. A subclass such as ActivityFitbitBindingImpl sets the fields through the
 * protected constructor.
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
 * Binding for activity_fitbit (written from the views its users look up).
 */
public abstract class ActivityFitbitBinding extends ViewDataBinding {

    /**
     * The SwitchMaterial with id fitbit_switch.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial fitbitSwitch;

    /**
     * The binding of the included include_title layout, not a View; the title's views are reached
     * through it.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding fitbitTitleBar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityFitbitBindingImpl passes 1.
     */
    protected ActivityFitbitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.switchmaterial.SwitchMaterial fitbitSwitch, com.tormenix.module_running_machine.databinding.IncludeTitleBinding fitbitTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitbitSwitch = fitbitSwitch;
        this.fitbitTitleBar = fitbitTitleBar;
    }

    @NonNull
    public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data-binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityFitbitBinding>inflateInternal(inflater, R.layout.activity_fitbit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and gets no parent layout params.
        return ViewDataBinding.<ActivityFitbitBinding>inflateInternal(inflater, R.layout.activity_fitbit, null, false, component);
    }

    public static ActivityFitbitBinding bind(@NonNull View view) {
        // Binds an already inflated activity_fitbit view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFitbitBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds existing views by layout id instead of inflating new ones.
        return (ActivityFitbitBinding)bind(component, view, R.layout.activity_fitbit);
    }
}
