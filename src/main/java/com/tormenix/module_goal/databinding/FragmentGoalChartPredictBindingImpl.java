/*
 * Binds one fragment layout to two variables: a config object and a view model whose LiveData
 * fields drive text and visibility. Setters and LiveData change callbacks OR bits into the shared
 * mDirtyFlags mask while holding the binding's lock, then ask for a rebind. executeBindings later
 * takes and clears that mask, re-reads only the sources whose bits are set, moves LiveData
 * observers to the current objects and pushes values into views through static adapter methods. A
 * click on the view in binding slot 15 calls continueEvent on whichever config is current at click
 * time.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_goal.BR;
import com.tormenix.module_goal.R;

/**
 * Implementing the click Listener interface lets mCallback11 route its clicks back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentGoalChartPredictBindingImpl extends FragmentGoalChartPredictBinding implements com.tormenix.module_goal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 16 to 22 in the array
        // mapBindings fills. The private constructor reads them back from those slots, for example
        // slot 21 cast to Barrier for goal_chart_init_barrier. A null sIncludes means the layout
        // has no included child bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_chart_tips_tv, 16);
        sViewsWithIds.put(R.id.goal_chart_init_ver_line, 17);
        sViewsWithIds.put(R.id.goal_chart_target_ver_line, 18);
        sViewsWithIds.put(R.id.goal_chart_init_hor_view, 19);
        sViewsWithIds.put(R.id.goal_chart_target_hor_view, 20);
        sViewsWithIds.put(R.id.goal_chart_init_barrier, 21);
        sViewsWithIds.put(R.id.goal_chart_target_barrier, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0, 10, 11 and 15 carry expressions but have no id field in the base class, so they
     * are kept here. mboundView10 and mboundView11 get visibility updates and mboundView15 gets
     * the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @Nullable
    private final com.tormenix.common.view.GeneralStateButton mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks the view tree under root and returns an array of 23 slots, one per index
     * from 0 to 22, which the private constructor then unpacks.
     */
    public FragmentGoalChartPredictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGoalChartPredictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of observable local fields: the LiveData slots 0 to 13 used by
        // onFieldChange and updateLiveDataRegistration. Each cast below must match the view type
        // at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing each tag removes the layout marker that mapBindings used to find the view,
        // leaving the view's tag free for other use.
        this.goalChartGainInitIv.setTag(null);
        this.goalChartGainTargetIv.setTag(null);
        this.goalChartInitGoalTime.setTag(null);
        this.goalChartInitGoalValueTv.setTag(null);
        this.goalChartInitGoalValueUnitTv.setTag(null);
        this.goalChartLoseInitIv.setTag(null);
        this.goalChartLoseTargetIv.setTag(null);
        this.goalChartLottieView.setTag(null);
        this.goalChartSetGoalTime.setTag(null);
        this.goalChartSetGoalValueTv.setTag(null);
        this.goalChartSetGoalValueUnitTv.setTag(null);
        this.goalChartTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (com.tormenix.common.view.GeneralStateButton) bindings[15];
        this.mboundView15.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback11 is assigned, because the first bind pass hands mCallback11 to
        // setSingleClick under the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here: bit 0x10000 appears in every
                // mask that executeBindings tests, so it alone forces every source to be re-read
                // and every view to be rebound.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work. There are no child bindings whose pending state would
     * also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. It returns false for ids this layout does not declare, so a caller
     * can tell the variable was not used. A value of the wrong type for config or state fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_goal.fragment.GoalChartPredictFragment.GoalChartPredictConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_goal.viewModel.GoalChartPredictViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_goal.fragment.GoalChartPredictFragment.GoalChartPredictConfig Config) {
        // The field is written before the flag is raised, so the pass that sees bit 0x4000 reads
        // the new config.
        this.mConfig = Config;
        synchronized(this) {
            // Bit 14 appears only in mask 0x14000, so changing config reruns the Lottie listener
            // block and touches no state-driven view.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_goal.viewModel.GoalChartPredictViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 15 is part of all fourteen state masks (for example 0x18001 and 0x1a000). A new
            // view model therefore re-reads every LiveData and moves each observer to the new
            // object.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Returning
     * true tells the base class a rebind is needed. Ids outside 0 to 13 return false and change
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateShowCompleteTime((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateShowLoseInitValueGroup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateShowInitTime((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateCompleteGoalValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateCompleteGoalTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateTitleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateShowGainSetGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateInitGoalValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateShowLoseInitGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeStateShowSetValueGroup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeStateShowLoseSetGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeStateGoalUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateShowGainInitGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeStateInitGoalTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, the whole-value change LiveData reports, marks the bit, here 0x1 for
     * showCompleteTime. Any other field id is ignored and returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeStateShowCompleteTime(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowCompleteTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowLoseInitValueGroup(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowLoseInitValueGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowInitTime(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowInitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCompleteGoalValue(androidx.lifecycle.LiveData<java.lang.String> StateCompleteGoalValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCompleteGoalTime(androidx.lifecycle.LiveData<java.lang.String> StateCompleteGoalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleStr(androidx.lifecycle.LiveData<java.lang.String> StateTitleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowGainSetGoal(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowGainSetGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInitGoalValue(androidx.lifecycle.LiveData<java.lang.String> StateInitGoalValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowLoseInitGoal(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowLoseInitGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowSetValueGroup(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowSetValueGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowLoseSetGoal(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowLoseSetGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGoalUnit(androidx.lifecycle.LiveData<java.lang.String> StateGoalUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000. In executeBindings it combines with 0x8000 and 0x10000 into mask 0x19000,
     * which drives goalChartGainInitIv only.
     */
    private boolean onChangeStateShowGainInitGoal(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowGainInitGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, the highest LiveData bit. Its mask 0x1a000 guards both reading initGoalTime
     * and setting goalChartInitGoalTime's text.
     */
    private boolean onChangeStateInitGoalTime(androidx.lifecycle.LiveData<java.lang.String> StateInitGoalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being bound sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of mConfig and mState keep one pass working on a single pair of objects
        // even if a setter runs on another thread.
        com.tormenix.module_goal.fragment.GoalChartPredictFragment.GoalChartPredictConfig config = mConfig;
        java.lang.Boolean stateShowCompleteTimeGetValue = null;
        java.lang.Boolean stateShowLoseInitValueGroupGetValue = null;
        java.lang.Boolean stateShowInitTimeGetValue = null;
        java.lang.String stateCompleteGoalValueGetValue = null;
        java.lang.String stateCompleteGoalTimeGetValue = null;
        java.lang.Boolean stateShowGainSetGoalGetValue = null;
        java.lang.String stateInitGoalValueGetValue = null;
        java.lang.String stateGoalUnitGetValue = null;
        android.animation.Animator.AnimatorListener configGetLottieAnimator = null;
        java.lang.Boolean stateShowLoseInitGoalGetValue = null;
        java.lang.Boolean stateShowGainInitGoalGetValue = null;
        com.tormenix.module_goal.viewModel.GoalChartPredictViewModel state = mState;
        java.lang.Boolean stateShowSetValueGroupGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowCompleteTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowLoseInitValueGroup = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowInitTime = null;
        androidx.lifecycle.LiveData<java.lang.String> stateCompleteGoalValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateCompleteGoalTime = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTitleStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowGainSetGoal = null;
        java.lang.String stateTitleStrGetValue = null;
        boolean stateShowSetValueGroupGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.String> stateInitGoalValue = null;
        java.lang.Boolean stateShowLoseSetGoalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowLoseInitGoal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowSetValueGroup = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowLoseSetGoal = null;
        androidx.lifecycle.LiveData<java.lang.String> stateGoalUnit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowGainInitGoal = null;
        java.lang.String stateInitGoalTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateInitGoalTime = null;

        // 0x1bfff has every bit set except bit 14 (config). A pass caused only by setConfig skips
        // all fourteen state reads.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Each state block tests its own bit ORed with 0x8000 (state replaced) and 0x10000
            // (invalidate all). For showCompleteTime that is 0x1 | 0x8000 | 0x10000 = 0x18001.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (state != null) {
                        // read state.showCompleteTime
                        stateShowCompleteTime = state.getShowCompleteTime();
                    }
                    // Called even when the LiveData is null. A null or replaced state then drops
                    // the old observer rather than leaving it attached to a stale object.
                    updateLiveDataRegistration(0, stateShowCompleteTime);


                    // With a null state or LiveData, the value stays null and the adapter below
                    // receives null.
                    if (stateShowCompleteTime != null) {
                        // read state.showCompleteTime.getValue()
                        stateShowCompleteTimeGetValue = stateShowCompleteTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (state != null) {
                        // read state.showLoseInitValueGroup
                        stateShowLoseInitValueGroup = state.getShowLoseInitValueGroup();
                    }
                    updateLiveDataRegistration(1, stateShowLoseInitValueGroup);


                    if (stateShowLoseInitValueGroup != null) {
                        // read state.showLoseInitValueGroup.getValue()
                        stateShowLoseInitValueGroupGetValue = stateShowLoseInitValueGroup.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (state != null) {
                        // read state.showInitTime
                        stateShowInitTime = state.getShowInitTime();
                    }
                    updateLiveDataRegistration(2, stateShowInitTime);


                    if (stateShowInitTime != null) {
                        // read state.showInitTime.getValue()
                        stateShowInitTimeGetValue = stateShowInitTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (state != null) {
                        // read state.completeGoalValue
                        stateCompleteGoalValue = state.getCompleteGoalValue();
                    }
                    updateLiveDataRegistration(3, stateCompleteGoalValue);


                    if (stateCompleteGoalValue != null) {
                        // read state.completeGoalValue.getValue()
                        stateCompleteGoalValueGetValue = stateCompleteGoalValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (state != null) {
                        // read state.completeGoalTime
                        stateCompleteGoalTime = state.getCompleteGoalTime();
                    }
                    updateLiveDataRegistration(4, stateCompleteGoalTime);


                    if (stateCompleteGoalTime != null) {
                        // read state.completeGoalTime.getValue()
                        stateCompleteGoalTimeGetValue = stateCompleteGoalTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (state != null) {
                        // read state.titleStr
                        stateTitleStr = state.getTitleStr();
                    }
                    updateLiveDataRegistration(5, stateTitleStr);


                    if (stateTitleStr != null) {
                        // read state.titleStr.getValue()
                        stateTitleStrGetValue = stateTitleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (state != null) {
                        // read state.showGainSetGoal
                        stateShowGainSetGoal = state.getShowGainSetGoal();
                    }
                    updateLiveDataRegistration(6, stateShowGainSetGoal);


                    if (stateShowGainSetGoal != null) {
                        // read state.showGainSetGoal.getValue()
                        stateShowGainSetGoalGetValue = stateShowGainSetGoal.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (state != null) {
                        // read state.initGoalValue
                        stateInitGoalValue = state.getInitGoalValue();
                    }
                    updateLiveDataRegistration(7, stateInitGoalValue);


                    if (stateInitGoalValue != null) {
                        // read state.initGoalValue.getValue()
                        stateInitGoalValueGetValue = stateInitGoalValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (state != null) {
                        // read state.showLoseInitGoal
                        stateShowLoseInitGoal = state.getShowLoseInitGoal();
                    }
                    updateLiveDataRegistration(8, stateShowLoseInitGoal);


                    if (stateShowLoseInitGoal != null) {
                        // read state.showLoseInitGoal.getValue()
                        stateShowLoseInitGoalGetValue = stateShowLoseInitGoal.getValue();
                    }
            }
            // showSetValueGroup is the only value unboxed here. safeUnbox turns a null Boolean
            // into false, so a missing view model or an unset LiveData yields false for the
            // group's visibility.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (state != null) {
                        // read state.showSetValueGroup
                        stateShowSetValueGroup = state.getShowSetValueGroup();
                    }
                    updateLiveDataRegistration(9, stateShowSetValueGroup);


                    if (stateShowSetValueGroup != null) {
                        // read state.showSetValueGroup.getValue()
                        stateShowSetValueGroupGetValue = stateShowSetValueGroup.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showSetValueGroup.getValue())
                    stateShowSetValueGroupGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(stateShowSetValueGroupGetValue);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (state != null) {
                        // read state.showLoseSetGoal
                        stateShowLoseSetGoal = state.getShowLoseSetGoal();
                    }
                    updateLiveDataRegistration(10, stateShowLoseSetGoal);


                    if (stateShowLoseSetGoal != null) {
                        // read state.showLoseSetGoal.getValue()
                        stateShowLoseSetGoalGetValue = stateShowLoseSetGoal.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (state != null) {
                        // read state.goalUnit
                        stateGoalUnit = state.getGoalUnit();
                    }
                    updateLiveDataRegistration(11, stateGoalUnit);


                    if (stateGoalUnit != null) {
                        // read state.goalUnit.getValue()
                        stateGoalUnitGetValue = stateGoalUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (state != null) {
                        // read state.showGainInitGoal
                        stateShowGainInitGoal = state.getShowGainInitGoal();
                    }
                    updateLiveDataRegistration(12, stateShowGainInitGoal);


                    if (stateShowGainInitGoal != null) {
                        // read state.showGainInitGoal.getValue()
                        stateShowGainInitGoalGetValue = stateShowGainInitGoal.getValue();
                    }
            }
            // Mask 0x1a000 is 0x2000 | 0x8000 | 0x10000. It is the same mask that later guards
            // setting goalChartInitGoalTime's text, so the read and the write happen together.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (state != null) {
                        // read state.initGoalTime
                        stateInitGoalTime = state.getInitGoalTime();
                    }
                    updateLiveDataRegistration(13, stateInitGoalTime);


                    if (stateInitGoalTime != null) {
                        // read state.initGoalTime.getValue()
                        stateInitGoalTimeGetValue = stateInitGoalTime.getValue();
                    }
            }
        }
        // Config is read only on bit 14 or invalidate-all, never because state changed. A null
        // config gives a null listener to the adapter.
        if ((dirtyFlags & 0x14000L) != 0) {

                // read config.getLottieAnimator()
                configGetLottieAnimator = ((config) != (null)) ? config.getLottieAnimator() : null;
        }
        // Every view block reuses the mask of the source it shows. A view is written only in a
        // pass where that source was re-read; otherwise its local stays null and the block is
        // skipped.
        if ((dirtyFlags & 0x19000L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.goalChartGainInitIv, stateShowGainInitGoalGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.goalChartGainTargetIv, stateShowGainSetGoalGetValue);
        }
        // goalChartInitGoalTime takes its text from initGoalTime (bit 0x2000) and its fade-in
        // visibility from showInitTime (bit 0x4). These are separate bits, so either can update
        // without the other.
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalChartInitGoalTime, stateInitGoalTimeGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleWithFadeIn(this.goalChartInitGoalTime, stateShowInitTimeGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalChartInitGoalValueTv, stateInitGoalValueGetValue);
        }
        // One goalUnit value feeds both unit text views, so a single change to bit 0x800 updates
        // the initial and the target unit together.
        if ((dirtyFlags & 0x18800L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalChartInitGoalValueUnitTv, stateGoalUnitGetValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalChartSetGoalValueUnitTv, stateGoalUnitGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.goalChartLoseInitIv, stateShowLoseInitGoalGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.goalChartLoseTargetIv, stateShowLoseSetGoalGetValue);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // Runs whenever config changes or all bindings are invalidated, passing whatever
            // getLottieAnimator returned, including null.
            com.tormenix.module.binding_adapter.LottieAnimViewBindingAdapter.addLottieAnimatorListener(this.goalChartLottieView, configGetLottieAnimator);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalChartSetGoalTime, stateCompleteGoalTimeGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleWithFadeIn(this.goalChartSetGoalTime, stateShowCompleteTimeGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalChartSetGoalValueTv, stateCompleteGoalValueGetValue);
        }
        // Only the invalidate-all bit applies these. The status-bar margin flag is the constant
        // true and mCallback11 is final, so neither depends on a variable and they are set once
        // per full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalChartTitleTv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView15, mCallback11);
        }
        // The title's text is updated apart from its margin. A new titleStr value (bit 0x20) does
        // not reapply the status-bar margin.
        if ((dirtyFlags & 0x18020L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalChartTitleTv, stateTitleStrGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Binding slot 10 is a ConstraintLayout Group driven by showLoseInitValueGroup. It
            // receives the raw Boolean, null included.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setGroupVisibleWithFadeIn(this.mboundView10, stateShowLoseInitValueGroupGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Binding slot 11 is a ConstraintLayout driven by the unboxed showSetValueGroup value,
            // which is false when the source is null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setClVisibleWithFadeIn(this.mboundView11, stateShowSetValueGroupGetValue1);
        }
    }
    /**
     * sourceId is not checked because only one click callback exists, built with id 1. The view
     * argument is unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_goal.fragment.GoalChartPredictFragment.GoalChartPredictConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        // With no config set, the click does nothing rather than throwing.
        if (configJavaLangObjectNull) {



            config.continueEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.showCompleteTime
        flag 1 (0x2L): state.showLoseInitValueGroup
        flag 2 (0x4L): state.showInitTime
        flag 3 (0x8L): state.completeGoalValue
        flag 4 (0x10L): state.completeGoalTime
        flag 5 (0x20L): state.titleStr
        flag 6 (0x40L): state.showGainSetGoal
        flag 7 (0x80L): state.initGoalValue
        flag 8 (0x100L): state.showLoseInitGoal
        flag 9 (0x200L): state.showSetValueGroup
        flag 10 (0x400L): state.showLoseSetGoal
        flag 11 (0x800L): state.goalUnit
        flag 12 (0x1000L): state.showGainInitGoal
        flag 13 (0x2000L): state.initGoalTime
        flag 14 (0x4000L): config
        flag 15 (0x8000L): state
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
