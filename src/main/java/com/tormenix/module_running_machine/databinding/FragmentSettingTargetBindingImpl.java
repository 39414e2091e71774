/*
 * Binds the target-setting layout: the slot table places six id-bearing views at indices 1 to 6,
 * and mapBindings fills a seven-entry array. The private constructor casts those views into the
 * parent's fields. One dirty flag then records whether a binding pass is owed. With no variables
 * or included layouts, that pass only clears the flag.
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

public class FragmentSettingTargetBindingImpl extends FragmentSettingTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts exist here, so mapBindings resolves only the ids below.
        sIncludes = null;
        // Indices follow the order of the parent's constructor parameters; for instance the wheel
        // view id maps to 6 and becomes settingTargetWheelView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_target_begin_tv, 1);
        sViewsWithIds.put(R.id.setting_target_custom_tv, 2);
        sViewsWithIds.put(R.id.setting_target_type_rv, 3);
        sViewsWithIds.put(R.id.setting_target_unit_tv, 4);
        sViewsWithIds.put(R.id.setting_target_value_tv, 5);
        sViewsWithIds.put(R.id.setting_target_wheel_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSettingTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The wheel view at bindings[6] is cast to the common-module WheelView; any mismatch with
        // the layout fails here at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.tormenix.common.contrarywind.view.WheelView) bindings[6]
            );
        // Root is kept privately; the public fields cover only the six id-bearing views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first pass, which sets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts at -1L before this call, so the binding counts as pending even before any
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the one in executeBindings so this check never reads a partly
            // reset flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; no view is written to.
            mDirtyFlags = 0;
        }
    }
}
