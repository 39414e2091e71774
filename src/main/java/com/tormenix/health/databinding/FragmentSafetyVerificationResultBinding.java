/*
 * Declares the binding for the safety-verification result layout: the included
 * PageTitleSecondLevelBinding, @Bindable variables for state, config and adapter, and static
 * inflate and bind factories. Subclasses implement the three setters, while each getter returns
 * the protected field its setter fills. Every factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and those overloads hand
 * R.layout.fragment_safety_verification_result to ViewDataBinding and cast the result to this
 * type.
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
import com.tormenix.health.ui.adapters.SafetyVerificationResultAdapter;
import com.tormenix.health.ui.fragments.user.SafetyVerificationResultFragment;
import com.tormenix.health.ui.fragments.user.SafetyVerificationResultViewModel;

public abstract class FragmentSafetyVerificationResultBinding extends ViewDataBinding {

    /**
     * Binding object of the included title layout rather than a plain view; it is final and set
     * once in the constructor.
     */
    @NonNull
    public final PageTitleSecondLevelBinding titleFragment;

    @Bindable
    protected SafetyVerificationResultViewModel mState;

    @Bindable
    protected SafetyVerificationResultFragment.SafetyVerificationResultConfig mConfig;

    @Bindable
    protected SafetyVerificationResultAdapter mAdapter;

    /**
     * The include binding is built by the subclass and passed in; _localFieldCount is how many
     * observable fields that subclass watches.
     */
    protected FragmentSafetyVerificationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, PageTitleSecondLevelBinding titleFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleFragment = titleFragment;
    }

    public abstract void setState(@Nullable SafetyVerificationResultViewModel state);

    public SafetyVerificationResultViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable SafetyVerificationResultFragment.SafetyVerificationResultConfig config);

    public SafetyVerificationResultFragment.SafetyVerificationResultConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable SafetyVerificationResultAdapter adapter);

    public SafetyVerificationResultAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentSafetyVerificationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both overloads inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSafetyVerificationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentSafetyVerificationResultBinding>inflateInternal(inflater, R.layout.fragment_safety_verification_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSafetyVerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSafetyVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentSafetyVerificationResultBinding>inflateInternal(inflater, R.layout.fragment_safety_verification_result, null, false, component);
    }

    public static FragmentSafetyVerificationResultBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSafetyVerificationResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the same layout, since the result is cast to this binding type.
        return (FragmentSafetyVerificationResultBinding)bind(component, view, R.layout.fragment_safety_verification_result);
    }
}
