/*
 * Concrete binding for the challenge layout. It resolves five slots and wraps the included line
 * view in its own binding as the parent is built. Only the title bar binding is observed. Its
 * changes set bits in a lock-guarded mask, and invalidateAll and hasPendingBindings cascade only
 * to the title bar. executeBindings clears the mask and runs the title bar's pending bindings.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityChallengeBindingImpl extends ActivityChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only include_title, at slot 2, is listed as an include. The line include is found
        // through its id at slot 1 and converted to a binding by hand in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_challenge_line, 1);
        sViewsWithIds.put(R.id.activity_challenge_tl, 3);
        sViewsWithIds.put(R.id.activity_challenge_vp2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root, the line, the title bar, the tab layout and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the raw included view, which is wrapped with
        // IncludeLineZero5dpBinding.bind. If mapBindings left the slot empty, null is passed
        // instead.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((View) bindings[1]) : null
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Only the title bar becomes field 0. The line binding is not registered, so no change
        // from it reaches onFieldChange.
        setContainedBinding(this.activityChallengeTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and invalidates only the title bar; the line binding is left as it
                // is.
                mDirtyFlags = 0x2L;
        }
        activityChallengeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The line binding is not consulted, so only this binding's mask and the title bar decide
        // the result.
        if (activityChallengeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityChallengeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title bar. A BR._all change from it ORs in 0x1 and requests a
                // rebind, and other ids return false.
                return onChangeActivityChallengeTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityChallengeTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding ActivityChallengeTitleBar, int fieldId) {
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
            // Reset before the child runs, so the title bar's work can mark new changes for a
            // later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityChallengeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityChallengeTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
