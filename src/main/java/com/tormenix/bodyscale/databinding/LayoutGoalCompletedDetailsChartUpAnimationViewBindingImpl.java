/*
 * Finds the animated upward chart's views once, then copies five string properties of the bound
 * bean into six text views on each rebind. All state lives in one dirty-flag word guarded by this
 * object's monitor. setDetailsShowBean and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the bits in one step before it reads the bean. No
 * observable fields are tracked, so a change made inside the bean only reaches the screen when the
 * setter or invalidateAll is called again.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutGoalCompletedDetailsChartUpAnimationViewBindingImpl extends LayoutGoalCompletedDetailsChartUpAnimationViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. The root takes slot 0 and
        // the six text views take slots 1 to 6 without ids, so id slots start at 7 and the array
        // needs 12 entries (0 to 11).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_details_show_trend_up_lottie, 7);
        sViewsWithIds.put(R.id.animation_details_gain_init_iv, 8);
        sViewsWithIds.put(R.id.animation_details_show_init_up_barrier, 9);
        sViewsWithIds.put(R.id.animation_details_gain_target_iv, 10);
        sViewsWithIds.put(R.id.animation_details_show_target_up_barrier, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoalCompletedDetailsChartUpAnimationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-element array indexed by those
        // slots, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutGoalCompletedDetailsChartUpAnimationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: slot 8 becomes animationDetailsGainInitIv, slot 1 the
        // start time text, and slot 7 the Lottie view. If the layout changes, these indexes must
        // stay matched with sViewsWithIds. Zero local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        // Clears the tags that were used to find the views without ids, now that the views are
        // held in fields.
        this.animationDetailsShowEndTimeUpTv.setTag(null);
        this.animationDetailsShowEndUpTv.setTag(null);
        this.animationDetailsShowEndValueUnitUpTv.setTag(null);
        this.animationDetailsShowStartTimeUpTv.setTag(null);
        this.animationDetailsShowStartUpTv.setTag(null);
        this.animationDetailsShowStartValueUnitUpTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that later lookups on that view find this
        // instance.
        setRootTag(root);
        // Forces a first full pass so the texts are set even if no bean is ever supplied; with no
        // bean, all six texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which loses nothing. executeBindings treats any bit
                // within 0x3 as a full rebind, so 0x2 alone covers a pending bean bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with every bit set. It returns true again after any setter or invalidateAll
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the detailsShowBean id is handled; any other id returns false and changes nothing.
        // A value of the wrong type for that id fails at the cast.
        if (BR.detailsShowBean == variableId) {
            setDetailsShowBean((com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsShowBean(@Nullable com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean DetailsShowBean) {
        // Null is accepted and causes all six texts to be bound to null on the next pass.
        this.mDetailsShowBean = DetailsShowBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.detailsShowBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding observes no fields, so no change can map to a
        // flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call made during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsShowBeanStartTime = null;
        java.lang.String detailsShowBeanStartValueToNotUnit = null;
        java.lang.String detailsShowBeanUnit = null;
        java.lang.String detailsShowBeanEndTime = null;
        java.lang.String detailsShowBeanEndValueToNotUnit = null;
        com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean detailsShowBean = mDetailsShowBean;

        // Either flag triggers the read. After the setter, dirtyFlags is 0x1 and 0x1 & 0x3 = 1;
        // after invalidateAll, it is 0x2 and 0x2 & 0x3 = 2. Both results are nonzero. The bean is
        // read once into locals.
        if ((dirtyFlags & 0x3L) != 0) {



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
        // The unit string feeds both unit views, so start and end always show the same unit. The
        // Lottie, image and group views are not touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowEndTimeUpTv, detailsShowBeanEndTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowEndUpTv, detailsShowBeanEndValueToNotUnit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowEndValueUnitUpTv, detailsShowBeanUnit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowStartTimeUpTv, detailsShowBeanStartTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowStartUpTv, detailsShowBeanStartValueToNotUnit);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.animationDetailsShowStartValueUnitUpTv, detailsShowBeanUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsShowBean
        flag 1 (0x2L): null
    flag mapping end*/
}
