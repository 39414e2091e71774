/*
 * Declares the views and the bound state model of the comparison-detail list layout, plus static
 * factories that inflate or bind that layout. Subclasses supply setState. The overloads without a
 * component argument forward to the deprecated ones using DataBindingUtil's default component, and
 * those pass the layout id to ViewDataBinding to build the concrete binding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderScaleDataComparisonDetailListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvValue1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvValue2;
    @NonNull
    public final android.view.View v2;
    /**
     * Model read by the implementation's executeBindings; the shown setState writes it, and
     * getState returns it as last set, possibly null.
     */
    @Bindable
    protected com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel mState;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the view references
     * are stored exactly as passed.
     */
    protected HeaderScaleDataComparisonDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * In the list implementation this stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel State);

    @Nullable
    public com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel getState() {
        return mState;
    }

    @NonNull
    public static HeaderScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null parent with attachToRoot false only supplies layout parameters, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HeaderScaleDataComparisonDetailListBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.header_scale_data_comparison_detail_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderScaleDataComparisonDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HeaderScaleDataComparisonDetailListBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.header_scale_data_comparison_detail_list, null, false, bindingComponent);
    }
    @NonNull
    public static HeaderScaleDataComparisonDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderScaleDataComparisonDetailListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (HeaderScaleDataComparisonDetailListBinding)bind(bindingComponent, view, com.tormenix.bodyscale.R.layout.header_scale_data_comparison_detail_list);
    }
}
