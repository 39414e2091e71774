/*
 * Declares the H5 carrier screen's binding. It exposes public final references to the title bar,
 * back icon, progress bar and RhWebView, plus two bindable inputs: an H5CarrierViewModel as state
 * and an H5CarrierActivity.H5CarrierConfig as config. The subclass constructor supplies the views,
 * taking them from its mapped bindings array. Static inflate and bind factories resolve
 * activity_h5_carrier through ViewDataBinding, and the overloads without a component use the
 * default one. The setters are abstract so that ActivityH5CarrierBindingImpl can set dirty bits
 * and request a rebind whenever either input changes.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.ui.activity.H5CarrierActivity;
import com.tormenix.common.viewmodel.H5CarrierViewModel;

public abstract class ActivityH5CarrierBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clActivityTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMergeBack;
    @NonNull
    public final android.widget.ProgressBar pbActivity;
    @NonNull
    public final com.tormenix.common.view.RhWebView wvActivityCarrier;
    /**
     * Supplies the loadUrl, errorState and showWeb LiveData that the subclass observes and pushes
     * into the views.
     */
    @Bindable
    protected H5CarrierViewModel mState;
    /**
     * Supplies the web view initializer, the error-state callback and the back-click handler used
     * by the subclass.
     */
    @Bindable
    protected H5CarrierActivity.H5CarrierConfig mConfig;

    protected ActivityH5CarrierBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clActivityTitle, androidx.appcompat.widget.AppCompatImageView ivMergeBack, android.widget.ProgressBar pbActivity, com.tormenix.common.view.RhWebView wvActivityCarrier) {
        // _localFieldCount is the number of observable slots the superclass reserves; the subclass
        // passes 3, one for each LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.clActivityTitle = clActivityTitle;
        this.ivMergeBack = ivMergeBack;
        this.pbActivity = pbActivity;
        this.wvActivityCarrier = wvActivityCarrier;
    }

    @Nullable
    public H5CarrierViewModel getState() {
        return mState;
    }
    public abstract void setState(@Nullable H5CarrierViewModel state);
    @Nullable
    public H5CarrierActivity.H5CarrierConfig getConfig() {
        return mConfig;
    }
    public abstract void setConfig(@Nullable H5CarrierActivity.H5CarrierConfig config);

    /**
     * When attachToRoot is true the layout is added under root; the returned object is still the
     * binding for the inflated layout, not for root.
     */
    @NonNull
    public static ActivityH5CarrierBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityH5CarrierBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityH5CarrierBinding)ViewDataBinding.<ActivityH5CarrierBinding>inflateInternal(inflater, R.layout.activity_h5_carrier, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is not attached and its root layout parameters are not
     * resolved against a parent.
     */
    @NonNull
    public static ActivityH5CarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityH5CarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityH5CarrierBinding)ViewDataBinding.<ActivityH5CarrierBinding>inflateInternal(inflater, R.layout.activity_h5_carrier, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_h5_carrier, using the default
     * component.
     */
    @NonNull
    public static ActivityH5CarrierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityH5CarrierBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityH5CarrierBinding)bind(_bindingComponent, view, R.layout.activity_h5_carrier);
    }

}
