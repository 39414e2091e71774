/*
 * Declares the binding type for the activity_body_fat_carrier layout: a bindable view model field
 * with its getter, an abstract setter for subclasses, and static factories that inflate or bind
 * the layout. Each factory without a component argument delegates to its deprecated twin and
 * passes DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel;

public abstract class ActivityBodyFatCarrierBinding extends ViewDataBinding {

    /**
     * Read by getState; the setter that writes it is left abstract for the concrete binding.
     */
    @Bindable
    protected BodyFatCarrierViewModel mState;

    /**
     * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
     */
    protected ActivityBodyFatCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable BodyFatCarrierViewModel State);

    @Nullable
    public BodyFatCarrierViewModel getState() {
        return mState;
    }

    @NonNull
    public static ActivityBodyFatCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBodyFatCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is used only for layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<ActivityBodyFatCarrierBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.activity_body_fat_carrier, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBodyFatCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBodyFatCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityBodyFatCarrierBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.activity_body_fat_carrier, null, false, component);
    }

    @NonNull
    public static ActivityBodyFatCarrierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyFatCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ActivityBodyFatCarrierBinding)bind(component, view, com.tormenix.bodyscale.R.layout.activity_body_fat_carrier);
    }
}
