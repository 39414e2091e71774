/*
 * Declares the views and bindable variables of the fragment_ring_hrv_history layout: an HRV
 * history state, a RingHrvHistoryAdapter and a RingHrvHistoryConfig. Subclasses implement the
 * setters that record changes and update the views; the getters here only return the stored
 * fields. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete binding, and cast the result to this type.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.RingHrvHistoryAdapter;
import com.tormenix.module_ring.fragment.RingDataHrvHistoryFragment;
import com.tormenix.module_ring.viewmodel.RingDataHrvHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRingHrvHistoryBinding extends ViewDataBinding {
    @NonNull
    public final View emptyNoDataLayout;
    @NonNull
    public final ConstraintLayout homeNavBar;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView rcyContent;
    @NonNull
    public final AppCompatTextView scaleHomeNicknameTv;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @Bindable
    protected RingDataHrvHistoryViewModel mState;
    @Bindable
    protected RingHrvHistoryAdapter mAdapter;
    @Bindable
    protected RingDataHrvHistoryFragment.RingHrvHistoryConfig mConfig;

    /**
     * _localFieldCount is the number of observed fields the subclass watches. The view arguments
     * come from its array of mapped views.
     */
    protected FragmentRingHrvHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyNoDataLayout, ConstraintLayout homeNavBar, AppCompatImageView ivBack,
        RecyclerView rcyContent, AppCompatTextView scaleHomeNicknameTv,
        SmartRefreshLayout smartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyNoDataLayout = emptyNoDataLayout;
        this.homeNavBar = homeNavBar;
        this.ivBack = ivBack;
        this.rcyContent = rcyContent;
        this.scaleHomeNicknameTv = scaleHomeNicknameTv;
        this.smartRefresh = smartRefresh;
    }

    public abstract void setState(@Nullable RingDataHrvHistoryViewModel State);

    @Nullable
    public RingDataHrvHistoryViewModel getState() {
        return mState;
    }

    public abstract void setAdapter(@Nullable RingHrvHistoryAdapter Adapter);

    @Nullable
    public RingHrvHistoryAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setConfig(@Nullable RingDataHrvHistoryFragment.RingHrvHistoryConfig Config);

    @Nullable
    public RingDataHrvHistoryFragment.RingHrvHistoryConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentRingHrvHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRingHrvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and no container layout params
        // are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRingHrvHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates the layout and returns the
        // binding created for it.
        return ViewDataBinding.<FragmentRingHrvHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_hrv_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRingHrvHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRingHrvHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_hrv_history, null, false, component);
    }

    public static FragmentRingHrvHistoryBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRingHrvHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_ring_hrv_history.
        return (FragmentRingHrvHistoryBinding)bind(component, view, R.layout.fragment_ring_hrv_history);
    }
}
