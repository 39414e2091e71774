/*
 * Declares the binding type for the device-info fragment layout: three bindable variables that the
 * implementation's setters fill, a public handle to the included title binding, and factory
 * methods that inflate or bind R.layout.fragment_device_info.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.ui.adaper.DeviceInfoAdapter;
import com.tormenix.common.ui.fragments.device.DeviceInfoFragment;
import com.tormenix.common.ui.fragments.device.DeviceInfoViewModel;

public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setters; the getters below return the current value, which is null
     * until a setter runs.
     */
    @Bindable
    protected DeviceInfoViewModel mState;
    @Bindable
    protected DeviceInfoFragment.DeviceInfoConfig mConfig;
    @Bindable
    protected DeviceInfoAdapter mAdapter;
    /**
     * Binding of the included page title layout, supplied by the subclass from its bindings array.
     */
    @NonNull
    public final PageTitleSecondLevelBinding titleFragment;
    
    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses.
     */
    protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageTitleSecondLevelBinding titleFragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleFragment = titleFragment;
    }
    public abstract void setState(@Nullable DeviceInfoViewModel State);
    public abstract void setConfig(@Nullable DeviceInfoFragment.DeviceInfoConfig Config);
    public abstract void setAdapter(@Nullable DeviceInfoAdapter Adapter);

    @Nullable
    public DeviceInfoViewModel getState() {
        return mState;
    }

    @Nullable
    public DeviceInfoFragment.DeviceInfoConfig getConfig() {
        return mConfig;
    }

    @Nullable
    public DeviceInfoAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot have their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view itself.
        return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, null, false, component);
    }
    public static FragmentDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // R.layout.fragment_device_info.
        return (FragmentDeviceInfoBinding)bind(component, view, R.layout.fragment_device_info);
    }
}
