/*
 * Concrete binding for the device info layout: mapBindings fills eight slots, with slot 1 holding
 * the binding of the included title layout and slots 2 to 7 the views with ids. The title bar is
 * the only observed field, local field 0, and is registered as a contained binding. Invalidation,
 * pending checks, the lifecycle owner and binding passes on this class all also reach that nested
 * binding. mDirtyFlags, read and written while synchronized on this, tracks whether a pass is due.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityRunningMachineInfoBindingImpl extends ActivityRunningMachineInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Size 8 matches mapBindings; slot 0, the root, includes include_title into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Slots 2 to 7 hold the views found by these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_info_left_title, 2);
        sViewsWithIds.put(R.id.device_info_cl1, 3);
        sViewsWithIds.put(R.id.device_info_device_iv, 4);
        sViewsWithIds.put(R.id.llPregnantModel, 5);
        sViewsWithIds.put(R.id.switchButton, 6);
        sViewsWithIds.put(R.id.device_info_rv, 7);
    }

    public ActivityRunningMachineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the eight-entry array once from root before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRunningMachineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the title bar observed as field 0; each entry
        // is cast to the parent's field type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tormenix.common.view.SwitchButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registration is what lets title bar invalidations reach onFieldChange.
        setContainedBinding(this.deviceInfoTitleBar);
        setRootTag(root);
        // Schedules the first pass after every field and tag is set.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and invalidates the title bar, so both bind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        deviceInfoTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the nested title bar has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceInfoTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the included title bar follows the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceInfoTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Keeps no variables and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0 is handled; anything else is reported unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfoTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0x1 and returns true; a specific field id leaves the flags
     * untouched.
     */
    private boolean onChangeDeviceInfoTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding DeviceInfoTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock first, then runs the title bar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(deviceInfoTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfoTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
