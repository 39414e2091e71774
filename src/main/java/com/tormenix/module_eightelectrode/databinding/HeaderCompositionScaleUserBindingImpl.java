/*
 * Binds the composition-scale user header layout to three variables: a config object that supplies
 * click actions and a device-bar listener, a user view model whose LiveData fields drive text,
 * icons and visibility, and a home view model that supplies the device-bar state. Setters and
 * LiveData observers set bits in a shared 64-bit dirty mask under a lock and request a rebind.
 * executeBindings later takes and clears that mask, reads only the inputs whose bits are set, and
 * pushes the results into views through binding adapters. Clicks on six views reach one dispatcher
 * that forwards them to the config. An included goal layout is kept in step because invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to its own binding.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel;
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel;

/**
 * Implementing the click listener interface lets each of the six callback objects built in the
 * constructor, tagged with ids 1 to 6, call back into _internalCallbackOnClick with its id. That
 * single dispatcher reads the config current at click time rather than one captured when the
 * listener was attached.
 */
public class HeaderCompositionScaleUserBindingImpl extends HeaderCompositionScaleUserBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: the root at binding slot 0 contains set_composition_goal, and
     * that layout's binding is stored in slot 21 of the 34-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 22 to 33, so mapBindings
     * can still place those views in the array handed to the base class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 34 must match the array length passed to mapBindings and cover every slot the
        // private constructor reads, 0 through 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The three parallel arrays give, for the view in slot 0, the include's tag name, its
        // binding slot and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"set_composition_goal"},
            new int[] {21},
            new int[] {com.tormenix.module_eightelectrode.R.layout.set_composition_goal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.csl_recent_weight, 22);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.csms_view, 23);
        // Each entry maps a view id to an array slot; for example the view pager lands in
        // bindings[24], which the private constructor casts to ViewPager2.
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.viewpager, 24);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.loopIndicatorView, 25);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.csl_compare, 26);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tvTitle, 27);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.adult_user_data_select_iv, 28);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.ivSelectData, 29);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tvWeightLabel, 30);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tvBmiLabel, 31);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tvBodyFatLabel, 32);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tvBmiUnit, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id that still carry click or visibility bindings are held in private
     * fields, since the base class exposes only views with ids.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows the selected user's weight unit. Its text and its visibility come from separate
     * inputs, selectUserInfo and showUnit, under separate masks.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Each click callback wraps a fixed source id that differs from its field suffix: mCallback65
     * carries 1, mCallback66 2, mCallback67 3, mCallback68 4, mCallback69 5 and mCallback70 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * Entry used when inflating. mapBindings walks the root view and fills a 34-slot array using
     * sIncludes and sViewsWithIds, and the private constructor then takes each view out of that
     * array by slot.
     */
    public HeaderCompositionScaleUserBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the base class is the number of observable local fields, ids 0 to 10, that
     * onFieldChange can receive. Each cast below must agree with the slot the layout assigned to
     * that view, or construction fails with a ClassCastException.
     */
    private HeaderCompositionScaleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.tormenix.module_eightelectrode.ui.view.CompositionScaleMeasureStateView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.tormenix.common.ui.customize.LoopIndicatorView) bindings[25]
            , (com.tormenix.module_eightelectrode.databinding.SetCompositionGoalBinding) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Clears the tag each bound view carried so it could be found while the tree was mapped,
        // which frees the view's tag once binding is set up.
        this.adultUserDeviceBar.setTag(null);
        this.adultUserOfflineDataNumTv.setTag(null);
        this.adultUserOfflineDataTv.setTag(null);
        this.adultUserTopView.setTag(null);
        this.clGoals.setTag(null);
        this.ivBmi.setTag(null);
        this.ivBodyFat.setTag(null);
        this.ivWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included goal binding to this one so that changes inside it can be reported
        // back here.
        this.setContainedBinding(this.measureGoal);
        this.tvBmi.setTag(null);
        this.tvBodyFat.setTag(null);
        this.tvBodyFatUnit.setTag(null);
        this.tvRecentWeight.setTag(null);
        this.tvSelectData.setTag(null);
        this.tvWeight.setTag(null);
        this.tvWeightUnit.setTag(null);
        this.userOfflineDataView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 3);
        mCallback70 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 6);
        mCallback68 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with only the full-refresh bit and schedules the
        // first pass, which attaches the listeners created above and reads every variable.
        invalidateAll();
    }

    /**
     * Sets only bit 14 (0x4000), which every mask tested in executeBindings includes, so the next
     * pass recomputes every binding. Assigning rather than OR-ing drops any finer bits, which bit
     * 14 covers anyway. The included binding is invalidated as well, and the rebind is requested
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        measureGoal.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included goal binding has
     * pending work. The lock is held only while the mask is read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measureGoal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. An id this layout does not declare
     * returns false and changes nothing; a value of the wrong type for a known id fails in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((CompositionScaleUserViewModel) variable);
        }
        else if (BR.homeViewmodel == variableId) {
            setHomeViewmodel((EightElectrodeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before marking its bit, then notifies observers of this binding
     * and schedules a pass. config owns bit 11 (0x800), which feeds only the 0x4800 mask for the
     * device-bar listener; the click callbacks read mConfig directly and need no rebind.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 12 is part of every mask that reads a state field, so replacing the view model re-reads
     * all its LiveData and moves the observer registrations to the new objects. A null state makes
     * the report button, the weight unit and both goal views GONE.
     */
    @Override
    public void setState(@Nullable CompositionScaleUserViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 13 appears only in the 0x6200 mask, so a new home view model refreshes only the
     * device-bar state.
     */
    @Override
    public void setHomeViewmodel(@Nullable EightElectrodeHomeViewModel HomeViewmodel) {
        this.mHomeViewmodel = HomeViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.homeViewmodel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, because LiveData observed by either
     * binding needs a lifecycle owner before it delivers updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        measureGoal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local id it was registered under. Ids 0 to 7 and 10 are state
     * LiveData, 9 is the home view model's device-bar state, and 8 is the included goal binding.
     * Returning true marks the matching bit and lets the base class schedule a rebind; an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateOfflineDataState((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeStateShowGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateDisplayWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateShowUnit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateBodyCompositionCompareShow((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateShowReportBtn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateHaveGoalData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateBodyCompositionCompareData((androidx.lifecycle.LiveData<com.tormenix.module_eightelectrode.entity.CompositionCompareBean>) object, fieldId);
            case 8 :
                return onChangeMeasureGoal((com.tormenix.module_eightelectrode.databinding.SetCompositionGoalBinding) object, fieldId);
            case 9 :
                return onChangeHomeViewmodelDeviceBarState((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState, java.lang.Object>>) object, fieldId);
            case 10 :
                return onChangeStateSelectUserInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all, sets this field's bit; any other property id
     * returns false and schedules nothing. The handlers below follow the same rule, each with its
     * own bit from 0x2 to 0x400.
     */
    private boolean onChangeStateOfflineDataState(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>> StateOfflineDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowGoal(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDisplayWeight(androidx.lifecycle.LiveData<java.lang.String> StateDisplayWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowUnit(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyCompositionCompareShow(androidx.lifecycle.LiveData<java.lang.String> StateBodyCompositionCompareShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowReportBtn(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowReportBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 appears only in the 0x5042 mask, so a change here re-reads showGoal as well before the
     * two goal visibilities are recomputed.
     */
    private boolean onChangeStateHaveGoalData(androidx.lifecycle.LiveData<java.lang.Boolean> StateHaveGoalData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyCompositionCompareData(androidx.lifecycle.LiveData<com.tormenix.module_eightelectrode.entity.CompositionCompareBean> StateBodyCompositionCompareData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureGoal(com.tormenix.module_eightelectrode.databinding.SetCompositionGoalBinding MeasureGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 feeds only the 0x6200 mask, which updates the device bar.
     */
    private boolean onChangeHomeViewmodelDeviceBarState(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState, java.lang.Object>> HomeViewmodelDeviceBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSelectUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it inside the lock. A change that arrives during
     * this pass sets fresh bits and causes another pass instead of being lost. The three variables
     * are copied to locals so one pass works from a single set of values. After the snapshot, the
     * local mask gains bits 15 to 28 that record which side of each condition was taken; these
     * never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel state = mState;
        com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel homeViewmodel = mHomeViewmodel;
        // Locals start at null, false or 0. A skipped block leaves its outputs at these defaults,
        // but each output is written to views only under the same mask as the block that computes
        // it, so defaults from a skipped block are never applied.
        com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.ScaleDeviceBarClickListener onDeviceBarClickListener = null;
        java.lang.Boolean stateOfflineDataStateGetValueFirst = null;
        java.lang.String stateOfflineDataStateGetValueSecond = null;
        boolean stateShowGoalBoolean0 = false;
        java.lang.String stateDisplayWeightValue = null;
        int weightUnitVisibility = 0;
        java.lang.String bodyCompositionCompareShowValue = null;
        int reportBtnVisibility = 0;
        java.lang.String bmiDiffValue = null;
        java.lang.String bodyFatUnit = null;
        java.lang.Integer bodyFatDiffFlagRes = null;
        java.lang.String weightDiffValue = null;
        java.lang.Integer bmiDiffFlagRes = null;
        java.lang.String bodyFatDiffValue = null;
        java.lang.Integer weightDiffFlagRes = null;
        java.lang.String weightUnit = null;
        boolean bodyFatIconVisible = false;
        boolean bmiFlagPresent = false;
        boolean weightIconVisible = false;
        int stateSelectUserInfoWeightUnit = 0;
        kotlin.Pair<com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState, java.lang.Object> homeViewmodelDeviceBarStateGetValue = null;
        boolean stateHaveGoalDataBoolean0 = false;
        boolean noGoalData = false;

        // Mask 0x4800 is bit 14 plus config's bit 11. A null config leaves the listener null, and
        // that null is passed to the device bar as is.
        if ((dirtyFlags & 0x4800L) != 0) {
                if (config != null) {
                    // read config.getOnDeviceBarClickListener()
                    onDeviceBarClickListener = config.getOnDeviceBarClickListener();
                }
        }
        // 0x54ff groups every state-derived bit: 14, 12, 10 and 0 to 7. A pass driven only by bits
        // 8, 9, 11 or 13 skips all state reads.
        if ((dirtyFlags & 0x54ffL) != 0) {

            if ((dirtyFlags & 0x5001L) != 0) {
                androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>> stateOfflineDataState = null;
                kotlin.Pair<java.lang.Boolean, java.lang.String> stateOfflineDataStateGetValue = null;

                if (state != null) {
                    // read state.offlineDataState
                    stateOfflineDataState = state.getOfflineDataState();
                }
                // Registers this LiveData under id 0, replacing any earlier one. Passing null,
                // when state or the field is null, removes the observer, so a later view model
                // starts without stale registrations.
                updateLiveDataRegistration(0, stateOfflineDataState);

                if (stateOfflineDataState != null) {
                    // read state.offlineDataState.getValue()
                    stateOfflineDataStateGetValue = stateOfflineDataState.getValue();
                }

                // The pair's first element decides the offline-data view's visibility and the
                // second is the count text; with no pair both stay null.
                if (stateOfflineDataStateGetValue != null) {
                    // read state.offlineDataState.getValue().getFirst()
                    stateOfflineDataStateGetValueFirst = stateOfflineDataStateGetValue.getFirst();
                    // read state.offlineDataState.getValue().getSecond()
                    stateOfflineDataStateGetValueSecond = stateOfflineDataStateGetValue.getSecond();
                }
            }
            if ((dirtyFlags & 0x5042L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> stateShowGoal = null;

                if (state != null) {
                    // read state.showGoal
                    stateShowGoal = state.getShowGoal();
                }
                updateLiveDataRegistration(1, stateShowGoal);

                // read state.showGoal.getValue()
                stateShowGoalBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(stateShowGoal != null ? stateShowGoal.getValue() : null);
                // Records the showGoal branch in the local mask. True sets bits 22 and 26, which
                // enable the haveGoalData read below; false sets bits 21 and 25. A null LiveData
                // or value unboxes to false.
                if ((dirtyFlags & 0x5042L) != 0) {
                    if(stateShowGoalBoolean0) {
                            dirtyFlags |= 0x4400000L;
                    }
                    else {
                            dirtyFlags |= 0x2200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateDisplayWeight = null;

                if (state != null) {
                    // read state.displayWeight
                    stateDisplayWeight = state.getDisplayWeight();
                }
                updateLiveDataRegistration(2, stateDisplayWeight);

                if (stateDisplayWeight != null) {
                    // read state.displayWeight.getValue()
                    stateDisplayWeightValue = stateDisplayWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> stateShowUnit = null;

                if (state != null) {
                    // read state.showUnit
                    stateShowUnit = state.getShowUnit();
                }
                updateLiveDataRegistration(3, stateShowUnit);

                // read state.showUnit.getValue()
                boolean stateShowUnitBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(stateShowUnit != null ? stateShowUnit.getValue() : null);
                if ((dirtyFlags & 0x5008L) != 0) {
                    if(stateShowUnitBoolean0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // showUnit decides whether the weight unit view is shown; null counts as false, so
                // the unit is GONE.
                weightUnitVisibility = stateShowUnitBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateBodyCompositionCompareShow = null;

                if (state != null) {
                    // read state.bodyCompositionCompareShow
                    stateBodyCompositionCompareShow = state.getBodyCompositionCompareShow();
                }
                updateLiveDataRegistration(4, stateBodyCompositionCompareShow);

                if (stateBodyCompositionCompareShow != null) {
                    // read state.bodyCompositionCompareShow.getValue()
                    bodyCompositionCompareShowValue = stateBodyCompositionCompareShow.getValue();
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> stateShowReportBtn = null;

                if (state != null) {
                    // read state.showReportBtn
                    stateShowReportBtn = state.getShowReportBtn();
                }
                updateLiveDataRegistration(5, stateShowReportBtn);

                // read state.showReportBtn.getValue()
                boolean stateShowReportBtnBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(stateShowReportBtn != null ? stateShowReportBtn.getValue() : null);
                if ((dirtyFlags & 0x5020L) != 0) {
                    if(stateShowReportBtnBoolean0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Example: showReportBtn holding true gives VISIBLE for mboundView20, the report
                // button wired to callback 6; false or null gives GONE.
                reportBtnVisibility = stateShowReportBtnBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                androidx.lifecycle.LiveData<com.tormenix.module_eightelectrode.entity.CompositionCompareBean> stateBodyCompositionCompareData = null;
                com.tormenix.module_eightelectrode.entity.CompositionCompareBean stateBodyCompositionCompareDataValue = null;

                if (state != null) {
                    // read state.bodyCompositionCompareData
                    stateBodyCompositionCompareData = state.getBodyCompositionCompareData();
                }
                // Registered under id 7. Id 6 belongs to haveGoalData, which is read later and
                // only when showGoal is true.
                updateLiveDataRegistration(7, stateBodyCompositionCompareData);

                if (stateBodyCompositionCompareData != null) {
                    // read state.bodyCompositionCompareData.getValue()
                    stateBodyCompositionCompareDataValue = stateBodyCompositionCompareData.getValue();
                }

                // With no comparison bean, every diff text, unit and flag resource stays null, so
                // all three icons end up hidden by the checks below.
                if (stateBodyCompositionCompareDataValue != null) {
                    // read state.bodyCompositionCompareData.getValue().getBmiDiffValue()
                    bmiDiffValue = stateBodyCompositionCompareDataValue.getBmiDiffValue();
                    // read state.bodyCompositionCompareData.getValue().getBodyFatUnit()
                    bodyFatUnit = stateBodyCompositionCompareDataValue.getBodyFatUnit();
                    // read state.bodyCompositionCompareData.getValue().getBodyFatDiffFlagRes()
                    bodyFatDiffFlagRes = stateBodyCompositionCompareDataValue.getBodyFatDiffFlagRes();
                    // read state.bodyCompositionCompareData.getValue().getWeightDiffValue()
                    weightDiffValue = stateBodyCompositionCompareDataValue.getWeightDiffValue();
                    // read state.bodyCompositionCompareData.getValue().getBmiDiffFlagRes()
                    bmiDiffFlagRes = stateBodyCompositionCompareDataValue.getBmiDiffFlagRes();
                    // read state.bodyCompositionCompareData.getValue().getBodyFatDiffValue()
                    bodyFatDiffValue = stateBodyCompositionCompareDataValue.getBodyFatDiffValue();
                    // read state.bodyCompositionCompareData.getValue().getWeightDiffFlagRes()
                    weightDiffFlagRes = stateBodyCompositionCompareDataValue.getWeightDiffFlagRes();
                    // read state.bodyCompositionCompareData.getValue().getWeightUnit()
                    weightUnit = stateBodyCompositionCompareDataValue.getWeightUnit();
                }

                // The body-fat and weight icons are shown whenever their flag resource is
                // non-null, even 0. The BMI icon also needs a non-zero resource, a test finished
                // after this block.
                bodyFatIconVisible = bodyFatDiffFlagRes != null;
                bmiFlagPresent = bmiDiffFlagRes != null;
                weightIconVisible = weightDiffFlagRes != null;
                if ((dirtyFlags & 0x5080L) != 0) {
                    // A present BMI flag sets bit 28, which allows bmiDiffFlagRes to be unboxed
                    // further down; an absent one sets bit 27.
                    if(bmiFlagPresent) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Mask 0x5400 is bit 10 plus state and full refresh; only the user's weightUnit field
            // is read.
            if ((dirtyFlags & 0x5400L) != 0) {
                androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUserInfo = null;
                com.tormenix.database.daoEntity.User stateSelectUserInfoValue = null;

                if (state != null) {
                    // read state.selectUserInfo
                    stateSelectUserInfo = state.getSelectUserInfo();
                }
                updateLiveDataRegistration(10, stateSelectUserInfo);

                if (stateSelectUserInfo != null) {
                    // read state.selectUserInfo.getValue()
                    stateSelectUserInfoValue = stateSelectUserInfo.getValue();
                }

                // With no selected user the unit stays 0, and that 0 is still passed to
                // setUserWeightUnit.
                if (stateSelectUserInfoValue != null) {
                    // read state.selectUserInfo.getValue().weightUnit
                    stateSelectUserInfoWeightUnit = stateSelectUserInfoValue.weightUnit;
                }
            }
        }
        // The device-bar state depends only on the home view model (bit 13), its LiveData (bit 9)
        // and full refresh (bit 14).
        if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState, java.lang.Object>> homeViewmodelDeviceBarState = null;

                if (homeViewmodel != null) {
                    // read homeViewmodel.deviceBarState
                    homeViewmodelDeviceBarState = homeViewmodel.getDeviceBarState();
                }
                updateLiveDataRegistration(9, homeViewmodelDeviceBarState);

                if (homeViewmodelDeviceBarState != null) {
                    // read homeViewmodel.deviceBarState.getValue()
                    homeViewmodelDeviceBarStateGetValue = homeViewmodelDeviceBarState.getValue();
                }
        }
        // only read when state.showGoal is true
        if ((dirtyFlags & 0x4400000L) != 0) {
                // When showGoal is false this block is skipped, so haveGoalData is neither read
                // nor re-registered in this pass, and stateHaveGoalDataBoolean0 and noGoalData
                // keep their false defaults.
                androidx.lifecycle.LiveData<java.lang.Boolean> stateHaveGoalData = null;

                if (state != null) {
                    // read state.haveGoalData
                    stateHaveGoalData = state.getHaveGoalData();
                }
                // Registered under id 6 to match onFieldChange case 6.
                updateLiveDataRegistration(6, stateHaveGoalData);

                // read state.haveGoalData.getValue()
                stateHaveGoalDataBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(stateHaveGoalData != null ? stateHaveGoalData.getValue() : null);
                // Bit 26 is set together with bit 22 above, so whenever this block runs noGoalData
                // becomes the negation of haveGoalData, with null counting as false.
                if ((dirtyFlags & 0x4000000L) != 0) {
                    noGoalData = !stateHaveGoalDataBoolean0;
                }
        }
        // Unboxes bmiDiffFlagRes only when bit 28 shows it is non-null. Example: a resource of 0
        // gives false, any other value gives true, and null leaves bit 28 clear and yields false.
        boolean bmiFlagNonZero = (dirtyFlags & 0x10000000L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(bmiDiffFlagRes) != 0;
        int goalsVisibility = 0;
        int measureGoalVisibility = 0;
        // Combines showGoal and haveGoalData into two exclusive visibilities. Example: showGoal
        // true and haveGoalData true shows clGoals and hides the set-goal layout. showGoal true
        // and haveGoalData false shows only the set-goal layout. showGoal false hides both,
        // whatever haveGoalData holds.
        if ((dirtyFlags & 0x5042L) != 0) {

                // read state.showGoal ? state.haveGoalData : false
                if (!stateShowGoalBoolean0) {
                    // Keeps the result false when showGoal is off, matching the expression
                    // showGoal ? haveGoalData : false.
                    stateHaveGoalDataBoolean0 = false;
                }
                // read state.showGoal ? !state.haveGoalData : false
                if (!stateShowGoalBoolean0) {
                    noGoalData = false;
                }
                if ((dirtyFlags & 0x5042L) != 0) {
                    if(stateHaveGoalDataBoolean0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5042L) != 0) {
                    if(noGoalData) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                goalsVisibility = stateHaveGoalDataBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
                measureGoalVisibility = noGoalData ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a null bmiDiffFlagRes gives bmiFlagPresent false and a hidden icon. A value of
        // 0 is present but bmiFlagNonZero is false, so the icon is still hidden. A non-zero
        // resource shows it.
        boolean bmiIconVisible = ((dirtyFlags & 0x5080L) != 0 && bmiFlagPresent) ? bmiFlagNonZero : false;

        // batch finished
        if ((dirtyFlags & 0x6200L) != 0) {

            // Passes the pair to the device-bar adapter. The pair is null when the home view
            // model, its LiveData or the current value is null.
            com.tormenix.module_eightelectrode.ui.bindadapter.CustomBindAdapter.changeDeviceState(this.adultUserDeviceBar, homeViewmodelDeviceBarStateGetValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            com.tormenix.module_eightelectrode.ui.bindadapter.CustomBindAdapter.setDeviceBarOnClickListener(this.adultUserDeviceBar, onDeviceBarClickListener);
        }
        // The offline count text and the offline view's visibility update together from the same
        // pair under 0x5001.
        if ((dirtyFlags & 0x5001L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.adultUserOfflineDataNumTv, stateOfflineDataStateGetValueSecond);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.userOfflineDataView, stateOfflineDataStateGetValueFirst);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Listeners and the top view's status-bar adjustment are applied only on a full
            // refresh (bit 14), which the constructor's invalidateAll sets. The callbacks never
            // change, and they read the current config when clicked.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserOfflineDataTv, mCallback67);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.adultUserTopView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView10, mCallback69);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView20, mCallback70);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView9, mCallback68);
            // The goal layout's root takes its callback through setOnClickListener directly, while
            // the other five targets go through setSingleClick.
            this.measureGoal.getRoot().setOnClickListener(mCallback65);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userOfflineDataView, mCallback66);
        }
        if ((dirtyFlags & 0x5042L) != 0) {

            // Both goal visibilities are written under the same mask, so the two views always come
            // from the same pair of inputs.
            this.clGoals.setVisibility(goalsVisibility);
            this.measureGoal.getRoot().setVisibility(measureGoalVisibility);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            // Each icon gets its image and its visibility from the same comparison bean under mask
            // 0x5080; a null resource is passed to setImgSrc as is.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivBmi, bmiDiffFlagRes);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ivBmi, bmiIconVisible);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivBodyFat, bodyFatDiffFlagRes);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ivBodyFat, bodyFatIconVisible);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivWeight, weightDiffFlagRes);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ivWeight, weightIconVisible);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvBmi, bmiDiffValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvBodyFat, bodyFatDiffValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvBodyFatUnit, bodyFatUnit);
            // tvWeight goes through the library setText adapter, which skips the update when the
            // text is unchanged, while the other fields use setTextContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, weightDiffValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvWeightUnit, weightUnit);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            this.mboundView20.setVisibility(reportBtnVisibility);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setUserWeightUnit(this.mboundView4, stateSelectUserInfoWeightUnit);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // The same unit view's visibility comes from showUnit under its own mask, so either
            // input can change without rewriting the other.
            this.mboundView4.setVisibility(weightUnitVisibility);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentWeight, stateDisplayWeightValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvSelectData, bodyCompositionCompareShowValue);
        }
        // Runs the included goal binding's pending work last, after its root's click listener and
        // visibility have been set in this pass.
        executeBindingsOn(measureGoal);
    }
    /**
     * Maps a callback id to a config action: 1 sets a goal (goal layout root), 2 and 3 open data
     * distribution (offline data view and its text), 4 opens compare detail (mboundView9), 5 shows
     * the body composition dialog (mboundView10), and 6 routes to the report (mboundView20). Each
     * case reads mConfig once into a local, so the null check and the call see the same object.
     * With no config the click does nothing, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.gotoSetGoal();
                }
                break;
            }
            // Cases 2 and 3 run the same action, reached from two different views.
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goToDataDistribution();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goToDataDistribution();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.gotoCompareDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.showBodyCompositionDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.routeReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.offlineDataState
        flag 1 (0x2L): state.showGoal
        flag 2 (0x4L): state.displayWeight
        flag 3 (0x8L): state.showUnit
        flag 4 (0x10L): state.bodyCompositionCompareShow
        flag 5 (0x20L): state.showReportBtn
        flag 6 (0x40L): state.haveGoalData
        flag 7 (0x80L): state.bodyCompositionCompareData
        flag 8 (0x100L): measureGoal
        flag 9 (0x200L): homeViewmodel.deviceBarState
        flag 10 (0x400L): state.selectUserInfo
        flag 11 (0x800L): config
        flag 12 (0x1000L): state
        flag 13 (0x2000L): homeViewmodel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): state.showGoal ? state.haveGoalData : false
        flag 16 (0x10000L): state.showGoal ? state.haveGoalData : false
        flag 17 (0x20000L): state.showUnit ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): state.showUnit ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): state.showReportBtn ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): state.showReportBtn ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): state.showGoal ? state.haveGoalData : false
        flag 22 (0x400000L): state.showGoal ? state.haveGoalData : false
        flag 23 (0x800000L): state.showGoal ? !state.haveGoalData : false
        flag 24 (0x1000000L): state.showGoal ? !state.haveGoalData : false
        flag 25 (0x2000000L): state.showGoal ? !state.haveGoalData : false
        flag 26 (0x4000000L): state.showGoal ? !state.haveGoalData : false
        flag 27 (0x8000000L): bmiDiffFlagRes != null ? bmiDiffFlagRes != 0 : false
        flag 28 (0x10000000L): bmiDiffFlagRes != null ? bmiDiffFlagRes != 0 : false
    flag mapping end*/
}
