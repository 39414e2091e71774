/*
 * Concrete binding for activity_ring_exercise_carrier that binds no expressions. It keeps the
 * RingExerciseViewModel and a dirty mask. setState sets bit 0x1 and invalidateAll sets bit 0x2,
 * and executeBindings clears both bits without changing any view. setVariable accepts only
 * BR.state and returns false for any other id.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

/**
 * Binds activity_ring_exercise_carrier: no view has an id; the variable state are stored for the code that reads them. No expression is bound.
 */
public class ActivityRingExerciseCarrierBindingImpl extends ActivityRingExerciseCarrierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views looked up by id, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRingExerciseCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because only the root is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityRingExerciseCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root is tagged, so the first rebind finds a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits above the single variable bit 0x1 and marks a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set from setState or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A non-RingExerciseViewModel value passed under BR.state fails this cast.
            setState((com.tormenix.module_ring.viewmodel.exercise.RingExerciseViewModel) variable);
        }
        else {
            // Reports that the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingExerciseViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 belongs to state, and it is set under the same lock executeBindings uses to
            // clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's own properties hear of the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every call returns false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads state, so resetting the mask is the whole job.
            mDirtyFlags = 0;
        }
    }
}
