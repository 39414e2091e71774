/*
 * Connects the calories fragment layout to a config object (titles, date listener, click actions)
 * and a view model (six LiveData sources), and pushes their values into the views. The constructor
 * maps the inflated views, creates three click callbacks and marks everything dirty. Setters and
 * LiveData change handlers each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * snapshots and clears that mask under the lock, re-reads only the sources whose bits are set,
 * re-registers their observers, and applies the results through binding adapters. Clicks come back
 * through _internalCallbackOnClick, keyed by source id, and the included title binding is
 * invalidated, checked and executed together with this one.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.R;
import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.fragment.RingDataCaloriesFragment;
import com.tormenix.module_ring.viewmodel.RingDataCaloriesViewModel;

/**
 * Implementing the generated Listener interface lets each generated OnClickListener call back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentRingDataCaloriesBindingImpl extends FragmentRingDataCaloriesBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots; the included second-level title layout sits under the
        // root (index 0) and is stored in slot 13 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {13},
            new int[] {R.layout.page_title_second_level});
        // Views that have an id but no binding expression are placed at fixed slots 14–17, so
        // mapBindings can still put them into the array that the superclass fields are read from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_highest, 14);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_lowest, 15);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.cl_fragment_about, 16);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.iv_fragment_about, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the time of the lowest value, set from cardValue's lowestTime whenever the card-value
     * section runs.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Clickable view with no id; it gets mCallback14 through the single-click adapter, which ends
     * in config.caloriesAbout().
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Gets mCallback12 as a plain click listener, which ends in config.clearChartSelectState().
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Shows the time of the highest value, set from cardValue's highestTime.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source ids: mCallback13 is 2 (goal change, attached to the progress bar target), this one is
     * 3 (about), and mCallback12 below is 1 (clear chart selection).
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated tree and fills an 18-element array, using sIncludes for the
     * title layout and sViewsWithIds for views that have only an id.
     */
    public FragmentRingDataCaloriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable local fields, matching ids 0–6 handled in
     * onFieldChange.
     */
    private FragmentRingDataCaloriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView) bindings[4]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.tormenix.common.ui.customize.SwitchDateTypeTimeView) bindings[1]
            , (com.tormenix.common.ui.customize.TargetCircularProgressBar) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Data binding finds views through their layout tags while mapping; once each view is
        // stored, its tag is reset to null.
        this.ccvFragment.setTag(null);
        this.clFragmentHighest.setTag(null);
        this.clFragmentLowest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ringDataCalTotalTv.setTag(null);
        this.sdttvFragment.setTag(null);
        this.tcpFragment.setTag(null);
        // Links the included title binding to this binding as its container, so it takes part in
        // this binding's lifecycle.
        setContainedBinding(this.titleFragment);
        this.tvFragmentHighestValue.setTag(null);
        this.tvFragmentLowestValue.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and registers every
        // LiveData observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is the "invalidate any" bit, and every section
                // mask in executeBindings (0x280, 0x35f, 0x301 … 0x340) contains it, so the next
                // pass runs all sections.
                mDirtyFlags = 0x200L;
        }
        // The title binding is invalidated as well, because its own dirty state is separate from
        // this binding's mask.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either this binding's mask is non-zero or the included title
        // binding still has its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the BR ids config and state are accepted; any other id returns false so the caller
        // knows this layout does not use it.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataCaloriesFragment.RingDataCaloriesConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingDataCaloriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 only reaches the 0x280 sections (title entity and date-change listener); the click
     * handlers read mConfig when they fire, so they need no rebind.
     */
    public void setConfig(@Nullable RingDataCaloriesFragment.RingDataCaloriesConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in every state mask (0x301, 0x302, 0x304, 0x308, 0x310, 0x340), so
     * replacing the model re-fetches all six LiveData objects and moves their observers to the new
     * ones.
     */
    public void setState(@Nullable RingDataCaloriesViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included title binding too, so LiveData observed there follows
        // the same lifecycle as here.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0–4 and 6), and 5 is the
        // title binding. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateReportConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.CaloriesReportConfig>) object, fieldId);
            case 1 :
                return onChangeStateCurrentTargetProgressConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Float>>) object, fieldId);
            case 2 :
                return onChangeStateCardValue((androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.CaloriesCardValue>) object, fieldId);
            case 3 :
                return onChangeStateInitDateConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig>) object, fieldId);
            case 4 :
                return onChangeStateCurrentTabType((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 6 :
                return onChangeStateTotalCalories((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateReportConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.CaloriesReportConfig> StateReportConfig, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Example: a new report config sets 0x1, so
        // the 0x301 sections rerun and the chart receives the new value; any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentTargetProgressConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Float>> StateCurrentTargetProgressConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCardValue(androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.CaloriesCardValue> StateCardValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInitDateConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> StateInitDateConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentTabType(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> StateCurrentTabType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is not in any mask tested in executeBindings, so it only keeps hasPendingBindings
     * true until the next pass, whose executeBindingsOn call rebinds the title.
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
    private boolean onChangeStateTotalCalories(androidx.lifecycle.LiveData<java.lang.String> StateTotalCalories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, false or 0L) when its section is skipped; the view
        // updates below use the same masks, so a default is only applied when its source was
        // actually read.
        boolean stateCurrentTabTypeDayWeekMonthTabTypeMonth = false;
        boolean stateCurrentTabTypeDayWeekMonthTabTypeWeek = false;
        java.lang.String stateCardValueHighestValue = null;
        boolean stateCurrentTabTypeDayWeekMonthTabTypeDay = false;
        com.tormenix.common.ui.customize.coordinate_charts.report_config.CaloriesReportConfig stateReportConfigValue = null;
        java.lang.String stateCardValueLowestValue = null;
        java.lang.String stateTotalCaloriesValue = null;
        long stateCardValueHighestTimeLong = 0L;
        boolean stateCurrentTabTypeDayWeekMonthTabTypeWeekOrMonth = false;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.OnDateTypeTimeChangeListener configOnDateTypeTimeChangeListener = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig stateInitDateConfigValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.common.ui.customize.DayWeekMonthTabType stateCurrentTabTypeValue = null;
        // mConfig and mState are read once into locals, so a setter running during this pass
        // cannot mix two models in one update.
        com.tormenix.module_ring.fragment.RingDataCaloriesFragment.RingDataCaloriesConfig config = mConfig;
        com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Float> stateCurrentTargetProgressConfigValue = null;
        long stateCardValueLowestTimeLong = 0L;
        com.tormenix.module_ring.viewmodel.CaloriesCardValue stateCardValueValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> stateCurrentTabType = null;
        com.tormenix.module_ring.viewmodel.RingDataCaloriesViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> stateInitDateConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTotalCalories = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.CaloriesReportConfig> stateReportConfig = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.CurrentProgressConfig<java.lang.Float>> stateCurrentTargetProgressConfig = null;
        androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.CaloriesCardValue> stateCardValue = null;

        // Runs for a new config (0x80) or a full invalidation; with a null config, the listener
        // and title entity are pushed as null.
        if ((dirtyFlags & 0x280L) != 0) {

                if (config != null) {
                    // read config.getTitleEntity()
                    configTitleEntity = config.getTitleEntity();
                    // read config.getOnDateTypeTimeChangeListener()
                    configOnDateTypeTimeChangeListener = config.getOnDateTypeTimeChangeListener();
                }
        }
        // 0x35f is the union of all state-derived bits, so the whole block is skipped when only
        // config or the title binding changed.
        if ((dirtyFlags & 0x35fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read state.getReportConfig()
                        stateReportConfig = state.getReportConfig();
                    }
                    // Called even with null, so a swapped or cleared model drops the observer on
                    // the old LiveData in slot 0.
                    updateLiveDataRegistration(0, stateReportConfig);


                    if (stateReportConfig != null) {
                        // read state.getReportConfig().getValue()
                        stateReportConfigValue = stateReportConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read state.getCurrentTargetProgressConfig()
                        stateCurrentTargetProgressConfig = state.getCurrentTargetProgressConfig();
                    }
                    updateLiveDataRegistration(1, stateCurrentTargetProgressConfig);


                    if (stateCurrentTargetProgressConfig != null) {
                        // read state.getCurrentTargetProgressConfig().getValue()
                        stateCurrentTargetProgressConfigValue = stateCurrentTargetProgressConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (state != null) {
                        // read state.getCardValue()
                        stateCardValue = state.getCardValue();
                    }
                    updateLiveDataRegistration(2, stateCardValue);


                    if (stateCardValue != null) {
                        // read state.getCardValue().getValue()
                        stateCardValueValue = stateCardValue.getValue();
                    }


                    // With no card value the two strings stay null and both times stay 0L, and
                    // those are what the text adapters receive.
                    if (stateCardValueValue != null) {
                        // read state.getCardValue().getValue().getHighestValue()
                        stateCardValueHighestValue = stateCardValueValue.getHighestValue();
                        // read state.getCardValue().getValue().getLowestValue()
                        stateCardValueLowestValue = stateCardValueValue.getLowestValue();
                        // read state.getCardValue().getValue().getLowestTime()
                        stateCardValueLowestTimeLong = stateCardValueValue.getLowestTime();
                        // read state.getCardValue().getValue().getHighestTime()
                        stateCardValueHighestTimeLong = stateCardValueValue.getHighestTime();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (state != null) {
                        // read state.getInitDateConfig()
                        stateInitDateConfig = state.getInitDateConfig();
                    }
                    updateLiveDataRegistration(3, stateInitDateConfig);


                    if (stateInitDateConfig != null) {
                        // read state.getInitDateConfig().getValue()
                        stateInitDateConfigValue = stateInitDateConfig.getValue();
                    }
            }
            // The Day and Week comparisons are made on the value read here; a null tab value makes
            // both false.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read state.getCurrentTabType()
                        stateCurrentTabType = state.getCurrentTabType();
                    }
                    updateLiveDataRegistration(4, stateCurrentTabType);


                    if (stateCurrentTabType != null) {
                        // read state.getCurrentTabType().getValue()
                        stateCurrentTabTypeValue = stateCurrentTabType.getValue();
                    }


                        // read state.getCurrentTabType().getValue() == com.tormenix.common.ui.customize.DayWeekMonthTabType.Day
                        stateCurrentTabTypeDayWeekMonthTabTypeDay = (stateCurrentTabTypeValue) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Day);
                        // read state.getCurrentTabType().getValue() == com.tormenix.common.ui.customize.DayWeekMonthTabType.Week
                        stateCurrentTabTypeDayWeekMonthTabTypeWeek = (stateCurrentTabTypeValue) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Week);
                // Always true inside this branch. Week sets 0x800 because the combined result is
                // already true; otherwise 0x400 asks for the Month comparison below. These bits go
                // only into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x310L) != 0) {
                        if(stateCurrentTabTypeDayWeekMonthTabTypeWeek) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (state != null) {
                        // read state.getTotalCalories()
                        stateTotalCalories = state.getTotalCalories();
                    }
                    updateLiveDataRegistration(6, stateTotalCalories);


                    if (stateTotalCalories != null) {
                        // read state.getTotalCalories().getValue()
                        stateTotalCaloriesValue = stateTotalCalories.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                    // read state.getCurrentTabType().getValue() == com.tormenix.common.ui.customize.DayWeekMonthTabType.Month
                    stateCurrentTabTypeDayWeekMonthTabTypeMonth = (stateCurrentTabTypeValue) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Month);
        }

        // Example: Month gives Week false, so 0x400 is set, Month becomes true and this is true.
        // Day gives false here and true for Day, so only the total text and progress bar are
        // visible.
        if ((dirtyFlags & 0x310L) != 0) {

                // highest/lowest cards are shown for the week and month tabs
                stateCurrentTabTypeDayWeekMonthTabTypeWeekOrMonth = ((stateCurrentTabTypeDayWeekMonthTabTypeWeek) ? (true) : (stateCurrentTabTypeDayWeekMonthTabTypeMonth));
        }
        // batch finished

        if ((dirtyFlags & 0x301L) != 0) {

                // The chart gets the report config on every reportConfig, state or full-invalidate
                // change, including null when the LiveData holds no value.
                com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDataReportConfig(this.ccvFragment, stateReportConfigValue);
        }
        // Visibility changes together: the highest and lowest cards follow week-or-month, and the
        // total text and progress bar follow day. A null tab hides all four.
        if ((dirtyFlags & 0x310L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentHighest, stateCurrentTabTypeDayWeekMonthTabTypeWeekOrMonth);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentLowest, stateCurrentTabTypeDayWeekMonthTabTypeWeekOrMonth);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ringDataCalTotalTv, stateCurrentTabTypeDayWeekMonthTabTypeDay);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tcpFragment, stateCurrentTabTypeDayWeekMonthTabTypeDay);
        }
        // Times and values from the same card value are written together, so the highest and
        // lowest pairs always come from one snapshot.
        if ((dirtyFlags & 0x304L) != 0) {

                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setDayTimeMediumOrEmpty(this.mboundView11, stateCardValueLowestTimeLong);
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setDayTimeMediumOrEmpty(this.mboundView8, stateCardValueHighestTimeLong);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentHighestValue, stateCardValueHighestValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentLowestValue, stateCardValueLowestValue);
        }
        // Listeners are attached only on a full invalidation, not on config or state changes,
        // because the callbacks look up mConfig at click time.
        if ((dirtyFlags & 0x200L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView12, mCallback14);
                this.mboundView2.setOnClickListener(mCallback12);
                com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setTargetClickListener(this.tcpFragment, mCallback13);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // Total calories text is refreshed on totalCalories, state or full-invalidate
                // changes.
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringDataCalTotalTv, stateTotalCaloriesValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // The date switcher's initial configuration follows initDateConfig, with null
                // passed when it has no value.
                com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setInitConfig(this.sdttvFragment, stateInitDateConfigValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // The date-change listener and the title both come from config, so a null config
                // clears both.
                com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setOnDateTypeTimeChangeListener(this.sdttvFragment, configOnDateTypeTimeChangeListener);
                this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // Target progress configuration follows bit 0x2 or a state change.
                com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setCurrentProgressConfig(this.tcpFragment, stateCurrentTargetProgressConfigValue);
        }
        // Runs on every pass, after setTitle above, so the included layout renders the title just
        // assigned.
        executeBindingsOn(titleFragment);
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch by source id: 1 clears the chart selection, 2 changes the goal, 3 opens the
        // about action. Each case reads mConfig into a local first and does nothing when it is
        // null; any other id is ignored.
        switch(sourceId) {
            // Id 2 comes from mCallback13, attached to the progress bar's target click.
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataCaloriesFragment.RingDataCaloriesConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.changeCaloriesGoal();
                }
                break;
            }
            // Id 3 comes from mCallback14 on the single-click view mboundView12.
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataCaloriesFragment.RingDataCaloriesConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.caloriesAbout();
                }
                break;
            }
            // Id 1 comes from mCallback12 on mboundView2.
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataCaloriesFragment.RingDataCaloriesConfig config = mConfig;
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
        flag 6 (0x40L): state.totalCalories
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): INVALIDATE ANY
        flag 10 (0x400L): state.currentTabType == Week ? true : state.currentTabType == Month (false branch)
        flag 11 (0x800L): state.currentTabType == Week ? true : state.currentTabType == Month (true branch)
    flag mapping end*/
}
