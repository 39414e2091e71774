/*
 * Declares the device-carrier screen's binding. It holds a DeviceCarrierViewModel in mState and
 * provides static factories that inflate activity_device_carrier or bind an existing view through
 * ViewDataBinding. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the matching deprecated overload that takes one. setState is abstract and is implemented by
 * ActivityDeviceCarrierBindingImpl.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.ui.activity.DeviceCarrierViewModel;

public abstract class ActivityDeviceCarrierBinding extends ViewDataBinding {

    /**
     * Returned by getState and assigned only by the subclass's setState; it stays null until a
     * model is set.
     */
    @Bindable
    protected DeviceCarrierViewModel mState;

    protected ActivityDeviceCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DeviceCarrierViewModel getState() {
        return mState;
    }
    public abstract void setState(@Nullable DeviceCarrierViewModel state);

    /**
     * The caller's parent and attach flag are passed through, so when attachToRoot is true the
     * inflated layout is added under root.
     */
    @NonNull
    public static ActivityDeviceCarrierBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceCarrierBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDeviceCarrierBinding)ViewDataBinding.<ActivityDeviceCarrierBinding>inflateInternal(inflater, R.layout.activity_device_carrier, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityDeviceCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDeviceCarrierBinding)ViewDataBinding.<ActivityDeviceCarrierBinding>inflateInternal(inflater, R.layout.activity_device_carrier, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated; the cast in the component overload requires
     * that the view came from activity_device_carrier.
     */
    @NonNull
    public static ActivityDeviceCarrierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceCarrierBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityDeviceCarrierBinding)bind(_bindingComponent, view, R.layout.activity_device_carrier);
    }

}
