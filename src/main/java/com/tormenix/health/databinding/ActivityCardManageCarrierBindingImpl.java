/*
 * Binds the card-manage-carrier layout without evaluating anything. The constructor maps the root
 * FrameLayout, clears its tag and schedules one rebind. setVariable routes variable id 92 to
 * setState, and executeBindings only clears the dirty bits. The dirty flags, guarded by this
 * object's monitor, are the one piece of state that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No view of activity_card_manage_carrier has an expression, so nothing is observed and no view is updated.
 */
public class ActivityCardManageCarrierBindingImpl extends ActivityCardManageCarrierBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCardManageCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root itself, into bindings[0]. With no includes and no
        // id table, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityCardManageCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can only return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapping relied on, once bindings[0] holds the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flags back to 0.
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
        // Only id 92 is accepted. Any other id, e.g. 65, leaves mState unchanged and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no view of this layout reads state.
     */
    public void setState(@Nullable com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
