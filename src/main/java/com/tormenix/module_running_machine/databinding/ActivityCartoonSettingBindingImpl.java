/*
 * Concrete binding for the cartoon setting layout. It resolves four slots: the root, the included
 * title bar, a TextView and a RecyclerView. The only observed field is the title bar binding, and
 * changes to it set bits in a lock-guarded mask. invalidateAll and title changes mark work,
 * requestRebind schedules it, and executeBindings clears the mask and forwards the pass to the
 * title bar, since the layout binds no expressions of its own.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityCartoonSettingBindingImpl extends ActivityCartoonSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, include_title at 1, and the two id'd views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartoon_setting_cartoon_left_title, 2);
        sViewsWithIds.put(R.id.cartoon_setting_rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartoonSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 passed to mapBindings must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title bar binding in slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            );
        // Without this registration, title bar changes would never reach onFieldChange.
        setContainedBinding(this.cartoonSettingTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that bind(view) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2. The child is invalidated directly on the next
                // line.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here; every id is accepted and nothing is stored.
        return true;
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
                return onChangeCartoonSettingTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonSettingTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding CartoonSettingTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A BR._all change on the title bar sets bit 0x1; for example, 0x2 becomes 0x3
                    // until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so changes raised during that run
            // schedule a fresh pass.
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
