/*
 * Binds a body-scale goal-setting layout to two inputs: a config object that supplies scroll
 * listeners and click handlers, and a view-model whose fourteen LiveData fields supply texts,
 * colors, gradients and scale settings. Setters and LiveData change callbacks set bits in one
 * shared dirty-flag mask under a lock and request a rebind. executeBindings takes and clears that
 * mask, re-reads only the inputs whose bits are set, re-registers LiveData observers, and pushes
 * values into the matching views through binding adapters. Two click callbacks are routed back
 * through one dispatcher that forwards to the current config.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Each observed LiveData has a local field id (0 to 13) that is also its dirty-flag bit, so an
 * emission from state.middleLabel (id 11) sets bit 0x800 and later refreshes only goalLabelTv.
 * Implementing the callback Listener lets the two click listeners built in the constructor call
 * back into _internalCallbackOnClick.
 */
public class FragmentWeightOrFatGoalSettingBindingImpl extends FragmentWeightOrFatGoalSettingBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to fixed slots in the bindings array, so they
     * can still be reached as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 18 to 21 follow the bound views in slots 0 to 17, which is why mapBindings is
        // asked for an array of 22 entries.
        sViewsWithIds.put(R.id.goal_setting_nsv, 18);
        sViewsWithIds.put(R.id.scale_barrier, 19);
        sViewsWithIds.put(R.id.value_unit_ll, 20);
        sViewsWithIds.put(R.id.weight_fat_init_bmi_tv, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These five views take bindings but have no id-based field in the parent class, so they are
     * kept here and indexed by their slot in the bindings array.
     */
    @NonNull
    private final com.tormenix.common.view.systemExt.GradientConstraintLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final com.tormenix.common.view.systemExt.GradientConstraintLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    /**
     * Click listener with source id 1; it is set on mboundView14 and ends in config.onClickTips().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Click listener with source id 2; it is set on goalSettingBtn and ends in config.nextEvent().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    /**
     * Builds the bindings array by walking the inflated root, sized 22 to hold slots 0 to 21, then
     * delegates to the private constructor.
     */
    public FragmentWeightOrFatGoalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the bindings array by slot index; each cast must match the view type
     * placed in that slot, or construction fails with a ClassCastException.
     */
    private FragmentWeightOrFatGoalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the base class how many local observable fields to track, one for each
        // LiveData id 0 to 13 used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tormenix.common.view.GeneralStateButton) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.tormenix.common.view.IndexIntervalRangeView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tormenix.common.view.scrollView.RangeScaleScrollView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.tormenix.common.view.scrollView.NewScaleScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tags that were used only to locate bound views during mapping, so the views
        // no longer carry them.
        this.goalLabelTv.setTag(null);
        this.goalSettingBtn.setTag(null);
        this.goalSettingTopView.setTag(null);
        this.goalSettingValueTv.setTag(null);
        this.goalValueTv.setTag(null);
        this.goalValueUnitTv.setTag(null);
        this.itemHeaderReportCommonHealthRangeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.tormenix.common.view.systemExt.GradientConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.tormenix.common.view.systemExt.GradientConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.middleInfoLl.setTag(null);
        this.rangeScaleScrollView.setTag(null);
        this.scaleScrollView.setTag(null);
        this.standardInfoTv.setTag(null);
        this.weightFatGoalTitleTv.setTag(null);
        this.weightFatInitBmiValueTv.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback184 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the first executeBindings hands
        // them to the click adapters.
        mCallback185 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first full bind, so every view gets its initial
        // value.
        invalidateAll();
    }

    /**
     * Forces a full rebind: every view-update mask includes bit 0x10000, so each input is re-read
     * and each view is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit remains; that is enough
                // because that bit alone selects every block in executeBindings.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including a single LiveData bit, is still waiting for
     * executeBindings.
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
     * Dispatches a variable by its BR id to the typed setter; a value of the wrong type for config
     * or state fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel) variable);
        }
        else {
            // Any id other than config and state is not part of this layout, so the caller is told
            // it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and sets bit 0x4000; since 0x4000 is outside mask 0x1bfff, a config change
     * alone skips all view-model reads and only re-applies the two scroll listeners.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the config property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Stores the view-model and sets bit 0x8000, which appears in every view-model mask (such as
     * 0x18001), so a new view-model re-reads and re-registers all fourteen LiveData fields.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the id used at registration, so it
     * picks the matching handler and thus the dirty bit to set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateMiddleValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateBorderAndBgGradient((androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>>) object, fieldId);
            case 2 :
                return onChangeStateBmiColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateBottomDiffStr((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeStateGoalTypeValue((androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue>) object, fieldId);
            case 5 :
                return onChangeStateBottomInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateRangeScrollConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig>) object, fieldId);
            case 7 :
                return onChangeStateBottomTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateTitleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 10 :
                return onChangeStateBmiValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateMiddleLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateMiddleValueUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStateRangeConfig((androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>>) object, fieldId);
        }
        // Ids outside 0 to 13 are not observed here, so they cause no rebind.
        return false;
    }
    /**
     * Marks bit 0x1 so the next executeBindings refreshes goalValueTv; the same pattern repeats
     * below with one bit per field.
     */
    private boolean onChangeStateMiddleValue(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        // Only a whole-value change, which is what a LiveData emission reports, marks the field
        // dirty; any other field id returns false and does not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBorderAndBgGradient(androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text color of weightFatInitBmiValueTv; its text comes separately
     * from bit 0x400.
     */
    private boolean onChangeStateBmiColor(androidx.lifecycle.LiveData<java.lang.Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBottomDiffStr(androidx.lifecycle.LiveData<android.text.SpannableString> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers the goal type, which controls visibility of five views at once.
     */
    private boolean onChangeStateGoalTypeValue(androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBottomInfo(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRangeScrollConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBottomTips(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleStr(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBmiValue(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMiddleLabel(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives both the unit text and the unit view's visibility.
     */
    private boolean onChangeStateMiddleValueUnit(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the highest LiveData bit; bits 0x4000 and above belong to config, state and
     * invalidate-all.
     */
    private boolean onChangeStateRangeConfig(androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind: reads each input whose bit is set, then applies values to views under the
     * same masks, so a view is touched only when one of its inputs, the view-model, or
     * invalidate-all changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so changes flagged while this method runs
        // land in the now-empty mask and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>> stateBorderAndBgGradient = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateBmiColor = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateBottomDiffStr = null;
        com.tormenix.common.refactor.enums.GoalTypeValue stateGoalTypeValueGoalTypeValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue> stateGoalTypeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBottomInfo = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig> stateRangeScrollConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBottomTips = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTitleStr = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateScaleConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBmiValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleValueUnit = null;
        androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>> stateRangeConfig = null;
        boolean stateGoalTypeValueGoalTypeValueIsMaintainWeight = false;
        boolean stateGoalTypeValueGoalTypeValueIsMaintainWeight1 = false;
        java.lang.String stateMiddleValueValue = null;
        android.text.SpannableString stateBottomDiffStrValue = null;
        int stateBmiColorValue = 0;
        kotlin.Pair<int[], int[]> stateBorderAndBgGradientValue = null;
        java.lang.String stateBmiValueValue = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateScaleConfigValue = null;
        // Reads config and state once into locals, so a concurrent setter cannot swap them halfway
        // through this pass.
        com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig mConfig = this.mConfig;
        java.lang.String stateBottomTipsValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel mState = this.mState;
        java.lang.String stateBottomInfoValue = null;
        java.lang.String stateMiddleLabelValue = null;
        com.tormenix.common.view.scrollView.RangeScrollConfig stateRangeScrollConfigValue = null;
        java.lang.String stateTitleStrValue = null;
        java.lang.String stateMiddleValueUnitValue = null;
        boolean stateMiddleValueUnitValueIsEmptyViewGONEViewVISIBLE = false;
        int stateMiddleValueUnitValueIsEmptyViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData> stateRangeConfigValue = null;
        com.tormenix.common.view.scrollView.RangeScaleScrollView.OnValueRangeChangeListener configRangeValueChangedListener = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configScaleScrollListener = null;

        // 0x14000 is config (0x4000) or invalidate-all (0x10000); with a null config both
        // listeners stay null and are passed as null to the scroll views.
        if ((dirtyFlags & 0x14000L) != 0) {
                if (mConfig != null) {
                    // read config.rangeValueChangedListener
                    configRangeValueChangedListener = mConfig.getRangeValueChangedListener();
                    // read config.scaleScrollListener
                    configScaleScrollListener = mConfig.getScaleScrollListener();
                }
        }
        // 0x1bfff covers bits 0 to 13, 15 and 16 but not 14, so a config-only change skips every
        // view-model read.
        if ((dirtyFlags & 0x1bfffL) != 0) {


                // 0x18001 is invalidate-all, new view-model, or an emission from middleValue; for
                // example a middleValue emission yields dirtyFlags 0x1, enters here, and only
                // goalValueTv is later updated.
                if ((dirtyFlags & 0x18001L) != 0) {
                    // read state.middleValue
                    stateMiddleValue = null;
                    // With no view-model the LiveData reference stays null, which leads to null
                    // values pushed to the views below.
                    if (mState != null) {
                        // read state.middleValue
                        stateMiddleValue = mState.getMiddleValue();
                    }
                    // Re-registers observation under id 0; passing null, or a different LiveData
                    // after setState, drops the observer on the previous instance so old emissions
                    // stop marking this binding dirty.
                    updateLiveDataRegistration(0, stateMiddleValue);


                    // A LiveData that has never been set returns null from getValue, so the view
                    // receives null text.
                    if (stateMiddleValue != null) {
                        // read state.middleValue.getValue()
                        stateMiddleValueValue = stateMiddleValue.getValue();
                    }
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                    // read state.borderAndBgGradient
                    stateBorderAndBgGradient = null;
                    if (mState != null) {
                        // read state.borderAndBgGradient
                        stateBorderAndBgGradient = mState.getBorderAndBgGradient();
                    }
                    updateLiveDataRegistration(1, stateBorderAndBgGradient);


                    if (stateBorderAndBgGradient != null) {
                        // read state.borderAndBgGradient.getValue()
                        stateBorderAndBgGradientValue = stateBorderAndBgGradient.getValue();
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    // read state.bmiColor
                    stateBmiColor = null;
                    if (mState != null) {
                        // read state.bmiColor
                        stateBmiColor = mState.getBmiColor();
                    }
                    updateLiveDataRegistration(2, stateBmiColor);


                    // safeUnbox turns a null Integer into 0, so an unset color becomes color int 0
                    // instead of throwing.
                    if (stateBmiColor != null) {
                        // read state.bmiColor.getValue()
                        stateBmiColorValue = androidx.databinding.ViewDataBinding.safeUnbox(stateBmiColor.getValue());
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    // read state.bottomDiffStr
                    stateBottomDiffStr = null;
                    if (mState != null) {
                        // read state.bottomDiffStr
                        stateBottomDiffStr = mState.getBottomDiffStr();
                    }
                    updateLiveDataRegistration(3, stateBottomDiffStr);


                    if (stateBottomDiffStr != null) {
                        // read state.bottomDiffStr.getValue()
                        stateBottomDiffStrValue = stateBottomDiffStr.getValue();
                    }
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                    // read state.goalTypeValue
                    stateGoalTypeValue = null;
                    if (mState != null) {
                        // read state.goalTypeValue
                        stateGoalTypeValue = mState.getGoalTypeValue();
                    }
                    updateLiveDataRegistration(4, stateGoalTypeValue);


                    if (stateGoalTypeValue != null) {
                        // read state.goalTypeValue.getValue()
                        stateGoalTypeValueGoalTypeValue = stateGoalTypeValue.getValue();
                    }



                    // A null goal type leaves both flags false, so the layout is shown as if the
                    // goal were not to maintain weight.
                    if (stateGoalTypeValueGoalTypeValue != null) {
                        // read state.goalTypeValue.getValue().isMaintainWeight
                        stateGoalTypeValueGoalTypeValueIsMaintainWeight = stateGoalTypeValueGoalTypeValue.isMaintainWeight();
                        // read state.goalTypeValue.getValue().isMaintainWeight
                        stateGoalTypeValueGoalTypeValueIsMaintainWeight1 = stateGoalTypeValueGoalTypeValue.isMaintainWeight();
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    // read state.bottomInfo
                    stateBottomInfo = null;
                    if (mState != null) {
                        // read state.bottomInfo
                        stateBottomInfo = mState.getBottomInfo();
                    }
                    updateLiveDataRegistration(5, stateBottomInfo);


                    if (stateBottomInfo != null) {
                        // read state.bottomInfo.getValue()
                        stateBottomInfoValue = stateBottomInfo.getValue();
                    }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                    // read state.rangeScrollConfig
                    stateRangeScrollConfig = null;
                    if (mState != null) {
                        // read state.rangeScrollConfig
                        stateRangeScrollConfig = mState.getRangeScrollConfig();
                    }
                    updateLiveDataRegistration(6, stateRangeScrollConfig);


                    if (stateRangeScrollConfig != null) {
                        // read state.rangeScrollConfig.getValue()
                        stateRangeScrollConfigValue = stateRangeScrollConfig.getValue();
                    }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    // read state.bottomTips
                    stateBottomTips = null;
                    if (mState != null) {
                        // read state.bottomTips
                        stateBottomTips = mState.getBottomTips();
                    }
                    updateLiveDataRegistration(7, stateBottomTips);


                    if (stateBottomTips != null) {
                        // read state.bottomTips.getValue()
                        stateBottomTipsValue = stateBottomTips.getValue();
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    // read state.titleStr
                    stateTitleStr = null;
                    if (mState != null) {
                        // read state.titleStr
                        stateTitleStr = mState.getTitleStr();
                    }
                    updateLiveDataRegistration(8, stateTitleStr);


                    if (stateTitleStr != null) {
                        // read state.titleStr.getValue()
                        stateTitleStrValue = stateTitleStr.getValue();
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    // read state.scaleConfig
                    stateScaleConfig = null;
                    if (mState != null) {
                        // read state.scaleConfig
                        stateScaleConfig = mState.getScaleConfig();
                    }
                    updateLiveDataRegistration(9, stateScaleConfig);


                    if (stateScaleConfig != null) {
                        // read state.scaleConfig.getValue()
                        stateScaleConfigValue = stateScaleConfig.getValue();
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                    // read state.bmiValue
                    stateBmiValue = null;
                    if (mState != null) {
                        // read state.bmiValue
                        stateBmiValue = mState.getBmiValue();
                    }
                    updateLiveDataRegistration(10, stateBmiValue);


                    if (stateBmiValue != null) {
                        // read state.bmiValue.getValue()
                        stateBmiValueValue = stateBmiValue.getValue();
                    }
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                    // read state.middleLabel
                    stateMiddleLabel = null;
                    if (mState != null) {
                        // read state.middleLabel
                        stateMiddleLabel = mState.getMiddleLabel();
                    }
                    updateLiveDataRegistration(11, stateMiddleLabel);


                    if (stateMiddleLabel != null) {
                        // read state.middleLabel.getValue()
                        stateMiddleLabelValue = stateMiddleLabel.getValue();
                    }
                }
                // The unit text and its visibility are computed together so they always change in
                // the same pass.
                if ((dirtyFlags & 0x19000L) != 0) {
                    // read state.middleValueUnit
                    stateMiddleValueUnit = null;
                    if (mState != null) {
                        // read state.middleValueUnit
                        stateMiddleValueUnit = mState.getMiddleValueUnit();
                    }
                    updateLiveDataRegistration(12, stateMiddleValueUnit);


                    if (stateMiddleValueUnit != null) {
                        // read state.middleValueUnit.getValue()
                        stateMiddleValueUnitValue = stateMiddleValueUnit.getValue();
                    }


                    // read isEmpty(state.middleValueUnit.getValue())
                    stateMiddleValueUnitValueIsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(stateMiddleValueUnitValue);
                // Records the chosen branch in the local flag copy: bit 0x40000 for an empty unit
                // and bit 0x20000 otherwise.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(stateMiddleValueUnitValueIsEmptyViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read isEmpty(state.middleValueUnit.getValue()) ? View.GONE : View.VISIBLE
                    stateMiddleValueUnitValueIsEmptyViewGONEViewVISIBLEViewGONEViewVISIBLE = ((stateMiddleValueUnitValueIsEmptyViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0x1a000 pairs bit 0x2000 with state and invalidate-all, the same mask used
                // when the range view is updated.
                if ((dirtyFlags & 0x1a000L) != 0) {
                    // read state.rangeConfig
                    stateRangeConfig = null;
                    if (mState != null) {
                        // read state.rangeConfig
                        stateRangeConfig = mState.getRangeConfig();
                    }
                    updateLiveDataRegistration(13, stateRangeConfig);


                    if (stateRangeConfig != null) {
                        // read state.rangeConfig.getValue()
                        stateRangeConfigValue = stateRangeConfig.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18800L) != 0) {
            // The masks below mirror the read masks above, so each view only receives a value that
            // was freshly read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalLabelTv, stateMiddleLabelValue);
        }
        // Only invalidate-all selects this block, so the click listeners and the status-bar margin
        // are applied during the full bind and not on later partial updates.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.goalSettingBtn, mCallback185);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalSettingTopView, true);
            // mboundView14 uses the fast single-click adapter and goalSettingBtn the plain
            // single-click adapter; both listeners end in _internalCallbackOnClick with their
            // source ids.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView14, mCallback184);
        }
        // The diff text is a SpannableString, so it goes through a span-aware adapter to keep its
        // styling.
        if ((dirtyFlags & 0x18008L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.goalSettingValueTv, stateBottomDiffStrValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueTv, stateMiddleValueValue);
        }
        // An empty or null unit gives View.GONE, for example a unit "" hides goalValueUnitTv while
        // "kg" keeps it VISIBLE.
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueUnitTv, stateMiddleValueUnitValue);
            this.goalValueUnitTv.setVisibility(stateMiddleValueUnitValueIsEmptyViewGONEViewVISIBLEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setIndexIntervalRangeViewConfig(this.itemHeaderReportCommonHealthRangeView, stateRangeConfigValue);
        }
        // The two gradient layouts take the same pair of int arrays, so both are styled alike.
        if ((dirtyFlags & 0x18002L) != 0) {
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setBorderAndBgGradientLayout(this.mboundView10, stateBorderAndBgGradientValue);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setBorderAndBgGradientLayout(this.mboundView13, stateBorderAndBgGradientValue);
        }
        // One isMaintainWeight flag drives five views: mboundView10 and scaleScrollView go to
        // setViewGone, while mboundView13, middleInfoLl and rangeScaleScrollView go to
        // setViewVisible.
        if ((dirtyFlags & 0x18010L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView10, stateGoalTypeValueGoalTypeValueIsMaintainWeight);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView13, stateGoalTypeValueGoalTypeValueIsMaintainWeight);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.middleInfoLl, stateGoalTypeValueGoalTypeValueIsMaintainWeight1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.rangeScaleScrollView, stateGoalTypeValueGoalTypeValueIsMaintainWeight1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.scaleScrollView, stateGoalTypeValueGoalTypeValueIsMaintainWeight1);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView12, stateBottomTipsValue);
        }
        // Listeners are re-applied only when the config changes or on a full bind, not on
        // view-model changes.
        if ((dirtyFlags & 0x14000L) != 0) {
            com.tormenix.common.view.scrollView.RangeScaleScrollView.setOnValueRangeChangeListener(this.rangeScaleScrollView, configRangeValueChangedListener);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScrollView, configScaleScrollListener);
        }
        // The range scroll view takes its configuration from state.rangeScrollConfig, while its
        // listener comes from the config object.
        if ((dirtyFlags & 0x18040L) != 0) {
            com.tormenix.common.view.scrollView.RangeScaleScrollView.setRangeScrollConfig(this.rangeScaleScrollView, stateRangeScrollConfigValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScrollView, stateScaleConfigValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardInfoTv, stateBottomInfoValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.weightFatGoalTitleTv, stateTitleStrValue);
        }
        // Text color and text of the BMI view are set from separate bits, so a color change does
        // not rewrite the text and the other way round.
        if ((dirtyFlags & 0x18004L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColorByInt(this.weightFatInitBmiValueTv, stateBmiColorValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.weightFatInitBmiValueTv, stateBmiValueValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given when each listener was built: 1 for mboundView14 and 2 for
        // goalSettingBtn.
        switch(sourceId) {
            // Reads mConfig into a local once, so a concurrent setConfig cannot null it between
            // the check and the call.
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig config = mConfig;



                // When no config is bound the click is dropped silently.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    // config.onClickTips()
                    config.onClickTips();
                }
                break;
            }
            // Same null-guarded pattern as case 1, but it forwards the goalSettingBtn click to
            // nextEvent.
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                // A null config here means pressing the button does nothing.
                if (configJavaLangObjectNull) {
                    // config.nextEvent()
                    config.nextEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.middleValue
        flag 1 (0x2L): state.borderAndBgGradient
        flag 2 (0x4L): state.bmiColor
        flag 3 (0x8L): state.bottomDiffStr
        flag 4 (0x10L): state.goalTypeValue
        flag 5 (0x20L): state.bottomInfo
        flag 6 (0x40L): state.rangeScrollConfig
        flag 7 (0x80L): state.bottomTips
        flag 8 (0x100L): state.titleStr
        flag 9 (0x200L): state.scaleConfig
        flag 10 (0x400L): state.bmiValue
        flag 11 (0x800L): state.middleLabel
        flag 12 (0x1000L): state.middleValueUnit
        flag 13 (0x2000L): state.rangeConfig
        flag 14 (0x4000L): config
        flag 15 (0x8000L): state
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): isEmpty(state.middleValueUnit.getValue()) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): isEmpty(state.middleValueUnit.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
