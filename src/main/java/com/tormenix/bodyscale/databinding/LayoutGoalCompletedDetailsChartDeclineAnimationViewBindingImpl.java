/*
 * Completes the decline animation binding by resolving the layout's views into an index array and
 * keeping a bit set of pending changes. On each rebind it copies five strings from the
 * GoalCompletedDetailsShowBean into six text views. setDetailsShowBean and invalidateAll set bits
 * in mDirtyFlags under the binding's own lock and then ask for a rebind. executeBindings takes and
 * clears those bits in one locked step, reads the bean outside the lock and writes through
 * TextViewBindingAdapter.setTextContent. The image views, groups and Lottie view are only looked
 * up and never written here.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutGoalCompletedDetailsChartDeclineAnimationViewBindingImpl extends LayoutGoalCompletedDetailsChartDeclineAnimationViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the five id-found views in slots 7 through 11 of the bindings array; slots 0 to 6
        // hold the root and the six text views, which are located through their view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_details_show_trend_lottie, 7);
        sViewsWithIds.put(R.id.animation_details_lose_init_iv, 8);
        sViewsWithIds.put(R.id.animation_details_show_init_barrier, 9);
        sViewsWithIds.put(R.id.animation_details_lose_target_iv, 10);
        sViewsWithIds.put(R.id.animation_details_show_target_barrier, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoalCompletedDetailsChartDeclineAnimationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, cover every view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutGoalCompletedDetailsChartDeclineAnimationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        // Clears the tags used to find these views, leaving each tag free for other code.
        this.animationDetailsShowEndTimeTv.setTag(null);
        this.animationDetailsShowEndTv.setTag(null);
        this.animationDetailsShowEndValueUnitTv.setTag(null);
        this.animationDetailsShowStartTimeTv.setTag(null);
        this.animationDetailsShowStartTv.setTag(null);
        this.animationDetailsShowStartValueUnitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view's tag so a later lookup from that view returns
        // this instance.
        setRootTag(root);
        // Runs after field initialization, so the all-ones starting value of mDirtyFlags is
        // replaced with the invalidateAll bit and the first pass fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bean bit; nothing is lost
                // because executeBindings handles bits 0x1 and 0x2 through the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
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
        this.mDetailsShowBean = DetailsShowBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsShowBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked step; a setter call that lands after this
        // point sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTime = null;
        java.lang.String startValueToNotUnit = null;
        // Read once into a local so that all five values come from the same bean within this pass.
        com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean detailsShowBean = mDetailsShowBean;
        java.lang.String unit = null;
        java.lang.String endTime = null;
        java.lang.String endValueToNotUnit = null;

        // Mask 0x3 covers the bean bit 0x1 and the invalidateAll bit 0x2. For example, a setter
        // call right after construction leaves the flags at 0x3, and 0x3 & 0x3 is non-zero, so
        // every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five locals stay null and the six text views are set with
                // null.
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

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowEndTimeTv, endTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowEndTv, endValueToNotUnit);
            // The same unit string goes to both the end and the start unit views.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowEndValueUnitTv, unit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowStartTimeTv, startTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowStartTv, startValueToNotUnit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowStartValueUnitTv, unit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsShowBean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
