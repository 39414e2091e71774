/*
 * Concrete binding for the weighing reminder item. mapBindings collects the root and the four id'd
 * views into an array, and the private constructor casts each slot into the base class's fields.
 * With no variables or observed fields, a rebind only resets the dirty flags, so the class serves
 * as a view lookup. hasPendingBindings reports true only between invalidateAll and the next
 * executeBindings.
 */
package com.tormenix.module_goal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.R;

public class ItemGoalWeighingReminderBindingImpl extends ItemGoalWeighingReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the slot numbers the private constructor indexes; for example
        // item_weighing_reminder_des_tv lands in slot 2 and becomes the first view argument of
        // super.
        sViewsWithIds.put(R.id.item_weighing_reminder_time_tv, 1);
        sViewsWithIds.put(R.id.item_weighing_reminder_des_tv, 2);
        sViewsWithIds.put(R.id.item_weighing_reminder_switch_btn, 3);
        sViewsWithIds.put(R.id.item_weighing_reminder_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoalWeighingReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 for the root plus 1 through 4 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoalWeighingReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slots 2, 4,
        // 3 and 1 become the description text, line, switch and time text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.tormenix.common.view.SwitchAnimButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first rebind sees flag 0x1 rather than all bits
        // set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change notification never schedules a rebind of this
        // binding.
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
