/*
 * Concrete binding for fragment_baby_user_home that applies its adapter and config to the
 * RecyclerView through RecyclerViewBindingAdapter. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then reruns only the blocks those bits reach.
 * Bit 0x1 is the adapter, 0x2 the config and 0x4 full invalidation.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.refactor.ui.adapter.BabyHomeHistoryAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.BabyUserHomeFragment;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.view.TotalDyScrollListener;

public class FragmentBabyUserHomeBindingImpl extends FragmentBabyUserHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBabyUserHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: index 0 is the root ConstraintLayout and index 1 the
        // RecyclerView, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBabyUserHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has work and returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.babyUserRv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone: both the 0x6 and 0x5 masks include it, so all three blocks in
                // executeBindings run.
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

    /**
     * Returns false for an id this layout does not declare; a value of the wrong type fails its
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BabyHomeHistoryAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((BabyUserHomeFragment.BabyUserHomeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, then requestRebind schedules executeBindings instead of running it at once.
     */
    public void setAdapter(@Nullable BabyHomeHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable BabyUserHomeFragment.BabyUserHomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called meanwhile sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BabyHomeHistoryAdapter adapter = mAdapter;
        BabyUserHomeFragment.BabyUserHomeConfig config = mConfig;

        // After setConfig alone the flags are 0x2: 0x2 & 0x6 is nonzero so the listener is
        // applied, but 0x2 & 0x5 is 0, leaving the adapter alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TotalDyScrollListener configGetRvScrollListener = null;
            if (config != null) {
                // read config.getRvScrollListener()
                configGetRvScrollListener = config.getRvScrollListener();
            }
            RecyclerViewBindingAdapter.addTotalDyOnScrollListener(this.babyUserRv, configGetRvScrollListener);
        }
        // Only on full invalidation, so the layout manager is not reset on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindingAdapter.setLinearManager(this.babyUserRv, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.babyUserRv, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
