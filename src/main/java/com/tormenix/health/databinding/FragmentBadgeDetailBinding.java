/*
 * Declares the view references and the two bindable variables for the badge detail layout, plus
 * static methods that inflate it or bind a view already inflated from it. The views are an image,
 * a Lottie animation view, an included second-level title binding and two text views, and the
 * constructor only stores them. setState and setConfig are left to a concrete subclass; the
 * getters return whatever was last stored, null before then. Overloads without a component
 * argument forward DataBindingUtil's default component to the overload that names
 * R.layout.fragment_badge_detail.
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

import com.tormenix.health.R;

public abstract class FragmentBadgeDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFragmentBadge;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvFragmentFlower;

    /**
     * The title area is an included layout, so it is exposed as its own binding rather than as a
     * view.
     */
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentBadgeMsg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentBadgeTitle;

    /**
     * Holds the view model last passed to setState; null until one is set.
     */
    @Bindable
    protected com.tormenix.health.ui.fragments.badge.BadgeDetailViewModel mState;

    /**
     * Holds the config last passed to setConfig; null until one is set.
     */
    @Bindable
    protected com.tormenix.health.ui.fragments.badge.BadgeDetailFragment.BadgeDetailConfig mConfig;

    protected FragmentBadgeDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivFragmentBadge,
        com.airbnb.lottie.LottieAnimationView lvFragmentFlower,
        com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment,
        androidx.appcompat.widget.AppCompatTextView tvFragmentBadgeMsg,
        androidx.appcompat.widget.AppCompatTextView tvFragmentBadgeTitle) {
        // The local field count tells the base class how many observable slots to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFragmentBadge = ivFragmentBadge;
        this.lvFragmentFlower = lvFragmentFlower;
        this.titleFragment = titleFragment;
        this.tvFragmentBadgeMsg = tvFragmentBadgeMsg;
        this.tvFragmentBadgeTitle = tvFragmentBadgeTitle;
    }

    public abstract void setState(@Nullable com.tormenix.health.ui.fragments.badge.BadgeDetailViewModel State);

    @Nullable
    public com.tormenix.health.ui.fragments.badge.BadgeDetailViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable com.tormenix.health.ui.fragments.badge.BadgeDetailFragment.BadgeDetailConfig Config);

    @Nullable
    public com.tormenix.health.ui.fragments.badge.BadgeDetailFragment.BadgeDetailConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<FragmentBadgeDetailBinding>inflateInternal(inflater, R.layout.fragment_badge_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the layout is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<FragmentBadgeDetailBinding>inflateInternal(inflater, R.layout.fragment_badge_detail, null, false, component);
    }

    @NonNull
    public static FragmentBadgeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgeDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view comes from fragment_badge_detail, since the lookup is made
        // by that layout id.
        return (FragmentBadgeDetailBinding)bind(component, view, R.layout.fragment_badge_detail);
    }
}
