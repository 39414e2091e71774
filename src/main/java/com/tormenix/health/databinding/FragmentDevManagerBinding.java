/*
 * Declares typed handles for the three id'd views of fragment_dev_manager. Every inflate and bind
 * overload is routed to the data-binding library with that layout id. There are no bindable
 * variables, so this binding only exposes views; FragmentDevManagerBindingImpl supplies the
 * status-bar padding step. Overloads without a component use DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;

public abstract class FragmentDevManagerBinding extends ViewDataBinding {
    public final RecyclerView devManagerRv;

    public final AppCompatImageView homeAppAddDevice;

    public final TextView tvFragmentTitle;

    /**
     * The Impl passes 0 for _localFieldCount, as nothing in this layout is observed.
     */
    protected FragmentDevManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView devManagerRv, AppCompatImageView homeAppAddDevice, TextView tvFragmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devManagerRv = devManagerRv;
        this.homeAppAddDevice = homeAppAddDevice;
        this.tvFragmentTitle = tvFragmentTitle;
    }

    public static FragmentDevManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root; the returned binding wraps
        // that view.
        return ViewDataBinding.<FragmentDevManagerBinding>inflateInternal(inflater, R.layout.fragment_dev_manager, root, attachToRoot, component);
    }

    public static FragmentDevManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevManagerBinding inflate(LayoutInflater inflater, Object component) {
        // The result is detached, so the caller must place the view.
        return ViewDataBinding.<FragmentDevManagerBinding>inflateInternal(inflater, R.layout.fragment_dev_manager, null, false, component);
    }

    public static FragmentDevManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevManagerBinding bind(View view, Object component) {
        // Succeeds only when view is the root of a fragment_dev_manager layout.
        return (FragmentDevManagerBinding)bind(component, view, R.layout.fragment_dev_manager);
    }
}
