/*
 * Maps the inflated body-fat layout into ActivityFatBinding's fields and keeps its included title
 * binding in step. The constructor has mapBindings fill fifteen slots: slot 0 is the
 * SmartRefreshLayout root, slot 1 is the layout holding the title include, and slot 4 is the title
 * binding. It then passes the slots in the parent's field order and schedules a first rebind.
 * mDirtyFlags, guarded by this object's lock, tracks pending work. executeBindings only clears the
 * flags and runs the title binding, since this binding binds no expressions of its own.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityFatBindingImpl extends ActivityFatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, the inner layout, not in the root; its binding goes to slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // fat_measure_hint_line is slot 3; the constructor wraps it with
        // IncludeLineZero5dpBinding.bind.
        sViewsWithIds.put(R.id.fat_measure_hint_line, 3);
        sViewsWithIds.put(R.id.fat_title_tv, 5);
        sViewsWithIds.put(R.id.fat_top_cl, 6);
        sViewsWithIds.put(R.id.fat_guide_iv, 7);
        sViewsWithIds.put(R.id.fat_current_fat_tv, 8);
        sViewsWithIds.put(R.id.fat_omit_tv, 9);
        sViewsWithIds.put(R.id.fat_percent_tv, 10);
        sViewsWithIds.put(R.id.fat_begin_measure_tv, 11);
        sViewsWithIds.put(R.id.fat_measure_record_tv, 12);
        sViewsWithIds.put(R.id.fat_measure_hint_tv, 13);
        sViewsWithIds.put(R.id.fat_rv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityFatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen matches IncludedLayouts(15) and covers the highest index used, 14 for fat_rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical fields, so slot numbers jump; for
        // example, slot 11 (fat_begin_measure_tv) comes first and slot 0, the root, is passed as
        // fatSrl.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (bindings[3] != null) ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // fatBottomCl, slot 2, has no id entry, so mapBindings located it by its tag; clearing the
        // tag leaves the view untagged, and the root and slot 1 are cleared the same way.
        this.fatBottomCl.setTag(null);
        this.fatSrl.setTag(null);
        // Makes the title binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.fatTitle);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        fatTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the title binding still has unexecuted changes.
        if (fatTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this binding.
        fatTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFatTitle((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFatTitle(com.tormenix.module_running_machine.databinding.IncludeTitleBinding FatTitle, int fieldId) {
        // A whole-object change of the title binding sets bit 0x1, so flags of 0 become 0x1 and a
        // rebind is due.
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
            // Flags are cleared before the pass, so changes during it mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fatTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fatTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
