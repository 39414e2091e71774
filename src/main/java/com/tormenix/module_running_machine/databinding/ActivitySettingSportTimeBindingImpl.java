/*
 * Binds the sport time settings screen. An 8-entry slot array is filled from the tree, with the
 * include_title layout in slot 1 and id views in slots 2 to 7, and passed to the parent's fields.
 * The title bar is the one observed field: its changes set a dirty bit, and invalidation, pending
 * checks, the lifecycle owner and each rebind are passed on to it.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivitySettingSportTimeBindingImpl extends ActivitySettingSportTimeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // Under the root (index 0), the include_title layout fills slot 1 as a child binding.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Views with ids but no expressions go into slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_sport_time_left_title, 2);
        sViewsWithIds.put(R.id.setting_sport_time_hint, 3);
        sViewsWithIds.put(R.id.setting_sport_time_et, 4);
        sViewsWithIds.put(R.id.setting_sport_time_line, 5);
        sViewsWithIds.put(R.id.setting_sport_time_unit_tv, 6);
        sViewsWithIds.put(R.id.setting_sport_time_confirm_tv, 7);
    }

    public ActivitySettingSportTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSportTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local id 0, is reserved for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag used to find the root layout.
        this.rootLayout.setTag(null);
        // Registers the title bar as a child so executeBindingsOn can rebind it.
        setContainedBinding(this.settingSportTimeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidation and replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        settingSportTimeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the title bar also count as pending here.
        if (settingSportTimeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes with the same lifecycle owner.
        settingSportTimeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingSportTimeTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingSportTimeTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding SettingSportTimeTitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true to request a rebind.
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
            // Flags are cleared before the child rebinds, so a change made during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingSportTimeTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though nothing is stored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): settingSportTimeTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
