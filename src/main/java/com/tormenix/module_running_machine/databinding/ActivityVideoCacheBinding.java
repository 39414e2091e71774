/*
 * Wraps a view tree inflated from R.layout.activity_video_cache and exposes three parts of it as
 * final fields: a TextView, a RecyclerView and a nested binding for an included title layout. An
 * instance comes either from one of the inflate overloads, which create the views, or from bind,
 * which attaches to views that already exist. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for activity_video_cache (written from the views its users look up).
 */
public abstract class ActivityVideoCacheBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView videoCacheClearTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoCacheRv;

    /**
     * This is a nested binding for an included layout, not a plain view, so the title's own views
     * are reached through this object.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding videoCacheTitleBar;

    /**
     * The concrete subclass calls this after locating each view, and every field is assigned
     * exactly once here.
     */
    protected ActivityVideoCacheBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView videoCacheClearTv, androidx.recyclerview.widget.RecyclerView videoCacheRv, com.tormenix.module_running_machine.databinding.IncludeTitleBinding videoCacheTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoCacheClearTv = videoCacheClearTv;
        this.videoCacheRv = videoCacheRv;
        this.videoCacheTitleBar = videoCacheTitleBar;
    }

    @NonNull
    public static ActivityVideoCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which keeps call sites
        // free of component plumbing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for the new views.
        return ViewDataBinding.<ActivityVideoCacheBinding>inflateInternal(inflater, R.layout.activity_video_cache, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoCacheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false, so the
        // returned root is not added to any parent.
        return ViewDataBinding.<ActivityVideoCacheBinding>inflateInternal(inflater, R.layout.activity_video_cache, null, false, component);
    }

    public static ActivityVideoCacheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCacheBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from activity_video_cache, and
        // the cast assumes the view came from that layout.
        return (ActivityVideoCacheBinding)bind(component, view, R.layout.activity_video_cache);
    }
}
