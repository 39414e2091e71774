/*
 * Connects the download-manage screen's views to typed fields and keeps its one included title bar
 * binding in step with this one. The constructor has mapBindings fill a twelve-slot array, passes
 * the slots to the parent constructor, links the title binding as a child and triggers a first
 * rebind. After that, invalidateAll, onFieldChange and executeBindings share the mDirtyFlags bits
 * under this object's lock, and each one forwards its work to the title binding. This binding
 * binds no expressions of its own.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityDownloadManageBindingImpl extends ActivityDownloadManageBinding  {

    /**
     * Slot 0, the root, holds one include_title layout whose binding is stored in slot 4; the 12
     * matches the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; for example, download_manage_clear_tv lands in
     * slot 11 and is the first view passed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_manager_line, 2);
        sViewsWithIds.put(R.id.download_manager_left_title, 5);
        sViewsWithIds.put(R.id.download_manage_video_cache_cl, 6);
        sViewsWithIds.put(R.id.download_manage_video_cache_next, 7);
        sViewsWithIds.put(R.id.download_manage_video_cache_tv, 8);
        sViewsWithIds.put(R.id.download_manage_other_cl1, 9);
        sViewsWithIds.put(R.id.download_manage_other_tv, 10);
        sViewsWithIds.put(R.id.download_manage_clear_tv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDownloadManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the twelve-slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the title binding. Slot 2 is
        // wrapped as a line binding only when a view is present there, otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (bindings[2] != null) ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) bindings[2]) : null
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[4]
            );
        // Makes the title binding a child of this one, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.downloadManagerTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag through which mapBindings located the root layout.
        this.mboundView0.setTag(null);
        // Slot 3 has no id entry and may be null, so the line binding is built only when a view
        // was found there.
        this.mboundView01 = (bindings[3] != null) ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; assigning it instead of OR-ing also
                // replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        downloadManagerTitleBar.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title binding has unexecuted
        // changes.
        if (downloadManagerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the value is ignored and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the title binding's observers to the same lifecycle.
        downloadManagerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadManagerTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadManagerTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding DownloadManagerTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; for example,
        // flags of 0 become 0x1, so hasPendingBindings turns true.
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
            // Flags are cleared before the work starts, so a change arriving during the pass sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings now, since this binding has none of its own.
        executeBindingsOn(downloadManagerTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadManagerTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
