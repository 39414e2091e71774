/*
 * Base type for the Wi-Fi setup data binding. The static inflate and bind methods resolve
 * R.layout.activity_set_wifi through ViewDataBinding and return the binding registered for it. One
 * bindable field holds the WifiViewModel, which subclasses write through setModel. Overloads
 * without a component use DataBindingUtil's default component, and the component overloads are
 * deprecated.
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
 * Base binding for activity_set_wifi: the Wi-Fi setup carrier screen, holding the model variable for WifiViewModel.
 */
public abstract class ActivitySetWifiBinding extends ViewDataBinding {
    @NonNull
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is the subclass registered for this layout id. With attachToRoot
        // true, root must be a non-null parent.
        return ViewDataBinding.<ActivitySetWifiBinding>inflateInternal(inflater, R.layout.activity_set_wifi, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with no parent and no attachment.
        return ViewDataBinding.<ActivitySetWifiBinding>inflateInternal(inflater, R.layout.activity_set_wifi, null, false, component);
    }
    public static ActivitySetWifiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The cast assumes the binding found for it
        // belongs to this type.
        return (ActivitySetWifiBinding)bind(component, view, R.layout.activity_set_wifi);
    }

    /**
     * Implementations store the value in mModel. The concrete binding stores it without redrawing
     * anything.
     */
    public abstract void setModel(@Nullable com.tormenix.health.ui.devicemanager.wifi.WifiViewModel Model);
    @Nullable
    public com.tormenix.health.ui.devicemanager.wifi.WifiViewModel getModel() {
        return mModel;
    }

    protected ActivitySetWifiBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Read back by getModel. It stays null until setModel, or setVariable with id 65, is called.
     */
    @Bindable
    protected com.tormenix.health.ui.devicemanager.wifi.WifiViewModel mModel;

}
