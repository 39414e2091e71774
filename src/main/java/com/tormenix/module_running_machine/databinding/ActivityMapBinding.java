/*
 * Base binding type for the activity_map layout. It exposes four members: the included bottom view
 * binding, the included title bar binding, a ViewStubProxy for the no-data stub and the
 * SwipeRecyclerView list. inflate overloads without a component use DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with R.layout.activity_map. bind overloads
 * bind an already inflated view with the same layout id. A subclass supplies the members through
 * the protected constructor.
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
 * Binding for activity_map (written from the views its users look up).
 */
public abstract class ActivityMapBinding extends ViewDataBinding {

    /**
     * The binding of an included layout, not a View; its views are reached through this binding.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeBottomViewBinding mapCreate;

    /**
     * Wraps a ViewStub, whose layout exists only after it is inflated; check isInflated before
     * using its binding or root.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy mapNotData;

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView mapRv;

    /**
     * The binding of the included title layout.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding mapTitleBar;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
     * from it.
     */
    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.module_running_machine.databinding.IncludeBottomViewBinding mapCreate, androidx.databinding.ViewStubProxy mapNotData, com.yanzhenjie.recyclerview.SwipeRecyclerView mapRv, com.tormenix.module_running_machine.databinding.IncludeTitleBinding mapTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapCreate = mapCreate;
        this.mapNotData = mapNotData;
        this.mapRv = mapRv;
        this.mapTitleBar = mapTitleBar;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data-binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the root detached and without parent layout params.
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }

    public static ActivityMapBinding bind(@NonNull View view) {
        // Binds an already inflated activity_map view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds existing views by layout id instead of inflating new ones.
        return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
    }
}
