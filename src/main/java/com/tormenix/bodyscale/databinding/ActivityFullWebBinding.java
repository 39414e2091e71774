/*
 * Declares the two typed view fields of the full-web layout, ivBack and webview, plus the static
 * inflate and bind entry points for R.layout.activity_full_web. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes one.
 * The library's result is then cast to this type.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ActivityFullWebBinding extends androidx.databinding.ViewDataBinding {

    @NonNull public final android.widget.ImageView ivBack;
    @NonNull public final com.tormenix.common.view.LanguagesWebView webview;
    protected ActivityFullWebBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivBack
        , com.tormenix.common.view.LanguagesWebView webview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.webview = webview;
    }
    @NonNull
    public static ActivityFullWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFullWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException unless R.layout.activity_full_web maps to a subclass
        // of this type.
        return (ActivityFullWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFullWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFullWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFullWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_web, null, false, component);
    }
    /**
     * Binds a view that is already inflated, which is expected to be the root of
     * R.layout.activity_full_web.
     */
    public static ActivityFullWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFullWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFullWebBinding)bind(component, view, R.layout.activity_full_web);
    }
}
