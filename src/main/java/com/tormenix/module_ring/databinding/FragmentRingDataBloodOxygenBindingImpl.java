/*
 * Binds the blood-oxygen ring data screen to a config object and a view model. LiveData values
 * from the view model fill a chart, a date switcher, three text values and the visibility of a
 * measuring button. The config supplies the page title, a date-change listener and the click
 * handlers. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then re-reads and re-applies only
 * the expressions whose bits are set, and runs the included title binding last.
 */
package com.tormenix.module_ring.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class FragmentRingDataBloodOxygenBindingImpl extends FragmentRingDataBloodOxygenBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 19 binding slots that the root layout fills: slot 0 holds a single include of
     * page_title_second_level, which is placed at slot 11 and becomes titleFragment.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 must match the count passed to mapBindings and cover the highest slot index
        // used below, 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {11},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // These views have ids but no binding expressions; mapping them to slots 12–18 puts them
        // in the bindings array so the superclass fields can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fragment_value, 12);
        sViewsWithIds.put(R.id.tv_fragment_average, 13);
        sViewsWithIds.put(R.id.tv_fragment_maximum, 14);
        sViewsWithIds.put(R.id.tv_fragment_minimum, 15);
        sViewsWithIds.put(R.id.iv_fragment_record, 16);
        sViewsWithIds.put(R.id.cl_fragment_about, 17);
        sViewsWithIds.put(R.id.iv_fragment_about, 18);
    }
    /**
     * The views in slots 7 and 8 have no superclass field and are kept here only because they
     * carry the record and about click bindings.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * The three click listeners are created once in the constructor; the number given to each is
     * the sourceId that _internalCallbackOnClick switches on: record 1, about 2, measuring 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallbackAbout;
    @NonNull
    private final android.view.View.OnClickListener mCallbackRecord;
    @NonNull
    private final android.view.View.OnClickListener mCallbackMeasuring;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array with views and the include
     * binding, using sIncludes and sViewsWithIds.
     */
    public FragmentRingDataBloodOxygenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentRingDataBloodOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0–6, matching the cases in onFieldChange;
        // each bindings[] index must line up with the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 7
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView) bindings[2]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[17]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tormenix.common.ui.customize.SwitchDateTypeTimeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.tormenix.common.view.GeneralStateButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that the layout placed on bound views so they could be found while
        // mapping.
        this.ccvFragment.setTag(null);
        this.clFragmentRecord.setTag(null);
        this.clMeasuringBtn.setTag(null);
        this.clRoot.setTag(null);
        this.dwmtvFragment.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Ties the included title binding to this one, so that rebinds and change notices for the
        // title go through this parent.
        setContainedBinding(this.titleFragment);
        this.tvFragmentAverageValue.setTag(null);
        this.tvFragmentMaximumValue.setTag(null);
        this.tvFragmentMeasure.setTag(null);
        this.tvFragmentMinimumValue.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallbackAbout = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallbackRecord = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        mCallbackMeasuring = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        // Called last, once every field is assigned, so the first binding pass has every view and
        // callback it reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 9 rather than ORing it in; 0x200 is part of every mask in
                // executeBindings, so this one bit makes the next pass apply every expression,
                // including the click wiring.
                mDirtyFlags = 0x200L;
        }
        // The title binding is invalidated as well, so a full refresh of this screen also
        // refreshes the title.
        titleFragment.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataBloodOxygenFragment.RingDataBloodOxygenConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingDataBloodOxygenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80), which only the 0x280 blocks read. Click handling reads mConfig directly
     * when a click happens, so a new config is used for clicks even before the rebind runs.
     */
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataBloodOxygenFragment.RingDataBloodOxygenConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets flag 8 (0x100), which is part of each of the six LiveData masks (0x301–0x320).
     * Replacing the view model therefore re-reads every LiveData and moves each registration to
     * the new instance.
     */
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataBloodOxygenViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeStateReportConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.BloodOxygenReportConfig>) object, fieldId);
            case 1 :
                return onChangeStateMinimumValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateAverageValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateMaximumValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateInitDateConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig>) object, fieldId);
            case 5 :
                return onChangeStateCurrentTabType((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType>) object, fieldId);
            case 6 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which is how LiveData changes arrive) marks bit 0 and
     * returns true; any other fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeStateReportConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.BloodOxygenReportConfig> StateReportConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMinimumValue(androidx.lifecycle.LiveData<java.lang.String> StateMinimumValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAverageValue(androidx.lifecycle.LiveData<java.lang.String> StateAverageValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMaximumValue(androidx.lifecycle.LiveData<java.lang.String> StateMaximumValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInitDateConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> StateInitDateConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentTabType(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> StateCurrentTabType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking bit 6 and returning true schedules a rebind of this parent, and that pass ends by
     * running executeBindingsOn for the title.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a null view model or a null LiveData leaves the
        // matching text null and the measuring button hidden.
        com.tormenix.common.ui.customize.coordinate_charts.report_config.BloodOxygenReportConfig stateValueReportConfig = null;
        java.lang.String stateMaximumValueGetValue = null;
        com.tormenix.common.ui.customize.DayWeekMonthTabType stateValueCurrentTabType = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig stateValueInitDateConfig = null;
        java.lang.String stateAverageValueGetValue = null;
        com.tormenix.module_ring.fragment.RingDataBloodOxygenFragment.RingDataBloodOxygenConfig config = mConfig;
        java.lang.String stateMinimumValueGetValue = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.OnDateTypeTimeChangeListener configGetOnDateTypeTimeChangeListener = null;
        com.tormenix.module_ring.viewmodel.RingDataBloodOxygenViewModel state = mState;
        com.tormenix.common.data.entity.TitleEntity configGetTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMinimumValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMaximumValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> stateCurrentTabType = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.BloodOxygenReportConfig> stateReportConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAverageValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> stateInitDateConfig = null;
        boolean stateCurrentTabTypeGetValueEqualsDayWeekMonthTabTypeDay = false;

        // 0x280 means the config changed (0x80) or a full refresh is due (0x200).
        if ((dirtyFlags & 0x280L) != 0) {



                if (config != null) {
                    // read config.onDateTypeTimeChangeListener
                    configGetOnDateTypeTimeChangeListener = config.getOnDateTypeTimeChangeListener();
                    // read config.titleEntity
                    configGetTitleEntity = config.getTitleEntity();
                }
        }
        // 0x33f is any of the six LiveData bits, the state bit or the full-refresh bit; it gates
        // the whole read phase for the view model.
        if ((dirtyFlags & 0x33fL) != 0) {


            // Each inner mask is the LiveData's own bit plus state (0x100) plus full refresh
            // (0x200). For example, setState sets 0x100, and 0x100 & 0x301 is nonzero, so the
            // report config is read again.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read state.reportConfig
                        stateReportConfig = state.getReportConfig();
                    }
                    // Moves the slot-0 observer from any LiveData observed before to this one. It
                    // runs even when stateReportConfig is null, which drops the old observer so a
                    // replaced view model stops driving the chart.
                    updateLiveDataRegistration(0, stateReportConfig);


                    if (stateReportConfig != null) {
                        // read state.reportConfig.getValue()
                        stateValueReportConfig = stateReportConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read state.minimumValue
                        stateMinimumValue = state.getMinimumValue();
                    }
                    // Slot 1 must match case 1 in onFieldChange, so later changes to the minimum
                    // set bit 0x2.
                    updateLiveDataRegistration(1, stateMinimumValue);


                    if (stateMinimumValue != null) {
                        // read state.minimumValue.getValue()
                        stateMinimumValueGetValue = stateMinimumValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (state != null) {
                        // read state.averageValue
                        stateAverageValue = state.getAverageValue();
                    }
                    // Slot 2 is paired with case 2 and bit 0x4, the same pattern as the minimum
                    // value.
                    updateLiveDataRegistration(2, stateAverageValue);


                    if (stateAverageValue != null) {
                        // read state.averageValue.getValue()
                        stateAverageValueGetValue = stateAverageValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (state != null) {
                        // read state.maximumValue
                        stateMaximumValue = state.getMaximumValue();
                    }
                    // Slot 3 is paired with case 3 and bit 0x8.
                    updateLiveDataRegistration(3, stateMaximumValue);


                    if (stateMaximumValue != null) {
                        // read state.maximumValue.getValue()
                        stateMaximumValueGetValue = stateMaximumValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read state.initDateConfig
                        stateInitDateConfig = state.getInitDateConfig();
                    }
                    // Slot 4 is paired with case 4 and bit 0x10, which only the date switcher's
                    // init config uses.
                    updateLiveDataRegistration(4, stateInitDateConfig);


                    if (stateInitDateConfig != null) {
                        // read state.initDateConfig.getValue()
                        stateValueInitDateConfig = stateInitDateConfig.getValue();
                    }
            }
            // Besides reading the tab type, this block computes the visibility of the measuring
            // button: an identity comparison with Day, so a null value or any other tab gives
            // false.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (state != null) {
                        // read state.currentTabType
                        stateCurrentTabType = state.getCurrentTabType();
                    }
                    updateLiveDataRegistration(5, stateCurrentTabType);


                    if (stateCurrentTabType != null) {
                        // read state.currentTabType.getValue()
                        stateValueCurrentTabType = stateCurrentTabType.getValue();
                    }


                    // read state.currentTabType.getValue() == com.tormenix.common.ui.customize.DayWeekMonthTabType.Day
                    stateCurrentTabTypeGetValueEqualsDayWeekMonthTabTypeDay = (stateValueCurrentTabType) == (com.tormenix.common.ui.customize.DayWeekMonthTabType.Day);
            }
        }
        // The apply phase reuses the read masks, so a view is touched only when its inputs were
        // read again in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDataReportConfig(this.ccvFragment, stateValueReportConfig);
        }
        // Runs only on a full refresh (0x200). It hides the record container and attaches the
        // three fixed click listeners, which never change after construction.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentRecord, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView7, mCallbackRecord);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView8, mCallbackAbout);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentMeasure, mCallbackMeasuring);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // For example, when the current tab is Week the flag is false and the measuring button
            // container is hidden.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clMeasuringBtn, stateCurrentTabTypeGetValueEqualsDayWeekMonthTabTypeDay);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setInitConfig(this.dwmtvFragment, stateValueInitDateConfig);
        }
        // Both values come from config and are null when config is null; the title is handed to
        // the included binding and applied when executeBindingsOn runs below.
        if ((dirtyFlags & 0x280L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setOnDateTypeTimeChangeListener(this.dwmtvFragment, configGetOnDateTypeTimeChangeListener);
                this.titleFragment.setTitle(configGetTitleEntity);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The average, maximum and minimum texts are each set from their own LiveData value,
            // and each is null when that LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentAverageValue, stateAverageValueGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMaximumValue, stateMaximumValueGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMinimumValue, stateMinimumValueGetValue);
        }
        // Runs any pending work in the title binding after this one, so the title set above shows
        // up in the same pass.
        executeBindingsOn(titleFragment);
    }
    /**
     * Runs when one of the three click listeners fires. mConfig is read at click time, so a null
     * config makes the click do nothing, and a sourceId other than 1–3 falls through the switch
     * with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_ring.fragment.RingDataBloodOxygenFragment.RingDataBloodOxygenConfig config = mConfig;



        switch(sourceId) {
            // sourceId 2 comes from mCallbackAbout, which is attached to mboundView8.
            case 2: {
                // when event is clicked
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    // callback: config.bloodOxygenAbout()
                    config.bloodOxygenAbout();
                }
                break;
            }
            // sourceId 1 comes from mCallbackRecord, which is attached to mboundView7, inside the
            // record container that the binding hides.
            case 1: {
                // when event is clicked
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    // callback: config.bloodOxygenRecord()
                    config.bloodOxygenRecord();
                }
                break;
            }
            // sourceId 3 comes from mCallbackMeasuring, which is attached to tvFragmentMeasure.
            case 3: {
                // when event is clicked
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    // callback: config.startMeasuring()
                    config.startMeasuring();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.reportConfig
        flag 1 (0x2L): state.minimumValue
        flag 2 (0x4L): state.averageValue
        flag 3 (0x8L): state.maximumValue
        flag 4 (0x10L): state.initDateConfig
        flag 5 (0x20L): state.currentTabType
        flag 6 (0x40L): titleFragment
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
