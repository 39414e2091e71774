/*
 * Declares the typed views and two variables of activity_splash, along with the static ways to
 * build a binding for it. The inflate and bind overloads without a component pass the default
 * component and resolve to inflateInternal or bind with R.layout.activity_splash. The protected
 * constructor takes the views in a fixed order and stores them in final fields. setConfig and
 * setState are left to a subclass, while getConfig and getState read the protected fields it
 * writes.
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
 * Base binding for activity_splash. It exposes the config and state variables and the 5 views
 * with ids.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no parent and attachToRoot false.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_splash.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }

    public abstract void setConfig(@Nullable com.tormenix.health.SplashActivity.SplashConfig Config);
    @Nullable
    public com.tormenix.health.SplashActivity.SplashConfig getConfig() {
        // Returns mConfig as last written, which is null before any write.
        return mConfig;
    }

    public abstract void setState(@Nullable com.tormenix.health.view_model.SplashViewModel State);
    @Nullable
    public com.tormenix.health.view_model.SplashViewModel getState() {
        // Returns mState as last written, which is null before any write.
        return mState;
    }

    /**
     * The view arguments are positional, so callers must keep the declared order; each one is
     * stored in the field of the same name.
     */
    protected ActivitySplashBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clRoot
        , @NonNull android.widget.FrameLayout flSkip
        , @NonNull androidx.appcompat.widget.AppCompatImageView imageView
        , @NonNull com.tormenix.health.ui.views.RHScalableVideoView scalableVideoView
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvSkip
    ) {
        // super must run first; _localFieldCount sizes the base class's tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flSkip = flSkip;
        this.imageView = imageView;
        this.scalableVideoView = scalableVideoView;
        this.tvSkip = tvSkip;
    }

    @Bindable
    protected com.tormenix.health.SplashActivity.SplashConfig mConfig;
    @Bindable
    protected com.tormenix.health.view_model.SplashViewModel mState;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.FrameLayout flSkip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.tormenix.health.ui.views.RHScalableVideoView scalableVideoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSkip;
}
