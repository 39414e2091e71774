/*
 * Holds typed references to the views of the heart-rate data layout and its two bindable
 * variables, and offers static factories that produce a binding for that layout. Every inflate
 * overload ends in inflateInternal with fragment_ring_data_heart_rate. The overloads without a
 * parent inflate unattached, while bind wraps a view already inflated from that layout. The
 * variable setters are abstract, so a subclass decides how a new config or state1 value leads to a
 * rebind; the getters only return the stored fields.
 */
package com.tormenix.module_ring.databinding;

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

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView;
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.RingDataHeartRateFragment;
import com.tormenix.module_ring.viewmodel.RingDataHeartRateViewModel;

/**
 * The constructor stores each view found in the inflated tree in a public final field, so callers
 * reach views without id lookups.
 */
public abstract class FragmentRingDataHeartRateBinding extends ViewDataBinding {
    @NonNull
    public final CoordinateChartsView ccvFragment;
    @NonNull
    public final CustomRoundedCornerConstraintLayout clFragmentAbout;
    @NonNull
    public final CustomRoundedCornerConstraintLayout clFragmentRecord;
    @NonNull
    public final ConstraintLayout clFragmentValue;
    @NonNull
    public final ConstraintLayout clMeasuringBtn;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivFragmentAbout;
    @NonNull
    public final AppCompatImageView ivFragmentRecord;
    @NonNull
    public final SwitchDateTypeTimeView sdttvFragment;
    @NonNull
    public final PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final AppCompatTextView tvFragmentAverage;
    @NonNull
    public final AppCompatTextView tvFragmentAverageValue;
    @NonNull
    public final AppCompatTextView tvFragmentLatest;
    @NonNull
    public final AppCompatTextView tvFragmentLatestValue;
    @NonNull
    public final AppCompatTextView tvFragmentMaximum;
    @NonNull
    public final AppCompatTextView tvFragmentMaximumValue;
    @NonNull
    public final GeneralStateButton tvFragmentMeasure;
    @NonNull
    public final AppCompatTextView tvFragmentMinimum;
    @NonNull
    public final AppCompatTextView tvFragmentMinimumValue;
    /**
     * Read back unchanged by getConfig; only the subclass's setConfig assigns it.
     */
    @Bindable
    protected RingDataHeartRateFragment.RingDataHeartConfig mConfig;
    /**
     * The view model behind the state1 variable, returned as is by getState1.
     */
    @Bindable
    protected RingDataHeartRateViewModel mState1;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
     * subclass may register. The view arguments are assigned in the order given.
     */
    protected FragmentRingDataHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinateChartsView ccvFragment, CustomRoundedCornerConstraintLayout clFragmentAbout,
            CustomRoundedCornerConstraintLayout clFragmentRecord, ConstraintLayout clFragmentValue,
            ConstraintLayout clMeasuringBtn, ConstraintLayout clRoot, AppCompatImageView ivFragmentAbout,
            AppCompatImageView ivFragmentRecord, SwitchDateTypeTimeView sdttvFragment,
            PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentAverage,
            AppCompatTextView tvFragmentAverageValue, AppCompatTextView tvFragmentLatest,
            AppCompatTextView tvFragmentLatestValue, AppCompatTextView tvFragmentMaximum,
            AppCompatTextView tvFragmentMaximumValue, GeneralStateButton tvFragmentMeasure,
            AppCompatTextView tvFragmentMinimum, AppCompatTextView tvFragmentMinimumValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccvFragment = ccvFragment;
        this.clFragmentAbout = clFragmentAbout;
        this.clFragmentRecord = clFragmentRecord;
        this.clFragmentValue = clFragmentValue;
        this.clMeasuringBtn = clMeasuringBtn;
        this.clRoot = clRoot;
        this.ivFragmentAbout = ivFragmentAbout;
        this.ivFragmentRecord = ivFragmentRecord;
        this.sdttvFragment = sdttvFragment;
        this.titleFragment = titleFragment;
        this.tvFragmentAverage = tvFragmentAverage;
        this.tvFragmentAverageValue = tvFragmentAverageValue;
        this.tvFragmentLatest = tvFragmentLatest;
        this.tvFragmentLatestValue = tvFragmentLatestValue;
        this.tvFragmentMaximum = tvFragmentMaximum;
        this.tvFragmentMaximumValue = tvFragmentMaximumValue;
        this.tvFragmentMeasure = tvFragmentMeasure;
        this.tvFragmentMinimum = tvFragmentMinimum;
        this.tvFragmentMinimumValue = tvFragmentMinimumValue;
    }

    /**
     * Left to the subclass, which decides how the value is stored and whether a rebind follows.
     */
    public abstract void setConfig(@Nullable RingDataHeartRateFragment.RingDataHeartConfig config);

    public abstract void setState1(@Nullable RingDataHeartRateViewModel state);

    @Nullable
    public RingDataHeartRateFragment.RingDataHeartConfig getConfig() {
        return mConfig;
    }

    @Nullable
    public RingDataHeartRateViewModel getState1() {
        return mState1;
    }

    /**
     * Uses the default binding component. root supplies layout parameters, and attachToRoot
     * decides whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentRingDataHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingDataHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingDataHeartRateBinding>inflateInternal(inflater, R.layout.fragment_ring_data_heart_rate, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static FragmentRingDataHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingDataHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingDataHeartRateBinding>inflateInternal(inflater, R.layout.fragment_ring_data_heart_rate, null, false, component);
    }
    /**
     * Binds an already inflated view with the default component. The layout id is fixed in the
     * call, so the view must come from fragment_ring_data_heart_rate.
     */
    public static FragmentRingDataHeartRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRingDataHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRingDataHeartRateBinding)bind(component, view, R.layout.fragment_ring_data_heart_rate);
    }
}
