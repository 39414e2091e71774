/*
 * Binds the edit-meal-record screen to an EditMealRecordViewModel, a FoodWeightViewModel, a config
 * object and a FoodDetailAdapter. Setters and LiveData changes each set one bit of mDirtyFlags and
 * request a rebind. executeBindings takes those bits, re-reads only the values whose masks match,
 * re-registers the LiveData it read and pushes the results to the views. Four LiveData slots
 * report changes through onFieldChange, which turns a slot number back into a bit, and three
 * numbered click callbacks reach the config through _internalCallbackOnClick.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class ActivityEditMealRecordBindingImpl extends ActivityEditMealRecordBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;

    public ActivityEditMealRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditMealRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields reserve LiveData slots 0 to 3, matching updateLiveDataRegistration and
        // onFieldChange. The array gives the bottom bar at 3, the favorite container at 4, the
        // back image at 1, the favorite icon at 5 and userManagerAddMemberBtn at 6; slots 0 and 2
        // are kept below as the root and the list.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.cslBottom.setTag(null);
        this.cslFavoriteContainer.setTag(null);
        this.imgBack.setTag(null);
        this.imgFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.userManagerAddMemberBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and belongs to every mask tested in
                // executeBindings, so the first pass computes and applies everything.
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
            setConfig((com.tormenix.foodscale.activity.EditMealRecordActivity.ActivityConfig) variable);
        }
        else if (BR.fwstate == variableId) {
            setFwstate((com.tormenix.foodscale.viewmodel.FoodWeightViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.EditMealRecordViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.FoodDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.activity.EditMealRecordActivity.ActivityConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x10; config is read only when a click
            // arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setFwstate(@Nullable com.tormenix.foodscale.viewmodel.FoodWeightViewModel Fwstate) {
        this.mFwstate = Fwstate;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x124, so a new fwstate re-reads its confirmEnable and
            // sets the button's enabled state without touching the other views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fwstate);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.EditMealRecordViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 appears in masks 0x141, 0x142 and 0x148. A new state therefore refreshes
            // the favorite icon, the favorite container's visibility and the bottom bar, and
            // re-registers all three of its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.FoodDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x80 feeds only mask 0x180, which rebinds the list's adapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each case
        // casts to the type registered in that slot. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateIsCustomerFood((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFwstateConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateSaveBtnEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsFavorite, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id is reported as
        // unhandled. Example: isFavorite emits, bit 0x1 is set, and on the next pass only the
        // 0x141 block runs, so only the favorite icon is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsCustomerFood(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsCustomerFood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FwstateConfirmEnable, int fieldId) {
        // Bit 0x4 lies only in mask 0x124, so a new confirmEnable value changes just the enabled
        // state of userManagerAddMemberBtn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSaveBtnEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateSaveBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving mid-pass sets fresh
        // bits, and its rebind request schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.activity.EditMealRecordActivity.ActivityConfig config = mConfig;
        com.tormenix.foodscale.viewmodel.FoodWeightViewModel fwstate = mFwstate;
        // Each local keeps its null, false or 0 default when its block is skipped. Each one is
        // applied only under the same mask that computes it, so a default never overwrites a view.
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsFavorite = null;
        int iconLikeSel = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fwstateConfirmEnable = null;
        com.tormenix.foodscale.viewmodel.EditMealRecordViewModel state = mState;
        com.tormenix.foodscale.adapter.FoodDetailAdapter adapter = mAdapter;
        java.lang.Boolean stateIsFavoriteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSaveBtnEnable = null;
        boolean fwstateConfirmEnableGetValue = false;
        java.lang.Boolean stateIsCustomerFoodGetValue = null;
        int stateIsCustomerFoodViewGONEViewVISIBLE = 0;
        java.lang.Boolean stateSaveBtnEnableGetValue = null;
        int stateSaveBtnEnableViewVISIBLEViewGONE = 0;
        int iconLikeNor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsCustomerFood = null;

        // 0x141 is full refresh, state or state.isFavorite. If state is null, nothing is read,
        // slot 0 is registered with null, and stateIsFavoriteGetValue stays null.
        if ((dirtyFlags & 0x141L) != 0) {


                if (state != null) {
                    // read state.isFavorite
                    stateIsFavorite = state.isFavorite();
                }
                // Registering again on each pass keeps slot 0 on the current state's LiveData;
                // passing null drops the observer left from an earlier state.
                updateLiveDataRegistration(0, stateIsFavorite);


                if (stateIsFavorite != null) {
                    // read state.isFavorite.getValue()
                    stateIsFavoriteGetValue = stateIsFavorite.getValue();
                }

            // The icon ids are set only here, in the same 0x141 block that later applies them.
            iconLikeSel = R.mipmap.icon_like_sel;
            iconLikeNor = R.mipmap.icon_like_nor;
        }
        // 0x124 is full refresh, fwstate or fwstate.confirmEnable.
        if ((dirtyFlags & 0x124L) != 0) {


                if (fwstate != null) {
                    // read fwstate.confirmEnable
                    fwstateConfirmEnable = fwstate.getConfirmEnable();
                }
                updateLiveDataRegistration(2, fwstateConfirmEnable);


                if (fwstateConfirmEnable != null) {
                    // read fwstate.confirmEnable.getValue()
                    fwstateConfirmEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fwstateConfirmEnable.getValue());
                }
        }
        // 0x14b is the union of the inner masks 0x142 and 0x148, so this outer test skips work
        // only when neither applies.
        if ((dirtyFlags & 0x14bL) != 0) {

            if ((dirtyFlags & 0x142L) != 0) {

                if (state != null) {
                    // read state.isCustomerFood
                    stateIsCustomerFood = state.isCustomerFood();
                }
                updateLiveDataRegistration(1, stateIsCustomerFood);


                if (stateIsCustomerFood != null) {
                    // read state.isCustomerFood.getValue()
                    stateIsCustomerFoodGetValue = stateIsCustomerFood.getValue();
                }

                // Example: a null or false value unboxes to false and gives View.VISIBLE, while
                // true gives View.GONE. The favorite container is hidden for customer foods.
                boolean stateIsCustomerFoodSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateIsCustomerFoodGetValue);
                if(stateIsCustomerFoodSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }


                // read state.isCustomerFood.getValue() ? View.GONE : View.VISIBLE
                stateIsCustomerFoodViewGONEViewVISIBLE = ((stateIsCustomerFoodSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (state != null) {
                    // read state.getSaveBtnEnable()
                    stateSaveBtnEnable = state.getSaveBtnEnable();
                }
                updateLiveDataRegistration(3, stateSaveBtnEnable);


                if (stateSaveBtnEnable != null) {
                    // read state.getSaveBtnEnable().getValue()
                    stateSaveBtnEnableGetValue = stateSaveBtnEnable.getValue();
                }
                // A true value shows the bottom bar; false or null gives View.GONE, which also
                // removes the bar from the layout.
                if(androidx.databinding.ViewDataBinding.safeUnbox(stateSaveBtnEnableGetValue)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                // read state.getSaveBtnEnable().getValue() ? View.VISIBLE : View.GONE
                stateSaveBtnEnableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(stateSaveBtnEnableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // This uses the same mask 0x148 that computed the value, so the default 0 is never
            // applied.
            this.cslBottom.setVisibility(stateSaveBtnEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // These calls use no variable, so they run only on a full refresh.
            // cslFavoriteContainer gets callback 2, imgBack gets callback 1 and
            // userManagerAddMemberBtn gets callback 3, and the root view gets the status bar
            // padding.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslFavoriteContainer, mCallback59);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback58);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerAddMemberBtn, mCallback60);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.cslFavoriteContainer.setVisibility(stateIsCustomerFoodViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Passes the raw Boolean, which may be null, together with the normal and selected
            // icon ids; setSrcByPassWordType does the choosing.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgFavorite, stateIsFavoriteGetValue, iconLikeNor, iconLikeSel);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs on a full refresh or after setAdapter; a null adapter is passed through
            // unchanged.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Receives false when fwstate or its value is null, because the local keeps its
            // default.
            this.userManagerAddMemberBtn.setEnabled(fwstateConfirmEnableGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.foodscale.activity.EditMealRecordActivity.ActivityConfig config = mConfig;

        // If config is null the click does nothing, and any id other than 1, 2 or 3 is ignored.
        switch(sourceId) {
            case 1: {
                if (config != null) {
                    config.goBack();
                }
                break;
            }
            case 2: {
                if (config != null) {
                    config.changeFavoriteStatus();
                }
                break;
            }
            case 3: {
                if (config != null) {
                    config.saveMealRecord();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isFavorite
        flag 1 (0x2L): state.isCustomerFood
        flag 2 (0x4L): fwstate.confirmEnable
        flag 3 (0x8L): state.saveBtnEnable
        flag 4 (0x10L): config
        flag 5 (0x20L): fwstate
        flag 6 (0x40L): state
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
        flag 9 (0x200L): state.isCustomerFood.getValue() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): state.isCustomerFood.getValue() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): state.saveBtnEnable ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): state.saveBtnEnable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
