/*
 * Binds a milestone data bean to three text views in a milestone-achieved layout, leaving two
 * image views unbound. Setting the bean or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of those bits, reads the start, end and
 * offset strings from the bean, and pushes each one into its text view through a shared text
 * adapter. Nothing in the bean is observed, so the text only updates when the bean is set again or
 * the binding is invalidated.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutMilestoneAchievedUpViewBindingImpl extends LayoutMilestoneAchievedUpViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two image views have ids but no bound expressions, so mapBindings finds them by id
        // and puts them in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.milestone_achieved_trend_iv, 4);
        sViewsWithIds.put(R.id.milestone_achieved_rise_iv, 5);
    }

    public LayoutMilestoneAchievedUpViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 0 is the root ConstraintLayout, slots 1-3 are the
        // tagged text views, and slots 4-5 are the id-only image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMilestoneAchievedUpViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which is why onFieldChange
        // has no cases. The casts must follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.milestoneAchievedEndTv.setTag(null);
        this.milestoneAchievedRiseTv.setTag(null);
        this.milestoneAchievedStartTv.setTag(null);
        this.milestoneAchievedTrendRiseCl.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the texts are written even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. It replaces the initial all-ones value.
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
        // Only the milestoneDataBean id is accepted; any other id returns false and leaves the
        // state unchanged.
        if (BR.milestoneDataBean == variableId) {
            setMilestoneDataBean((com.tormenix.common.refactor.bean.MilestoneDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMilestoneDataBean(@Nullable com.tormenix.common.refactor.bean.MilestoneDataBean MilestoneDataBean) {
        this.mMilestoneDataBean = MilestoneDataBean;
        synchronized(this) {
            // Flag 0 marks the bean as changed; the bean is stored before the bit is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.milestoneDataBean);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String milestoneDataBeanOffsetValue = null;
        java.lang.String milestoneDataBeanStartValue = null;
        java.lang.String milestoneDataBeanEndValue = null;
        com.tormenix.common.refactor.bean.MilestoneDataBean milestoneDataBean = this.mMilestoneDataBean;

        // 0x3 is the bean bit plus the invalidate-all bit. For example, right after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, and null is what the views
                // receive.
                if (milestoneDataBean != null) {
                    // read milestoneDataBean.offsetValue
                    milestoneDataBeanOffsetValue = milestoneDataBean.getOffsetValue();
                    // read milestoneDataBean.startValue
                    milestoneDataBeanStartValue = milestoneDataBean.getStartValue();
                    // read milestoneDataBean.endValue
                    milestoneDataBeanEndValue = milestoneDataBean.getEndValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rise view receives offsetValue, while the end and start views receive the
            // matching end and start values.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.milestoneAchievedEndTv, milestoneDataBeanEndValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.milestoneAchievedRiseTv, milestoneDataBeanOffsetValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.milestoneAchievedStartTv, milestoneDataBeanStartValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): milestoneDataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
