/*
 * Concrete binding for dialog_quick_log_measure that drives the scale measuring view and a tips
 * text from four LiveData fields of FastMeasureScaleViewModel: tips, weight value, weight unit and
 * animation status. Each LiveData has its own observation slot and dirty bit. The state variable
 * has another bit and a full refresh a sixth, so executeBindings can re-read and reapply only what
 * changed. setState and LiveData callbacks merely set bits and request a rebind. The constructor
 * maps the tree once and marks a full refresh so the first pass sets every view.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data Binding Dialog通用控件
 */
public class DialogQuickLogMeasureBindingImpl extends DialogQuickLogMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by plain id. The root, the measuring view and the tips text all come
        // through their binding tags, at slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public DialogQuickLogMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogQuickLogMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observation slot per LiveData, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.tormenix.common.view.measureView.ScaleMeasureFastShowView) bindings[1]
            );
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.smvDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones initial value. 0x20 is
                // inside every mask tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id accepted for state. Other ids return false and leave the binding
        // unchanged.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.home.dialog.FastMeasureScaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.home.dialog.FastMeasureScaleViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 lies in all four per-field masks, so a new state re-reads and reapplies every
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 tips, 1 weight value, 2
        // weight unit, 3 animation status. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScaleTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateWeightValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateWeightUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateScaleAnimStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScaleTips(androidx.lifecycle.LiveData<java.lang.String> StateScaleTips, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, counts. The three handlers below follow
        // the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightValue(androidx.lifecycle.LiveData<java.lang.String> StateWeightValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightUnit(androidx.lifecycle.LiveData<java.lang.String> StateWeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScaleAnimStatus(androidx.lifecycle.LiveData<java.lang.Boolean> StateScaleAnimStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a LiveData update during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.home.dialog.FastMeasureScaleViewModel State = mState;
        java.lang.String stateWeightUnitGetValue = null;
        java.lang.Boolean stateScaleAnimStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateWeightUnit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateScaleAnimStatus = null;
        java.lang.String stateWeightValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateScaleTips = null;
        androidx.lifecycle.LiveData<java.lang.String> stateWeightValue = null;
        java.lang.String stateScaleTipsGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is tips, state or full refresh. The masks 0x32, 0x34 and 0x38 below pair each
            // other field with the same two bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (State != null) {
                        // read State.scaleTips
                        stateScaleTips = State.getScaleTips();
                    }
                    // Registers slot 0 on the current tips LiveData, or on null without a state.
                    // Later value changes then come back through onFieldChange with localFieldId
                    // 0.
                    updateLiveDataRegistration(0, stateScaleTips);


                    if (stateScaleTips != null) {
                        // read State.scaleTips.getValue()
                        stateScaleTipsGetValue = stateScaleTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (State != null) {
                        // read State.weightValue
                        stateWeightValue = State.getWeightValue();
                    }
                    updateLiveDataRegistration(1, stateWeightValue);


                    if (stateWeightValue != null) {
                        // read State.weightValue.getValue()
                        stateWeightValueGetValue = stateWeightValue.getValue();
                    }
            }
            // Worked case: a weightUnit update calls onFieldChange(2, ..., 0) and sets 0x4. Here
            // 0x4 & 0x34 is nonzero, while 0x4 & 0x31, 0x32 and 0x38 are all 0, so only the unit
            // is read and sent to the measuring view.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (State != null) {
                        // read State.weightUnit
                        stateWeightUnit = State.getWeightUnit();
                    }
                    updateLiveDataRegistration(2, stateWeightUnit);


                    if (stateWeightUnit != null) {
                        // read State.weightUnit.getValue()
                        stateWeightUnitGetValue = stateWeightUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (State != null) {
                        // read State.scaleAnimStatus
                        stateScaleAnimStatus = State.getScaleAnimStatus();
                    }
                    updateLiveDataRegistration(3, stateScaleAnimStatus);


                    if (stateScaleAnimStatus != null) {
                        // read State.scaleAnimStatus.getValue()
                        stateScaleAnimStatusGetValue = stateScaleAnimStatus.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no state, the tips, unit, value and animation status are all passed as null to
            // their adapters on the next pass.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView2, stateScaleTipsGetValue);
        }
        // Within one pass the measuring view gets rotation first, then unit, then weight value.
        if ((dirtyFlags & 0x38L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewRotate(this.smvDialog, stateScaleAnimStatusGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewWeightUnit(this.smvDialog, stateWeightUnitGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewWeightValue(this.smvDialog, stateWeightValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scaleTips
        flag 1 (0x2L): state.weightValue
        flag 2 (0x4L): state.weightUnit
        flag 3 (0x8L): state.scaleAnimStatus
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
