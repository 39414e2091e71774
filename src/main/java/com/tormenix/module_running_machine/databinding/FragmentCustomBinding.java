/*
 * Exposes the four id-bearing views of the fragment_custom layout as public final fields: a text
 * view, two view stubs wrapped in ViewStubProxy objects, and a RecyclerView. Static factories
 * either inflate that layout or bind a view that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_custom, and every bind overload ends
 * in ViewDataBinding.bind with the same id. The concrete FragmentCustomBindingImpl builds the
 * instance and fills these fields.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for fragment_custom (written from the views its users look up).
 */
public abstract class FragmentCustomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView customCreateTv;

    @NonNull
    public final androidx.databinding.ViewStubProxy customNetworkError;

    @NonNull
    public final androidx.databinding.ViewStubProxy customNotData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView customRv;

    /**
     * Only stores the views the subclass has already looked up. The two ViewStubProxy parameters
     * share a type, so swapping customNetworkError and customNotData would still compile but would
     * attach each name to the other stub.
     */
    protected FragmentCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView customCreateTv, androidx.databinding.ViewStubProxy customNetworkError, androidx.databinding.ViewStubProxy customNotData, androidx.recyclerview.widget.RecyclerView customRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customCreateTv = customCreateTv;
        this.customNetworkError = customNetworkError;
        this.customNotData = customNotData;
        this.customRv = customRv;
    }

    /**
     * Passes the library's default binding component. When attachToRoot is false, root only
     * supplies layout params and the inflated view is not added to it.
     */
    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass a component explicitly. The non-deprecated three-argument form
     * calls this with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout params from a
     * container until a caller adds it somewhere.
     */
    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false is the same as the one-argument form, apart from
        // the explicit component.
        return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_custom, because the lookup is keyed on
     * R.layout.fragment_custom.
     */
    public static FragmentCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works because the binding found for this layout id is a FragmentCustomBinding
        // subclass.
        return (FragmentCustomBinding)bind(component, view, R.layout.fragment_custom);
    }
}
