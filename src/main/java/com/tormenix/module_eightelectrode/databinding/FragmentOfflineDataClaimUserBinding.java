/*
 * Declares the binding type for the offline-data claim user layout. It holds the three views it
 * exposes and keeps the bindable model, adapter and config fields, which a concrete subclass fills
 * through the abstract setters. Its static factories either inflate the layout or bind an existing
 * view, and every factory without a component argument delegates to one that takes it, passing
 * DataBindingUtil's default component.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class FragmentOfflineDataClaimUserBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clsConfirmClaim;
    /**
     * This is the binding of an included title layout, not a plain view, so its own setters, such
     * as setTitle, can be reached through it.
     */
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userManagerAddMemberBtn;
    @Bindable
    protected com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserViewModel mModel;
    @Bindable
    protected com.tormenix.common.adapter.CommonUserManagerAdapter mAdapter;
    @Bindable
    protected com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimUserFragment.ClickConfig mConfig;

    /**
     * Receives views the subclass has already located, plus the count of observable local fields
     * the base class must track.
     */
    protected FragmentOfflineDataClaimUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clsConfirmClaim
        , com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment
        , androidx.appcompat.widget.AppCompatTextView userManagerAddMemberBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clsConfirmClaim = clsConfirmClaim;
        this.titleFragment = titleFragment;
        this.userManagerAddMemberBtn = userManagerAddMemberBtn;
    }

    //getters for data
    public com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserViewModel getModel() { return mModel; }
    public com.tormenix.common.adapter.CommonUserManagerAdapter getAdapter() { return mAdapter; }
    public com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimUserFragment.ClickConfig getConfig() { return mConfig; }

    //setters for data
    public abstract void setModel(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserViewModel Model);
    public abstract void setAdapter(@Nullable com.tormenix.common.adapter.CommonUserManagerAdapter Adapter);
    public abstract void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimUserFragment.ClickConfig Config);
    /**
     * Inflates under parent and attaches only when attachToParent is true; parent still supplies
     * layout params when not attached. The default binding component is used.
     */
    @NonNull
    public static FragmentOfflineDataClaimUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineDataClaimUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding created for its root,
        // typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentOfflineDataClaimUserBinding>inflateInternal(inflater, R.layout.fragment_offline_data_claim_user, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentOfflineDataClaimUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineDataClaimUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the returned root gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<FragmentOfflineDataClaimUserBinding>inflateInternal(inflater, R.layout.fragment_offline_data_claim_user, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOfflineDataClaimUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineDataClaimUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of fragment_offline_data_claim_user.
        return (FragmentOfflineDataClaimUserBinding)bind(bindingComponent, view, R.layout.fragment_offline_data_claim_user);
    }
}
