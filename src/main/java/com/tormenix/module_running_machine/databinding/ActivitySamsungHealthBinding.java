/*
 * Declares the typed view holder for a settings layout holding a Material switch and the included
 * title bar. Static factories either inflate the layout resource through inflateInternal or attach
 * to an existing root through bind. The overloads without a component fill in DataBindingUtil's
 * default component and defer to the deprecated ones. Both fields are final and set once by the
 * concrete subclass, which passes the switch first and the title bar second.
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
 * Binding for activity_samsung_health (written from the views its users look up).
 */
public abstract class ActivitySamsungHealthBinding extends ViewDataBinding {

    /**
     * SwitchMaterial looked up by its id; its checked state and listener are not set by this
     * binding.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial samsungHealthSwitch;

    /**
     * Binding of the included title layout, reached as a binding rather than as a plain view.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding samsungHealthTitleBar;

    /**
     * Order is switch then title bar, matching the subclass's casts of slots 1 and 2.
     */
    protected ActivitySamsungHealthBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.switchmaterial.SwitchMaterial samsungHealthSwitch, com.tormenix.module_running_machine.databinding.IncludeTitleBinding samsungHealthTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.samsungHealthSwitch = samsungHealthSwitch;
        this.samsungHealthTitleBar = samsungHealthTitleBar;
    }

    @NonNull
    public static ActivitySamsungHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySamsungHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root receives the views or only lends its layout params.
        return ViewDataBinding.<ActivitySamsungHealthBinding>inflateInternal(inflater, R.layout.activity_samsung_health, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySamsungHealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySamsungHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so layout params stay absent until the caller adds the root.
        return ViewDataBinding.<ActivitySamsungHealthBinding>inflateInternal(inflater, R.layout.activity_samsung_health, null, false, component);
    }

    public static ActivitySamsungHealthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySamsungHealthBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding built over view, and the cast assumes view is
        // this layout's root.
        return (ActivitySamsungHealthBinding)bind(component, view, R.layout.activity_samsung_health);
    }
}
