/*
 * Binds the weight-or-fat goal start screen's views to two variables. One is a view model whose
 * eight LiveData fields feed the title, tips text, BMI value and colour, gradient card, scale and
 * range views. The other is a config object that supplies the scale scroll listener and receives
 * the tips-icon and next-button clicks. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set, and it re-registers each LiveData in its own slot whenever
 * the view model changes, so later updates return through onFieldChange.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FragmentWeightOrFatGoalInitBindingImpl extends FragmentWeightOrFatGoalInitBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; weight_fat_init_bmi_tv is stored at
     * index 10 of the bindings array, which the constructor passes to the base class with the
     * other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weight_fat_init_bmi_tv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gradient card whose border/background gradient and visibility are set from two different
     * LiveData fields.
     */
    @NonNull
    private final com.tormenix.common.view.systemExt.GradientConstraintLayout mboundView5;
    /**
     * Tips icon; its fast-single-click handler is mCallback45, which routes to config.onClickTips.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    // click callback of the tips icon
    private final android.view.View.OnClickListener mCallback45;
    // click callback of the next button
    private final android.view.View.OnClickListener mCallback46;
    // bits 0-7: state LiveData fields, bit 8: config, bit 9: state, bit 10: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's view tree into an 11-entry array (indices 0 through 10) before the private
     * constructor casts the entries.
     */
    public FragmentWeightOrFatGoalInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWeightOrFatGoalInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observation slots, matching localFieldId 0 to 7 in
        // onFieldChange and the slot numbers used in executeBindings.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tormenix.common.view.IndexIntervalRangeView) bindings[8]
            , (com.tormenix.common.view.scrollView.NewScaleScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.tormenix.common.view.GeneralStateButton) bindings[9]
            );
        this.goalInitTopView.setTag(null);
        this.goalSettingsTypeTitleTv.setTag(null);
        this.itemHeaderReportCommonHealthRangeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.tormenix.common.view.systemExt.GradientConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.scaleScrollView.setTag(null);
        this.standardInfoTv.setTag(null);
        this.weightFatInitBmiValueTv.setTag(null);
        this.weightOrFatGoalInitBtn.setTag(null);
        // Marks the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback45 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the two cases _internalCallbackOnClick switches on, so each
        // listener knows which click it reports.
        mCallback46 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind, so the first executeBindings sets every view, listener and
        // LiveData registration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 instead of OR-ing drops the other bits, but no work is lost
                // because every mask tested in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than config and state, so the caller can tell this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig Config) {
        // The field is stored before the bit is set, so the rebind that the bit triggers always
        // reads the new config.
        this.mConfig = Config;
        synchronized(this) {
            // 0x100 only matches the 0x500 mask, so a new config refreshes just the scroll
            // listener; the click handlers read mConfig when they fire instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x200 is in every 0x6xx mask, so a new view model re-reads and re-registers all
            // eight LiveData fields; for example 0x200 & 0x601 = 0x200, which is not zero.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // from 0 for scaleConfig to 7 for rangeConfig; each case sets the matching bit from 0x1 to
        // 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 1 :
                return onChangeStateBorderAndBgGradient((androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>>) object, fieldId);
            case 2 :
                return onChangeStateBmiColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateBmiValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateTipsStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateGoalType((androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue>) object, fieldId);
            case 6 :
                return onChangeStateTitleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateRangeConfig((androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>>) object, fieldId);
        }
        // Slot numbers outside 0 to 7 report no change.
        return false;
    }
    private boolean onChangeStateScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateScaleConfig, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; any other fieldId
        // is ignored and returns false. The seven handlers below follow the same pattern with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBorderAndBgGradient(androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>> StateBorderAndBgGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBmiColor(androidx.lifecycle.LiveData<java.lang.Integer> StateBmiColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBmiValue(androidx.lifecycle.LiveData<java.lang.String> StateBmiValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTipsStr(androidx.lifecycle.LiveData<java.lang.String> StateTipsStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGoalType(androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue> StateGoalType, int fieldId) {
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
    private boolean onChangeStateRangeConfig(androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>> StateRangeConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and the reset happen together under the lock, so a change that arrives while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null or false unless their block runs. Each view update below uses the same
        // mask as the block that fills its value, so a null reaches a view only when its bit is
        // set and the source is really null.
        java.lang.String stateTitleStrGetValue = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateScaleConfigGetValue = null;
        // mConfig and mState are read once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig config = mConfig;
        kotlin.Pair<int[], int[]> stateBorderAndBgGradientGetValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel state = mState;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configScaleScrollListener = null;
        androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>> stateRangeConfig = null;
        java.lang.Integer stateBmiColorGetValue = null;
        com.tormenix.common.refactor.enums.GoalTypeValue stateGoalTypeGetValue = null;
        java.lang.String stateBmiValueGetValue = null;
        java.lang.String stateTipsStrGetValue = null;
        kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData> stateRangeConfigGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue> stateGoalType = null;
        androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>> stateBorderAndBgGradient = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateBmiColor = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBmiValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTipsStr = null;
        boolean stateGoalTypeGetValueIsGainOrLoseWeight = false;
        androidx.lifecycle.LiveData<java.lang.String> stateTitleStr = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateScaleConfig = null;

        // 0x601 covers a full rebind, a state change or a scaleConfig change; if only scaleConfig
        // updates, dirtyFlags is 0x1, so only this block and the matching setScrollConfig run.
        if ((dirtyFlags & 0x601L) != 0) {



                if (state != null) {
                    // read state.scaleConfig
                    stateScaleConfig = state.getScaleConfig();
                }
                // Registering in slot 0 routes this LiveData's later updates to
                // onChangeStateScaleConfig; the call runs even when state is null, and then passes
                // null.
                updateLiveDataRegistration(0, stateScaleConfig);


                // A null view model or LiveData leaves the value null, and that null is then
                // handed to setScrollConfig.
                if (stateScaleConfig != null) {
                    // read state.scaleConfig.getValue()
                    stateScaleConfigGetValue = stateScaleConfig.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {



                if (state != null) {
                    // read state.borderAndBgGradient
                    stateBorderAndBgGradient = state.getBorderAndBgGradient();
                }
                updateLiveDataRegistration(1, stateBorderAndBgGradient);


                if (stateBorderAndBgGradient != null) {
                    // read state.borderAndBgGradient.getValue()
                    stateBorderAndBgGradientGetValue = stateBorderAndBgGradient.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (state != null) {
                    // read state.bmiColor
                    stateBmiColor = state.getBmiColor();
                }
                updateLiveDataRegistration(2, stateBmiColor);


                if (stateBmiColor != null) {
                    // read state.bmiColor.getValue()
                    stateBmiColorGetValue = stateBmiColor.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {



                if (state != null) {
                    // read state.bmiValue
                    stateBmiValue = state.getBmiValue();
                }
                updateLiveDataRegistration(3, stateBmiValue);


                if (stateBmiValue != null) {
                    // read state.bmiValue.getValue()
                    stateBmiValueGetValue = stateBmiValue.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {



                if (state != null) {
                    // read state.tipsStr
                    stateTipsStr = state.getTipsStr();
                }
                updateLiveDataRegistration(4, stateTipsStr);


                if (stateTipsStr != null) {
                    // read state.tipsStr.getValue()
                    stateTipsStrGetValue = stateTipsStr.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {



                if (state != null) {
                    // read state.goalType
                    stateGoalType = state.getGoalType();
                }
                updateLiveDataRegistration(5, stateGoalType);


                if (stateGoalType != null) {
                    // read state.goalType.getValue()
                    stateGoalTypeGetValue = stateGoalType.getValue();
                }


                // With no goal type value, the flag stays false and the gradient card is given a
                // false visibility value.
                if (stateGoalTypeGetValue != null) {
                    // read state.goalType.getValue().isGainOrLoseWeight()
                    stateGoalTypeGetValueIsGainOrLoseWeight = stateGoalTypeGetValue.isGainOrLoseWeight();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {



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
        if ((dirtyFlags & 0x680L) != 0) {



                if (state != null) {
                    // read state.rangeConfig
                    stateRangeConfig = state.getRangeConfig();
                }
                updateLiveDataRegistration(7, stateRangeConfig);


                if (stateRangeConfig != null) {
                    // read state.rangeConfig.getValue()
                    stateRangeConfigGetValue = stateRangeConfig.getValue();
                }
        }
        // 0x500 covers only a full rebind or a config change; a state change does not re-read the
        // listener.
        if ((dirtyFlags & 0x500L) != 0) {

                if (config != null) {
                    // read config.getScaleScrollListener()
                    configScaleScrollListener = config.getScaleScrollListener();
                }
        }

        // Only invalidateAll sets 0x400, so the top-margin adjustment and both click handlers are
        // applied once per full rebind and not on each data change.
        if ((dirtyFlags & 0x400L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalInitTopView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView6, mCallback45);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.weightOrFatGoalInitBtn, mCallback46);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalSettingsTypeTitleTv, stateTitleStrGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setIndexIntervalRangeViewConfig(this.itemHeaderReportCommonHealthRangeView, stateRangeConfigGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The card's gradient (bit 0x2) and its visibility (bit 0x20) update independently of
            // each other.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setBorderAndBgGradientLayout(this.mboundView5, stateBorderAndBgGradientGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView5, stateGoalTypeGetValueIsGainOrLoseWeight);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScrollView, stateScaleConfigGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScrollView, configScaleScrollListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.standardInfoTv, stateTipsStrGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // safeUnbox turns a null colour into 0 instead of throwing.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColorByInt(this.weightFatInitBmiValueTv, androidx.databinding.ViewDataBinding.safeUnbox(stateBmiColorGetValue));
        }
        // The same BMI value view takes its colour and its text from separate LiveData fields
        // (bits 0x4 and 0x8), so either can change alone.
        if ((dirtyFlags & 0x608L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.weightFatInitBmiValueTv, stateBmiValueGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback45 on the tips icon, and 2 comes from mCallback46 on the
        // next button.
        switch(sourceId) {
            // mConfig is read at click time, so a click before any config is set, or after it is
            // set to null, does nothing.
            case 1: {
                // convert variable into local variable
                com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig config = mConfig;
                // event binding
                if (config != null) {
                    config.onClickTips();
                }
                break;
            }
            case 2: {
                // convert variable into local variable
                com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig config = mConfig;
                // event binding
                if (config != null) {
                    config.nextEvent();
                }
                break;
            }
        }
    }
}
