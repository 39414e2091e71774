/*
 * Base binding for the activity_user_carrier layout. It exposes no views of its own and carries
 * one bindable variable, a UserCarrierViewModel held as state. Subclasses store it through the
 * abstract setState, and getState returns the last stored value, possibly null. The inflate and
 * bind overloads all resolve to activity_user_carrier, with the shorter ones supplying the default
 * binding component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserCarrierBinding extends ViewDataBinding {

     // variables
    @Bindable
    protected com.tormenix.common.viewmodel.UserCarrierViewModel mState;
    // setters
    public abstract void setState(@Nullable com.tormenix.common.viewmodel.UserCarrierViewModel State);

    /**
     * Only the root exists, so no view arguments follow the local field count.
     */
    protected ActivityUserCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // getters
    @Nullable
    public com.tormenix.common.viewmodel.UserCarrierViewModel getState() {
        return mState;
    }

    public static ActivityUserCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the new view stays
        // detached.
        return ViewDataBinding.<ActivityUserCarrierBinding>inflateInternal(inflater, com.tormenix.health.R.layout.activity_user_carrier, root, attachToRoot, component);
    }

    public static ActivityUserCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityUserCarrierBinding>inflateInternal(inflater, com.tormenix.health.R.layout.activity_user_carrier, null, false, component);
    }

    public static ActivityUserCarrierBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_user_carrier, the id given to bind.
        return (ActivityUserCarrierBinding)bind(component, view, com.tormenix.health.R.layout.activity_user_carrier);
    }
}
