/*
 * Implements the reminder-question binding by mapping only the root view and storing the state and
 * config variables. Construction runs mapBindings, clears the root's tag, sets this binding as the
 * root tag and calls invalidateAll, so hasPendingBindings reports true until the first
 * executeBindings. executeBindings only resets the dirty flags and does not write any view. The
 * setters store their argument without marking flags, so a later setState or setConfig leaves the
 * pending state as it was.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

import com.tormenix.bodyscale.R;

public class DialogReminderQuestionBindingImpl extends DialogReminderQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because no child views are referenced, so mapBindings is asked for a single
        // slot, the root at index 0.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * -1 marks everything pending before invalidateAll sets 0x4; zero means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogReminderQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DialogReminderQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the pending flag and the rebind request cover
        // the finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough here, because hasPendingBindings only tests for
                // zero.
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
        // Matches the id against BR.state, then BR.config; anything else returns false, and a
        // value of the wrong type throws ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.ColorScaleTipViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.ColorScaleTipDialog.ColorScaleTipConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.ColorScaleTipViewModel state) {
        // Plain assignment; this does not mark the binding dirty or request a rebind.
        this.mState = state;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.ColorScaleTipDialog.ColorScaleTipConfig config) {
        this.mConfig = config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
