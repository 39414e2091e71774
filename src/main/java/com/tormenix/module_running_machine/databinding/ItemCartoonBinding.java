/*
 * Exposes the item_cartoon layout as a typed binding with two public view fields, an image view
 * and a text view, each set once in the constructor. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those inflate or bind R.layout.item_cartoon through ViewDataBinding and return the concrete
 * binding.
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
 * Binding for item_cartoon (written from the views its users look up).
 */
public abstract class ItemCartoonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemCartoonSexIv;

    @NonNull
    public final android.widget.TextView itemCartoonStatusTv;

    /**
     * The subclass passes views already cast from its mapped array, and _localFieldCount is the
     * number of observed fields ViewDataBinding will track.
     */
    protected ItemCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemCartoonSexIv, android.widget.TextView itemCartoonStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCartoonSexIv = itemCartoonSexIv;
        this.itemCartoonStatusTv = itemCartoonStatusTv;
    }

    @NonNull
    public static ItemCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view is added to root; with a null root it is never
        // attached.
        return ViewDataBinding.<ItemCartoonBinding>inflateInternal(inflater, R.layout.item_cartoon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a view tree itself.
        return ViewDataBinding.<ItemCartoonBinding>inflateInternal(inflater, R.layout.item_cartoon, null, false, component);
    }

    public static ItemCartoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartoonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_cartoon layout.
        return (ItemCartoonBinding)bind(component, view, R.layout.item_cartoon);
    }
}
