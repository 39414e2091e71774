/*
 * Concrete binding for dialog_quick_log that keeps the title TextView in sync with the state's
 * titleStr LiveData and pads the root by the status bar height. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and reapplies just the views they cover. The constructor maps the inflated tree once, then
 * marks a full refresh so the first pass applies both the title and the padding.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * 快速记录弹窗根布局
 */
public class DialogQuickLogBindingImpl extends DialogQuickLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids get fixed slots in the mapped bindings array: top view at 2,
        // content container at 3. Slot 0 is the root and slot 1 the title, both found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_type_top_view, 2);
        sViewsWithIds.put(R.id.content_container, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQuickLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogQuickLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, used for titleStr. The include
        // binding is built only when its root view was found.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (bindings[2] != null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[2]) : null
            );
        // initialize
        this.dialogTypeTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after construction the all-ones initial value
                // becomes just 0x4, the full-refresh bit.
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
        // 92 is the variable id this binding accepts for state. Any other id returns false.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.home.dialog.QuickLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.home.dialog.QuickLogViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitleStr(androidx.lifecycle.LiveData<java.lang.String> StateTitleStr, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the title dirty. Returning
        // true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleStrGetValue = null;
        com.tormenix.health.ui.home.dialog.QuickLogViewModel State = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateTitleStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (State != null) {
                    // read State.titleStr
                    stateTitleStr = State.getTitleStr();
                }
                // Re-points observation slot 0 at the current titleStr, or at null when there is
                // no state, so only the current view model's LiveData drives the title.
                updateLiveDataRegistration(0, stateTitleStr);


                if (stateTitleStr != null) {
                    // read State.titleStr.getValue()
                    stateTitleStrGetValue = stateTitleStr.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTypeTitleTv, stateTitleStrGetValue);
        }
        // Worked case: setState sets 0x2, which matches 0x7, so the title is re-read and set. But
        // 0x2 & 0x4 is 0, so the padding is applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.titleStr
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
