/*
 * Binds the map screen's layout, which declares no variables. The static tables tell
 * ViewDataBinding.mapBindings which slot of a five-entry array each id'd view and the included
 * title layout go into. The private constructor then hands those slots to the superclass as typed
 * fields. Binding work is one dirty bit plus forwarding to the included title binding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * mapTitleBar. The constructor registers the stub and the title binding before invalidateAll
 * schedules the first pass.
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

public class ActivityMapBindingImpl extends ActivityMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are the id'd views below, and 4 is the include_title
        // layout that sits directly in the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        // Keys are view ids and values are slot numbers. No id here may reuse slot 4, which
        // belongs to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_create, 1);
        sViewsWithIds.put(R.id.map_not_data, 2);
        sViewsWithIds.put(R.id.map_rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array from both tables, so the count 5
        // must exceed the highest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count; onFieldChange ignores every change. Slot 1 is
        // wrapped with IncludeBottomViewBinding.bind only when the view was found, so a missing
        // view reaches the superclass as null. Slot 2 is a ViewStub and is wrapped in a proxy so
        // it can be inflated later.
        super(bindingComponent, root, 1
            , bindings[1] != null ? com.tormenix.module_running_machine.databinding.IncludeBottomViewBinding.bind((View) bindings[1]) : null
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag the root carried; mapBindings has already read it.
        this.mboundView0.setTag(null);
        // Lets a binding created when the stub inflates later find this binding as its parent.
        this.mapNotData.setContainingBinding(this);
        setContainedBinding(this.mapTitleBar);
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set), so the binding already reads as pending. This
        // narrows it to the single bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so executeBindingsOn gives the title a real pass and not a
        // no-op.
        mapTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's check runs outside the lock; only this binding's own flag is read under
        // synchronization.
        if (mapTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title tied to the same lifecycle owner as this binding.
        mapTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work starts, so a rebind requested
            // during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // The only binding work is running the title binding's own pending pass.
        executeBindingsOn(mapTitleBar);
    }
}
