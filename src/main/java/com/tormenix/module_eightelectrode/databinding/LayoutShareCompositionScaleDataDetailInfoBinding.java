/*
 * Declares the typed binding for a shareable measurement report layout. It holds twelve views,
 * from the ScrollView root through the avatar, nickname, source and time labels down to the list.
 * It also holds two bindable variables: a MeasurementDetailViewModel and a
 * CompositionScaleMeasurementDetailAdapter. A subclass finds the views, passes them to the
 * constructor, and implements the setters that store a variable and schedule a rebind. The getters
 * here just return whatever was last stored. Static inflate and bind methods build an instance
 * from the layout resource or from an already inflated view, and the forms without a component
 * forward to the deprecated forms using DataBindingUtil's default component.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.NonScrollableRecyclerView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter;
import com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel;

public abstract class LayoutShareCompositionScaleDataDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final View measurementReportInfoDividingLine;
    @NonNull
    public final AppCompatImageView measurementReportInfoHeadIv;
    @NonNull
    public final AppCompatTextView measurementReportInfoNickNameTv;
    @NonNull
    public final AppCompatTextView measurementReportInfoSourceTv;
    @NonNull
    public final AppCompatImageView reportSharedAppIv;
    @NonNull
    public final AppCompatTextView reportSharedFormContentTv;
    @NonNull
    public final AppCompatTextView reportSharedFormTitleTv;
    @NonNull
    public final NonScrollableRecyclerView rvList;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final AppCompatTextView tvTimeInfo;
    @NonNull
    public final View vBottom;
    /**
     * Last view model given to setState. It stays null until set, and the subclass reads it on
     * each binding pass.
     */
    @Bindable
    protected MeasurementDetailViewModel mState;
    /**
     * Last adapter given to setAdapter; the subclass installs it on rvList during a binding pass.
     */
    @Bindable
    protected CompositionScaleMeasurementDetailAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and the view
     * arguments arrive in the same order they are assigned below.
     */
    protected LayoutShareCompositionScaleDataDetailInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clTop, View measurementReportInfoDividingLine,
        AppCompatImageView measurementReportInfoHeadIv,
        AppCompatTextView measurementReportInfoNickNameTv,
        AppCompatTextView measurementReportInfoSourceTv, AppCompatImageView reportSharedAppIv,
        AppCompatTextView reportSharedFormContentTv, AppCompatTextView reportSharedFormTitleTv,
        NonScrollableRecyclerView rvList, ScrollView sv, AppCompatTextView tvTimeInfo,
        View vBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.measurementReportInfoDividingLine = measurementReportInfoDividingLine;
        this.measurementReportInfoHeadIv = measurementReportInfoHeadIv;
        this.measurementReportInfoNickNameTv = measurementReportInfoNickNameTv;
        this.measurementReportInfoSourceTv = measurementReportInfoSourceTv;
        this.reportSharedAppIv = reportSharedAppIv;
        this.reportSharedFormContentTv = reportSharedFormContentTv;
        this.reportSharedFormTitleTv = reportSharedFormTitleTv;
        this.rvList = rvList;
        this.sv = sv;
        this.tvTimeInfo = tvTimeInfo;
        this.vBottom = vBottom;
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setState(@Nullable MeasurementDetailViewModel state);

    @Nullable
    public MeasurementDetailViewModel getState() {
        return mState;
    }

    /**
     * Same contract as setState, applied to the list adapter.
     */
    public abstract void setAdapter(@Nullable CompositionScaleMeasurementDetailAdapter adapter);

    @Nullable
    public CompositionScaleMeasurementDetailAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static LayoutShareCompositionScaleDataDetailInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutShareCompositionScaleDataDetailInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutShareCompositionScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_share_composition_scale_data_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutShareCompositionScaleDataDetailInfoBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutShareCompositionScaleDataDetailInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<LayoutShareCompositionScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_share_composition_scale_data_detail_info, null, false, component);
    }

    public static LayoutShareCompositionScaleDataDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutShareCompositionScaleDataDetailInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library resolves the binding for this layout id, so the view must come from this
        // layout for the cast to hold.
        return (LayoutShareCompositionScaleDataDetailInfoBinding)bind(component, view, R.layout.layout_share_composition_scale_data_detail_info);
    }
}
