/*
 * Binds the custom-details screen layout. A static table maps the layout's view IDs and its
 * included title layout to slots in a 13-entry array, which mapBindings fills from the inflated
 * root, and the private constructor hands those slots to the parent's typed fields. The included
 * title bar is the only observed piece, and it is registered as local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so the outer and
 * included bindings stay in step.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityCustomDetailsBindingImpl extends ActivityCustomDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 2 holds the include_title binding, and slots 1 and 3 to 12 come
        // from sViewsWithIds, which accounts for the 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is a plain view, not an include entry; the constructor wraps it with
        // IncludeLineZero5dpBinding.bind itself.
        sViewsWithIds.put(R.id.custom_details_line, 1);
        sViewsWithIds.put(R.id.custom_details_left_title, 3);
        sViewsWithIds.put(R.id.custom_details_top_cl, 4);
        sViewsWithIds.put(R.id.custom_details_difficulty_iv, 5);
        sViewsWithIds.put(R.id.custom_details_name_tv, 6);
        sViewsWithIds.put(R.id.custom_details_minute_tv, 7);
        sViewsWithIds.put(R.id.custom_details_cal_tv, 8);
        sViewsWithIds.put(R.id.custom_details_mileage_tv, 9);
        sViewsWithIds.put(R.id.custom_details_rv, 10);
        sViewsWithIds.put(R.id.custom_details_bottom_cl, 11);
        sViewsWithIds.put(R.id.custom_details_start_movement_tv, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCustomDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves id 0 for the title bar. Each argument is
        // cast from its slot in the order the parent declares its fields; for example, slot 11
        // becomes the bottom ConstraintLayout. If slot 1 held no view, null is passed for the line
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The title bar is registered before invalidateAll runs, so its later changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.customDetailsTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This links the root view to this binding so later lookups on the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Assigning it replaces the all-ones starting value
                // instead of OR-ing onto it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because executeBindings does nothing but
        // forward to it.
        customDetailsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked outside the lock because it guards its own flags.
        if (customDetailsTitleBar.hasPendingBindings()) {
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
        customDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomDetailsTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomDetailsTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding CustomDetailsTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // field returns false and leaves the flags alone.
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
            // The flags are cleared before the pass, so a change that lands during it sets a fresh
            // bit and is not wiped.
            mDirtyFlags = 0;
        }
        // No view of this layout gets a value here; the pass only runs the title bar's pending
        // bindings.
        executeBindingsOn(customDetailsTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customDetailsTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
