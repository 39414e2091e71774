/*
 * Holds typed references to the RecyclerView and the included title-bar binding of the
 * fragment_select_data_compared layout, together with its config and adapter variables. The
 * setters are abstract and the getters only return the stored fields. The static inflate and bind
 * methods create or attach a binding for that layout, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectDataComparedBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView measureUserHistoryDataRv;
    // bindings
    @Nullable
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding selectDataComparedTitleBar;
    // variables
    @Bindable
    protected com.tormenix.bodyscale.refactor.ui.fragment.SelectDataComparedFragment.SelectDataComparedConfig mConfig;
    /**
     * Both variables are null until assigned, and the getters below return exactly what is stored.
     */
    @Bindable
    protected com.tormenix.bodyscale.refactor.ui.adapter.SelectDataComparedAdapter mAdapter;

    /**
     * Receives the observable field count and the resolved views; the view fields are final, so
     * they stay fixed for the life of the binding.
     */
    protected FragmentSelectDataComparedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView measureUserHistoryDataRv
        , com.tormenix.common.databinding.PageTitleSecondLevelBinding selectDataComparedTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.measureUserHistoryDataRv = measureUserHistoryDataRv;
        this.selectDataComparedTitleBar = selectDataComparedTitleBar;
    }
    public abstract void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.SelectDataComparedFragment.SelectDataComparedConfig Config);
    @Nullable
    public com.tormenix.bodyscale.refactor.ui.fragment.SelectDataComparedFragment.SelectDataComparedConfig getConfig() {
        return mConfig;
    }
    public abstract void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.SelectDataComparedAdapter Adapter);
    @Nullable
    public com.tormenix.bodyscale.refactor.ui.adapter.SelectDataComparedAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not yet added to it.
     */
    @NonNull
    public static FragmentSelectDataComparedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDataComparedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectDataComparedBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.fragment_select_data_compared, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root view is returned on its own.
     */
    @NonNull
    public static FragmentSelectDataComparedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDataComparedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectDataComparedBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.fragment_select_data_compared, null, false, component);
    }
    /**
     * Attaches to a view already inflated from fragment_select_data_compared, using the default
     * component.
     */
    public static FragmentSelectDataComparedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectDataComparedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectDataComparedBinding)bind(component, view, com.tormenix.bodyscale.R.layout.fragment_select_data_compared);
    }
}
