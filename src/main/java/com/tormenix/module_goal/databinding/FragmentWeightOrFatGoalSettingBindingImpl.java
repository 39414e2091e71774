/*
 * Binds a config object and a view-model state to the weight-or-fat goal setting screen. Ten
 * LiveData values from the state fill texts, scale configurations and visibilities, while the
 * config supplies the two scroll listeners and the button's click target. Setters and LiveData
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and reruns only the blocks whose mask hits them. Each
 * state block also registers its LiveData in a numbered slot, and onFieldChange turns a change in
 * slot n into bit 1 << n. Bits 0x800 (state) and 0x1000 (initial binding) are in every state
 * block's mask, so replacing the state or invalidating re-reads everything.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_goal.BR;
import com.tormenix.module_goal.R;

/**
 * Implements the click-callback listener interface so goal button clicks come back into
 * _internalCallbackOnClick, which forwards them to whatever config is current at click time.
 */
public class FragmentWeightOrFatGoalSettingBindingImpl extends FragmentWeightOrFatGoalSettingBinding implements com.tormenix.module_goal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have an id but no binding expression to slots 14, 15 and 16 of
        // the bindings array, after the slots 0 to 13 used by views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_setting_nsv, 14);
        sViewsWithIds.put(R.id.scale_barrier, 15);
        sViewsWithIds.put(R.id.value_unit_ll, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings scans the inflated tree into a 17-slot array, indexes 0 to 16, and the private
     * constructor casts each slot to its view type.
     */
    public FragmentWeightOrFatGoalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWeightOrFatGoalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of LiveData observer slots, matching localFieldId 0 to 9
        // in onFieldChange and the slot numbers given to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tormenix.common.view.GeneralStateButton) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tormenix.common.view.scrollView.RangeScaleScrollView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.tormenix.common.view.scrollView.NewScaleScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.goalLabelTv.setTag(null);
        this.goalSettingBtn.setTag(null);
        this.goalSettingTopView.setTag(null);
        this.goalSettingValueTv.setTag(null);
        this.goalValueTv.setTag(null);
        this.goalValueUnitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.middleInfoLl.setTag(null);
        this.rangeScaleScrollView.setTag(null);
        this.scaleScrollView.setTag(null);
        this.standardInfoTv.setTag(null);
        this.weightFatGoalTitleTv.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that root find
        // this object.
        setRootTag(root);
        // listeners
        mCallback10 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 1);
        // Runs last because the first binding pass reads every view field and mCallback10, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x1000 alone is enough, because every block in
                // executeBindings includes it in its mask.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears them all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell this layout has no such variable. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_goal.fragment.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_goal.viewModel.WeightOrFatGoalSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_goal.fragment.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x400 only reruns the listener block, mask 0x1400. The click callback does not
            // need it, because it reads mConfig directly on each click.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's config property about the change. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_goal.viewModel.WeightOrFatGoalSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x800 is in all ten state masks, so a new state re-reads every LiveData and
            // re-registers each slot against the new object's LiveData.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. For example, a
        // change in slot 4 (rangeScrollConfig) lands in case 4 and sets bit 0x10. Unknown slots
        // return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMiddleValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateBottomDiffStr((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeStateGoalTypeValue((androidx.lifecycle.LiveData<com.tormenix.module.enums.TargetRecordType>) object, fieldId);
            case 3 :
                return onChangeStateBottomInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateRangeScrollConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig>) object, fieldId);
            case 5 :
                return onChangeStateBottomTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateTitleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 8 :
                return onChangeStateMiddleLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateMiddleValueUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMiddleValue(androidx.lifecycle.LiveData<java.lang.String> StateMiddleValue, int fieldId) {
        // LiveData changes are reported with BR._all. Only those set the bit and return true to
        // request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBottomDiffStr(androidx.lifecycle.LiveData<android.text.SpannableString> StateBottomDiffStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the block that sets the visibility of five views from the goal type's
     * isKeepWeight() and isFatGoal().
     */
    private boolean onChangeStateGoalTypeValue(androidx.lifecycle.LiveData<com.tormenix.module.enums.TargetRecordType> StateGoalTypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBottomInfo(androidx.lifecycle.LiveData<java.lang.String> StateBottomInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRangeScrollConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig> StateRangeScrollConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBottomTips(androidx.lifecycle.LiveData<java.lang.String> StateBottomTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleStr(androidx.lifecycle.LiveData<java.lang.String> StateTitleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateScaleConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMiddleLabel(androidx.lifecycle.LiveData<java.lang.String> StateMiddleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the unit text and whether goalValueUnitTv is shown.
     */
    private boolean onChangeStateMiddleValueUnit(androidx.lifecycle.LiveData<java.lang.String> StateMiddleValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Any change arriving while views are
        // updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // config and state are copied to locals once, so the whole pass works from one pair even
        // if a setter runs meanwhile.
        com.tormenix.module_goal.fragment.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig config = mConfig;
        java.lang.String stateTitleStrGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.TargetRecordType> stateGoalTypeValue = null;
        boolean stateGoalTypeValueIsKeepWeight = false;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleLabel = null;
        com.tormenix.module_goal.viewModel.WeightOrFatGoalSettingViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateScaleConfig = null;
        java.lang.String stateBottomTipsGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig> stateRangeScrollConfig = null;
        java.lang.String stateBottomInfoGetValue = null;
        java.lang.String stateMiddleLabelGetValue = null;
        android.text.SpannableString stateBottomDiffStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleValueUnit = null;
        boolean stateGoalTypeValueIsFatGoal = false;
        java.lang.String stateMiddleValueUnitGetValue = null;
        boolean stateMiddleValueUnitGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateBottomDiffStr = null;
        com.tormenix.module.enums.TargetRecordType stateGoalTypeValueGetValue = null;
        com.tormenix.common.view.scrollView.RangeScaleScrollView.OnValueRangeChangeListener rangeValueChangedListener = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTitleStr = null;
        com.tormenix.common.view.scrollView.RangeScrollConfig stateRangeScrollConfig1 = null;
        int javaLangStringStateMiddleValueUnitGetValueIsEmptyViewGONEViewVISIBLE = 0;
        com.tormenix.common.view.scrollView.ScrollConfig stateScaleConfigGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBottomTips = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBottomInfo = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener scaleScrollListener = null;
        java.lang.String stateMiddleValue1 = null;

        // 0x1400 is config (0x400) or initial binding (0x1000). A null config leaves both
        // listeners null, and those nulls are still applied in the 0x1400 apply block.
        if ((dirtyFlags & 0x1400L) != 0) {

            if (config != null) {
                // read config.rangeValueChangedListener
                rangeValueChangedListener = config.getRangeValueChangedListener();

                // read config.scaleScrollListener
                scaleScrollListener = config.getScaleScrollListener();
            }
        }
        // 0x1801 is middleValue 0x1, state 0x800 and initial 0x1000. With a null state,
        // stateMiddleValue stays null, slot 0 is registered with null and goalValueTv gets null
        // text.
        if ((dirtyFlags & 0x1801L) != 0) {


                if (state != null) {
                    // read state.middleValue
                    stateMiddleValue = state.getMiddleValue();
                }
                // Registering on every pass points slot 0 at the LiveData the current state holds.
                // After setState, the old state's LiveData stops being observed.
                updateLiveDataRegistration(0, stateMiddleValue);


                if (stateMiddleValue != null) {
                    // read state.middleValue.getValue()
                    stateMiddleValue1 = stateMiddleValue.getValue();
                }
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                if (state != null) {
                    // read state.goalTypeValue
                    stateGoalTypeValue = state.getGoalTypeValue();
                }
                updateLiveDataRegistration(2, stateGoalTypeValue);


                if (stateGoalTypeValue != null) {
                    // read state.goalTypeValue.getValue()
                    stateGoalTypeValueGetValue = stateGoalTypeValue.getValue();
                }


                // A null goal type leaves both booleans false, so the keep-weight and fat-goal
                // views below all get false.
                if (stateGoalTypeValueGetValue != null) {
                    // read state.goalTypeValue.getValue().isKeepWeight()
                    stateGoalTypeValueIsKeepWeight = stateGoalTypeValueGetValue.isKeepWeight();
                    // read state.goalTypeValue.getValue().isFatGoal()
                    stateGoalTypeValueIsFatGoal = stateGoalTypeValueGetValue.isFatGoal();
                }
        }
        // 0x1a00 is middleValueUnit 0x200, state 0x800 and initial 0x1000. TextUtils.isEmpty is
        // true for null or "", so a missing unit yields View.GONE and any non-empty unit yields
        // View.VISIBLE.
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (state != null) {
                    // read state.middleValueUnit
                    stateMiddleValueUnit = state.getMiddleValueUnit();
                }
                updateLiveDataRegistration(9, stateMiddleValueUnit);


                if (stateMiddleValueUnit != null) {
                    // read state.middleValueUnit.getValue()
                    stateMiddleValueUnitGetValue = stateMiddleValueUnit.getValue();
                }


                // read TextUtils.isEmpty(state.middleValueUnit.getValue())
                stateMiddleValueUnitGetValueIsEmpty = android.text.TextUtils.isEmpty(stateMiddleValueUnitGetValue);
            if((dirtyFlags & 0x1a00L) != 0) {
                if(stateMiddleValueUnitGetValueIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(state.middleValueUnit.getValue()) ? View.GONE : View.VISIBLE
                javaLangStringStateMiddleValueUnitGetValueIsEmptyViewGONEViewVISIBLE = stateMiddleValueUnitGetValueIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // bottomDiffStr is a SpannableString, so it goes through setTextSpan on goalSettingValueTv
        // rather than the plain setText adapter.
        if ((dirtyFlags & 0x1802L) != 0) {

                if (state != null) {
                    // read state.bottomDiffStr
                    stateBottomDiffStr = state.getBottomDiffStr();
                }
                updateLiveDataRegistration(1, stateBottomDiffStr);


                if (stateBottomDiffStr != null) {
                    // read state.bottomDiffStr.getValue()
                    stateBottomDiffStrGetValue = stateBottomDiffStr.getValue();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                if (state != null) {
                    // read state.titleStr
                    stateTitleStr = state.getTitleStr();
                }
                updateLiveDataRegistration(6, stateTitleStr);


                if (stateTitleStr != null) {
                    // read state.titleStr.getValue()
                    stateTitleStrGetValue = stateTitleStr.getValue();
                }
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                if (state != null) {
                    // read state.rangeScrollConfig
                    stateRangeScrollConfig = state.getRangeScrollConfig();
                }
                updateLiveDataRegistration(4, stateRangeScrollConfig);


                if (stateRangeScrollConfig != null) {
                    // read state.rangeScrollConfig.getValue()
                    stateRangeScrollConfig1 = stateRangeScrollConfig.getValue();
                }
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                if (state != null) {
                    // read state.bottomTips
                    stateBottomTips = state.getBottomTips();
                }
                updateLiveDataRegistration(5, stateBottomTips);


                if (stateBottomTips != null) {
                    // read state.bottomTips.getValue()
                    stateBottomTipsGetValue = stateBottomTips.getValue();
                }
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                if (state != null) {
                    // read state.scaleConfig
                    stateScaleConfig = state.getScaleConfig();
                }
                updateLiveDataRegistration(7, stateScaleConfig);


                if (stateScaleConfig != null) {
                    // read state.scaleConfig.getValue()
                    stateScaleConfigGetValue1 = stateScaleConfig.getValue();
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                if (state != null) {
                    // read state.bottomInfo
                    stateBottomInfo = state.getBottomInfo();
                }
                updateLiveDataRegistration(3, stateBottomInfo);


                if (stateBottomInfo != null) {
                    // read state.bottomInfo.getValue()
                    stateBottomInfoGetValue = stateBottomInfo.getValue();
                }
        }
        // middleLabel's block is read here with mask 0x1900. The apply block right after uses the
        // same mask, as every read and apply pair below does, so a view only gets a value computed
        // in this pass.
        if ((dirtyFlags & 0x1900L) != 0) {

                if (state != null) {
                    // read state.middleLabel
                    stateMiddleLabel = state.getMiddleLabel();
                }
                updateLiveDataRegistration(8, stateMiddleLabel);


                if (stateMiddleLabel != null) {
                    // read state.middleLabel.getValue()
                    stateMiddleLabelGetValue = stateMiddleLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalLabelTv, stateMiddleLabelGetValue);
        }
        // Runs only on the first pass: the click callback and the status-bar margin depend on
        // neither config nor state, so later rebinds skip them.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The listener is mCallback10, not a listener taken from config. A config set later is
            // therefore used on click without rebinding this button.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.goalSettingBtn, mCallback10);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalSettingTopView, true);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.goalSettingValueTv, stateBottomDiffStrGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueTv, stateMiddleValue1);
        }
        // goalValueUnitTv gets both the unit text and the GONE or VISIBLE value computed from it
        // in the 0x1a00 read block.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueUnitTv, stateMiddleValueUnitGetValue);
            this.goalValueUnitTv.setVisibility(javaLangStringStateMiddleValueUnitGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // One isKeepWeight() result drives all four views: setViewGone for mboundView10 and
            // scaleScrollView, setViewVisible for middleInfoLl and rangeScaleScrollView. The two
            // scale views are switched as a pair by that one flag.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView10, stateGoalTypeValueIsKeepWeight);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.middleInfoLl, stateGoalTypeValueIsKeepWeight);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.rangeScaleScrollView, stateGoalTypeValueIsKeepWeight);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.scaleScrollView, stateGoalTypeValueIsKeepWeight);
            // standardInfoTv follows isFatGoal(), not isKeepWeight(). Its text comes separately
            // from bottomInfo in the 0x1808 block.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.standardInfoTv, stateGoalTypeValueIsFatGoal);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Uses setTextContent rather than setText, as the title view does in the 0x1840 block.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView12, stateBottomTipsGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // Both listener adapters rerun whenever setConfig marks bit 0x400. This happens even
            // when the new config returns the same listeners.
            com.tormenix.common.view.scrollView.RangeScaleScrollView.setOnValueRangeChangeListener(this.rangeScaleScrollView, rangeValueChangedListener);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScrollView, scaleScrollListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The range and single scale configs are applied independently of each other. Which of
            // the two views is shown is decided only in the 0x1804 block.
            com.tormenix.common.view.scrollView.RangeScaleScrollView.setRangeScrollConfig(this.rangeScaleScrollView, stateRangeScrollConfig1);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScrollView, stateScaleConfigGetValue1);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardInfoTv, stateBottomInfoGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.weightFatGoalTitleTv, stateTitleStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.module_goal.fragment.WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig config = mConfig;


        // Clicks before any config is set, or after it is set to null, do nothing. sourceId is not
        // checked because only callback id 1 exists.
        if (config != null) {
            // call config.nextEvent()
            config.nextEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.middleValue
        flag 1 (0x2L): state.bottomDiffStr
        flag 2 (0x4L): state.goalTypeValue
        flag 3 (0x8L): state.bottomInfo
        flag 4 (0x10L): state.rangeScrollConfig
        flag 5 (0x20L): state.bottomTips
        flag 6 (0x40L): state.titleStr
        flag 7 (0x80L): state.scaleConfig
        flag 8 (0x100L): state.middleLabel
        flag 9 (0x200L): state.middleValueUnit
        flag 10 (0x400L): config
        flag 11 (0x800L): state
        flag 12 (0x1000L): initial binding
        flag 13 (0x2000L): TextUtils.isEmpty(state.middleValueUnit.getValue()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(state.middleValueUnit.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
