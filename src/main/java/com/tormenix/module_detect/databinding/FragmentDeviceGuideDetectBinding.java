/*
 * Declares the tip text view and the state, avm and config variables of the device guide-detect
 * fragment layout, plus the static entry points to inflate or bind it. The getters return the
 * protected fields as they stand. The abstract setters are left to the concrete subclass, which
 * decides what marks the binding dirty. Every inflate and bind overload resolves to
 * ViewDataBinding with the fragment_device_guide_detect layout, taking the default component when
 * none is given.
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

public abstract class FragmentDeviceGuideDetectBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentTip;
    @Bindable
    protected com.tormenix.module_detect.ui.viewmodel.DeviceGuideDetectViewModel mState;
    @Bindable
    protected com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel mAvm;
    @Bindable
    protected com.tormenix.module_detect.ui.fragment.DeviceGuideDetectFragment.DeviceGuideDetectConfig mConfig;

    /**
     * Only the tip view is exposed as a field; the root and the image stay private to the
     * subclass.
     */
    protected FragmentDeviceGuideDetectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvFragmentTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFragmentTip = tvFragmentTip;
    }
    /**
     * In the subclass, only the avm and config setters set a bit and request a rebind; setState
     * just stores the value.
     */
    public abstract void setState(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceGuideDetectViewModel State);
    @Nullable
    public com.tormenix.module_detect.ui.viewmodel.DeviceGuideDetectViewModel getState() {
        return mState;
    }
    public abstract void setAvm(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel Avm);
    @Nullable
    public com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel getAvm() {
        return mAvm;
    }
    public abstract void setConfig(@Nullable com.tormenix.module_detect.ui.fragment.DeviceGuideDetectFragment.DeviceGuideDetectConfig Config);
    @Nullable
    public com.tormenix.module_detect.ui.fragment.DeviceGuideDetectFragment.DeviceGuideDetectConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentDeviceGuideDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; a non-null root with attachToRoot
        // false only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceGuideDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceGuideDetectBinding>inflateInternal(inflater, R.layout.fragment_device_guide_detect, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeviceGuideDetectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceGuideDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the inflated root carries no parent layout parameters.
        return ViewDataBinding.<FragmentDeviceGuideDetectBinding>inflateInternal(inflater, R.layout.fragment_device_guide_detect, null, false, component);
    }
    public static FragmentDeviceGuideDetectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceGuideDetectBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout, and casts the returned binding to this
        // type.
        return (FragmentDeviceGuideDetectBinding)bind(component, view, R.layout.fragment_device_guide_detect);
    }
}
