/*
 * Finds the static upward chart's views once, then copies five string properties of the bound bean
 * into six text views on each rebind. A single dirty-flag word, guarded by this object's monitor,
 * records pending work. The setter and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears them in one step. No observable fields are tracked, so
 * changes inside the bean appear only after the setter or invalidateAll is called again.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutGoalCompletedDetailsChartUpViewBindingImpl extends LayoutGoalCompletedDetailsChartUpViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the trend image needs an id slot. The root takes slot 0 and the six texts take
        // slots 1 to 6, which makes 8 slots in all.
        sViewsWithIds.put(R.id.details_show_trend_iv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoalCompletedDetailsChartUpViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an 8-element array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGoalCompletedDetailsChartUpViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: slot 6 is the end time text, slot 1 the start value
        // text, and slot 7 the trend image. These indexes must stay matched with sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the tags used to find the views without ids, now that the views are held in
        // fields.
        this.detailsShowEndTimeTv.setTag(null);
        this.detailsShowEndTv.setTag(null);
        this.detailsShowEndValueUnitTv.setTag(null);
        this.detailsShowStartTimeTv.setTag(null);
        this.detailsShowStartTv.setTag(null);
        this.detailsShowStartValueUnitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that later lookups on it return this instance.
        setRootTag(root);
        // Runs a first full pass so the texts are set even if no bean ever arrives; with no bean,
        // all of them get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bit within 0x3 already means a full rebind, so 0x2
                // alone replaces a pending bean bit without loss.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true before the first pass, since the field starts with every bit set, and
            // again after any setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than detailsShowBean returns false and leaves state unchanged. A wrongly
        // typed value for that id fails at the cast.
        if (BR.detailsShowBean == variableId) {
            setDetailsShowBean((com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsShowBean(@Nullable com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean DetailsShowBean) {
        // Null is accepted; the next pass then binds all six texts to null.
        this.mDetailsShowBean = DetailsShowBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsShowBean);
        // requestRebind only schedules executeBindings; the views are not updated inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter call that arrives mid-pass set
        // new bits and schedule another pass.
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

        // After the setter, the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll, they are
        // 0x2, and 0x2 & 0x3 = 2. Either result reads the bean once into locals.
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
        // One unit string fills both unit views, so start and end show the same unit. The trend
        // image is never set here.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndTimeTv, detailsShowBeanEndTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.detailsShowEndTv, detailsShowBeanEndValueToNotUnit);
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
