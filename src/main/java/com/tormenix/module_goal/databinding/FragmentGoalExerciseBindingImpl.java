/*
 * Concrete binding for the exercise list screen, driven by a two-bit dirty mask. setAdapter sets
 * bit 0x1, and construction or invalidateAll sets bit 0x2. executeBindings takes and clears the
 * mask, then puts the adapter on the RecyclerView when either bit is set. The status-bar margin on
 * the top view is applied only on a full bind. There are no observable fields, so only setAdapter
 * and invalidateAll lead to a rebind.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.BR;

public class FragmentGoalExerciseBindingImpl extends FragmentGoalExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so every slot in the bindings array is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoalExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the top View and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGoalExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.goalExerciseTv.setTag(null);
        this.goalExerciseView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in both masks (0x3 and 0x2), so a full bind applies the adapter and
                // the margin.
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
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.UserExerciseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.UserExerciseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x3, so a new adapter reapplies the list adapter without
            // redoing the margin.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setAdapter call during the bind sets
        // a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.ui.adaper.UserExerciseAdapter adapter = mAdapter;

        // Runs on a new adapter (0x1) or a full bind (0x2); a null adapter is passed through as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.goalExerciseTv, adapter);
        }
        // Runs only on a full bind, such as the first bind after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalExerciseView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
