/*
 * Binds the weight-or-fat goal init layout to two variables, a config object and a state view
 * model, and to eight LiveData fields of that state. Setters and LiveData change handlers set bits
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes a
 * snapshot of those bits, reads only the values whose bits are set, and pushes them to the views
 * through binding adapters. Clicks on the image and the button come back through the generated
 * callback listeners into _internalCallbackOnClick, which forwards them to the current config.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_goal.BR;
import com.tormenix.module_goal.R;

public class FragmentWeightOrFatGoalInitBindingImpl extends FragmentWeightOrFatGoalInitBinding implements com.tormenix.module_goal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array;
        // here the BMI label lands in slot 10, which the constructor passes on as the sixth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weight_fat_init_bmi_tv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id are reachable only through these fields; mboundView5 receives the
     * gradient and its visibility, and mboundView6 receives the tips click.
     */
    @NonNull
    private final com.tormenix.common.view.systemExt.GradientConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWeightOrFatGoalInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover bindings[0] to bindings[10], the highest index set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWeightOrFatGoalInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local observer slots, numbered 0 to 7, match the LiveData cases in onFieldChange.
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
        // Clears the tags that mapBindings used to locate each view, so the views' tags are free
        // again.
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
        setRootTag(root);
        // listeners
        mCallback2 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every block, including the
        // one-time setup under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because every check in
                // executeBindings includes bit 0x400 in its mask.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell that
        // the variable was not taken.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_goal.fragment.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_goal.viewModel.WeightOrFatInitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_goal.fragment.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig Config) {
        // Bit 0x100 only reaches the 0x500 block, so a new config re-applies just the scroll
        // listener; the click handler reads mConfig at click time instead.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_goal.viewModel.WeightOrFatInitViewModel State) {
        // Bit 0x200 appears in every state mask (0x6xx), so a new state re-reads all eight
        // LiveData fields and re-registers their observers.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n;
        // for example, slot 3 (bmiValue) sets 0x8.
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
                return onChangeStateTitleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateBorderAndBgGradientVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateRangeConfig((androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> State, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true asks for a rebind, and
        // returning false leaves the binding untouched.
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
    private boolean onChangeStateBmiColor(androidx.lifecycle.LiveData<java.lang.Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBmiValue(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTipsStr(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleStr(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBorderAndBgGradientVisible(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRangeConfig(androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>> State, int fieldId) {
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
        // Takes and clears the bits inside the lock, so changes that arrive while the views are
        // being updated set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateScaleConfig = null;
        com.tormenix.module_goal.fragment.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig config = mConfig;
        com.tormenix.module_goal.viewModel.WeightOrFatInitViewModel state = mState;
        int stateBmiColorGetValueInt = 0;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configScaleScrollListener = null;
        androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>> stateBorderAndBgGradient = null;
        kotlin.Pair<int[], int[]> stateBorderAndBgGradientGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateBmiColor = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBmiValue = null;
        kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData> stateRangeConfigGetValue = null;
        java.lang.String stateBmiValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTipsStr = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateScaleConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTitleStr = null;
        java.lang.String stateTitleStrGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>> stateRangeConfig = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBorderAndBgGradientVisible = null;
        java.lang.Boolean stateBorderAndBgGradientVisibleGetValue = null;
        java.lang.String stateTipsStrGetValue = null;

        // 0x601 combines scaleConfig (0x1), state (0x200) and full invalidation (0x400); a
        // scaleConfig value change alone gives dirtyFlags 0x1, which passes this check and no
        // other state block.
        if ((dirtyFlags & 0x601L) != 0) {


                if (state != null) {
                    // read state.scaleConfig
                    stateScaleConfig = state.getScaleConfig();
                }
                // Points slot 0's observer at whichever LiveData was just read, so later value
                // changes set bit 0x1 through onChangeStateScaleConfig.
                updateLiveDataRegistration(0, stateScaleConfig);


                if (stateScaleConfig != null) {
                    // read state.scaleConfig.getValue()
                    stateScaleConfigGetValue = stateScaleConfig.getValue();
                }
        }
        // The listener depends only on config and full invalidation, so a state change does not
        // re-read it.
        if ((dirtyFlags & 0x500L) != 0) {



                if (config != null) {
                    // read config.scaleScrollListener
                    configScaleScrollListener = config.getScaleScrollListener();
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
        if ((dirtyFlags & 0x604L) != 0) {

                if (state != null) {
                    // read state.bmiColor
                    stateBmiColor = state.getBmiColor();
                }
                updateLiveDataRegistration(2, stateBmiColor);


                if (stateBmiColor != null) {
                    // read state.bmiColor.getValue()
                    stateBmiColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(stateBmiColor.getValue());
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
                    // read state.titleStr
                    stateTitleStr = state.getTitleStr();
                }
                updateLiveDataRegistration(5, stateTitleStr);


                if (stateTitleStr != null) {
                    // read state.titleStr.getValue()
                    stateTitleStrGetValue = stateTitleStr.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (state != null) {
                    // read state.borderAndBgGradientVisible
                    stateBorderAndBgGradientVisible = state.getBorderAndBgGradientVisible();
                }
                updateLiveDataRegistration(6, stateBorderAndBgGradientVisible);


                if (stateBorderAndBgGradientVisible != null) {
                    // read state.borderAndBgGradientVisible.getValue()
                    stateBorderAndBgGradientVisibleGetValue = stateBorderAndBgGradientVisible.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only on full invalidation: status-bar margin and both click listeners are set
            // once and are not tied to any variable.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalInitTopView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView6, mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.weightOrFatGoalInitBtn, mCallback2);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Each view update uses the same mask as the read block that fills its value, so a
            // value is pushed only in a pass where it was actually read.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.goalSettingsTypeTitleTv, stateTitleStrGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Passes the whole Triple, which may be null when state or the LiveData value is
            // absent.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setIndexIntervalRangeViewConfig(this.itemHeaderReportCommonHealthRangeView, stateRangeConfigGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView5 has two independent inputs: the gradient under bit 0x2 here, and
            // visibility under bit 0x40 below.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setBorderAndBgGradientLayout(this.mboundView5, stateBorderAndBgGradientGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView5, stateBorderAndBgGradientVisibleGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The scroll view gets its config from state (0x1) and its listener from config
            // (0x100) through separate checks, so either can change alone.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScrollView, stateScaleConfigGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScrollView, configScaleScrollListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.standardInfoTv, stateTipsStrGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Colour and text of the BMI value view sit under separate bits (0x4 and 0x8), so
            // either can be updated without the other.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColorByInt(this.weightFatInitBmiValueTv, stateBmiColorGetValueInt);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.weightFatInitBmiValueTv, stateBmiValueGetValue);
        }
    }
    // callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_goal.fragment.WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig config = mConfig;



        // Source 1 is the image (tips) and source 2 is the button (next step); when config is null
        // the click is dropped without effect.
        switch(sourceId) {
            case 2: {
                configJavaLangObjectNull = (config) != (null);
                // config != null
                if (configJavaLangObjectNull) {




                    config.nextEvent();
                }
                break;
            }
            case 1: {
                configJavaLangObjectNull = (config) != (null);
                // config != null
                if (configJavaLangObjectNull) {




                    config.onClickTips();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scaleConfig
        flag 1 (0x2L): state.borderAndBgGradient
        flag 2 (0x4L): state.bmiColor
        flag 3 (0x8L): state.bmiValue
        flag 4 (0x10L): state.tipsStr
        flag 5 (0x20L): state.titleStr
        flag 6 (0x40L): state.borderAndBgGradientVisible
        flag 7 (0x80L): state.rangeConfig
        flag 8 (0x100L): config
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
