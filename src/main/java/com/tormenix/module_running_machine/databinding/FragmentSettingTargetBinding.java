/*
 * Declares the typed view handles for the target-setting screen, plus static methods that inflate
 * or attach the fragment_setting_target layout. Six views are exposed: four TextViews, a
 * RecyclerView of target types, and a wheel picker. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the layout id selects the
 * concrete subclass. The methods that take no component pass DataBindingUtil's default component
 * through to the overloads that do.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for fragment_setting_target (written from the views its users look up).
 */
public abstract class FragmentSettingTargetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView settingTargetBeginTv;

    @NonNull
    public final android.widget.TextView settingTargetCustomTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingTargetTypeRv;

    @NonNull
    public final android.widget.TextView settingTargetUnitTv;

    @NonNull
    public final android.widget.TextView settingTargetValueTv;

    /**
     * Wheel picker from the shared common module; the view at this slot in the layout must be this
     * class, or the subclass cast fails.
     */
    @NonNull
    public final com.tormenix.common.contrarywind.view.WheelView settingTargetWheelView;

    /**
     * Field assignment order here is independent of the argument order, but callers must pass the
     * views in the declared parameter order.
     */
    protected FragmentSettingTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView settingTargetBeginTv, android.widget.TextView settingTargetCustomTv, androidx.recyclerview.widget.RecyclerView settingTargetTypeRv, android.widget.TextView settingTargetUnitTv, android.widget.TextView settingTargetValueTv, com.tormenix.common.contrarywind.view.WheelView settingTargetWheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingTargetBeginTv = settingTargetBeginTv;
        this.settingTargetCustomTv = settingTargetCustomTv;
        this.settingTargetTypeRv = settingTargetTypeRv;
        this.settingTargetUnitTv = settingTargetUnitTv;
        this.settingTargetValueTv = settingTargetValueTv;
        this.settingTargetWheelView = settingTargetWheelView;
    }

    @NonNull
    public static FragmentSettingTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; either way the returned
        // binding's root is the layout's top view.
        return ViewDataBinding.<FragmentSettingTargetBinding>inflateInternal(inflater, R.layout.fragment_setting_target, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout standalone.
        return ViewDataBinding.<FragmentSettingTargetBinding>inflateInternal(inflater, R.layout.fragment_setting_target, null, false, component);
    }

    public static FragmentSettingTargetBinding bind(@NonNull View view) {
        // Attaches to an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns whatever binding DataBindingUtil resolves for this layout id, cast to this type.
        return (FragmentSettingTargetBinding)bind(component, view, R.layout.fragment_setting_target);
    }
}
