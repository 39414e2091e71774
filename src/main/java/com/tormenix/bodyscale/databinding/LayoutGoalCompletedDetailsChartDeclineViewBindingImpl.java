/*
 * Completes the static decline chart binding: mapBindings gathers the root, six text views and the
 * trend image into an eight-slot array. A dirty bit set decides when the bean's texts are copied
 * into the text views. setDetailsShowBean and invalidateAll set bits under the binding's lock and
 * request a rebind. executeBindings takes and clears the bits in one locked step and then writes
 * through TextViewBindingAdapter.setTextContent, while the trend image is only looked up.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutGoalCompletedDetailsChartDeclineViewBindingImpl extends LayoutGoalCompletedDetailsChartDeclineViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the trend image is found by id, in slot 7; slots 0 to 6 hold the root and the text
        // views, which are located through their view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_show_trend_iv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoalCompletedDetailsChartDeclineViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGoalCompletedDetailsChartDeclineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position: slot 6 is the end time, 4 the end value, 5 the end
        // unit, 3 the start time, 1 the start value and 2 the start unit.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Removes the lookup tags from the bound views so that their tags can be used elsewhere.
        this.detailsShowEndTimeTv.setTag(null);
        this.detailsShowEndTv.setTag(null);
        this.detailsShowEndValueUnitTv.setTag(null);
        this.detailsShowStartTimeTv.setTag(null);
        this.detailsShowStartTv.setTag(null);
        this.detailsShowStartValueUnitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones; this replaces it with the
        // invalidateAll bit so the first pass writes every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bean bit, which does no harm because executeBindings
                // handles bits 0x1 and 0x2 through the same mask.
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
        if (BR.detailsShowBean == variableId) {
            setDetailsShowBean((com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsShowBean(@Nullable com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean DetailsShowBean) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new bean.
        this.mDetailsShowBean = DetailsShowBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsShowBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a later setter call sets a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTime = null;
        java.lang.String startValueToNotUnit = null;
        // A single read keeps the five values consistent within one pass.
        com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean detailsShowBean = mDetailsShowBean;
        java.lang.String unit = null;
        java.lang.String endTime = null;
        java.lang.String endValueToNotUnit = null;

        // Mask 0x3 joins the bean bit and the invalidateAll bit. After setDetailsShowBean the
        // flags are at least 0x1, and 0x1 & 0x3 is non-zero, so all six views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every local null, so all six texts are set to null.
                if (detailsShowBean != null) {
                    // read detailsShowBean.startTime
                    startTime = detailsShowBean.getStartTime();
                    // read detailsShowBean.startValueToNotUnit
                    startValueToNotUnit = detailsShowBean.getStartValueToNotUnit();
                    // read detailsShowBean.unit
                    unit = detailsShowBean.getUnit();
                    // read detailsShowBean.endTime
                    endTime = detailsShowBean.getEndTime();
                    // read detailsShowBean.endValueToNotUnit
                    endValueToNotUnit = detailsShowBean.getEndValueToNotUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndTimeTv, endTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndTv, endValueToNotUnit);
            // The unit value feeds both the end and the start unit views.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndValueUnitTv, unit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowStartTimeTv, startTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowStartTv, startValueToNotUnit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowStartValueUnitTv, unit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsShowBean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
