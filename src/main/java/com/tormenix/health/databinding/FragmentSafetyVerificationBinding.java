/*
 * Declares the binding for the safety-verification layout: the included
 * PageTitleSecondLevelBinding, @Bindable variables for state, config and adapter, and static
 * inflate and bind factories. Subclasses implement the setters, while each getter returns the
 * protected field filled by its setter. Every factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and those overloads hand
 * R.layout.fragment_safety_verification to ViewDataBinding and cast the result to this type.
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

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.SafetyVerificationPageAdapter;
import com.tormenix.health.ui.fragments.user.SafetyVerificationFragment;
import com.tormenix.health.ui.fragments.user.SafetyVerificationViewModel;

public abstract class FragmentSafetyVerificationBinding extends ViewDataBinding {

    /**
     * Binding object of the included title layout rather than a plain view; the subclass sets its
     * title from the config.
     */
    @NonNull
    public final PageTitleSecondLevelBinding titleFragment;

    @Bindable
    protected SafetyVerificationViewModel mState;

    @Bindable
    protected SafetyVerificationFragment.SafetyVerificationConfig mConfig;

    @Bindable
    protected SafetyVerificationPageAdapter mAdapter;

    /**
     * The include binding arrives already built by the subclass, which also watches it as one of
     * its local fields.
     */
    protected FragmentSafetyVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, PageTitleSecondLevelBinding titleFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleFragment = titleFragment;
    }

    public abstract void setState(@Nullable SafetyVerificationViewModel state);

    public SafetyVerificationViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable SafetyVerificationFragment.SafetyVerificationConfig config);

    public SafetyVerificationFragment.SafetyVerificationConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable SafetyVerificationPageAdapter adapter);

    public SafetyVerificationPageAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both overloads inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentSafetyVerificationBinding>inflateInternal(inflater, R.layout.fragment_safety_verification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<FragmentSafetyVerificationBinding>inflateInternal(inflater, R.layout.fragment_safety_verification, null, false, component);
    }

    public static FragmentSafetyVerificationBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSafetyVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the same layout, since the result is cast to this binding type.
        return (FragmentSafetyVerificationBinding)bind(component, view, R.layout.fragment_safety_verification);
    }
}
