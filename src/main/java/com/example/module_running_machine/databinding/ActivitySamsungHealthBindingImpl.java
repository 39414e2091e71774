/*
 * Binds one settings layout. The public constructor has mapBindings fill a 9-slot array from tags,
 * the include table and the id table. The private constructor casts the slots for the superclass,
 * wraps the two divider includes with IncludeLine1dpBinding.bind, and takes the title bar binding
 * that the include table produced. The title bar is the single observed child: it is registered as
 * contained, receives the lifecycle owner, and has invalidation, pending checks and execution
 * forwarded to it. Bit 0 of the dirty mask records a title bar change and bit 1 a full
 * invalidation; executeBindings clears both.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;
import com.example.module_running_machine.R;

public class ActivitySamsungHealthBindingImpl extends ActivitySamsungHealthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 9 is the highest slot index used below (8) plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Places the include of include_title found under the root (slot 0) into slot 4 as an
        // IncludeTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the divider include roots; slots 0 and 1 come from binding tags, not
        // from this table.
        sViewsWithIds.put(R.id.samsung_health_line1, 2);
        sViewsWithIds.put(R.id.samsung_health_line2, 3);
        sViewsWithIds.put(R.id.samsung_health_left_title, 5);
        sViewsWithIds.put(R.id.samsung_health_icon, 6);
        sViewsWithIds.put(R.id.samsung_health_name, 7);
        sViewsWithIds.put(R.id.samsung_health_switch, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public ActivitySamsungHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySamsungHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (bindings[2] != null) ? IncludeLine1dpBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? IncludeLine1dpBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[4]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        // Registers this binding as the title bar's container, so the title bar's rebinds go
        // through this one.
        setContainedBinding(this.samsungHealthTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2); a later title bar change ORs in 0x1 to give 0x3, and any
                // nonzero mask makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        samsungHealthTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar rebind also makes this binding report pending work.
        if (samsungHealthTitleBar.hasPendingBindings()) {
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
        // Gives the included binding the same lifecycle owner.
        samsungHealthTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only local field, the title bar, as set by the count of 1 in the
                // constructor.
                return onChangeSamsungHealthTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSamsungHealthTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding SamsungHealthTitleBar, int fieldId) {
        // Only BR._all marks the title bar dirty; other field ids are ignored and return false.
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
            mDirtyFlags = 0;
        }
        // Executes the title bar's bindings after this binding's flags are reset, within the same
        // pass.
        executeBindingsOn(samsungHealthTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SamsungHealthTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
