/*
 * Gives typed access to the four TextViews of the item_custom layout, plus static factories that
 * either inflate that layout or attach to a copy that is already inflated. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_custom. Each bind overload ends in
 * ViewDataBinding.bind with the same id. In both cases the caller receives whichever concrete
 * subclass the data binding library creates for that layout. The view fields are final and are
 * filled once, by the subclass constructor, before any caller can read them.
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
 * Binding for item_custom (written from the views its users look up).
 */
public abstract class ItemCustomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemCustomCalTv;

    @NonNull
    public final android.widget.TextView itemCustomMileageTv;

    @NonNull
    public final android.widget.TextView itemCustomMinuteTv;

    @NonNull
    public final android.widget.TextView itemCustomNameTv;

    /**
     * Only subclasses call this. The argument order must match the order in which the subclass
     * takes views out of its bindings array: all four views are TextViews, so swapping two would
     * compile but put the wrong text in each field.
     */
    protected ItemCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemCustomCalTv, android.widget.TextView itemCustomMileageTv, android.widget.TextView itemCustomMinuteTv, android.widget.TextView itemCustomNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCustomCalTv = itemCustomCalTv;
        this.itemCustomMileageTv = itemCustomMileageTv;
        this.itemCustomMinuteTv = itemCustomMinuteTv;
        this.itemCustomNameTv = itemCustomNameTv;
    }

    /**
     * Passing the parent with attachToRoot false lets the parent build LayoutParams for the root's
     * layout attributes while leaving the caller to add the view, which is what a list item holder
     * needs.
     */
    @NonNull
    public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomBinding>inflateInternal(inflater, R.layout.item_custom, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's layout attributes are not turned into LayoutParams. Use the
     * three-argument form when the view will sit inside a container.
     */
    @NonNull
    public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomBinding>inflateInternal(inflater, R.layout.item_custom, null, false, component);
    }

    /**
     * Expects the root view of an inflated item_custom layout and returns the binding for it.
     */
    public static ItemCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCustomBinding)bind(component, view, R.layout.item_custom);
    }
}
