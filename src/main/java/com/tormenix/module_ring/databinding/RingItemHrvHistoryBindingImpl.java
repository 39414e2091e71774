/*
 * Binds one HRV history list item: a nullable Boolean shows or hides the bottom divider, and a
 * RingHrvHistoryAdapterBean supplies the hrv text for the value TextView. Each setter stores its
 * value, sets a dirty bit under the object lock and asks for a rebind. executeBindings later takes
 * and clears the bits, then updates only the views whose inputs changed. Bit 0x4 stands for
 * everything; invalidateAll sets it, and the constructor calls invalidateAll so the first pass
 * fills both views.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.RingHrvHistoryAdapterBean;

public class RingItemHrvHistoryBindingImpl extends RingItemHrvHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get fixed slots 3 and 4 in the bindings
        // array, while slots 0 to 2 hold the root, the value text and the divider.
        sViewsWithIds.put(R.id.ring_hr_history_item_tv_unit, 3);
        sViewsWithIds.put(R.id.ring_hr_history_item_tv_time, 4);
    }

    public RingItemHrvHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RingItemHrvHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views once they are held in
        // fields.
        this.cslContent.setTag(null);
        this.ringHrHistoryItemDivider.setTag(null);
        this.ringHrHistoryItemTvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone marks both inputs stale: both masks
                // in executeBindings include it.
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.showBottomLine == variableId) {
            setShowBottomLine((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((RingHrvHistoryAdapterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBottomLine(@Nullable Boolean ShowBottomLine) {
        this.mShowBottomLine = ShowBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before notifying, and the views only change on the next executeBindings,
        // not here.
        notifyPropertyChanged(BR.showBottomLine);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable RingHrvHistoryAdapterBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the super call registers 0 of them), so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBottomLine = mShowBottomLine;
        com.tormenix.module_ring.adapter.RingHrvHistoryAdapterBean data = mData;
        java.lang.String dataHrvText = null;

        // Mask 0x6 means data or all. Example: after only setData, dirty is 0x2, so 0x2 & 0x6 is
        // nonzero and the text is read, while 0x2 & 0x5 is zero and the divider is left alone. A
        // null data leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (data != null) {
                    // read data.hrvText
                    dataHrvText = data.getHrvText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ringHrHistoryItemDivider, showBottomLine);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringHrHistoryItemTvValue, dataHrvText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBottomLine
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
