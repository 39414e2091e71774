/*
 * Binds the food-scale home header layout to three variables. A FoodScaleHomeConfig supplies the
 * device-bar listener and the click actions. A FoodScaleHomeViewModel provides Boolean LiveData
 * flags that drive view visibility and the goal text, and a FoodScaleAppViewModel provides
 * LiveData that drives the device bar. Setters and LiveData changes only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates just the views whose inputs changed. Click listeners are built once in the
 * constructor and forward by source id to _internalCallbackOnClick, which reads the current config
 * at click time.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Extends the abstract layout binding and is also the Listener target for the four OnClickListener
 * instances it creates.
 */
public class HeaderNatureScaleHomeTargetBindingImpl extends HeaderNatureScaleHomeTargetBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, covering
     * slots 9 to 28. Slots 0 to 8 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 9);
        sViewsWithIds.put(R.id.ct_progress, 10);
        sViewsWithIds.put(R.id.tv_cal_value, 11);
        sViewsWithIds.put(R.id.img_target, 12);
        sViewsWithIds.put(R.id.tv_cal_target, 13);
        sViewsWithIds.put(R.id.tv_cal_title, 14);
        sViewsWithIds.put(R.id.csl_nutrient_element_target, 15);
        sViewsWithIds.put(R.id.csl_carbs, 16);
        sViewsWithIds.put(R.id.tv_carbs, 17);
        sViewsWithIds.put(R.id.tv_carbs_target, 18);
        sViewsWithIds.put(R.id.progress_bar_carbs, 19);
        sViewsWithIds.put(R.id.csl_protein, 20);
        sViewsWithIds.put(R.id.tv_protein, 21);
        sViewsWithIds.put(R.id.tv_protein_target, 22);
        sViewsWithIds.put(R.id.progress_bar_protein, 23);
        sViewsWithIds.put(R.id.csl_fat, 24);
        sViewsWithIds.put(R.id.tv_fat, 25);
        sViewsWithIds.put(R.id.tv_fat_target, 26);
        sViewsWithIds.put(R.id.progress_bar_fat, 27);
        sViewsWithIds.put(R.id.tv_nutrient_analysis, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 follows hasFindGoal, while mboundView4 and mboundView5 are switched in opposite
     * directions by hasGoal.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries a source id (mCallback26→1, 27→2, 28→3, 29→4) that selects the action
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the view tree once and fills a 29-slot array (indices 0 to 28) that the
     * private constructor unpacks by index.
     */
    public HeaderNatureScaleHomeTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of local observable fields, one for each LiveData id 0 to 4
     * handled in onFieldChange.
     */
    private HeaderNatureScaleHomeTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.tormenix.common.view.CustomerProgressBar) bindings[10]
            , (com.tormenix.foodscale.view.NatureScaleDeviceBarView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.tormenix.common.view.CustomerHorizontalProgressBar) bindings[19]
            , (com.tormenix.common.view.CustomerHorizontalProgressBar) bindings[27]
            , (com.tormenix.common.view.CustomerHorizontalProgressBar) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.cslAnalysis.setTag(null);
        this.cslFoodscaleTarget.setTag(null);
        this.deviceBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNoGoal.setTag(null);
        this.tvToday.setTag(null);
        // Attaches this binding to the root view so later lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so each block runs. Assigning
                // rather than ORing discards earlier bits, which this bit already covers.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made in a
        // row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a setter, a LiveData change or invalidateAll, means the views
            // lag behind their inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that the value was not taken.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears only in mask 0x120, so a new config refreshes just the device-bar listener.
     * Click actions need no rebind because they read mConfig when clicked.
     */
    public void setConfig(@Nullable com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every state mask (0x15e, 0x14a, 0x142, 0x144, 0x150). Every derived view is
     * recomputed, and the LiveData observers move to the new view model.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is only in mask 0x181, the device-bar state block.
     */
    public void setAvm(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0
        // deviceBarState, 1 hasGoal, 2 isToday, 3 hasSetGoal, 4 hasFindGoal. Returning false means
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAvmDeviceBarState((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.foodscale.view.NatureScaleDeviceBarState, java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeStateHasGoal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateIsToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateHasSetGoal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateHasFindGoal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmDeviceBarState(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.foodscale.view.NatureScaleDeviceBarState, java.lang.Object>> AvmDeviceBarState, int fieldId) {
        // LiveData changes are reported with BR._all. Any other field id is ignored and triggers
        // no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x1 belongs only to mask 0x181, so just the device bar is refreshed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeStateHasGoal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasGoal, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x2 is in masks 0x14a and 0x142, so a hasGoal change updates the goal text and both
            // container visibilities.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeStateIsToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsToday, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x4 is only in mask 0x144, which controls the tvToday visibility.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeStateHasSetGoal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasSetGoal, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x8 is only in mask 0x14a, the goal text. This observer is registered only while
            // hasGoal reads false.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeStateHasFindGoal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasFindGoal, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x10 is only in mask 0x150, which controls the mboundView3 visibility.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bits 0x1 to 0x10 are LiveData changes, 0x20/0x40/0x80 are config/state/avm, and 0x100 is
     * full rebind. Higher bits are OR'd in during this pass to record which branch was taken. Of
     * those, only 0x100000 is tested again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass uses one consistent set, even
        // if a setter runs meanwhile.
        com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config = mConfig;
        com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel state = mState;
        com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel avm = mAvm;
        com.tormenix.foodscale.view.NatureScaleDeviceBarView.NatureScaleDeviceBarClickListener configListener = null;
        int stateHasGoalViewVISIBLEViewGONE = 0;
        int stateHasGoalViewGONEViewVISIBLE = 0;
        int stateIsTodayViewGONEViewVISIBLE = 0;
        int stateHasFindGoalViewVISIBLEViewGONE = 0;
        boolean notSafeunboxStateHasGoalGetValue = false;
        boolean safeunboxStateHasSetGoalGetValue = false;
        boolean showNoGoal = false;
        kotlin.Pair avmDeviceBarStateGetValue = null;
        java.lang.String tvNoGoalText = null;

        // Runs for a new config or a full rebind. configListener stays null when config is null.
        if ((dirtyFlags & 0x120L) != 0) {
                if (config != null) {
                    // read config.getListener()
                    configListener = config.getListener();
                }
        }
        // Outer guard for everything derived from state. It is skipped when only config, avm or
        // deviceBarState changed.
        if ((dirtyFlags & 0x15eL) != 0) {


            // Mask 0x14a covers hasGoal and hasSetGoal, because the goal text depends on both.
            if ((dirtyFlags & 0x14aL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasGoal = null;
                    java.lang.Boolean stateHasGoalGetValue = null;

                    if (state != null) {
                        // read state.getHasGoal()
                        stateHasGoal = state.getHasGoal();
                    }
                    // Observes the current hasGoal LiveData and drops any previous registration
                    // under id 1. Passing null just unregisters.
                    updateLiveDataRegistration(1, stateHasGoal);


                    if (stateHasGoal != null) {
                        // read state.getHasGoal().getValue()
                        stateHasGoalGetValue = stateHasGoal.getValue();
                    }


                    // read safeUnbox(state.getHasGoal().getValue())
                    boolean safeunboxStateHasGoalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHasGoalGetValue);
                    // safeUnbox turns a null Boolean into false, so an unset hasGoal counts as no
                    // goal.
                    notSafeunboxStateHasGoalGetValue = !safeunboxStateHasGoalGetValue;

                // This inner mask leaves out 0x8 because container visibility depends on hasGoal
                // alone.
                if ((dirtyFlags & 0x142L) != 0) {
                    if (safeunboxStateHasGoalGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    if (notSafeunboxStateHasGoalGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    // Example: hasGoal true gives mboundView4 VISIBLE and mboundView5 GONE; false
                    // or null gives the reverse.
                    stateHasGoalViewVISIBLEViewGONE = safeunboxStateHasGoalGetValue ? View.VISIBLE : View.GONE;
                    stateHasGoalViewGONEViewVISIBLE = safeunboxStateHasGoalGetValue ? View.GONE : View.VISIBLE;
                }
                // 0x100000 marks that hasGoal is false, the only case in which hasSetGoal is read
                // further down.
                if (notSafeunboxStateHasGoalGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsToday = null;
                    java.lang.Boolean stateIsTodayGetValue = null;

                    // A null state leaves stateIsToday null, so registration is cleared and the
                    // value unboxes to false.
                    if (state != null) {
                        // read state.isToday()
                        stateIsToday = state.isToday();
                    }
                    updateLiveDataRegistration(2, stateIsToday);


                    if (stateIsToday != null) {
                        // read state.isToday().getValue()
                        stateIsTodayGetValue = stateIsToday.getValue();
                    }


                    // read safeUnbox(state.isToday().getValue())
                    boolean safeunboxStateIsTodayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsTodayGetValue);
                    if (safeunboxStateIsTodayGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // isToday true hides tvToday. False or null shows it.
                    stateIsTodayViewGONEViewVISIBLE = safeunboxStateIsTodayGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasFindGoal = null;
                    java.lang.Boolean stateHasFindGoalGetValue = null;

                    if (state != null) {
                        // read state.getHasFindGoal()
                        stateHasFindGoal = state.getHasFindGoal();
                    }
                    // Keeps the observer under id 4 matched to the current view model's
                    // hasFindGoal.
                    updateLiveDataRegistration(4, stateHasFindGoal);


                    if (stateHasFindGoal != null) {
                        // read state.getHasFindGoal().getValue()
                        stateHasFindGoalGetValue = stateHasFindGoal.getValue();
                    }


                    // read safeUnbox(state.getHasFindGoal().getValue())
                    boolean safeunboxStateHasFindGoalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHasFindGoalGetValue);
                    if (safeunboxStateHasFindGoalGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    // hasFindGoal true shows mboundView3. Otherwise it is GONE and takes no layout
                    // space.
                    stateHasFindGoalViewVISIBLEViewGONE = safeunboxStateHasFindGoalGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Runs for a new avm, a deviceBarState change or a full rebind. avmDeviceBarStateGetValue
        // stays null if avm, its LiveData or its value is missing.
        if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.foodscale.view.NatureScaleDeviceBarState, java.lang.Object>> avmDeviceBarState = null;

                if (avm != null) {
                    // read avm.getDeviceBarState()
                    avmDeviceBarState = avm.getDeviceBarState();
                }
                updateLiveDataRegistration(0, avmDeviceBarState);


                if (avmDeviceBarState != null) {
                    // read avm.getDeviceBarState().getValue()
                    avmDeviceBarStateGetValue = avmDeviceBarState.getValue();
                }
        }
        // Only reached when hasGoal is false in this pass. When hasGoal is true, hasSetGoal is
        // neither read nor observed, and safeunboxStateHasSetGoalGetValue stays false.
        if ((dirtyFlags & 0x100000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasSetGoal = null;
                java.lang.Boolean stateHasSetGoalGetValue = null;

                if (state != null) {
                    // read state.getHasSetGoal()
                    stateHasSetGoal = state.getHasSetGoal();
                }
                updateLiveDataRegistration(3, stateHasSetGoal);


                if (stateHasSetGoal != null) {
                    // read state.getHasSetGoal().getValue()
                    stateHasSetGoalGetValue = stateHasSetGoal.getValue();
                }


                // read safeUnbox(state.getHasSetGoal().getValue())
                safeunboxStateHasSetGoalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHasSetGoalGetValue);
        }
        // Example: hasGoal false and hasSetGoal true makes showNoGoal true. hasGoal true makes it
        // false whatever hasSetGoal holds, and both null also make it false.
        if ((dirtyFlags & 0x14aL) != 0) {

                // read !safeUnbox(state.getHasGoal().getValue()) ? safeUnbox(state.getHasSetGoal().getValue()) : false
                showNoGoal = notSafeunboxStateHasGoalGetValue ? safeunboxStateHasSetGoalGetValue : false;
                if (showNoGoal) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // The string is resolved through the root view's context, choosing key_no_goal
                // when showNoGoal is true and key_set_goal otherwise.
                tvNoGoalText = getRoot().getContext().getString(showNoGoal ? R.string.key_no_goal : R.string.key_set_goal);
        }

    if ((dirtyFlags & 0x181L) != 0) {
        // Passes the raw Pair, which may be null, to the binding adapter.
        com.tormenix.foodscale.bindadapter.NatureScaleBindAdapter.changeNatureScaleDeviceState(this.deviceBar, avmDeviceBarStateGetValue);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        // A null config passes a null listener.
        com.tormenix.foodscale.bindadapter.NatureScaleBindAdapter.setNatureScaleWeightByStr(this.deviceBar, configListener);
    }
    if ((dirtyFlags & 0x150L) != 0) {

        this.mboundView3.setVisibility(stateHasFindGoalViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x14aL) != 0) {
        // Same mask as the showNoGoal block, so tvNoGoalText is always computed before this runs.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoGoal, tvNoGoalText);
    }
    if ((dirtyFlags & 0x142L) != 0) {

        // The two containers get opposite visibilities from one hasGoal value, so exactly one is
        // shown.
        this.mboundView4.setVisibility(stateHasGoalViewVISIBLEViewGONE);
        this.mboundView5.setVisibility(stateHasGoalViewGONEViewVISIBLE);
    }
    // Runs only on a full rebind because these listeners and the status-bar padding never change
    // afterwards.
    if ((dirtyFlags & 0x100L) != 0) {
        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslAnalysis, this.mCallback29);
        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslFoodscaleTarget, this.mCallback27);
        // Adds status-bar-height padding to the root container.
        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvNoGoal, this.mCallback28);
        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvToday, this.mCallback26);
    }
    if ((dirtyFlags & 0x144L) != 0) {

        // Computed in the 0x144 block above, which shares this mask.
        this.tvToday.setVisibility(stateIsTodayViewGONEViewVISIBLE);
    }
    }

    // --------------------
    // === Listeners  ===
    // --------------------

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config = mConfig;



                // mConfig is read at click time, so a null config makes the click do nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.goToday();
                }
                break;
            }
            // Source 2 comes from cslFoodscaleTarget.
            case 2: {
                // config != null
                boolean configJavaLangObjectNull1 = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config1 = mConfig;



                configJavaLangObjectNull1 = (config1) != (null);
                if (configJavaLangObjectNull1) {


                    config1.goTargetSetting();
                }
                break;
            }
            // Source 3 comes from tvNoGoal.
            case 3: {
                // config != null
                boolean configJavaLangObjectNull2 = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config2 = mConfig;



                configJavaLangObjectNull2 = (config2) != (null);
                if (configJavaLangObjectNull2) {


                    config2.noSetGoal();
                }
                break;
            }
            // Source 4 comes from cslAnalysis.
            case 4: {
                // config != null
                boolean configJavaLangObjectNull3 = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config3 = mConfig;



                configJavaLangObjectNull3 = (config3) != (null);
                if (configJavaLangObjectNull3) {


                    config3.routeToNutritionalAnalysis();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
