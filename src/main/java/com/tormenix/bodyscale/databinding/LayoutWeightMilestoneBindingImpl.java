/*
 * Copies the MilestoneViewData into the WeightMilestoneView through that view's static
 * setMilestoneViewData method. There are two dirty flags: 0x1 is set by the setter and 0x2 by
 * invalidateAll. executeBindings applies the current data when either flag is set, even when the
 * data is null. No observable fields are tracked, so changes inside an existing MilestoneViewData
 * object are not picked up until the setter or invalidateAll runs again.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

public class LayoutWeightMilestoneBindingImpl extends LayoutWeightMilestoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public LayoutWeightMilestoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the milestone view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutWeightMilestoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.WeightMilestoneView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views, once the fields hold them.
        this.weightMilestoneView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; the 0x3 mask in executeBindings covers it, so a full refresh
                // re-applies whatever data is currently stored.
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
        // Only BR.milestoneViewData is handled; other ids return false, and a value of the wrong
        // type fails at the cast.
        if (BR.milestoneViewData == variableId) {
            setMilestoneViewData((com.tormenix.common.view.MilestoneViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMilestoneViewData(@Nullable com.tormenix.common.view.MilestoneViewData MilestoneViewData) {
        // Stores the field before setting the flag, so the scheduled pass reads the new value.
        this.mMilestoneViewData = MilestoneViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property, then schedules the pass rather than
        // binding immediately.
        notifyPropertyChanged(BR.milestoneViewData);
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
            // Copies and clears the flags under the lock, so a change made during the pass sets a
            // new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.view.MilestoneViewData milestoneViewData = mMilestoneViewData;
        // For example, after setMilestoneViewData(null) the flags are 0x1, so the view's setter
        // runs with null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.tormenix.common.view.WeightMilestoneView.setMilestoneViewData(this.weightMilestoneView, milestoneViewData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): milestoneViewData
        flag 1 (0x2L): null
    flag mapping end*/
}
