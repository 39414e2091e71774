/*
 * Implements the cartoon settings binding. The constructor has mapBindings place the root in slot
 * 0, the included title binding in slot 1 and the two views with ids in slots 2 and 3, then hands
 * them to the abstract class. Bits in mDirtyFlags are set by invalidateAll and by whole-object
 * changes to the title binding. executeBindings clears them and only runs the title's pending
 * bindings, because no view of this screen is updated there.
 */
package com.example.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;

public class ActivityCartoonSettingBindingImpl extends ActivityCartoonSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots; the same count goes to mapBindings below, and both must grow with
        // the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.example.module_running_machine.R.layout.include_title});
        // cartoon_setting_rv lands in slot 3, which the constructor turns into the
        // cartoonSettingRv field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.module_running_machine.R.id.cartoon_setting_cartoon_left_title, 2);
        sViewsWithIds.put(com.example.module_running_machine.R.id.cartoon_setting_rv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartoonSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0, which is the title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            );
        // Set before invalidateAll so that the title's rebind requests already go through this
        // binding.
        setContainedBinding(this.cartoonSettingTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag, after which setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; the title is refreshed through its own
                // invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        cartoonSettingTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartoonSettingTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cartoonSettingTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartoonSettingTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonSettingTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding CartoonSettingTitleBar, int fieldId) {
        // Only BR._all marks flag 0 and returns true; other field ids leave the flags unchanged.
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
        // Flags are reset under the lock first, so a change reported while the title rebinds sets
        // a bit that is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cartoonSettingTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoonSettingTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
