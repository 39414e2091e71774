/*
 * Keeps the goal plan details layout in step with its variables and LiveData. The included top
 * view binding shows state.weightGoalStr, and the daily calorie view shows state.dailyCalorieData.
 * The same view forwards value changes to config's listener, and the save button calls
 * config.save() through mCallback1. Setting state or config ORs a dirty bit and requests a rebind,
 * while LiveData changes arrive through onFieldChange. executeBindings then recomputes only the
 * parts whose bits are set, and finishes by running the included binding. The lifecycle owner is
 * passed on to the included binding, so both observe under the same owner.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.BR;

public class FragmentGoalPlanDetailsBindingImpl extends FragmentGoalPlanDetailsBinding implements com.tormenix.module_goal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes include_goal_plan_top_view, and its binding lands at bindings index
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_goal_plan_top_view"},
            new int[] {3},
            new int[] {com.tormenix.module_goal.R.layout.include_goal_plan_top_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GoalPlanDailyCalorieView mboundView1;
    @NonNull
    private final com.tormenix.common.view.ScrollBottomStateButton goalPlanDetailsSaveBtn;
    @NonNull
    private final com.tormenix.module_goal.databinding.IncludeGoalPlanTopViewBinding goalPlanDetailsTopView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentGoalPlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, calorie view, save button and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoalPlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 is the included binding, and 1 and 2 are the two LiveData values read
        // from state.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tormenix.common.view.GoalPlanDailyCalorieView) bindings[1];
        this.mboundView1.setTag(null);
        this.goalPlanDetailsSaveBtn = (com.tormenix.common.view.ScrollBottomStateButton) bindings[2];
        this.goalPlanDetailsSaveBtn.setTag(null);
        this.goalPlanDetailsTopView = (com.tormenix.module_goal.databinding.IncludeGoalPlanTopViewBinding) bindings[3];
        // Registers the included binding as a child, so it takes part in this binding's change
        // tracking.
        setContainedBinding(this.goalPlanDetailsTopView);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask used in executeBindings, so a full invalidation
                // recomputes every view.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its content is redone as well.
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
        // A rebind is also owed while the included binding has pending work.
        if (goalPlanDetailsTopView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_goal.viewModel.GoalPlanDetailsViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_goal.fragment.GoalPlanDetailsFragment.GoalPlanDetailsConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_goal.viewModel.GoalPlanDetailsViewModel state) {
        this.mState = state;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x2a and 0x2c, so a new state re-reads both LiveData
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_goal.fragment.GoalPlanDetailsFragment.GoalPlanDetailsConfig config) {
        this.mConfig = config;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so a new config refreshes just the calorie listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goalPlanDetailsTopView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count, which is how LiveData value changes are reported.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Maps each local field id to its own bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4.
            switch (localFieldId) {
                case 0 : mDirtyFlags |= 0x1L; return true;
                case 1 : mDirtyFlags |= 0x2L; return true;
                case 2 : mDirtyFlags |= 0x4L; return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_goal.viewModel.GoalPlanDetailsViewModel state = mState;
        com.tormenix.module_goal.fragment.GoalPlanDetailsFragment.GoalPlanDetailsConfig config = mConfig;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> configValueListener = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateWeightGoalStr = null;
        android.text.SpannableString stateWeightGoalStrGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.DailyCalorieBean> stateDailyCalorieData = null;
        com.tormenix.common.view.DailyCalorieBean stateDailyCalorieDataGetValue = null;

        // For example, weightGoalStr emitting sets 0x2; 0x2 & 0x2a is non-zero, so the text is
        // re-read. 0x2 & 0x2c is zero, so the calorie data is left untouched.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (state != null) {
                // read state.weightGoalStr
                stateWeightGoalStr = state.getWeightGoalStr();
            }
            // Points local field 1 at the current LiveData, or at none when state is null; the
            // value then stays null.
            updateLiveDataRegistration(1, stateWeightGoalStr);
            if (stateWeightGoalStr != null) {
                stateWeightGoalStrGetValue = stateWeightGoalStr.getValue();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (state != null) {
                // read state.dailyCalorieData
                stateDailyCalorieData = state.getDailyCalorieData();
            }
            // The same registration step for the calorie LiveData, on local field 2.
            updateLiveDataRegistration(2, stateDailyCalorieData);
            if (stateDailyCalorieData != null) {
                stateDailyCalorieDataGetValue = stateDailyCalorieData.getValue();
            }
        }
        // With a null config the listener stays null and is passed on as null.
        if (((dirtyFlags & 0x30L) != 0) && (config != null)) {
            // read config.getValueListener()
            configValueListener = config.getValueListener();
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click hookup runs only under the full-invalidation bit, so normal updates leave
            // it alone.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollBottomBtnClick(this.goalPlanDetailsSaveBtn, mCallback1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null state or LiveData value reaches the included view as null content.
            this.goalPlanDetailsTopView.setContentStr(stateWeightGoalStrGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.tormenix.common.view.GoalPlanDailyCalorieView.setGoalPlanDailyCalorieData(this.mboundView1, stateDailyCalorieDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.tormenix.common.view.GoalPlanDailyCalorieView.setGoalPlanDailyCalorieListener(this.mboundView1, configValueListener);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(goalPlanDetailsTopView);
    }
    /**
     * sourceId is not checked, since mCallback1 is the only callback. When config is null, the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config.save()
        com.tormenix.module_goal.fragment.GoalPlanDetailsFragment.GoalPlanDetailsConfig config = mConfig;
        if ((config) != (null)) {
            config.save();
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
