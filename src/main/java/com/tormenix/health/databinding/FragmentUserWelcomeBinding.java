/*
 * Declares the view fields and the two bindable variables for the welcome screen layout, and
 * leaves the setters to a subclass that fills the views from them. Static inflate and bind helpers
 * tie instances to the fragment_user_welcome layout, using the default data binding component when
 * none is given.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply setState and setConfig and need to store into mState and mConfig, because the
 * getters return those fields.
 */
public abstract class FragmentUserWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslUserWelcome;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPersonalize;
    @NonNull
    public final android.widget.TextView tvQuestions;
    @Bindable
    protected com.tormenix.health.view_model.login.UserWelcomeViewModel mState;
    @Bindable
    protected com.tormenix.health.ui.fragments.login.UserWelcomeFragment.UserWelcomeConfig mConfig;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the views arrive
     * already located and cast by the subclass constructor.
     */
    protected FragmentUserWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cslUserWelcome
        , androidx.constraintlayout.widget.Guideline guideLine
        , com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment
        , android.widget.TextView tvNickname
        , android.widget.TextView tvPersonalize
        , android.widget.TextView tvQuestions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslUserWelcome = cslUserWelcome;
        this.guideLine = guideLine;
        this.titleFragment = titleFragment;
        this.tvNickname = tvNickname;
        this.tvPersonalize = tvPersonalize;
        this.tvQuestions = tvQuestions;
    }
    public abstract void setState(@Nullable com.tormenix.health.view_model.login.UserWelcomeViewModel State);
    @Nullable
    public com.tormenix.health.view_model.login.UserWelcomeViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable com.tormenix.health.ui.fragments.login.UserWelcomeFragment.UserWelcomeConfig Config);
    @Nullable
    public com.tormenix.health.ui.fragments.login.UserWelcomeFragment.UserWelcomeConfig getConfig() {
        return mConfig;
    }
    @NonNull
    public static FragmentUserWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The shorter overloads delegate to the component-taking ones, passing the default
        // component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_user_welcome against root, attaches only when
        // attachToRoot is true, and returns the binding for the inflated views.
        return androidx.databinding.ViewDataBinding.<FragmentUserWelcomeBinding>inflateInternal(inflater, com.tormenix.health.R.layout.fragment_user_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentUserWelcomeBinding>inflateInternal(inflater, com.tormenix.health.R.layout.fragment_user_welcome, null, false, component);
    }
    @NonNull
    public static FragmentUserWelcomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserWelcomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_user_welcome; the cast expects the binding
        // made for that layout to be this type.
        return (FragmentUserWelcomeBinding)bind(component, view, com.tormenix.health.R.layout.fragment_user_welcome);
    }
}
