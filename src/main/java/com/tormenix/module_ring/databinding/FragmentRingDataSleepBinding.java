/*
 * Declares the typed view fields and the two bindable variables, state and config, for the sleep
 * data screen. It also provides static factories that inflate or bind the fragment_ring_data_sleep
 * layout. The constructor only stores the views a subclass passes in. The subclass must also
 * implement setState and setConfig, and the getters read the protected fields those setters fill.
 * The inflate and bind overloads without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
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
import com.tormenix.common.ui.customize.ColorPointView;
import com.tormenix.common.ui.customize.CostTimeTextView;
import com.tormenix.common.ui.customize.SleepScopeView;
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView;
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsInfoView;
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.RingDataSleepFragment;
import com.tormenix.module_ring.viewmodel.RingDataSleepViewModel;

/**
 * The class is abstract because the setters and the binding logic live in a subclass. Callers hold
 * this type and reach views through its public final fields.
 */
public abstract class FragmentRingDataSleepBinding extends ViewDataBinding {

    /**
     * The four back views are plain View instances. Their paired ColorPointView, CostTimeTextView
     * and percent fields share the same suffixes Awake, Core, Deep and Rem.
     */
    @NonNull
    public final View backFragmentAwake;

    @NonNull
    public final View backFragmentCore;

    @NonNull
    public final View backFragmentDeep;

    @NonNull
    public final View backFragmentRem;

    /**
     * This chart info view and the chart view below are typed fields, so callers can reach the
     * chart APIs without casting.
     */
    @NonNull
    public final CoordinateChartsInfoView ccivFragment;

    @NonNull
    public final CoordinateChartsView ccvFragment;

    /**
     * This is the only field typed as CustomRoundedCornerConstraintLayout. The other containers
     * are plain ConstraintLayout.
     */
    @NonNull
    public final CustomRoundedCornerConstraintLayout clFragmentAbout;

    @NonNull
    public final ConstraintLayout clFragmentDayInfo;

    @NonNull
    public final ConstraintLayout clFragmentDayReport;

    @NonNull
    public final ConstraintLayout clFragmentScore;

    @NonNull
    public final ConstraintLayout cslAvg;

    @NonNull
    public final AppCompatImageView ivFragmentAbout;

    @NonNull
    public final AppCompatImageView ivFragmentSleep;

    /**
     * There are four ColorPointView fields, one for each of the suffixes Awake, Core, Deep and
     * Rem.
     */
    @NonNull
    public final ColorPointView pointFragmentAwake;

    @NonNull
    public final ColorPointView pointFragmentCore;

    @NonNull
    public final ColorPointView pointFragmentDeep;

    @NonNull
    public final ColorPointView pointFragmentRem;

    /**
     * The date type switcher is exposed typed as SwitchDateTypeTimeView so callers can call its
     * own methods.
     */
    @NonNull
    public final SwitchDateTypeTimeView sdttvFragment;

    @NonNull
    public final SleepScopeView ssvFragment;

    /**
     * This is the binding of an included layout, not a View. Its own views are reached through its
     * fields.
     */
    @NonNull
    public final PageTitleSecondLevelBinding titleFragment;

    @NonNull
    public final AppCompatTextView tvBloodOxygenAverage;

    @NonNull
    public final AppCompatTextView tvBloodOxygenAverageValue;

    @NonNull
    public final AppCompatTextView tvFragmentAverage;

    @NonNull
    public final AppCompatTextView tvFragmentAverageValue;

    /**
     * The four CostTimeTextView fields (Awake, Core, Deep, Rem) are the only text fields not typed
     * as AppCompatTextView.
     */
    @NonNull
    public final CostTimeTextView tvFragmentAwake;

    @NonNull
    public final AppCompatTextView tvFragmentAwakePercent;

    @NonNull
    public final CostTimeTextView tvFragmentCore;

    @NonNull
    public final AppCompatTextView tvFragmentCorePercent;

    @NonNull
    public final CostTimeTextView tvFragmentDeep;

    @NonNull
    public final AppCompatTextView tvFragmentDeepPercent;

    /**
     * Efficiency and latency each have three text views: a label, a value and a unit.
     */
    @NonNull
    public final AppCompatTextView tvFragmentEfficiency;

    @NonNull
    public final AppCompatTextView tvFragmentEfficiencyUnit;

    @NonNull
    public final AppCompatTextView tvFragmentEfficiencyValue;

