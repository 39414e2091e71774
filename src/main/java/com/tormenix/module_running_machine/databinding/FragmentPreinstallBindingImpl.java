/*
 * Supplies the concrete binding for R.layout.fragment_preinstall. It finds the three id-tagged
 * views in the inflated tree and hands them to the abstract parent. Pending work is tracked in one
 * dirty-flag word, guarded by this object's lock. The layout has no variables or observable
 * fields, so a rebind only clears the flags. It then runs pending bindings on whichever view stubs
 * have already been inflated with a binding of their own.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.R;

public class FragmentPreinstallBindingImpl extends FragmentPreinstallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout pulls in no included layouts that need their own bindings.
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is reserved for the
        // root, which is why the count passed below is 4 for three ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preinstall_rv, 1);
        sViewsWithIds.put(R.id.preinstall_vs, 2);
        sViewsWithIds.put(R.id.preinstall_network_error_vs, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPreinstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPreinstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot numbers: slot 3 goes
        // to preinstallNetworkErrorVs, slot 1 to preinstallRv and slot 2 to preinstallVs. A
        // localFieldCount of 0 matches onFieldChange having no fields to watch.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking each proxy to this binding lets a stub that is inflated later attach its own
        // binding here, and executeBindings reaches it through that link.
        this.preinstallNetworkErrorVs.setContainingBinding(this);
        this.preinstallVs.setContainingBinding(this);
        setRootTag(root);
        // Starts the binding with work pending, so the first scheduled pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and bit 0x1 is the only one this
                // binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method reports true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the stub bindings run, so an invalidateAll made during
            // them marks work as pending again instead of being lost.
            mDirtyFlags = 0;
        }
        // getBinding() stays null until the stub has been inflated, so stubs that have not been
        // shown yet are skipped.
        if (preinstallNetworkErrorVs.getBinding() != null) {
            executeBindingsOn(preinstallNetworkErrorVs.getBinding());
        }
        if (preinstallVs.getBinding() != null) {
            executeBindingsOn(preinstallVs.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
