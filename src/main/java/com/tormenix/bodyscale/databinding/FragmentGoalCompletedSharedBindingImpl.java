/*
 * Binds the goal-completed share layout to a GoalCompletedViewModel. It maps the view tree into
 * fields, watches three LiveData values on the model, and pushes their contents into text views
 * and into the bindings of two lazily inflated stubs. Every change sets a bit in mDirtyFlags:
 * setState sets 0x8, LiveData callbacks set 0x1, 0x2 or 0x4, and invalidateAll sets 0x10.
 * requestRebind then schedules executeBindings, which takes and clears the flags under the lock.
 * It re-reads only the properties whose masks overlap those flags and re-registers their observers
 * in slots 0 to 2.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;

public class FragmentGoalCompletedSharedBindingImpl extends FragmentGoalCompletedSharedBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array: the
     * two stubs sit in slots 1 and 2, plain views in 11 to 15. Expression-bound views (slots 0 and
     * 3 to 10) are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_share_up_view, 1);
        sViewsWithIds.put(R.id.goal_share_decline_view, 2);
        sViewsWithIds.put(R.id.goal_completed_shared_top_cl, 11);
        sViewsWithIds.put(R.id.goal_complete_share_chart_barrier, 12);
        sViewsWithIds.put(R.id.goal_complete_share_diff_value_cl, 13);
        sViewsWithIds.put(R.id.goal_completed_shared_bottom_cl, 14);
        sViewsWithIds.put(R.id.goal_completed_change_title_tv, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 4 text view that shows the unit; unlike the other text views it has no public field in
     * the base class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * 16 is the size of the bindings array, one entry for each slot 0 to 15 used by the id map and
     * the tags.
     */
    public FragmentGoalCompletedSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGoalCompletedSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used with updateLiveDataRegistration: 0 start title, 1
        // details bean, 2 end title. The casts pick each view by slot in the base constructor's
        // argument order, and the stub slots are wrapped in ViewStubProxy.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        // Clears the binding tags from the expression-bound views once they have been mapped.
        this.goalCompleteDaysTv.setTag(null);
        this.goalCompleteShareDiffValueTv.setTag(null);
        this.goalCompletedChangeValueTv.setTag(null);
        this.goalCompletedEndTitleTv.setTag(null);
        this.goalCompletedEndValueTv.setTag(null);
        this.goalCompletedStartTitleTv.setTag(null);
        this.goalCompletedStartValueTv.setTag(null);
        // Links each stub to this binding so its nested binding can be tied to it when the stub
        // inflates.
        this.goalShareDeclineView.setContainingBinding(this);
        this.goalShareUpView.setContainingBinding(this);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so lookups from the root view find it.
        setRootTag(root);
        // Forces the first pass to read every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 0x10 is in every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c), so one bit refreshes all three groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; pending work in the stub bindings does
            // not count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.state is the only variable accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new model re-reads and re-registers every
            // LiveData. A null model is allowed: every read is skipped and each setter gets null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the state property first, then schedules the rebind.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStartTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDetailsShowBean((androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean>) object, fieldId);
            case 2 :
                return onChangeStateEndTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateStartTitle(androidx.lifecycle.LiveData<java.lang.String> StateStartTitle, int fieldId) {
        // LiveData changes arrive as BR._all, so only this slot's bit (0x1) is set and other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDetailsShowBean(androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean> StateDetailsShowBean, int fieldId) {
        // Same pattern as the start title, marking bit 0x2 for the details bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEndTitle(androidx.lifecycle.LiveData<java.lang.String> StateEndTitle, int fieldId) {
        // Same pattern again, marking bit 0x4 for the end title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<GoalCompletedDetailsShowBean> stateDetailsShowBean = null;
        LiveData<java.lang.String> stateStartTitle = null;
        LiveData<java.lang.String> stateEndTitle = null;
        java.lang.String stateStartTitleGetValue = null;
        java.lang.String stateEndTitleGetValue = null;
        GoalCompletedDetailsShowBean stateDetailsShowBeanGetValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel state = mState;
        java.lang.String stateDetailsShowBeanDaysTips = null;
        java.lang.String stateDetailsShowBeanUnit = null;
        java.lang.String stateDetailsShowBeanDiffValue = null;
        java.lang.String stateDetailsShowBeanChangeValue = null;
        java.lang.String stateDetailsShowBeanEndValue = null;
        java.lang.String stateDetailsShowBeanStartValue = null;

        // 0x1f is the union of all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a start-title update sets 0x1. 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only the start title is re-read and written.
            if ((dirtyFlags & 0x19L) != 0) {
                if (state != null) {
                    // read state.startTitle
                    stateStartTitle = state.getStartTitle();
                }
                // Runs even when stateStartTitle is null, which replaces the observer held from an
                // earlier model.
                updateLiveDataRegistration(0, stateStartTitle);

                if (stateStartTitle != null) {
                    // read state.startTitle.getValue()
                    stateStartTitleGetValue = stateStartTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (state != null) {
                    // read state.detailsShowBean
                    stateDetailsShowBean = state.getDetailsShowBean();
                }
                // Re-registers slot 1 even for null, as for the start title.
                updateLiveDataRegistration(1, stateDetailsShowBean);

                if (stateDetailsShowBean != null) {
                    // read state.detailsShowBean.getValue()
                    stateDetailsShowBeanGetValue = stateDetailsShowBean.getValue();
                }

                // With a null bean all six strings stay null and the views and stubs receive null.
                if (stateDetailsShowBeanGetValue != null) {
                    // read state.detailsShowBean.daysTips
                    stateDetailsShowBeanDaysTips = stateDetailsShowBeanGetValue.getDaysTips();
                    // read state.detailsShowBean.unit
                    stateDetailsShowBeanUnit = stateDetailsShowBeanGetValue.getUnit();
                    // read state.detailsShowBean.diffValue
                    stateDetailsShowBeanDiffValue = stateDetailsShowBeanGetValue.getDiffValue();
                    // read state.detailsShowBean.changeValue
                    stateDetailsShowBeanChangeValue = stateDetailsShowBeanGetValue.getChangeValue();
                    // read state.detailsShowBean.endValue
                    stateDetailsShowBeanEndValue = stateDetailsShowBeanGetValue.getEndValue();
                    // read state.detailsShowBean.startValue
                    stateDetailsShowBeanStartValue = stateDetailsShowBeanGetValue.getStartValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (state != null) {
                    // read state.endTitle
                    stateEndTitle = state.getEndTitle();
                }
                // Re-registers slot 2 even for null, as for the other slots.
                updateLiveDataRegistration(2, stateEndTitle);

                if (stateEndTitle != null) {
                    // read state.endTitle.getValue()
                    stateEndTitleGetValue = stateEndTitle.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so only a view whose value was just read is
        // updated.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setTextContent(this.goalCompleteDaysTv, stateDetailsShowBeanDaysTips);
            TextViewBindingAdapter.setTextContent(this.goalCompleteShareDiffValueTv, stateDetailsShowBeanDiffValue);
            TextViewBindingAdapter.setTextContent(this.goalCompletedChangeValueTv, stateDetailsShowBeanChangeValue);
            TextViewBindingAdapter.setTextContent(this.goalCompletedEndValueTv, stateDetailsShowBeanEndValue);
            TextViewBindingAdapter.setTextContent(this.goalCompletedStartValueTv, stateDetailsShowBeanStartValue);
            // A stub that is not inflated has no binding to receive the bean, so it is skipped.
            if (this.goalShareDeclineView.isInflated()) {
                this.goalShareDeclineView.getBinding().setVariable(BR.detailsShowBean, stateDetailsShowBeanGetValue);
            }
            if (this.goalShareUpView.isInflated()) {
                this.goalShareUpView.getBinding().setVariable(BR.detailsShowBean, stateDetailsShowBeanGetValue);
            }
            TextViewBindingAdapter.setTextContent(this.mboundView4, stateDetailsShowBeanUnit);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setTextContent(this.goalCompletedEndTitleTv, stateEndTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setTextContent(this.goalCompletedStartTitleTv, stateStartTitleGetValue);
        }
        // Runs any pending bindings of an inflated stub on every pass, whether or not a flag for
        // it was set.
        if (goalShareDeclineView.getBinding() != null) {
            executeBindingsOn(goalShareDeclineView.getBinding());
        }
        if (goalShareUpView.getBinding() != null) {
            executeBindingsOn(goalShareUpView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.startTitle
        flag 1 (0x2L): state.detailsShowBean
        flag 2 (0x4L): state.endTitle
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
