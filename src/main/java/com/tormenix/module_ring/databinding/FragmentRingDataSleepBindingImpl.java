/*
 * Binds the ring sleep-data screen's views to a RingDataSleepViewModel (state) and a
 * RingDataSleepConfig (config). The constructor sorts 53 view slots out of the inflated layout,
 * then calls invalidateAll to schedule a first full pass. Later changes arrive through setState,
 * setConfig or an observed LiveData (via onFieldChange), and each sets one bit in mDirtyFlags.
 * executeBindings then takes and clears those bits, re-reads only the affected LiveData and pushes
 * the values into views through binding adapters. The current day, week or month tab decides which
 * sections are visible, and a click on one view reaches config.sleepAbout() through
 * _internalCallbackOnClick.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

/**
 * Implements the callback listener interface so that mCallback1 can call back into
 * _internalCallbackOnClick with its source id. The bound view fields used with "this." but not
 * declared here, such as ccivFragment, come from FragmentRingDataSleepBinding.
 */
public class FragmentRingDataSleepBindingImpl extends FragmentRingDataSleepBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. mapBindings uses it to build the title's own binding
     * object instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding tag to fixed slots 29 to 52, so that
     * mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 is the total slot count: 0 to 27 are tagged views (each cleared in the constructor),
        // 28 is the include and 29 to 52 are the id-only views. It must equal the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The include sits inside the view at slot 0, and its binding is stored at slot 28, built
        // from the common module's page_title_second_level layout.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {28},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Each entry is a layout id and a slot index. Slots here must not collide with tagged
        // slots 0 to 27 or the include slot 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_efficiency, 29);
        sViewsWithIds.put(R.id.tv_fragment_quality, 30);
        sViewsWithIds.put(R.id.tv_fragment_latency, 31);
        sViewsWithIds.put(R.id.tv_fragment_efficiency_unit, 32);
        sViewsWithIds.put(R.id.tv_fragment_latency_unit, 33);
        sViewsWithIds.put(R.id.iv_fragment_sleep, 34);
        sViewsWithIds.put(R.id.back_fragment_awake, 35);
        sViewsWithIds.put(R.id.back_fragment_rem, 36);
        sViewsWithIds.put(R.id.point_fragment_awake, 37);
        sViewsWithIds.put(R.id.tv_fragment_awake_percent, 38);
        sViewsWithIds.put(R.id.point_fragment_rem, 39);
        sViewsWithIds.put(R.id.back_fragment_core, 40);
        sViewsWithIds.put(R.id.back_fragment_deep, 41);
        sViewsWithIds.put(R.id.point_fragment_core, 42);
        sViewsWithIds.put(R.id.point_fragment_deep, 43);
        sViewsWithIds.put(R.id.csl_avg, 44);
        sViewsWithIds.put(R.id.tv_fragment_average, 45);
        sViewsWithIds.put(R.id.tv_fragment_maximum, 46);
        sViewsWithIds.put(R.id.tv_fragment_minimum, 47);
        sViewsWithIds.put(R.id.tv_heart_average, 48);
        sViewsWithIds.put(R.id.tv_blood_oxygen_average, 49);
        sViewsWithIds.put(R.id.tv_hrv_average, 50);
        sViewsWithIds.put(R.id.cl_fragment_about, 51);
        sViewsWithIds.put(R.id.iv_fragment_about, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Section whose visibility follows "tab is not Day". A null tab also counts as not Day, so
     * this section stays visible then.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Section shown only on the Day tab, together with the day info, day report and score
     * sections.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    /**
     * Gets the single-click handler mCallback1 on full passes only, and that handler leads to
     * config.sleepAbout().
     */
    @NonNull
    private final android.view.View mboundView27;
    /**
     * Chart fed with the current value of state.sleepRangeData. Its visibility is not set by this
     * binding.
     */
    @NonNull
    private final com.tormenix.common.ui.customize.coordinate_charts.SleepRangeCoordinateChartView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root once and fills a 53-slot array by binding tag, by
     * include and by id. The private constructor then distributes that array to the fields.
     */
    public FragmentRingDataSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type. A layout whose view type at a slot differs would fail
     * here with ClassCastException.
     */
    private FragmentRingDataSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable local fields, matching ids 0 to 18 in onFieldChange.
        // Adding an observed LiveData means raising it. The casts that follow are in the order the
        // base type expects, not in slot order.
        super(bindingComponent, root, 19
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[36]
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsInfoView) bindings[18]
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView) bindings[17]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.tormenix.common.ui.customize.ColorPointView) bindings[37]
            , (com.tormenix.common.ui.customize.ColorPointView) bindings[42]
            , (com.tormenix.common.ui.customize.ColorPointView) bindings[43]
            , (com.tormenix.common.ui.customize.ColorPointView) bindings[39]
            , (com.tormenix.common.ui.customize.SwitchDateTypeTimeView) bindings[1]
            , (com.tormenix.common.ui.customize.SleepScopeView) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.tormenix.common.ui.customize.CostTimeTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.tormenix.common.ui.customize.CostTimeTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.tormenix.common.ui.customize.CostTimeTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.tormenix.common.ui.customize.CostTimeTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // The binding tags were only needed by mapBindings to find the slots. Clearing them leaves
        // View.getTag free for other code, since the views are now reached through fields.
        this.ccivFragment.setTag(null);
        this.ccvFragment.setTag(null);
        this.clFragmentDayInfo.setTag(null);
        this.clFragmentDayReport.setTag(null);
        this.clFragmentScore.setTag(null);
        // Slot 0 is the layout root and the parent of the included title layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView8 = (com.tormenix.common.ui.customize.coordinate_charts.SleepRangeCoordinateChartView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the title binding to this one, so that a rebind the title requests is carried out
        // through this binding's own pass.
        setContainedBinding(this.titleFragment);
        this.sdttvFragment.setTag(null);
        this.ssvFragment.setTag(null);
        this.tvBloodOxygenAverageValue.setTag(null);
        this.tvFragmentAverageValue.setTag(null);
        this.tvFragmentAwake.setTag(null);
        this.tvFragmentCore.setTag(null);
        this.tvFragmentCorePercent.setTag(null);
        this.tvFragmentDeep.setTag(null);
        this.tvFragmentDeepPercent.setTag(null);
        this.tvFragmentEfficiencyValue.setTag(null);
        this.tvFragmentLatencyValue.setTag(null);
        this.tvFragmentMaximumValue.setTag(null);
        this.tvFragmentMinimumValue.setTag(null);
        this.tvFragmentQualityValue.setTag(null);
        this.tvFragmentRem.setTag(null);
        this.tvFragmentRemPercent.setTag(null);
        this.tvHeartRateAverageValue.setTag(null);
        this.tvHrvAverageValue.setTag(null);
        // Stores this binding on the root view so that the data binding utilities can look it up
        // from the root later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Must run last, because the first pass reads the fields assigned above. It replaces the
        // all-ones initial flags with 0x200000 alone, and that bit is in every mask that reads
        // data or sets a view.
        invalidateAll();
    }

    /**
     * Sets only 0x200000, which every state, config and view mask contains, so this one bit forces
     * a full pass. It is also the only bit guarding the click-handler wiring. The title binding
     * keeps separate flags, so it is invalidated explicitly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters and executeBindings use, so a bit set on another
        // thread is either seen here or not yet written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title binding also counts as pending for this
        // binding.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters and returns false for any other id, so the
     * caller can tell the variable is not declared here. A value of the wrong type for config or
     * state throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataSleepFragment.RingDataSleepConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingDataSleepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores config and marks 0x80000, which only the 0x280000 mask (title entity and date
     * listener) tests. The click handler reads mConfig at click time instead, so it follows a new
     * config without a rebind.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataSleepFragment.RingDataSleepConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding as an Observable see the config change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Marks 0x100000, which every state mask (0x3xxxxx) contains. Replacing the view model
     * therefore re-reads every LiveData and moves the observers to the new instances. Passing null
     * drops them and binds nulls.
     */
    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataSleepViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * The same owner is handed to the title binding. LiveData values are observed against a
     * lifecycle owner, so without one the LiveData changes here would not reach the views.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration (0 to 8 and 10 to 18), or 9 for
     * the title, and selects dirty bit 1 << id. For example, remPercent (13) sets 0x2000.
     * Returning true makes the base binding schedule a rebind, and ids outside 0 to 18 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSleepReportPoint((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.data.SleepReportPoint>) object, fieldId);
            case 1 :
                return onChangeStateCoordinateInfo((androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo>>) object, fieldId);
            case 2 :
                return onChangeStateAvgSleepScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateReportConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.SleepReportConfig>) object, fieldId);
            case 4 :
                return onChangeStateSleepScope((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStateDepthSleepPercent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateInitDateConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig>) object, fieldId);
            case 7 :
                return onChangeStateSleepEfficiency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateAvgSleepTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 10 :
                return onChangeStateAvgSleepEfficiency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateAvgHrv((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateCoreSleepPercent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStateRemPercent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeStateCurrentTabType((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType>) object, fieldId);
            case 15 :
                return onChangeStateSleepTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeStateAvgHeartRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeStateAvgBloodOxygen((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeStateSleepRangeData((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.SleepRangeData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit, and that is how a LiveData update is
     * reported. Any other field id is ignored and no rebind follows.
     */
    private boolean onChangeStateSleepReportPoint(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.data.SleepReportPoint> StateSleepReportPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCoordinateInfo(androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo>> StateCoordinateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAvgSleepScore(androidx.lifecycle.LiveData<java.lang.Integer> StateAvgSleepScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReportConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.SleepReportConfig> StateReportConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSleepScope(androidx.lifecycle.LiveData<java.lang.Integer> StateSleepScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDepthSleepPercent(androidx.lifecycle.LiveData<java.lang.String> StateDepthSleepPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInitDateConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> StateInitDateConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSleepEfficiency(androidx.lifecycle.LiveData<java.lang.String> StateSleepEfficiency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAvgSleepTime(androidx.lifecycle.LiveData<java.lang.String> StateAvgSleepTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, a bit that no block in executeBindings tests. The title's own views are
     * refreshed by executeBindingsOn at the end of every pass instead.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAvgSleepEfficiency(androidx.lifecycle.LiveData<java.lang.String> StateAvgSleepEfficiency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAvgHrv(androidx.lifecycle.LiveData<java.lang.String> StateAvgHrv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCoreSleepPercent(androidx.lifecycle.LiveData<java.lang.String> StateCoreSleepPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRemPercent(androidx.lifecycle.LiveData<java.lang.String> StateRemPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the tab block, which recomputes the Day, Week, not-Day and Month flags and
     * all seven visibility calls.
     */
    private boolean onChangeStateCurrentTabType(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> StateCurrentTabType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSleepTime(androidx.lifecycle.LiveData<java.lang.String> StateSleepTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAvgHeartRate(androidx.lifecycle.LiveData<java.lang.String> StateAvgHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAvgBloodOxygen(androidx.lifecycle.LiveData<java.lang.String> StateAvgBloodOxygen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSleepRangeData(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.SleepRangeData> StateSleepRangeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass rather than being lost. Each block tests its own bit plus
     * 0x100000 and 0x200000. For example, a remPercent update sets 0x2000, and 0x2000 & 0x302000
     * is nonzero, so only remPercent is re-read and only tvFragmentRemPercent is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass sees one config and one state even
        // if a setter runs meanwhile.
        com.tormenix.module_ring.fragment.RingDataSleepFragment.RingDataSleepConfig config = mConfig;
        com.tormenix.module_ring.viewmodel.RingDataSleepViewModel state = mState;
        // Every derived value starts as null or false. When state, a LiveData or its value is
        // null, these defaults reach the views unchanged.
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.OnDateTypeTimeChangeListener configOnDateTypeTimeChangeListener = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.data.SleepReportPoint> stateSleepReportPoint = null;
        com.tormenix.common.ui.customize.coordinate_charts.data.SleepReportPoint stateSleepReportPointGet = null;
        java.lang.Integer stateSleepReportPointCoreLength = null;
        java.lang.Integer stateSleepReportPointRemLength = null;
        java.lang.Integer stateSleepReportPointAwakeLength = null;
        java.lang.Integer stateSleepReportPointDepthLength = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo>> stateCoordinateInfo = null;
        java.util.List<com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo> stateCoordinateInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateAvgSleepScore = null;
        java.lang.Integer stateAvgSleepScoreGet = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.SleepReportConfig> stateReportConfig = null;
        com.tormenix.common.ui.customize.coordinate_charts.report_config.SleepReportConfig stateReportConfigGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateSleepScope = null;
        java.lang.Integer stateSleepScopeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDepthSleepPercent = null;
        java.lang.String stateDepthSleepPercentGet = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> stateInitDateConfig = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig stateInitDateConfigGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSleepEfficiency = null;
        java.lang.String stateSleepEfficiencyGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAvgSleepTime = null;
        java.lang.String stateAvgSleepTimeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAvgSleepEfficiency = null;
        java.lang.String stateAvgSleepEfficiencyGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAvgHrv = null;
        java.lang.String stateAvgHrvGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateCoreSleepPercent = null;
        java.lang.String stateCoreSleepPercentGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateRemPercent = null;
        java.lang.String stateRemPercentGet = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.DayWeekMonthTabType> stateCurrentTabType = null;
        com.tormenix.common.ui.customize.DayWeekMonthTabType stateCurrentTabTypeGet = null;
        boolean stateCurrentTabTypeDay = false;
        boolean stateCurrentTabTypeWeek = false;
        boolean stateCurrentTabTypeNotDay = false;
        boolean stateCurrentTabTypeMonth = false;
        boolean stateCurrentTabTypeWeekOrMonth = false;
        androidx.lifecycle.LiveData<java.lang.String> stateSleepTime = null;
        java.lang.String stateSleepTimeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAvgHeartRate = null;
        java.lang.String stateAvgHeartRateGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAvgBloodOxygen = null;
        java.lang.String stateAvgBloodOxygenGet = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.SleepRangeData> stateSleepRangeData = null;
        com.tormenix.common.ui.customize.coordinate_charts.SleepRangeData stateSleepRangeDataGet = null;

        // The 0x280000 mask is config plus full invalidate. A null config leaves the title entity
        // and listener null, and they are still applied further down.
        if ((dirtyFlags & 0x280000L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.onDateTypeTimeChangeListener
                    configOnDateTypeTimeChangeListener = config.getOnDateTypeTimeChangeListener();
                }
        }
        // Outer guard: the union of every LiveData bit (0x1 to 0x40000 except the title's 0x200)
        // with 0x100000 and 0x200000. A change only to the title or only to config skips all
        // LiveData reads.
        if ((dirtyFlags & 0x37fdffL) != 0) {

                // Registration comes before reading the value. If state now returns a different
                // LiveData, or none, the observer moves to it, so later updates keep arriving, and
                // a null state drops the old registration.
                if ((dirtyFlags & 0x300001L) != 0) {

                        if (state != null) {
                            // read state.sleepReportPoint
                            stateSleepReportPoint = state.getSleepReportPoint();
                        }
                        // Id 0 here must match case 0 in onFieldChange. Otherwise updates from
                        // this LiveData would mark the wrong bit and refresh the wrong views.
                        updateLiveDataRegistration(0, stateSleepReportPoint);

                        if (stateSleepReportPoint != null) {
                            // read state.sleepReportPoint.getValue()
                            stateSleepReportPointGet = stateSleepReportPoint.getValue();
                        }

                        // With no report point, all four phase lengths stay null, and those nulls
                        // are passed on to the four CostTimeTextViews.
                        if (stateSleepReportPointGet != null) {
                            // read state.sleepReportPoint.getValue().getCoreLength()
                            stateSleepReportPointCoreLength = stateSleepReportPointGet.getCoreLength();
                            // read state.sleepReportPoint.getValue().getRemLength()
                            stateSleepReportPointRemLength = stateSleepReportPointGet.getRemLength();
                            // read state.sleepReportPoint.getValue().getAwakeLength()
                            stateSleepReportPointAwakeLength = stateSleepReportPointGet.getAwakeLength();
                            // read state.sleepReportPoint.getValue().getDepthLength()
                            stateSleepReportPointDepthLength = stateSleepReportPointGet.getDepthLength();
                        }
                }
                if ((dirtyFlags & 0x300002L) != 0) {

                        if (state != null) {
                            // read state.coordinateInfo
                            stateCoordinateInfo = state.getCoordinateInfo();
                        }
                        updateLiveDataRegistration(1, stateCoordinateInfo);

                        if (stateCoordinateInfo != null) {
                            // read state.coordinateInfo.getValue()
                            stateCoordinateInfoGet = stateCoordinateInfo.getValue();
                        }
                }
                if ((dirtyFlags & 0x300004L) != 0) {

                        if (state != null) {
                            // read state.avgSleepScore
                            stateAvgSleepScore = state.getAvgSleepScore();
                        }
                        updateLiveDataRegistration(2, stateAvgSleepScore);

                        if (stateAvgSleepScore != null) {
                            // read state.avgSleepScore.getValue()
                            stateAvgSleepScoreGet = stateAvgSleepScore.getValue();
                        }
                }
                if ((dirtyFlags & 0x300008L) != 0) {

                        if (state != null) {
                            // read state.reportConfig
                            stateReportConfig = state.getReportConfig();
                        }
                        updateLiveDataRegistration(3, stateReportConfig);

                        if (stateReportConfig != null) {
                            // read state.reportConfig.getValue()
                            stateReportConfigGet = stateReportConfig.getValue();
                        }
                }
                if ((dirtyFlags & 0x300010L) != 0) {

                        if (state != null) {
                            // read state.sleepScope
                            stateSleepScope = state.getSleepScope();
                        }
                        updateLiveDataRegistration(4, stateSleepScope);

                        if (stateSleepScope != null) {
                            // read state.sleepScope.getValue()
                            stateSleepScopeGet = stateSleepScope.getValue();
                        }
                }
                if ((dirtyFlags & 0x300020L) != 0) {

                        if (state != null) {
                            // read state.depthSleepPercent
                            stateDepthSleepPercent = state.getDepthSleepPercent();
                        }
                        updateLiveDataRegistration(5, stateDepthSleepPercent);

                        if (stateDepthSleepPercent != null) {
                            // read state.depthSleepPercent.getValue()
                            stateDepthSleepPercentGet = stateDepthSleepPercent.getValue();
                        }
                }
                if ((dirtyFlags & 0x300040L) != 0) {

                        if (state != null) {
                            // read state.initDateConfig
                            stateInitDateConfig = state.getInitDateConfig();
                        }
                        updateLiveDataRegistration(6, stateInitDateConfig);

                        if (stateInitDateConfig != null) {
                            // read state.initDateConfig.getValue()
                            stateInitDateConfigGet = stateInitDateConfig.getValue();
                        }
                }
                if ((dirtyFlags & 0x300080L) != 0) {

                        if (state != null) {
                            // read state.sleepEfficiency
                            stateSleepEfficiency = state.getSleepEfficiency();
                        }
                        updateLiveDataRegistration(7, stateSleepEfficiency);

                        if (stateSleepEfficiency != null) {
                            // read state.sleepEfficiency.getValue()
                            stateSleepEfficiencyGet = stateSleepEfficiency.getValue();
                        }
                }
                if ((dirtyFlags & 0x300100L) != 0) {

                        if (state != null) {
                            // read state.avgSleepTime
                            stateAvgSleepTime = state.getAvgSleepTime();
                        }
                        updateLiveDataRegistration(8, stateAvgSleepTime);

                        if (stateAvgSleepTime != null) {
                            // read state.avgSleepTime.getValue()
                            stateAvgSleepTimeGet = stateAvgSleepTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x300400L) != 0) {

                        if (state != null) {
                            // read state.avgSleepEfficiency
                            stateAvgSleepEfficiency = state.getAvgSleepEfficiency();
                        }
                        updateLiveDataRegistration(10, stateAvgSleepEfficiency);

                        if (stateAvgSleepEfficiency != null) {
                            // read state.avgSleepEfficiency.getValue()
                            stateAvgSleepEfficiencyGet = stateAvgSleepEfficiency.getValue();
                        }
                }
                if ((dirtyFlags & 0x300800L) != 0) {

                        if (state != null) {
                            // read state.avgHrv
                            stateAvgHrv = state.getAvgHrv();
                        }
                        updateLiveDataRegistration(11, stateAvgHrv);

                        if (stateAvgHrv != null) {
                            // read state.avgHrv.getValue()
                            stateAvgHrvGet = stateAvgHrv.getValue();
                        }
                }
                if ((dirtyFlags & 0x301000L) != 0) {

                        if (state != null) {
                            // read state.coreSleepPercent
                            stateCoreSleepPercent = state.getCoreSleepPercent();
                        }
                        updateLiveDataRegistration(12, stateCoreSleepPercent);

                        if (stateCoreSleepPercent != null) {
                            // read state.coreSleepPercent.getValue()
                            stateCoreSleepPercentGet = stateCoreSleepPercent.getValue();
                        }
                }
                if ((dirtyFlags & 0x302000L) != 0) {

                        if (state != null) {
                            // read state.remPercent
                            stateRemPercent = state.getRemPercent();
                        }
                        updateLiveDataRegistration(13, stateRemPercent);

                        if (stateRemPercent != null) {
                            // read state.remPercent.getValue()
                            stateRemPercentGet = stateRemPercent.getValue();
                        }
                }
                // Also picks a branch bit, but only in the local copy: Week sets 0x800000,
                // anything else sets 0x400000, which enables the Month comparison further down.
                // Examples: Month gives not Week, then 0x400000, then month true. Day gives month
                // false. A null tab is unequal to Day, so it makes notDay true.
                if ((dirtyFlags & 0x304000L) != 0) {

                        if (state != null) {
                            // read state.currentTabType
                            stateCurrentTabType = state.getCurrentTabType();
                        }
                        updateLiveDataRegistration(14, stateCurrentTabType);

                        if (stateCurrentTabType != null) {
                            // read state.currentTabType.getValue()
                            stateCurrentTabTypeGet = stateCurrentTabType.getValue();
                        }

                        stateCurrentTabTypeDay = stateCurrentTabTypeGet == com.tormenix.common.ui.customize.DayWeekMonthTabType.Day;
                        stateCurrentTabTypeWeek = stateCurrentTabTypeGet == com.tormenix.common.ui.customize.DayWeekMonthTabType.Week;
                        stateCurrentTabTypeNotDay = stateCurrentTabTypeGet != com.tormenix.common.ui.customize.DayWeekMonthTabType.Day;
                        if (stateCurrentTabTypeWeek) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                if ((dirtyFlags & 0x308000L) != 0) {

                        if (state != null) {
                            // read state.sleepTime
                            stateSleepTime = state.getSleepTime();
                        }
                        updateLiveDataRegistration(15, stateSleepTime);

                        if (stateSleepTime != null) {
                            // read state.sleepTime.getValue()
                            stateSleepTimeGet = stateSleepTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x310000L) != 0) {

                        if (state != null) {
                            // read state.avgHeartRate
                            stateAvgHeartRate = state.getAvgHeartRate();
                        }
                        updateLiveDataRegistration(16, stateAvgHeartRate);

                        if (stateAvgHeartRate != null) {
                            // read state.avgHeartRate.getValue()
                            stateAvgHeartRateGet = stateAvgHeartRate.getValue();
                        }
                }
                if ((dirtyFlags & 0x320000L) != 0) {

                        if (state != null) {
                            // read state.avgBloodOxygen
                            stateAvgBloodOxygen = state.getAvgBloodOxygen();
                        }
                        updateLiveDataRegistration(17, stateAvgBloodOxygen);

                        if (stateAvgBloodOxygen != null) {
                            // read state.avgBloodOxygen.getValue()
                            stateAvgBloodOxygenGet = stateAvgBloodOxygen.getValue();
                        }
                }
                if ((dirtyFlags & 0x340000L) != 0) {

                        if (state != null) {
                            // read state.sleepRangeData
                            stateSleepRangeData = state.getSleepRangeData();
                        }
                        // The value goes only to the chart at slot 8. A null LiveData or value
                        // passes null to setSleepRangeData.
                        updateLiveDataRegistration(18, stateSleepRangeData);

                        if (stateSleepRangeData != null) {
                            // read state.sleepRangeData.getValue()
                            stateSleepRangeDataGet = stateSleepRangeData.getValue();
                        }
                }
        }
        // Reached only for tabs other than Week. For Week, month stays false, and the week flag
        // alone already yields true further down.
        if ((dirtyFlags & 0x400000L) != 0) {
                stateCurrentTabTypeMonth = stateCurrentTabTypeGet == com.tormenix.common.ui.customize.DayWeekMonthTabType.Month;
        }
        // A Day tab or a null tab gives false here and hides both charts.
        if ((dirtyFlags & 0x304000L) != 0) {
                // the charts are shown on the week and month tabs
                stateCurrentTabTypeWeekOrMonth = stateCurrentTabTypeWeek ? true : stateCurrentTabTypeMonth;
        }
        // The chart-info list may be null, and it is passed to the info view as is.
        if ((dirtyFlags & 0x300002L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setCoordinateNewInfoData(this.ccivFragment, stateCoordinateInfoGet);
        }
        // Week or Month shows the two charts. Day shows the day info, day report, score and
        // slot-23 sections. Any tab other than Day, including null, shows slot 19, so a null tab
        // hides everything except slot 19.
        if ((dirtyFlags & 0x304000L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ccivFragment, stateCurrentTabTypeWeekOrMonth);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ccvFragment, stateCurrentTabTypeWeekOrMonth);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentDayInfo, stateCurrentTabTypeDay);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentDayReport, stateCurrentTabTypeDay);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentScore, stateCurrentTabTypeDay);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView19, stateCurrentTabTypeNotDay);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView23, stateCurrentTabTypeDay);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            // The report config sets up the coordinate chart even while that chart is hidden on
            // the Day tab.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDataReportConfig(this.ccvFragment, stateReportConfigGet);
        }
        // Tested only against 0x200000, so the click handler is attached on the first pass and
        // after each invalidateAll, never on ordinary data changes.
        if ((dirtyFlags & 0x200000L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView27, mCallback1);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSleepRangeData(this.mboundView8, stateSleepRangeDataGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setInitConfig(this.sdttvFragment, stateInitDateConfigGet);
        }
        // The date-change listener and the title are reapplied whenever config is replaced, and a
        // null config clears both.
        if ((dirtyFlags & 0x280000L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setOnDateTypeTimeChangeListener(this.sdttvFragment, configOnDateTypeTimeChangeListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        // One sleepScope value drives both the scope view and tvFragmentQualityValue. The latter
        // is set through setSleepScoreForDesAutoSize with the constant arguments 24 and 16.
        if ((dirtyFlags & 0x300010L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setNewSleepScope(this.ssvFragment, stateSleepScopeGet);
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setSleepScoreForDesAutoSize(this.tvFragmentQualityValue, stateSleepScopeGet, 24, 16);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBloodOxygenAverageValue, stateAvgBloodOxygenGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentAverageValue, stateAvgSleepTimeGet);
        }
        // Each phase length goes to its own CostTimeTextView: awake, core, deep (taken from
        // getDepthLength) and rem.
        if ((dirtyFlags & 0x300001L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setTotalCostTime(this.tvFragmentAwake, stateSleepReportPointAwakeLength);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setTotalCostTime(this.tvFragmentCore, stateSleepReportPointCoreLength);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setTotalCostTime(this.tvFragmentDeep, stateSleepReportPointDepthLength);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setTotalCostTime(this.tvFragmentRem, stateSleepReportPointRemLength);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentCorePercent, stateCoreSleepPercentGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentDeepPercent, stateDepthSleepPercentGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentEfficiencyValue, stateSleepEfficiencyGet);
        }
        // tvFragmentLatencyValue shows state.sleepTime, not a separate latency value.
        if ((dirtyFlags & 0x308000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentLatencyValue, stateSleepTimeGet);
        }
        // tvFragmentMaximumValue shows avgSleepEfficiency. Further down, tvFragmentMinimumValue
        // shows avgSleepScore through setSleepScoreForDes.
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMaximumValue, stateAvgSleepEfficiencyGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setSleepScoreForDes(this.tvFragmentMinimumValue, stateAvgSleepScoreGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentRemPercent, stateRemPercentGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRateAverageValue, stateAvgHeartRateGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHrvAverageValue, stateAvgHrvGet);
        }
        // Runs the title binding's pending work in this same pass, after setTitle may have been
        // called above, so the title reflects the config just applied.
        executeBindingsOn(titleFragment);
    }
    /**
     * The only entry point for mCallback1, whose id is 1, and sourceId is not checked. Config is
     * read at click time, so a null config makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_ring.fragment.RingDataSleepFragment.RingDataSleepConfig config = mConfig;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.sleepAbout();
        }
    }
    /**
     * Pending-work bits: 1 << localFieldId for ids 0 to 18, 0x80000 for config, 0x100000 for state
     * and 0x200000 for a full invalidate. 0x400000 and 0x800000 only ever appear on the local copy
     * during a pass. It starts as all ones, but the constructor's invalidateAll replaces that
     * before any pass, and all access is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
