/*
 * Binds the personal-grade layout into nine slots. Slot 0 is the root, slots 1 to 7 are the id'd
 * views and slot 8 is the included title. The constructor turns slots into typed superclass
 * fields: plain casts for views, a proxy for each ViewStub, and IncludeLineZero5dpBinding.bind for
 * the line view. It then registers the two stubs and the title as children. Like the other
 * screens, it has no variables, so each refresh is one dirty bit plus forwarding to
 * personalGradeTitleBar.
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

public class ActivityPersonalGradeBindingImpl extends ActivityPersonalGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include_title layout sits directly in the root (slot 0) and goes into
        // slot 8, after the seven id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {8},
            new int[] {R.layout.include_title});
        // Slots 1 to 7 in id order. Slots 4 and 5 are ViewStubs, and slot 3 is a view later
        // wrapped by its own binding class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_grade_challenge_tv, 1);
        sViewsWithIds.put(R.id.personal_grade_left_title, 2);
        sViewsWithIds.put(R.id.personal_grade_line, 3);
        sViewsWithIds.put(R.id.personal_grade_network_error, 4);
        sViewsWithIds.put(R.id.personal_grade_not_grade, 5);
        sViewsWithIds.put(R.id.personal_grade_nsv, 6);
        sViewsWithIds.put(R.id.personal_grade_rv, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPersonalGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field is declared, but onFieldChange ignores every change. Slot 3
        // becomes null when its view is absent, while slots 4 and 5 are always wrapped, so the
        // proxies themselves are never null here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindings[3] != null ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((View) bindings[3]) : null
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[8]
            );
        // The root is held as a plain View, so this cast works whatever container the layout's
        // root is.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Both stubs report to this binding, so bindings they create on inflation have a parent to
        // rebind through.
        this.personalGradeNetworkError.setContainingBinding(this);
        this.personalGradeNotGrade.setContainingBinding(this);
        // Registers the title as a child so its rebind requests go through this binding.
        setContainedBinding(this.personalGradeTitleBar);
        setRootTag(root);
        // Flags start at -1 (pending). This sets the single bit and requests the first pass, which
        // also runs the title's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the title dirty as well, so the title's pass does real work when executeBindingsOn
        // reaches it.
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
        // Pending work in the title counts as pending here, so callers that wait on this binding
        // also wait for the title.
        if (personalGradeTitleBar.hasPendingBindings()) {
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
        // Passes the same owner down so the included title observes on the same lifecycle.
        personalGradeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work, so a request made during the pass is not
            // lost.
            mDirtyFlags = 0;
        }
        // Runs only the title's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(personalGradeTitleBar);
    }
}
