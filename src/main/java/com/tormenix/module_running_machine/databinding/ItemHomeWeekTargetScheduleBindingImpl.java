/*
 * Fills ItemHomeWeekTargetScheduleBinding for a layout whose root, a ConstraintLayout, is itself
 * one of the exposed fields. The constructor maps six slots and hands them to the parent, then
 * clears the root's tag, registers the binding on root and queues a rebind. Binding passes only
 * reset mDirtyFlags, since nothing is bound into the views.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public class ItemHomeWeekTargetScheduleBindingImpl extends ItemHomeWeekTargetScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_week_target_gl, 1);
        sViewsWithIds.put(R.id.item_week_target_dayOfMonth_tv, 2);
        sViewsWithIds.put(R.id.item_week_target_complete_iv, 3);
        sViewsWithIds.put(R.id.item_week_target_dayOfWeek_tv, 4);
        // Five ids take slots 1 to 5; slot 0 stays free for the root.
        sViewsWithIds.put(R.id.item_week_target_bottom_line, 5);
    }

    public ItemHomeWeekTargetScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, and 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeWeekTargetScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes itemWeekTargetBg, so no separate root field is kept. The other
        // arguments follow the parent's order, which puts slot 5, the bottom line, second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // The root is reached through itemWeekTargetBg, the field the parent just assigned.
        this.itemWeekTargetBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 1 marks one full rebind.
                mDirtyFlags = 0x1L;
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
        // Reports true for any id without storing the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
