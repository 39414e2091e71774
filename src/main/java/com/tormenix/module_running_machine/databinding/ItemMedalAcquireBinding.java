/*
 * Holds the binding for a medal item layout with a single ImageView field. The inflate overloads
 * create the view tree and its binding via inflateInternal, and the bind overloads attach a
 * binding to an existing tree. Variants without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMedalAcquireBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemMedalIv;

    /**
     * The one view is kept as given; the subclass passes it from its mapped bindings.
     */
    protected ItemMedalAcquireBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemMedalIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMedalIv = itemMedalIv;
    }

    @NonNull
    public static ItemMedalAcquireBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false returns it unattached but with root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMedalAcquireBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMedalAcquireBinding>inflateInternal(inflater, R.layout.item_medal_acquire, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMedalAcquireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMedalAcquireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
        return ViewDataBinding.<ItemMedalAcquireBinding>inflateInternal(inflater, R.layout.item_medal_acquire, null, false, bindingComponent);
    }

    public static ItemMedalAcquireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMedalAcquireBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding is resolved by this layout id, and the result is narrowed to
        // ItemMedalAcquireBinding.
        return (ItemMedalAcquireBinding)bind(component, view, R.layout.item_medal_acquire);
    }
}
