/*
 * Declares the views and three bindable variables of the composition scale measurement detail
 * layout, plus the static factories that inflate or bind it. A concrete subclass passes the views
 * to the constructor, which stores each one once. That subclass also implements the setters for
 * the view model, adapter and config. The getters return whatever the protected fields currently
 * hold. inflate builds the view tree from R.layout.fragment_composition_scale_measurement_detail
 * and bind attaches to an already inflated view, both through a data binding component that
 * defaults to DataBindingUtil's.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeReportMultipleTitleBinding;
import com.tormenix.common.view.NonScrollableRecyclerView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter;
import com.tormenix.module_eightelectrode.ui.fragment.MeasurementDetailFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel;

public abstract class FragmentCompositionScaleMeasurementDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final NonScrollableRecyclerView container;
    @NonNull
    public final View fakeTop;
    @NonNull
    public final NestedScrollView layoutRoot;
    @NonNull
    public final View measurementReportAlphaView;
    @NonNull
    public final View measurementReportInfoDividingLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView measurementReportInfoHeadIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView measurementReportInfoNickNameTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView measurementReportInfoSourceTv;
    /**
     * An included layout, held as its own binding rather than as a view.
     */
    @NonNull
    public final IncludeReportMultipleTitleBinding measurementReportTitleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimeInfo;
    /**
     * Also an included layout's binding. It is declared after tvTimeInfo but comes before it in
     * the constructor's parameter list.
     */
    @NonNull
    public final LayoutShareCompositionScaleDataDetailInfoBinding sharedView;
    /**
     * Protected so the subclass's setters can write it; getState reads it back.
     */
    @Bindable
    protected MeasurementDetailViewModel mState;
    @Bindable
    protected CompositionScaleMeasurementDetailAdapter mAdapter;
    @Bindable
    protected MeasurementDetailFragment.MeasurementDetailConfig mConfig;

    /**
     * _localFieldCount goes straight to the base class. The views follow the order clTop through
     * measurementReportTitleBar, then sharedView, then tvTimeInfo, and a subclass must pass them
     * in exactly that order or the fields receive the wrong views.
     */
    protected FragmentCompositionScaleMeasurementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTop, NonScrollableRecyclerView container, View fakeTop, NestedScrollView layoutRoot, View measurementReportAlphaView, View measurementReportInfoDividingLine, AppCompatImageView measurementReportInfoHeadIv, AppCompatTextView measurementReportInfoNickNameTv, AppCompatTextView measurementReportInfoSourceTv, IncludeReportMultipleTitleBinding measurementReportTitleBar, LayoutShareCompositionScaleDataDetailInfoBinding sharedView
        , AppCompatTextView tvTimeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.container = container;
        this.fakeTop = fakeTop;
        this.layoutRoot = layoutRoot;
        this.measurementReportAlphaView = measurementReportAlphaView;
        this.measurementReportInfoDividingLine = measurementReportInfoDividingLine;
        this.measurementReportInfoHeadIv = measurementReportInfoHeadIv;
        this.measurementReportInfoNickNameTv = measurementReportInfoNickNameTv;
        this.measurementReportInfoSourceTv = measurementReportInfoSourceTv;
        this.measurementReportTitleBar = measurementReportTitleBar;
        this.sharedView = sharedView;
        this.tvTimeInfo = tvTimeInfo;
    }
    /**
     * Abstract, so the subclass decides how storing the view model leads to a rebind.
     */
    public abstract void setState(@Nullable MeasurementDetailViewModel State);
    @Nullable
    public MeasurementDetailViewModel getState() {
        return mState;
    }
    public abstract void setAdapter(@Nullable CompositionScaleMeasurementDetailAdapter Adapter);
    @Nullable
    public CompositionScaleMeasurementDetailAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setConfig(@Nullable MeasurementDetailFragment.MeasurementDetailConfig Config);
    @Nullable
    public MeasurementDetailFragment.MeasurementDetailConfig getConfig() {
        return mConfig;
    }
    @NonNull
    public static FragmentCompositionScaleMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompositionScaleMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<FragmentCompositionScaleMeasurementDetailBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_measurement_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCompositionScaleMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompositionScaleMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<FragmentCompositionScaleMeasurementDetailBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_measurement_detail, null, false, component);
    }
    public static FragmentCompositionScaleMeasurementDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCompositionScaleMeasurementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the cast assumes the view
        // came from this layout.
        return (FragmentCompositionScaleMeasurementDetailBinding)bind(component, view, R.layout.fragment_composition_scale_measurement_detail);
    }
}
