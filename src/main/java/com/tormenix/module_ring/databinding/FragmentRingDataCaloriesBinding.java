/*
 * Declares the binding type for the calories layout fragment_ring_data_calories. It holds final
 * references to the bound views and the included title binding, and keeps the two bindable
 * variables: a view model as state and a fragment config. Setting those variables is left to a
 * subclass; the getters only return the last value stored. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding using this layout id and cast the result to
 * this type.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.RingDataCaloriesFragment;
import com.tormenix.module_ring.viewmodel.RingDataCaloriesViewModel;

public abstract class FragmentRingDataCaloriesBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the view the subclass resolved for
     * its slot, and is declared non-null.
     */
    @NonNull
    public final com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView ccvFragment;
    @NonNull
    public final com.tormenix.module.view.CustomRoundedCornerConstraintLayout clFragmentAbout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFragmentHighest;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFragmentLowest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFragmentAbout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFragmentHighest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFragmentLowest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ringDataCalTotalTv;
    @NonNull
    public final com.tormenix.common.ui.customize.SwitchDateTypeTimeView sdttvFragment;
    @NonNull
    public final com.tormenix.common.ui.customize.TargetCircularProgressBar tcpFragment;
    /**
     * This field is the binding of an included layout, not a view, so a subclass must treat it as
     * a child binding.
     */
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentHighestValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentLowestValue;
    @Bindable
    protected RingDataCaloriesViewModel mState;

    @Bindable
    protected RingDataCaloriesFragment.RingDataCaloriesConfig mConfig;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The order of the view
     * arguments must match the order in which the subclass passes its bindings array entries.
     */
    protected FragmentRingDataCaloriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView ccvFragment,
                                              com.tormenix.module.view.CustomRoundedCornerConstraintLayout clFragmentAbout,
                                              androidx.constraintlayout.widget.ConstraintLayout clFragmentHighest,
                                              androidx.constraintlayout.widget.ConstraintLayout clFragmentLowest,
                                              androidx.appcompat.widget.AppCompatImageView ivFragmentAbout,
                                              androidx.appcompat.widget.AppCompatImageView ivFragmentHighest,
                                              androidx.appcompat.widget.AppCompatImageView ivFragmentLowest,
                                              androidx.appcompat.widget.AppCompatTextView ringDataCalTotalTv,
                                              com.tormenix.common.ui.customize.SwitchDateTypeTimeView sdttvFragment,
                                              com.tormenix.common.ui.customize.TargetCircularProgressBar tcpFragment,
                                              com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment,
                                              androidx.appcompat.widget.AppCompatTextView tvFragmentHighestValue,
                                              androidx.appcompat.widget.AppCompatTextView tvFragmentLowestValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccvFragment = ccvFragment;
        this.clFragmentAbout = clFragmentAbout;
        this.clFragmentHighest = clFragmentHighest;
        this.clFragmentLowest = clFragmentLowest;
        this.ivFragmentAbout = ivFragmentAbout;
        this.ivFragmentHighest = ivFragmentHighest;
        this.ivFragmentLowest = ivFragmentLowest;
        this.ringDataCalTotalTv = ringDataCalTotalTv;
        this.sdttvFragment = sdttvFragment;
        this.tcpFragment = tcpFragment;
        this.titleFragment = titleFragment;
        this.tvFragmentHighestValue = tvFragmentHighestValue;
        this.tvFragmentLowestValue = tvFragmentLowestValue;
    }

    /**
     * getState returns whatever the implementation last stored in mState, or null if nothing was
     * set.
     */
    public abstract void setState(@Nullable RingDataCaloriesViewModel state);

    @Nullable
    public RingDataCaloriesViewModel getState() {
        return mState;
    }

    /**
     * The config is stored the same way in mConfig and read back by getConfig.
     */
    public abstract void setConfig(@Nullable RingDataCaloriesFragment.RingDataCaloriesConfig config);

    @Nullable
    public RingDataCaloriesFragment.RingDataCaloriesConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent; root and attachToRoot have the
     * same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentRingDataCaloriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_ring_data_calories and returns its binding, cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentRingDataCaloriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingDataCaloriesBinding>inflateInternal(inflater, R.layout.fragment_ring_data_calories, root, attachToRoot, component);
    }

    /**
     * Passes a null parent with attachToRoot false, so the new root is not attached to any parent.
     */
    @NonNull
    public static FragmentRingDataCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRingDataCaloriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingDataCaloriesBinding>inflateInternal(inflater, R.layout.fragment_ring_data_calories, null, false, component);
    }


    /**
     * For a view already inflated from fragment_ring_data_calories; the default component is
     * passed to the two-argument overload.
     */
    public static FragmentRingDataCaloriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRingDataCaloriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRingDataCaloriesBinding) bind(component, view, R.layout.fragment_ring_data_calories);
    }

}
