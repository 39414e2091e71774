/*
 * Declares the abstract binding for the hold-baby measure dialog. It holds final references to
 * sixteen views from dialog_hold_baby_measure, plus the bindable view model and config fields.
 * Subclasses implement setState and setConfig and decide how those values reach the views. This
 * class only stores them and returns them through its getters. The static inflate and bind methods
 * create the binding by inflating the layout or by wrapping an existing view, and their short
 * forms pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.ui.customize.banner.baby_holding_banner.BabyHoldingBannerViewPager;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.dialogfragment.HoldBabyMeasureDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.HoldBabyMeasureViewModel;

/**
 * Views are exposed as public final fields, so callers can reach them directly without lookups by
 * id.
 */
public abstract class DialogHoldBabyMeasureBinding extends ViewDataBinding {

    @NonNull
    public final BabyHoldingBannerViewPager babyHoldingBanner;

    @NonNull
    public final AppCompatImageView babyHoldingMeasureCloseIv;

    @NonNull
    public final AppCompatImageView babyHoldingMeasureFirstWeighSelIv;

    @NonNull
    public final AppCompatTextView babyHoldingMeasureFirstWeighTitleTv;

    @NonNull
    public final AppCompatTextView babyHoldingMeasureFirstWeighUnitTv;

    @NonNull
    public final AppCompatTextView babyHoldingMeasureFirstWeighValueTv;

    @NonNull
    public final View babyHoldingMeasureFirstWeighView;

    @NonNull
    public final ConstraintLayout babyHoldingMeasureRetryCl;

    @NonNull
    public final AppCompatImageView babyHoldingMeasureRetryIv;

    @NonNull
    public final AppCompatTextView babyHoldingMeasureRetryTv;

    @NonNull
    public final AppCompatImageView babyHoldingMeasureSecondWeighSelIv;

    @NonNull
    public final AppCompatTextView babyHoldingMeasureSecondWeighTitleTv;

    @NonNull
    public final AppCompatTextView babyHoldingMeasureSecondWeighUnitTv;

    @NonNull
    public final AppCompatTextView babyHoldingMeasureSecondWeighValueTv;

    @NonNull
    public final View babyHoldingMeasureSecondWeighView;

    @NonNull
    public final AppCompatTextView babyHoldingMeasureTitleTv;

    /**
     * mState and mConfig are written only by subclass setters. Both getters return null until the
     * matching setter has run.
     */
    @Bindable
    protected HoldBabyMeasureViewModel mState;

    @Bindable
    protected HoldBabyMeasureDialog.HoldBabyMeasureConfig mConfig;

    /**
     * _localFieldCount passes straight to ViewDataBinding, and each view argument is stored in the
     * field of the same name.
     */
    protected DialogHoldBabyMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BabyHoldingBannerViewPager babyHoldingBanner, AppCompatImageView babyHoldingMeasureCloseIv,
        AppCompatImageView babyHoldingMeasureFirstWeighSelIv,
        AppCompatTextView babyHoldingMeasureFirstWeighTitleTv,
        AppCompatTextView babyHoldingMeasureFirstWeighUnitTv,
        AppCompatTextView babyHoldingMeasureFirstWeighValueTv, View babyHoldingMeasureFirstWeighView,
        ConstraintLayout babyHoldingMeasureRetryCl, AppCompatImageView babyHoldingMeasureRetryIv,
        AppCompatTextView babyHoldingMeasureRetryTv, AppCompatImageView babyHoldingMeasureSecondWeighSelIv,
        AppCompatTextView babyHoldingMeasureSecondWeighTitleTv,
        AppCompatTextView babyHoldingMeasureSecondWeighUnitTv,
        AppCompatTextView babyHoldingMeasureSecondWeighValueTv, View babyHoldingMeasureSecondWeighView,
        AppCompatTextView babyHoldingMeasureTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyHoldingBanner = babyHoldingBanner;
        this.babyHoldingMeasureCloseIv = babyHoldingMeasureCloseIv;
        this.babyHoldingMeasureFirstWeighSelIv = babyHoldingMeasureFirstWeighSelIv;
        this.babyHoldingMeasureFirstWeighTitleTv = babyHoldingMeasureFirstWeighTitleTv;
        this.babyHoldingMeasureFirstWeighUnitTv = babyHoldingMeasureFirstWeighUnitTv;
        this.babyHoldingMeasureFirstWeighValueTv = babyHoldingMeasureFirstWeighValueTv;
        this.babyHoldingMeasureFirstWeighView = babyHoldingMeasureFirstWeighView;
        this.babyHoldingMeasureRetryCl = babyHoldingMeasureRetryCl;
        this.babyHoldingMeasureRetryIv = babyHoldingMeasureRetryIv;
        this.babyHoldingMeasureRetryTv = babyHoldingMeasureRetryTv;
        this.babyHoldingMeasureSecondWeighSelIv = babyHoldingMeasureSecondWeighSelIv;
        this.babyHoldingMeasureSecondWeighTitleTv = babyHoldingMeasureSecondWeighTitleTv;
        this.babyHoldingMeasureSecondWeighUnitTv = babyHoldingMeasureSecondWeighUnitTv;
        this.babyHoldingMeasureSecondWeighValueTv = babyHoldingMeasureSecondWeighValueTv;
        this.babyHoldingMeasureSecondWeighView = babyHoldingMeasureSecondWeighView;
        this.babyHoldingMeasureTitleTv = babyHoldingMeasureTitleTv;
    }

    public abstract void setState(@Nullable HoldBabyMeasureViewModel State);

    @Nullable
    public HoldBabyMeasureViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable HoldBabyMeasureDialog.HoldBabyMeasureConfig Config);

    @Nullable
    public HoldBabyMeasureDialog.HoldBabyMeasureConfig getConfig() {
        return mConfig;
    }

    /**
     * This overload goes through the deprecated four-argument overload, passing the default
     * binding component.
     */
    @NonNull
    public static DialogHoldBabyMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHoldBabyMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding for its root,
        // cast to this type.
        return ViewDataBinding.<DialogHoldBabyMeasureBinding>inflateInternal(inflater, R.layout.dialog_hold_baby_measure, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHoldBabyMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHoldBabyMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view itself.
        return ViewDataBinding.<DialogHoldBabyMeasureBinding>inflateInternal(inflater, R.layout.dialog_hold_baby_measure, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated, using the default component.
     */
    public static DialogHoldBabyMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHoldBabyMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_hold_baby_measure. The layout id is passed so
        // the base class can check that.
        return (DialogHoldBabyMeasureBinding)bind(component, view, R.layout.dialog_hold_baby_measure);
    }
}
