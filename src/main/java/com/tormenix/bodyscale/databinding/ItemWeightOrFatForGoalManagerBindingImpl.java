/*
 * Concrete binding for the goal manager item: it maps the root LinearLayout and three ViewStubs,
 * then forwards each bindable variable into whichever stub bindings have been inflated. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, pushes only the changed variables to the child bindings,
 * then runs pending bindings on every inflated stub. Bits 0x1, 0x2, 0x4 and 0x8 belong to
 * goalProgressColors, milestoneViewData, data and editListener, and 0x10 marks a full
 * invalidation.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ItemWeightOrFatForGoalManagerBindingImpl extends ItemWeightOrFatForGoalManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries fill slots 1 to 3; slot 0 holds the root, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goal_progress_vs, 1);
        sViewsWithIds.put(R.id.milestone_vs, 2);
        sViewsWithIds.put(R.id.keep_weight_progress_vs, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWeightOrFatForGoalManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeightOrFatForGoalManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The proxies come from slots 1, 3 and 2, matching goal, keep-weight and milestone in the
        // parent's parameter order; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Each proxy is given this binding so it can create the child binding with this binding's
        // component once its stub inflates.
        this.goalProgressVs.setContainingBinding(this);
        this.keepWeightProgressVs.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        this.milestoneVs.setContainingBinding(this);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pushes every variable to any
        // inflated stub.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x10, and every mask tested in executeBindings includes it, so
                // one full invalidation pushes all four variables.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type fails at
        // the cast instead.
        boolean variableSet = true;
        if (BR.goalProgressColors == variableId) {
            setGoalProgressColors((com.tormenix.common.view.HorizontalProgressBarStyleData) variable);
        }
        else if (BR.milestoneViewData == variableId) {
            setMilestoneViewData((com.tormenix.common.view.MilestoneViewData) variable);
        }
        else if (BR.data == variableId) {
            setData((com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData) variable);
        }
        else if (BR.editListener == variableId) {
            setEditListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoalProgressColors(@Nullable com.tormenix.common.view.HorizontalProgressBarStyleData GoalProgressColors) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value.
        this.mGoalProgressColors = GoalProgressColors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goalProgressColors);
        super.requestRebind();
    }
    public void setMilestoneViewData(@Nullable com.tormenix.common.view.MilestoneViewData MilestoneViewData) {
        this.mMilestoneViewData = MilestoneViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.milestoneViewData);
        super.requestRebind();
    }
    public void setData(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setEditListener(@Nullable android.view.View.OnClickListener EditListener) {
        this.mEditListener = EditListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editListener);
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
            // Reads and clears the bits together under the lock, so bits that a setter sets
            // meanwhile are kept for a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.view.HorizontalProgressBarStyleData goalProgressColors = mGoalProgressColors;
        com.tormenix.common.view.MilestoneViewData milestoneViewData = mMilestoneViewData;
        com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData data = mData;
        android.view.View.OnClickListener editListener = mEditListener;

        // 0x14 is the data bit 0x4 plus 0x10. For example, after only setData, dirtyFlags is 0x4
        // and 0x4 & 0x14 = 0x4, so this block runs and the colour, listener and milestone blocks
        // are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                // A stub that is not inflated has no binding and is skipped here. The milestone
                // stub never receives data, and the keep-weight stub never receives
                // goalProgressColors.
                if (this.goalProgressVs.isInflated()) {
                    this.goalProgressVs.getBinding().setVariable(BR.data, data);
                }
                if (this.keepWeightProgressVs.isInflated()) {
                    this.keepWeightProgressVs.getBinding().setVariable(BR.data, data);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            if (this.goalProgressVs.isInflated()) {
                this.goalProgressVs.getBinding().setVariable(BR.goalProgressColors, goalProgressColors);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (this.goalProgressVs.isInflated()) {
                    this.goalProgressVs.getBinding().setVariable(BR.editListener, editListener);
                }
                if (this.keepWeightProgressVs.isInflated()) {
                    this.keepWeightProgressVs.getBinding().setVariable(BR.editListener, editListener);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (this.milestoneVs.isInflated()) {
                    this.milestoneVs.getBinding().setVariable(BR.milestoneViewData, milestoneViewData);
                }
        }
        // Runs the pending bindings of each inflated child in this same pass, whether or not any
        // bit was set, so the children show the values pushed above.
        if (this.goalProgressVs.getBinding() != null) {
            executeBindingsOn(this.goalProgressVs.getBinding());
        }
        if (this.keepWeightProgressVs.getBinding() != null) {
            executeBindingsOn(this.keepWeightProgressVs.getBinding());
        }
        if (this.milestoneVs.getBinding() != null) {
            executeBindingsOn(this.milestoneVs.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
