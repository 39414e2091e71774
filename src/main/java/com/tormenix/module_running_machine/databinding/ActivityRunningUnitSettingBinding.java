/*
 * Declares the typed view holder for the running unit setting layout: two ConstraintLayout rows,
 * two ImageViews and the included title bar. Its static factories share one shape: the overloads
 * without a component pass DataBindingUtil's default component, and the deprecated overloads call
 * inflateInternal or bind with R.layout.activity_running_unit_setting. The fields are final and
 * set once from the concrete subclass's constructor, which supplies them in the order
 * unitSettingCl1, unitSettingCl2, unitSettingKmIv, unitSettingMiIv, unitSettingTitleBar.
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
 * Binding for activity_running_unit_setting (written from the views its users look up).
 */
public abstract class ActivityRunningUnitSettingBinding extends ViewDataBinding {

    /**
     * Container found by the id unit_setting_cl1; this type attaches no listener to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout unitSettingCl1;

    /**
     * Container found by the id unit_setting_cl2; like the first row it carries no listener from
     * this type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout unitSettingCl2;

    /**
     * ImageView looked up by the id unit_setting_km_iv.
     */
    @NonNull
    public final android.widget.ImageView unitSettingKmIv;

    /**
     * ImageView looked up by the id unit_setting_mi_iv.
     */
    @NonNull
    public final android.widget.ImageView unitSettingMiIv;

    /**
     * The included title layout's own binding rather than a plain view, so its children are
     * reached through it.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding unitSettingTitleBar;

    /**
     * Parameter order must match the subclass's super call; the two rows and the two icons share
     * types, so swapping either pair compiles without error but wires the wrong view.
     */
    protected ActivityRunningUnitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout unitSettingCl1, androidx.constraintlayout.widget.ConstraintLayout unitSettingCl2, android.widget.ImageView unitSettingKmIv, android.widget.ImageView unitSettingMiIv, com.tormenix.module_running_machine.databinding.IncludeTitleBinding unitSettingTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unitSettingCl1 = unitSettingCl1;
        this.unitSettingCl2 = unitSettingCl2;
        this.unitSettingKmIv = unitSettingKmIv;
        this.unitSettingMiIv = unitSettingMiIv;
        this.unitSettingTitleBar = unitSettingTitleBar;
    }

    @NonNull
    public static ActivityRunningUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRunningUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the views are added to root; with false root only lends its
        // layout params.
        return ViewDataBinding.<ActivityRunningUnitSettingBinding>inflateInternal(inflater, R.layout.activity_running_unit_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRunningUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRunningUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the inflated root has no layout params until the caller attaches it.
        return ViewDataBinding.<ActivityRunningUnitSettingBinding>inflateInternal(inflater, R.layout.activity_running_unit_setting, null, false, component);
    }

    public static ActivityRunningUnitSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRunningUnitSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (ActivityRunningUnitSettingBinding)bind(component, view, R.layout.activity_running_unit_setting);
    }
}
