/*
 * Binds the goal plan details screen. It holds the views mapped from the layout, takes a state
 * view model and a config through setState and setConfig, and pushes their values into the views.
 * Each setter or LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes a snapshot of those bits, updates only the views whose inputs changed, and runs the
 * included top view's bindings. Clicks on the save button and the back image arrive in
 * _internalCallbackOnClick, which calls save or back on the current config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two click wrappers built in the constructor can send
 * clicks back here, told apart by their source id.
 */
public class ActivityGoalPlanDetailsBindingImpl extends ActivityGoalPlanDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the eight binding slots that mapBindings fills. Slot 2 (layout2) holds the
        // include of include_goal_plan_top_view, and that include's binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_goal_plan_top_view"},
            new int[] {5},
            new int[] {com.tormenix.module_goal.R.layout.include_goal_plan_top_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id instead: cl_top goes to slot 6 and the
        // title text to slot 7.
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.goal_plan_details_title_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout2;
    @NonNull
    private final com.tormenix.common.view.GoalPlanDailyCalorieView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener saveCallback;
    @Nullable
    private final android.view.View.OnClickListener backCallback;

    public ActivityGoalPlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns an array of 8 slots, which the
        // private constructor casts into typed fields. The slot indices there must match the
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoalPlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable slots that onFieldChange
        // handles: the included top view (0) and the two LiveData fields of state (1 and 2).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tormenix.common.view.ScrollBottomStateButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.tormenix.module_goal.databinding.IncludeGoalPlanTopViewBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tag removes the marker that mapBindings used to find the view, so the
        // view's tag starts out empty.
        this.goalPlanDetailsSaveBtn.setTag(null);
        // Makes this binding the container of the included top view binding, so that binding's
        // changes are reported back here through slot 0.
        setContainedBinding(this.goalPlanDetailsTopView);
        this.imgBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layout2.setTag(null);
        this.mboundView3 = (com.tormenix.common.view.GoalPlanDailyCalorieView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        saveCallback = new OnClickListener(this, 2);
        backCallback = new OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings pass wires the clicks and
        // padding and fills every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any earlier bits are replaced by 0x20 alone,
                // and every mask tested in executeBindings contains 0x20, so all branches run on
                // the next pass.
                mDirtyFlags = 0x20L;
        }
        // The included top view keeps its own flags, so it has to be invalidated separately.
        goalPlanDetailsTopView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top view counts as pending here, even when this binding's
        // own flags are all clear.
        if (goalPlanDetailsTopView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and returns false instead of throwing. A value of
        // the wrong type for id 92 or 15 fails at the cast.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailActivity.CaloriesGoalsPlanDetailConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 stands for the state object itself. It falls inside both the 0x2a and 0x2c
            // masks, so both LiveData fields are read again from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailActivity.CaloriesGoalsPlanDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 meets only the 0x30 mask, so a new config refreshes just the calorie
            // listener and leaves the state-driven views alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding's LiveData observers follow the same
        // lifecycle.
        goalPlanDetailsTopView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoalPlanDetailsTopView((com.tormenix.module_goal.databinding.IncludeGoalPlanTopViewBinding) object, fieldId);
            case 1 :
                return onChangeStateWeightGoalStr((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeStateDailyCalorieData((androidx.lifecycle.LiveData<com.tormenix.common.view.DailyCalorieBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoalPlanDetailsTopView(com.tormenix.module_goal.databinding.IncludeGoalPlanTopViewBinding GoalPlanDetailsTopView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightGoalStr(androidx.lifecycle.LiveData<android.text.SpannableString> StateWeightGoalStr, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Setting 0x2 reruns only the weight text
        // branch: 0x2 & 0x2a is nonzero, while 0x2 & 0x2c is zero, so the calorie data is not read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDailyCalorieData(androidx.lifecycle.LiveData<com.tormenix.common.view.DailyCalorieBean> StateDailyCalorieData, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // bindings run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailViewModel state = mState;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> configValueListener = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.DailyCalorieBean> stateDailyCalorieData = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateWeightGoalStr = null;
        android.text.SpannableString stateWeightGoalStrGetValue = null;
        com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailActivity.CaloriesGoalsPlanDetailConfig config = mConfig;
        com.tormenix.common.view.DailyCalorieBean stateDailyCalorieDataGetValue = null;

        // 0x2e is the union of the full bit, state (0x8) and both LiveData bits. After setState,
        // for example, the flags 0x8 enter both inner branches, while a change to config alone
        // (0x10) skips this whole block.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (state != null) {
                        // read state.weightGoalStr
                        stateWeightGoalStr = state.getWeightGoalStr();
                    }
                    // Moves the observer in slot 1 onto the current LiveData. When state is null,
                    // nothing is read and the top view's content is set to null further down.
                    updateLiveDataRegistration(1, stateWeightGoalStr);


                    if (stateWeightGoalStr != null) {
                        // read state.weightGoalStr.getValue()
                        stateWeightGoalStrGetValue = stateWeightGoalStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (state != null) {
                        // read state.dailyCalorieData
                        stateDailyCalorieData = state.getDailyCalorieData();
                    }
                    updateLiveDataRegistration(2, stateDailyCalorieData);


                    if (stateDailyCalorieData != null) {
                        // read state.dailyCalorieData.getValue()
                        stateDailyCalorieDataGetValue = stateDailyCalorieData.getValue();
                    }
            }
        }
        // The listener is read only when config or the full bit has changed. With a null config
        // the listener stays null, and the calorie view is given null.
        if (((dirtyFlags & 0x30L) != 0) && (config != null)) {
            // read config.getValueListener()
            configValueListener = config.getValueListener();
        }
        // Click wiring and status bar padding depend on no variable, so they run only on full
        // invalidation, such as the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollBottomBtnClick(this.goalPlanDetailsSaveBtn, this.saveCallback);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, this.backCallback);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.rootLayout, true);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.goalPlanDetailsTopView.setContentStr(stateWeightGoalStrGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.tormenix.common.view.GoalPlanDailyCalorieView.setGoalPlanDailyCalorieData(this.mboundView3, stateDailyCalorieDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.tormenix.common.view.GoalPlanDailyCalorieView.setGoalPlanDailyCalorieListener(this.mboundView3, configValueListener);
        }
        // The included top view's bindings run on every pass, whatever bits are set.
        executeBindingsOn(goalPlanDetailsTopView);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from saveCallback, which is wired to the save button. If no config
            // has been set, the click does nothing.
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailActivity.CaloriesGoalsPlanDetailConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.save();
                }
                break;
            }
            // Source id 1 comes from backCallback, which is wired to imgBack.
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailActivity.CaloriesGoalsPlanDetailConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalPlanDetailsTopView
        flag 1 (0x2L): state.weightGoalStr
        flag 2 (0x4L): state.dailyCalorieData
        flag 3 (0x8L): state
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
