/*
 * Concrete binding for the single-photo layout. It applies status-bar padding to the root once per
 * full refresh and passes the current proxy into tpvgFragment. setProxy and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, then tests separate masks for the padding and the proxy. Neither view has an id-mapped
 * slot, so mapBindings finds both by tag.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;

public class FragmentTakeSinglePhotoBindingImpl extends FragmentTakeSinglePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are matched by id, so both slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTakeSinglePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is tpvgFragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTakeSinglePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tormenix.module_community.view.TakePhotoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tpvgFragment.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies both the padding and the proxy.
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
        // The proxy id is checked first, then the state id, and any other id returns false.
        if (BR.proxy == variableId) {
            setProxy((com.tormenix.module_community.view.TakePhotoView.TakePhotoProxy) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_community.viewmodel.TakeSinglePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxy(@Nullable com.tormenix.module_community.view.TakePhotoView.TakePhotoProxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Only the proxy bit is set here, so the next pass skips the padding step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_community.viewmodel.TakeSinglePhotoViewModel State) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_community.view.TakePhotoView.TakePhotoProxy proxy = mProxy;

        // Only invalidateAll sets 0x4. The padding is therefore applied on the first pass or after
        // a later invalidateAll, and never after a setProxy alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        // 0x5 joins the proxy bit and the full-refresh bit. Example: after setProxy the flags are
        // 0x1. Since 0x1 & 0x4 is 0, the padding is skipped, while 0x1 & 0x5 is 1, so
        // setTakePhotoProxy runs.
        if ((dirtyFlags & 0x5L) != 0) {

                com.tormenix.module_community.view.CustomizeViewBindingAdapter.setTakePhotoProxy(this.tpvgFragment, proxy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxy
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