    @NonNull
    public final AppCompatTextView tvFragmentLatency;

    @NonNull
    public final AppCompatTextView tvFragmentLatencyUnit;

    @NonNull
    public final AppCompatTextView tvFragmentLatencyValue;

    @NonNull
    public final AppCompatTextView tvFragmentMaximum;

    @NonNull
    public final AppCompatTextView tvFragmentMaximumValue;

    @NonNull
    public final AppCompatTextView tvFragmentMinimum;

    @NonNull
    public final AppCompatTextView tvFragmentMinimumValue;

    /**
     * The quality label and value follow the same label and value pattern as the average, maximum
     * and minimum fields.
     */
    @NonNull
    public final AppCompatTextView tvFragmentQuality;

    @NonNull
    public final AppCompatTextView tvFragmentQualityValue;

    @NonNull
    public final CostTimeTextView tvFragmentRem;

    @NonNull
    public final AppCompatTextView tvFragmentRemPercent;

    /**
     * The heart, HRV and blood oxygen averages are each a label view paired with a value view.
     */
    @NonNull
    public final AppCompatTextView tvHeartAverage;

    @NonNull
    public final AppCompatTextView tvHeartRateAverageValue;

    @NonNull
    public final AppCompatTextView tvHrvAverage;

    @NonNull
    public final AppCompatTextView tvHrvAverageValue;

    @Bindable
    protected RingDataSleepViewModel mState;

    @Bindable
    protected RingDataSleepFragment.RingDataSleepConfig mConfig;

