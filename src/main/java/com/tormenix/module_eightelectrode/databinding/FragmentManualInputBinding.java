/*
 * Holds typed references to the views of the fragment_manual_input layout, plus two bindable
 * variables that the layout's binding expressions can read: a ManualInputViewModel state and a
 * ManualInputFragment.ManualInputConfig. Callers get an instance only through the static inflate
 * or bind methods. These pass the layout resource id to the data binding library, which then calls
 * the protected constructor with the views it found. The state and config are written through the
 * abstract setters, and the getters return whatever those setters last stored in the protected
 * fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.scrollView.ScaleScrollView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputViewModel;

/**
 * Abstract because setState and setConfig have no body here, so any concrete subclass must supply
 * them; ViewDataBinding keeps the root view and binding component handed to the constructor.
 */
public abstract class FragmentManualInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView adultUserManualBodyFatAddIv;
    @NonNull
    public final ConstraintLayout adultUserManualBodyFatCl;
    @NonNull
    public final View adultUserManualBodyFatDotsView;
    @NonNull
    public final Guideline adultUserManualBodyFatGl;
    @NonNull
    public final ScaleScrollView adultUserManualBodyFatScaleView;
    @NonNull
    public final AppCompatTextView adultUserManualBodyFatTitleTv;
    @NonNull
    public final ConstraintLayout adultUserManualBuyDataTimeCl;
    @NonNull
    public final View adultUserManualBuyLine;
    @NonNull
    public final ConstraintLayout adultUserManualBuyScaleCl;
    @NonNull
    public final AppCompatImageView adultUserManualBuyScaleIv;
    @NonNull
    public final AppCompatTextView adultUserManualBuyScaleTv;
    @NonNull
    public final AppCompatImageView adultUserManualDataIv;
    @NonNull
    public final AppCompatTextView adultUserManualDataTimeTv;
    @NonNull
    public final AppCompatTextView adultUserManualDataTitleTv;
    @NonNull
    public final AppCompatTextView adultUserManualDataTv;
    @NonNull
    public final View adultUserManualDataView;
    /**
     * This is a binding of an included layout rather than a plain View, so the title bar's own
     * views are reached through this nested binding object.
     */
    @NonNull
    public final PageTitleSecondLevelBinding adultUserManualInputTitleBar;
    @NonNull
    public final AppCompatImageView adultUserManualTimeIv;
    @NonNull
    public final AppCompatTextView adultUserManualTimeTv;
    @NonNull
    public final View adultUserManualTimeView;
    @NonNull
    public final ConstraintLayout adultUserManualWeightCl;
    @NonNull
    public final View adultUserManualWeightDotsView;
    @NonNull
    public final Guideline adultUserManualWeightGl;
    @NonNull
    public final ScaleScrollView adultUserManualWeightScrollView;
    @NonNull
    public final AppCompatTextView adultUserManualWeightTitleTv;
    @Bindable
    protected ManualInputViewModel mState;
    /**
     * Like mState, this starts as null and is only meaningful once setConfig has stored a value.
     */
    @Bindable
    protected ManualInputFragment.ManualInputConfig mConfig;

    /**
     * Parameters arrive in the same order as the fields they fill; _localFieldCount goes straight
     * to ViewDataBinding, and each view argument is stored as is.
     */
    protected FragmentManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView adultUserManualBodyFatAddIv, ConstraintLayout adultUserManualBodyFatCl,
                                         View adultUserManualBodyFatDotsView, Guideline adultUserManualBodyFatGl,
                                         ScaleScrollView adultUserManualBodyFatScaleView,
                                         AppCompatTextView adultUserManualBodyFatTitleTv,
                                         ConstraintLayout adultUserManualBuyDataTimeCl, View adultUserManualBuyLine,
                                         ConstraintLayout adultUserManualBuyScaleCl,
                                         AppCompatImageView adultUserManualBuyScaleIv,
                                         AppCompatTextView adultUserManualBuyScaleTv,
                                         AppCompatImageView adultUserManualDataIv,
                                         AppCompatTextView adultUserManualDataTimeTv,
                                         AppCompatTextView adultUserManualDataTitleTv,
                                         AppCompatTextView adultUserManualDataTv, View adultUserManualDataView,
                                         PageTitleSecondLevelBinding adultUserManualInputTitleBar,
                                         AppCompatImageView adultUserManualTimeIv,
                                         AppCompatTextView adultUserManualTimeTv, View adultUserManualTimeView,
                                         ConstraintLayout adultUserManualWeightCl,
                                         View adultUserManualWeightDotsView, Guideline adultUserManualWeightGl,
                                         ScaleScrollView adultUserManualWeightScrollView,
                                         AppCompatTextView adultUserManualWeightTitleTv) {
        // Java requires this call first, so ViewDataBinding records the component and root before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adultUserManualBodyFatAddIv = adultUserManualBodyFatAddIv;
        this.adultUserManualBodyFatCl = adultUserManualBodyFatCl;
        this.adultUserManualBodyFatDotsView = adultUserManualBodyFatDotsView;
        this.adultUserManualBodyFatGl = adultUserManualBodyFatGl;
        this.adultUserManualBodyFatScaleView = adultUserManualBodyFatScaleView;
        this.adultUserManualBodyFatTitleTv = adultUserManualBodyFatTitleTv;
        this.adultUserManualBuyDataTimeCl = adultUserManualBuyDataTimeCl;
        this.adultUserManualBuyLine = adultUserManualBuyLine;
        this.adultUserManualBuyScaleCl = adultUserManualBuyScaleCl;
        this.adultUserManualBuyScaleIv = adultUserManualBuyScaleIv;
        this.adultUserManualBuyScaleTv = adultUserManualBuyScaleTv;
        this.adultUserManualDataIv = adultUserManualDataIv;
        this.adultUserManualDataTimeTv = adultUserManualDataTimeTv;
        this.adultUserManualDataTitleTv = adultUserManualDataTitleTv;
        this.adultUserManualDataTv = adultUserManualDataTv;
        this.adultUserManualDataView = adultUserManualDataView;
        this.adultUserManualInputTitleBar = adultUserManualInputTitleBar;
        this.adultUserManualTimeIv = adultUserManualTimeIv;
        this.adultUserManualTimeTv = adultUserManualTimeTv;
        this.adultUserManualTimeView = adultUserManualTimeView;
        this.adultUserManualWeightCl = adultUserManualWeightCl;
        this.adultUserManualWeightDotsView = adultUserManualWeightDotsView;
        this.adultUserManualWeightGl = adultUserManualWeightGl;
        this.adultUserManualWeightScrollView = adultUserManualWeightScrollView;
        this.adultUserManualWeightTitleTv = adultUserManualWeightTitleTv;
    }

    /**
     * Accepts null, as the annotation allows; getState reflects only what this setter leaves in
     * mState.
     */
    public abstract void setState(@Nullable ManualInputViewModel state);

    @Nullable
    public ManualInputViewModel getState() {
        return mState;
    }

    /**
     * Same contract as setState: any concrete subclass decides how the config is stored, and
     * getConfig reads mConfig back.
     */
    public abstract void setConfig(@Nullable ManualInputFragment.ManualInputConfig config);

    @Nullable
    public ManualInputFragment.ManualInputConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the library's default binding component. When root is non-null, its layout params apply
     * to the inflated root, and attachToRoot decides whether the layout is also added to root.
     */
    @NonNull
    public static FragmentManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component; passing R.layout.fragment_manual_input
     * lets the library map the inflated tree to this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentManualInputBinding>inflateInternal(inflater, R.layout.fragment_manual_input, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentManualInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return ViewDataBinding.<FragmentManualInputBinding>inflateInternal(inflater, R.layout.fragment_manual_input, null, false, component);
    }

    /**
     * Binds to a view that is already inflated, using the default component; the view must be the
     * root of fragment_manual_input for the library to produce this binding type.
     */
    public static FragmentManualInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManualInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; it holds only
        // while the layout id passed here matches this binding's layout.
        return (FragmentManualInputBinding)bind(component, view, R.layout.fragment_manual_input);
    }
}
