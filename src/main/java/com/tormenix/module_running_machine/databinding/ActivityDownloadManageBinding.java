/*
 * Declares typed handles to the views of the download-management screen, along with the factories
 * that create them. The protected constructor assigns each public final field exactly once, from
 * arguments a subclass supplies after mapping the layout. The inflate overloads build a new tree
 * from R.layout.activity_download_manage, and the bind overloads attach to a tree that already
 * exists. Each variant without a component looks up DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ActivityDownloadManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView downloadManageClearTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout downloadManageOtherCl1;
    @NonNull
    public final android.widget.TextView downloadManageOtherTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout downloadManageVideoCacheCl;
    @NonNull
    public final android.widget.ImageView downloadManageVideoCacheNext;
    @NonNull
    public final android.widget.TextView downloadManageVideoCacheTv;
    @NonNull
    public final android.widget.TextView downloadManagerLeftTitle;
    /**
     * The divider is held as an IncludeLineZero5dpBinding, so its inner views are reached through
     * that binding.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding downloadManagerLine;
    /**
     * This is the included title layout's binding; a subclass is expected to register it so that
     * rebinds reach it.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding downloadManagerTitleBar;
    /**
     * _localFieldCount sizes the base class's table of observed fields. The view arguments follow
     * the same order as the fields.
     */
    protected ActivityDownloadManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView downloadManageClearTv
        , androidx.constraintlayout.widget.ConstraintLayout downloadManageOtherCl1
        , android.widget.TextView downloadManageOtherTv
        , androidx.constraintlayout.widget.ConstraintLayout downloadManageVideoCacheCl
        , android.widget.ImageView downloadManageVideoCacheNext
        , android.widget.TextView downloadManageVideoCacheTv
        , android.widget.TextView downloadManagerLeftTitle
        , com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding downloadManagerLine
        , com.tormenix.module_running_machine.databinding.IncludeTitleBinding downloadManagerTitleBar
    ) {
        // The base class is initialized first, and only then are the view handles stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadManageClearTv = downloadManageClearTv;
        this.downloadManageOtherCl1 = downloadManageOtherCl1;
        this.downloadManageOtherTv = downloadManageOtherTv;
        this.downloadManageVideoCacheCl = downloadManageVideoCacheCl;
        this.downloadManageVideoCacheNext = downloadManageVideoCacheNext;
        this.downloadManageVideoCacheTv = downloadManageVideoCacheTv;
        this.downloadManagerLeftTitle = downloadManagerLeftTitle;
        this.downloadManagerLine = downloadManagerLine;
        this.downloadManagerTitleBar = downloadManagerTitleBar;
    }
    @NonNull
    public static ActivityDownloadManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the app never set one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownloadManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding created for the new tree.
        return (ActivityDownloadManageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDownloadManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This builds a tree with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownloadManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The caller is responsible for adding the returned root to a parent or setting it as
        // content.
        return (ActivityDownloadManageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_manage, null, false, component);
    }
    /**
     * This is for a view tree that already exists and was inflated from this layout.
     */
    public static ActivityDownloadManageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDownloadManageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout ID selects which binding is built over the view, so passing the root of any
        // other layout will not produce this binding.
        return (ActivityDownloadManageBinding)bind(component, view, R.layout.activity_download_manage);
    }
}
