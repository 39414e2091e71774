/*
 * Concrete binding for the weekly target adjustment layout. It resolves every view into a 20-slot
 * array in a single pass, passes the typed slots to the abstract parent, and keeps one observed
 * field: the included title binding. A long bit mask guarded by this binding's lock records what
 * needs rebinding. invalidateAll and title changes set bits, the base class schedules a pass
 * through requestRebind, and executeBindings clears the mask and then runs the title's bindings.
 * The layout has no expressions of its own, so a bind pass only forwards work to the title child.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityAdjustmentWeekTargetBindingImpl extends ActivityAdjustmentWeekTargetBinding  {

    /**
     * Describes the single include. The root at slot 0 contains the include_title layout, whose
     * binding is placed in slot 1 of the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Maps each view id to its slot, using slots 2 through 19. Together with the root at 0 and
        // the title at 1, this fills all 20 slots, so adding a view requires a new slot and a
        // larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adjustment_hint1, 2);
        sViewsWithIds.put(R.id.adjustment_mileage_cl, 3);
        sViewsWithIds.put(R.id.adjustment_mileage, 4);
        sViewsWithIds.put(R.id.adjustment_mileage_et, 5);
        sViewsWithIds.put(R.id.adjustment_mileage_unit_tv, 6);
        sViewsWithIds.put(R.id.adjustment_mileage_ruler_mile_tv, 7);
        sViewsWithIds.put(R.id.adjustment_mileage_triangle_iv, 8);
        sViewsWithIds.put(R.id.adjustment_mileage_rulerView, 9);
        sViewsWithIds.put(R.id.adjustment_sport_cl, 10);
        sViewsWithIds.put(R.id.adjustment_sport, 11);
        sViewsWithIds.put(R.id.adjustment_sport_et, 12);
        sViewsWithIds.put(R.id.adjustment_sport_unit_tv, 13);
        sViewsWithIds.put(R.id.adjustment_sport_triangle_iv, 14);
        sViewsWithIds.put(R.id.adjustment_sport_rulerView, 15);
        sViewsWithIds.put(R.id.adjustment_sport_day_cl, 16);
        sViewsWithIds.put(R.id.adjustment_sport_day, 17);
        sViewsWithIds.put(R.id.adjustment_sport_day_tv, 18);
        sViewsWithIds.put(R.id.adjustment_sport_day_sb, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills an array of 20 entries. That count must match the size
     * given to IncludedLayouts.
     */
    public ActivityAdjustmentWeekTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAdjustmentWeekTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example,
        // adjustmentMileage is slot 4 while adjustmentMileageCl is slot 3, so editing either list
        // carelessly pairs views with the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.tormenix.common.scaleruler.DecimalScaleRulerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (com.tormenix.common.scaleruler.DecimalScaleRulerView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            );
        // Registers the title binding as local field 0. This is what routes its change events into
        // onFieldChange.
        setContainedBinding(this.adjustmentTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout. setRootTag then attaches this binding to
        // root so that a later bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set here. The title's own state is reset by its
                // invalidateAll below instead of through bit 0.
                mDirtyFlags = 0x2L;
        }
        adjustmentTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock, because the child guards
        // its own state.
        if (adjustmentTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this binding, so the value is ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title binding, so both bindings observe under one lifecycle.
        adjustmentTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field. Any other id returns false, and that means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAdjustmentTitle((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdjustmentTitle(com.tormenix.module_running_machine.databinding.IncludeTitleBinding AdjustmentTitle, int fieldId) {
        // Only a whole-object change, BR._all, marks the title dirty. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the mask starts at all ones, the constructor's invalidateAll sets
                    // it to 0x2, this OR turns it into 0x3, and executeBindings resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change raised during
            // executeBindingsOn sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings. This is the only work a pass does here.
        executeBindingsOn(adjustmentTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adjustmentTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
