/*
 * Drives the footer issue-claim layout by setting the title text's visibility from
 * showSourceTitle. setShowSourceTitle stores the value, sets dirty flag 0x1 and requests a rebind.
 * invalidateAll sets flag 0x2, and executeBindings updates visibility when either flag is set. The
 * content text view has no expression and is only exposed as a field.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FooterBodyScaleIssueClaimBindingImpl extends FooterBodyScaleIssueClaimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content text is listed, at slot 2; the root in slot 0 and the title in slot 1
        // carry bindings and are found through their tags.
        sViewsWithIds.put(R.id.report_shared_form_content_tv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FooterBodyScaleIssueClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterBodyScaleIssueClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportSharedFormTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is harmless because the 0x3 mask
                // in executeBindings covers both bits.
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
        // Any id other than showSourceTitle is rejected with false.
        if (BR.showSourceTitle == variableId) {
            setShowSourceTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowSourceTitle(@Nullable Boolean ShowSourceTitle) {
        this.mShowSourceTitle = ShowSourceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showSourceTitle);
        super.requestRebind();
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
            // Copying and clearing the flags under the lock means a setter call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSourceTitle = mShowSourceTitle;

        // The mask 0x3 covers the setter flag 0x1 and the full-invalidate flag 0x2; after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so visibility is applied once
        // even while showSourceTitle is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                // Passes the possibly null Boolean on unchanged; how null maps to visibility is
                // decided by setViewVisible.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.reportSharedFormTitleTv, showSourceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
