/*
 * Concrete binding for the goal-completed screen: it maps the inflated view tree into the base
 * class fields, observes three LiveData properties of the state view model plus the included title
 * bar, and copies their values into text views. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later takes those bits, re-reads just the
 * affected sources, and pushes the values to the views, the title bar include and any inflated
 * stub bindings. Bit 0x80 marks a full bind and is part of every mask, so the first pass after
 * construction or invalidateAll updates everything. A set-goal button click comes back through
 * _internalCallbackOnClick to the current config.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FragmentGoalCompletedAnimationBindingImpl extends FragmentGoalCompletedAnimationBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Describes include tags: slot 0 (the root) contains the title bar layout, whose binding is
     * stored at slot 16 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression, so mapBindings
     * can still find them. Views that do have expressions are found through their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 equals the slot count passed to mapBindings; slots 0 to 28 are all used in the
        // constructor below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"include_right_second_icon_animation_title"},
            new int[] {16},
            new int[] {com.tormenix.common.R.layout.include_right_second_icon_animation_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_complete_up_view, 5);
        sViewsWithIds.put(R.id.goal_complete_decline_view, 6);
        sViewsWithIds.put(R.id.goal_completed_animation_bg, 17);
        sViewsWithIds.put(R.id.goal_completed_animation_congratulation_tv, 18);
        sViewsWithIds.put(R.id.goal_completed_animation_congratulation_icon_cl, 19);
        sViewsWithIds.put(R.id.goal_completed_animation_congratulation_iv, 20);
        sViewsWithIds.put(R.id.goal_completed_animation_power_iv, 21);
        sViewsWithIds.put(R.id.goal_completed_nsv, 22);
        sViewsWithIds.put(R.id.goal_complete_chart_barrier, 23);
        sViewsWithIds.put(R.id.goal_complete_diff_and_day_cl, 24);
        sViewsWithIds.put(R.id.goal_complete_diff_value_cl, 25);
        sViewsWithIds.put(R.id.goal_complete_value_cl, 26);
        sViewsWithIds.put(R.id.goal_completed_change_title_tv, 27);
        sViewsWithIds.put(R.id.goal_completed_bottom_tv, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unit label at slot 8, filled from the details bean's unit. Like the root at slot 0, it has
     * no public field in the base class, so it is kept here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback118;

    /**
     * mapBindings walks the view tree once and returns an array indexed by slot. It uses sIncludes
     * for the title bar and sViewsWithIds for views that only have ids.
     */
    public FragmentGoalCompletedAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that mapBindings assigned, in the base constructor's parameter
     * order. 4 is the number of observed sources: startTitle, the title bar, detailsShowBean and
     * endTitle. Stubs at slots 5 and 6 are wrapped in ViewStubProxy so they can be bound once
     * inflated.
     */
    private FragmentGoalCompletedAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.tormenix.common.view.GeneralStateButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.tormenix.common.databinding.IncludeRightSecondIconAnimationTitleBinding) bindings[16]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Views with expressions carried a binding tag so mapBindings could find them. Once they
        // are mapped, the tag is cleared.
        this.goalCompleteDaysTv.setTag(null);
        // Links each stub proxy to this binding, so the child binding it creates on inflation
        // belongs to this one.
        this.goalCompleteDeclineView.setContainingBinding(this);
        this.goalCompleteDiffValueTv.setTag(null);
        this.goalCompleteUpView.setContainingBinding(this);
        this.goalCompletedAnimationCongratulationDayTv.setTag(null);
        this.goalCompletedAnimationCongratulationWeightTv.setTag(null);
        this.goalCompletedChangeValueTv.setTag(null);
        this.goalCompletedEndTitleTv.setTag(null);
        this.goalCompletedEndValueTv.setTag(null);
        this.goalCompletedSetGoalBtn.setTag(null);
        this.goalCompletedStartTitleTv.setTag(null);
        this.goalCompletedStartValueTv.setTag(null);
        // Registers the title bar include as a child of this binding.
        setContainedBinding(this.goalCompletedTitleBar);
        this.goalCompletedTopView.setTag(null);
        this.goalDetailsSharedRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can later return it from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback118 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80 and schedules the first bind, since nothing has been written to the views
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits can be dropped because 0x80 alone
                // selects every branch in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        goalCompletedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like the setters, so a bit set from another thread is seen. The include
        // is checked next because its pending work counts too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goalCompletedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point keyed by BR ids. It returns false for any id this layout does not
        // declare, so a caller can detect a variable name that does not belong here.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedAnimationFragment.GoalCompletedConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedAnimationViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears only in mask 0x90, so a new config refreshes only the title bar bean. The
     * click handler reads mConfig directly and needs no rebind.
     */
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedAnimationFragment.GoalCompletedConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0xa1, 0xa8 and 0xa4, so a new view model re-reads and re-registers all
     * three LiveData properties. For example, 0x20 & 0xa1 = 0x20, which is non-zero.
     */
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedAnimationViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears only in mask 0xc0, which reattaches the adapter to the RecyclerView.
     */
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the include so that its own LiveData observers follow the same lifecycle
        // owner.
        goalCompletedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration (0, 2 or 3), or 1 for the
        // title bar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStartTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGoalCompletedTitleBar((com.tormenix.common.databinding.IncludeRightSecondIconAnimationTitleBinding) object, fieldId);
            case 2 :
                return onChangeStateDetailsShowBean((androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean>) object, fieldId);
            case 3 :
                return onChangeStateEndTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateStartTitle(androidx.lifecycle.LiveData<java.lang.String> StateStartTitle, int fieldId) {
        // Only a whole-object change (BR._all) counts; other field ids leave the binding clean.
        // Returning true reports that this binding was dirtied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoalCompletedTitleBar(com.tormenix.common.databinding.IncludeRightSecondIconAnimationTitleBinding GoalCompletedTitleBar, int fieldId) {
        // Sets bit 0x2. The include refreshes its own views through executeBindingsOn at the end
        // of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDetailsShowBean(androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean> StateDetailsShowBean, int fieldId) {
        // Bit 0x4 reaches mask 0xa4, so a new bean value rewrites every details text view and the
        // stub bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEndTitle(androidx.lifecycle.LiveData<java.lang.String> StateEndTitle, int fieldId) {
        // Bit 0x8 reaches mask 0xa8, which rewrites only the end title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock. A change that arrives during
            // this pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> stateStartTitle = null;
        // Variables are read once into locals, so the whole pass sees one consistent config, state
        // and adapter.
        com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedAnimationFragment.GoalCompletedConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedAnimationViewModel state = mState;
        java.lang.String diffValue = null;
        java.lang.String stateStartTitleGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean> stateDetailsShowBean = null;
        com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean stateDetailsShowBeanGetValue = null;
        java.lang.String daysTips = null;
        java.lang.String unit = null;
        java.lang.String stateEndTitleGetValue = null;
        com.tormenix.module.entity.TitleRightSecondIconAnimatorBean titleBean = null;
        java.lang.String diffValueNotSign = null;
        java.lang.String goalCompletedChangeValueTvGetValue = null;
        java.lang.String goalCompletedEndValueTvGetValue = null;
        com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter adapter = mAdapter;
        java.lang.String goalCompletedStartValueTvGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateEndTitle = null;

        // 0xa1 is full bind | state | startTitle. For example, after setState alone (0x20), 0x20 &
        // 0xa1 is non-zero, so this block runs.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (state != null) {
                    // read state.startTitle
                    stateStartTitle = state.getStartTitle();
                }
            // Runs even when stateStartTitle is null. It drops the observer on the previous
            // LiveData and observes the new one, so a replaced view model stops feeding this view.
            updateLiveDataRegistration(0, stateStartTitle);


                if (stateStartTitle != null) {
                    // read state.startTitle.getValue()
                    stateStartTitleGetValue = stateStartTitle.getValue();
                }
        }
        // 0xa8 is full bind | state | endTitle. It uses the same read and re-registration as
        // startTitle, at field index 3.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (state != null) {
                    // read state.endTitle
                    stateEndTitle = state.getEndTitle();
                }
            updateLiveDataRegistration(3, stateEndTitle);


                if (stateEndTitle != null) {
                    // read state.endTitle.getValue()
                    stateEndTitleGetValue = stateEndTitle.getValue();
                }
        }
        // 0xa4 is full bind | state | detailsShowBean. If the state, the LiveData or its value is
        // null, all seven strings stay null and the views below get null text.
        if ((dirtyFlags & 0xa4L) != 0) {


                if (state != null) {
                    // read state.detailsShowBean
                    stateDetailsShowBean = state.getDetailsShowBean();
                }
            updateLiveDataRegistration(2, stateDetailsShowBean);


                if (stateDetailsShowBean != null) {
                    // read state.detailsShowBean.getValue()
                    stateDetailsShowBeanGetValue = stateDetailsShowBean.getValue();
                }


                // Every text value comes from one bean snapshot, so the days tips, diff values,
                // unit and start, end and change values always match each other.
                if (stateDetailsShowBeanGetValue != null) {
                    // read state.detailsShowBean.getValue().daysTips
                    daysTips = stateDetailsShowBeanGetValue.getDaysTips();
                    // read state.detailsShowBean.getValue().diffValueNotSign
                    diffValueNotSign = stateDetailsShowBeanGetValue.getDiffValueNotSign();
                    // read state.detailsShowBean.getValue().unit
                    unit = stateDetailsShowBeanGetValue.getUnit();
                    // read state.detailsShowBean.getValue().diffValue
                    diffValue = stateDetailsShowBeanGetValue.getDiffValue();
                    // read state.detailsShowBean.getValue().changeValue
                    goalCompletedChangeValueTvGetValue = stateDetailsShowBeanGetValue.getChangeValue();
                    // read state.detailsShowBean.getValue().endValue
                    goalCompletedEndValueTvGetValue = stateDetailsShowBeanGetValue.getEndValue();
                    // read state.detailsShowBean.getValue().startValue
                    goalCompletedStartValueTvGetValue = stateDetailsShowBeanGetValue.getStartValue();
                }
        }
        // 0x90 is full bind | config. A null config leaves titleBean null.
        if ((dirtyFlags & 0x90L) != 0) {



                if (config != null) {
                    // read config.titleBean
                    titleBean = config.getTitleBean();
                }
        }

        // One-time setup, run only on a full bind. The click handler, the status bar margin and
        // the list layout manager depend on no variable.
        if (((dirtyFlags & 0x80L) != 0)) {

            // mCallback118 routes the click back to _internalCallbackOnClick with source id 1.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.goalCompletedSetGoalBtn, mCallback118);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalCompletedTopView, true);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.goalDetailsSharedRv, false);
        }
        // Uses the same mask as the read above, so these views are written only when their values
        // were just re-read.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompleteDaysTv, daysTips);
            // A stub has a binding only after it is inflated. Until then, the bean is not passed
            // to it.
            if (this.goalCompleteDeclineView.isInflated()) {    this.goalCompleteDeclineView.getBinding().setVariable(BR.detailsShowBean, stateDetailsShowBeanGetValue);
                }
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompleteDiffValueTv, diffValue);
            if (this.goalCompleteUpView.isInflated()) {    this.goalCompleteUpView.getBinding().setVariable(BR.detailsShowBean, stateDetailsShowBeanGetValue);
                }
            // daysTips is shown twice: in the details row and in the congratulation text.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompletedAnimationCongratulationDayTv, daysTips);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompletedAnimationCongratulationWeightTv, diffValueNotSign);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompletedChangeValueTv, goalCompletedChangeValueTvGetValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompletedEndValueTv, goalCompletedEndValueTvGetValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompletedStartValueTv, goalCompletedStartValueTvGetValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView8, unit);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompletedStartTitleTv, stateStartTitleGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalCompletedEndTitleTv, stateEndTitleGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // Sets null when either config or its titleBean is null.
                this.goalCompletedTitleBar.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // 0xc0 is full bind | adapter. A null adapter is passed on when none has been set.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.goalDetailsSharedRv, adapter);
        }
        // Child bindings are executed here so that the include and any inflated stubs finish in
        // the same pass as this binding.
        executeBindingsOn(goalCompletedTitleBar);
        if(this.goalCompleteDeclineView.getBinding() != null) {
            executeBindingsOn(goalCompleteDeclineView.getBinding());
        }
        if(this.goalCompleteUpView.getBinding() != null) {
            executeBindingsOn(goalCompleteUpView.getBinding());
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedAnimationFragment.GoalCompletedConfig config = mConfig;
        // config != null
        boolean javaLangObjectNull = false;



        // mConfig is read at click time, so a config set after binding is the one used. With no
        // config, the click does nothing. sourceId is not checked because only one callback, id 1,
        // exists.
        javaLangObjectNull = (config) != (null);
        if (javaLangObjectNull) {

            config.setNewGoal();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.startTitle
        flag 1 (0x2L): goalCompletedTitleBar
        flag 2 (0x4L): state.detailsShowBean
        flag 3 (0x8L): state.endTitle
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
