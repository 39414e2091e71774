/*
 * Declares the views and bindable variables of the fragment_ring_settings_main layout: a
 * RecyclerView, the binding of an included title bar, a RingSettingMainConfig and a
 * RingSettingsAdapter. Subclasses implement setConfig and setAdapter; the getters return the
 * stored fields. The static inflate and bind methods pass the layout id to ViewDataBinding and
 * cast the binding it builds to this type.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.RingSettingsAdapter;
import com.tormenix.module_ring.fragment.RingSettingsMainFragment;

public abstract class FragmentRingSettingsMainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The title bar comes from an included layout, so it is exposed as its own binding object
     * instead of a plain view.
     */
    @NonNull
    public final PageTitleSecondLevelBinding ringSettingsTitleBar;
    @Bindable
    protected RingSettingsMainFragment.RingSettingMainConfig mConfig;
    @Bindable
    protected RingSettingsAdapter mAdapter;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected FragmentRingSettingsMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView,
        PageTitleSecondLevelBinding ringSettingsTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.ringSettingsTitleBar = ringSettingsTitleBar;
    }

    public abstract void setConfig(@Nullable RingSettingsMainFragment.RingSettingMainConfig Config);

    @Nullable
    public RingSettingsMainFragment.RingSettingMainConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable RingSettingsAdapter Adapter);

    @Nullable
    public RingSettingsAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentRingSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRingSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view is not attached and no container layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRingSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it.
        return ViewDataBinding.<FragmentRingSettingsMainBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRingSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRingSettingsMainBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_main, null, false, component);
    }

    public static FragmentRingSettingsMainBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRingSettingsMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_ring_settings_main.
        return (FragmentRingSettingsMainBinding)bind(component, view, R.layout.fragment_ring_settings_main);
    }
}
