/*
 * Declares the typed view references and the two bindable variables for the fragment_wifi layout,
 * plus static factories that inflate or bind that layout through ViewDataBinding. Every inflate
 * and bind helper resolves to R.layout.fragment_wifi. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The implementing
 * class supplies setConfig and setState, which store into the protected fields that the getters
 * read.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class FragmentWifiBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from views the implementing class passes
     * in. The NonNull marks mean code reading these fields expects every one of these views to
     * exist in the layout.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.ImageView cardPosition;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etWifiName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etWifiPwd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivIsLook;
    @NonNull
    public final android.widget.LinearLayout llWifiAccount;
    @NonNull
    public final android.widget.LinearLayout llWifiPwd;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tb;
    @NonNull
    public final android.widget.TextView tvWifiSwitch;
    @Bindable
    protected com.tormenix.health.ui.devicemanager.wifi.WifiFragment.WifiConfig mConfig;
    @Bindable
    protected com.tormenix.health.ui.devicemanager.wifi.WifiInputViewModel mState;

    /**
     * _localFieldCount is the number of observables the subclass will watch. It goes straight to
     * ViewDataBinding, which sizes its listener slots from it.
     */
    protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.TextView btnNext
        , android.widget.ImageView cardPosition
        , androidx.appcompat.widget.AppCompatEditText etWifiName
        , androidx.appcompat.widget.AppCompatEditText etWifiPwd
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivIsLook
        , android.widget.LinearLayout llWifiAccount
        , android.widget.LinearLayout llWifiPwd
        , androidx.appcompat.widget.Toolbar tb
        , android.widget.TextView tvWifiSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.cardPosition = cardPosition;
        this.etWifiName = etWifiName;
        this.etWifiPwd = etWifiPwd;
        this.ivBack = ivBack;
        this.ivIsLook = ivIsLook;
        this.llWifiAccount = llWifiAccount;
        this.llWifiPwd = llWifiPwd;
        this.tb = tb;
        this.tvWifiSwitch = tvWifiSwitch;
    }
    /**
     * The implementation must store the value in mConfig so that getConfig returns it.
     */
    public abstract void setConfig(@Nullable com.tormenix.health.ui.devicemanager.wifi.WifiFragment.WifiConfig Config);
    @Nullable
    public com.tormenix.health.ui.devicemanager.wifi.WifiFragment.WifiConfig getConfig() {
        return mConfig;
    }
    public abstract void setState(@Nullable com.tormenix.health.ui.devicemanager.wifi.WifiInputViewModel State);
    @Nullable
    public com.tormenix.health.ui.devicemanager.wifi.WifiInputViewModel getState() {
        return mState;
    }
    @NonNull
    public static FragmentWifiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding machinery and returns the
        // binding for the new root view, cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWifiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, null, false, component);
    }
    @NonNull
    public static FragmentWifiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes that view was inflated from
        // fragment_wifi.
        return (FragmentWifiBinding)bind(component, view, R.layout.fragment_wifi);
    }
}
