/*
 * Binds the segment analysis layout. All four child views are found by resource id, and the
 * included dialog top view is wrapped in its own binding. The only bound behaviour is bottom
 * status-bar padding on the root, applied on a full pass. setState stores the state without
 * marking anything dirty, so executeBindings only does work after invalidateAll.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class FragmentSegmentAnalysisBindingImpl extends FragmentSegmentAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views carry binding tags, so every child comes from this id map at slots 1 to 4; slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_reminder_edit_top_view, 1);
        sViewsWithIds.put(R.id.dialog_reminder_edit_title_tv, 2);
        sViewsWithIds.put(R.id.saml_view, 3);
        sViewsWithIds.put(R.id.view_dot, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSegmentAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSegmentAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Slot 1 may be null, which gives a null top-view binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , bindings[1] != null ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[1]) : null
            , (com.tormenix.module_eightelectrode.ui.view.SegmentAnalysisModelLargeView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the only bit executeBindings
                // tests.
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
        // Only BR.state is accepted; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.SegmentAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.SegmentAnalysisViewModel State) {
        // No dirty bit or rebind request follows, since no binding expression reads mState.
        this.mState = State;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so bits set during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full pass, so the padding is applied once after construction or after
            // an explicit invalidateAll.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
