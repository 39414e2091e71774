/*
 * Declares the typed view holder for the personal info layout, exposing only its included title
 * bar, plus static factories that either inflate the layout or attach to an already inflated root.
 * Each factory ends in one of two base-class calls keyed by R.layout.activity_personal_info:
 * inflateInternal for new views and bind for existing ones. The object returned is the concrete
 * subclass built for that layout id; this type fixes the field and the constructor contract.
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
 * Binding for activity_personal_info (written from the views its users look up).
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

    /**
     * Binding of the included title layout, assigned once in the constructor and fixed for the
     * life of the binding.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding personalInfoTitleBar;

    /**
     * The local field count goes to the base class, which sizes its table of observed objects from
     * it.
     */
    protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.module_running_machine.databinding.IncludeTitleBinding personalInfoTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personalInfoTitleBar = personalInfoTitleBar;
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the deprecated overload,
        // where the real inflation happens.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; with false root only lends its
        // layout params, as with LayoutInflater.
        return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root without layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
    }

    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
    }
}
