/*
 * Implements the goal-setting binding by tracking changes in a bit set of dirty flags and updating
 * only the affected views in executeBindings. Setting config or state, or a change in one of the
 * nine LiveData values the state exposes, sets a bit and requests a rebind. executeBindings then
 * snapshots and clears the bits, re-reads the matching LiveData, re-registers their observers, and
 * pushes text, visibility, a drawable, scroll configs and listeners into the views. A click on the
 * button view passes through a callback object back into this class, which forwards it to the
 * current config's nextEvent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutWeightOrFatGoalSettingBindingImpl extends LayoutWeightOrFatGoalSettingBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the views that are found by id only, with
     * no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 11, 12 and 13 are the barrier and the two LinearLayouts the constructor casts from
        // bindings[11], [12] and [13]; slots 0 to 10 hold the views that carry bindings.
        sIncludes = null;
        sViewsWithIds.put(R.id.scale_barrier, 11);
        sViewsWithIds.put(R.id.middle_info_ll, 12);
        sViewsWithIds.put(R.id.value_unit_ll, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view whose visibility and circle background follow the goal type.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Button whose single-click listener is set once, on the first full rebind.
     */
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root's hierarchy and fills an array of 14 slots, which is the largest
     * index used, 13, plus one.
     */
    public LayoutWeightOrFatGoalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and hands each typed view to the abstract constructor in
     * the order that constructor declares its parameters.
     */
    private LayoutWeightOrFatGoalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData this class observes, one for each localFieldId 0 to 8
        // handled in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.tormenix.common.view.scrollView.RangeScaleScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.tormenix.common.view.scrollView.ScaleScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags mapBindings used to locate each bound view, now that the views are held
        // in fields.
        this.goalLabelTv.setTag(null);
        this.goalValueTv.setTag(null);
        this.goalValueUnitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.tormenix.common.view.GeneralStateButton) bindings[10];
        this.mboundView10.setTag(null);
        this.rangeScaleScrollView.setTag(null);
        this.recommend.setTag(null);
        this.scaleScrollView.setTag(null);
        this.standardInfoTv.setTag(null);
        this.tvStartLabel.setTag(null);
        // Lets the base class find this binding again from the root view, for example through
        // bind(view).
        setRootTag(root);
        // listeners
        mCallback31 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every value and attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, any pending bits with 0x800. Every mask tested in
     * executeBindings includes 0x800, so the next pass updates all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit, variable or LiveData, is still set.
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
     * Returns false for a variable id this layout does not declare, so a generic caller can tell
     * the value was ignored. For example, BR.config reaches setConfig, and any other unknown id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts throw if a caller passes an object of the wrong type for the id.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.WeightOrFatGoalSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200. Within executeBindings only the 0xa00 blocks, which hold the two scroll
     * listeners, read config, so a new config does not re-read any state LiveData.
     */
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.WeightOrFatGoalSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding first, then requestRebind schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which is part of every state mask from 0xc01 to 0xd00. A new view model
     * therefore re-reads and re-registers all nine LiveData, even the ones that are null.
     */
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under through updateLiveDataRegistration
     * in executeBindings. Returning true tells the base class to schedule a rebind, and an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateMiddleValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateGoalTypeValue((androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypeValue>) object, fieldId);
            case 2 :
                return onChangeStateBottomInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateRangeScrollConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig>) object, fieldId);
            case 4 :
                return onChangeStateScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 5 :
                return onChangeStateIsRecommendGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStatePageAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
            case 7 :
                return onChangeStateMiddleLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateMiddleValueUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: a middleValue change sets bit 0x1, which redraws goalValueTv. Only BR._all counts as
     * a change, and any other fieldId is ignored.
     */
    private boolean onChangeStateMiddleValue(androidx.lifecycle.LiveData<java.lang.String> StateMiddleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2, which recomputes the circle view, the start label and which of the two
     * scroll views is visible.
     */
    private boolean onChangeStateGoalTypeValue(androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypeValue> StateGoalTypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4, which updates standardInfoTv.
     */
    private boolean onChangeStateBottomInfo(androidx.lifecycle.LiveData<java.lang.String> StateBottomInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8, which passes the new range config to rangeScaleScrollView.
     */
    private boolean onChangeStateRangeScrollConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig> StateRangeScrollConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10, which passes the new scroll config to scaleScrollView.
     */
    private boolean onChangeStateScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateScaleConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20, which shows or hides the recommend label.
     */
    private boolean onChangeStateIsRecommendGoal(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsRecommendGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40, which runs the page animation on the root layout.
     */
    private boolean onChangeStatePageAction(androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> StatePageAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80, which updates goalLabelTv.
     */
    private boolean onChangeStateMiddleLabel(androidx.lifecycle.LiveData<java.lang.String> StateMiddleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100, which updates both the text and the visibility of goalValueUnitTv.
     */
    private boolean onChangeStateMiddleValueUnit(androidx.lifecycle.LiveData<java.lang.String> StateMiddleValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * All work is driven by the local dirtyFlags copy. Each block below runs only when its own
     * bit, the state bit 0x400 or the full-rebind bit 0x800 is set.
     */
    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once. A concurrent setter affects the next pass, not this one.
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.WeightOrFatGoalSettingConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleValue = null;
        java.lang.String stateMiddleValueGetValue = null;
        int stateGoalTypeValueMaintainWeightBooleanTrueViewVISIBLEViewGONE = 0;
        int stateGoalTypeValueMaintainWeightBooleanTrueViewGONEViewVISIBLE = 0;
        com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypeValue stateGoalTypeValueGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypeValue> stateGoalTypeValue = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configScaleScrollListener = null;
        boolean stateGoalTypeValueMaintainWeightBoolean = false;
        java.lang.String stateBottomInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBottomInfo = null;
        com.tormenix.common.view.scrollView.RangeScrollConfig stateRangeScrollConfigGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.RangeScrollConfig> stateRangeScrollConfig = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateScaleConfigGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateScaleConfig = null;
        java.lang.Boolean stateIsRecommendGoalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsRecommendGoal = null;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageActionGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageAction = null;
        java.lang.String stateMiddleLabelGetValue = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableShapeCircle1052c7mboundView1ContextGetDrawableR_drawable_shape_circle_1052c7FatGoal = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMiddleValueUnit = null;
        boolean stateGoalTypeValueIsFatGoalBoolean = false;
        boolean stateMiddleValueUnitGetValueIsEmpty = false;
        java.lang.String stateMiddleValueUnitGetValue = null;
        java.lang.String stateGoalTypeValueIsFatGoalBooleanTrueTvStartLabelResourcesGetStringRStringKey_goal_bodyfatTvStartLabelResourcesGetStringRStringKey_goal_weight = null;
        int stateMiddleValueUnitGetValueIsEmptyViewGONEViewVISIBLE = 0;
        com.tormenix.common.view.scrollView.RangeScaleScrollView.OnValueRangeChangeListener configRangeValueChangedListener = null;

        // 0xa00 is 0x800 or 0x200. A null config leaves both listeners null, and passing null
        // further down clears them from the scroll views.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (config != null) {
                    // read config.rangeValueChangedListener
                    configRangeValueChangedListener = config.getRangeValueChangedListener();
                    // read config.scaleScrollListener
                    configScaleScrollListener = config.getScaleScrollListener();
                }
        }
        // 0xdff is every tracked bit except the config bit 0x200. A config-only change therefore
        // skips all state reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // 0xc01 combines full rebind, a new state or a middleValue change.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (state != null) {
                        // read state.middleValue
                        stateMiddleValue = state.getMiddleValue();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when state or
                    // its middleValue is null. A later change to that LiveData then comes back
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, stateMiddleValue);


                    // A null state or LiveData leaves the text null, which clears goalValueTv.
                    if (stateMiddleValue != null) {
                        // read state.middleValue.getValue()
                        stateMiddleValueGetValue = stateMiddleValue.getValue();
                    }
            }
            // The goal-type block feeds four views, so one change to goalTypeValue updates all of
            // them together.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (state != null) {
                        // read state.goalTypeValue
                        stateGoalTypeValue = state.getGoalTypeValue();
                    }
                    updateLiveDataRegistration(1, stateGoalTypeValue);


                    if (stateGoalTypeValue != null) {
                        // read state.goalTypeValue.getValue()
                        stateGoalTypeValueGetValue = stateGoalTypeValue.getValue();
                    }


                    // A null GoalTypeValue leaves both flags false. That shows the 1052c7 circle,
                    // the weight start label, the scale scroll view and the circle view, and it
                    // hides the range view.
                    if (stateGoalTypeValueGetValue != null) {
                        // read state.goalTypeValue.getValue().isFatGoal()
                        stateGoalTypeValueIsFatGoalBoolean = stateGoalTypeValueGetValue.isFatGoal();
                        // read state.goalTypeValue.getValue().isMaintainWeight()
                        stateGoalTypeValueMaintainWeightBoolean = stateGoalTypeValueGetValue.isMaintainWeight();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(stateGoalTypeValueIsFatGoalBoolean) {
                            dirtyFlags |= 0x88000L;
                    }
                    else {
                            dirtyFlags |= 0x44000L;
                    }
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(stateGoalTypeValueMaintainWeightBoolean) {
                            dirtyFlags |= 0x220000L;
                    }
                    else {
                            dirtyFlags |= 0x110000L;
                    }
                }


                    // read StateGoalTypeValueIsFatGoalBoolean ? @drawable/shape_circle_ff742a : @drawable/shape_circle_1052c7
                    mboundView1AndroidDrawableShapeCircle1052c7mboundView1ContextGetDrawableR_drawable_shape_circle_1052c7FatGoal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), stateGoalTypeValueIsFatGoalBoolean ? R.drawable.shape_circle_ff742a : R.drawable.shape_circle_1052c7);
                    // read StateGoalTypeValueIsFatGoalBoolean ? @string/key_goal_bodyfat1 : @string/key_goal_weight1
                    stateGoalTypeValueIsFatGoalBooleanTrueTvStartLabelResourcesGetStringRStringKey_goal_bodyfatTvStartLabelResourcesGetStringRStringKey_goal_weight = ((stateGoalTypeValueIsFatGoalBoolean) ? (tvStartLabel.getResources().getString(R.string.key_goal_bodyfat1)) : (tvStartLabel.getResources().getString(R.string.key_goal_weight1)));
                    // read StateGoalTypeValueMaintainWeightBoolean ? View.VISIBLE : View.GONE
                    stateGoalTypeValueMaintainWeightBooleanTrueViewVISIBLEViewGONE = ((stateGoalTypeValueMaintainWeightBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read StateGoalTypeValueMaintainWeightBoolean ? View.GONE : View.VISIBLE
                    stateGoalTypeValueMaintainWeightBooleanTrueViewGONEViewVISIBLE = ((stateGoalTypeValueMaintainWeightBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc04 covers bottomInfo, as 0xc08, 0xc10, 0xc20, 0xc40 and 0xc80 below cover slots 3
            // to 7. Each follows the same read, register, getValue steps.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (state != null) {
                        // read state.bottomInfo
                        stateBottomInfo = state.getBottomInfo();
                    }
                    updateLiveDataRegistration(2, stateBottomInfo);


                    if (stateBottomInfo != null) {
                        // read state.bottomInfo.getValue()
                        stateBottomInfoGetValue = stateBottomInfo.getValue();
                    }
            }
            // The range config is read here even when maintainWeight hides its view, so it is
            // already current when the view becomes visible.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (state != null) {
                        // read state.rangeScrollConfig
                        stateRangeScrollConfig = state.getRangeScrollConfig();
                    }
                    updateLiveDataRegistration(3, stateRangeScrollConfig);


                    if (stateRangeScrollConfig != null) {
                        // read state.rangeScrollConfig.getValue()
                        stateRangeScrollConfigGetValue = stateRangeScrollConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (state != null) {
                        // read state.scaleConfig
                        stateScaleConfig = state.getScaleConfig();
                    }
                    updateLiveDataRegistration(4, stateScaleConfig);


                    if (stateScaleConfig != null) {
                        // read state.scaleConfig.getValue()
                        stateScaleConfigGetValue = stateScaleConfig.getValue();
                    }
            }
            // The Boolean may stay null when state or its value is null, and it is passed to
            // setViewShow unchanged.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (state != null) {
                        // read state.isRecommendGoal
                        stateIsRecommendGoal = state.isRecommendGoal();
                    }
                    updateLiveDataRegistration(5, stateIsRecommendGoal);


                    if (stateIsRecommendGoal != null) {
                        // read state.isRecommendGoal.getValue()
                        stateIsRecommendGoalGetValue = stateIsRecommendGoal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (state != null) {
                        // read state.pageAction
                        statePageAction = state.getPageAction();
                    }
                    updateLiveDataRegistration(6, statePageAction);


                    if (statePageAction != null) {
                        // read state.pageAction.getValue()
                        statePageActionGetValue = statePageAction.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (state != null) {
                        // read state.middleLabel
                        stateMiddleLabel = state.getMiddleLabel();
                    }
                    updateLiveDataRegistration(7, stateMiddleLabel);


                    if (stateMiddleLabel != null) {
                        // read state.middleLabel.getValue()
                        stateMiddleLabelGetValue = stateMiddleLabel.getValue();
                    }
            }
            // 0xd00 combines full rebind, a new state or a middleValueUnit change.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (state != null) {
                        // read state.middleValueUnit
                        stateMiddleValueUnit = state.getMiddleValueUnit();
                    }
                    updateLiveDataRegistration(8, stateMiddleValueUnit);


                    if (stateMiddleValueUnit != null) {
                        // read state.middleValueUnit.getValue()
                        stateMiddleValueUnitGetValue = stateMiddleValueUnit.getValue();
                    }


                    // read TextUtils.isEmpty(state.middleValueUnit.getValue())
                    stateMiddleValueUnitGetValueIsEmpty = android.text.TextUtils.isEmpty(stateMiddleValueUnitGetValue);
                // TextUtils.isEmpty treats null and "" alike. A null or empty unit sets
                // goalValueUnitTv to GONE, and a non-empty one such as "%" sets it to VISIBLE.
                if((dirtyFlags & 0xd00L) != 0) {
                    if(stateMiddleValueUnitGetValueIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read StateMiddleValueUnitGetValueIsEmpty ? View.GONE : View.VISIBLE
                    stateMiddleValueUnitGetValueIsEmptyViewGONEViewVISIBLE = ((stateMiddleValueUnitGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {

            // These view updates run after all reads, using the values computed above under the
            // same masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalLabelTv, stateMiddleLabelGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueTv, stateMiddleValueGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueUnitTv, stateMiddleValueUnitGetValue);
            // The unit's visibility is set together with its text, so an empty unit leaves no gap
            // beside the value.
            this.goalValueUnitTv.setVisibility(stateMiddleValueUnitGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The root layout plays the action given by pageAction, and the adapter receives null
            // when no action is set.
            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.mboundView0, statePageActionGetValue);
        }
        // Exactly one scroll view is VISIBLE. With maintainWeight true the range view shows and
        // the scale view is GONE, while the circle view and the start label are passed false and
        // hidden.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.mboundView1, !stateGoalTypeValueMaintainWeightBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableShapeCircle1052c7mboundView1ContextGetDrawableR_drawable_shape_circle_1052c7FatGoal);
            this.rangeScaleScrollView.setVisibility(stateGoalTypeValueMaintainWeightBooleanTrueViewVISIBLEViewGONE);
            this.scaleScrollView.setVisibility(stateGoalTypeValueMaintainWeightBooleanTrueViewGONEViewVISIBLE);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.tvStartLabel, !stateGoalTypeValueMaintainWeightBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLabel, stateGoalTypeValueIsFatGoalBooleanTrueTvStartLabelResourcesGetStringRStringKey_goal_bodyfatTvStartLabelResourcesGetStringRStringKey_goal_weight);
        }
        // Only the full-rebind bit triggers this, because mCallback31 is final and never changes,
        // so the listener is attached once per invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView10, mCallback31);
        }
        // Runs on full rebind or a config change, matching the block that read the two listeners.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.tormenix.common.view.scrollView.RangeScaleScrollView.setOnValueRangeChangeListener(this.rangeScaleScrollView, configRangeValueChangedListener);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScrollView, configScaleScrollListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.tormenix.common.view.scrollView.RangeScaleScrollView.setRangeScrollConfig(this.rangeScaleScrollView, stateRangeScrollConfigGetValue);
        }
        // Shows the recommend label according to isRecommendGoal, with the null handling left to
        // setViewShow.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.recommend, stateIsRecommendGoalGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScrollView, stateScaleConfigGetValue);
        }
        // Updates the bottom info text, which becomes null when state or bottomInfo is null.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardInfoTv, stateBottomInfoGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config.nextEvent()
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.WeightOrFatGoalSettingConfig config = mConfig;
        // config != null
        boolean configNotNull = (config) != (null);



        // mConfig is read at click time, so a config set after binding is used, and a click before
        // any config is set does nothing. sourceId is not checked because this layout has a single
        // click callback.
        if (configNotNull) {

            // Forwards the click to the config, which decides what happens next.
            config.nextEvent();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.middleValue
        flag 1 (0x2L): state.goalTypeValue
        flag 2 (0x4L): state.bottomInfo
        flag 3 (0x8L): state.rangeScrollConfig
        flag 4 (0x10L): state.scaleConfig
        flag 5 (0x20L): state.isRecommendGoal
        flag 6 (0x40L): state.pageAction
        flag 7 (0x80L): state.middleLabel
        flag 8 (0x100L): state.middleValueUnit
        flag 9 (0x200L): config
        flag 10 (0x400L): state
        flag 11 (0x800L): null
        flag 12 (0x1000L): TextUtils.isEmpty(state.middleValueUnit.getValue()) is false
        flag 13 (0x2000L): TextUtils.isEmpty(state.middleValueUnit.getValue()) is true
        flag 14 (0x4000L), flag 18 (0x40000L): state.goalTypeValue.getValue().isFatGoal() is false
        flag 15 (0x8000L), flag 19 (0x80000L): state.goalTypeValue.getValue().isFatGoal() is true
        flag 16 (0x10000L), flag 20 (0x100000L): state.goalTypeValue.getValue().isMaintainWeight() is false
        flag 17 (0x20000L), flag 21 (0x200000L): state.goalTypeValue.getValue().isMaintainWeight() is true
    flag mapping end*/
    //end
}