    /**
     * Views arrive in alphabetical order of field name, and a subclass must pass them in exactly
     * this order. _localFieldCount tells the base class how many observed fields to track.
     */
    protected FragmentRingDataSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View backFragmentAwake, View backFragmentCore,
                                           View backFragmentDeep, View backFragmentRem,
                                           CoordinateChartsInfoView ccivFragment,
                                           CoordinateChartsView ccvFragment,
                                           CustomRoundedCornerConstraintLayout clFragmentAbout,
                                           ConstraintLayout clFragmentDayInfo,
                                           ConstraintLayout clFragmentDayReport,
                                           ConstraintLayout clFragmentScore,
                                           ConstraintLayout cslAvg,
                                           AppCompatImageView ivFragmentAbout,
                                           AppCompatImageView ivFragmentSleep,
                                           ColorPointView pointFragmentAwake,
                                           ColorPointView pointFragmentCore,
                                           ColorPointView pointFragmentDeep,
                                           ColorPointView pointFragmentRem,
                                           SwitchDateTypeTimeView sdttvFragment,
                                           SleepScopeView ssvFragment,
                                           PageTitleSecondLevelBinding titleFragment,
                                           AppCompatTextView tvBloodOxygenAverage,
                                           AppCompatTextView tvBloodOxygenAverageValue,
                                           AppCompatTextView tvFragmentAverage,
                                           AppCompatTextView tvFragmentAverageValue,
                                           CostTimeTextView tvFragmentAwake,
                                           AppCompatTextView tvFragmentAwakePercent,
                                           CostTimeTextView tvFragmentCore,
                                           AppCompatTextView tvFragmentCorePercent,
                                           CostTimeTextView tvFragmentDeep,
                                           AppCompatTextView tvFragmentDeepPercent,
                                           AppCompatTextView tvFragmentEfficiency,
                                           AppCompatTextView tvFragmentEfficiencyUnit,
                                           AppCompatTextView tvFragmentEfficiencyValue,
                                           AppCompatTextView tvFragmentLatency,
                                           AppCompatTextView tvFragmentLatencyUnit,
                                           AppCompatTextView tvFragmentLatencyValue,
                                           AppCompatTextView tvFragmentMaximum,
                                           AppCompatTextView tvFragmentMaximumValue,
                                           AppCompatTextView tvFragmentMinimum,
                                           AppCompatTextView tvFragmentMinimumValue,
                                           AppCompatTextView tvFragmentQuality,
                                           AppCompatTextView tvFragmentQualityValue,
                                           CostTimeTextView tvFragmentRem,
                                           AppCompatTextView tvFragmentRemPercent,
                                           AppCompatTextView tvHeartAverage,
                                           AppCompatTextView tvHeartRateAverageValue,
                                           AppCompatTextView tvHrvAverage,
                                           AppCompatTextView tvHrvAverageValue) {
        // The base class must be initialised before the fields are set. Every field is final, so
        // each one is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.backFragmentAwake = backFragmentAwake;
        this.backFragmentCore = backFragmentCore;
        this.backFragmentDeep = backFragmentDeep;
        this.backFragmentRem = backFragmentRem;
        this.ccivFragment = ccivFragment;
        this.ccvFragment = ccvFragment;
        this.clFragmentAbout = clFragmentAbout;
        this.clFragmentDayInfo = clFragmentDayInfo;
        this.clFragmentDayReport = clFragmentDayReport;
        this.clFragmentScore = clFragmentScore;
        this.cslAvg = cslAvg;
        this.ivFragmentAbout = ivFragmentAbout;
        this.ivFragmentSleep = ivFragmentSleep;
        this.pointFragmentAwake = pointFragmentAwake;
        this.pointFragmentCore = pointFragmentCore;
        this.pointFragmentDeep = pointFragmentDeep;
        this.pointFragmentRem = pointFragmentRem;
        this.sdttvFragment = sdttvFragment;
        this.ssvFragment = ssvFragment;
        this.titleFragment = titleFragment;
        this.tvBloodOxygenAverage = tvBloodOxygenAverage;
        this.tvBloodOxygenAverageValue = tvBloodOxygenAverageValue;
        this.tvFragmentAverage = tvFragmentAverage;
        this.tvFragmentAverageValue = tvFragmentAverageValue;
        this.tvFragmentAwake = tvFragmentAwake;
        this.tvFragmentAwakePercent = tvFragmentAwakePercent;
        this.tvFragmentCore = tvFragmentCore;
        this.tvFragmentCorePercent = tvFragmentCorePercent;
        this.tvFragmentDeep = tvFragmentDeep;
        this.tvFragmentDeepPercent = tvFragmentDeepPercent;
        this.tvFragmentEfficiency = tvFragmentEfficiency;
        this.tvFragmentEfficiencyUnit = tvFragmentEfficiencyUnit;
        this.tvFragmentEfficiencyValue = tvFragmentEfficiencyValue;
        this.tvFragmentLatency = tvFragmentLatency;
        this.tvFragmentLatencyUnit = tvFragmentLatencyUnit;
        this.tvFragmentLatencyValue = tvFragmentLatencyValue;
        this.tvFragmentMaximum = tvFragmentMaximum;
        this.tvFragmentMaximumValue = tvFragmentMaximumValue;
        this.tvFragmentMinimum = tvFragmentMinimum;
        this.tvFragmentMinimumValue = tvFragmentMinimumValue;
        this.tvFragmentQuality = tvFragmentQuality;
        this.tvFragmentQualityValue = tvFragmentQualityValue;
        this.tvFragmentRem = tvFragmentRem;
        this.tvFragmentRemPercent = tvFragmentRemPercent;
        this.tvHeartAverage = tvHeartAverage;
        this.tvHeartRateAverageValue = tvHeartRateAverageValue;
        this.tvHrvAverage = tvHrvAverage;
        this.tvHrvAverageValue = tvHrvAverageValue;
    }

    /**
     * The subclass implementation is expected to store the value in mState and schedule a rebind.
     * getState only returns that field.
     */
    public abstract void setState(@Nullable RingDataSleepViewModel state);

    @Nullable
    public RingDataSleepViewModel getState() {
        return mState;
    }

    /**
     * The subclass implementation is expected to store the value in mConfig. getConfig returns
     * whatever was last stored, or null before the first call.
     */
    public abstract void setConfig(@Nullable RingDataSleepFragment.RingDataSleepConfig config);

    @Nullable
    public RingDataSleepFragment.RingDataSleepConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentRingDataSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component. When attachToRoot is true, the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRingDataSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the base binding type, and the cast relies on this layout id
        // being mapped to this class.
        return (FragmentRingDataSleepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_data_sleep, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRingDataSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the overload below with the default component, and it inflates with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRingDataSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view's layout_ attributes are not
        // resolved against any container. The caller must add the view itself.
        return (FragmentRingDataSleepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_data_sleep, null, false, component);
    }

    @NonNull
    public static FragmentRingDataSleepBinding bind(@NonNull View view) {
        // This binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRingDataSleepBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind call which binding type the view belongs to before the
        // result is cast.
        return (FragmentRingDataSleepBinding) bind(component, view, R.layout.fragment_ring_data_sleep);
    }
}
