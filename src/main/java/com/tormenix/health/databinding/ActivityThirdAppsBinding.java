/*
 * Base binding for the activity_third_apps layout. It exposes the layout's FragmentContainerView
 * and static inflate and bind entry points for that layout. The shorter overloads add the default
 * binding component and call the deprecated ones, which reach ViewDataBinding.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityThirdAppsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

    /**
     * The subclass supplies the local field count and the already located container view.
     */
    protected ActivityThirdAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    public static ActivityThirdAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThirdAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the inflated
        // view is left unattached.
        return ViewDataBinding.<ActivityThirdAppsBinding>inflateInternal(inflater, com.tormenix.health.R.layout.activity_third_apps, root, attachToRoot, component);
    }

    public static ActivityThirdAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThirdAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached for the caller to place.
        return ViewDataBinding.<ActivityThirdAppsBinding>inflateInternal(inflater, com.tormenix.health.R.layout.activity_third_apps, null, false, component);
    }

    public static ActivityThirdAppsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThirdAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is activity_third_apps, the id passed to
        // bind.
        return (ActivityThirdAppsBinding)bind(component, view, com.tormenix.health.R.layout.activity_third_apps);
    }
}
