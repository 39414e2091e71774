/*
 * Binds a GoalCompletedDetailsShowBean onto six text views of its layout and leaves the image view
 * detailsShowTrendIv untouched. The public constructor finds every view once through mapBindings.
 * The private constructor then casts those array slots into the inherited fields. Setting the bean
 * or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and, if any bit is set, copies five strings from
 * the bean into the views.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutGoalCompletedShareChartDeclineViewBindingImpl extends LayoutGoalCompletedShareChartDeclineViewBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A view with no binding expression is found by id, so the id of detailsShowTrendIv is
        // mapped to slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_show_trend_iv, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoalCompletedShareChartDeclineViewBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The eight slots, indices 0 to 7, are exactly the ones the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutGoalCompletedShareChartDeclineViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observable local fields are passed. Slot order is not parameter order: slot 6
        // becomes detailsShowEndTimeTv and slot 1 becomes detailsShowStartTv.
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
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Makes the first executeBindings write all six views even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless
            // because 0x2 alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll or setDetailsShowBean until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is handled; any other id returns false. A non-bean object for
        // this id fails the cast with ClassCastException.
        if (BR.detailsShowBean == variableId) {
            setDetailsShowBean((com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailsShowBean(@Nullable com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean DetailsShowBean) {
        // The views are not touched here; setting flag 0 and calling requestRebind defers the
        // writes to executeBindings.
        this.mDetailsShowBean = DetailsShowBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsShowBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit set by a concurrent setter after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean detailsShowBean = mDetailsShowBean;
        java.lang.String detailsShowBeanStartTime = null;
        java.lang.String detailsShowBeanStartValueToNotUnit = null;
        java.lang.String detailsShowBeanUnit = null;
        java.lang.String detailsShowBeanEndTime = null;
        java.lang.String detailsShowBeanEndValueToNotUnit = null;

        // Example: after setDetailsShowBean the flags are 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either bit therefore refreshes all six
        // views.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves all five strings null, and they are still passed to the views
            // below.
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
            // The one unit string fills both unit views: this one and detailsShowStartValueUnitTv.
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
