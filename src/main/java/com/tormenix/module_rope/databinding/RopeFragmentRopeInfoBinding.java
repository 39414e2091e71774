/*
 * Declares the view references and bindable variables for the rope info layout, plus the static
 * ways to obtain a binding for it. The setters for the RopeInfoViewModel and RopeInfoConfig
 * variables are left abstract for a subclass; the getters here return the protected fields. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.rope_fragment_rope_info, using the default component when none is given.
 */
package com.tormenix.module_rope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_rope.R;

public abstract class RopeFragmentRopeInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFragmentDevice;
    @NonNull
    public final androidx.core.widget.NestedScrollView svFragmentContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentDeviceCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentMac;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentUpgrade;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentVersion;
    @NonNull
    public final View viewBottomBack;
    @NonNull
    public final View viewFragmentEmpty;
    @NonNull
    public final View viewTopBack;
    /**
     * Protected so a subclass setter can store the value; getState returns it, and it stays null
     * until set.
     */
    @Bindable
    protected com.tormenix.module_rope.ui.state.RopeInfoViewModel mState;
    /**
     * Stored the same way as mState; getConfig returns null until a config is set.
     */
    @Bindable
    protected com.tormenix.module_rope.ui.fragment.RopeInfoFragment.RopeInfoConfig mConfig;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register. The view arguments are stored as given, in the order the caller
     * passes them.
     */
    protected RopeFragmentRopeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivFragmentDevice
        , androidx.core.widget.NestedScrollView svFragmentContent
        , androidx.appcompat.widget.AppCompatTextView tvFragmentDeviceCode
        , androidx.appcompat.widget.AppCompatTextView tvFragmentMac
        , androidx.appcompat.widget.AppCompatTextView tvFragmentModel
        , androidx.appcompat.widget.AppCompatTextView tvFragmentName
        , androidx.appcompat.widget.AppCompatTextView tvFragmentUpgrade
        , androidx.appcompat.widget.AppCompatTextView tvFragmentVersion
        , View viewBottomBack
        , View viewFragmentEmpty
        , View viewTopBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFragmentDevice = ivFragmentDevice;
        this.svFragmentContent = svFragmentContent;
        this.tvFragmentDeviceCode = tvFragmentDeviceCode;
        this.tvFragmentMac = tvFragmentMac;
        this.tvFragmentModel = tvFragmentModel;
        this.tvFragmentName = tvFragmentName;
        this.tvFragmentUpgrade = tvFragmentUpgrade;
        this.tvFragmentVersion = tvFragmentVersion;
        this.viewBottomBack = viewBottomBack;
        this.viewFragmentEmpty = viewFragmentEmpty;
        this.viewTopBack = viewTopBack;
    }
    /**
     * Abstract so the implementing class can store the value and mark its own dirty state;
     * getState returns only what that setter stored.
     */
    public abstract void setState(@Nullable com.tormenix.module_rope.ui.state.RopeInfoViewModel State);
    @Nullable
    public com.tormenix.module_rope.ui.state.RopeInfoViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable com.tormenix.module_rope.ui.fragment.RopeInfoFragment.RopeInfoConfig Config);
    @Nullable
    public com.tormenix.module_rope.ui.fragment.RopeInfoFragment.RopeInfoConfig getConfig() {
        return mConfig;
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static RopeFragmentRopeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload taking an explicit component; inflateInternal inflates the layout and returns the
     * binding typed to this class.
     */
    @NonNull
    @Deprecated
    public static RopeFragmentRopeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RopeFragmentRopeInfoBinding>inflateInternal(inflater, R.layout.rope_fragment_rope_info, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view gets no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static RopeFragmentRopeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopeFragmentRopeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RopeFragmentRopeInfoBinding>inflateInternal(inflater, R.layout.rope_fragment_rope_info, null, false, component);
    }
    /**
     * Binds an already inflated view using the default component; the view should come from
     * rope_fragment_rope_info, because that layout id selects the binding.
     */
    public static RopeFragmentRopeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopeFragmentRopeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (RopeFragmentRopeInfoBinding)bind(component, view, R.layout.rope_fragment_rope_info);
    }
}
