/*
 * Binds the procedure pattern details layout through Android data binding. The constructor finds
 * the layout's views by id, wraps an included title bar and an included line view in their own
 * bindings, and passes the views to the abstract parent. The only observed state is the title bar
 * binding, registered as local field 0, so its invalidations mark this binding dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach that
 * title bar. mDirtyFlags, read and written while synchronized on this binding, decides whether a
 * rebind is pending.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityProcedurePatternDetailsBindingImpl extends ActivityProcedurePatternDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The 14 slots match the array size given to mapBindings; slot 0, the root, includes the
        // include_title layout, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        // Each id maps to its index in the bindings array, which the parent constructor arguments
        // read back; for example, the start movement text view sits at slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.procedure_pattern_details_line, 1);
        sViewsWithIds.put(R.id.procedure_pattern_details_left_title, 3);
        sViewsWithIds.put(R.id.procedure_pattern_details_top_cl, 4);
        sViewsWithIds.put(R.id.procedure_pattern_details_difficulty_iv, 5);
        sViewsWithIds.put(R.id.procedure_pattern_details_name_tv, 6);
        sViewsWithIds.put(R.id.procedure_pattern_details_procedure_name_tv, 7);
        sViewsWithIds.put(R.id.procedure_pattern_details_minute_tv, 8);
        sViewsWithIds.put(R.id.procedure_pattern_details_cal_tv, 9);
        sViewsWithIds.put(R.id.procedure_pattern_details_mileage_tv, 10);
        sViewsWithIds.put(R.id.procedure_pattern_details_rv, 11);
        sViewsWithIds.put(R.id.procedure_pattern_details_bottom_cl, 12);
        sViewsWithIds.put(R.id.procedure_pattern_details_start_movement_tv, 13);
    }

    /**
     * mapBindings walks root once and fills a 14-entry array, indexed by sIncludes and
     * sViewsWithIds, before the private constructor casts the entries.
     */
    public ActivityProcedurePatternDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProcedurePatternDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which leaves room for the title bar observed as field 0.
        // Slot 1 is wrapped with IncludeLineZero5dpBinding.bind only when mapBindings found a view
        // there; otherwise the parent gets null.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag below then records this binding on root.
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained binding, so its changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.procedurePatternDetailsTitleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, but only after every field
        // is set.
        invalidateAll();
    }

    /**
     * Setting 0x2 marks a pending rebind; the title bar is invalidated too, so both bind on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        procedurePatternDetailsTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the nested title bar still has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (procedurePatternDetailsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passing the owner down keeps the title bar on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        procedurePatternDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and answers true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0, the title bar, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProcedurePatternDetailsTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which lets the base
     * class schedule a rebind; specific field ids leave the flags alone.
     */
    private boolean onChangeProcedurePatternDetailsTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding ProcedurePatternDetailsTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the title bar runs its own pending bindings; no view
     * in this layout takes a value here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(procedurePatternDetailsTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): procedurePatternDetailsTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
