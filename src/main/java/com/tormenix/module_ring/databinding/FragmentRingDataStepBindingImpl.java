/*
 * Maps the inflated fragment_ring_data_step views into fields, observes five LiveData properties
 * of the state view model and the included title binding, and pushes their values to views through
 * binding adapters. The long mDirtyFlags records which inputs changed: setters and LiveData
 * callbacks set bits under the lock and request a rebind, and executeBindings copies and clears
 * the mask, then updates only the views whose masks intersect it. Three click listeners route
 * through _internalCallbackOnClick to methods on the current config. The current tab type drives
 * visibility: the highest and lowest cards show for Week or Month, and the progress ring shows
 * only for Day.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;

public class FragmentRingDataStepBindingImpl extends FragmentRingDataStepBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * The 17 slots match the count passed to mapBindings; the included page_title_second_level
     * layout sits under root slot 0 and its binding lands in slot 12, which becomes titleFragment.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {12},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have ids but no binding expressions are found by id and placed in slots 13 to
        // 16, so mapBindings can hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_highest, 13);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_lowest, 14);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.cl_fragment_about, 15);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_about, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 receives the lowest time text, while slot 7 (mboundView7) receives the highest time
     * text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Slot 11 gets the single-click callback with source id 3, which calls config.stepAbout().
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Slot 2 gets a plain click listener with source id 1, which clears the chart's selection
     * through config.clearChartSelectState().
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 3, attached to mboundView11; mCallback49 (id 2) goes to the progress ring and
     * mCallback48 (id 1) goes to mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    /**
     * mapBindings walks the root once and fills a 17-slot array by binding tag, by id from
     * sViewsWithIds and by include from sIncludes.
     */
    public FragmentRingDataStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRingDataStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 6 covers LiveData slots 0 to 4 and the title binding in slot 5,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView) bindings[4]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.tormenix.common.ui.customize.SwitchDateTypeTimeView) bindings[1]
            , (com.tormenix.common.ui.customize.TargetCircularProgressBar) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate views leaves each view's tag free for
        // other code once binding is set up.
        this.ccvFragment.setTag(null);
        this.clFragmentHighest.setTag(null);
        this.clFragmentLowest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sdttvFragment.setTag(null);
        this.tcpFragment.setTag(null);
        // Links the included binding to this one, so it is rebound as part of this binding's pass
        // rather than on its own.
        setContainedBinding(this.titleFragment);
        this.tvFragmentHighestValue.setTag(null);
        this.tvFragmentLowestValue.setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns this instance
        // instead of a new one.
        setRootTag(root);
        // listeners
        mCallback49 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Must run after the listener fields are assigned, because the 0x100 pass that it
        // schedules attaches those listeners to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 8 (0x100) lies inside every view-updating mask in
                // executeBindings, e.g. 0x100 & 0x184 != 0, so the next pass refreshes every view
                // regardless of earlier bits.
                mDirtyFlags = 0x100L;
        }
        // The title binding keeps its own dirty flags, so it has to be invalidated separately to
        // redraw.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the contained title binding counts too, since executeBindings
            // finishes by running it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; any id other than config or state leaves both unchanged and
        // returns false, so the caller can see the layout does not declare it.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataStepFragment.RingDataStepConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingDataStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataStepFragment.RingDataStepConfig Config) {
        // Bit 0x40 enters the 0x140 block in executeBindings, which rebinds the title and the
        // date-change listener; the click handlers need no rebind because they read mConfig at
        // click time.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataStepViewModel State) {
        // Bit 0x80 is part of 0x19f and of each LiveData mask from 0x181 to 0x190, so a new view
        // model re-registers all five LiveData slots and rereads their values.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 5 for the title
        // binding; returning true tells the superclass to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateReportConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.StepReportConfig>) object, fieldId);
            case 1 :
                return onChangeStateCurrentTargetProgressConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeStateCardValue((androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.StepCardValue>) object, fieldId);
            case 3 :
                return onChangeStateInitDateConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig>) object, fieldId);
            case 4 :
                return onChangeStateCurrentTabType((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateReportConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.StepReportConfig> State, int fieldId) {
        // Only BR._all marks the slot dirty; a LiveData emission arrives with that id, while any
        // other field id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentTargetProgressConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Integer>> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCardValue(androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.StepCardValue> State, int fieldId) {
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
     * No mask in executeBindings tests 0x20 alone, so this bit only ensures a pass runs, and the
     * title itself refreshes through executeBindingsOn.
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

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateHighestValue = null;
        com.tormenix.common.ui.customize.DayWeekMonthTabType stateCurrentTabTypeGetValue = null;
        long stateHighestTime = 0;
        boolean stateCurrentTabTypeGetValueEqualsWeek = false;
        boolean stateCurrentTabTypeGetValueEqualsDay = false;
        com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Integer> currentTargetProgressConfigGetValue = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig initDateConfigGetValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        boolean stateCurrentTabTypeWeekOrMonth = false;
        long stateLowestTime = 0;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.OnDateTypeTimeChangeListener configOnDateTypeTimeChangeListener = null;
        java.lang.String stateLowestValue = null;
        com.tormenix.common.ui.customize.coordinate_charts.report_config.StepReportConfig stateReportConfigGetValue = null;
        // Both variables are read once into locals, so every block in this pass works on the same
        // config and state even if a setter runs meanwhile.
        com.tormenix.module_ring.fragment.RingDataStepFragment.RingDataStepConfig config = mConfig;
        com.tormenix.module_ring.viewmodel.RingDataStepViewModel state = mState;
        // 0x140 is config (0x40) or the full invalidate (0x100); with a null config, the title and
        // the date listener stay null and null is pushed to the views.
        if ((dirtyFlags & 0x140L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.onDateTypeTimeChangeListener
                    configOnDateTypeTimeChangeListener = config.getOnDateTypeTimeChangeListener();
                }
        }
        // 0x19f covers the five LiveData bits, the state bit and the invalidate bit; the title bit
        // 0x20 is not included.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.StepReportConfig> stateReportConfig = null;
                        if (state != null) {
                            // read state.reportConfig
                            stateReportConfig = state.getReportConfig();
                        }
                    // Moves the observer in slot 0 from the previous LiveData to this one, or
                    // drops it when null; LiveData is observed only after a lifecycle owner has
                    // been set.
                    updateLiveDataRegistration(0, stateReportConfig);
                        if (stateReportConfig != null) {
                            // read state.reportConfig.getValue()
                            stateReportConfigGetValue = stateReportConfig.getValue();
                        }


            }
            if ((dirtyFlags & 0x182L) != 0) {

                        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Integer>> stateCurrentTargetProgressConfig = null;
                        if (state != null) {
                            // read state.currentTargetProgressConfig
                            stateCurrentTargetProgressConfig = state.getCurrentTargetProgressConfig();
                        }
                    updateLiveDataRegistration(1, stateCurrentTargetProgressConfig);
                        if (stateCurrentTargetProgressConfig != null) {
                            // read state.currentTargetProgressConfig.getValue()
                            currentTargetProgressConfigGetValue = stateCurrentTargetProgressConfig.getValue();
                        }


            }
            // With no state or no current value, both value strings stay null and both times stay
            // 0, and those defaults are still passed to the text views.
            if ((dirtyFlags & 0x184L) != 0) {

                        androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.StepCardValue> stateCardValue = null;
                        com.tormenix.module_ring.viewmodel.StepCardValue stateCardValueGetValue = null;
                        if (state != null) {
                            // read state.cardValue
                            stateCardValue = state.getCardValue();
                        }
                    updateLiveDataRegistration(2, stateCardValue);
                        if (stateCardValue != null) {
                            // read state.cardValue.getValue()
                            stateCardValueGetValue = stateCardValue.getValue();
                        }

                            if (stateCardValueGetValue != null) {
                                // read state.cardValue.getValue().highestValue
                                stateHighestValue = stateCardValueGetValue.getHighestValue();
                            }
                            if (stateCardValueGetValue != null) {
                                // read state.cardValue.getValue().lowestValue
                                stateLowestValue = stateCardValueGetValue.getLowestValue();
                            }
                            if (stateCardValueGetValue != null) {
                                // read state.cardValue.getValue().lowestTime
                                stateLowestTime = stateCardValueGetValue.getLowestTime();
                            }
                            if (stateCardValueGetValue != null) {
                                // read state.cardValue.getValue().highestTime
                                stateHighestTime = stateCardValueGetValue.getHighestTime();
                            }


            }
            if ((dirtyFlags & 0x188L) != 0) {

                        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> stateInitDateConfig = null;
                        if (state != null) {
                            // read state.initDateConfig
                            stateInitDateConfig = state.getInitDateConfig();
                        }
                        // Same re-registration as the other slots, here in slot 3, so a new
                        // initDateConfig emission sets bit 0x8 and reruns this block.
                        updateLiveDataRegistration(3, stateInitDateConfig);
                        if (stateInitDateConfig != null) {
                            // read state.initDateConfig.getValue()
                            initDateConfigGetValue = stateInitDateConfig.getValue();
                        }


            }
            if ((dirtyFlags & 0x190L) != 0) {

                        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> stateCurrentTabType = null;
                        if (state != null) {
                            // read state.currentTabType
                            stateCurrentTabType = state.getCurrentTabType();
                        }
                        // Slot 4 drives both the Day and Week comparisons that follow, so a tab
                        // change rebinds the visibility of three views.
                        updateLiveDataRegistration(4, stateCurrentTabType);
                        if (stateCurrentTabType != null) {
                            // read state.currentTabType.getValue()
                            stateCurrentTabTypeGetValue = stateCurrentTabType.getValue();
                        }


                // read state.currentTabType.getValue() == DayWeekMonthTabType.Day
                stateCurrentTabTypeGetValueEqualsDay = (stateCurrentTabTypeGetValue) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Day);
                // read state.currentTabType.getValue() == DayWeekMonthTabType.Week
                stateCurrentTabTypeGetValueEqualsWeek = (stateCurrentTabTypeGetValue) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Week);
            // Picks a derived bit on the local copy only: Week sets 0x400, and any other value
            // (Day, Month or null) sets 0x200, so the Month comparison runs only when Week has not
            // already decided the result.
            if((dirtyFlags & 0x190L) != 0) {
                if(stateCurrentTabTypeGetValueEqualsWeek) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        }
        // Reached only through the 0x200 branch; for Month it yields true and for Day or null it
        // yields false, before the Week check below combines it.
        if ((dirtyFlags & 0x200L) != 0) {

                // read state.currentTabType.getValue() == DayWeekMonthTabType.Month
                stateCurrentTabTypeWeekOrMonth = (stateCurrentTabTypeGetValue) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Month);
        }
        // Traces: Week gives true without testing Month; Month gives false from the Week test and
        // then true from the line above; Day gives false.
        if ((dirtyFlags & 0x190L) != 0) {

                // highest and lowest cards are shown for the week and month tabs
                stateCurrentTabTypeWeekOrMonth = ((stateCurrentTabTypeGetValueEqualsWeek) ? (true) : (stateCurrentTabTypeWeekOrMonth));
        }

        if ((dirtyFlags & 0x181L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDataReportConfig(this.ccvFragment, stateReportConfigGetValue);
        }
        // For a null tab type, both comparisons are false, so the two cards and the progress ring
        // all receive false.
        if ((dirtyFlags & 0x190L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentHighest, stateCurrentTabTypeWeekOrMonth);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentLowest, stateCurrentTabTypeWeekOrMonth);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tcpFragment, stateCurrentTabTypeGetValueEqualsDay);
        }
        // Both time fields go through setDayTimeMediumOrEmpty; the value strings use the standard
        // text adapter, which treats null as no text.
        if ((dirtyFlags & 0x184L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setDayTimeMediumOrEmpty(this.mboundView10, stateLowestTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setDayTimeMediumOrEmpty(this.mboundView7, stateHighestTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentHighestValue, stateHighestValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentLowestValue, stateLowestValue);
        }
        // Runs only on the full invalidate pass; the listener objects never change, so attaching
        // them once is enough, and they read mConfig when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView11, mCallback50);
            this.mboundView2.setOnClickListener(mCallback48);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setTargetClickListener(this.tcpFragment, mCallback49);
        }
        // Pushes the latest initDateConfig value, which may be null, to the date switcher whenever
        // state or that LiveData changes.
        if ((dirtyFlags & 0x188L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setInitConfig(this.sdttvFragment, initDateConfigGetValue);
        }
        // The listener and the title depend only on config, so they are not touched when only
        // state or its LiveData change.
        if ((dirtyFlags & 0x140L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setOnDateTypeTimeChangeListener(this.sdttvFragment, configOnDateTypeTimeChangeListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Writes to the same progress ring whose visibility the 0x190 block sets, but only when
        // state or its progress LiveData changes.
        if ((dirtyFlags & 0x182L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setCurrentProgressConfig(this.tcpFragment, currentTargetProgressConfigGetValue);
        }
        // Runs the title binding's pending work after this binding's views, inside the same pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper: 1 from mboundView2, 2 from the
        // progress ring's target click, 3 from mboundView11; a click while config is null does
        // nothing, and the view argument is unused.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataStepFragment.RingDataStepConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.changeStepGoal();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataStepFragment.RingDataStepConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.stepAbout();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataStepFragment.RingDataStepConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.clearChartSelectState();
                }
                break;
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
        flag 6 (0x40L): config
        flag 7 (0x80L): state
        flag 8 (0x100L): android.databinding.implicit.ignore
        flag 9 (0x200L): state.currentTabType.getValue() != DayWeekMonthTabType.Week
        flag 10 (0x400L): state.currentTabType.getValue() == DayWeekMonthTabType.Week
    flag mapping end*/
}
