/*
 * Binds the heart-rate data screen to two variables: a RingDataHeartRateViewModel (state1) and a
 * RingDataHeartConfig (config). Seven LiveData values from state1 feed the chart, the date
 * switcher, the minimum, average, maximum and latest texts, and a Day-only visibility flag. Config
 * supplies the page title, the date-change listener and three click actions. Setters, LiveData
 * emissions and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits under the lock and reruns only the blocks whose mask overlaps them.
 * Clicks reach _internalCallbackOnClick by source id and read config at click time.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;

/**
 * Implements the callback Listener so all three click callbacks built in the constructor route
 * into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentRingDataHeartRateBindingImpl extends FragmentRingDataHeartRateBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * The root at slot 0 includes page_title_second_level, and that binding lands in slot 12 of
     * the 21-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource ID rather than by binding tag; each value is the bindings slot
     * that mapBindings fills, from 13 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count passed to mapBindings, so every index cast in the constructor
        // is in range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {12},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_ring.R.id.cl_fragment_value, 13);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.tv_fragment_average, 14);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.tv_fragment_maximum, 15);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.tv_fragment_minimum, 16);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.cl_fragment_record, 17);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_record, 18);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.cl_fragment_about, 19);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_about, 20);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Plain views from slots 8 and 9, held only so executeBindings can give them the record and
     * about click callbacks.
     */
    @NonNull
    private final android.view.View mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The field names do not follow the source ids: mCallback7 is id 1 (record), mCallback8 is id
     * 2 (about), and mCallback9 is id 3 (start measuring).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and fills all 21 slots from binding tags, the ID
     * table and the include, before the private constructor casts them.
     */
    public FragmentRingDataHeartRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRingDataHeartRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, ids 0 to 7, which match the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView) bindings[2]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[19]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.tormenix.common.ui.customize.SwitchDateTypeTimeView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tormenix.common.view.GeneralStateButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Once each view has been captured, the tag that mapBindings used to find it is cleared.
        this.ccvFragment.setTag(null);
        this.clMeasuringBtn.setTag(null);
        this.clRoot.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.sdttvFragment.setTag(null);
        // Makes this binding the container of the included title binding, so the title's rebind
        // requests go through this root binding.
        setContainedBinding(this.titleFragment);
        this.tvFragmentAverageValue.setTag(null);
        this.tvFragmentLatest.setTag(null);
        this.tvFragmentLatestValue.setTag(null);
        this.tvFragmentMaximumValue.setTag(null);
        this.tvFragmentMeasure.setTag(null);
        this.tvFragmentMinimumValue.setTag(null);
        // Links the root view to this binding so data-binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x400 lies inside every mask that
                // executeBindings tests, so one pass rereads everything and reattaches the clicks;
                // for example, 0x400 & 0x580 = 0x400, which is not zero.
                mDirtyFlags = 0x400L;
        }
        // The title binding is invalidated too, so its fields also rebind when executeBindingsOn
        // runs at the end of the next pass.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a variable change, LiveData emission or invalidation that
            // has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, because executeBindings ends by running it.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.state1 and BR.config. A value of the wrong type throws
     * ClassCastException at the cast, while null is accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state1 == variableId) {
            setState1((com.tormenix.module_ring.viewmodel.RingDataHeartRateViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataHeartRateFragment.RingDataHeartConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState1(@Nullable com.tormenix.module_ring.viewmodel.RingDataHeartRateViewModel State1) {
        this.mState1 = State1;
        synchronized(this) {
            // 0x100 falls inside every LiveData mask (0x501 to 0x580) but not inside 0x600 or
            // 0x400. The next pass therefore re-fetches all seven LiveData from the new model and
            // re-registers their observers, but leaves the title, date listener and clicks alone.
            mDirtyFlags |= 0x100L;
        }
        // Tells callbacks registered on this binding that its state1 property changed.
        notifyPropertyChanged(BR.state1);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataHeartRateFragment.RingDataHeartConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x200 meets only the 0x600 mask, so only the title entity and the date listener are
            // rebound. The click handlers see the new config on their own, because they read
            // mConfig at click time.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes its LiveData with the same
        // lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 2, 4, 5, 6 or 7) or
        // 3 for the title. Each handler sets bit 1 << id; for example, the latestValue handler for
        // id 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeState1AverageValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeState1InitDateConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig>) object, fieldId);
            case 2 :
                return onChangeState1MaximumValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 4 :
                return onChangeState1ReportConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.HeartRateReportConfig>) object, fieldId);
            case 5 :
                return onChangeState1CurrentTabType((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType>) object, fieldId);
            case 6 :
                return onChangeState1LatestValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeState1MinimumValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so the base class requests no rebind.
        return false;
    }
    private boolean onChangeState1AverageValue(androidx.lifecycle.LiveData<java.lang.String> State1AverageValue, int fieldId) {
        // Only a whole-object change, BR._all, which is the id LiveData emissions carry, marks the
        // slot dirty; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1InitDateConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> State1InitDateConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1MaximumValue(androidx.lifecycle.LiveData<java.lang.String> State1MaximumValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // The title follows the same rule. Its 0x8 bit keeps hasPendingBindings true until the
        // next pass clears all flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1ReportConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.HeartRateReportConfig> State1ReportConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1CurrentTabType(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> State1CurrentTabType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1LatestValue(androidx.lifecycle.LiveData<java.lang.String> State1LatestValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1MinimumValue(androidx.lifecycle.LiveData<java.lang.String> State1MinimumValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter or emission that arrives during
        // this pass sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name this is a boolean: it is true only when the tab LiveData currently
        // holds Day.
        boolean stateCurrentTabTypeEqualsDayTabTypeViewGONEViewVISIBLE = false;
        // Both variables are copied once into locals, so the whole pass sees a single state1 and a
        // single config even if a setter runs meanwhile.
        com.tormenix.module_ring.viewmodel.RingDataHeartRateViewModel state1 = mState1;
        androidx.lifecycle.LiveData<java.lang.String> state1AverageValue = null;
        com.tormenix.module_ring.fragment.RingDataHeartRateFragment.RingDataHeartConfig config = mConfig;
        java.lang.String stateMaximumValueGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> state1InitDateConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> state1MaximumValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.HeartRateReportConfig> state1ReportConfig = null;
        java.lang.String stateAverageValueGetValue = null;
        com.tormenix.common.ui.customize.coordinate_charts.report_config.HeartRateReportConfig stateReportConfigGetValue = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.OnDateTypeTimeChangeListener configOnDateTypeTimeChangeListener = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig stateInitDateConfigGetValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> state1CurrentTabType = null;
        androidx.lifecycle.LiveData<java.lang.String> state1LatestValue = null;
        androidx.lifecycle.LiveData<java.lang.String> state1MinimumValue = null;
        java.lang.String stateMinimumValueGetValue = null;
        java.lang.String stateLatestValueGetValue = null;
        com.tormenix.common.ui.customize.DayWeekMonthTabType stateCurrentTabTypeGetValue = null;

        // 0x5f7 is the union of the seven LiveData masks. A state1 change, invalidation, or any
        // LiveData bit except the title's 0x8 enters here.
        if ((dirtyFlags & 0x5f7L) != 0) {


            // Example: an averageValue emission sets 0x1. Since 0x1 & 0x501 is not zero while 0x1
            // & 0x502, 0x504 and the others are zero, only this read and its setText further down
            // run.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (state1 != null) {
                        // read state1.averageValue
                        state1AverageValue = state1.getAverageValue();
                    }
                    // Replaces the observer held for slot 0 with one on the current LiveData, so
                    // later emissions on it reach onFieldChange case 0.
                    updateLiveDataRegistration(0, state1AverageValue);


                    // With no state1 or no LiveData the value stays null, and the text adapter
                    // receives null.
                    if (state1AverageValue != null) {
                        // read state1.averageValue.getValue()
                        stateAverageValueGetValue = state1AverageValue.getValue();
                    }
            }
            // The same read, register and getValue pattern repeats for each remaining LiveData,
            // each with its own slot and bit.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (state1 != null) {
                        // read state1.initDateConfig
                        state1InitDateConfig = state1.getInitDateConfig();
                    }
                    updateLiveDataRegistration(1, state1InitDateConfig);


                    if (state1InitDateConfig != null) {
                        // read state1.initDateConfig.getValue()
                        stateInitDateConfigGetValue = state1InitDateConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (state1 != null) {
                        // read state1.maximumValue
                        state1MaximumValue = state1.getMaximumValue();
                    }
                    updateLiveDataRegistration(2, state1MaximumValue);


                    if (state1MaximumValue != null) {
                        // read state1.maximumValue.getValue()
                        stateMaximumValueGetValue = state1MaximumValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (state1 != null) {
                        // read state1.reportConfig
                        state1ReportConfig = state1.getReportConfig();
                    }
                    updateLiveDataRegistration(4, state1ReportConfig);


                    if (state1ReportConfig != null) {
                        // read state1.reportConfig.getValue()
                        stateReportConfigGetValue = state1ReportConfig.getValue();
                    }
            }
            // A null LiveData or a null value compares unequal to Day, so the three views that use
            // this flag receive false.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (state1 != null) {
                        // read state1.currentTabType
                        state1CurrentTabType = state1.getCurrentTabType();
                    }
                    updateLiveDataRegistration(5, state1CurrentTabType);


                    if (state1CurrentTabType != null) {
                        // read state1.currentTabType.getValue()
                        stateCurrentTabTypeGetValue = state1CurrentTabType.getValue();
                    }


                    // read state1.currentTabType.getValue() == com.tormenix.common.ui.customize.DayWeekMonthTabType.Day
                    stateCurrentTabTypeEqualsDayTabTypeViewGONEViewVISIBLE = (stateCurrentTabTypeGetValue) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Day);
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (state1 != null) {
                        // read state1.latestValue
                        state1LatestValue = state1.getLatestValue();
                    }
                    updateLiveDataRegistration(6, state1LatestValue);


                    if (state1LatestValue != null) {
                        // read state1.latestValue.getValue()
                        stateLatestValueGetValue = state1LatestValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (state1 != null) {
                        // read state1.minimumValue
                        state1MinimumValue = state1.getMinimumValue();
                    }
                    updateLiveDataRegistration(7, state1MinimumValue);


                    if (state1MinimumValue != null) {
                        // read state1.minimumValue.getValue()
                        stateMinimumValueGetValue = state1MinimumValue.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x600L) != 0) {

                // Both config reads share one null check. With no config, the title and the date
                // listener are both set to null below.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.onDateTypeTimeChangeListener
                    configOnDateTypeTimeChangeListener = config.getOnDateTypeTimeChangeListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x510L) != 0) {

            // From here the views are updated. Each adapter call reruns under the same mask that
            // recomputed its input above, so untouched views are skipped.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDataReportConfig(this.ccvFragment, stateReportConfigGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // clMeasuringBtn, tvFragmentLatest and tvFragmentLatestValue all follow the single Day
            // flag.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clMeasuringBtn, stateCurrentTabTypeEqualsDayTabTypeViewGONEViewVISIBLE);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvFragmentLatest, stateCurrentTabTypeEqualsDayTabTypeViewGONEViewVISIBLE);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvFragmentLatestValue, stateCurrentTabTypeEqualsDayTabTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only 0x400 reattaches the clicks. The callbacks are final and read config
            // themselves, so a state1 or config change never needs this step.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView8, (android.view.View.OnClickListener)mCallback7);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView9, (android.view.View.OnClickListener)mCallback8);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentMeasure, (android.view.View.OnClickListener)mCallback9);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // sdttvFragment takes its init config from state1 under mask 0x502 and its listener
            // from config under 0x600, so each updates independently.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setInitConfig(this.sdttvFragment, stateInitDateConfigGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setOnDateTypeTimeChangeListener(this.sdttvFragment, configOnDateTypeTimeChangeListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentAverageValue, stateAverageValueGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentLatestValue, stateLatestValueGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMaximumValue, stateMaximumValueGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMinimumValue, stateMinimumValueGetValue);
        }
        // Runs last, after setTitle above, so the title view reflects the new entity within this
        // same pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    private void onHeartRateAboutClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_ring.fragment.RingDataHeartRateFragment.RingDataHeartConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Config is read once into a local. If no config has been set the click does nothing, and
        // a config set later applies without rebinding.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.heartRateAbout();
        }
    }
    /**
     * The same null-guarded pattern, reached through source id 1 from mboundView8.
     */
    private void onHeartRateRecordClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_ring.fragment.RingDataHeartRateFragment.RingDataHeartConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.heartRateRecord();
        }
    }
    /**
     * Reached through source id 3 from tvFragmentMeasure.
     */
    private void onStartMeasuringClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_ring.fragment.RingDataHeartRateFragment.RingDataHeartConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.startMeasuring();
        }
    }
    // callback mappers
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids are those given to OnClickListener in the constructor: 1 is record
        // (mboundView8), 2 is about (mboundView9) and 3 is start measuring (tvFragmentMeasure).
        // Any other id is ignored.
        switch(sourceId) {
            case 2: {
                onHeartRateAboutClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                onStartMeasuringClick(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                onHeartRateRecordClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
