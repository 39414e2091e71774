/*
 * Concrete binding for activity_setting_target_custom that locates its views once at construction
 * and forwards invalidation, pending checks, the lifecycle owner and execution to the included
 * title binding. mapBindings fills a five-slot array from the id table and the include table, and
 * the constructor casts slots 1 to 4 into the superclass fields. The layout has no variables or
 * expressions, so each rebind only clears the single dirty bit and then runs the title binding's
 * pending work.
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

public class ActivitySettingTargetCustomBindingImpl extends ActivitySettingTargetCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside index 0, the root; include_title is stored at bindings[3] as a
        // binding of R.layout.include_title. The size 5 matches the array that mapBindings
        // allocates.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {3},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot: begin text 1, edit text 2, unit text 4. Slot 3 is already
        // taken by the include, so ids and includes must not share an index.
        sViewsWithIds.put(R.id.setting_target_begin_tv, 1);
        sViewsWithIds.put(R.id.setting_target_custom_et, 2);
        sViewsWithIds.put(R.id.setting_target_custom_unit_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySettingTargetCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingTargetCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so its rebinds are driven by this binding rather
        // than scheduled on their own.
        setContainedBinding(this.settingTargetCustomTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        settingTargetCustomTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingTargetCustomTitleBar.hasPendingBindings()) {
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
        settingTargetCustomTitleBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(settingTargetCustomTitleBar);
    }
}
