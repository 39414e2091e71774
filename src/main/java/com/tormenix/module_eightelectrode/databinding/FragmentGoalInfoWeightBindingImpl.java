/*
 * Binds a goal-weight card layout to a GoalInfoViewmodel held as state and a GoalInfoWeightConfig
 * held as config. Sixteen LiveData values from state fill texts, two progress bars, view
 * visibility and a switch, while config supplies the switch listener and the two click actions.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags under a lock and then request
 * a rebind. executeBindings later takes and clears those bits, re-reads and re-registers only the
 * LiveData whose bits (or the state or invalidate-all bits) are set, and pushes the results into
 * the views. Clicks return through _internalCallbackOnClick as source id 1 or 2 and are passed on
 * to config.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentGoalInfoWeightBindingImpl extends FragmentGoalInfoWeightBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets null for includes and
        // hasPendingBindings has no child bindings to ask.
        sIncludes = null;
        // These views are found by id rather than by binding tag and take array slots 20 to 29,
        // after slots 0 to 19, which the constructor clears of tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 20);
        sViewsWithIds.put(R.id.guideline4, 21);
        sViewsWithIds.put(R.id.dot_v, 22);
        sViewsWithIds.put(R.id.edit_iv, 23);
        sViewsWithIds.put(R.id.llCurrent, 24);
        sViewsWithIds.put(R.id.cwv, 25);
        sViewsWithIds.put(R.id.viewCycle, 26);
        sViewsWithIds.put(R.id.item_weighing_reminder_time_tv, 27);
        sViewsWithIds.put(R.id.imageView3, 28);
        sViewsWithIds.put(R.id.history_goals_empty_view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    /**
     * Shown when isExitsGoals is false or null, because it receives the negated unboxed value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Has the same visibility as mboundView18, and a single-click adapter wires mCallback51, which
     * runs config.setWeightGoal.
     */
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView19;
    /**
     * Gets mCallback50 as a plain click listener, which runs config.editWeightGoal.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Text comes from state.currentStr.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Text comes from state.unitStr.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Visibility takes the raw isShowMain Boolean, which is not unboxed first.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Created once with source id 1 and attached only on the invalidate pass; it reads mConfig at
     * click time, so a new config needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Created once with source id 2, the id _internalCallbackOnClick maps to setWeightGoal.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Bit meanings follow the flag mapping at the end of the class; bits 19 and 20 are only ever
     * set on the local copy in executeBindings. It starts as all ones, but the constructor's
     * invalidateAll overwrites it with just the invalidate bit. Every access holds the lock on
     * this.
     */
    private long mDirtyFlags = -1L;
    public FragmentGoalInfoWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 30 views, indices 0 to 29, using view
        // tags and the id-to-index table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentGoalInfoWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed up is the number of observation slots, which matches ids 0 to 15 used by
        // updateLiveDataRegistration and by the cases in onFieldChange.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tormenix.module_eightelectrode.ui.view.CompositionScaleIndexIntervalRangeView) bindings[25]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.tormenix.common.view.HorizontalProgressBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (com.tormenix.common.view.SwitchAnimButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.tormenix.common.view.HorizontalProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[26]
            );
        // Clears the lookup tags from the views in slots 0 to 19, now that mapBindings has found
        // them; the root keeps the binding through setRootTag below.
        this.clGoalInfo.setTag(null);
        this.editTv.setTag(null);
        this.goalProgressBar.setTag(null);
        this.goalWeight.setTag(null);
        this.group2.setTag(null);
        this.itemWeighingReminderSwitchBtn.setTag(null);
        this.main.setTag(null);
        // Slots without a field in the parent class are kept here as mboundView fields so
        // executeBindings can reach them.
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.tormenix.common.view.GeneralStateButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.remain.setTag(null);
        this.startWeight.setTag(null);
        this.timeProgressBar.setTag(null);
        this.titleTv.setTag(null);
        this.tvCycles.setTag(null);
        this.tvDay.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings sees the invalidate bit and binds every view,
        // attaching both callbacks and registering all sixteen LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask tested on the
                // stored flags includes 0x40000, so each branch runs on the next pass.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is recorded but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.GoalInfoWeightFragment.GoalInfoWeightConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.GoalInfoWeightFragment.GoalInfoWeightConfig Config) {
        // Only the switch-listener branch tests bit 16 (mask 0x50000). The click callbacks read
        // mConfig when clicked and so pick up a new config without a rebind.
        this.mConfig = Config;
        synchronized(this) {
            // Bit 16 is left out of the 0x6ffff state mask, so a config change re-reads no
            // LiveData.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel State) {
        // Bit 17 is in every state mask, so a new model makes the next pass re-read all sixteen
        // LiveData and move each observation slot to the new model's objects. With a null state
        // every slot gets null, texts become null and unboxed values become false or 0f.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result means a
        // dirty bit was set and a rebind should follow, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateIsShowMain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateCurrentStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateTimePro((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeStateStartWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateUnitStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateGoalWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateMaintainWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateGoalPro((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeStateIsFirstShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeStateGoalCycleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateCycleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateElapsedTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStateIsExitsGoals((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeStateIsShowCycle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeStateIsShowGoalCardOld((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateTypeStr, int fieldId) {
        // Only a fieldId equal to BR._all marks slot 0 dirty; any other id returns false and
        // causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeStateIsShowMain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsShowMain, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 1 feeds goalProgressBar show, mboundView8 visibility and remain visibility.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeStateCurrentStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateCurrentStr, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 2 only refreshes the mboundView5 text.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeStateTimePro(androidx.lifecycle.MutableLiveData<java.lang.Float> StateTimePro, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 3 makes the next pass re-read timePro and elapsedTime together for
            // timeProgressBar.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeStateStartWeight(androidx.lifecycle.MutableLiveData<java.lang.String> StateStartWeight, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 4 refreshes the startWeight text.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeStateUnitStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateUnitStr, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 5 refreshes the mboundView6 text.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeStateGoalWeight(androidx.lifecycle.MutableLiveData<java.lang.String> StateGoalWeight, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 6 refreshes the goalWeight text.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeStateMaintainWeight(androidx.lifecycle.MutableLiveData<java.lang.String> StateMaintainWeight, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 7 refreshes the remain text but not remain visibility.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeStateGoalPro(androidx.lifecycle.MutableLiveData<java.lang.Float> StateGoalPro, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 8 re-sets goalProgressBar progress, which also re-reads isFirstShow.
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeStateIsFirstShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsFirstShow, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 9 is in both progress-bar masks, 0x60300 and 0x61208, so a change here re-sets
            // both bars.
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeStateGoalCycleStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateGoalCycleStr, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 10 refreshes the tvDay text.
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeStateCycleStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateCycleStr, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 11 refreshes the tvCycles text.
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeStateElapsedTime(androidx.lifecycle.MutableLiveData<java.lang.String> StateElapsedTime, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 12 is read together with timePro and passed as the third argument for
            // timeProgressBar.
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeStateIsExitsGoals(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsExitsGoals, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 13 drives the five visibility updates in the 0x62000 branch.
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeStateIsShowCycle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsShowCycle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 14 updates group2 and also falls in the isShowMain mask 0x64002, so remain
            // visibility is worked out again.
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    private boolean onChangeStateIsShowGoalCardOld(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsShowGoalCardOld, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 15 re-sets the switch's animated state.
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A LiveData change that arrives
            // during this pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taking local copies means one pass uses a single config and state, even if a setter runs
        // on another thread meanwhile.
        com.tormenix.module_eightelectrode.ui.fragment.GoalInfoWeightFragment.GoalInfoWeightConfig config = mConfig;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel state = mState;
        // A default here reaches a view only when its read branch was skipped and the matching
        // write branch was skipped too. For example, read mask 0x61308 covers both progress-bar
        // masks, so isFirstShow is always fresh for either.
        com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener configOnSwitchStateChangeListener = null;
        java.lang.String stateTypeStrGetValue = null;
        java.lang.Boolean stateIsShowMainGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsShowMainGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsShowMainGetValueNot = false;
        java.lang.String stateCurrentStrGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxStateTimeProGetValue = 0f;
        java.lang.String stateElapsedTimeGetValue = null;
        java.lang.String stateStartWeightGetValue = null;
        java.lang.String stateUnitStrGetValue = null;
        java.lang.String stateGoalWeightGetValue = null;
        java.lang.String stateMaintainWeightGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxStateGoalProGetValue = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsFirstShowGetValue = false;
        java.lang.String stateGoalCycleStrGetValue = null;
        java.lang.String stateCycleStrGetValue = null;
        java.lang.Boolean stateIsExitsGoalsGetValue = null;
        boolean stateIsExitsGoalsGetValueNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsExitsGoalsGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsShowCycle = null;
        java.lang.Boolean stateIsShowCycleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsShowCycleGetValue = false;
        boolean stateIsShowMainStateIsShowCycleFalse = false;
        java.lang.Boolean stateIsShowGoalCardOldGetValue = null;

        // This runs on a config change or on invalidate. A null config leaves the listener null,
        // and that null is handed to the switch.
        if ((dirtyFlags & 0x50000L) != 0) {
            if (config != null) {
                // read config.onSwitchStateChangeListener
                configOnSwitchStateChangeListener = config.getOnSwitchStateChangeListener();
            }
        }

        // The 0x6ffff mask means any LiveData bit (0xffff) plus state and invalidate, but not
        // config.
        if ((dirtyFlags & 0x6ffffL) != 0) {


            // Each block fetches a LiveData from state, registers it in its slot (which replaces
            // the earlier observation) and reads its current value, or gets null when state or the
            // LiveData is null.
            if ((dirtyFlags & 0x60001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateTypeStr = null;
                if(state != null) {
                    // read state.typeStr
                    stateTypeStr = state.getTypeStr();
                }
                // Slot 0 pairs with case 0 of onFieldChange, so later changes to typeStr call
                // onChangeStateTypeStr.
                updateLiveDataRegistration(0, stateTypeStr);


                if (stateTypeStr != null) {
                    // read state.typeStr.getValue()
                    stateTypeStrGetValue = stateTypeStr.getValue();
                }
            }
            // The mask holds isShowCycle's bit 0x4000 because remain visibility combines both
            // values, so isShowMain is re-read when only isShowCycle changes.
            if ((dirtyFlags & 0x64002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsShowMain = null;
                if(state != null) {
                    // read state.isShowMain
                    stateIsShowMain = state.isShowMain();
                }
                updateLiveDataRegistration(1, stateIsShowMain);


                if (stateIsShowMain != null) {
                    // read state.isShowMain.getValue()
                    stateIsShowMainGetValue = stateIsShowMain.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.isShowMain.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateIsShowMainGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsShowMainGetValue);
                    // Sets local bit 20 when isShowMain unboxes to true, or bit 19 for false or
                    // null. Only bit 20 makes the isShowCycle value get unboxed below; for
                    // example, a null isShowMain sets bit 19 and leaves that unboxed value false.
                    if((dirtyFlags & 0x64002L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxStateIsShowMainGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                // The narrower mask 0x60002 leaves out isShowCycle, so a change to isShowCycle
                // alone does not recompute the negation used for goalProgressBar.
                if ((dirtyFlags & 0x60002L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(state.isShowMain.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxStateIsShowMainGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxStateIsShowMainGetValue;
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateCurrentStr = null;
                if(state != null) {
                    // read state.currentStr
                    stateCurrentStr = state.getCurrentStr();
                }
                updateLiveDataRegistration(2, stateCurrentStr);


                if (stateCurrentStr != null) {
                    // read state.currentStr.getValue()
                    stateCurrentStrGetValue = stateCurrentStr.getValue();
                }
            }
            // The mask also holds isFirstShow's bit 0x200, so when only isFirstShow changes,
            // timeProgressBar still gets current timePro and elapsedTime values.
            if ((dirtyFlags & 0x61208L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Float> stateTimePro = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> stateElapsedTime = null;
                java.lang.Float stateTimeProGetValue = null;
                if(state != null) {
                    // read state.timePro
                    stateTimePro = state.getTimePro();
                    // read state.elapsedTime
                    stateElapsedTime = state.getElapsedTime();
                }
                // Two slots are registered here, 3 for timePro and 12 for elapsedTime, matching
                // cases 3 and 12 in onFieldChange.
                updateLiveDataRegistration(3, stateTimePro);
                updateLiveDataRegistration(12, stateElapsedTime);


                if (stateTimePro != null) {
                    // read state.timePro.getValue()
                    stateTimeProGetValue = stateTimePro.getValue();
                }
                if (stateElapsedTime != null) {
                    // read state.elapsedTime.getValue()
                    stateElapsedTimeGetValue = stateElapsedTime.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.timePro.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateTimeProGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateTimeProGetValue);
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateStartWeight = null;
                if(state != null) {
                    // read state.startWeight
                    stateStartWeight = state.getStartWeight();
                }
                updateLiveDataRegistration(4, stateStartWeight);


                if (stateStartWeight != null) {
                    // read state.startWeight.getValue()
                    stateStartWeightGetValue = stateStartWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateUnitStr = null;
                if(state != null) {
                    // read state.unitStr
                    stateUnitStr = state.getUnitStr();
                }
                updateLiveDataRegistration(5, stateUnitStr);


                if (stateUnitStr != null) {
                    // read state.unitStr.getValue()
                    stateUnitStrGetValue = stateUnitStr.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateGoalWeight = null;
                if(state != null) {
                    // read state.goalWeight
                    stateGoalWeight = state.getGoalWeight();
                }
                updateLiveDataRegistration(6, stateGoalWeight);


                if (stateGoalWeight != null) {
                    // read state.goalWeight.getValue()
                    stateGoalWeightGetValue = stateGoalWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateMaintainWeight = null;
                if(state != null) {
                    // read state.maintainWeight
                    stateMaintainWeight = state.getMaintainWeight();
                }
                updateLiveDataRegistration(7, stateMaintainWeight);


                if (stateMaintainWeight != null) {
                    // read state.maintainWeight.getValue()
                    stateMaintainWeightGetValue = stateMaintainWeight.getValue();
                }
            }
            // Covers isFirstShow's bit as well, so goalProgressBar always gets its current goalPro
            // with the current first-show flag.
            if ((dirtyFlags & 0x60300L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Float> stateGoalPro = null;
                java.lang.Float stateGoalProGetValue = null;
                if(state != null) {
                    // read state.goalPro
                    stateGoalPro = state.getGoalPro();
                }
                updateLiveDataRegistration(8, stateGoalPro);


                if (stateGoalPro != null) {
                    // read state.goalPro.getValue()
                    stateGoalProGetValue = stateGoalPro.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.goalPro.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateGoalProGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateGoalProGetValue);
            }
            // Runs whenever either progress bar will be set (bits 3, 8, 9 or 12), since both
            // setCustomProgress calls take this flag.
            if ((dirtyFlags & 0x61308L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsFirstShow = null;
                java.lang.Boolean stateIsFirstShowGetValue = null;
                if(state != null) {
                    // read state.isFirstShow
                    stateIsFirstShow = state.isFirstShow();
                }
                updateLiveDataRegistration(9, stateIsFirstShow);


                if (stateIsFirstShow != null) {
                    // read state.isFirstShow.getValue()
                    stateIsFirstShowGetValue = stateIsFirstShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.isFirstShow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateIsFirstShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsFirstShowGetValue);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateGoalCycleStr = null;
                if(state != null) {
                    // read state.goalCycleStr
                    stateGoalCycleStr = state.getGoalCycleStr();
                }
                updateLiveDataRegistration(10, stateGoalCycleStr);


                if (stateGoalCycleStr != null) {
                    // read state.goalCycleStr.getValue()
                    stateGoalCycleStrGetValue = stateGoalCycleStr.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateCycleStr = null;
                if(state != null) {
                    // read state.cycleStr
                    stateCycleStr = state.getCycleStr();
                }
                updateLiveDataRegistration(11, stateCycleStr);


                if (stateCycleStr != null) {
                    // read state.cycleStr.getValue()
                    stateCycleStrGetValue = stateCycleStr.getValue();
                }
            }
            // Three forms are derived here: the raw Boolean, a non-null test and the negated
            // unboxed value. Null gives null, false and true; true gives true, true and false;
            // false gives false, true and true.
            if ((dirtyFlags & 0x62000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> stateIsExitsGoals = null;
                if(state != null) {
                    // read state.isExitsGoals
                    stateIsExitsGoals = state.isExitsGoals();
                }
                updateLiveDataRegistration(13, stateIsExitsGoals);


                if (stateIsExitsGoals != null) {
                    // read state.isExitsGoals.getValue()
                    stateIsExitsGoalsGetValue = stateIsExitsGoals.getValue();
                }


                // read state.isExitsGoals.getValue() != null
                stateIsExitsGoalsGetValueNotNull = stateIsExitsGoalsGetValue != null;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(state.isExitsGoals.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateIsExitsGoalsGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(stateIsExitsGoalsGetValue);
            }
            // The raw Boolean feeds group2, while the unboxed form is made only in the bit-20
            // branch below.
            if ((dirtyFlags & 0x64000L) != 0) {
                if(state != null) {
                    // read state.isShowCycle
                    stateIsShowCycle = state.isShowCycle();
                }
                updateLiveDataRegistration(14, stateIsShowCycle);


                if (stateIsShowCycle != null) {
                    // read state.isShowCycle.getValue()
                    stateIsShowCycleGetValue = stateIsShowCycle.getValue();
                }
            }
            // The raw Boolean, possibly null, goes straight to the switch-state adapter.
            if ((dirtyFlags & 0x68000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsShowGoalCardOld = null;
                if(state != null) {
                    // read state.isShowGoalCardOld
                    stateIsShowGoalCardOld = state.isShowGoalCardOld();
                }
                updateLiveDataRegistration(15, stateIsShowGoalCardOld);


                if (stateIsShowGoalCardOld != null) {
                    // read state.isShowGoalCardOld.getValue()
                    stateIsShowGoalCardOldGetValue = stateIsShowGoalCardOld.getValue();
                }
            }
        }

        // Runs only when isShowMain unboxed to true. It fetches isShowCycle again, registers it
        // again in slot 14 and unboxes it for the remain visibility.
        if ((dirtyFlags & 0x100000L) != 0) {

                if(state != null) {
                    // read state.isShowCycle
                    stateIsShowCycle = state.isShowCycle();
                }
                updateLiveDataRegistration(14, stateIsShowCycle);


                if (stateIsShowCycle != null) {
                    // read state.isShowCycle.getValue()
                    stateIsShowCycleGetValue = stateIsShowCycle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.isShowCycle.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateIsShowCycleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsShowCycleGetValue);
        }

        if ((dirtyFlags & 0x64002L) != 0) {

                // read state.isShowMain ? state.isShowCycle : false
                stateIsShowMainStateIsShowCycleFalse = androidxDatabindingViewDataBindingSafeUnboxStateIsShowMainGetValue ? androidxDatabindingViewDataBindingSafeUnboxStateIsShowCycleGetValue : false;
        }
        // batch finished
        if ((dirtyFlags & 0x62000L) != 0) {
                // api target 1

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clGoalInfo, stateIsExitsGoalsGetValue);
                // main becomes visible whenever isExitsGoals holds any non-null value, while
                // clGoalInfo and mboundView16 get the raw value, null included.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.main, stateIsExitsGoalsGetValueNotNull);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView16, stateIsExitsGoalsGetValue);
                // mboundView18 and mboundView19 show for false and also for null, because
                // safeUnbox maps null to false before the negation.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView18, androidxDatabindingViewDataBindingSafeUnboxStateIsExitsGoalsGetValueNot);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxStateIsExitsGoalsGetValueNot);
        }
        // Only the invalidate bit reaches here, so the underline and both click handlers are set
        // up once after construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x40000L) != 0) {
                // api target 1

                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.editTv, true);
                // mboundView19 uses the single-click adapter, while mboundView4 just below gets a
                // plain setOnClickListener.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView19, mCallback51);
                this.mboundView4.setOnClickListener(mCallback50);
        }
        // goalProgressBar gets the negated unboxed isShowMain through setViewShow, and mboundView8
        // gets the raw Boolean through setViewVisible.
        if ((dirtyFlags & 0x60002L) != 0) {
                // api target 1

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.goalProgressBar, androidxDatabindingViewDataBindingSafeUnboxStateIsShowMainGetValueNot);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView8, stateIsShowMainGetValue);
        }
        if ((dirtyFlags & 0x60300L) != 0) {
                // api target 1

                com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setCustomProgress(this.goalProgressBar, androidxDatabindingViewDataBindingSafeUnboxStateGoalProGetValue, androidxDatabindingViewDataBindingSafeUnboxStateIsFirstShowGetValue, null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalWeight, stateGoalWeightGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
                // api target 1

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.group2, stateIsShowCycleGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
                // api target 1

                com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchAnimState(this.itemWeighingReminderSwitchBtn, stateIsShowGoalCardOldGetValue);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
                // api target 1

                com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchStateChangeListener(this.itemWeighingReminderSwitchBtn, configOnSwitchStateChangeListener);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateCurrentStrGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateUnitStrGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remain, stateMaintainWeightGetValue);
        }
        if ((dirtyFlags & 0x64002L) != 0) {
                // api target 1

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.remain, stateIsShowMainStateIsShowCycleFalse);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startWeight, stateStartWeightGetValue);
        }
        if ((dirtyFlags & 0x61208L) != 0) {
                // api target 1

                com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setCustomProgress(this.timeProgressBar, androidxDatabindingViewDataBindingSafeUnboxStateTimeProGetValue, androidxDatabindingViewDataBindingSafeUnboxStateIsFirstShowGetValue, stateElapsedTimeGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, stateTypeStrGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycles, stateCycleStrGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, stateGoalCycleStrGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_eightelectrode.ui.fragment.GoalInfoWeightFragment.GoalInfoWeightConfig config = mConfig;

        // Source 1 comes from mCallback50 on mboundView4 and source 2 from mCallback51 on
        // mboundView19; any other id is ignored.
        switch(sourceId) {
            case 1: {


                // With a null config the click does nothing.
                if (config != null) {
                    // config::editWeightGoal
                    config.editWeightGoal();
                }
                break;
            }
            case 2: {


                // As with source 1, a click with a null config is dropped.
                if (config != null) {
                    // config::setWeightGoal
                    config.setWeightGoal();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.typeStr
        flag 1 (0x2L): state.isShowMain
        flag 2 (0x4L): state.currentStr
        flag 3 (0x8L): state.timePro
        flag 4 (0x10L): state.startWeight
        flag 5 (0x20L): state.unitStr
        flag 6 (0x40L): state.goalWeight
        flag 7 (0x80L): state.maintainWeight
        flag 8 (0x100L): state.goalPro
        flag 9 (0x200L): state.isFirstShow
        flag 10 (0x400L): state.goalCycleStr
        flag 11 (0x800L): state.cycleStr
        flag 12 (0x1000L): state.elapsedTime
        flag 13 (0x2000L): state.isExitsGoals
        flag 14 (0x4000L): state.isShowCycle
        flag 15 (0x8000L): state.isShowGoalCardOld
        flag 16 (0x10000L): config
        flag 17 (0x20000L): state
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(state.isShowMain.getValue()) is false
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(state.isShowMain.getValue()) is true
    flag mapping end*/
}
