/*
 * Declares the binding for the activity_badge_carrier layout, with one bindable variable, state,
 * kept in mState. The static inflate and bind methods turn a LayoutInflater or an existing view
 * into a binding for that layout, using DataBindingUtil's default component where none is given.
 * The subclass supplies setState.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ActivityBadgeCarrierBinding extends ViewDataBinding {
    @NonNull
    public static ActivityBadgeCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBadgeCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes inflateInternal return the binding subclass for that layout;
        // attachToRoot decides whether the new view joins root.
        return ViewDataBinding.<ActivityBadgeCarrierBinding>inflateInternal(inflater, R.layout.activity_badge_carrier, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBadgeCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBadgeCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the view comes back detached.
        return ViewDataBinding.<ActivityBadgeCarrierBinding>inflateInternal(inflater, R.layout.activity_badge_carrier, null, false, component);
    }
    public static ActivityBadgeCarrierBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBadgeCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_badge_carrier.
        return (ActivityBadgeCarrierBinding)bind(component, view, R.layout.activity_badge_carrier);
    }

    public abstract void setState(@Nullable com.tormenix.health.ui.activitys.BadgeCarrierViewModel State);
    @Nullable
    public com.tormenix.health.ui.activitys.BadgeCarrierViewModel getState() {
        return mState;
    }

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected ActivityBadgeCarrierBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected com.tormenix.health.ui.activitys.BadgeCarrierViewModel mState;

}
