/*
 * Declares the typed view fields for the export-data layout and the static ways to obtain a
 * binding for it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that names
 * R.layout.activity_export_data. That overload then casts whatever binding the library returns to
 * this type. The thirteen view fields are final and are set once, by the protected constructor
 * that a concrete subclass calls.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ActivityExportDataBinding extends androidx.databinding.ViewDataBinding {

    @NonNull public final android.widget.ImageView back;
    @NonNull public final android.widget.Button btnConfirm;
    @NonNull public final android.view.View divider74;
    @NonNull public final android.view.View divider75;
    @NonNull public final android.view.View divider76;
    @NonNull public final android.widget.ImageView imageView71;
    @NonNull public final android.widget.ImageView imgExportBg;
    @NonNull public final android.widget.TextView textView85;
    @NonNull public final android.widget.TextView textView89;
    @NonNull public final android.widget.TextView textView90;
    @NonNull public final android.widget.TextView tvEndTime;
    @NonNull public final android.widget.TextView tvStartTime;
    @NonNull public final android.widget.TextView tvTitle;
    protected ActivityExportDataBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView back
        , android.widget.Button btnConfirm
        , android.view.View divider74
        , android.view.View divider75
        , android.view.View divider76
        , android.widget.ImageView imageView71
        , android.widget.ImageView imgExportBg
        , android.widget.TextView textView85
        , android.widget.TextView textView89
        , android.widget.TextView textView90
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.btnConfirm = btnConfirm;
        this.divider74 = divider74;
        this.divider75 = divider75;
        this.divider76 = divider76;
        this.imageView71 = imageView71;
        this.imgExportBg = imgExportBg;
        this.textView85 = textView85;
        this.textView89 = textView89;
        this.textView90 = textView90;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExportDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_export_data, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return (ActivityExportDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_export_data, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view is expected
     * to be the root of R.layout.activity_export_data.
     */
    public static ActivityExportDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExportDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with the component first, then casts the
        // result like the inflate paths do.
        return (ActivityExportDataBinding)bind(component, view, R.layout.activity_export_data);
    }
}
