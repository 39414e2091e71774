/*
 * Holds the seven views of the ring_health_index_header layout as final fields, and offers static
 * factories that either inflate that layout or bind an existing view of it. The class declares no
 * bindable variables and no setters, so callers reach the views through these fields. The subclass
 * constructor fills them once from the mapped view tree.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.ui.customize.SingleTargetProgressView;
import com.tormenix.module_ring.R;

public abstract class RingHealthIndexHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout heardShow;
    @NonNull
    public final ImageView ivTargetIcon;
    @NonNull
    public final SingleTargetProgressView targetProgress;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUnit;

    protected RingHealthIndexHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout heardShow, ImageView ivTargetIcon, SingleTargetProgressView targetProgress,
        TextView tvLevel, TextView tvProgress, TextView tvTip, TextView tvUnit) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.heardShow = heardShow;
        this.ivTargetIcon = ivTargetIcon;
        this.targetProgress = targetProgress;
        this.tvLevel = tvLevel;
        this.tvProgress = tvProgress;
        this.tvTip = tvTip;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static RingHealthIndexHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. When attachToRoot is false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RingHealthIndexHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RingHealthIndexHeaderBinding)ViewDataBinding.<RingHealthIndexHeaderBinding>inflateInternal(inflater, R.layout.ring_health_index_header, root, attachToRoot, component);
    }

    @NonNull
    public static RingHealthIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view is unattached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RingHealthIndexHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RingHealthIndexHeaderBinding)ViewDataBinding.<RingHealthIndexHeaderBinding>inflateInternal(inflater, R.layout.ring_health_index_header, null, false, component);
    }

    @NonNull
    public static RingHealthIndexHeaderBinding bind(@NonNull View view) {
        // Binds the root view of an already inflated copy of this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static RingHealthIndexHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build, and the cast
        // assumes it is this one.
        return (RingHealthIndexHeaderBinding)bind(component, view, R.layout.ring_health_index_header);
    }
}
