/*
 * Exposes four parts of activity_setting_target_custom as public final fields: two text views, an
 * edit text and the included title bar's binding. Static factories inflate the layout or bind an
 * existing view; inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, each with R.layout.activity_setting_target_custom. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_setting_target_custom (written from the views its users look up).
 */
public abstract class ActivitySettingTargetCustomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView settingTargetBeginTv;

    /**
     * The binding neither reads nor writes this field's text, so any reading of the entered value
     * happens in caller code.
     */
    @NonNull
    public final android.widget.EditText settingTargetCustomEt;

    /**
     * Nested binding of the included title layout; its views are reached through this object's own
     * fields, and the concrete subclass forwards invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding settingTargetCustomTitleBar;

    @NonNull
    public final android.widget.TextView settingTargetCustomUnitTv;

    /**
     * Views follow the superclass arguments in field order; the two TextView parameters share a
     * type, so swapping them would compile but cross-wire the begin and unit views.
     */
    protected ActivitySettingTargetCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView settingTargetBeginTv, android.widget.EditText settingTargetCustomEt, com.tormenix.module_running_machine.databinding.IncludeTitleBinding settingTargetCustomTitleBar, android.widget.TextView settingTargetCustomUnitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingTargetBeginTv = settingTargetBeginTv;
        this.settingTargetCustomEt = settingTargetCustomEt;
        this.settingTargetCustomTitleBar = settingTargetCustomTitleBar;
        this.settingTargetCustomUnitTv = settingTargetCustomUnitTv;
    }

    @NonNull
    public static ActivitySettingTargetCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingTargetCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingTargetCustomBinding>inflateInternal(inflater, R.layout.activity_setting_target_custom, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingTargetCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingTargetCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingTargetCustomBinding>inflateInternal(inflater, R.layout.activity_setting_target_custom, null, false, component);
    }

    public static ActivitySettingTargetCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingTargetCustomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingTargetCustomBinding)bind(component, view, R.layout.activity_setting_target_custom);
    }
}
