/*
 * Declares the view references and the two bindable variables for the automatic-measurement
 * settings layout, plus static methods that inflate the layout or bind a view already inflated
 * from it. The constructor only stores the views it is given, and a concrete subclass supplies
 * setState and setConfig. Each inflate or bind overload without a component argument takes
 * DataBindingUtil's default component and forwards to the overload that accepts one, which names
 * R.layout.fragment_auto_measure_setting.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class FragmentAutoMeasureSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFragmentSwitch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemType;

    @NonNull
    public final com.tormenix.common.view.SwitchAnimButton switchItem;

    /**
     * The title area is an included layout, so it is exposed as its own binding rather than as a
     * view.
     */
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentHintBottom;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentHintTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemDes;

    /**
     * Holds the view model last passed to setState; it is null until one is set, and getState
     * returns it unchanged.
     */
    @Bindable
    protected com.tormenix.health.ui.fragments.AutoMeasureSettingViewModel mState;

    /**
     * Holds the config last passed to setConfig; null until one is set.
     */
    @Bindable
    protected com.tormenix.health.ui.fragments.AutoMeasureSettingFragment.AutoMeasureSettingConfig mConfig;

    protected FragmentAutoMeasureSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clFragmentSwitch,
        androidx.appcompat.widget.AppCompatImageView ivItemType,
        com.tormenix.common.view.SwitchAnimButton switchItem,
        com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment,
        androidx.appcompat.widget.AppCompatTextView tvFragmentHintBottom,
        androidx.appcompat.widget.AppCompatTextView tvFragmentHintTop,
        androidx.appcompat.widget.AppCompatTextView tvItemDes) {
        // The local field count tells the base class how many observable slots to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFragmentSwitch = clFragmentSwitch;
        this.ivItemType = ivItemType;
        this.switchItem = switchItem;
        this.titleFragment = titleFragment;
        this.tvFragmentHintBottom = tvFragmentHintBottom;
        this.tvFragmentHintTop = tvFragmentHintTop;
        this.tvItemDes = tvItemDes;
    }

    /**
     * The concrete class stores the value in mState and schedules a rebind.
     */
    public abstract void setState(@Nullable com.tormenix.health.ui.fragments.AutoMeasureSettingViewModel State);

    @Nullable
    public com.tormenix.health.ui.fragments.AutoMeasureSettingViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable com.tormenix.health.ui.fragments.AutoMeasureSettingFragment.AutoMeasureSettingConfig Config);

    @Nullable
    public com.tormenix.health.ui.fragments.AutoMeasureSettingFragment.AutoMeasureSettingConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentAutoMeasureSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoMeasureSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<FragmentAutoMeasureSettingBinding>inflateInternal(inflater, R.layout.fragment_auto_measure_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAutoMeasureSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoMeasureSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the layout is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<FragmentAutoMeasureSettingBinding>inflateInternal(inflater, R.layout.fragment_auto_measure_setting, null, false, component);
    }

    @NonNull
    public static FragmentAutoMeasureSettingBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout rather than inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoMeasureSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view comes from fragment_auto_measure_setting, since the lookup
        // is made by that layout id.
        return (FragmentAutoMeasureSettingBinding)bind(component, view, R.layout.fragment_auto_measure_setting);
    }
}
