/*
 * Connects the medal details screen's inflated views to ActivityMedalDetailsBinding and mirrors
 * the state of the included title binding. mapBindings scans the tree once into a 10-slot array,
 * guided by the two static tables. The constructor casts the slots into the superclass fields
 * before marking the binding dirty. Pending work is a bit mask guarded by the instance lock:
 * invalidateAll and title changes set bits, and hasPendingBindings also asks the title binding.
 * executeBindings clears the mask and then runs the title's pending bindings.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.BR;

public class ActivityMedalDetailsBindingImpl extends ActivityMedalDetailsBinding  {

    /**
     * Slot 0 is the root and contains the include_title include, which is bound into slot 1. The
     * remaining slots, 2 to 9, hold the eight views that have ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A fixed id-to-slot map. For instance, medal_details_notAcquire_Tv lands in slot 9 and
     * becomes the last TextView argument passed to super.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.tormenix.module_running_machine.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_details_left_title, 2);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_details_fireworks, 3);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_details_medal_iv, 4);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_details_medal_hint1, 5);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_details_mileage_tv, 6);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_details_acquire_time_tv, 7);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_details_isAcquire_Tv, 8);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_details_notAcquire_Tv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMedalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must match the IncludedLayouts size and the highest slot plus one; a
        // smaller count would leave slot 9 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMedalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. Slot 7 is passed first as the
        // acquire-time TextView, and slot 1, the title binding, is passed last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.medalDetailsTb);
        setRootTag(root);
        // Called last because it reaches medalDetailsTb, which super has only just assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 is assigned, not ORed, so a pending 0x1 from a title
                // change is dropped; the full refresh covers it anyway.
                mDirtyFlags = 0x2L;
        }
        medalDetailsTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when the mask is empty, pending work in the included title still counts as pending
        // here.
        if (medalDetailsTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        medalDetailsTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0, the title binding, is the only field observed. Any other id returns
            // false and schedules nothing.
            case 0 :
                return onChangeMedalDetailsTb((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedalDetailsTb(com.tormenix.module_running_machine.databinding.IncludeTitleBinding MedalDetailsTb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first, so a change reported while the rebind runs sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(medalDetailsTb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MedalDetailsTb
        flag 1 (0x2L): null
    flag mapping end*/
}
