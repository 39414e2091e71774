/*
 * Wires the share screen's four binding slots to the parent's fields and keeps its included title
 * bar in step. The constructor maps slots, registers the title bar as local field 0 and schedules
 * a first pass. invalidateAll, title-bar change events and executeBindings then share mDirtyFlags
 * under a lock, and each pass only forwards to the title bar.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;
import com.example.module_running_machine.R;

public class ActivityMovementReportShareBindingImpl extends ActivityMovementReportShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title bar, and 2 and 3 the tab strip and pager
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.example.module_running_machine.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movement_report_share_tb, 2);
        sViewsWithIds.put(R.id.movement_report_share_vp2, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMovementReportShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMovementReportShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: tab strip (slot 2), title bar (slot 1), pager
        // (slot 3).
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar local field 0, whose events reach onFieldChange case 0.
        setContainedBinding(this.movementReportShareTitleBar);
        setRootTag(root);
        // Called after all fields are set, so the first scheduled pass can reach the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        movementReportShareTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are 0.
        if (movementReportShareTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        movementReportShareTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMovementReportShareTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovementReportShareTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding MovementReportShareTitleBar, int fieldId) {
        // A BR._all change sets flag 0 (0x2 becomes 0x3) and asks for a rebind; other ids are
        // ignored.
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
            // Cleared before the pass, so changes arriving meanwhile set new bits and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(movementReportShareTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movementReportShareTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
