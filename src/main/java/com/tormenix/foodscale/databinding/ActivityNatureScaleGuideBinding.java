package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding class for the guide screen layout.
 */
public abstract class ActivityNatureScaleGuideBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned once by the subclass from mapped index 1 and never changes.
     */
    public final com.tormenix.foodscale.view.guidebanner.banner.NatureScaleGuideBanner newVersionGuideBanner;

    /**
     * The Impl passes 0 local fields because this layout observes nothing.
     */
    protected ActivityNatureScaleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tormenix.foodscale.view.guidebanner.banner.NatureScaleGuideBanner newVersionGuideBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newVersionGuideBanner = newVersionGuideBanner;
    }

    /**
     * Inflates and binds the layout using the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent Optional view used to resolve layout parameters.
     * @return The binding for the inflated layout.
     */
    @androidx.annotation.NonNull
    public static ActivityNatureScaleGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent Optional view used to resolve layout parameters.
     * @param bindingComponent The binding component to use.
     * @return The binding for the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityNatureScaleGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here is activity_nature_scale_guide, the
        // layout this class was generated for.
        return (ActivityNatureScaleGuideBinding) ViewDataBinding.inflateInternal(inflater, com.tormenix.foodscale.R.layout.activity_nature_scale_guide, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout without a parent, using the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding for the inflated layout.
     */
    @androidx.annotation.NonNull
    public static ActivityNatureScaleGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; no parent is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout without a parent.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The binding component to use.
     * @return The binding for the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityNatureScaleGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToParent false means the root's layout params are not resolved
        // against any parent.
        return (ActivityNatureScaleGuideBinding) ViewDataBinding.inflateInternal(inflater, com.tormenix.foodscale.R.layout.activity_nature_scale_guide, null, false, bindingComponent);
    }
    /**
     * Binds to an already inflated view using the default binding component.
     * @param view The already inflated view.
     * @return The binding for the view.
     */
    @androidx.annotation.NonNull
    public static ActivityNatureScaleGuideBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of activity_nature_scale_guide.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view.
     * @param view The already inflated view.
     * @param bindingComponent The binding component to use.
     * @return The binding for the view.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityNatureScaleGuideBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast to this type, so a root from another layout does not yield this
        // class.
        return (ActivityNatureScaleGuideBinding)bind(bindingComponent, view, com.tormenix.foodscale.R.layout.activity_nature_scale_guide);
    }
}
