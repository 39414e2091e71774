/*
 * Drives the goal-value screen. It keeps a bit mask of what changed, schedules a rebind whenever a
 * bindable input is set or an observed LiveData emits, and in executeBindings reads the changed
 * values and pushes them into the views. The main view model supplies the label, the
 * recommendation text, the page action and a value/unit pair. The goal-data view model supplies
 * the scale configuration, and the config supplies the scroll listener and handles the button
 * click. Each read section and the view update it feeds test the same mask, so changing one input
 * touches only the views that depend on it.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class FragmentSetGoalDataBindingImpl extends FragmentSetGoalDataBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids but no expressions to slots 7, 8 and 9 of the
        // bindings array; the other slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scale_barrier, 7);
        sViewsWithIds.put(R.id.middle_info_ll, 8);
        sViewsWithIds.put(R.id.value_unit_ll, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button whose click goes through mCallback53 to the config's clickNext.
     */
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Scans the root for all ten views, then hands the array to the private constructor, which
     * casts each slot to its field.
     */
    public FragmentSetGoalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetGoalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData sources this binding observes, matching local field ids 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.tormenix.common.view.scrollView.ScaleScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The tags on these views only marked them for lookup, so they are reset to null once the
        // views are found.
        this.goalLabelTv.setTag(null);
        this.goalValueTv.setTag(null);
        this.goalValueUnitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.tormenix.common.view.GeneralStateButton) bindings[6];
        this.mboundView6.setTag(null);
        this.scaleScrollView.setTag(null);
        this.standardInfoTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags and requests the first pass. Every mask
        // tested in executeBindings contains 0x100, so that first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, and it stands for a full refresh. It is also the only
                // condition under which the click listener is attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which resets the mask to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.SetGoalDataFragment.SetGoalConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel) variable);
        }
        else if (BR.stateNewGoal == variableId) {
            setStateNewGoal((com.tormenix.module_eightelectrode.ui.viewmodel.GoalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 5, so only the scroll-listener section (mask 0x120) reruns. The click callback
     * reads mConfig itself at click time and needs no rebind.
     */
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.SetGoalDataFragment.SetGoalConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Marks bit 6. Every section fed by the main view model tests a mask containing 0x40, so a new
     * state re-reads all four of its LiveData sources and re-registers observers on them.
     */
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Marks bit 7, which reruns only the scale-config section (mask 0x184).
     */
    public void setStateNewGoal(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalDataViewModel StateNewGoal) {
        this.mStateNewGoal = StateNewGoal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.stateNewGoal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings;
        // ids 0 to 4 map to bits 0x1 to 0x10. An unknown id returns false, so nothing is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMiddleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateRecommendStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateNewGoalScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 3 :
                return onChangeStatePageInitialAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
            case 4 :
                return onChangeStateCurrentWeight((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMiddleStr(androidx.lifecycle.LiveData<java.lang.String> StateMiddleStr, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the label text dirty.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRecommendStr(androidx.lifecycle.LiveData<java.lang.String> StateRecommendStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNewGoalScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateNewGoalScaleConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePageInitialAction(androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> StatePageInitialAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentWeight(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>> StateCurrentWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock before any view work. A change that
        // arrives during this pass therefore sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateRecommendStrGetValue = null;
        java.lang.String stateCurrentWeightGetValueFirst = null;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageInitialAction = null;
        java.lang.String stateMiddleStrGetValue = null;
        com.tormenix.module_eightelectrode.ui.fragment.SetGoalDataFragment.SetGoalConfig config = mConfig;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel state = mState;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>> stateCurrentWeight = null;
        int stateCurrentWeightGetValue1 = 0;
        int stateCurrentWeightGetValueVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageInitialAction1 = null;
        androidx.lifecycle.LiveData<java.lang.String> stateRecommendStr = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateNewGoalScaleConfig = null;
        kotlin.Pair<java.lang.String, java.lang.String> stateCurrentWeightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleStr = null;
        java.lang.String stateCurrentWeightGetValueSecond = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalDataViewModel stateNewGoal = mStateNewGoal;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener scaleScrollListener = null;

        // 0x120 is bit 8 (full refresh) plus bit 5 (config). A null config leaves the listener
        // null, and that null is then passed to the scroll view.
        if ((dirtyFlags & 0x120L) != 0) {



                if (config != null) {
                    // read config.ScaleScrollListener
                    scaleScrollListener = config.getScaleScrollListener();
                }
        }
        // 0x15b is the union of the four main-state masks below. Each of 0x141, 0x142, 0x148 and
        // 0x150 combines bit 8, bit 6 and one LiveData bit, so this block is skipped when nothing
        // from the main view model changed.
        if ((dirtyFlags & 0x15bL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (state != null) {
                        // read state.middleStr
                        stateMiddleStr = state.getMiddleStr();
                    }
                    // Registration happens even when the LiveData is null, so switching to a state
                    // with no source drops the observer on the old source.
                    updateLiveDataRegistration(0, stateMiddleStr);


                    if (stateMiddleStr != null) {
                        // read state.middleStr.getValue()
                        stateMiddleStrGetValue = stateMiddleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (state != null) {
                        // read state.recommendStr
                        stateRecommendStr = state.getRecommendStr();
                    }
                    updateLiveDataRegistration(1, stateRecommendStr);


                    if (stateRecommendStr != null) {
                        // read state.recommendStr.getValue()
                        stateRecommendStrGetValue = stateRecommendStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (state != null) {
                        // read state.pageInitialAction
                        statePageInitialAction1 = state.getPageInitialAction();
                    }
                    updateLiveDataRegistration(3, statePageInitialAction1);


                    if (statePageInitialAction1 != null) {
                        // read state.pageInitialAction.getValue()
                        statePageInitialAction = statePageInitialAction1.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (state != null) {
                        // read state.currentWeight
                        stateCurrentWeight = state.getCurrentWeight();
                    }
                    updateLiveDataRegistration(4, stateCurrentWeight);


                    if (stateCurrentWeight != null) {
                        // read state.currentWeight.getValue()
                        stateCurrentWeightGetValue = stateCurrentWeight.getValue();
                    }


                    // A null pair leaves both parts null; this happens with a null state, a null
                    // LiveData or no value yet. The value text is then cleared, and
                    // TextUtils.isEmpty(null) hides the unit.
                    if (stateCurrentWeightGetValue != null) {
                        // read state.currentWeight.getValue().getFirst()
                        stateCurrentWeightGetValueFirst = stateCurrentWeightGetValue.getFirst();
                        // read state.currentWeight.getValue().getSecond()
                        stateCurrentWeightGetValueSecond = stateCurrentWeightGetValue.getSecond();
                    }


                    // read TextUtils.isEmpty(state.currentWeight.getValue().getSecond())
                    stateCurrentWeightGetValue1 = android.text.TextUtils.isEmpty(stateCurrentWeightGetValueSecond) ? 1 : 0;
                if((dirtyFlags & 0x150L) != 0) {
                    if(stateCurrentWeightGetValue1!=0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // the unit is hidden when there is no unit text
                    stateCurrentWeightGetValueVISIBLEGONE = ((stateCurrentWeightGetValue1 != 0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        com.tormenix.common.view.scrollView.ScrollConfig stateNewGoalScaleConfigGetValue = null;

        // 0x184 is bit 8, bit 7 (stateNewGoal) and bit 2 (its scaleConfig LiveData). The scroll
        // config stays null when either the view model or its LiveData is missing.
        if ((dirtyFlags & 0x184L) != 0) {




                if (stateNewGoal != null) {
                    // read stateNewGoal.scaleConfig
                    stateNewGoalScaleConfig = stateNewGoal.getScaleConfig();
                }
                updateLiveDataRegistration(2, stateNewGoalScaleConfig);


                if (stateNewGoalScaleConfig != null) {
                    // read stateNewGoal.scaleConfig.getValue()
                    stateNewGoalScaleConfigGetValue = stateNewGoalScaleConfig.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {

            // Views are written only after all reads, each under the same mask as its read
            // section, so one pass applies the values read in that pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalLabelTv, stateMiddleStrGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Example: the pair "65.0" and "kg" shows 65.0, renders kg through the HTML text
            // adapter and keeps the unit visible. With an empty second part, the unit view is set
            // to GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueTv, stateCurrentWeightGetValueFirst);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlStr(this.goalValueUnitTv, stateCurrentWeightGetValueSecond);
            this.goalValueUnitTv.setVisibility(stateCurrentWeightGetValueVISIBLEGONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The root layout receives the page action each time pageInitialAction emits or the
            // state is replaced. A null action is passed through unchanged.
            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.mboundView0, statePageInitialAction);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Tested against bit 8 alone because the callback object never changes, so the
            // listener is attached only on a full refresh.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, this.mCallback53);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScrollView, stateNewGoalScaleConfigGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScrollView, scaleScrollListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardInfoTv, stateRecommendStrGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_eightelectrode.ui.fragment.SetGoalDataFragment.SetGoalConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // mConfig is read at click time, so the current config handles the click; while it is null
        // the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.clickNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.middleStr
        flag 1 (0x2L): state.recommendStr
        flag 2 (0x4L): stateNewGoal.scaleConfig
        flag 3 (0x8L): state.pageInitialAction
        flag 4 (0x10L): state.currentWeight
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): stateNewGoal
        flag 8 (0x100L): null
        flag 9 (0x200L): TextUtils.isEmpty(state.currentWeight.getValue().getSecond()) ? View.GONE : View.VISIBLE (not empty)
        flag 10 (0x400L): TextUtils.isEmpty(state.currentWeight.getValue().getSecond()) ? View.GONE : View.VISIBLE (empty)
    flag mapping end*/
}
