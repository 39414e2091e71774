/*
 * Concrete binding for activity_bind_carrier that keeps two views, the ConstraintLayout root and a
 * plain View, and applies one fixed binding to them. The constructor maps the inflated tree into
 * an array, clears the views' tags and calls invalidateAll, which sets the single dirty bit 0x4
 * and requests a rebind. On the next executeBindings that bit makes CommonViewBindingAdapter pad
 * the plain View by the status-bar height. The state and config setters only store their values
 * and set no bit, so changing them does not cause a rebind.
 */
package com.tormenix.dev_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.dev_manager.BR;

public class ActivityBindCarrierBindingImpl extends ActivityBindCarrierBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no extra id-only views to
        // place in the array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ActivityBindCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 2-slot array: index 0 is the root layout and index 1 the padded
        // View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBindCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to find this view, leaving the tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only bit 0x4, the one bit executeBindings
                // checks.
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
        // Returns true for the config and state ids and false for any other, so the caller can
        // tell whether this layout declares the variable.
        if (BR.config == variableId) {
            setConfig((com.tormenix.dev_manager.bind.BindCarrierActivity.BindConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.dev_manager.bind.BindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.dev_manager.bind.BindCarrierActivity.BindConfig Config) {
        // Stores the value only; no dirty bit or rebind follows, since executeBindings never reads
        // config or state.
        this.mConfig = Config;
    }
    public void setState(@Nullable com.tormenix.dev_manager.bind.BindViewModel State) {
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
            // Copies and clears the flags under the lock, so a bit set during binding stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a pass after invalidateAll; later state or config changes never reach
            // this call.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
