/*
 * Declares the connection-failed screen binding: fields for its bindable adapter, avm, config and
 * state variables, and final references to eight views. Its static inflate and bind factories all
 * build it from R.layout.fragment_device_connect_failed. The subclass supplies the setters, which
 * decide what gets rebound, while the getters just return the stored fields. Callers use inflate
 * or bind and then set the variables, after which the binding updates the views.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.adapter.ConnectFailedAdapter;
import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.BindViewModel;
import com.tormenix.dev_manager.bind.DeviceConnectFailedFragment;
import com.tormenix.dev_manager.bind.DeviceConnectFailedViewModel;

/**
 * Abstract so the concrete binding can add dirty tracking and click callbacks. The inflate and
 * bind paths return that subclass typed as this class.
 */
public abstract class FragmentDeviceConnectFailedBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ConnectFailedAdapter mAdapter;
    @Bindable
    protected BindViewModel mAvm;
    @Bindable
    protected DeviceConnectFailedFragment.DeviceConnectFailedConfig mConfig;
    @Bindable
    protected DeviceConnectFailedViewModel mState;


    /**
     * The parameter order must match the casts in the subclass constructor, which takes each view
     * from its slot in the bindings array.
     */
    protected FragmentDeviceConnectFailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton acbtSearchDevice, ConstraintLayout cslRouteFeedBack, ImageView imgClose, ImageView imgDesc, ImageView imgFeedBack, AppCompatTextView tvConnectFailed, RecyclerView tvConnectFailedDes
        , TextView tvUnableSearch
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track with change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.acbtSearchDevice = acbtSearchDevice;
        this.cslRouteFeedBack = cslRouteFeedBack;
        this.imgClose = imgClose;
        this.imgDesc = imgDesc;
        this.imgFeedBack = imgFeedBack;
        this.tvConnectFailed = tvConnectFailed;
        this.tvConnectFailedDes = tvConnectFailedDes;
        this.tvUnableSearch = tvUnableSearch;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind.
     */
    public abstract void setState(@Nullable DeviceConnectFailedViewModel State);
    @Nullable
    public DeviceConnectFailedViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable DeviceConnectFailedFragment.DeviceConnectFailedConfig Config);
    @Nullable
    public DeviceConnectFailedFragment.DeviceConnectFailedConfig getConfig() {
        return mConfig;
    }
    public abstract void setAdapter(@Nullable ConnectFailedAdapter Adapter);
    @Nullable
    public ConnectFailedAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAvm(@Nullable BindViewModel Avm);
    @Nullable
    public BindViewModel getAvm() {
        return mAvm;
    }

    @NonNull
    public static FragmentDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated root is
        // returned unattached.
        return ViewDataBinding.<FragmentDeviceConnectFailedBinding>inflateInternal(inflater, R.layout.fragment_device_connect_failed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceConnectFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the layout's root element gets no layout
        // params derived from a parent.
        return ViewDataBinding.<FragmentDeviceConnectFailedBinding>inflateInternal(inflater, R.layout.fragment_device_connect_failed, null, false, component);
    }
    @NonNull
    public static FragmentDeviceConnectFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceConnectFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast holds only when view is the root of this
        // layout.
        return (FragmentDeviceConnectFailedBinding)bind(component, view, R.layout.fragment_device_connect_failed);
    }
    @NonNull public final AppCompatButton acbtSearchDevice;
    @NonNull public final ConstraintLayout cslRouteFeedBack;
    @NonNull public final ImageView imgClose;
    @NonNull public final ImageView imgDesc;
    @NonNull public final ImageView imgFeedBack;
    @NonNull public final AppCompatTextView tvConnectFailed;
    /**
     * Holds a RecyclerView, which receives the adapter variable during binding.
     */
    @NonNull public final RecyclerView tvConnectFailedDes;
    @NonNull public final TextView tvUnableSearch;

}
