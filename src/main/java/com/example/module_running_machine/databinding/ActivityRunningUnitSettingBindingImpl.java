/*
 * Binds activity_running_unit_setting. The public constructor has mapBindings fill a 13-slot array
 * from view tags, the include table and the id table. The private constructor then casts each slot
 * to the type the superclass expects and wraps the two divider includes with
 * IncludeLine1dpBinding.bind. The included title bar is the only observed child: it is registered
 * as a contained binding, receives this binding's lifecycle owner, and has invalidation, pending
 * checks and execution forwarded to it. Dirty flags form a two-bit mask, with bit 0 for a title
 * bar change and bit 1 for a full invalidation.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;
import com.example.module_running_machine.R;

public class ActivityRunningUnitSettingBindingImpl extends ActivityRunningUnitSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 13 is the highest slot index used below (12) plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 contains one include of include_title, which is placed in slot 4 as
        // an IncludeTitleBinding rather than as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the divider include roots. Slots 0 and 1 are not listed here and are
        // found through their binding tags instead.
        sViewsWithIds.put(R.id.unit_setting_line1, 2);
        sViewsWithIds.put(R.id.unit_setting_line2, 3);
        sViewsWithIds.put(R.id.unit_setting_left_title, 5);
        sViewsWithIds.put(R.id.unit_setting_hint1, 6);
        sViewsWithIds.put(R.id.unit_setting_cl1, 7);
        sViewsWithIds.put(R.id.unit_setting_km, 8);
        sViewsWithIds.put(R.id.unit_setting_km_iv, 9);
        sViewsWithIds.put(R.id.unit_setting_cl2, 10);
        sViewsWithIds.put(R.id.unit_setting_mi, 11);
        sViewsWithIds.put(R.id.unit_setting_mi_iv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public ActivityRunningUnitSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRunningUnitSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (bindings[2] != null) ? IncludeLine1dpBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? IncludeLine1dpBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[4]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        // Makes the title bar report to this binding, so that its rebind requests are handled
        // through the parent.
        setContainedBinding(this.unitSettingTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). If a title bar change follows, the mask becomes 0x3, and
                // executeBindings resets it to 0 in either case.
                mDirtyFlags = 0x2L;
        }
        unitSettingTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending work for this screen.
        if (unitSettingTitleBar.hasPendingBindings()) {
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
        // Passes the owner on so that the included binding observes under the same lifecycle.
        unitSettingTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, which matches the field count of 1 passed to the
                // superclass.
                return onChangeUnitSettingTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnitSettingTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding UnitSettingTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any specific property id returns false
        // and leaves the flags as they are.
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
        // Runs the title bar's pending bindings in the same pass, after this binding's flags have
        // been cleared.
        executeBindingsOn(unitSettingTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UnitSettingTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
