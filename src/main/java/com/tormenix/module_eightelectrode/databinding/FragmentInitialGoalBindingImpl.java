/*
 * Binds fragment_initial_goal through a dirty-flag bitmask. Bits 0x1–0x10 mark five observed
 * LiveData values, 0x20–0x80 mark the config, state and stateInitial variables, and 0x100 is a
 * full refresh. Setters and LiveData callbacks set bits and request a rebind, and executeBindings
 * takes and clears the mask under a lock. It then reads only the inputs whose masks overlap,
 * re-registers their LiveData slots, and writes text, visibility, animation and scroll settings to
 * the views. A click on the button goes through mCallback25 to _internalCallbackOnClick, which
 * calls the config's clickNext.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class FragmentInitialGoalBindingImpl extends FragmentInitialGoalBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 7, 8 and 9 so that mapBindings
        // still returns them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scale_barrier, 7);
        sViewsWithIds.put(R.id.middle_info_ll, 8);
        sViewsWithIds.put(R.id.value_unit_ll, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentInitialGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 the scroll view, 2–5 the text views, 6 the button, and 7–9
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInitialGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five LiveData slots: 0 scaleConfig, 1 middleStr, 2 recommendStr, 3 pageInitialAction, 4
        // currentWeight.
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
        // Clears the binding tags on the views that receive values now that they are held in
        // fields.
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
        mCallback25 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 overlaps every mask in executeBindings, and it is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x100L;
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
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.InitialGoalFragment.InitialConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel) variable);
        }
        else if (BR.stateInitial == variableId) {
            setStateInitial((com.tormenix.module_eightelectrode.ui.viewmodel.InitialViewModel) variable);
        }
        else {
            // Ids other than config, state and stateInitial are ignored and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.InitialGoalFragment.InitialConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x20 triggers only the scroll-listener block (mask 0x120).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 appears in every state-derived mask (0x142, 0x144, 0x148, 0x150), so replacing
            // the state re-reads all four LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setStateInitial(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.InitialViewModel StateInitial) {
        this.mStateInitial = StateInitial;
        synchronized(this) {
            // 0x80 triggers only the scale-config block (mask 0x181).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.stateInitial);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case must match
        // the slot used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateInitialScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 1 :
                return onChangeStateMiddleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateRecommendStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatePageInitialAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
            case 4 :
                return onChangeStateCurrentWeight((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateInitialScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateInitialScaleConfig, int fieldId) {
        // Each change handler sets its bit only for a whole-value change (BR._all) and otherwise
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMiddleStr(androidx.lifecycle.LiveData<java.lang.String> StateMiddleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRecommendStr(androidx.lifecycle.LiveData<java.lang.String> StateRecommendStr, int fieldId) {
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
    private boolean onChangeStateCurrentWeight(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> StateCurrentWeight, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the mask to zero under the lock lets setters called mid-pass queue work for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.fragment.InitialGoalFragment.InitialConfig config = mConfig;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleStr = null;
        androidx.lifecycle.LiveData<java.lang.String> stateRecommendStr = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.InitialViewModel stateInitial = mStateInitial;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateInitialScaleConfig = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener initialScaleScrollListener = null;
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageInitialAction = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> stateCurrentWeight = null;
        java.lang.String stateMiddleStrGetValue = null;
        int stateCurrentWeightIsEmptySecond8View0 = 0;
        boolean textUtilsIsEmptyStateCurrentWeightSecond = false;
        java.lang.String stateRecommendStrGetValue = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateInitialScaleConfigGetValue = null;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageInitialActionGetValue = null;
        java.lang.String stateCurrentWeightIsEmptySecond = null;
        java.lang.String stateCurrentWeightFirst = null;
        kotlin.Pair<java.lang.String, java.lang.String> stateCurrentWeightGetValue = null;

        // 0x120 is config|full, so the scroll listener is read only when the config changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x120L) != 0) {



                if (config != null) {
                    // read config.scaleScrollListener
                    initialScaleScrollListener = config.getScaleScrollListener();
                }
        }
        // 0x15e is the union of 0x2, 0x4, 0x8, 0x10, 0x40 and 0x100, meaning any state-derived
        // input; the nested checks narrow it per value.
        if ((dirtyFlags & 0x15eL) != 0) {


            // 0x142 is middleStr|state|full.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (state != null) {
                        // read state.middleStr
                        stateMiddleStr = state.getMiddleStr();
                    }
                    // A null state unregisters slot 1, so the label is set to null.
                    updateLiveDataRegistration(1, stateMiddleStr);


                    if (stateMiddleStr != null) {
                        // read state.middleStr.getValue()
                        stateMiddleStrGetValue = stateMiddleStr.getValue();
                    }
            }
            // 0x144 is recommendStr|state|full.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (state != null) {
                        // read state.recommendStr
                        stateRecommendStr = state.getRecommendStr();
                    }
                    updateLiveDataRegistration(2, stateRecommendStr);


                    if (stateRecommendStr != null) {
                        // read state.recommendStr.getValue()
                        stateRecommendStrGetValue = stateRecommendStr.getValue();
                    }
            }
            // 0x148 is pageInitialAction|state|full.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (state != null) {
                        // read state.pageInitialAction
                        statePageInitialAction = state.getPageInitialAction();
                    }
                    updateLiveDataRegistration(3, statePageInitialAction);


                    if (statePageInitialAction != null) {
                        // read state.pageInitialAction.getValue()
                        statePageInitialActionGetValue = statePageInitialAction.getValue();
                    }
            }
            // 0x150 is currentWeight|state|full.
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


                    // A null Pair leaves both parts null, so the value and unit texts are cleared
                    // and the unit is hidden.
                    if (stateCurrentWeightGetValue != null) {
                        // read state.currentWeight.getValue().first
                        stateCurrentWeightFirst = stateCurrentWeightGetValue.getFirst();
                        // read state.currentWeight.getValue().second
                        stateCurrentWeightIsEmptySecond = stateCurrentWeightGetValue.getSecond();
                    }


                    // read TextUtils.isEmpty(state.currentWeight.getValue().second)
                    textUtilsIsEmptyStateCurrentWeightSecond = TextUtils.isEmpty(stateCurrentWeightIsEmptySecond);
            // Records in the local mask which branch the visibility choice took.
            if((dirtyFlags & 0x150L) != 0) {
                if(textUtilsIsEmptyStateCurrentWeightSecond) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(state.currentWeight.getValue().second) ? View.GONE : View.VISIBLE
                stateCurrentWeightIsEmptySecond8View0 = textUtilsIsEmptyStateCurrentWeightSecond ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // 0x181 is scaleConfig|stateInitial|full.
        if ((dirtyFlags & 0x181L) != 0) {



                if (stateInitial != null) {
                    // read stateInitial.scaleConfig
                    stateInitialScaleConfig = stateInitial.getScaleConfig();
                }
                // Slot 0 follows stateInitial's scaleConfig, and a null stateInitial unregisters
                // it.
                updateLiveDataRegistration(0, stateInitialScaleConfig);


                if (stateInitialScaleConfig != null) {
                    // read stateInitial.scaleConfig.getValue()
                    stateInitialScaleConfigGetValue = stateInitialScaleConfig.getValue();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalLabelTv, stateMiddleStrGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueTv, stateCurrentWeightFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueUnitTv, stateCurrentWeightIsEmptySecond);
            this.goalValueUnitTv.setVisibility(stateCurrentWeightIsEmptySecond8View0);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The page animation is applied to the root layout, not to a child view.
            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.mboundView0, statePageInitialActionGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // mCallback25 never changes, so it is attached only on a full refresh.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, (android.view.View.OnClickListener)mCallback25);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Reapplies the scale config whenever its LiveData fires or stateInitial is replaced.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScrollView, stateInitialScaleConfigGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScrollView, initialScaleScrollListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The recommendation text is refreshed only for bits in 0x144.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardInfoTv, stateRecommendStrGetValue);
        }
    }
    /**
     * Reads mConfig once into a local so a concurrent setConfig cannot null it between the check
     * and the call; a click while no config is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_eightelectrode.ui.fragment.InitialGoalFragment.InitialConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.clickNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateInitial.scaleConfig
        flag 1 (0x2L): state.middleStr
        flag 2 (0x4L): state.recommendStr
        flag 3 (0x8L): state.pageInitialAction
        flag 4 (0x10L): state.currentWeight
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): stateInitial
        flag 8 (0x100L): null
        flag 9 (0x200L): android.text.TextUtils.isEmpty(state.currentWeight.getValue().second) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(state.currentWeight.getValue().second) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
