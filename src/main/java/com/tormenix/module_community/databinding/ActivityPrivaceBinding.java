/*
 * Declares the binding for the activity_privace layout: final references to its views, including
 * three switches with image views of matching suffix, plus two bindable variables, a
 * CommunityUserViewModel and a PrivacyActivity.BindConfig. The setters are abstract and left to a
 * concrete subclass, and the getters return the protected fields, which are null until set. The
 * static inflate and bind methods supply the layout resource and fall back to DataBindingUtil's
 * default component.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.R;
import com.tormenix.module_community.activity.PrivacyActivity;
import com.tormenix.module_community.viewmodel.CommunityUserViewModel;

public abstract class ActivityPrivaceBinding extends ViewDataBinding {

    @Bindable
    protected CommunityUserViewModel mModel;

    @Bindable
    protected PrivacyActivity.BindConfig mConfig;

    /**
     * Follower, Following and like are typed only as View, so calling widget-specific methods on
     * them needs a cast.
     */
    public final View Follower;

    public final View Following;

    public final AppCompatImageView back;

    public final AppCompatImageView ivFollower;

    public final AppCompatImageView ivFollowing;

    public final AppCompatImageView ivLike;

    public final View like;

    public final View line1;

    public final View line2;

    public final View line3;

    /**
     * There is one switch each for follower, following and like, matching ivFollower, ivFollowing
     * and ivLike by suffix.
     */
    public final SwitchCompat switchFollower;

    public final SwitchCompat switchFollowing;

    public final SwitchCompat switchLike;

    public final AppCompatTextView textView5;

    /**
     * Stores each view exactly as passed. The base constructor records the binding component, the
     * root and the count of observed sources.
     */
    protected ActivityPrivaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View Follower, View Following, AppCompatImageView back, AppCompatImageView ivFollower,
        AppCompatImageView ivFollowing, AppCompatImageView ivLike, View like, View line1, View line2,
        View line3, SwitchCompat switchFollower, SwitchCompat switchFollowing, SwitchCompat switchLike,
        AppCompatTextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Follower = Follower;
        this.Following = Following;
        this.back = back;
        this.ivFollower = ivFollower;
        this.ivFollowing = ivFollowing;
        this.ivLike = ivLike;
        this.like = like;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.switchFollower = switchFollower;
        this.switchFollowing = switchFollowing;
        this.switchLike = switchLike;
        this.textView5 = textView5;
    }

    public abstract void setModel(@Nullable CommunityUserViewModel model);

    @Nullable
    public CommunityUserViewModel getModel() {
        return mModel;
    }

    public abstract void setConfig(@Nullable PrivacyActivity.BindConfig config);

    @Nullable
    public PrivacyActivity.BindConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static ActivityPrivaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivaceBinding>inflateInternal(inflater, R.layout.activity_privace, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<ActivityPrivaceBinding>inflateInternal(inflater, R.layout.activity_privace, null, false, component);
    }

    public static ActivityPrivaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for the view, and the cast narrows the base type that
        // is returned.
        return (ActivityPrivaceBinding)bind(component, view, R.layout.activity_privace);
    }
}
