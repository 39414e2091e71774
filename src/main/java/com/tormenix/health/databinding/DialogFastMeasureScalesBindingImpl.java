/*
 * Keeps the fast-measure scale dialog in step with a FastMeasureScaleViewModel: five LiveData
 * properties of the state feed the tips text, the title, and the rotation, unit and value of the
 * scale view. Setting the state, a LiveData change or invalidateAll each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then re-reads and re-registers only the properties whose
 * bits are set, and pushes their values through binding adapters. onFieldChange maps each
 * observation slot to its bit, so slot numbers, bits and masks must stay aligned.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFastMeasureScalesBindingImpl extends DialogFastMeasureScalesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: every view the binding needs carries a layout tag, which gives array slots 0
        // to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public DialogFastMeasureScalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFastMeasureScalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observation slots, one per LiveData property, numbered 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5
            , (com.tormenix.common.view.measureView.ScaleMeasureFastShowView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.smvDialog.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone still triggers every block in executeBindings, because each mask
                // below includes 0x40.
                mDirtyFlags = 0x40L;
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
        if (92 == variableId) {
            setState((com.tormenix.health.ui.home.dialog.FastMeasureScaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.ui.home.dialog.FastMeasureScaleViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 is in every property mask, so a new state re-reads and re-registers all five
            // LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScaleTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateScaleTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateScaleAnimStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateWeightValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateWeightUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScaleTips(androidx.lifecycle.LiveData<java.lang.String> StateScaleTips, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, here and in the four handlers below. Any
        // other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScaleTitle(androidx.lifecycle.LiveData<java.lang.String> StateScaleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScaleAnimStatus(androidx.lifecycle.LiveData<java.lang.Boolean> StateScaleAnimStatus, int fieldId) {
        // Anim status uses bit 0x4, which the 0x64 mask reads together with 0x40 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightValue(androidx.lifecycle.LiveData<java.lang.String> StateWeightValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightUnit(androidx.lifecycle.LiveData<java.lang.String> StateWeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a LiveData change during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> stateScaleTips = null;
        androidx.lifecycle.LiveData<java.lang.String> stateScaleTitle = null;
        com.tormenix.health.ui.home.dialog.FastMeasureScaleViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateWeightUnit = null;
        java.lang.Boolean stateScaleAnimStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateScaleAnimStatus = null;
        java.lang.String stateScaleTipsGetValue = null;
        java.lang.String stateScaleTitleGetValue = null;
        java.lang.String stateWeightValueGetValue = null;
        java.lang.String stateWeightUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateWeightValue = null;

        // 0x7f covers every bit, so the property reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1: tips are re-read on full invalidation, on a new state, or
            // on a tips change.
            if ((dirtyFlags & 0x61L) != 0) {

                    // A null state leaves stateScaleTips null, which clears slot 0's registration
                    // and sends null text to the adapter below.
                    if (state != null) {
                        // read state.scaleTips
                        stateScaleTips = state.getScaleTips();
                    }
                    // Re-registering keeps slot 0 observing the LiveData of the current state
                    // rather than one from an earlier state.
                    updateLiveDataRegistration(0, stateScaleTips);


                    if (stateScaleTips != null) {
                        // read state.scaleTips.getValue()
                        stateScaleTipsGetValue = stateScaleTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.scaleTitle
                        stateScaleTitle = state.getScaleTitle();
                    }
                    updateLiveDataRegistration(1, stateScaleTitle);


                    if (stateScaleTitle != null) {
                        // read state.scaleTitle.getValue()
                        stateScaleTitleGetValue = stateScaleTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.scaleAnimStatus
                        stateScaleAnimStatus = state.getScaleAnimStatus();
                    }
                    updateLiveDataRegistration(2, stateScaleAnimStatus);


                    if (stateScaleAnimStatus != null) {
                        // read state.scaleAnimStatus.getValue()
                        stateScaleAnimStatusGetValue = stateScaleAnimStatus.getValue();
                    }
            }
            // 0x68 = 0x40 | 0x20 | 0x8 for the weight value. The 0x70 mask below does the same for
            // the unit with 0x10.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.weightValue
                        stateWeightValue = state.getWeightValue();
                    }
                    updateLiveDataRegistration(3, stateWeightValue);


                    if (stateWeightValue != null) {
                        // read state.weightValue.getValue()
                        stateWeightValueGetValue = stateWeightValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.weightUnit
                        stateWeightUnit = state.getWeightUnit();
                    }
                    updateLiveDataRegistration(4, stateWeightUnit);


                    if (stateWeightUnit != null) {
                        // read state.weightUnit.getValue()
                        stateWeightUnitGetValue = stateWeightUnit.getValue();
                    }
            }
        }
        // Padding is applied only on full invalidation, such as the first bind, and not on state
        // or LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView4, stateScaleTipsGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The Boolean is null when the state is null or the LiveData holds no value yet, and
            // it is handed to the adapter as is.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewRotate(this.smvDialog, stateScaleAnimStatusGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewWeightUnit(this.smvDialog, stateWeightUnitGetValue);
        }
        // Example: the weight value LiveData emits, onFieldChange(3) sets 0x8, and the next pass
        // runs only the 0x68 blocks. Only the scale view's weight value is pushed; the 0x40
        // padding step and the other adapters are skipped.
        if ((dirtyFlags & 0x68L) != 0) {
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewWeightValue(this.smvDialog, stateWeightValueGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvDialogTitle, stateScaleTitleGetValue);
        }
    }

}
