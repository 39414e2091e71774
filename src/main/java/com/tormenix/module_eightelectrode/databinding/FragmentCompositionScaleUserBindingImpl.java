/*
 * Implements the user-list binding. setAdapter and setConfig store a value, set a dirty bit and
 * request a rebind, and executeBindings applies the marked values to the RecyclerView through
 * static binding adapters. Flag 0x8 is a full-refresh marker set by invalidateAll and included in
 * both masks, so a fresh binding applies both values once.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;

public class FragmentCompositionScaleUserBindingImpl extends FragmentCompositionScaleUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills only the tagged slots:
        // the root at 0 and the RecyclerView at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompositionScaleUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCompositionScaleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable field is tracked; rcy is taken
        // from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the full-refresh bit 0x8 is set. Both masks in executeBindings contain it, so the
     * scroll listener and the adapter are both re-applied. There are no child bindings to forward
     * to.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes by BR id to the typed setter and returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleUserAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter uses bit 0x1 and the config uses 0x2. Each setter writes its field before
     * setting the bit, so the next pass sees the new value.
     */
    @Override
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleUserAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel State) {
        this.mState = State;
    }

    /**
     * With no local fields, no field change ever sets a flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and zeroed under the lock, so changes made during this pass set
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleUserAdapter adapter = mAdapter;
        com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
        // 0xa is config 0x2 plus full refresh 0x8. A null config passes a null scroll listener.
        if ((dirtyFlags & 0xaL) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.addTotalDyOnScrollListener(this.rcy, ((config) != null ? config.getRvScrollListener() : null));
        }
        // 0x9 is adapter 0x1 plus full refresh 0x8, so a null adapter is also passed through.
        if ((dirtyFlags & 0x9L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcy, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 3 (0x8L): null
      flag mapping end*/
}
