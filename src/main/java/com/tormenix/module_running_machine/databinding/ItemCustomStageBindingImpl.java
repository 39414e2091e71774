/*
 * Concrete binding for item_custom_stage. One walk of the inflated tree fills a ten-slot array:
 * the root in slot 0 and the nine id-bearing views in slots 1 to 9. Slot 5, the included line, is
 * then wrapped in its own IncludeLineZero5dpBinding before all nine are passed to
 * ItemCustomStageBinding. A single dirty flag is the only state; invalidateAll sets it and
 * executeBindings clears it, with no view updates.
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

public class ItemCustomStageBindingImpl extends ItemCustomStageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries are listed. The included line is found by its id in sViewsWithIds
        // like any other view and is bound on its own in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array. Slot 0 is the root, so the nine ids
        // run from 1 to 9 in the same order as the superclass arguments; for example,
        // item_custom_stage_line is 5.
        sViewsWithIds.put(R.id.item_custom_stage_bottom_line, 1);
        sViewsWithIds.put(R.id.item_custom_stage_delete_iv, 2);
        sViewsWithIds.put(R.id.item_custom_stage_edit_iv, 3);
        sViewsWithIds.put(R.id.item_custom_stage_gradient_tv, 4);
        sViewsWithIds.put(R.id.item_custom_stage_line, 5);
        sViewsWithIds.put(R.id.item_custom_stage_minute_tv, 6);
        sViewsWithIds.put(R.id.item_custom_stage_name_tv, 7);
        sViewsWithIds.put(R.id.item_custom_stage_speed_tv, 8);
        sViewsWithIds.put(R.id.item_custom_stage_top_line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCustomStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids. Adding an id needs a new sViewsWithIds entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , bindings[5] != null ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag after mapping, and setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind to a later frame, where executeBindings runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
