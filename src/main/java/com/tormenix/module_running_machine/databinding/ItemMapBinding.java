/*
 * Holds the binding for a map item: an ImageView plus TextViews for duration, mileage and time,
 * all public final fields. inflate builds the tree and its binding in one step through
 * inflateInternal, and bind wraps an existing tree. Each overload that lacks a component forwards
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ItemMapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemMapDurationTv;
    @NonNull
    public final android.widget.ImageView itemMapIv;
    @NonNull
    public final android.widget.TextView itemMapMileageTv;
    @NonNull
    public final android.widget.TextView itemMapTimeTv;

    /**
     * The fields are final, so each is set once here and never reassigned.
     */
    protected ItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemMapDurationTv, android.widget.ImageView itemMapIv, android.widget.TextView itemMapMileageTv, android.widget.TextView itemMapTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMapDurationTv = itemMapDurationTv;
        this.itemMapIv = itemMapIv;
        this.itemMapMileageTv = itemMapMileageTv;
        this.itemMapTimeTv = itemMapTimeTv;
    }

    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the tree is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMapBinding>inflateInternal(inflater, R.layout.item_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the tree unattached and without parent layout parameters.
        return ViewDataBinding.<ItemMapBinding>inflateInternal(inflater, R.layout.item_map, null, false, bindingComponent);
    }

    public static ItemMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMapBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind looks the binding up by layout id, so its result is cast to ItemMapBinding.
        return (ItemMapBinding)bind(component, view, R.layout.item_map);
    }
}
