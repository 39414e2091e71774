/*
 * Finds the fragment_all_act views and tracks which variables changed in a bit mask. When bindings
 * run, it pushes the adapter into the RecyclerView. Setters set bits in mDirtyFlags under the
 * instance lock and request a rebind; executeBindings later snapshots and clears the mask and
 * applies only the work whose bits are set. Only the adapter reaches a view, while config and
 * state are stored without marking anything dirty.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class FragmentAllActBindingImpl extends FragmentAllActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 of the bindings array are located by view id; slots 0 and 1 are not listed
        // here.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.refreshHeader, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, matching the indexes 0 to 3 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAllActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the adapter even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0x9 mask that executeBindings tests, so this alone makes
                // setQuickAdapter run with whatever mAdapter holds, including null.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Variable id 4 routes to setAdapter, 15 to setConfig and 92 to setState; any other id
        // returns false so the caller knows it was not accepted.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.act.adapters.AllActAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.act.fragment.AllActFragment.AllActConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.AllActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.health.act.adapters.AllActAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 falls in the 0x9 mask, so the next pass re-applies the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.act.fragment.AllActFragment.AllActConfig Config) {
        // Only stored: no dirty bit, notification or rebind request, so a later change of config
        // does not reach the views.
        this.mConfig = Config;
    }
    @Override
    public void setState(@Nullable com.tormenix.health.act.viewmodel.AllActViewModel State) {
        // Same as setConfig: the value is kept for getState but triggers no binding pass.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs meanwhile sets bits for
            // the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.health.act.adapters.AllActAdapter adapter = mAdapter;

        // Example: after setAdapter the mask is 0x1, and 0x1 & 0x9 is non-zero, so the adapter is
        // applied. If only 0x2 were set, the check would give 0 and nothing would run.
        if ((dirtyFlags & 0x9L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyList, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
