/*
 * Fills ActivityFaqactivityBinding's fields from the inflated FAQ layout and passes binding work
 * on to its included title bar. Construction maps a three-slot array, where slot 1 holds the title
 * binding and slot 2 the web view, then calls invalidateAll for a first pass. mDirtyFlags, guarded
 * by this object's lock, records whether this binding or the title binding needs a rebind.
 * executeBindings only clears the flags and runs the title binding.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityFaqactivityBindingImpl extends ActivityFaqactivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, contains one include_title whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // faq_wb is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.faq_wb, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFaqactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFaqactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title binding, which onFieldChange checks as field
        // 0.
        super(bindingComponent, root, 1
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            , (com.tormenix.common.view.RhWebView) bindings[2]
            );
        // Linking the title binding as a child routes its rebind requests through this binding.
        setContainedBinding(this.faqTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that the root carried for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full invalidation and replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        faqTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts as pending here.
        if (faqTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        faqTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFaqTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding FaqTitleBar, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false and leave the flags alone.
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
            // Clearing the flags first lets changes made during the pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(faqTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
