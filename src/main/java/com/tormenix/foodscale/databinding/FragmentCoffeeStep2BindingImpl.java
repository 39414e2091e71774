/*
 * Binds the second coffee-brewing screen's views to three variables. A config object receives the
 * four click actions, a step view model supplies texts and a mode value through five LiveData
 * fields, and a second view model provides the coffee weight. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose masks they hit. Click listeners are attached only
 * on the full-refresh bit 0x100 and read the config only when a click arrives.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Implementing the Listener interface lets the four listener objects built in the constructor
 * route every click back into _internalCallbackOnClick along with their source id.
 */
public class FragmentCoffeeStep2BindingImpl extends FragmentCoffeeStep2Binding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to resolve from includes.
        sIncludes = null;
        // Maps each id-carrying view that has no bound expression to its slot, 11 to 27, in the
        // array mapBindings fills; slots 0 to 10 are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_measure_coffee_title, 11);
        sViewsWithIds.put(R.id.tv_measure_coffee_tip, 12);
        sViewsWithIds.put(R.id.csl_coffee_weight, 13);
        sViewsWithIds.put(R.id.img_charge, 14);
        sViewsWithIds.put(R.id.csl_real_time_water, 15);
        sViewsWithIds.put(R.id.tv_real_water_weight_unit, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
        sViewsWithIds.put(R.id.tv_real_water_proportion_title, 18);
        sViewsWithIds.put(R.id.csl_brew_ratio_proportion, 19);
        sViewsWithIds.put(R.id.tv_brew_ratio_proportion_title, 20);
        sViewsWithIds.put(R.id.view_divider1, 21);
        sViewsWithIds.put(R.id.tv_brew_ratio_water_title, 22);
        sViewsWithIds.put(R.id.csl_brew_ratio_water, 23);
        sViewsWithIds.put(R.id.tv_brew_ratio_weight_unit, 24);
        sViewsWithIds.put(R.id.tv_time_down, 25);
        sViewsWithIds.put(R.id.tv_reset, 26);
        sViewsWithIds.put(R.id.tv_start, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentCoffeeStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 28 slots, indices 0 to 27, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCoffeeStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, which are local ids 0 to 4 in
        // onFieldChange. Views are passed in the superclass's parameter order, not slot order:
        // cslCoffeeWeightType comes from slot 1 and tvBrewRatioProportion from slot 7.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            );
        // Clears the tag on every view in slots 0 to 10, which are the root plus each view this
        // class writes to or listens on.
        this.cslCoffeeWeightType.setTag(null);
        this.cslReset.setTag(null);
        this.cslStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBrewRatioProportion.setTag(null);
        this.tvBrewRatioWeight.setTag(null);
        this.tvCoffeeWeightType.setTag(null);
        this.tvRealWaterProportion.setTag(null);
        this.tvRealWaterWeight.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // These listeners share this object and differ only in source id: mCallback22 carries 1,
        // mCallback23 carries 2, mCallback24 carries 3 and mCallback25 carries 4. The field
        // suffixes therefore do not match the ids used by _internalCallbackOnClick.
        mCallback24 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8, replacing any other pending bits. Every mask in executeBindings
                // includes 0x100, so this alone makes all branches run, all values get re-read and
                // the listeners get attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, means a pass is
            // still owed.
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
            setConfig((com.tormenix.foodscale.fragment.CoffeeStep2Fragment.CoffeeStep2Config) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.SecondCoffeeStepViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel) variable);
        }
        else {
            // Returns false for an unknown id, so the caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 5 (0x20), which no mask in executeBindings contains. A new config therefore changes
     * no view and is only read when a click arrives.
     */
    public void setConfig(@Nullable com.tormenix.foodscale.fragment.CoffeeStep2Fragment.CoffeeStep2Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 6 (0x40), which every value mask includes. A new view model therefore re-reads all
     * five LiveData fields and moves each observer registration to the new instances.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.SecondCoffeeStepViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets bit 7 (0x80). Among the inner masks only 0x1c4 contains it, so a new avm recomputes
     * just the brewed-water weight text.
     */
    public void setAvm(@Nullable com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel AVM) {
        this.mAvm = AVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, 0 to 4;
        // each case sets the matching bit, 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeStateWeightTypeLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateCoffeeWeightTypeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateWaterProportion((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateRealWaterProportion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateRealWaterWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unregistered id reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeStateWeightTypeLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateWeightTypeLive, int fieldId) {
        // Only BR._all, the id a whole-value change is reported with, marks the field dirty.
        // Returning true tells the superclass a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCoffeeWeightTypeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> StateCoffeeWeightTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWaterProportion(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateWaterProportion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRealWaterProportion(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealWaterProportion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRealWaterWeight(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealWaterWeight, int fieldId) {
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
        // Takes and clears the pending bits under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateWeightTypeVISIBLEVISIBLEGONE = 0;
        java.lang.Integer stateWeightTypeLiveGetValue = null;
        int stateWeightType = 0;
        boolean stateWeightTypeInt1 = false;
        boolean stateWeightTypeInt0 = false;
        int stateWeightTypeVISIBLEGONEVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateWeightTypeLive = null;
        java.lang.String stateCoffeeWeightTypeTitleGetValue = null;
        java.lang.Integer stateWaterProportionGetValue = null;
        int stateWaterProportionInt = 0;
        java.lang.String brewRatioWaterWeightJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateCoffeeWeightTypeTitle = null;
        java.lang.String stateRealWaterProportionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateWaterProportion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateRealWaterProportion = null;
        com.tormenix.foodscale.fragment.CoffeeStep2Fragment.CoffeeStep2Config mConfig = this.mConfig;
        com.tormenix.foodscale.viewmodel.SecondCoffeeStepViewModel mState = this.mState;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateRealWaterWeight = null;
        java.lang.String stateRealWaterWeightGetValue = null;
        com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel mAvm = this.mAvm;
        java.lang.String brewRatioProportion = null;

        // 0x1df covers every source bit except config (0x20), so a change to config alone skips
        // all value reads.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x141 means full refresh, state changed or weightTypeLive changed.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (mState != null) {
                        // read state.weightTypeLive
                        stateWeightTypeLive = mState.getWeightTypeLive();
                    }
                    // Points observer slot 0 at the current LiveData, or clears it when state is
                    // null, so later value changes arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, stateWeightTypeLive);


                    if (stateWeightTypeLive != null) {
                        // read state.weightTypeLive.getValue()
                        stateWeightTypeLiveGetValue = stateWeightTypeLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.weightTypeLive.getValue())
                    stateWeightType = androidx.databinding.ViewDataBinding.safeUnbox(stateWeightTypeLiveGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(state.weightTypeLive.getValue()) == 1)
                stateWeightTypeInt1 = (stateWeightType) == (1);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(state.weightTypeLive.getValue()) == 0)
                stateWeightTypeInt0 = (stateWeightType) == (0);
                if((dirtyFlags & 0x141L) != 0) {
                    if(stateWeightTypeInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if(stateWeightTypeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.weightTypeLive.getValue()) == 1 ? View.VISIBLE : View.GONE
                    stateWeightTypeVISIBLEVISIBLEGONE = ((stateWeightTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.weightTypeLive.getValue()) == 0 ? View.VISIBLE : View.GONE
                    stateWeightTypeVISIBLEGONEVISIBLE = ((stateWeightTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x142 means full refresh, state changed or coffeeWeightTypeTitle changed.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (mState != null) {
                        // read state.coffeeWeightTypeTitle
                        stateCoffeeWeightTypeTitle = mState.getCoffeeWeightTypeTitle();
                    }
                    updateLiveDataRegistration(1, stateCoffeeWeightTypeTitle);


                    if (stateCoffeeWeightTypeTitle != null) {
                        // read state.coffeeWeightTypeTitle.getValue()
                        stateCoffeeWeightTypeTitleGetValue = stateCoffeeWeightTypeTitle.getValue();
                    }
            }


            // 0x1c4 adds avm (0x80) to the water-proportion triggers because the brewed-water
            // weight below also depends on the coffee weight.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (mState != null) {
                        // read state.waterProportion
                        stateWaterProportion = mState.getWaterProportion();
                    }
                    updateLiveDataRegistration(2, stateWaterProportion);


                    if (stateWaterProportion != null) {
                        // read state.waterProportion.getValue()
                        stateWaterProportionGetValue = stateWaterProportion.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.waterProportion.getValue())
                    stateWaterProportionInt = androidx.databinding.ViewDataBinding.safeUnbox(stateWaterProportionGetValue);
                // 0x144 leaves out avm because the ratio label depends only on the proportion. A
                // value of 15 gives 1:15, and a null value is concatenated as the text null.
                if ((dirtyFlags & 0x144L) != 0) {
                    // read ("1:") + (state.waterProportion.getValue())
                    brewRatioProportion = ("1:") + (stateWaterProportionGetValue);
                }
            }


            // A missing state, field or value unboxes to 0, and a null avm counts as a coffee
            // weight of 0. For example, proportion 15 with coffee weight 20 gives "300", while a
            // null avm gives "0".
            if ((dirtyFlags & 0x1c4L) != 0) {
                    // read String.valueOf((androidx.databinding.ViewDataBinding.safeUnbox(state.waterProportion.getValue())) * (avm.getCoffeeWeight()))
                    brewRatioWaterWeightJavaLangString = java.lang.String.valueOf(stateWaterProportionInt * (mAvm != null ? mAvm.getCoffeeWeight() : 0));
            }


            // 0x148 means full refresh, state changed or realWaterProportion changed.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (mState != null) {
                        // read state.realWaterProportion
                        stateRealWaterProportion = mState.getRealWaterProportion();
                    }
                    updateLiveDataRegistration(3, stateRealWaterProportion);


                    if (stateRealWaterProportion != null) {
                        // read state.realWaterProportion.getValue()
                        stateRealWaterProportionGetValue = stateRealWaterProportion.getValue();
                    }
            }


            // 0x150 means full refresh, state changed or realWaterWeight changed.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (mState != null) {
                        // read state.realWaterWeight
                        stateRealWaterWeight = mState.getRealWaterWeight();
                    }
                    updateLiveDataRegistration(4, stateRealWaterWeight);


                    if (stateRealWaterWeight != null) {
                        // read state.realWaterWeight.getValue()
                        stateRealWaterWeightGetValue = stateRealWaterWeight.getValue();
                    }
            }
        }
        // Listeners are wired only on the full-refresh bit, so ordinary value changes never rewire
        // them.
        if ((dirtyFlags & 0x100L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslCoffeeWeightType, mCallback22);
            this.cslReset.setOnClickListener(mCallback24);
            this.cslStart.setOnClickListener(mCallback25);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvBrewRatioProportion, mCallback23);
        }
        // A weightType of 0 shows mboundView3 and hides mboundView6, and 1 does the reverse. Any
        // other value, such as 2, hides both, while a null value unboxes to 0 and so shows
        // mboundView3.
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView3.setVisibility(stateWeightTypeVISIBLEGONEVISIBLE);
            this.mboundView6.setVisibility(stateWeightTypeVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrewRatioProportion, brewRatioProportion);
        }
        // Uses the same 0x1c4 mask as the computation, so a new avm alone still refreshes this
        // text.
        if ((dirtyFlags & 0x1c4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrewRatioWeight, brewRatioWaterWeightJavaLangString);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoffeeWeightType, stateCoffeeWeightTypeTitleGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealWaterProportion, stateRealWaterProportionGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealWaterWeight, stateRealWaterWeightGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. Each case copies mConfig into a local
        // and skips the action when it is null, so clicks before setConfig do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.fragment.CoffeeStep2Fragment.CoffeeStep2Config config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 1 is wired to cslCoffeeWeightType.
                    config.changeCoffeeWeightType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.fragment.CoffeeStep2Fragment.CoffeeStep2Config config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 2 is wired to tvBrewRatioProportion.
                    config.changeWaterProportion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.fragment.CoffeeStep2Fragment.CoffeeStep2Config config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 3 is wired to cslReset.
                    config.resetTimer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.fragment.CoffeeStep2Fragment.CoffeeStep2Config config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 4 is wired to cslStart.
                    config.startTimer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.weightTypeLive
        flag 1 (0x2L): state.coffeeWeightTypeTitle
        flag 2 (0x4L): state.waterProportion
        flag 3 (0x8L): state.realWaterProportion
        flag 4 (0x10L): state.realWaterWeight
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): avm
        flag 8 (0x100L): null
        flag 9 (0x200L): state.weightTypeLive.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): state.weightTypeLive.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): state.weightTypeLive.getValue() == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): state.weightTypeLive.getValue() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
