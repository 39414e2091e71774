/*
 * Provides the concrete binding for activity_custom_create. The layout has no variables and no
 * bound expressions. The class only maps views into the base fields, and forwards invalidation,
 * pending checks, lifecycle and rebinding to the included title bar. The line and empty-state
 * includes are bound once in the constructor and never touched again.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityCustomCreateBindingImpl extends ActivityCustomCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 13 entries; the root (index 0) holds include_title, stored at slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] {R.layout.include_title});
        // Views with ids get fixed slots (3, 4 and 6 to 12) that the private constructor casts
        // from, so both must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_create_line, 3);
        sViewsWithIds.put(R.id.custom_create_not_data, 4);
        sViewsWithIds.put(R.id.custom_create_left_title, 6);
        sViewsWithIds.put(R.id.custom_create_cl1, 7);
        sViewsWithIds.put(R.id.custom_create_pattern_name, 8);
        sViewsWithIds.put(R.id.custom_create_pattern_name_et, 9);
        sViewsWithIds.put(R.id.custom_create_pattern_name2, 10);
        sViewsWithIds.put(R.id.custom_create_pattern_add_iv, 11);
        sViewsWithIds.put(R.id.custom_create_rv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityCustomCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array from the root view using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the title binding is observed. Slots 3 and 4 are
        // bound through their own bind methods, or left null if missing. They are never passed to
        // setContainedBinding, so the invalidation and rebind calls here do not reach them.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , bindings[3] != null ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.tormenix.module_running_machine.databinding.IncludeNotDataBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[5]
            );
        this.customCreateCl2.setTag(null);
        setContainedBinding(this.customCreateTitleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 exists only so that hasPendingBindings reports work and executeBindings
                // runs; no view depends on it.
                mDirtyFlags = 0x2L;
        }
        customCreateTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this binding.
        if (customCreateTitleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
        customCreateTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title binding; any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomCreateTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomCreateTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding CustomCreateTitleBar, int fieldId) {
        // Only a whole-object change of the title bar marks this binding dirty.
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
        // No view here depends on the flags, so they are simply cleared and the included title bar
        // is rebound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(customCreateTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customCreateTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
