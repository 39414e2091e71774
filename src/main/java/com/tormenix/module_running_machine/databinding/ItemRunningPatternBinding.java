/*
 * Exposes the three views of the item_running_pattern layout, two ImageViews and a TextView, as
 * public final fields, with static factories that inflate the layout or wrap an inflated copy.
 * Each factory ends in a ViewDataBinding helper called with R.layout.item_running_pattern; the
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A
 * subclass such as ItemRunningPatternBindingImpl supplies the views through the protected
 * constructor.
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
 * Binding for item_running_pattern (written from the views its users look up).
 */
public abstract class ItemRunningPatternBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's view array and fixed after construction.
     */
    @NonNull
    public final android.widget.ImageView itemRunningPatternIv;

    @NonNull
    public final android.widget.ImageView itemRunningPatternThemeIv;

    @NonNull
    public final android.widget.TextView itemRunningTv;

    /**
     * The two ImageView parameters come first and share a type, so a swapped argument order would
     * compile but put each view in the other field.
     */
    protected ItemRunningPatternBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemRunningPatternIv, android.widget.ImageView itemRunningPatternThemeIv, android.widget.TextView itemRunningTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRunningPatternIv = itemRunningPatternIv;
        this.itemRunningPatternThemeIv = itemRunningPatternThemeIv;
        this.itemRunningTv = itemRunningTv;
    }

    @NonNull
    public static ItemRunningPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRunningPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed; the component only changes how the binding is built, not what is
        // inflated.
        return ViewDataBinding.<ItemRunningPatternBinding>inflateInternal(inflater, R.layout.item_running_pattern, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRunningPatternBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent LayoutInflater drops the root's layout_* attributes, so this suits
        // views that are not placed in a ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRunningPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRunningPatternBinding>inflateInternal(inflater, R.layout.item_running_pattern, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_running_pattern instead of inflating a new one.
     */
    public static ItemRunningPatternBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRunningPatternBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRunningPatternBinding)bind(component, view, R.layout.item_running_pattern);
    }
}
