/*
 * Abstract binding for the settings row, exposing the content container, icon and label as public
 * final fields. Its inflate and bind overloads delegate to the data-binding library for
 * R.layout.item_setting, using DataBindingUtil's default component when none is passed.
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
 * Binding for item_setting (written from the views its users look up).
 */
public abstract class ItemSettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemContent;

    @NonNull
    public final android.widget.ImageView itemSettingIv;

    @NonNull
    public final android.widget.TextView itemSettingTv;

    /**
     * Parameter order matches the Impl's casts of bindings[1] to bindings[3]. The first parameter
     * is typed ConstraintLayout, so the view with id cl_item_content must be one, or the cast in
     * the Impl throws a ClassCastException.
     */
    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItemContent, android.widget.ImageView itemSettingIv, android.widget.TextView itemSettingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemContent = clItemContent;
        this.itemSettingIv = itemSettingIv;
        this.itemSettingTv = itemSettingTv;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root immediately; with false, root
        // only lends its layout parameters.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
    }

    public static ItemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from item_setting, because the cast assumes the library
        // returns a binding of this type.
        return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
    }
}
