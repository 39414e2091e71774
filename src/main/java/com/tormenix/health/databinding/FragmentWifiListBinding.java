/*
 * Declares the view references and four bindable variables (a view model, a config and two
 * RecyclerView adapters) for the fragment_wifi_list layout, with static factories that inflate or
 * bind that layout through ViewDataBinding. Every setter is abstract and left to the implementing
 * class. The getters return the protected fields, which stay null until set. titleHead is the
 * binding of an included layout rather than a plain view, so its own views are reached through it.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class FragmentWifiListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyNoteWifi;
    @NonNull
    public final com.tormenix.common.databinding.PageTitleTwoIconBinding titleHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wifiList;
    @NonNull
    public final android.widget.TextView wifiManually;
    @Bindable
    protected com.tormenix.health.ui.devicemanager.wifi.tft.TftWifiListViewModel mModel;
    @Bindable
    protected com.tormenix.health.ui.devicemanager.wifi.tft.WifiListFragment.TftWifiConfig mConfig;
    /**
     * mAdapter holds a TFTWifiNoteAdapter, while mWifiAdapter below holds the TFTWifiAdapter.
     * Match them by type when setting them.
     */
    @Bindable
    protected com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter mAdapter;
    @Bindable
    protected com.tormenix.health.ui.devicemanager.adapter.TFTWifiAdapter mWifiAdapter;

    /**
     * The four views arrive already resolved from the layout. _localFieldCount goes to
     * ViewDataBinding to size its observer slots.
     */
    protected FragmentWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcyNoteWifi
        , com.tormenix.common.databinding.PageTitleTwoIconBinding titleHead
        , androidx.recyclerview.widget.RecyclerView wifiList
        , android.widget.TextView wifiManually
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcyNoteWifi = rcyNoteWifi;
        this.titleHead = titleHead;
        this.wifiList = wifiList;
        this.wifiManually = wifiManually;
    }
    /**
     * The implementation must store the value in mModel for getModel to return it. The other three
     * setters follow the same rule with their own fields.
     */
    public abstract void setModel(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.TftWifiListViewModel Model);
    @Nullable
    public com.tormenix.health.ui.devicemanager.wifi.tft.TftWifiListViewModel getModel() {
        return mModel;
    }
    public abstract void setConfig(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.WifiListFragment.TftWifiConfig Config);
    @Nullable
    public com.tormenix.health.ui.devicemanager.wifi.tft.WifiListFragment.TftWifiConfig getConfig() {
        return mConfig;
    }
    public abstract void setAdapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter Adapter);
    @Nullable
    public com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setWifiAdapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.TFTWifiAdapter WifiAdapter);
    @Nullable
    public com.tormenix.health.ui.devicemanager.adapter.TFTWifiAdapter getWifiAdapter() {
        return mWifiAdapter;
    }
    @NonNull
    public static FragmentWifiListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and R.layout.fragment_wifi. attachToRoot keeps
        // LayoutInflater's meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWifiListBinding>inflateInternal(inflater, R.layout.fragment_wifi_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWifiListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentWifiListBinding>inflateInternal(inflater, R.layout.fragment_wifi_list, null, false, component);
    }
    @NonNull
    public static FragmentWifiListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_wifi_list.
        return (FragmentWifiListBinding)bind(component, view, R.layout.fragment_wifi_list);
    }
}
