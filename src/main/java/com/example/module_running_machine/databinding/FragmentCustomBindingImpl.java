/*
 * Concrete binding for fragment_custom. mapBindings fills a six-slot array, with the root in slot
 * 0 and the five ids of sViewsWithIds in slots 1 to 5. The constructor wraps slot 1 in an
 * IncludeLine1dpBinding and slots 4 and 5 in stub proxies, then hands everything to the parent.
 * There are no variables or observed fields, so the dirty flag only marks whether a pass is
 * pending. executeBindings clears that flag and runs the child binding of any inflated stub.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_running_machine.R;

@SuppressWarnings("unused")
public class FragmentCustomBindingImpl extends FragmentCustomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the included layout's root view, which the constructor hands to
        // IncludeLine1dpBinding.bind.
        sViewsWithIds.put(R.id.custom_create_line, 1);
        sViewsWithIds.put(R.id.custom_create_tv, 2);
        sViewsWithIds.put(R.id.custom_rv, 3);
        sViewsWithIds.put(R.id.custom_not_data, 4);
        sViewsWithIds.put(R.id.custom_network_error, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a nested binding only if mapBindings found that view; otherwise null is
        // passed. Slot 5 is the network-error stub and slot 4 the no-data stub, matching the
        // parent's argument order.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.example.module_running_machine.databinding.IncludeLine1dpBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links both proxies to this binding so the layouts they inflate later are bound as
        // children of it.
        this.customNetworkError.setContainingBinding(this);
        this.customNotData.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the single dirty bit set and a binding pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; there are no per-variable flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock, so an invalidation arriving during this pass sets the
            // bit again.
            mDirtyFlags = 0;
        }
        // A stub's binding is non-null only after that stub has inflated a layout with a binding;
        // until then the stub is skipped.
        if (customNetworkError.getBinding() != null) {
            executeBindingsOn(customNetworkError.getBinding());
        }
        if (customNotData.getBinding() != null) {
            executeBindingsOn(customNotData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
