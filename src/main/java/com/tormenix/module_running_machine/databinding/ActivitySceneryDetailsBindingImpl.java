/*
 * Binds the scenery details screen. A static table maps view ids to slots in a 22-entry array,
 * which mapBindings fills from the inflated tree, and the private constructor hands those slots to
 * the parent's typed fields. The included title bar in slot 3 is the only observed field: its
 * changes set a dirty bit, and invalidation, pending checks, the lifecycle owner and each rebind
 * are passed on to it. setVariable stores nothing, so executeBindings just clears the flags and
 * rebinds the title bar.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivitySceneryDetailsBindingImpl extends ActivitySceneryDetailsBinding {

    /**
     * Under the root (index 0), the include_title layout fills slot 3 and is bound as a child
     * binding, not as a plain view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression are found by id and stored at these slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Filled from slot 2 only when that slot holds a view; it is not registered as a contained
     * binding, so the invalidation calls below do not reach it.
     */
    @Nullable
    private final com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding lineZero5dpBinding;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // 22 is the slot count passed to mapBindings too, so valid slot indexes run from 0 to 21.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {3},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenery_details_left_title, 4);
        sViewsWithIds.put(R.id.scenery_details_top_cl, 5);
        sViewsWithIds.put(R.id.scenery_details_iv, 6);
        sViewsWithIds.put(R.id.scenery_details_title, 7);
        sViewsWithIds.put(R.id.scenery_details_data_cl, 8);
        sViewsWithIds.put(R.id.scenery_details_rv, 9);
        sViewsWithIds.put(R.id.scenery_details_introduce_cl, 10);
        sViewsWithIds.put(R.id.scenery_details_introduce, 11);
        sViewsWithIds.put(R.id.scenery_details_introduce_tv, 12);
        sViewsWithIds.put(R.id.scenery_details_gradient_cl, 13);
        sViewsWithIds.put(R.id.scenery_details_gradient, 14);
        sViewsWithIds.put(R.id.scenery_details_complete_cl, 15);
        sViewsWithIds.put(R.id.scenery_details_complete_tv, 16);
        sViewsWithIds.put(R.id.scenery_details_complete_rv, 17);
        sViewsWithIds.put(R.id.scenery_details_time_cl, 18);
        // The time list takes slot 20 and its label slot 19; the constructor reads by slot number,
        // so the order of these puts does not matter.
        sViewsWithIds.put(R.id.scenery_details_time_rv, 20);
        sViewsWithIds.put(R.id.scenery_details_time_tv, 19);
        sViewsWithIds.put(R.id.scenery_details_download, 21);
    }

    public ActivitySceneryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the slot array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySceneryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which is the title bar
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.tormenix.module_running_machine.view.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        Object childBinding_2 = bindings[2];
        if (childBinding_2 != null) {
            this.lineZero5dpBinding = com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((android.view.View) childBinding_2);
        } else {
            this.lineZero5dpBinding = null;
        }
        this.sceneryDetailsBottomCl.setTag(null);
        // Registers the title bar as a child so it follows this binding, which the
        // executeBindingsOn call in executeBindings relies on.
        setContainedBinding(this.sceneryDetailsTitleBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 with 0x2; a full rebind also rebinds the
                // title bar, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        sceneryDetailsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then asks the child outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sceneryDetailsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so any observation it makes follows this
        // screen's lifecycle.
        sceneryDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneryDetailsTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneryDetailsTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding SceneryDetailsTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty; any other field id
        // returns false and requests no rebind.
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
            // Flags are cleared before the child rebinds, so a change made during this pass sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sceneryDetailsTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, yet nothing is stored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): sceneryDetailsTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
