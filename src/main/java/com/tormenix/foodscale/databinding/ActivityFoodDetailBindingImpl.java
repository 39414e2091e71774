/*
 * Keeps the food detail screen's views in step with its variables and LiveData values, and sends
 * clicks back to the activity's config. Setters and LiveData changes set bits in mDirtyFlags and
 * ask for a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose inputs are marked. Bits 0x1 to 0x10 stand for the five observed LiveData values, 0x20 to
 * 0x100 for config, fwstate, state and adapter, and 0x200 for a full refresh. The four click
 * callbacks share _internalCallbackOnClick, which reads mConfig at click time, so the listeners
 * wired during the first full refresh stay valid after config changes.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class ActivityFoodDetailBindingImpl extends ActivityFoodDetailBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to slots 9 and 10 of the bindings array, for cslTitle and tvTitle.
     * mapBindings fills slots 0 to 8 from the layout's other bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * RecyclerView in slot 4 that receives the adapter; unlike the named views it has no public
     * field.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries its source id, 1 to 4, which _internalCallbackOnClick switches on to
     * pick the config method.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, which matches the highest index
        // read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, ids 0 to 4, that updateLiveDataRegistration and
        // onFieldChange use. bindings[9] and bindings[10] are the two views found through
        // sViewsWithIds.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Resets the tags of the views that mapBindings located. cslTitle and tvTitle were found
        // by id and keep their tags.
        this.actvEdit.setTag(null);
        this.cslBottom.setTag(null);
        this.cslFavoriteContainer.setTag(null);
        this.cslRight.setTag(null);
        this.imgBack.setTag(null);
        this.imgFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.userManagerAddMemberBtn.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Must come after the four callbacks exist, because the full refresh it schedules passes
        // them to setSingleClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Every mask tested in executeBindings
                // includes 0x200, so this single bit runs every block there.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains set; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id. A value of the wrong type throws ClassCastException at
        // the cast, and an unknown id returns false with no side effects.
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig) variable);
        }
        else if (BR.fwstate == variableId) {
            setFwstate((com.tormenix.foodscale.viewmodel.FoodWeightViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.FoodDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig Config) {
        // The field is written before the bit is set and the rebind is requested, so the rebind
        // reads the new config. No mask in executeBindings contains 0x20, so a config change
        // updates no view; clicks still use the new value because they read mConfig when they
        // fire.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setFwstate(@Nullable com.tormenix.foodscale.viewmodel.FoodWeightViewModel Fwstate) {
        this.mFwstate = Fwstate;
        synchronized(this) {
            // 0x40 is part of mask 0x244 only, so a new fwstate re-reads confirmEnable and moves
            // the slot 2 observation to its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fwstate);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x80 is in masks 0x281, 0x282, 0x288 and 0x290, so a new state re-reads and
            // re-observes all four of its LiveData values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.FoodDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x100 appears only in mask 0x300, so a new adapter touches nothing but the
            // RecyclerView.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isFavorite, 1
        // isCustomerFood, 2 confirmEnable, 3 saveBtnEnable, 4 finishSearch. Returning true tells
        // the base class a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateIsCustomerFood((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFwstateConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateSaveBtnEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateFinishSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsFavorite, int fieldId) {
        // LiveData changes arrive with BR._all. Any other fieldId is ignored and returns false,
        // which leaves the flags unchanged.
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
    private boolean onChangeStateFinishSearch(androidx.lifecycle.LiveData<java.lang.Boolean> StateFinishSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable into a local once, so every block below works with the same objects
        // even if a setter runs meanwhile.
        com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig config = mConfig;
        int iconLikeSel = 0;
        int iconLikeNor = 0;
        java.lang.Boolean fwstateConfirmEnableGetValue = null;
        com.tormenix.foodscale.viewmodel.FoodWeightViewModel fwstate = mFwstate;
        java.lang.Boolean stateSaveBtnEnableGetValue = null;
        java.lang.Boolean stateIsCustomerFoodGetValue = null;
        com.tormenix.foodscale.viewmodel.FoodDetailViewModel state = mState;
        java.lang.Boolean stateFinishSearchGetValue = null;
        java.lang.Boolean stateIsFavoriteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fwstateConfirmEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsCustomerFood = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSaveBtnEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFinishSearch = null;
        int stateSaveBtnEnableViewVISIBLEViewGONE = 0;
        boolean fwstateConfirmEnableGetValue1 = false;
        boolean stateFinishSearchGetValue1 = false;
        com.tormenix.foodscale.adapter.FoodDetailAdapter adapter = mAdapter;
        boolean stateSaveBtnEnableGetValue1 = false;
        int stateIsCustomerFoodViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsFavorite = null;
        int stateIsCustomerFoodViewGONEViewVISIBLE = 0;
        boolean stateIsCustomerFoodGetValue1 = false;
        int stateFinishSearchViewVISIBLEViewGONE = 0;

        // Example: after setState alone, dirtyFlags is 0x80. 0x281 & 0x80 is non-zero, so this
        // block and the isFavorite read run, while the fwstate block (0x244) and the adapter block
        // (0x300) are skipped.
        if ((dirtyFlags & 0x281L) != 0) {
                // images for the favorite and not-favorite states
                iconLikeSel = R.mipmap.icon_like_sel;
                iconLikeNor = R.mipmap.icon_like_nor;
        }
        if ((dirtyFlags & 0x244L) != 0) {



                // With fwstate null, fwstateConfirmEnable stays null. Registering null drops any
                // earlier observation, and safeUnbox turns the missing value into false, which
                // disables the button.
                if (fwstate != null) {
                    // read fwstate.confirmEnable
                    fwstateConfirmEnable = fwstate.getConfirmEnable();
                }

                // Registers slot 2 on the current LiveData so that later changes reach
                // onChangeFwstateConfirmEnable. Re-registering on every pass follows a swapped
                // fwstate.
                updateLiveDataRegistration(2, fwstateConfirmEnable);


                if (fwstateConfirmEnable != null) {
                    // read fwstate.confirmEnable.getValue()
                    fwstateConfirmEnableGetValue = fwstateConfirmEnable.getValue();
                }


                // read safeUnbox(fwstate.confirmEnable.getValue())
                fwstateConfirmEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(fwstateConfirmEnableGetValue);

        }
        // 0x29b is the union of the four state masks below, so this block runs when state, any of
        // its LiveData values, or a full refresh is marked.
        if ((dirtyFlags & 0x29bL) != 0) {


            if((dirtyFlags & 0x281L) != 0) {
                if (state != null) {
                    // read state.isFavorite
                    stateIsFavorite = state.isFavorite();
                }

                updateLiveDataRegistration(0, stateIsFavorite);


                // isFavorite's value stays a nullable Boolean, not unboxed, and is passed as it is
                // to setSrcByPassWordType.
                if (stateIsFavorite != null) {
                    // read state.isFavorite.getValue()
                    stateIsFavoriteGetValue = stateIsFavorite.getValue();
                }
            }
            if((dirtyFlags & 0x282L) != 0) {
                if (state != null) {
                    // read state.isCustomerFood
                    stateIsCustomerFood = state.isCustomerFood();
                }

                updateLiveDataRegistration(1, stateIsCustomerFood);


                if (stateIsCustomerFood != null) {
                    // read state.isCustomerFood.getValue()
                    stateIsCustomerFoodGetValue = stateIsCustomerFood.getValue();
                }


                // read safeUnbox(state.isCustomerFood.getValue())
                stateIsCustomerFoodGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(stateIsCustomerFoodGetValue);
                if((dirtyFlags & 0x282L) != 0) {
                    if (stateIsCustomerFoodGetValue1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read stateIsCustomerFood.getValue() ? View.GONE : View.VISIBLE
                    stateIsCustomerFoodViewGONEViewVISIBLE = ((stateIsCustomerFoodGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read stateIsCustomerFood.getValue() ? View.VISIBLE : View.GONE
                    stateIsCustomerFoodViewVISIBLEViewGONE = ((stateIsCustomerFoodGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // A missing state or a null saveBtnEnable value unboxes to false, so cslBottom is
            // hidden.
            if((dirtyFlags & 0x288L) != 0) {



                    if (state != null) {
                        // read state.saveBtnEnable
                        stateSaveBtnEnable = state.getSaveBtnEnable();
                    }

                    updateLiveDataRegistration(3, stateSaveBtnEnable);


                    if (stateSaveBtnEnable != null) {
                        // read state.saveBtnEnable.getValue()
                        stateSaveBtnEnableGetValue = stateSaveBtnEnable.getValue();
                    }


                    // read safeUnbox(state.saveBtnEnable.getValue())
                    stateSaveBtnEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(stateSaveBtnEnableGetValue);
                if((dirtyFlags & 0x288L) != 0) {
                    if (stateSaveBtnEnableGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read stateSaveBtnEnable.getValue() ? View.VISIBLE : View.GONE
                    stateSaveBtnEnableViewVISIBLEViewGONE = ((stateSaveBtnEnableGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            if((dirtyFlags & 0x290L) != 0) {



                    // Same pattern for finishSearch in slot 4; its value decides only cslRight's
                    // visibility.
                    if (state != null) {
                        // read state.finishSearch
                        stateFinishSearch = state.getFinishSearch();
                    }

                    updateLiveDataRegistration(4, stateFinishSearch);


                    if (stateFinishSearch != null) {
                        // read state.finishSearch.getValue()
                        stateFinishSearchGetValue = stateFinishSearch.getValue();
                    }


                    // read safeUnbox(state.finishSearch.getValue())
                    stateFinishSearchGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(stateFinishSearchGetValue);
                if((dirtyFlags & 0x290L) != 0) {
                    if (stateFinishSearchGetValue1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read stateFinishSearch.getValue() ? View.VISIBLE : View.GONE
                    stateFinishSearchViewVISIBLEViewGONE = ((stateFinishSearchGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
        }

        // Click wiring and status bar padding run only on a full refresh, because the listeners
        // are final and the padding argument is the constant true.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.actvEdit, mCallback2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslFavoriteContainer, mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerAddMemberBtn, mCallback4);
        }
        // Example: with isCustomerFood true, actvEdit shows and cslFavoriteContainer hides; with
        // false or null it is the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x282L) != 0) {

            this.actvEdit.setVisibility(stateIsCustomerFoodViewVISIBLEViewGONE);
            this.cslFavoriteContainer.setVisibility(stateIsCustomerFoodViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // cslBottom is visible only while saveBtnEnable holds true.
            this.cslBottom.setVisibility(stateSaveBtnEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // cslRight is visible only while finishSearch holds true.
            this.cslRight.setVisibility(stateFinishSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Passes the raw isFavorite value together with both icon ids; the icon ids are set
            // whenever this block's mask matches.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgFavorite, stateIsFavoriteGetValue, iconLikeNor, iconLikeSel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Runs for a new adapter or a full refresh, and passes a null adapter through as well.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView4, adapter);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // The button is enabled only while confirmEnable holds true; null counts as false.
            this.userManagerAddMemberBtn.setEnabled(fwstateConfirmEnableGetValue1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback received in the constructor: 1 imgBack, 2 actvEdit, 3
        // cslFavoriteContainer, 4 userManagerAddMemberBtn, as wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                // A click before setConfig, or after setConfig(null), does nothing.
                if (configJavaLangObjectNull) {




                    config.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.routeEditCustomer();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                // Within this binding, imgFavorite changes only when state.isFavorite reports a
                // change through slot 0.
                if (configJavaLangObjectNull) {




                    config.changeFavoriteStatus();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                // Same null guard as the other cases; this button is the one whose enabled state
                // follows fwstate.confirmEnable.
                if (configJavaLangObjectNull) {




                    config.addFoodToMeal();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
