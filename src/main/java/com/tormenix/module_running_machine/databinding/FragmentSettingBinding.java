/*
 * Declares the typed view handles for the settings screen and the static entry points that inflate
 * or attach that layout. It exposes two fields: the list and the nested binding of the included
 * title bar. Each overload funnels into ViewDataBinding.inflateInternal or bind with the fixed
 * fragment_setting layout id. The concrete subclass is chosen from that id.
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
 * Binding for fragment_setting (written from the views its users look up).
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingRv1;

    /**
     * This field is a nested binding for the included title layout, not a view; its own fields
     * reach the title's views.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding settingTitleBar;

    /**
     * Subclasses pass the views already found in the inflated tree; the local field count sizes
     * the table of observed fields in the base class.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView settingRv1, com.tormenix.module_running_machine.databinding.IncludeTitleBinding settingTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingRv1 = settingRv1;
        this.settingTitleBar = settingTitleBar;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_setting and returns the binding bound to its root; attachToRoot
        // decides whether the root joins the parent.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_setting layout; its layout tag selects
        // the implementation that is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id fixes which binding class is produced.
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
