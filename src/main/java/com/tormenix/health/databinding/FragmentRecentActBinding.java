/*
 * Declares the binding for the recent-activity layout: three view fields, three @Bindable
 * variables and static inflate and bind factories. Subclasses supply the setters, and each getter
 * returns the protected field its setter fills. Every factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and those overloads hand
 * R.layout.fragment_recent_act to ViewDataBinding, whose result is cast to this type.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.act.adapters.RecentActAdapter;
import com.tormenix.health.act.fragment.RecentActFragment;
import com.tormenix.health.act.viewmodel.RecentActViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecentActBinding extends ViewDataBinding {

    /**
     * Views taken from the layout; the subclass casts them and hands them to the constructor, and
     * they never change afterwards.
     */
    public final RecyclerView rcyList;

    public final SmartRefreshLayout refresh;

    public final ClassicsHeader refreshHeader;

    /**
     * Null until setState is called; getState returns whatever was last stored.
     */
    @Bindable
    protected RecentActViewModel mState;

    @Bindable
    protected RecentActAdapter mAdapter;

    @Bindable
    protected RecentActFragment.RecentActConfig mConfig;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the three views arrive
     * in the order of this parameter list.
     */
    protected FragmentRecentActBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcyList, SmartRefreshLayout refresh, ClassicsHeader refreshHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcyList = rcyList;
        this.refresh = refresh;
        this.refreshHeader = refreshHeader;
    }

    public abstract void setState(@Nullable RecentActViewModel state);

    public RecentActViewModel getState() {
        return mState;
    }

    public abstract void setAdapter(@Nullable RecentActAdapter adapter);

    public RecentActAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setConfig(@Nullable RecentActFragment.RecentActConfig config);

    public RecentActFragment.RecentActConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentRecentActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both overloads inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentRecentActBinding>inflateInternal(inflater, R.layout.fragment_recent_act, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecentActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentRecentActBinding>inflateInternal(inflater, R.layout.fragment_recent_act, null, false, component);
    }

    public static FragmentRecentActBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecentActBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the same layout, since the result is cast to this binding type.
        return (FragmentRecentActBinding)bind(component, view, R.layout.fragment_recent_act);
    }
}
