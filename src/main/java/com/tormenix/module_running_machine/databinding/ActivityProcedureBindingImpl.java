/*
 * Maps the procedure layout's views into the abstract binding's fields and drives its rebind
 * cycle. The static tables give the mapping pass four slots: root at 0, included title at 1, tab
 * layout at 2 and pager at 3, and the private constructor casts those slots in that order. No
 * variables are bound, so the dirty flag only tracks whether a pass is pending. Each pass clears
 * it and forwards to the title bar, whose invalidation, pending state and lifecycle owner are all
 * kept in step with this binding.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityProcedureBindingImpl extends ActivityProcedureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the array length passed to mapBindings; index 1 is the include_title
        // binding inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots; for example the view with id procedure_tl lands in bindings[2]
        // and is cast to TabLayout in the constructor.
        sViewsWithIds.put(R.id.procedure_tl, 2);
        sViewsWithIds.put(R.id.procedure_vp2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityProcedureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 must agree with the slot numbers above, or the casts in the private
        // constructor would read the wrong slot or past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields handed to the base class.
        super(bindingComponent, root, 1
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Ties the title bar to this binding as its child.
        setContainedBinding(this.procedureTitleBar);
        setRootTag(root);
        // Starts with bit 0 set and a rebind requested, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        procedureTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with pending work keeps this binding reporting pending work.
        if (procedureTitleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        procedureTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the included title bar; the tab layout and pager receive nothing from this pass.
        executeBindingsOn(procedureTitleBar);
    }
}
