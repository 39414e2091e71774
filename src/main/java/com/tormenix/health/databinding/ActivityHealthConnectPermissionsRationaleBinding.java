/*
 * Declares the typed view handles and the bindable config for the health connect permissions
 * rationale layout, along with static factories that inflate or bind that layout. The constructor
 * receives views that a subclass has already mapped. setConfig is left abstract so the subclass
 * can mark the config dirty and request a rebind.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tormenix.health.R;

public abstract class ActivityHealthConnectPermissionsRationaleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final com.tormenix.common.view.RhWebView webview;

    /**
     * Read through getConfig and written by the subclass's setConfig.
     */
    @Bindable
    protected com.tormenix.health.ui.connect_health.PermissionsRationaleActivity.PermissionsRationaleConfig mConfig;

    /**
     * The parameters must come in this order. The subclass casts its mapped slots to match,
     * putting the title include first and the web view second.
     */
    protected ActivityHealthConnectPermissionsRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment
        , com.tormenix.common.view.RhWebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleFragment = titleFragment;
        this.webview = webview;
    }

    @Nullable
    public com.tormenix.health.ui.connect_health.PermissionsRationaleActivity.PermissionsRationaleConfig getConfig() {
        return mConfig;
    }

    public abstract void setConfig(@Nullable com.tormenix.health.ui.connect_health.PermissionsRationaleActivity.PermissionsRationaleConfig Config);

    /**
     * Uses the default component. When attachToRoot is false, the caller must add the inflated
     * view to root itself.
     */
    @NonNull
    public static ActivityHealthConnectPermissionsRationaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHealthConnectPermissionsRationaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityHealthConnectPermissionsRationaleBinding>inflateInternal(inflater, R.layout.activity_health_connect_permissions_rationale, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller is responsible for placing the
     * view.
     */
    @NonNull
    public static ActivityHealthConnectPermissionsRationaleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHealthConnectPermissionsRationaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityHealthConnectPermissionsRationaleBinding>inflateInternal(inflater, R.layout.activity_health_connect_permissions_rationale, null, false, component);
    }
    /**
     * The view must be the root of activity_health_connect_permissions_rationale. The result is
     * cast to this type.
     */
    public static ActivityHealthConnectPermissionsRationaleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHealthConnectPermissionsRationaleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityHealthConnectPermissionsRationaleBinding)bind(component, view, R.layout.activity_health_connect_permissions_rationale);
    }
}
