/*
 * Keeps the meal header's icon, title and calorie text in step with three LiveData values of an
 * AddFoodViewModel. Change callbacks and setState set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits and refreshes only the matching views. Bits 0x1, 0x2 and
 * 0x4 are meal content, plate title and calories, 0x8 is a new state, and 0x10 means a full
 * refresh.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class HeaderMealFoodBindingImpl extends HeaderMealFoodBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 hold views that have an id but no expression. Slots 0 to 3 are the root and
     * the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_cal, 4);
        sViewsWithIds.put(R.id.tv_meal_unit, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State Invalidation flag and notifier
    private long mDirtyFlags = -1;
    public HeaderMealFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderMealFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, which use local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imgMeal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeal.setTag(null);
        this.tvMealKcal.setTag(null);
        setRootTag(root);
        // The full refresh makes the first pass read all three values and register observers on
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than state returns false and leaves the binding unchanged.
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.AddFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.tormenix.foodscale.viewmodel.AddFoodViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new view model re-reads every value and moves
            // every observer to the new LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is mealFoodContent, 1 is mealPlateTitle and 2 is mealFoodCal. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMealFoodContent((androidx.lifecycle.MutableLiveData<com.tormenix.foodscale.entity.AddFoodMealSelect>) object, fieldId);
            case 1 :
                return onChangeStateMealPlateTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateMealFoodCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMealFoodContent(androidx.lifecycle.MutableLiveData<com.tormenix.foodscale.entity.AddFoodMealSelect> StateMealFoodContent, int fieldId) {
        // Only whole-object notifications set the bit. Returning true asks the base class for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMealPlateTitle(androidx.lifecycle.MutableLiveData<java.lang.String> StateMealPlateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMealFoodCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateMealFoodCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateMealFoodCalValue = null;
        java.lang.Integer stateMealFoodContentValueMealSelectIcon = null;
        java.lang.String stateMealPlateTitleValue = null;
        com.tormenix.foodscale.entity.AddFoodMealSelect stateMealFoodContentValue = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.foodscale.entity.AddFoodMealSelect> stateMealFoodContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateMealFoodCal = null;
        com.tormenix.foodscale.viewmodel.AddFoodViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateMealPlateTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 is 0x10, 0x8 or 0x1. A title-only change (0x2) therefore skips
                // re-reading the meal content.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read state.mealFoodContent
                        stateMealFoodContent = state != null ? state.getMealFoodContent() : null;
                        // Registration slot 0 follows whichever LiveData the current state
                        // returns. A null state unregisters it.
                        updateLiveDataRegistration(0, stateMealFoodContent);


                        // read state.mealFoodContent.getValue()
                        stateMealFoodContentValue = stateMealFoodContent != null ? stateMealFoodContent.getValue() : null;


                        // read (state.mealFoodContent.getValue()) != (null) ? (state.mealFoodContent.getValue().getMealSelectIcon()) : (null)
                        stateMealFoodContentValueMealSelectIcon = ((stateMealFoodContentValue) != (null)) ? (stateMealFoodContentValue.getMealSelectIcon()) : (null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read state.mealPlateTitle
                        stateMealPlateTitle = state != null ? state.getMealPlateTitle() : null;
                        // Re-registering slot 1 keeps the title observer on the current view
                        // model's LiveData.
                        updateLiveDataRegistration(1, stateMealPlateTitle);


                        // read state.mealPlateTitle.getValue()
                        stateMealPlateTitleValue = stateMealPlateTitle != null ? stateMealPlateTitle.getValue() : null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read state.mealFoodCal
                        stateMealFoodCal = state != null ? state.getMealFoodCal() : null;
                        // Slot 2 observes the calorie LiveData, so a calorie change sets bit 0x4
                        // and refreshes only tvMealKcal.
                        updateLiveDataRegistration(2, stateMealFoodCal);


                        // read state.mealFoodCal.getValue()
                        stateMealFoodCalValue = stateMealFoodCal != null ? stateMealFoodCal.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the boxed icon id, which may be null when there is no meal content or no
            // state.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.imgMeal, stateMealFoodContentValueMealSelectIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null state or an empty LiveData leaves the value null, and that null is passed to
            // the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeal, stateMealPlateTitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealKcal, stateMealFoodCalValue);
        }
    }
}
