/*
 * Entry points for binding the activity_map_create layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. No view fields
 * are exposed, so callers reach the screen only through the binding's root.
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
 * Binding for activity_map_create (written from the views its users look up).
 */
public abstract class ActivityMapCreateBinding extends ViewDataBinding {

    /**
     * Forwards _localFieldCount unchanged; ActivityMapCreateBindingImpl passes 0, as it observes
     * nothing.
     */
    protected ActivityMapCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMapCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. Either way, root supplies the
        // layout params for the new root view.
        return ViewDataBinding.<ActivityMapCreateBinding>inflateInternal(inflater, R.layout.activity_map_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMapCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so see the two-argument form for how the tree is inflated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached tree, so the root view's layout params from
        // XML are not applied until something adds it to a parent.
        return ViewDataBinding.<ActivityMapCreateBinding>inflateInternal(inflater, R.layout.activity_map_create, null, false, component);
    }

    public static ActivityMapCreateBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class. The cast holds only when view is the root of
        // activity_map_create.
        return (ActivityMapCreateBinding)bind(component, view, R.layout.activity_map_create);
    }
}
