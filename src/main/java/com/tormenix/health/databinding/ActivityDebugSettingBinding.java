/*
 * Base type for the debug-settings data binding. The static inflate and bind methods resolve
 * R.layout.activity_debug_setting through ViewDataBinding and return the concrete binding
 * registered for that layout. One bindable field holds the view model. Overloads without a
 * component pass DataBindingUtil's current default component, and the overloads taking a component
 * are deprecated.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * Base binding for activity_debug_setting: the debug settings screen, holding the state variable for DebugSettingViewModel.
 */
public abstract class ActivityDebugSettingBinding extends ViewDataBinding {
    @NonNull
    public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, so the returned object is the subclass
        // registered for this layout id.
        return ViewDataBinding.<ActivityDebugSettingBinding>inflateInternal(inflater, R.layout.activity_debug_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with no parent and no attachment.
        return ViewDataBinding.<ActivityDebugSettingBinding>inflateInternal(inflater, R.layout.activity_debug_setting, null, false, component);
    }
    public static ActivityDebugSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDebugSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The cast assumes the binding returned
        // belongs to this type.
        return (ActivityDebugSettingBinding)bind(component, view, R.layout.activity_debug_setting);
    }

    /**
     * Implementations store the value in mState. In the concrete binding, nothing is redrawn
     * because no view reads it.
     */
    public abstract void setState(@Nullable com.tormenix.health.view_model.activity_scope.DebugSettingViewModel State);
    @Nullable
    public com.tormenix.health.view_model.activity_scope.DebugSettingViewModel getState() {
        return mState;
    }

    protected ActivityDebugSettingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Read back by getState. It stays null until setState, or setVariable with the state id, is
     * called.
     */
    @Bindable
    protected com.tormenix.health.view_model.activity_scope.DebugSettingViewModel mState;

}
