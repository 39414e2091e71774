/*
 * Declares the typed binding for a layout that holds one NonScrollableRecyclerView. Static
 * factories either inflate that layout or attach to a view that already exists. The forms without
 * a component forward to the deprecated forms with DataBindingUtil's default component. Those
 * deprecated forms call into ViewDataBinding with this layout resource, so every inflate path ends
 * in the same library call. Subclasses find the recycler view and pass it to the constructor, and
 * callers then use it directly through the public field.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.NonScrollableRecyclerView;
import com.tormenix.module_eightelectrode.R;

public abstract class LayoutCompositionThirdScaleDataDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final NonScrollableRecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the recycler view
     * arrives already found.
     */
    protected LayoutCompositionThirdScaleDataDetailInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NonScrollableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutCompositionThirdScaleDataDetailInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCompositionThirdScaleDataDetailInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutCompositionThirdScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_composition_third_scale_data_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCompositionThirdScaleDataDetailInfoBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCompositionThirdScaleDataDetailInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutCompositionThirdScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_composition_third_scale_data_detail_info, null, false, component);
    }

    public static LayoutCompositionThirdScaleDataDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompositionThirdScaleDataDetailInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library resolves the binding for this layout id, so the cast holds only when the
        // view was inflated from this layout.
        return (LayoutCompositionThirdScaleDataDetailInfoBinding)bind(component, view, R.layout.layout_composition_third_scale_data_detail_info);
    }
}
