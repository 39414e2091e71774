/*
 * Exposes the ImageView and TextView of the item_custom_pattern layout, plus static factories to
 * inflate that layout or bind to an existing copy. Every inflate path reaches
 * ViewDataBinding.inflateInternal and every bind path reaches ViewDataBinding.bind, both with
 * R.layout.item_custom_pattern. The two final fields are set once, by the subclass constructor.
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
 * Binding for item_custom_pattern (written from the views its users look up).
 */
public abstract class ItemCustomPatternBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemCustomPatternBg;

    @NonNull
    public final android.widget.TextView itemCustomPatternTv;

    /**
     * The subclass must pass the ImageView first and the TextView second, matching slots 1 and 2
     * of its bindings array.
     */
    protected ItemCustomPatternBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemCustomPatternBg, android.widget.TextView itemCustomPatternTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCustomPatternBg = itemCustomPatternBg;
        this.itemCustomPatternTv = itemCustomPatternTv;
    }

    /**
     * With a parent and attachToRoot false, the root gets LayoutParams from that parent but is not
     * added to it; the caller adds it.
     */
    @NonNull
    public static ItemCustomPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomPatternBinding>inflateInternal(inflater, R.layout.item_custom_pattern, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout attributes yield no LayoutParams until the
     * view is added somewhere.
     */
    @NonNull
    public static ItemCustomPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomPatternBinding>inflateInternal(inflater, R.layout.item_custom_pattern, null, false, component);
    }

    /**
     * Takes the root view of an inflated item_custom_pattern layout and returns its binding.
     */
    public static ItemCustomPatternBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomPatternBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCustomPatternBinding)bind(component, view, R.layout.item_custom_pattern);
    }
}
