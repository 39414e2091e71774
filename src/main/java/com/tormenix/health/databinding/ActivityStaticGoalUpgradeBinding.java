/*
 * Declares the typed handles of the static goal upgrade screen for its close icon, title text and
 * state button, together with its config and view model variables and the factories that inflate
 * or bind that layout. A subclass supplies the views through the constructor and implements the
 * two setters. The getters return the values last stored, or null before any set. Each inflate and
 * bind overload ends in the data binding library with the same layout resource, using the default
 * component unless the caller passes one.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.health.ui.activitys.StaticGoalUpgradeActivity;
import com.tormenix.health.ui.activitys.StaticGoalUpgradeViewModel;

public abstract class ActivityStaticGoalUpgradeBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView staticGoalUpgradeCloseIv;
    public final AppCompatTextView staticGoalUpgradeTitleTv;
    public final GeneralStateButton staticGoalUpgradeTv;

    // variables
    @Bindable
    protected StaticGoalUpgradeActivity.StaticGoalUpgradeConfig mConfig;
    @Bindable
    protected StaticGoalUpgradeViewModel mState;

    /**
     * Stores the three views in parameter order; _localFieldCount is the number of observable
     * sources the subclass may register.
     */
    protected ActivityStaticGoalUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView staticGoalUpgradeCloseIv
        , androidx.appcompat.widget.AppCompatTextView staticGoalUpgradeTitleTv
        , com.tormenix.common.view.GeneralStateButton staticGoalUpgradeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.staticGoalUpgradeCloseIv = staticGoalUpgradeCloseIv;
        this.staticGoalUpgradeTitleTv = staticGoalUpgradeTitleTv;
        this.staticGoalUpgradeTv = staticGoalUpgradeTv;
    }
    /**
     * Abstract so the concrete binding decides whether storing the value also marks a bit and
     * requests a rebind.
     */
    public abstract void setState(@Nullable StaticGoalUpgradeViewModel State);
    @Nullable
    public StaticGoalUpgradeViewModel getState() {
        // Null until setState has stored a view model.
        return mState;
    }

    public abstract void setConfig(@Nullable StaticGoalUpgradeActivity.StaticGoalUpgradeConfig Config);
    @Nullable
    public StaticGoalUpgradeActivity.StaticGoalUpgradeConfig getConfig() {
        return mConfig;
    }

    /**
     * Takes an explicit binding component; the overloads without one pass the library's default
     * component.
     */
    @Deprecated
    @NonNull
    public static ActivityStaticGoalUpgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStaticGoalUpgradeBinding)ViewDataBinding.inflateInternal(inflater, com.tormenix.health.R.layout.activity_static_goal_upgrade, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityStaticGoalUpgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached hierarchy.
        return (ActivityStaticGoalUpgradeBinding)ViewDataBinding.inflateInternal(inflater, com.tormenix.health.R.layout.activity_static_goal_upgrade, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStaticGoalUpgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaticGoalUpgradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaticGoalUpgradeBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view tree of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticGoalUpgradeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library creates the binding class for that layout.
        return (ActivityStaticGoalUpgradeBinding)bind(bindingComponent, view, com.tormenix.health.R.layout.activity_static_goal_upgrade);
    }
}
