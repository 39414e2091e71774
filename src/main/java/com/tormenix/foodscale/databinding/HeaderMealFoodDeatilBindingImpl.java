/*
 * Keeps the meal detail header in step with three variables and two LiveData values by tracking
 * changes as bits in mDirtyFlags. Setters OR in a bit under the object lock and request a rebind.
 * LiveData callbacks set a bit and return true, so the base class requests the rebind.
 * executeBindings later takes and clears the bits, then updates only the views whose mask overlaps
 * them: the config's meal title goes to tvCalories, state.hasOtherElement switches tvFoodDetailTip
 * between VISIBLE and GONE, state.totalMealCal fills tvTotalCal, and the adapter goes to
 * rcyMealCal. Observer slots 0 and 1 follow whichever LiveData objects the current state returns.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class HeaderMealFoodDeatilBindingImpl extends HeaderMealFoodDeatilBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 5 to 12 hold views found only
        // by id. Slots 0 to 4 hold the root and the four data-bound views, which mapBindings finds
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_calories, 5);
        sViewsWithIds.put(R.id.view_tag, 6);
        sViewsWithIds.put(R.id.csl_percent_view, 7);
        sViewsWithIds.put(R.id.percent_view, 8);
        sViewsWithIds.put(R.id.csl_foodscale_target, 9);
        sViewsWithIds.put(R.id.tv_unit, 10);
        sViewsWithIds.put(R.id.csl_macros, 11);
        sViewsWithIds.put(R.id.view_tag1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderMealFoodDeatilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total number of slots: five tagged views plus eight id-only views, so the
        // highest index is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderMealFoodDeatilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots: slot 0 is state.hasOtherElement and slot 1
        // is state.totalMealCal, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tormenix.foodscale.view.NatureScaleCirclePercentView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags held the markers mapBindings used to find the bound views; they are cleared
        // once the views are mapped.
        this.mboundView0.setTag(null);
        this.rcyMealCal.setTag(null);
        this.tvCalories.setTag(null);
        this.tvFoodDetailTip.setTag(null);
        this.tvTotalCal.setTag(null);
        // Links the root view back to this binding so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x24, 0x29, 0x2a, 0x2b,
                // 0x30), so the next pass refreshes every bound view. Assigning rather than OR-ing
                // loses no work, since each other stored bit selects only a subset of what 0x20
                // selects.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false. A value of the wrong class for a
        // known id fails the cast with ClassCastException.
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.MealDetailActivity.MealDetailConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.MealDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.foodscale.activity.MealDetailActivity.MealDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is only in the 0x24 mask, so a new config updates the meal title and leaves
            // the tip, total and adapter alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.MealDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in both 0x29 and 0x2a. With flags 0x8, both LiveData branches run and
            // re-register their observers, while 0x8 & 0x24 and 0x8 & 0x30 are zero, so title and
            // adapter are skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 only meets the 0x30 mask, so a new adapter triggers nothing but
            // setQuickAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateHasOtherElement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateTotalMealCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateHasOtherElement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasOtherElement, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks bit 0x1. Returning true lets
        // the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTotalMealCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateTotalMealCal, int fieldId) {
        // The same rule applies to slot 1. A new totalMealCal value sets 0x2, which only the 0x2a
        // branch reads.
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
        // Flags are copied and cleared under the lock. A setter or LiveData change that arrives
        // while views are being updated therefore sets fresh bits for the next pass and is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every step of this pass sees the same config,
        // state and adapter.
        com.tormenix.foodscale.activity.MealDetailActivity.MealDetailConfig config = mConfig;
        java.lang.String taConfigMealTitle = null;
        boolean stateHasOtherElementGetValue = false;
        com.tormenix.foodscale.viewmodel.MealDetailViewModel state = mState;
        java.lang.String stateTotalMealCalGetValue = null;
        int stateHasOtherElementViewVISIBLEViewGONE = 0;
        com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateTotalMealCal = null;
        java.lang.Boolean stateHasOtherElementGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasOtherElement = null;

        // 0x24 covers a new config or a full invalidate. A null config leaves the title null, so
        // tvCalories shows no text.
        if ((dirtyFlags & 0x24L) != 0) {



                if (config != null) {
                    // read config.mealTitle
                    taConfigMealTitle = config.getMealTitle();
                }
        }
            // 0x2b is the union of the two LiveData branches below, 0x29 and 0x2a.
            if ((dirtyFlags & 0x2bL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {

                        // read state.hasOtherElement
                        stateHasOtherElement = (state != null) ? state.getHasOtherElement() : null;
                        // Moves observer slot 0 to the LiveData of the current state, or clears
                        // the slot when there is none, so changes from a replaced view model stop
                        // reaching this binding.
                        updateLiveDataRegistration(0, stateHasOtherElement);
                        // read state.hasOtherElement.getValue()
                        stateHasOtherElementGetValue1 = (stateHasOtherElement != null) ? stateHasOtherElement.getValue() : null;
                        // read safeUnbox(state.hasOtherElement.getValue())
                        stateHasOtherElementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHasOtherElementGetValue1);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(stateHasOtherElementGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read safeUnbox(state.hasOtherElement.getValue()) ? View.VISIBLE : View.GONE
                        stateHasOtherElementViewVISIBLEViewGONE = ((stateHasOtherElementGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x2aL) != 0) {

                        if (state != null) {
                            // read state.totalMealCal
                            stateTotalMealCal = state.getTotalMealCal();
                        }
                        // Runs even when state is null, so slot 1 is cleared of any observer left
                        // over from an earlier view model.
                        updateLiveDataRegistration(1, stateTotalMealCal);


                        // A null LiveData and a LiveData with no value yet both leave the total
                        // text null.
                        if (stateTotalMealCal != null) {
                            // read state.totalMealCal.getValue()
                            stateTotalMealCalGetValue = stateTotalMealCal.getValue();
                        }
                }
            }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs for a new adapter or a full invalidate; a null adapter is passed through as
            // well.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMealCal, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalories, taConfigMealTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Gets GONE whenever state, its hasOtherElement LiveData or the value is null, because
            // safeUnbox turns a null Boolean into false.
            this.tvFoodDetailTip.setVisibility(stateHasOtherElementViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // For example, a totalMealCal change gives flags 0x2: 0x2 & 0x2a is nonzero and every
            // other mask misses, so only this view is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCal, stateTotalMealCalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.hasOtherElement
        flag 1 (0x2L): state.totalMealCal
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): state.hasOtherElement.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): state.hasOtherElement.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
