/*
 * Fills the fields of ActivityMedalBinding from the medal screen's view tree and keeps the
 * included title binding in step with it. Two static tables tell mapBindings which of 12 array
 * slots each view takes. The constructor casts those slots into the superclass fields and then
 * marks everything dirty. The mDirtyFlags mask records pending work: invalidateAll and changes
 * from the title binding set bits, and hasPendingBindings reads the mask together with the child's
 * state. executeBindings clears the mask and rebinds only the title, since nothing here sets view
 * values itself.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.BR;

public class ActivityMedalBindingImpl extends ActivityMedalBinding  {

    /**
     * Slot 0, the root, holds one include: the include_title layout, whose binding takes slot 1.
     * Slots 2 to 11 are left for the views found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a fixed array slot. For example, medal_rv goes to slot 11 and is later
     * cast to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.tormenix.module_running_machine.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_left_title, 2);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_bg, 3);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_hint1, 4);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_acquire_num, 5);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_milestone_cl, 6);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_hint2, 7);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_accumulate_running_tv, 8);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_accumulate_running_milestoneView, 9);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_hint3, 10);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.medal_rv, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once, guided by the two static tables, and hands the
     * filled 12-slot array to the private constructor.
     */
    public ActivityMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, field 0 being the title binding. Arguments
        // follow the superclass parameter order, not slot order, so slot 9 comes first and slot 1
        // comes last.
        super(bindingComponent, root, 1
            , (com.tormenix.module_running_machine.view.MilestoneView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.medalTb);
        setRootTag(root);
        // Must come after super, since it calls medalTb.invalidateAll on the field that super has
        // just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it replaces the all-ones starting value
                // and any 0x1 already set.
                mDirtyFlags = 0x2L;
        }
        medalTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction (mask 0x2), or while the title binding still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (medalTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        medalTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedalTb((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedalTb(com.tormenix.module_running_machine.databinding.IncludeTitleBinding MedalTb, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true to ask for a rebind.
        // Other property ids are ignored.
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
            // The mask is cleared before the work starts, so a change that arrives during the
            // rebind sets bits again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(medalTb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MedalTb
        flag 1 (0x2L): null
    flag mapping end*/
}
