/*
 * Copies five strings from a GoalCompletedDetailsShowBean into six text views; the same unit
 * string is shown twice, and detailsShowTrendIv is never written. The views are found once by
 * mapBindings into an eight-slot array, which the private constructor casts into the inherited
 * fields. invalidateAll and setDetailsShowBean record work as bits in mDirtyFlags and request a
 * rebind. executeBindings performs the deferred writes after taking and clearing those bits under
 * the object lock.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutGoalCompletedShareChartUpViewBindingImpl extends LayoutGoalCompletedShareChartUpViewBinding {

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // detailsShowTrendIv carries no binding expression, so it is located by id and placed in
        // slot 7.
        sViewsWithIds.put(R.id.details_show_trend_iv, 7);
    }

    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoalCompletedShareChartUpViewBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The eight array slots match the indices 0 to 7 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutGoalCompletedShareChartUpViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passes zero observable local fields. The casts follow slot numbers, not field order:
        // slot 4 is detailsShowEndTv and slot 3 is detailsShowStartTimeTv.
        super(bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        this.detailsShowEndTimeTv.setTag(null);
        this.detailsShowEndTv.setTag(null);
        this.detailsShowEndValueUnitTv.setTag(null);
        this.detailsShowStartTimeTv.setTag(null);
        this.detailsShowStartTv.setTag(null);
        this.detailsShowStartValueUnitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root so a later bind of that view can find it.
        setRootTag(root);
        // Guarantees a first pass that writes all views, even before any bean is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits. Bit 0x2 alone still satisfies the 0x3 test in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the bean's returns false. A wrongly typed value for the bean id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.detailsShowBean == variableId) {
            setDetailsShowBean((com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailsShowBean(@Nullable com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean DetailsShowBean) {
        // Marks flag 0 (0x1), notifies property observers, then schedules a rebind; the views
        // change only in executeBindings.
        this.mDetailsShowBean = DetailsShowBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsShowBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables were registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a bit set by another thread
            // afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean detailsShowBean = mDetailsShowBean;
        java.lang.String detailsShowBeanStartTime = null;
        java.lang.String detailsShowBeanStartValueToNotUnit = null;
        java.lang.String detailsShowBeanUnit = null;
        java.lang.String detailsShowBeanEndTime = null;
        java.lang.String detailsShowBeanEndValueToNotUnit = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is read.
        // After a setter they are 0x1, and 0x1 & 0x3 = 1. Both cases update all six views.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every string stays null, and the nulls are still written below.
            if (detailsShowBean != null) {
                // read detailsShowBean.startTime
                detailsShowBeanStartTime = detailsShowBean.getStartTime();
                // read detailsShowBean.startValueToNotUnit
                detailsShowBeanStartValueToNotUnit = detailsShowBean.getStartValueToNotUnit();
                // read detailsShowBean.unit
                detailsShowBeanUnit = detailsShowBean.getUnit();
                // read detailsShowBean.endTime
                detailsShowBeanEndTime = detailsShowBean.getEndTime();
                // read detailsShowBean.endValueToNotUnit
                detailsShowBeanEndValueToNotUnit = detailsShowBean.getEndValueToNotUnit();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndTimeTv, detailsShowBeanEndTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndTv, detailsShowBeanEndValueToNotUnit);
            // The unit string goes to both unit views, here and in detailsShowStartValueUnitTv.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndValueUnitTv, detailsShowBeanUnit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowStartTimeTv, detailsShowBeanStartTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowStartTv, detailsShowBeanStartValueToNotUnit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowStartValueUnitTv, detailsShowBeanUnit);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsShowBean
        flag 1 (0x2L): null
    flag mapping end*/
}
