/*
 * Connects the personal grade screen's nine slots to the parent's fields and keeps up to three
 * child bindings in step: the included title bar and whatever the two stubs inflate. The
 * constructor maps slots, wraps the stubs, tells each proxy that this binding contains it,
 * registers the title bar as local field 0 and schedules a first pass. Each pass clears
 * mDirtyFlags, runs the title bar and then each stub binding that exists.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;
import com.example.module_running_machine.R;

public class ActivityPersonalGradeBindingImpl extends ActivityPersonalGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; only the title bar (slot 2) comes from sIncludes, while the 1dp line at slot
        // 1 is found by id and bound from its plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.example.module_running_machine.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_grade_line, 1);
        sViewsWithIds.put(R.id.personal_grade_nsv, 3);
        sViewsWithIds.put(R.id.personal_grade_left_title, 4);
        sViewsWithIds.put(R.id.personal_grade_rv, 5);
        sViewsWithIds.put(R.id.personal_grade_challenge_tv, 6);
        sViewsWithIds.put(R.id.personal_grade_not_grade, 7);
        sViewsWithIds.put(R.id.personal_grade_network_error, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewStubProxy wraps slot 8 (network error) and slot 7 (not graded); the argument order
        // follows the parent's constructor, not slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , bindings[1] != null ? IncludeLine1dpBinding.bind((android.view.View) bindings[1]) : null
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets each proxy tie the binding it creates on inflation to this binding.
        this.personalGradeNetworkError.setContainingBinding(this);
        this.personalGradeNotGrade.setContainingBinding(this);
        // The title bar becomes local field 0 for onFieldChange.
        setContainedBinding(this.personalGradeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh; only the title bar is invalidated alongside,
                // not the stub bindings.
                mDirtyFlags = 0x2L;
        }
        personalGradeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stub bindings are not consulted; only own flags and the title bar count.
        if (personalGradeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        personalGradeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalGradeTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalGradeTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding PersonalGradeTitleBar, int fieldId) {
        // Only BR._all sets flag 0 (0x2 becomes 0x3) and requests a rebind; other ids return
        // false.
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
            // Cleared first, so a change during the pass sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(personalGradeTitleBar);
        // getBinding is null until the stub is inflated, so a stub that was never inflated is
        // skipped.
        if (personalGradeNetworkError.getBinding() != null) {
            executeBindingsOn(personalGradeNetworkError.getBinding());
        }
        if (personalGradeNotGrade.getBinding() != null) {
            executeBindingsOn(personalGradeNotGrade.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalGradeTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
