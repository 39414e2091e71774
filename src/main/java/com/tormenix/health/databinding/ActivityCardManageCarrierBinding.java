/*
 * Declares the data-binding type for the card manage carrier layout. The static inflate and bind
 * overloads create or attach an instance through ViewDataBinding, and a concrete subclass
 * implements setState. The state is a CardManageCarrierViewModel kept in the bindable mState
 * field, which getState returns as is; it is null until set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * Base binding for activity_card_manage_carrier: the card manager's carrier screen, holding the state variable for CardManageCarrierViewModel.
 */
public abstract class ActivityCardManageCarrierBinding extends ViewDataBinding {
    @NonNull
    public static ActivityCardManageCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component, so callers need
        // not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardManageCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardManageCarrierBinding>inflateInternal(inflater, R.layout.activity_card_manage_carrier, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCardManageCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardManageCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached.
        return ViewDataBinding.<ActivityCardManageCarrierBinding>inflateInternal(inflater, R.layout.activity_card_manage_carrier, null, false, component);
    }
    public static ActivityCardManageCarrierBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardManageCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should come from this layout.
        return (ActivityCardManageCarrierBinding)bind(component, view, R.layout.activity_card_manage_carrier);
    }

    public abstract void setState(@Nullable com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel State);
    @Nullable
    public com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel getState() {
        return mState;
    }

    /**
     * _localFieldCount is passed on to ViewDataBinding for the observable fields the subclass
     * tracks.
     */
    protected ActivityCardManageCarrierBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Protected so the subclass's setState can store the new state here.
     */
    @Bindable
    protected com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel mState;

}
