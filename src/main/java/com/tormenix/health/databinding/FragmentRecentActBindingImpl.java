/*
 * Binds the recent-activity layout, where only the adapter variable reaches a view:
 * executeBindings hands it to rcyList through setQuickAdapter. setAdapter marks bit 0x1 and
 * requests a rebind, while setConfig and setState only store their argument, so changing them
 * schedules no work. No LiveData or observable is registered, so onFieldChange has nothing to
 * react to.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentRecentActBindingImpl extends FragmentRecentActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh and refreshHeader are found by id into slots 2 and 3; slots 0 and 1, the root
        // layout and rcyList, are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.refreshHeader, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecentActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecentActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags left on the mapped views once they have been located.
        this.rcyList.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8 so the first pass hands the adapter to rcyList even when it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because the only mask tested, 0x9, includes it.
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
        // Ids 4, 15 and 92 route to the three setters; any other id returns false.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.act.adapters.RecentActAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.act.fragment.RecentActFragment.RecentActConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.RecentActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.health.act.adapters.RecentActAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.act.fragment.RecentActFragment.RecentActConfig Config) {
        // No flag and no rebind: a new config is kept for getConfig but updates no view.
        this.mConfig = Config;
    }
    @Override
    public void setState(@Nullable com.tormenix.health.act.viewmodel.RecentActViewModel State) {
        // Stored the same way as config; executeBindings never reads it.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.act.adapters.RecentActAdapter adapter = mAdapter;
        // 0x9 = 0x1 | 0x8: a new adapter or a full invalidate. Example: after only setConfig no
        // bit is set, this test fails and the pass changes nothing.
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
