/*
 * Declares the typed view handles and the four bindable variables for fragment_card_device. Every
 * inflate and bind overload is routed to the data-binding library with that layout id. The setters
 * are abstract: FragmentCardDeviceBindingImpl stores each value, marks its dirty bit and schedules
 * a rebind, while the getters here only return the stored field. Overloads without a component use
 * DataBindingUtil's default component; the deprecated ones that take a component end in the same
 * library calls.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.ui.customize.CommonTabLayout;
import com.tormenix.health.R;
import com.tormenix.health.ui.home.adapter.CardMultiAdapter;
import com.tormenix.health.ui.home.adapter.ConnectDeviceAdapter;
import com.tormenix.health.ui.home.fragment.CardDeviceFragment;
import com.tormenix.health.ui.home.viewmodel.CardDeviceViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses supply the binding logic; this type only fixes the public surface that fragments code
 * against.
 */
public abstract class FragmentCardDeviceBinding extends ViewDataBinding {
    public final ConstraintLayout constraint;

    public final AppCompatImageView homeAppAddDevice;

    public final AppCompatImageView ivCardManage;

    public final AppCompatImageView ivFragmentAction;

    public final NestedScrollView nsvFragmentCardDevice;

    public final RecyclerView rvFragmentCard;

    public final RecyclerView rvFragmentDevice;

    public final SmartRefreshLayout srlFragmentCardDevice;

    public final CommonTabLayout tabFragmentCard;

    public final AppCompatTextView tvFragmentConnectDevice;

    public final AppCompatTextView tvFragmentConnectDeviceHint;

    public final AppCompatTextView tvFragmentTitle;

    /**
     * The Impl's binding pass reads its refreshState, showGuide and tabList LiveData from here.
     * While it is null, those views are given null values.
     */
    @Bindable
    protected CardDeviceViewModel mState;

    /**
     * Supplies the tab and refresh listeners and the target of the three click actions; while it
     * is null, those clicks do nothing.
     */
    @Bindable
    protected CardDeviceFragment.CardDeviceConfig mConfig;

    /**
     * Handed to rvFragmentCard during the next binding pass after it is set.
     */
    @Bindable
    protected CardMultiAdapter mCadapter;

    /**
     * Handed to rvFragmentDevice during the next binding pass after it is set.
     */
    @Bindable
    protected ConnectDeviceAdapter mDadapter;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3,
     * one for each observed LiveData.
     */
    protected FragmentCardDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraint, AppCompatImageView homeAppAddDevice,
            AppCompatImageView ivCardManage, AppCompatImageView ivFragmentAction,
            NestedScrollView nsvFragmentCardDevice, RecyclerView rvFragmentCard,
            RecyclerView rvFragmentDevice, SmartRefreshLayout srlFragmentCardDevice,
            CommonTabLayout tabFragmentCard, AppCompatTextView tvFragmentConnectDevice,
            AppCompatTextView tvFragmentConnectDeviceHint, AppCompatTextView tvFragmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.homeAppAddDevice = homeAppAddDevice;
        this.ivCardManage = ivCardManage;
        this.ivFragmentAction = ivFragmentAction;
        this.nsvFragmentCardDevice = nsvFragmentCardDevice;
        this.rvFragmentCard = rvFragmentCard;
        this.rvFragmentDevice = rvFragmentDevice;
        this.srlFragmentCardDevice = srlFragmentCardDevice;
        this.tabFragmentCard = tabFragmentCard;
        this.tvFragmentConnectDevice = tvFragmentConnectDevice;
        this.tvFragmentConnectDeviceHint = tvFragmentConnectDeviceHint;
        this.tvFragmentTitle = tvFragmentTitle;
    }

    /**
     * The new value reaches the views only at the next pending binding pass, not during this call.
     */
    public abstract void setState(CardDeviceViewModel state);

    /**
     * Returns whatever the last setter stored, even before any binding pass has run.
     */
    public CardDeviceViewModel getState() {
        return mState;
    }

    public abstract void setConfig(CardDeviceFragment.CardDeviceConfig config);

    public CardDeviceFragment.CardDeviceConfig getConfig() {
        return mConfig;
    }

    public abstract void setCadapter(CardMultiAdapter cadapter);

    public CardMultiAdapter getCadapter() {
        return mCadapter;
    }

    public abstract void setDadapter(ConnectDeviceAdapter dadapter);

    public ConnectDeviceAdapter getDadapter() {
        return mDadapter;
    }

    public static FragmentCardDeviceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardDeviceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_card_device and builds the matching binding; with
        // attachToRoot true, the view is added to root.
        return ViewDataBinding.<FragmentCardDeviceBinding>inflateInternal(inflater, R.layout.fragment_card_device, root, attachToRoot, component);
    }

    public static FragmentCardDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardDeviceBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the returned view is detached and the caller must place
        // it.
        return ViewDataBinding.<FragmentCardDeviceBinding>inflateInternal(inflater, R.layout.fragment_card_device, null, false, component);
    }

    public static FragmentCardDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardDeviceBinding bind(View view, Object component) {
        // The cast succeeds only when view is the root of a fragment_card_device layout.
        return (FragmentCardDeviceBinding)bind(component, view, R.layout.fragment_card_device);
    }
}
