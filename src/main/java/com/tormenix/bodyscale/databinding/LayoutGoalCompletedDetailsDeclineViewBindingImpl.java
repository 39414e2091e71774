/*
 * Fills four text views of the goal-completed decline layout from one
 * GoalCompletedDetailsShowBean, using the Android data binding library. The constructor maps the
 * inflated views into a six-slot array and passes three of them to the superclass. It then clears
 * their tags and calls invalidateAll to schedule a first pass. setDetailsShowBean, or setVariable
 * with the matching id, stores the bean and sets a dirty bit. executeBindings later snapshots
 * those bits, reads the bean's four strings and writes them to the views. Every method shares
 * mDirtyFlags, and each access to it is guarded by synchronized(this).
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutGoalCompletedDetailsDeclineViewBindingImpl extends LayoutGoalCompletedDetailsDeclineViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the trend image view is found by id, landing in slot 5, and it receives no value
        // from the bean. Slots 0 to 4 are filled from the views' layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_show_decline_trend_iv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public LayoutGoalCompletedDetailsDeclineViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest slot used, which is 5, or the casts in the private
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGoalCompletedDetailsDeclineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched, which matches onFieldChange ignoring
        // every change. The three views must follow the superclass parameter order: the image in
        // slot 5, the end text in slot 2, then the start text in slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are nulled only on views that were located through their tags; the slot 5 image
        // view keeps its own.
        this.detailsShowEndTv.setTag(null);
        this.detailsShowStartTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but this call overwrites it with 0x2, so the first pass
        // runs on the full-invalidate bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses
                // nothing, because the 0x3 mask in executeBindings still matches 0x2.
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
            // Any other variable id changes nothing and returns false, telling the caller the id
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsShowBean(@Nullable com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean DetailsShowBean) {
        this.mDetailsShowBean = DetailsShowBean;
        synchronized(this) {
            // If invalidateAll ran and no pass has happened yet, the flags go from 0x2 to 0x3;
            // either bit alone is enough to trigger the writes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsShowBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter call during the pass sets a fresh
            // bit and forces another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsShowBeanEndValue = null;
        java.lang.String detailsShowBeanStartTime = null;
        java.lang.String detailsShowBeanStartValue = null;
        com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean detailsShowBean = mDetailsShowBean;
        java.lang.String detailsShowBeanEndTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and setTextContent is still called
                // with null for every view.
                if (detailsShowBean != null) {
                    // read detailsShowBean.endValue
                    detailsShowBeanEndValue = detailsShowBean.getEndValue();
                    // read detailsShowBean.startTime
                    detailsShowBeanStartTime = detailsShowBean.getStartTime();
                    // read detailsShowBean.startValue
                    detailsShowBeanStartValue = detailsShowBean.getStartValue();
                    // read detailsShowBean.endTime
                    detailsShowBeanEndTime = detailsShowBean.getEndTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The start value goes to slot 1, the end value to slot 2, the start time to slot 3
            // and the end time to slot 4.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndTv, detailsShowBeanEndValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowStartTv, detailsShowBeanStartValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView3, detailsShowBeanStartTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView4, detailsShowBeanEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsShowBean
        flag 1 (0x2L): null
    flag mapping end*/
}
