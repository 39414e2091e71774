/*
 * Binds the nutrition header to its view model and two adapters. Changes to state, adapter or
 * macrosAdapter, and notifications from the two observed LiveData fields, set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, re-reads only
 * the LiveData whose bits are set, and pushes the meal calories to tvCalValue and the goal
 * calories to tvCalTarget. It sets the element percent adapter on rcyMealCal and the macronutrient
 * adapter on rcyMealMacros, each only when its own bit or the full-refresh bit is set.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * The day's eaten and goal calories come from state.dailyMealCal and state.dailyGoalCal; the meal
 * and macronutrient adapters go to their lists. Config is stored only.
 */
public class HeaderNutritionalAnalysisBindingImpl extends HeaderNutritionalAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound views (tagged binding_N); the id-only views follow from 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_calories, 5);
        sViewsWithIds.put(R.id.csl_foodscale_target, 6);
        sViewsWithIds.put(R.id.csl_macros, 7);
        sViewsWithIds.put(R.id.cslMicro, 8);
        sViewsWithIds.put(R.id.img_target, 9);
        sViewsWithIds.put(R.id.percent_view, 10);
        sViewsWithIds.put(R.id.tv_cal_title, 11);
        sViewsWithIds.put(R.id.tv_calories, 12);
        sViewsWithIds.put(R.id.view_tag, 13);
        sViewsWithIds.put(R.id.view_tag1, 14);
        sViewsWithIds.put(R.id.viewTag2, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderNutritionalAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16-entry array covers slot 0 (the root), the four tagged views in slots 1 to 4, and
        // the eleven id-only views in slots 5 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The views are passed in the superclass parameter order, not in slot order, so each binding
     * index must stay paired with its parameter position.
     */
    private HeaderNutritionalAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 state.dailyMealCal, 1 state.dailyGoalCal.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.tormenix.foodscale.view.NatureScaleCirclePercentView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located through binding tags have their tags cleared; the id-only views
        // keep whatever tag they had.
        this.rcyMealCal.setTag(null);
        this.rcyMealMacros.setTag(null);
        this.tvCalTarget.setTag(null);
        this.tvCalValue.setTag(null);
        // Storing this binding on the root lets a later lookup for that view return this instance.
        setRootTag(root);
        // Runs once every field is set, so the first pass can fill all four bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask tested in executeBindings (0x47, 0x45, 0x46, 0x50 and
                // 0x60), so this single flag refreshes both texts and both lists.
                mDirtyFlags = 0x40L;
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
        // Handles four variable ids; any other id returns false, so the caller knows the variable
        // is not part of this header.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.NutritionalAnalysisActivity.NutritionalAnalysisConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter) variable);
        }
        else if (BR.macrosAdapter == variableId) {
            setMacrosAdapter((com.tormenix.foodscale.adapter.MacronutrientElementAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 lies in 0x45 and 0x46, so a new state re-reads both LiveData values and moves
            // both observers, but leaves both lists alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.NutritionalAnalysisActivity.NutritionalAnalysisConfig Config) {
        // No expression reads config, so this stores the value without marking anything dirty.
        this.mConfig = Config;
    }
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 lies only in mask 0x50, so a new adapter rebinds rcyMealCal alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setMacrosAdapter(@Nullable com.tormenix.foodscale.adapter.MacronutrientElementAdapter MacrosAdapter) {
        this.mMacrosAdapter = MacrosAdapter;
        synchronized(this) {
            // 0x20 lies only in mask 0x60, so a new macros adapter rebinds rcyMealMacros alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.macrosAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the indices passed to updateLiveDataRegistration: 0 for
        // dailyMealCal and 1 for dailyGoalCal.
        switch (localFieldId) {
            case 0 :
                return onChangeStateDailyMealCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDailyGoalCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDailyMealCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateDailyMealCal, int fieldId) {
        // Only the whole-object notification from a LiveData change counts; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDailyGoalCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateDailyGoalCal, int fieldId) {
        // The same rule applies to the goal LiveData, but it sets bit 0x2, so only the goal text
        // is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and causes another pass.
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel state = mState;
        com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter adapter = mAdapter;
        com.tormenix.foodscale.adapter.MacronutrientElementAdapter macrosAdapter = mMacrosAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateDailyMealCal = null;
        java.lang.String stateDailyMealCalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateDailyGoalCal = null;
        java.lang.String stateDailyGoalCalGetValue = null;

        // 0x47 is the union of 0x45 and 0x46, so both LiveData reads are skipped when neither the
        // state, the two values nor the full-refresh bit changed.
        if ((dirtyFlags & 0x47L) != 0) {

            // Example: dailyMealCal posts a new string, so the flags become 0x1. Then 0x1 & 0x45
            // is non-zero, so the meal value is read and later set on tvCalValue. Meanwhile 0x1 &
            // 0x46 is 0, so the goal is neither read nor written, and tvCalTarget keeps its text.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (state != null) {
                        // read state.dailyMealCal
                        stateDailyMealCal = state.getDailyMealCal();
                    }
                    // Registering null when there is no state drops the observer on the previous
                    // dailyMealCal LiveData, and the text becomes null.
                    updateLiveDataRegistration(0, stateDailyMealCal);

                    if (stateDailyMealCal != null) {
                        // read state.dailyMealCal.getValue()
                        stateDailyMealCalGetValue = stateDailyMealCal.getValue();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (state != null) {
                        // read state.dailyGoalCal
                        stateDailyGoalCal = state.getDailyGoalCal();
                    }
                    // Slot 1 is swapped to the current dailyGoalCal LiveData in the same way, or
                    // cleared when there is no state.
                    updateLiveDataRegistration(1, stateDailyGoalCal);

                    if (stateDailyGoalCal != null) {
                        // read state.dailyGoalCal.getValue()
                        stateDailyGoalCalGetValue = stateDailyGoalCal.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The element percent adapter from setAdapter goes to rcyMealCal, not to the macros
            // list.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMealCal, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMealMacros, macrosAdapter);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // tvCalTarget shows the goal value; it is null when there is no state or no LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalTarget, stateDailyGoalCalGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // tvCalValue shows the eaten-calories value read from dailyMealCal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalValue, stateDailyMealCalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.dailyMealCal
        flag 1 (0x2L): state.dailyGoalCal
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): adapter
        flag 5 (0x20L): macrosAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
