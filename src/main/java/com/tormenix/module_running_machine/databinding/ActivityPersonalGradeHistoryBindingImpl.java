/*
 * Binds activity_personal_grade_history into five slots: root 0, mileage text 1, error stub 2,
 * list 3, title include 4. The constructor wraps the stub in a proxy, hooks that proxy and the
 * title to this binding, and schedules the first pass. Because the layout has no variables, later
 * refreshes only toggle one dirty bit and forward the same call to the title binding.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityPersonalGradeHistoryBindingImpl extends ActivityPersonalGradeHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include_title layout sits in the root (slot 0) and takes the last slot,
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        // The id'd views fill slots 1 to 3 in order, leaving 4 for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_grade_history_mileage_tv, 1);
        sViewsWithIds.put(R.id.personal_grade_history_network_error, 2);
        sViewsWithIds.put(R.id.personal_grade_history_rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPersonalGradeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalGradeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, which onFieldChange never acts on. Slot 2 is always wrapped,
        // so the proxy field is never null even though its content is created later.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag the root carried; mapBindings has already read it.
        this.mboundView0.setTag(null);
        // Hooks the stub to this binding, so a binding it creates when inflated has a parent to
        // rebind through.
        this.personalGradeHistoryNetworkError.setContainingBinding(this);
        // Makes the title a child, so its rebind requests go through this binding.
        setContainedBinding(this.personalGradeHistoryTitleBar);
        setRootTag(root);
        // The flag starts at -1 (pending). This sets the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The title is invalidated too, so executeBindingsOn gives it a full pass.
        personalGradeHistoryTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title makes this binding pending as well.
        if (personalGradeHistoryTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is applied to the included title.
        personalGradeHistoryTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work, so a request made mid-pass is kept.
            mDirtyFlags = 0;
        }
        // The title's pending bindings are the only work in a pass.
        executeBindingsOn(personalGradeHistoryTitleBar);
    }
}
