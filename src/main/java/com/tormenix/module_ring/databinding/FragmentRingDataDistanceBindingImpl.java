/*
 * Binds the distance page layout to a RingDataDistanceConfig and a RingDataDistanceViewModel. It
 * pushes LiveData values into a chart, a date switcher, a target progress bar, the highest and
 * lowest value cards and an included title binding, and it routes three clicks back to the config.
 * Setters, LiveData change handlers and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then refreshes
 * just the views whose bits are set. Observed LiveData use numbered slots 0 to 6 that report
 * through onFieldChange, so slot numbers, dirty bits and the masks in executeBindings must stay in
 * step.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.R;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module_ring.BR;

/**
 * Implements the click Listener so the three OnClickListener objects built in the constructor call
 * back into _internalCallbackOnClick with their source ids 1, 2 and 3.
 */
public class FragmentRingDataDistanceBindingImpl extends FragmentRingDataDistanceBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * Describes the root layout's single include: slot 0 holds a page_title_second_level layout
     * whose binding lands at index 14 of the 19-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to indexes 15 to 18, so mapBindings still
     * finds those views and they can be handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {14},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_highest, 15);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_lowest, 16);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.cl_fragment_about, 17);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_about, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without ids that bindings still drive: 11 and 7 show the mileage unit, 12 and 8 the
     * lowest and highest times, 13 and 2 take click listeners, and 0 is the root.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The three click listeners are built once in the constructor and attached only on a full
     * rebind (bit 0x200); each carries the source id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the root and fills a 19-slot array, using sIncludes for the title include
     * and sViewsWithIds for the id-only views; the private constructor then casts the entries.
     */
    public FragmentRingDataDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRingDataDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 given to the superclass is the number of observable slots, matching cases 0 to 6
        // in onFieldChange. Each cast assumes the layout puts that view at the index shown, so a
        // layout change means changing these indexes.
        super(bindingComponent, root, 7
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView) bindings[4]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.tormenix.common.ui.customize.SwitchDateTypeTimeView) bindings[1]
            , (com.tormenix.common.ui.customize.TargetCircularProgressBar) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag that mapBindings read to locate each bound view once the view has been
        // captured in a field.
        this.ccvFragment.setTag(null);
        this.clFragmentHighest.setTag(null);
        this.clFragmentLowest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sdttvFragment.setTag(null);
        this.tcpFragment.setTag(null);
        // Registers the included title binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.titleFragment);
        this.tvFragmentHighestValue.setTag(null);
        this.tvFragmentLowestValue.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback52 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees bit 0x200, fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200 and drops any other pending bits. This is enough because 0x200
     * is part of every mask executeBindings tests, so it already forces a full refresh. The title
     * binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the included title binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id. Any id other than config or state returns false, so the caller knows
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.config == variableId) {
                setConfig((com.tormenix.module_ring.fragment.RingDataDistanceFragment.RingDataDistanceConfig) variable);
            }
            else if (BR.state == variableId) {
                setState((com.tormenix.module_ring.viewmodel.RingDataDistanceViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a rebind that picks up 0x80 reads the
     * new config. Bit 0x80 only drives the title entity and date-change listener block (mask
     * 0x280).
     */
    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataDistanceFragment.RingDataDistanceConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of all six LiveData masks (0x301 to 0x340), so swapping the view model
     * re-reads and re-registers every state LiveData on the next pass.
     */
    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataDistanceViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding so it observes with the same lifecycle
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in observed slot localFieldId to its handler. Slot numbers match the first
     * argument of each updateLiveDataRegistration call in executeBindings, and slot 5 is the title
     * binding. Unknown slots return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateReportConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.DistanceReportConfig>) object, fieldId);
            case 1 :
                return onChangeStateCurrentTargetProgressConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Float>>) object, fieldId);
            case 2 :
                return onChangeStateCardValue((androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.DistanceCardValue>) object, fieldId);
            case 3 :
                return onChangeStateInitDateConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig>) object, fieldId);
            case 4 :
                return onChangeStateCurrentTabType((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 6 :
                return onChangeStateCurrentMileageUnit((androidx.lifecycle.LiveData<com.tormenix.module.enums.MileageUnit>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which is what a LiveData emission reports) sets bit 0x1
     * and returns true to request a rebind; other field ids are ignored. The handlers below follow
     * the same pattern, each with its own bit.
     */
    private boolean onChangeStateReportConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.DistanceReportConfig> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentTargetProgressConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Float>> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCardValue(androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.DistanceCardValue> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInitDateConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentTabType(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is not part of any mask in executeBindings. The title's own pending work runs
     * through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentMileageUnit(androidx.lifecycle.LiveData<com.tormenix.module.enums.MileageUnit> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step. A change that arrives while views are being
     * updated therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies mConfig and mState into locals so one pass uses a single pair of values even if a
        // setter runs meanwhile.
        com.tormenix.module_ring.fragment.RingDataDistanceFragment.RingDataDistanceConfig config = mConfig;
        java.lang.String stateHighestValue = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.OnDateTypeTimeChangeListener configOnDateTypeTimeChangeListener = null;
        java.lang.String stateLowestValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.common.ui.customize.coordinate_charts.report_config.DistanceReportConfig valueReportConfig = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig valueInitDateConfig = null;
        long stateHighestTime = 0;
        com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Float> valueCurrentTargetProgressConfig = null;
        com.tormenix.module.enums.MileageUnit valueMileageUnit1 = null;
        com.tormenix.module_ring.viewmodel.DistanceCardValue valueCardValue = null;
        boolean stateCurrentTabTypeDay = false;
        long stateLowestTime = 0;
        boolean stateCurrentTabTypeMonth = false;
        androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.DistanceCardValue> stateCardValue = null;
        com.tormenix.module_ring.viewmodel.RingDataDistanceViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> stateInitDateConfig = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.DistanceReportConfig> stateReportConfig = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> stateCurrentTabType = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Float>> stateCurrentTargetProgressConfig = null;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.MileageUnit> stateCurrentMileageUnit = null;
        com.tormenix.common.ui.customize.DayWeekMonthTabType valueCurrentTabType = null;
        boolean stateCurrentTabTypeWeek = false;
        boolean stateCurrentTabTypeMonthOrWeek = false;

        // Mask 0x280 means config or invalidate-all. With a null config, the listener and title
        // entity stay null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x280L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.onDateTypeTimeChangeListener
                    configOnDateTypeTimeChangeListener = config.getOnDateTypeTimeChangeListener();
                }
        }
        // Mask 0x35f covers state, invalidate-all and every LiveData bit except the title's 0x20.
        // Each inner block then tests its own LiveData bit together with 0x300.
        if ((dirtyFlags & 0x35fL) != 0) {


                // For example, after setState the flags hold 0x100, and 0x100 & 0x301 is nonzero,
                // so the report config is re-read even though its LiveData did not emit.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (state != null) {
                            // read state.reportConfig
                            stateReportConfig = state.getReportConfig();
                        }
                        // Points observation slot 0 at the current LiveData, replacing one from an
                        // earlier view model; with a null state it passes null and stops
                        // observing.
                        updateLiveDataRegistration(0, stateReportConfig);


                        if (stateReportConfig != null) {
                            // read state.reportConfig.value
                            valueReportConfig = stateReportConfig.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (state != null) {
                            // read state.currentTargetProgressConfig
                            stateCurrentTargetProgressConfig = state.getCurrentTargetProgressConfig();
                        }
                        updateLiveDataRegistration(1, stateCurrentTargetProgressConfig);


                        if (stateCurrentTargetProgressConfig != null) {
                            // read state.currentTargetProgressConfig.value
                            valueCurrentTargetProgressConfig = stateCurrentTargetProgressConfig.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (state != null) {
                            // read state.cardValue
                            stateCardValue = state.getCardValue();
                        }
                        updateLiveDataRegistration(2, stateCardValue);


                        if (stateCardValue != null) {
                            // read state.cardValue.value
                            valueCardValue = stateCardValue.getValue();
                        }

                        // With no card value yet, both value strings stay null and both times stay
                        // 0, and the cards receive those defaults.
                        if (valueCardValue != null) {
                            // read state.cardValue.value.highestValue
                            stateHighestValue = valueCardValue.getHighestValue();
                            // read state.cardValue.value.lowestValue
                            stateLowestValue = valueCardValue.getLowestValue();
                            // read state.cardValue.value.lowestTime
                            stateLowestTime = valueCardValue.getLowestTime();
                            // read state.cardValue.value.highestTime
                            stateHighestTime = valueCardValue.getHighestTime();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (state != null) {
                            // read state.initDateConfig
                            stateInitDateConfig = state.getInitDateConfig();
                        }
                        updateLiveDataRegistration(3, stateInitDateConfig);


                        if (stateInitDateConfig != null) {
                            // read state.initDateConfig.value
                            valueInitDateConfig = stateInitDateConfig.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (state != null) {
                            // read state.currentTabType
                            stateCurrentTabType = state.getCurrentTabType();
                        }
                        updateLiveDataRegistration(4, stateCurrentTabType);


                        if (stateCurrentTabType != null) {
                            // read state.currentTabType.value
                            valueCurrentTabType = stateCurrentTabType.getValue();
                        }


                        // read state.currentTabType.value == Day
                        stateCurrentTabTypeDay = (valueCurrentTabType) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Day);
                        // read state.currentTabType.value == Week
                        stateCurrentTabTypeWeek = (valueCurrentTabType) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Week);
                    // Sets a bit on the local copy only, so it never reaches mDirtyFlags. Week
                    // sets 0x800; any other value, including null, sets 0x400, and only the 0x400
                    // case goes on to compare with Month.
                    if((dirtyFlags & 0x310L) != 0) {
                        if(stateCurrentTabTypeWeek) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (state != null) {
                            // read state.currentMileageUnit
                            stateCurrentMileageUnit = state.getCurrentMileageUnit();
                        }
                        updateLiveDataRegistration(6, stateCurrentMileageUnit);


                        if (stateCurrentMileageUnit != null) {
                            // read state.currentMileageUnit.value
                            valueMileageUnit1 = stateCurrentMileageUnit.getValue();
                        }
                }
        }
        // Month is only checked when the tab type is not Week
        if ((dirtyFlags & 0x400L) != 0) {

                // read state.currentTabType.value == Month
            stateCurrentTabTypeMonth = (valueCurrentTabType) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Month);
        }
        // Worked cases: Week gives true without the Month check. Month gives Week false, then bit
        // 0x400, then Month true, so true. Day or null gives false.
        if ((dirtyFlags & 0x310L) != 0) {

                // read state.currentTabType.value == Week || state.currentTabType.value == Month
                stateCurrentTabTypeMonthOrWeek = stateCurrentTabTypeWeek ? true : stateCurrentTabTypeMonth;
        }
        if ((dirtyFlags & 0x301L) != 0) {

            CustomizeViewBindingAdapter.setDataReportConfig(this.ccvFragment, valueReportConfig);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // The highest and lowest cards get the Week-or-Month flag and the progress bar
                // gets the Day flag. For Day, only the progress bar receives true; for a null tab
                // type, all three receive false.
                CommonViewBindingAdapter.setViewVisible(this.clFragmentHighest, stateCurrentTabTypeMonthOrWeek);
                CommonViewBindingAdapter.setViewVisible(this.clFragmentLowest, stateCurrentTabTypeMonthOrWeek);
                CommonViewBindingAdapter.setViewVisible(this.tcpFragment, stateCurrentTabTypeDay);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // Both unit labels share the single mileage unit value read from slot 6.
                TextViewBindingAdapter.setMileageUnitStr(this.mboundView11, valueMileageUnit1);
                TextViewBindingAdapter.setMileageUnitStr(this.mboundView7, valueMileageUnit1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // With a null card value, the time adapters receive 0 and the text setters receive
                // null.
                TextViewBindingAdapter.setDayTimeMediumOrEmpty(this.mboundView12, stateLowestTime);
                TextViewBindingAdapter.setDayTimeMediumOrEmpty(this.mboundView8, stateHighestTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentHighestValue, stateHighestValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentLowestValue, stateLowestValue);
        }
        // Only a full rebind attaches listeners, since the same listener objects are reused for
        // the life of the binding. View 13 goes through setSingleClick, while view 2 gets a plain
        // listener.
        if ((dirtyFlags & 0x200L) != 0) {

            CommonViewBindingAdapter.setSingleClick(this.mboundView13, mCallback53);
            this.mboundView2.setOnClickListener(mCallback51);
            CustomizeViewBindingAdapter.setTargetClickListener(this.tcpFragment, mCallback52);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            CustomizeViewBindingAdapter.setInitConfig(this.sdttvFragment, valueInitDateConfig);
        }
        // The date listener and the title share bit 0x80 under mask 0x280, so a config change
        // refreshes both; setTitle hands the entity to the included binding.
        if ((dirtyFlags & 0x280L) != 0) {

            CustomizeViewBindingAdapter.setOnDateTypeTimeChangeListener(this.sdttvFragment, configOnDateTypeTimeChangeListener);
                this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            CustomizeViewBindingAdapter.setCurrentProgressConfig(this.tcpFragment, valueCurrentTargetProgressConfig);
        }
        // Runs the included title binding's pending updates after setTitle above, so the title
        // reflects this pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_ring.fragment.RingDataDistanceFragment.RingDataDistanceConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;
        // config.distanceAbout()
        boolean configDistanceAbout = false;
        // config.changeDistanceGoal()
        boolean configChangeDistanceGoal = false;
        // config.clearChartSelectState()
        boolean configClearChartSelectState = false;



        // Source id 1 (view 2) calls clearChartSelectState, 2 (the progress bar's target click)
        // calls changeDistanceGoal, and 3 (view 13) calls distanceAbout. With a null config every
        // click is ignored, and an unknown id sets no flag, so nothing is called.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {

                    configClearChartSelectState = true;
                    break;
                }
                case 2: {
                    configChangeDistanceGoal = true;
                    break;
                }
                case 3: {
                    configDistanceAbout = true;
                    break;
                }
            }
            if (configClearChartSelectState) {
                // config.clearChartSelectState()
                config.clearChartSelectState();
            }
            if (configDistanceAbout) {
                // config.distanceAbout()
                config.distanceAbout();
            }
            if (configChangeDistanceGoal) {
                // config.changeDistanceGoal()
                config.changeDistanceGoal();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.reportConfig
        flag 1 (0x2L): state.currentTargetProgressConfig
        flag 2 (0x4L): state.cardValue
        flag 3 (0x8L): state.initDateConfig
        flag 4 (0x10L): state.currentTabType
        flag 5 (0x20L): titleFragment
        flag 6 (0x40L): state.currentMileageUnit
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): state.currentTabType.value != Week
        flag 11 (0x800L): state.currentTabType.value == Week
    flag mapping end*/
}
