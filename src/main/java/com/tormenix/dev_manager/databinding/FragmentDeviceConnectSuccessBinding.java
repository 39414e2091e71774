/*
 * Declares the connection-success screen binding with one bindable state variable and references
 * to its root container and success image. Its static inflate and bind factories all target
 * R.layout.fragment_device_connect_success. The concrete subclass implements setState and decides
 * when the views rebind.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.DeviceConnectSuccessViewModel;

public abstract class FragmentDeviceConnectSuccessBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DeviceConnectSuccessViewModel mState;


    /**
     * cslContent and imgConnectSuccess arrive already cast from the subclass's bindings array, in
     * this parameter order.
     */
    protected FragmentDeviceConnectSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cslContent, ImageView imgConnectSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslContent = cslContent;
        this.imgConnectSuccess = imgConnectSuccess;
    }

    public abstract void setState(@Nullable DeviceConnectSuccessViewModel State);
    /**
     * Returns mState exactly as the subclass stored it, possibly null.
     */
    @Nullable
    public DeviceConnectSuccessViewModel getState() {
        return mState;
    }

    @NonNull
    public static FragmentDeviceConnectSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceConnectSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceConnectSuccessBinding>inflateInternal(inflater, R.layout.fragment_device_connect_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeviceConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceConnectSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<FragmentDeviceConnectSuccessBinding>inflateInternal(inflater, R.layout.fragment_device_connect_success, null, false, component);
    }
    @NonNull
    public static FragmentDeviceConnectSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceConnectSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (FragmentDeviceConnectSuccessBinding)bind(component, view, R.layout.fragment_device_connect_success);
    }
    /**
     * This is the layout's root view, in bindings slot 0.
     */
    @NonNull public final ConstraintLayout cslContent;
    @NonNull public final ImageView imgConnectSuccess;

}
