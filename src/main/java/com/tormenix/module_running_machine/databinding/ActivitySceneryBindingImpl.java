/*
 * Fills the scenery binding from the inflated layout and keeps it, its included title bar and two
 * on-demand stubs in one rebind cycle. The static tables give six slots: root at 0, title include
 * at 1, then the left title, the list and the two stubs at 2 through 5. The private constructor
 * wraps the stub slots in ViewStubProxy and registers itself as their containing binding. Two
 * dirty bits are used: bit 0 is set when the title bar reports a full change through
 * onFieldChange, and bit 1 by invalidateAll. executeBindings clears both, then flushes the title
 * bar and whichever stubs already have a binding.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivitySceneryBindingImpl extends ActivitySceneryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; index 1 is the include, so the id-mapped views start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenery_left_title, 2);
        sViewsWithIds.put(R.id.scenery_rv, 3);
        sViewsWithIds.put(R.id.scenery_not_data, 4);
        // The stub slots are 4 and 5, and the constructor wraps each in a ViewStubProxy instead of
        // casting it to a field type.
        sViewsWithIds.put(R.id.scenery_network_error, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivitySceneryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 matches the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySceneryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included title bar, the one field onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it.
        this.boundView0.setTag(null);
        // Makes the title bar a child binding of this one.
        setContainedBinding(this.sceneryTitleBar);
        // Lets each stub's binding, once inflated, find this binding as its parent.
        this.sceneryNetworkError.setContainingBinding(this);
        this.sceneryNotData.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate bit; bit 0 is left for title bar changes.
                mDirtyFlags = 0x2L;
        }
        sceneryTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar keeps this binding pending; the stubs are not checked here.
        if (sceneryTitleBar.hasPendingBindings()) {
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
        sceneryTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSceneryTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneryTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding SceneryTitleBar, int fieldId) {
        // Only the all-fields id BR._all counts; a change to a single property of the title bar
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps bit 1 set if a full invalidate is already waiting, e.g. 0x2 becomes
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // true tells the base class the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared at once, whichever path set them, before the title bar is
            // flushed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sceneryTitleBar);
        // view stubs only carry a binding once they have been inflated
        if (sceneryNetworkError.getBinding() != null) {
            executeBindingsOn(sceneryNetworkError.getBinding());
        }
        // Each stub is checked on its own, since either, both or neither may have been inflated.
        if (sceneryNotData.getBinding() != null) {
            executeBindingsOn(sceneryNotData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SceneryTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
