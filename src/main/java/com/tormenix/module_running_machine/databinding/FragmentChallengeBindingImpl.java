/*
 * Builds the binding for fragment_challenge by mapping the inflated tree into five slots and
 * handing them to the parent. The two ViewStubs are wrapped in ViewStubProxy objects that point
 * back to this binding. No variables or includes are declared, so a rebind only clears the dirty
 * flag. It then runs the bindings of whichever stubs have already been inflated with a
 * data-binding layout.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.R;

@SuppressWarnings("unused")
public class FragmentChallengeBindingImpl extends FragmentChallengeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included in this layout, so mapBindings has only the id table to use.
        sIncludes = null;
        // Slots 1 to 4 hold the refresh layout, the list and the two stubs, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_srl, 1);
        sViewsWithIds.put(R.id.challenge_status_rv, 2);
        sViewsWithIds.put(R.id.challenge_status_not_data, 3);
        sViewsWithIds.put(R.id.challenge_status_network_error, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the slot array: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching an onFieldChange that observes nothing. The stub in
        // slot 4 becomes the network-error proxy and the one in slot 3 becomes the not-data proxy.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // setContainingBinding lets each proxy tie the binding it creates on inflation to this
        // binding.
        this.challengeStatusNetworkError.setContainingBinding(this);
        this.challengeStatusNotData.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified this layout while mapping, before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-bits-set initial value of mDirtyFlags to 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout declares no variables, so every id is reported as set and the value is
        // discarded.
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
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated with a data-binding layout, so an
        // uninflated stub is skipped rather than rebound.
        if (challengeStatusNetworkError.getBinding() != null) {
            executeBindingsOn(challengeStatusNetworkError.getBinding());
        }
        if (challengeStatusNotData.getBinding() != null) {
            executeBindingsOn(challengeStatusNotData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
