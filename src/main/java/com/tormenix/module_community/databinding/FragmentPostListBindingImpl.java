/*
 * Concrete binding for the post list layout. It finds its views once, then pushes the current
 * adapter into the RecyclerView whenever it is marked dirty. setAdapter and invalidateAll set bits
 * in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under
 * the object's lock and calls RecyclerViewBindingAdapter.setQuickAdapter when either bit is
 * present. No observable fields are watched, so only these two calls drive rebinding.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

public class FragmentPostListBindingImpl extends FragmentPostListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are the root and rvPost,
        // which are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_post, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.refreshHeader, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, rvPost, store_post, refresh and refreshHeader, in the index
        // order read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the included store post view, which is wrapped in its own binding when it was
        // found.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (bindings[2] != null) ? com.tormenix.common.databinding.LayoutStoreCommunityPostBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views by their tags, and clearing the tags leaves them free
        // for other uses.
        this.mboundView0.setTag(null);
        this.rvPost.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the adapter is applied even if setAdapter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout has no such variable.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_community.adapter.PostAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.module_community.adapter.PostAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: with no pass pending, the flags go from 0 to 0x1, which the 0x3 mask in
            // executeBindings catches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setAdapter that arrives mid-pass sets a fresh bit
            // and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.tormenix.module_community.adapter.PostAdapter state = mAdapter;

        // The 0x3 mask covers both the adapter bit and the full-refresh bit, so setAdapter(null)
        // also reaches setQuickAdapter, which then receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvPost, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
