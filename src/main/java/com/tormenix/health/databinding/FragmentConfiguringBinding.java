/*
 * Holds typed references to the views of the configuring layout and offers static factories that
 * inflate the layout or bind a view already inflated from it. It declares no bindable variables,
 * so a caller only reads the view fields of the returned instance. Each factory passes the same
 * layout resource to ViewDataBinding.inflateInternal or bind, and the forms without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.ArcSeekBar;
import com.tormenix.health.R;

public abstract class FragmentConfiguringBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final ImageView ivWifiResult;
    @NonNull
    public final ArcSeekBar pbConfiguring;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvSetWifiState;
    @NonNull
    public final TextView tvWifiExplain;

    /**
     * Arguments follow field order; the subclass passes 0 for _localFieldCount because nothing in
     * this layout is observed.
     */
    protected FragmentConfiguringBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, Guideline guideline2, Guideline guideline3, Guideline guideline8,
        ImageView ivWifiResult, ArcSeekBar pbConfiguring, TextView title, TextView tvComplete,
        TextView tvSetWifiState, TextView tvWifiExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline8 = guideline8;
        this.ivWifiResult = ivWifiResult;
        this.pbConfiguring = pbConfiguring;
        this.title = title;
        this.tvComplete = tvComplete;
        this.tvSetWifiState = tvSetWifiState;
        this.tvWifiExplain = tvWifiExplain;
    }

    @NonNull
    public static FragmentConfiguringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfiguringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfiguringBinding>inflateInternal(inflater, R.layout.fragment_configuring, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConfiguringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfiguringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfiguringBinding>inflateInternal(inflater, R.layout.fragment_configuring, null, false, component);
    }
    @NonNull
    public static FragmentConfiguringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfiguringBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConfiguringBinding)bind(component, view, R.layout.fragment_configuring);
    }
}
