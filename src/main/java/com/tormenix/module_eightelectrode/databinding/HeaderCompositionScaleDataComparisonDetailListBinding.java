/*
 * Declares typed access to the header_composition_scale_data_comparison_detail_list layout: three
 * text views, one plain view and a bindable state view model. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The object returned is the
 * binding class the data-binding mapper registers for the layout, and the subclass supplies
 * setState, dirty tracking and the writes to the views.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * setState is abstract, so only a concrete subclass can be built; the view fields below are final
 * and set once, in the constructor.
 */
public abstract class HeaderCompositionScaleDataComparisonDetailListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvValue1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvValue2;
    @NonNull
    public final android.view.View v2;
    /**
     * Written only through setState; getState returns it unchanged, so it is null until a model
     * has been set.
     */
    @Bindable
    protected com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel mState;

    /**
     * The views arrive already located by the subclass from its mapped bindings array;
     * _localFieldCount sizes the table of observed fields, and the subclass passes 2.
     */
    protected HeaderCompositionScaleDataComparisonDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvValue1
        , androidx.appcompat.widget.AppCompatTextView tvValue2
        , android.view.View v2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.v2 = v2;
    }

    /**
     * The implementation stores the model in mState and schedules a rebind; passing null makes the
     * next rebind write null text to both value views.
     */
    public abstract void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel State);

    @Nullable
    public com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel getState() {
        return mState;
    }

    @NonNull
    public static HeaderCompositionScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderCompositionScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HeaderCompositionScaleDataComparisonDetailListBinding>inflateInternal(inflater, com.tormenix.module_eightelectrode.R.layout.header_composition_scale_data_comparison_detail_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderCompositionScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderCompositionScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<HeaderCompositionScaleDataComparisonDetailListBinding>inflateInternal(inflater, com.tormenix.module_eightelectrode.R.layout.header_composition_scale_data_comparison_detail_list, null, false, bindingComponent);
    }
    @NonNull
    public static HeaderCompositionScaleDataComparisonDetailListBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one; the view must have been
        // inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderCompositionScaleDataComparisonDetailListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from header_composition_scale_data_comparison_detail_list.
        return (HeaderCompositionScaleDataComparisonDetailListBinding)bind(bindingComponent, view, com.tormenix.module_eightelectrode.R.layout.header_composition_scale_data_comparison_detail_list);
    }
}
