/*
 * Binds the scenery running screen. Its 20 slots are filled from the inflated tree and passed to
 * the parent's typed fields. There are no includes and no observed fields, so the dirty flags
 * carry a single bit: invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tormenix.module_running_machine.R;

public class ActivitySceneryRunningBindingImpl extends ActivitySceneryRunningBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // The layout has no include tags.
        sIncludes = null;
        // Slots 1 to 19 are found by id; slot 0 is the root layout, taken from the tree root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenery_running_heart_rate_iv, 1);
        sViewsWithIds.put(R.id.scenery_running_heart_rate_tv, 2);
        sViewsWithIds.put(R.id.scenery_running_mileage_pb, 3);
        sViewsWithIds.put(R.id.scenery_running_mileage_target_tv, 4);
        sViewsWithIds.put(R.id.scenery_running_mileage_surplus_tv, 5);
        sViewsWithIds.put(R.id.scenery_running_mileage_speed_cl, 6);
        sViewsWithIds.put(R.id.scenery_running_mileage_speed_tv, 7);
        sViewsWithIds.put(R.id.scenery_running_mileage_speed_unit_tv, 8);
        sViewsWithIds.put(R.id.scenery_running_mileage_speed_iv, 9);
        sViewsWithIds.put(R.id.scenery_running_mileage_speed_tv2, 10);
        sViewsWithIds.put(R.id.scenery_running_mileage_speed_unit_tv2, 11);
        sViewsWithIds.put(R.id.scenery_running_duration, 12);
        sViewsWithIds.put(R.id.scenery_running_mileage, 13);
        sViewsWithIds.put(R.id.scenery_running_average_speed, 14);
        sViewsWithIds.put(R.id.scenery_running_calorie, 15);
        sViewsWithIds.put(R.id.scenery_running_duration_tv, 16);
        sViewsWithIds.put(R.id.scenery_running_mileage_tv, 17);
        sViewsWithIds.put(R.id.scenery_running_average_speed_tv, 18);
        sViewsWithIds.put(R.id.scenery_running_calorie_tv, 19);
    }

    public ActivitySceneryRunningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySceneryRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; onFieldChange below returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the marker tag that mapBindings used to find the root layout.
        this.sceneryRunningCl.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means only that the flag was set since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all that happens in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
