/*
 * Holds the common food-type dialog's state and keeps the dirty-flag bookkeeping, but
 * executeBindings applies nothing to the views. The cancel, common and recent text views are
 * reachable only through the superclass fields. Setting state marks a flag and schedules a pass
 * that reads state and then ends.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Only state is declared; no view takes an expression.
 */
public class DialogCommonFoodTypeBindingImpl extends DialogCommonFoodTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three views are found by id into slots 1 to 3; slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.tv_common, 1);
        sViewsWithIds.put(R.id.tv_recent, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    public DialogCommonFoodTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a four-entry array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonFoodTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (cancel, common, recent), so slot 3
        // comes first; swapping these would put the wrong view in each field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no expression, so its tag is cleared once it is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; it keeps hasPendingBindings true until the next
                // pass runs.
                mDirtyFlags = 0x2L;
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
        // Any id other than state returns false, telling the caller that the variable does not
        // belong here.
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Marks state as dirty and schedules a pass, although nothing in executeBindings
            // depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed, so notifications never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is what lets hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel state = mState;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
