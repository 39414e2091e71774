/*
 * Binds the custom-pattern-details screen. Its static tables give mapBindings a 12-slot layout:
 * the root sits in slot 0, the include_title binding in slot 2, and the other IDs in slots 1 and 3
 * to 11. The private constructor unpacks those slots into the parent's fields and then registers
 * the title bar as the single observed local field. A change to that bar sets a dirty bit, and the
 * public lifecycle and rebind methods pass their calls on to the bar, because this layout itself
 * has nothing to bind.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityCustomPatternDetailsBindingImpl extends ActivityCustomPatternDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count must match the 12 passed to mapBindings; a slot beyond it would not fit in the
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is wrapped by IncludeLineZero5dpBinding.bind in the constructor instead of being
        // listed in sIncludes.
        sViewsWithIds.put(R.id.custom_pattern_details_line, 1);
        sViewsWithIds.put(R.id.custom_pattern_details_left_title, 3);
        sViewsWithIds.put(R.id.custom_pattern_details_top_cl, 4);
        sViewsWithIds.put(R.id.custom_pattern_details_custom_name_tv, 5);
        sViewsWithIds.put(R.id.custom_pattern_details_minute_tv, 6);
        sViewsWithIds.put(R.id.custom_pattern_details_cal_tv, 7);
        sViewsWithIds.put(R.id.custom_pattern_details_mileage_tv, 8);
        sViewsWithIds.put(R.id.custom_pattern_details_rv, 9);
        sViewsWithIds.put(R.id.custom_pattern_details_bottom_cl, 10);
        sViewsWithIds.put(R.id.custom_pattern_details_start_movement_tv, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomPatternDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomPatternDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order. For example, slot 10 is
        // the bottom ConstraintLayout and slot 7 the calorie TextView. The line binding is null
        // when slot 1 held no view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // This must precede invalidateAll so that the title bar's notifications are routed to
        // onFieldChange with id 0.
        setContainedBinding(this.customPatternDetailsTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag that mapBindings relied on to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it overwrites the all-ones value the field
                // starts with.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well ensures the first pass also refreshes the title
        // bar.
        customPatternDetailsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts even if it belongs only to the title bar.
        if (customPatternDetailsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the title bar so that it observes under this screen's
        // lifecycle.
        customPatternDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 falls through to false, so it marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomPatternDetailsTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomPatternDetailsTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding CustomPatternDetailsTitleBar, int fieldId) {
        // Only BR._all sets bit 0x1; a change to any other field returns false.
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
        synchronized(this) {
            // Clearing the flags under the lock first means a change made during the pass sets a
            // new bit rather than being lost.
            mDirtyFlags = 0;
        }
        // The only work in the pass is the title bar's pending bindings.
        executeBindingsOn(customPatternDetailsTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customPatternDetailsTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
