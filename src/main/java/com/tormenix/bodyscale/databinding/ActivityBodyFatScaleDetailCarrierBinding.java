/*
 * Declares the binding type for the activity_body_fat_scale_detail_carrier layout. It exposes the
 * layout's fragment container view, a bindable DetailCarrierViewModel field with its getter, and
 * an abstract setter for that field. Static factories inflate or bind the layout. Each overload
 * without a component argument delegates to a deprecated overload and passes DataBindingUtil's
 * default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.tormenix.bodyscale.refactor.ui.viewModel.DetailCarrierViewModel;

public abstract class ActivityBodyFatScaleDetailCarrierBinding extends ViewDataBinding {

    /**
     * The layout's fragment container, set once in the constructor from the view array that the
     * concrete binding maps.
     */
    @NonNull
    public final FragmentContainerView scaleCarrierFragment;
    /**
     * Read by getState; the setter that writes it is abstract and belongs to the concrete binding.
     */
    @Bindable
    protected DetailCarrierViewModel mState;

    /**
     * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
     */
    protected ActivityBodyFatScaleDetailCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView scaleCarrierFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleCarrierFragment = scaleCarrierFragment;
    }

    public abstract void setState(@Nullable DetailCarrierViewModel State);

    @Nullable
    public DetailCarrierViewModel getState() {
        return mState;
    }

    @NonNull
    public static ActivityBodyFatScaleDetailCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBodyFatScaleDetailCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is used only for layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<ActivityBodyFatScaleDetailCarrierBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.activity_body_fat_scale_detail_carrier, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBodyFatScaleDetailCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBodyFatScaleDetailCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityBodyFatScaleDetailCarrierBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.activity_body_fat_scale_detail_carrier, null, false, component);
    }

    @NonNull
    public static ActivityBodyFatScaleDetailCarrierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyFatScaleDetailCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ActivityBodyFatScaleDetailCarrierBinding)bind(component, view, com.tormenix.bodyscale.R.layout.activity_body_fat_scale_detail_carrier);
    }
}
