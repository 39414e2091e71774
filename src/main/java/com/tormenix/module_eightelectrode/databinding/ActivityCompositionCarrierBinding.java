/*
 * Links a layout made of a ConstraintLayout root and a FragmentContainerView to typed references,
 * with no bindable variables. The inflate overloads and bind all resolve to
 * activity_composition_carrier. The forms that take no component pass the default binding
 * component, and the concrete subclass supplies the two located views to the constructor.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCompositionCarrierBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainerView;

    public final ConstraintLayout main;

    /**
     * _localFieldCount is zero in the subclass, because the layout observes no fields.
     */
    protected ActivityCompositionCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView, ConstraintLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.main = main;
    }

    @NonNull
    public static ActivityCompositionCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the root to a parent is left to the caller, and the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompositionCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is passed through to inflateInternal unchanged.
        return ViewDataBinding.<ActivityCompositionCarrierBinding>inflateInternal(inflater, com.tormenix.module_eightelectrode.R.layout.activity_composition_carrier, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompositionCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompositionCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false for attaching, so the inflated view is not placed in any
        // hierarchy.
        return ViewDataBinding.<ActivityCompositionCarrierBinding>inflateInternal(inflater, com.tormenix.module_eightelectrode.R.layout.activity_composition_carrier, null, false, component);
    }

    public static ActivityCompositionCarrierBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_composition_carrier; the cast in the overload
        // below assumes that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompositionCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompositionCarrierBinding)bind(component, view, com.tormenix.module_eightelectrode.R.layout.activity_composition_carrier);
    }
}
