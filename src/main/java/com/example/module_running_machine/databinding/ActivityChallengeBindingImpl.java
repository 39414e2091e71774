/*
 * Implements the challenge binding. mapBindings fills five slots: the root in 0, the line include
 * in 1, the title include in 2, and the tab layout and pager in 3 and 4. The line include is found
 * by id and wrapped through IncludeLine1dpBinding.bind, so it is not a contained binding. It
 * therefore takes no part in invalidation, lifecycle forwarding or rebinds. The dirty flags track
 * only the title: invalidateAll and title changes set bits, and executeBindings clears them and
 * runs the title's bindings.
 */
package com.example.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;

public class ActivityChallengeBindingImpl extends ActivityChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title include sits in slot 2 because slot 1 is taken by the line view, which
        // sViewsWithIds maps by id.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.example.module_running_machine.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.module_running_machine.R.id.activity_challenge_line, 1);
        sViewsWithIds.put(com.example.module_running_machine.R.id.activity_challenge_tl, 3);
        sViewsWithIds.put(com.example.module_running_machine.R.id.activity_challenge_vp2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five matches the IncludedLayouts size above, and the two must stay equal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the line include's root view, which is wrapped only if found. Slot 2 is
        // already a binding object that mapBindings made from sIncludes.
        super(bindingComponent, root, 1
            , bindings[1] != null ? com.example.module_running_machine.databinding.IncludeLine1dpBinding.bind((android.view.View) bindings[1]) : null
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Only the title becomes a contained binding. It is set before invalidateAll so that its
        // rebind requests go through this binding.
        setContainedBinding(this.activityChallengeTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag, after which setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh flag 0x2; the line include is not refreshed here.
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
        if (activityChallengeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the title receives the lifecycle owner; the line binding is not given it.
        activityChallengeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityChallengeTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityChallengeTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding ActivityChallengeTitleBar, int fieldId) {
        // A whole-object title change sets flag 0x1, so hasPendingBindings reports true until the
        // next executeBindings.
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
        // Only the title's pending bindings run here; neither this screen's own views nor the line
        // include are updated.
        executeBindingsOn(activityChallengeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityChallengeTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
