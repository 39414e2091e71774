/*
 * Declares the view and variable surface of the device error-detect fragment layout, plus the
 * static ways to obtain it. The included second-level title binding and the tip text view are
 * public final fields. The state, avm and config variables sit in protected fields that the
 * concrete subclass writes through its setters, and the getters here return them as they stand.
 * Each inflate and bind overload ends in ViewDataBinding with the fragment_device_error_detect
 * layout, using the default component unless one is passed.
 */
package com.tormenix.module_detect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.R;
import com.tormenix.module_detect.ui.fragment.DeviceErrorDetectFragment;
import com.tormenix.module_detect.ui.viewmodel.DeviceErrorDetectViewModel;

public abstract class FragmentDeviceErrorDetectBinding extends ViewDataBinding {
    /**
     * This holds the binding of the included title layout, not a plain view; the subclass forwards
     * lifecycle owner, invalidation and pending-binding checks to it.
     */
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentTip;
    @Bindable
    protected DeviceErrorDetectViewModel mState;
    @Bindable
    protected com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel mAvm;
    @Bindable
    protected DeviceErrorDetectFragment.DeviceErrorDetectConfig mConfig;

    /**
     * The local field count is the number of observable slots the subclass may register; the views
     * arrive here already located and cast.
     */
    protected FragmentDeviceErrorDetectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment
        , androidx.appcompat.widget.AppCompatTextView tvFragmentTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleFragment = titleFragment;
        this.tvFragmentTip = tvFragmentTip;
    }
    /**
     * The setters are abstract, so the concrete binding decides which values set dirty bits and
     * trigger a rebind.
     */
    public abstract void setState(@Nullable DeviceErrorDetectViewModel State);
    @Nullable
    public DeviceErrorDetectViewModel getState() {
        return mState;
    }
    public abstract void setAvm(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel Avm);
    @Nullable
    public com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel getAvm() {
        return mAvm;
    }
    public abstract void setConfig(@Nullable DeviceErrorDetectFragment.DeviceErrorDetectConfig Config);
    @Nullable
    public DeviceErrorDetectFragment.DeviceErrorDetectConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentDeviceErrorDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters,
        // and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceErrorDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceErrorDetectBinding>inflateInternal(inflater, R.layout.fragment_device_error_detect, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeviceErrorDetectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceErrorDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the result carries no parent layout parameters.
        return ViewDataBinding.<FragmentDeviceErrorDetectBinding>inflateInternal(inflater, R.layout.fragment_device_error_detect, null, false, component);
    }
    public static FragmentDeviceErrorDetectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceErrorDetectBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout, and casts the returned binding to this
        // type.
        return (FragmentDeviceErrorDetectBinding)bind(component, view, R.layout.fragment_device_error_detect);
    }
}
