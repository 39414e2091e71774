/*
 * Concrete binding for the challenge grade item. mapBindings finds the root ConstraintLayout and
 * one TextView in a 2-entry array, the TextView goes to ItemPersonalGradeChallengeBinding, and
 * afterwards only a dirty flag is kept. invalidateAll sets that flag and executeBindings clears
 * it, since no data is bound to the view.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ItemPersonalGradeChallengeBindingImpl extends ItemPersonalGradeChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A single mapped child in slot 1 plus the root in slot 0 gives the array size of 2 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_personal_grade_challenge_mileage_tv, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemPersonalGradeChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 stays null if the TextView's id is not found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPersonalGradeChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, which is cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        // Records this binding on root so a later lookup on the same view returns it.
        setRootTag(root);
        // Flag becomes 1 and the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, because no view values are bound.
            mDirtyFlags = 0;
        }
    }
}
