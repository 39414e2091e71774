/*
 * Binds the custom-pattern-edit screen. mapBindings fills a 7-slot array using the static tables:
 * slot 0 is the root, slot 2 the include_title binding, and slots 1 and 3 to 6 are views found by
 * ID. The constructor unpacks that array into the parent's fields and registers the title bar as
 * local field 0. After that, the dirty flags and every public lifecycle and rebind call concern
 * only that bar.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityCustomPatternEditBindingImpl extends ActivityCustomPatternEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: the root, the include in slot 2, and the five IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is turned into an IncludeLineZero5dpBinding by the constructor rather than
        // through sIncludes.
        sViewsWithIds.put(R.id.custom_pattern_edit_line, 1);
        sViewsWithIds.put(R.id.custom_pattern_edit_left_title, 3);
        sViewsWithIds.put(R.id.custom_pattern_edit_rv, 4);
        sViewsWithIds.put(R.id.custom_pattern_edit_bottom_cl, 5);
        sViewsWithIds.put(R.id.custom_pattern_edit_save_tv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomPatternEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomPatternEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's constructor order; for example, slot 5 is the bottom
        // ConstraintLayout and slot 6 the save TextView. The line binding is null when slot 1 is
        // empty.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[2]
            );
        // The title bar is registered before invalidateAll so that its changes reach onFieldChange
        // as id 0.
        setContainedBinding(this.customPatternEditTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the layout tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones starting value with the single full-rebind
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The nested title binding is invalidated too, since this pass only forwards to it.
        customPatternEditTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is asked outside this binding's lock, because it holds its own.
        if (customPatternEditTitleBar.hasPendingBindings()) {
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
        // The title bar is kept on the same lifecycle owner as this screen.
        customPatternEditTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false.
                return onChangeCustomPatternEditTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomPatternEditTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding CustomPatternEditTitleBar, int fieldId) {
        // A whole-object change sets bit 0x1 and returns true; a change to any single field leaves
        // the flags untouched.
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
            // Clearing the flags first keeps any change that arrives mid-pass marked for the next
            // pass.
            mDirtyFlags = 0;
        }
        // No values are set on this layout's views; only the title bar's pending work runs.
        executeBindingsOn(customPatternEditTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customPatternEditTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
