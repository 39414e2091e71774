/*
 * Abstract binding type for the preinstall list item. It exposes six views from
 * R.layout.item_preinstall as final fields: five TextViews and one ImageView. The static inflate
 * overloads create a new view tree from that layout, while bind wraps one that already exists.
 * Either way the result is a concrete subclass that fills the fields through the protected
 * constructor in a fixed parameter order.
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
 * Binding for item_preinstall (written from the views its users look up).
 */
public abstract class ItemPreinstallBinding extends ViewDataBinding {

    /**
     * All six fields are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView itemPreinstallCalTv;

    /**
     * The only ImageView in the item, and the second constructor argument; the rest are TextViews.
     */
    @NonNull
    public final android.widget.ImageView itemPreinstallDifficultyIv;

    @NonNull
    public final android.widget.TextView itemPreinstallMileageTv;

    @NonNull
    public final android.widget.TextView itemPreinstallMinuteTv;

    @NonNull
    public final android.widget.TextView itemPreinstallNameTv;

    @NonNull
    public final android.widget.TextView itemPreinstallNewTv;

    /**
     * Subclasses pass the views in exactly this order, with the ImageView second. _localFieldCount
     * sets how many observed fields the superclass tracks.
     */
    protected ItemPreinstallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemPreinstallCalTv, android.widget.ImageView itemPreinstallDifficultyIv, android.widget.TextView itemPreinstallMileageTv, android.widget.TextView itemPreinstallMinuteTv, android.widget.TextView itemPreinstallNameTv, android.widget.TextView itemPreinstallNewTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPreinstallCalTv = itemPreinstallCalTv;
        this.itemPreinstallDifficultyIv = itemPreinstallDifficultyIv;
        this.itemPreinstallMileageTv = itemPreinstallMileageTv;
        this.itemPreinstallMinuteTv = itemPreinstallMinuteTv;
        this.itemPreinstallNameTv = itemPreinstallNameTv;
        this.itemPreinstallNewTv = itemPreinstallNewTv;
    }

    /**
     * Uses the default DataBindingComponent. root supplies layout params, and attachToRoot decides
     * whether the new view is added to it.
     */
    @NonNull
    public static ItemPreinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates item_preinstall and casts the resulting binding to this type.
     */
    @NonNull
    @Deprecated
    public static ItemPreinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPreinstallBinding>inflateInternal(inflater, R.layout.item_preinstall, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root gets no container layout params.
     */
    @NonNull
    public static ItemPreinstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null for the parent and false for attach, so the root view is returned detached.
     */
    @NonNull
    @Deprecated
    public static ItemPreinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPreinstallBinding>inflateInternal(inflater, R.layout.item_preinstall, null, false, component);
    }

    /**
     * Wraps a tree that is already inflated, such as a recycled row, using the default component.
     */
    public static ItemPreinstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind applies the binding for item_preinstall. A view from another layout
     * causes a cast failure.
     */
    @Deprecated
    public static ItemPreinstallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPreinstallBinding)bind(component, view, R.layout.item_preinstall);
    }
}
