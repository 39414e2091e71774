/*
 * Concrete binding for the search layout whose only job is pushing the search adapter into the
 * RecyclerView. setSearchAdapter stores the adapter, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then calls setQuickAdapter if
 * either the adapter bit or full-rebind bit 0x4 is set. The state view model is stored but read by
 * no expression here.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class FragmentSearchActBindingImpl extends FragmentSearchActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and header are found by id at indices 2 and 3. The RecyclerView at
        // index 1 carries an expression and is found by its binding tag instead.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.refreshHeader, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag was used only to locate it, so clearing it frees the tag.
        this.rcySearch.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the adapter, which is null if none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 82 and 92 are the ids the setters report via notifyPropertyChanged; any other id leaves
        // both fields untouched and returns false.
        if (82 == variableId) {
            setSearchAdapter((com.tormenix.health.act.adapters.SearchActAdapter) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.SearchActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchAdapter(@Nullable com.tormenix.health.act.adapters.SearchActAdapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.act.viewmodel.SearchActViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setter called during the pass
            // re-dirties the fresh field rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.act.adapters.SearchActAdapter searchAdapter = mSearchAdapter;

        // After invalidateAll the flags are 0x4, and setSearchAdapter adds 0x1. Either way flags &
        // 0x5 is nonzero, so the adapter is pushed, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcySearch, searchAdapter);
        }
    }
    // dirty flag: 0x1 searchAdapter, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
