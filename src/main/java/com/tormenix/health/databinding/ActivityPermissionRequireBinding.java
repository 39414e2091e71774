/*
 * Base type for the permission-request data binding. It declares no view fields, so its only work
 * is the static inflate and bind entry points. These resolve R.layout.activity_permission_require
 * through ViewDataBinding and return the concrete binding registered for it. Overloads without a
 * component pass DataBindingUtil's default one, and those taking a component are deprecated.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * Base binding for activity_permission_require: the permission request screen; it has no variables.
 */
public abstract class ActivityPermissionRequireBinding extends ViewDataBinding {
    @NonNull
    public static ActivityPermissionRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPermissionRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is the subclass registered for this layout id. With attachToRoot
        // true, root must be a non-null parent.
        return ViewDataBinding.<ActivityPermissionRequireBinding>inflateInternal(inflater, R.layout.activity_permission_require, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPermissionRequireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPermissionRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with no parent and no attachment.
        return ViewDataBinding.<ActivityPermissionRequireBinding>inflateInternal(inflater, R.layout.activity_permission_require, null, false, component);
    }
    public static ActivityPermissionRequireBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPermissionRequireBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The cast assumes the binding found for it
        // belongs to this type.
        return (ActivityPermissionRequireBinding)bind(component, view, R.layout.activity_permission_require);
    }

    /**
     * Only subclasses call this. _localFieldCount is forwarded unchanged to size the observer
     * table.
     */
    protected ActivityPermissionRequireBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
