/*
 * Declares the web view and the title variable of activity_setting_web, along with the static
 * entry points that build a binding for it. Each inflate overload without a component fills in the
 * default component and ends in inflateInternal with the layout id. bind wraps a view already
 * inflated from that layout. setTitle is left to the subclass, which stores the value in mTitle,
 * the field getTitle reads.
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
 * Base binding for activity_setting_web: the settings web page: its web view and the title variable.
 */
public abstract class ActivitySettingWebBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webview;

    @NonNull
    public static ActivitySettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through, so with attachToRoot true the inflated layout is
        // added to root.
        return ViewDataBinding.<ActivitySettingWebBinding>inflateInternal(inflater, R.layout.activity_setting_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the layout's root params are not resolved against any
        // parent.
        return ViewDataBinding.<ActivitySettingWebBinding>inflateInternal(inflater, R.layout.activity_setting_web, null, false, component);
    }
    public static ActivitySettingWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_setting_web.
        return (ActivitySettingWebBinding)bind(component, view, R.layout.activity_setting_web);
    }

    public abstract void setTitle(@Nullable com.tormenix.common.data.entity.TitleEntity Title);
    @Nullable
    public com.tormenix.common.data.entity.TitleEntity getTitle() {
        // Returns null until a title has been stored.
        return mTitle;
    }

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ActivitySettingWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @Bindable
    protected com.tormenix.common.data.entity.TitleEntity mTitle;

}
