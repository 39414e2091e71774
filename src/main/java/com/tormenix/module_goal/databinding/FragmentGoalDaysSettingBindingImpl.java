/*
 * Concrete binding for the days-setting screen: it maps the layout's views, keeps pending work in
 * a seven-bit dirty mask, and pushes data to the views in executeBindings. setState, setConfig and
 * changes to the four LiveData values each set their own bit and request a rebind. executeBindings
 * takes the mask, reads the bottom tips, goal type, difference text and selected days from the
 * state, and reads the day listener from the config. It then updates only the views whose inputs
 * are flagged. Two click callbacks, with source ids 1 and 2, call nextEvent or noTimeSelectedEvent
 * on the current config.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.BR;
import com.tormenix.module_goal.R;

/**
 * Implements the click Listener so both OnClickListener instances call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentGoalDaysSettingBindingImpl extends FragmentGoalDaysSettingBinding implements com.tormenix.module_goal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions; the nested scroll view and title
        // text take slots 8 and 9, after bound slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_setting_days_nsv, 8);
        sViewsWithIds.put(R.id.goal_days_setting_title_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public FragmentGoalDaysSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 10-slot array, with slots 0 to 7 holding bound views
        // and slots 8 and 9 holding the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGoalDaysSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the four LiveData values watched under local ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.tormenix.common.view.GeneralStateButton) bindings[6]
            , (com.tormenix.module_goal.view.DaysPicker) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find bound views are cleared once the references are held.
        this.goalDaysSettingBtn.setTag(null);
        this.goalDaysSettingPicker.setTag(null);
        this.goalSettingDaysView.setTag(null);
        this.goalSettingValueTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noTimeSelectedTv.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones mask with the full-bind flag so the first executeBindings
        // runs every branch, including the one-time setup.
        invalidateAll();
    }

    /**
     * Flag 0x40 sits inside every mask that executeBindings checks (0x5f, 0x51, 0x52, 0x54, 0x58,
     * 0x60 and 0x40), so this single bit forces a complete rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; a false result tells the caller the id does not belong to
     * this layout and nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_goal.viewModel.DaysSettingViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_goal.fragment.GoalDaysSettingFragment.DaysSettingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of masks 0x51, 0x52, 0x54 and 0x58, so a new model rereads and re-registers
     * all four LiveData values, but the config branch (0x60) does not run.
     */
    public void setState(@Nullable com.tormenix.module_goal.viewModel.DaysSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls only in mask 0x60, so a new config only reapplies the picker listener; the
     * click handlers read mConfig at click time and need no rebind.
     */
    public void setConfig(@Nullable com.tormenix.module_goal.fragment.GoalDaysSettingFragment.DaysSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument given to updateLiveDataRegistration, and a true result
     * marks the binding as needing a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateBottomTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateCurGoalType((androidx.lifecycle.LiveData<com.tormenix.module.enums.TargetRecordType>) object, fieldId);
            case 2 :
                return onChangeStateBottomDiffStr((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeStateDaysSelected((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBottomTips(androidx.lifecycle.LiveData<java.lang.String> StateBottomTips, int fieldId) {
        // Only a BR._all change sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so the next bind recomputes the visibility of the weight section.
     */
    private boolean onChangeStateCurGoalType(androidx.lifecycle.LiveData<com.tormenix.module.enums.TargetRecordType> StateCurGoalType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, so the next bind reapplies the spanned difference text.
     */
    private boolean onChangeStateBottomDiffStr(androidx.lifecycle.LiveData<android.text.SpannableString> StateBottomDiffStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, so the next bind pushes the selected-days pair to the picker again.
     */
    private boolean onChangeStateDaysSelected(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> StateDaysSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Branches run in a fixed order, with all values read first and views written after, so each
     * adapter sees values from one snapshot of the mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change during the bind sets
            // fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null or false, so a missing state, LiveData or value reaches the
        // adapters as null or as a hidden section.
        androidx.lifecycle.LiveData<java.lang.String> stateBottomTips = null;
        java.lang.String stateBottomTipsGetValue = null;
        boolean curGoalTypeIsGainOrLoseWeight = false;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.TargetRecordType> stateCurGoalType = null;
        kotlin.Pair stateDaysSelectedGetValue = null;
        android.text.SpannableString stateBottomDiffStrGetValue = null;
        com.tormenix.module.enums.TargetRecordType curGoalTypeGetValue = null;
        com.tormenix.module_goal.fragment.GoalDaysSettingFragment.DaysSettingConfig Config = mConfig;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> stateDaysSelected = null;
        com.tormenix.module_goal.view.DaysPicker.OnDaysSelectedListener configOnDaysSelectedListener = null;
        com.tormenix.module_goal.viewModel.DaysSettingViewModel State = mState;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateBottomDiffStr = null;

        // 0x5f covers flags 0 to 4 plus 6: any LiveData change, a new state, or a full bind.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is bottomTips (0x1), state (0x10) and full (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (State != null) {
                        // read State.bottomTips
                        stateBottomTips = State.getBottomTips();
                    }
                // Runs even when stateBottomTips is null, so an observer on the previous model's
                // LiveData is dropped when the state is replaced or cleared.
                updateLiveDataRegistration(0, stateBottomTips);


                if (stateBottomTips != null) {
                    // read State.bottomTips.getValue()
                    stateBottomTipsGetValue = stateBottomTips.getValue();
                }
            }
            // 0x52 is curGoalType (0x2), state and full.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (State != null) {
                        // read State.curGoalType
                        stateCurGoalType = State.getCurGoalType();
                    }
                updateLiveDataRegistration(1, stateCurGoalType);


                if (stateCurGoalType != null) {
                    // read State.curGoalType.getValue()
                    curGoalTypeGetValue = stateCurGoalType.getValue();
                }


                // When the goal type is null the flag stays false, so the section in mboundView3
                // is hidden.
                if (curGoalTypeGetValue != null) {
                    // read State.curGoalType.getValue().isGainOrLoseWeight()
                    curGoalTypeIsGainOrLoseWeight = curGoalTypeGetValue.isGainOrLoseWeight();
                }
            }
            // 0x54 is bottomDiffStr (0x4), state and full.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (State != null) {
                        // read State.bottomDiffStr
                        stateBottomDiffStr = State.getBottomDiffStr();
                    }
                updateLiveDataRegistration(2, stateBottomDiffStr);


                if (stateBottomDiffStr != null) {
                    // read State.bottomDiffStr.getValue()
                    stateBottomDiffStrGetValue = stateBottomDiffStr.getValue();
                }
            }
            // 0x58 is daysSelected (0x8), state and full.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (State != null) {
                        // read State.daysSelected
                        stateDaysSelected = State.getDaysSelected();
                    }
                updateLiveDataRegistration(3, stateDaysSelected);


                if (stateDaysSelected != null) {
                    // read State.daysSelected.getValue()
                    stateDaysSelectedGetValue = stateDaysSelected.getValue();
                }
            }
        }
        // 0x60 is config (0x20) and full (0x40); changes to the state's LiveData never reread the
        // listener.
        if ((dirtyFlags & 0x60L) != 0) {

                if (Config != null) {
                    // read Config.getOnDaysSelectedListener()
                    configOnDaysSelectedListener = Config.getOnDaysSelectedListener();
                }
        }
        // Only a full bind (0x40) attaches the two click callbacks and the status-bar margin; no
        // setter or LiveData change sets this bit.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.goalDaysSettingBtn, mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalSettingDaysView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.noTimeSelectedTv, mCallback4);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Receives null when the state, its LiveData or its value is missing.
            com.tormenix.module_goal.view.DaysPicker.setDaysSelected(this.goalDaysSettingPicker, stateDaysSelectedGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null config passes a null listener to the picker.
            com.tormenix.module_goal.view.DaysPicker.setOnDaysSelectedListener(this.goalDaysSettingPicker, configOnDaysSelectedListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Shares mask 0x54 with the read above, so the text only changes when the value was
            // reread.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.goalSettingValueTv, stateBottomDiffStrGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // For example, a goal type whose isGainOrLoseWeight() is true shows the section;
            // false, or a null type, hides it.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView3, curGoalTypeIsGainOrLoseWeight);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Sets the tips text on the unnamed text view at slot 5, or null when no value is
            // present.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView5, stateBottomTipsGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConfig is read at click time, so clicks use the latest config, and a click is ignored
        // while the config is null; any other source id does nothing.
        com.tormenix.module_goal.fragment.GoalDaysSettingFragment.DaysSettingConfig Config = mConfig;
        if (sourceId == 1) {
            if (Config != null) {
                // Config.nextEvent()
                Config.nextEvent();
            }
        }
        else if (sourceId == 2) {
            if (Config != null) {
                // Config.noTimeSelectedEvent()
                Config.noTimeSelectedEvent();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.bottomTips
        flag 1 (0x2L): state.curGoalType
        flag 2 (0x4L): state.bottomDiffStr
        flag 3 (0x8L): state.daysSelected
        flag 4 (0x10L): state
        flag 5 (0x20L): config
        flag 6 (0x40L): null
    flag mapping end*/
}
