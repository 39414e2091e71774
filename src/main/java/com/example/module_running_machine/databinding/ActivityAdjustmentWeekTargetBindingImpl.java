/*
 * Implements the weekly target binding: it finds every view of the layout once, fills the abstract
 * class's fields, and keeps the included title binding in step with this one. The constructor has
 * mapBindings walk the root and place each view in a slot array, using sViewsWithIds for views
 * found by id and sIncludes for the included title. It then casts each slot to its field type.
 * Rebinding is driven by mDirtyFlags: invalidateAll and title changes set bits, hasPendingBindings
 * reads them, and executeBindings clears them. executeBindings updates none of this screen's own
 * views and only runs the title's pending bindings.
 */
package com.example.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;

public class ActivityAdjustmentWeekTargetBindingImpl extends ActivityAdjustmentWeekTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: slot 0 is the root ConstraintLayout, slot 1 is the included title,
        // and slots 2 to 20 hold the 19 views with ids. The same count is given to mapBindings, so
        // both numbers must change together when a view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include_title layout inside the view in slot 0 goes into slot 1 as a binding object
        // rather than as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.example.module_running_machine.R.layout.include_title});
        // Maps each view id to its slot. For example, adjustment_mileage_et maps to 7, and the
        // constructor turns bindings[7] into the adjustmentMileageEt field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_hint1, 2);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_hint2, 3);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_mileage_cl, 4);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_mileage, 5);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_mileage_ruler_mile_tv, 6);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_mileage_et, 7);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_mileage_unit_tv, 8);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_mileage_triangle_iv, 9);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_mileage_rulerView, 10);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_cl, 11);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport, 12);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_et, 13);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_unit_tv, 14);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_triangle_iv, 15);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_rulerView, 16);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_day_cl, 17);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_day, 18);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_day_tv, 19);
        sViewsWithIds.put(com.example.module_running_machine.R.id.adjustment_sport_day_sb, 20);
    }
    /**
     * This is the root of the layout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAdjustmentWeekTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 21 entries indexed by the slot numbers above, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAdjustmentWeekTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field id 0 is the title binding, handled
        // in onFieldChange. The slot indexes below follow the superclass parameter order rather
        // than slot order, so slot 5 comes before slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.tormenix.common.scaleruler.DecimalScaleRulerView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (com.tormenix.common.scaleruler.DecimalScaleRulerView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            );
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are handled through this one. It is set before invalidateAll so that the cascade already
        // goes through this binding.
        setContainedBinding(this.adjustmentTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, after which setRootTag stores this binding
        // on the root so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh. Assigning rather than OR-ing also drops
                // a pending flag 0, since the full rebind runs the title's bindings too.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title first, so its own pending work is set before this binding asks for
        // a rebind.
        adjustmentTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the title still has work.
            // For example, after onChangeAdjustmentTitle sets 0x1, this returns true until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adjustmentTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title uses the same lifecycle owner as this screen.
        adjustmentTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id is not tracked here and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAdjustmentTitle((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdjustmentTitle(com.example.module_running_machine.databinding.IncludeTitleBinding AdjustmentTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0. Changes to single properties return
        // false and leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the same lock that invalidateAll and the change handler use. A
        // change reported while the title rebinds therefore sets a new bit that is kept for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this screen is updated here; the only work is running the title binding's
        // pending bindings.
        executeBindingsOn(adjustmentTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adjustmentTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
