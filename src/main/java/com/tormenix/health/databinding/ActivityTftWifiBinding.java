/*
 * Base binding for the activity_tft_wifi layout. It holds the layout's FragmentContainerView and
 * offers static inflate and bind entry points, all resolving to that layout. The non-deprecated
 * overloads fill in the default binding component and delegate to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTftWifiBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

    /**
     * The local field count passes straight to ViewDataBinding; the container view arrives already
     * located by the subclass.
     */
    protected ActivityTftWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    public static ActivityTftWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTftWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not added to it.
        return ViewDataBinding.<ActivityTftWifiBinding>inflateInternal(inflater, com.tormenix.health.R.layout.activity_tft_wifi, root, attachToRoot, component);
    }

    public static ActivityTftWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTftWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityTftWifiBinding>inflateInternal(inflater, com.tormenix.health.R.layout.activity_tft_wifi, null, false, component);
    }

    public static ActivityTftWifiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTftWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_tft_wifi, the layout id handed to bind.
        return (ActivityTftWifiBinding)bind(component, view, com.tormenix.health.R.layout.activity_tft_wifi);
    }
}
