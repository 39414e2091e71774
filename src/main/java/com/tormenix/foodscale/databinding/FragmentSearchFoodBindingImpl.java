/*
 * Binds the search screen layout. Only the search adapter drives a view: it is pushed into the
 * list whenever setSearchAdapter marks bit 0x1 or a full refresh sets 0x4. The refresh layout and
 * its header have no bound values and are located by id through sViewsWithIds. The view model is
 * stored but read by no binding, so the layout registers no observable slots.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class FragmentSearchFoodBindingImpl extends FragmentSearchFoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by resource id and placed in array slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.refreshHeader, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSearchFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 root, 1 search list, 2 refresh layout and 3 header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout has no LiveData or observable fields to watch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcySearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit and lies inside mask 0x5, so the next pass reapplies the
            // adapter.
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
        // Ids other than searchAdapter and state return false. A value of the wrong type throws at
        // the cast.
        if (BR.searchAdapter == variableId) {
            setSearchAdapter((com.tormenix.foodscale.adapter.SearchFoodAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.SearchFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchAdapter(@Nullable com.tormenix.foodscale.adapter.SearchFoodAdapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            // 0x1 is the adapter bit tested by mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchAdapter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.SearchFoodViewModel State) {
        // This only stores the value, with no dirty bit, no notification and no rebind, and no
        // view in this layout reads it.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is nothing to match, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.tormenix.foodscale.adapter.SearchFoodAdapter searchAdapter = mSearchAdapter;

        // 0x5 covers a new adapter (0x1) and a full refresh (0x4), and passes the current adapter
        // even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcySearch, searchAdapter);
        }
    }
}
