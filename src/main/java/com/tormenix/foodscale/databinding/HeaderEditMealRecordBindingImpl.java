/*
 * Binds the edit-meal-record header layout to three view models, two activity config objects and a
 * meal list adapter, using the data binding library's dirty-flag scheme. Setters and observer
 * callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits and clears them. It reads only the LiveData and ObservableField values
 * whose bits are set, and pushes the results into views and into two included panel bindings. Two
 * inverse listeners copy typed text back into ObservableFields, which closes a two-way loop, and
 * three click callbacks route through _internalCallbackOnClick to the config objects.
 */
package com.tormenix.foodscale.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.module_network.bean.FoodDetailBean;
import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.EditMealRecordActivity;
import com.tormenix.foodscale.adapter.AddFoodMealAdapter;
import com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter;
import com.tormenix.foodscale.viewmodel.EditMealRecordViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.CustomViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

/**
 * Implements the callback Listener so that each of the three OnClickListener instances built in
 * the constructor can call back into _internalCallbackOnClick with its own numeric id. Views never
 * hold a direct reference to the config objects; clicks always read the current fields at click
 * time.
 */
public class HeaderEditMealRecordBindingImpl extends HeaderEditMealRecordBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 70 slots match the count passed to mapBindings. Slot 18 hosts the unit container
        // include stored at slot 32, and slot 19 hosts the device-centre include at slot 33, so
        // bindings[32] and bindings[33] arrive as child binding objects rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(70);
        sIncludes.setIncludes(18, 
            new String[] {"food_weight_pannel_unit_full_container"},
            new int[] {32},
            new int[] {com.tormenix.foodscale.R.layout.food_weight_pannel_unit_full_container});
        sIncludes.setIncludes(19, 
            new String[] {"food_weight_pannel_dev_center"},
            new int[] {33},
            new int[] {com.tormenix.foodscale.R.layout.food_weight_pannel_dev_center});
        // Views that have an id but no binding expression. mapBindings stores each one at the
        // listed slot, from 34 to 69, so the base class can expose them as typed fields even
        // though executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_top_information, 34);
        sViewsWithIds.put(R.id.csl_pic_info, 35);
        sViewsWithIds.put(R.id.siv_food_image, 36);
        sViewsWithIds.put(R.id.csl_less_nutri, 37);
        sViewsWithIds.put(R.id.csl_cal_container, 38);
        sViewsWithIds.put(R.id.actv_cal_name, 39);
        sViewsWithIds.put(R.id.csl_carbs_container, 40);
        sViewsWithIds.put(R.id.actv_carbs_name, 41);
        sViewsWithIds.put(R.id.csl_protein_container, 42);
        sViewsWithIds.put(R.id.actv_protein_name, 43);
        sViewsWithIds.put(R.id.csl_fat_container, 44);
        sViewsWithIds.put(R.id.actv_fat_name, 45);
        sViewsWithIds.put(R.id.csl_customer_need, 46);
        sViewsWithIds.put(R.id.csl_customer_food_name, 47);
        sViewsWithIds.put(R.id.tv_customer_food_name, 48);
        sViewsWithIds.put(R.id.view_divider, 49);
        sViewsWithIds.put(R.id.csl_customer_food_serving_size, 50);
        sViewsWithIds.put(R.id.tv_customer_food_serving_size, 51);
        sViewsWithIds.put(R.id.view_divider1, 52);
        sViewsWithIds.put(R.id.csl_customer_food_calories, 53);
        sViewsWithIds.put(R.id.ly_food_weight_panel, 54);
        sViewsWithIds.put(R.id.csl_weighing_head, 55);
        sViewsWithIds.put(R.id.csl_manual_entry_content, 56);
        sViewsWithIds.put(R.id.csl_manuall_input, 57);
        sViewsWithIds.put(R.id.csl_input, 58);
        sViewsWithIds.put(R.id.v_input_lb_underline, 59);
        sViewsWithIds.put(R.id.tv_divider, 60);
        sViewsWithIds.put(R.id.v_second_underline, 61);
        sViewsWithIds.put(R.id.csl_meal_type, 62);
        sViewsWithIds.put(R.id.tv_meal_type, 63);
        sViewsWithIds.put(R.id.tv_nutrition_facts, 64);
        sViewsWithIds.put(R.id.csl_total_sugars, 65);
        sViewsWithIds.put(R.id.view_divider2, 66);
        sViewsWithIds.put(R.id.csl_die_fiber, 67);
        sViewsWithIds.put(R.id.view_divider3, 68);
        sViewsWithIds.put(R.id.csl_cholesterol, 69);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with expressions but no id are held by slot number: 11 is the Bluetooth icon, 15 a
     * Group shown only for unit 4, 24, 26 and 28 the sugar, fibre and cholesterol values, and 31
     * the expand arrow.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView31;
    /**
     * Click listeners built once in the constructor and attached during the first full rebind.
     * mCallback20 reports id 3, mCallback19 id 2 and mCallback18 id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputServiceSizeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in inputServiceSize. Writing into manualEntry fires
        // onChangeFwstateManualEntry, which marks bit 0x8, and the next pass sets the same text
        // back. TextViewBindingAdapter.setText leaves a view alone when its text already matches,
        // so the loop stops there. Nothing is stored while fwstate or its field is null.
        @Override
        public void onChange() {
            // Inverse of fwstate.manualEntry.get()
            //         is fwstate.manualEntry.set(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputServiceSize);
            com.tormenix.foodscale.viewmodel.FoodWeightViewModel fwstate = mFwstate;
            if (fwstate != null) {
                androidx.databinding.ObservableField<java.lang.String> fwstateManualEntry = fwstate.getManualEntry();
                if (fwstateManualEntry != null) {
                    fwstateManualEntry.set(text);
                }
            }
        }
    };
    /**
     * Same two-way path as above for the pound input: typed text goes into manualEntryLb, whose
     * change marks bit 0x800000 and rebinds tvInputLb. A null fwstate or field silently drops the
     * edit.
     */
    private InverseBindingListener tvInputLbandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fwstate.manualEntryLb.get()
            //         is fwstate.manualEntryLb.set(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInputLb);
            com.tormenix.foodscale.viewmodel.FoodWeightViewModel fwstate = mFwstate;
            if (fwstate != null) {
                androidx.databinding.ObservableField<java.lang.String> fwstateManualEntryLb = fwstate.getManualEntryLb();
                if (fwstateManualEntryLb != null) {
                    fwstateManualEntryLb.set(text);
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x1000000 stand for observed fields 0 to 24, and bits 0x2000000 through
     * 0x40000000 stand for the six variables. Bit 0x80000000 means rebind everything. The field
     * starts at -1, but the constructor's invalidateAll overwrites it before any pass runs. Every
     * read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public HeaderEditMealRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 70 is the number of slots in the bindings array and must match the sIncludes size.
        // Views are located through their tags and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private HeaderEditMealRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local observable ids, 0 to 24, that onFieldChange dispatches on. The
        // casts hand each mapped slot to the matching base-class field in declaration order, so
        // reordering them would put views into the wrong fields.
        super(bindingComponent, root, 25
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[68]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // leftover binding tag after inflation.
        this.acivManualEditIcon.setTag(null);
        this.actvCalValue.setTag(null);
        this.actvCarbsValue.setTag(null);
        this.actvChangeEntry.setTag(null);
        this.actvFatValue.setTag(null);
        this.actvProteinValue.setTag(null);
        this.cslEquipmentWeighing.setTag(null);
        // Marks the device-centre include as contained by this binding, so its rebind requests are
        // routed through this binding rather than scheduled on their own.
        setContainedBinding(this.cslEquipmentWeighingContent);
        this.cslExpand.setTag(null);
        this.cslManualEntry.setTag(null);
        // Same containment for the unit container include.
        setContainedBinding(this.cslUnitChange);
        this.inputServiceSize.setTag(null);
        this.lyChangeEntry.setTag(null);
        // The root is also a bound view, slot 0, though no expression in executeBindings writes to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.rcyMeal.setTag(null);
        this.tvCholesterol.setTag(null);
        this.tvCustomerFoodCalories.setTag(null);
        this.tvCustomerFoodCaloriesValue.setTag(null);
        this.tvCustomerFoodValue.setTag(null);
        this.tvDieFiber.setTag(null);
        this.tvFoodName.setTag(null);
        this.tvInputLb.setTag(null);
        this.tvShowMore.setTag(null);
        this.tvTotalSugars.setTag(null);
        this.tvUnit.setTag(null);
        this.tvUnitCal.setTag(null);
        this.tvUnitWeight.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its initial value, listeners and text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, so any pending partial bits are replaced by 0x80000000.
     * Every mask in executeBindings includes that bit, so the next pass recomputes every
     * expression and re-registers every observer. Both includes are invalidated before
     * requestRebind so that they refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        cslUnitChange.invalidateAll();
        cslEquipmentWeighingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cslUnitChange.hasPendingBindings()) {
            return true;
        }
        if (cslEquipmentWeighingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.EditMealRecordActivity.ActivityConfig) variable);
        }
        else if (BR.fwavm == variableId) {
            setFwavm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else if (BR.fwstate == variableId) {
            setFwstate((com.tormenix.foodscale.viewmodel.FoodWeightViewModel) variable);
        }
        else if (BR.fwconfig == variableId) {
            setFwconfig((com.tormenix.foodscale.activity.EditMealRecordActivity.FoodWeightConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.EditMealRecordViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.AddFoodMealAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mConfig is read only by _internalCallbackOnClick at click time, so none of the masks in
     * executeBindings includes bit 0x2000000, and setting it changes no view.
     */
    public void setConfig(@Nullable com.tormenix.foodscale.activity.EditMealRecordActivity.ActivityConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * A new app view model marks 0x4000000. The next pass then re-reads deviceConnected and
     * hasBindDevice and moves their observers to the new LiveData objects, dropping those of the
     * old model.
     */
    public void setFwavm(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Fwavm) {
        this.mFwavm = Fwavm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.fwavm);
        super.requestRebind();
    }
    /**
     * Marks 0x8000000, which lies inside every fwstate-backed mask, so all ten fwstate fields are
     * re-read and re-registered. The inverse listeners and the toggle click read mFwstate directly
     * and see the new object at once.
     */
    public void setFwstate(@Nullable com.tormenix.foodscale.viewmodel.FoodWeightViewModel Fwstate) {
        this.mFwstate = Fwstate;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.fwstate);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 re-sends the config to both included panels and refreshes the tare listener.
     * Clicks 1 and 2 read mFwconfig live.
     */
    public void setFwconfig(@Nullable com.tormenix.foodscale.activity.EditMealRecordActivity.FoodWeightConfig Fwconfig) {
        this.mFwconfig = Fwconfig;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.fwconfig);
        super.requestRebind();
    }
    /**
     * Marks 0x20000000, which lies in every state-backed mask, so all eleven
     * EditMealRecordViewModel fields are re-read and their observers are moved to the new model.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.EditMealRecordViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000 together with the full-rebind bit forms mask 0xc0000000, the only condition
     * under which the adapter is attached to rcyMeal.
     */
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.AddFoodMealAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cslUnitChange.setLifecycleOwner(lifecycleOwner);
        cslEquipmentWeighingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateRealtimeTotalSugar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateFoodServiceSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateExpandLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFwstateManualEntry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFwstateDeviceUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStateRealtimeFat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateRealtimeCarbs((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCslUnitChange((com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) object, fieldId);
            case 8 :
                return onChangeFwstateIsJpDevLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeFwstateInputModelLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeCslEquipmentWeighingContent((com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding) object, fieldId);
            case 11 :
                return onChangeStateDetailFoodCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateRealtimeCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFwstateDeviceOverWeight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeFwavmDeviceConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeStateRealtimeDieFiber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeFwstateDeviceWeightStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeStateFoodDetail((androidx.lifecycle.LiveData<com.example.module_network.bean.FoodDetailBean>) object, fieldId);
            case 18 :
                return onChangeFwstateDeviceTotalCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeFwavmHasBindDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeStateRealtimeProtein((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeFwstateManualEntryUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeFwstateDeviceEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeFwstateManualEntryLb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeStateRealtimeCholestero((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0, bit 0x1: only the total-sugar value in mboundView24 depends on it. Like every
     * handler below, it reacts only to BR._all, the id used for whole-value changes of LiveData
     * and ObservableField.
     */
    private boolean onChangeStateRealtimeTotalSugar(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealtimeTotalSugar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, bit 0x2: refreshes tvUnitWeight. It is also part of the calorie mask 0xa0000802, so
     * the combined calories-and-serving line in tvUnitCal is rebuilt as well.
     */
    private boolean onChangeStateFoodServiceSize(androidx.lifecycle.MutableLiveData<java.lang.String> StateFoodServiceSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, bit 0x4: drives the expand arrow icon in mboundView31 and the show more or show
     * less label.
     */
    private boolean onChangeStateExpandLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateExpandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, bit 0x8: rebinds the manual weight text in inputServiceSize. The inverse listener
     * also triggers it after every keystroke.
     */
    private boolean onChangeFwstateManualEntry(androidx.databinding.ObservableField<java.lang.String> FwstateManualEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, bit 0x10: forwarded to the device-centre panel as its device unit.
     */
    private boolean onChangeFwstateDeviceUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> FwstateDeviceUnitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, bit 0x20: the fat value, shown with the suffix g.
     */
    private boolean onChangeStateRealtimeFat(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealtimeFat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, bit 0x40: the carbs value, shown with the suffix g.
     */
    private boolean onChangeStateRealtimeCarbs(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealtimeCarbs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslUnitChange(com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding CslUnitChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, bit 0x100: passed to the device-centre panel as its show-less-unit flag.
     */
    private boolean onChangeFwstateIsJpDevLive(androidx.lifecycle.LiveData<java.lang.Boolean> FwstateIsJpDevLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, bit 0x200: controls the change-entry label and which of the device panel and the
     * manual entry block is visible.
     */
    private boolean onChangeFwstateInputModelLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> FwstateInputModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslEquipmentWeighingContent(com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding CslEquipmentWeighingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, bit 0x800: updates the calorie value text and, when non-empty, the combined
     * calories-and-serving line.
     */
    private boolean onChangeStateDetailFoodCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateDetailFoodCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, bit 0x1000: the calorie value, shown with the suffix kcal.
     */
    private boolean onChangeStateRealtimeCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealtimeCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, bit 0x2000: forwarded to the device-centre panel as its over-weight flag.
     */
    private boolean onChangeFwstateDeviceOverWeight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FwstateDeviceOverWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14, bit 0x4000: updates the connection state sent to the device panel and the
     * Bluetooth icon in mboundView11.
     */
    private boolean onChangeFwavmDeviceConnected(androidx.lifecycle.LiveData<java.lang.Boolean> FwavmDeviceConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15, bit 0x8000: the dietary fibre value in mboundView26.
     */
    private boolean onChangeStateRealtimeDieFiber(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealtimeDieFiber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16, bit 0x10000: the weight string shown by the device-centre panel.
     */
    private boolean onChangeFwstateDeviceWeightStr(androidx.lifecycle.LiveData<java.lang.String> FwstateDeviceWeightStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17, bit 0x20000: recomputes both food-name texts, including the case where the detail
     * or its name is missing.
     */
    private boolean onChangeStateFoodDetail(androidx.lifecycle.LiveData<com.example.module_network.bean.FoodDetailBean> StateFoodDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18, bit 0x40000: the total calories shown by the device-centre panel.
     */
    private boolean onChangeFwstateDeviceTotalCal(androidx.lifecycle.LiveData<java.lang.String> FwstateDeviceTotalCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19, bit 0x80000: decides whether the weighing area, the change-entry control and the
     * Bluetooth icon are visible at all.
     */
    private boolean onChangeFwavmHasBindDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FwavmHasBindDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20, bit 0x100000: the protein value, shown with the suffix g.
     */
    private boolean onChangeStateRealtimeProtein(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealtimeProtein, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21, bit 0x200000: re-lays out the manual entry block (text size, width, margin and lb
     * group) and forwards the unit to the unit container.
     */
    private boolean onChangeFwstateManualEntryUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> FwstateManualEntryUnitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22, bit 0x400000: forwarded to the device-centre panel as its enable flag.
     */
    private boolean onChangeFwstateDeviceEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FwstateDeviceEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23, bit 0x800000: rebinds the pound input text in tvInputLb.
     */
    private boolean onChangeFwstateManualEntryLb(androidx.databinding.ObservableField<java.lang.String> FwstateManualEntryLb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24, bit 0x1000000: the cholesterol value in mboundView28.
     */
    private boolean onChangeStateRealtimeCholestero(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealtimeCholestero, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so a setter call partway through this pass cannot
        // mix two different view models into one result.
        FoodScaleAppViewModel fwavm = mFwavm;
        FoodWeightViewModel fwstate = mFwstate;
        EditMealRecordActivity.FoodWeightConfig fwconfig = mFwconfig;
        EditMealRecordViewModel state = mState;
        AddFoodMealAdapter adapter = mAdapter;

        // static nutrient titles with their units
        java.lang.String cholesterolText = null;
        java.lang.String totalSugarsText = null;
        java.lang.String dietaryFiberText = null;
        java.lang.String caloriesText = null;
        // Labels come from string resources and are fixed, so they are built only on a full
        // rebind. If key_cholesterol resolves to some text T, the label becomes T followed by "
        // (mg)". Fibre and sugars get " (g)" and the heat string gets " (kcal)".
        if ((dirtyFlags & 0x80000000L) != 0) {
            java.lang.String dietaryFiber = getRoot().getContext().getString(R.string.key_dietary_fiber);
            java.lang.String totalSugars = getRoot().getContext().getString(R.string.key_total_sugars);
            java.lang.String heat = getRoot().getContext().getString(R.string.key_heat);
            java.lang.String cholesterol = getRoot().getContext().getString(R.string.key_cholesterol);
            dietaryFiberText = dietaryFiber + " (g)";
            totalSugarsText = totalSugars + " (g)";
            caloriesText = heat + " (kcal)";
            cholesterolText = cholesterol + " (mg)";
        }
        int arrowUpIcon = 0;
        int arrowDownIcon = 0;
        // The arrow resource ids are constants, but they are only filled in when the arrow view
        // will be rebound; otherwise they stay 0 and go unused.
        if ((dirtyFlags & 0xa0000004L) != 0) {
            arrowDownIcon = R.drawable.icon_arrow_down_blue;
            arrowUpIcon = R.drawable.icon_arrow_up_blue;
        }
        int bluetoothDisconnectedIcon = 0;
        int bluetoothConnectedIcon = 0;
        // Bluetooth icon ids are loaded under the same mask that later rebinds mboundView11, so
        // they are never 0 when that view is updated.
        if ((dirtyFlags & 0x84004000L) != 0) {
            bluetoothDisconnectedIcon = R.mipmap.icon_bluetooth_disconnected_32;
            bluetoothConnectedIcon = R.mipmap.icon_bluetooth_connect_32;
        }

        int bindDeviceVisibility = 0;
        java.lang.Boolean deviceConnectedValue = null;
        // The outer mask is the union of the two inner ones, so the fwavm reads are skipped
        // entirely when neither app-level field changed.
        if ((dirtyFlags & 0x84084000L) != 0) {
            if ((dirtyFlags & 0x84004000L) != 0) {
                LiveData<java.lang.Boolean> deviceConnected = null;
                if (fwavm != null) {
                    deviceConnected = fwavm.getDeviceConnected();
                }
                // Registering under id 14 moves the observer to whatever LiveData fwavm now
                // returns. A null drops any observer held under that id, and deviceConnectedValue
                // then stays null.
                updateLiveDataRegistration(14, deviceConnected);
                if (deviceConnected != null) {
                    deviceConnectedValue = deviceConnected.getValue();
                }
            }
            if ((dirtyFlags & 0x84080000L) != 0) {
                MutableLiveData<java.lang.Boolean> hasBindDevice = null;
                if (fwavm != null) {
                    hasBindDevice = fwavm.getHasBindDevice();
                }
                updateLiveDataRegistration(19, hasBindDevice);
                // safeUnbox maps a null value to false, so an unknown bind state hides the
                // weighing views (GONE) rather than showing them.
                boolean hasBound = ViewDataBinding.safeUnbox(hasBindDevice != null ? hasBindDevice.getValue() : null);
                dirtyFlags |= hasBound ? 0x8000000000L : 0x4000000000L;
                bindDeviceVisibility = hasBound ? View.VISIBLE : View.GONE;
            }
        }

        float manualEditIconMarginBottom = 0.0F;
        java.lang.String manualEntryLbText = null;
        java.lang.Integer deviceUnitValue = null;
        java.lang.String manualEntryText = null;
        int manualEntryUnit = 0;
        int manualEntryVisibility = 0;
        java.lang.Boolean isJpDevValue = null;
        java.lang.String deviceWeightStrValue = null;
        java.lang.String deviceTotalCalValue = null;
        java.lang.Boolean deviceEnableValue = null;
        float inputServiceSizeWidth = 0.0F;
        boolean isDeviceInput = false;
        int deviceContentVisibility = 0;
        float inputServiceSizeTextSize = 0.0F;
        int lbGroupVisibility = 0;
        java.lang.Boolean deviceOverWeightValue = null;
        java.lang.Integer manualEntryUnitValue = null;
        // Mask covering the fwstate bit, the full-rebind bit and each of the ten fwstate fields;
        // the inner checks then re-read only the fields whose own bit, or a variable-level bit, is
        // set.
        if ((dirtyFlags & 0x88e52318L) != 0) {
            if ((dirtyFlags & 0x88000008L) != 0) {
                ObservableField<java.lang.String> manualEntry = null;
                if (fwstate != null) {
                    manualEntry = fwstate.getManualEntry();
                }
                // ObservableField uses updateRegistration instead of the LiveData form, so it
                // notifies without needing a lifecycle owner.
                updateRegistration(3, manualEntry);
                if (manualEntry != null) {
                    manualEntryText = manualEntry.get();
                }
            }
            if ((dirtyFlags & 0x88000010L) != 0) {
                MutableLiveData<java.lang.Integer> deviceUnitLive = null;
                if (fwstate != null) {
                    deviceUnitLive = fwstate.getDeviceUnitLive();
                }
                updateLiveDataRegistration(4, deviceUnitLive);
                if (deviceUnitLive != null) {
                    deviceUnitValue = deviceUnitLive.getValue();
                }
            }
            if ((dirtyFlags & 0x88000100L) != 0) {
                LiveData<java.lang.Boolean> jpDevLive = null;
                if (fwstate != null) {
                    jpDevLive = fwstate.isJpDevLive();
                }
                updateLiveDataRegistration(8, jpDevLive);
                if (jpDevLive != null) {
                    isJpDevValue = jpDevLive.getValue();
                }
            }
            if ((dirtyFlags & 0x88000200L) != 0) {
                MutableLiveData<java.lang.Integer> inputModelLive = null;
                if (fwstate != null) {
                    inputModelLive = fwstate.getInputModelLive();
                }
                updateLiveDataRegistration(9, inputModelLive);
                // input model 2 means the weight comes from the device
                isDeviceInput = ViewDataBinding.safeUnbox(inputModelLive != null ? inputModelLive.getValue() : null) == 2;
                // Also ORs in the selector bits that the label selection below tests, so only the
                // label for the current mode gets a real string resource id.
                dirtyFlags |= isDeviceInput ? 144117421458849792L : 72058710729424896L;
                // With the value 2 the device panel is hidden and the manual block is shown; with
                // any other value, including null read as 0, the reverse.
                deviceContentVisibility = isDeviceInput ? View.GONE : View.VISIBLE;
                manualEntryVisibility = isDeviceInput ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x88002000L) != 0) {
                MutableLiveData<java.lang.Boolean> deviceOverWeight = null;
                if (fwstate != null) {
                    deviceOverWeight = fwstate.getDeviceOverWeight();
                }
                updateLiveDataRegistration(13, deviceOverWeight);
                if (deviceOverWeight != null) {
                    deviceOverWeightValue = deviceOverWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x88010000L) != 0) {
                LiveData<java.lang.String> deviceWeightStr = null;
                if (fwstate != null) {
                    deviceWeightStr = fwstate.getDeviceWeightStr();
                }
                updateLiveDataRegistration(16, deviceWeightStr);
                if (deviceWeightStr != null) {
                    deviceWeightStrValue = deviceWeightStr.getValue();
                }
            }
            if ((dirtyFlags & 0x88040000L) != 0) {
                LiveData<java.lang.String> deviceTotalCal = null;
                if (fwstate != null) {
                    deviceTotalCal = fwstate.getDeviceTotalCal();
                }
                updateLiveDataRegistration(18, deviceTotalCal);
                if (deviceTotalCal != null) {
                    deviceTotalCalValue = deviceTotalCal.getValue();
                }
            }
            if ((dirtyFlags & 0x88200000L) != 0) {
                MutableLiveData<java.lang.Integer> manualEntryUnitLive = null;
                if (fwstate != null) {
                    manualEntryUnitLive = fwstate.getManualEntryUnitLive();
                }
                updateLiveDataRegistration(21, manualEntryUnitLive);
                if (manualEntryUnitLive != null) {
                    manualEntryUnitValue = manualEntryUnitLive.getValue();
                }
                // safeUnbox turns a missing unit into 0, which takes the non-4 branch.
                manualEntryUnit = ViewDataBinding.safeUnbox(manualEntryUnitValue);
                // unit 4 shows the extra lb input and a narrower layout
                boolean isUnit4 = manualEntryUnit == 4;
                dirtyFlags |= isUnit4 ? 9605342170185728L : 4802671085092864L;
                lbGroupVisibility = isUnit4 ? View.VISIBLE : View.GONE;
                // Example: unit 4 gives text size 28, width 68, icon margin 8 and a visible lb
                // group; unit 1, or null read as 0, gives 36, 84 and 12 and hides the group.
                inputServiceSizeTextSize = isUnit4 ? 28.0F : 36.0F;
                inputServiceSizeWidth = isUnit4 ? 68.0F : 84.0F;
                manualEditIconMarginBottom = isUnit4 ? 8.0F : 12.0F;
            }
            if ((dirtyFlags & 0x88400000L) != 0) {
                MutableLiveData<java.lang.Boolean> deviceEnable = null;
                if (fwstate != null) {
                    deviceEnable = fwstate.getDeviceEnable();
                }
                updateLiveDataRegistration(22, deviceEnable);
                if (deviceEnable != null) {
                    deviceEnableValue = deviceEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x88800000L) != 0) {
                ObservableField<java.lang.String> manualEntryLb = null;
                if (fwstate != null) {
                    manualEntryLb = fwstate.getManualEntryLb();
                }
                updateRegistration(23, manualEntryLb);
                if (manualEntryLb != null) {
                    manualEntryLbText = manualEntryLb.get();
                }
            }
        }
        // The tare listener is fetched only when the config or a full rebind is pending; with a
        // null fwconfig the panel receives a null listener.
        android.view.View.OnClickListener tareClickLis = (dirtyFlags & 0x90000000L) != 0 && fwconfig != null
                ? fwconfig.tareClickLis() : null;

        boolean expanded = false;
        boolean detailFoodCalEmpty = false;
        boolean foodDetailNull = false;
        java.lang.Boolean expandValue = null;
        java.lang.String realtimeCalValue = null;
        java.lang.String realtimeTotalSugarValue = null;
        MutableLiveData<java.lang.String> foodServiceSize = null;
        java.lang.String realtimeFatValue = null;
        java.lang.String realtimeCarbsValue = null;
        java.lang.String realtimeDieFiberValue = null;
        java.lang.String realtimeCholesteroValue = null;
        boolean foodNameEmpty = false;
        java.lang.String realtimeProteinValue = null;
        java.lang.String detailFoodCalValue = null;
        java.lang.String foodServiceSizeValue = null;
        java.lang.String foodName = null;
        // Mask covering the state bit, the full-rebind bit and all eleven state fields.
        if ((dirtyFlags & 0xa1129867L) != 0) {
            if ((dirtyFlags & 0xa0000001L) != 0) {
                MutableLiveData<java.lang.String> realtimeTotalSugar = null;
                if (state != null) {
                    realtimeTotalSugar = state.getRealtimeTotalSugar();
                }
                updateLiveDataRegistration(0, realtimeTotalSugar);
                if (realtimeTotalSugar != null) {
                    realtimeTotalSugarValue = realtimeTotalSugar.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000002L) != 0) {
                if (state != null) {
                    // foodServiceSize is kept in the outer scope so the combined calorie line
                    // below can reuse this LiveData when state is null.
                    foodServiceSize = state.getFoodServiceSize();
                }
                updateLiveDataRegistration(1, foodServiceSize);
                if (foodServiceSize != null) {
                    foodServiceSizeValue = foodServiceSize.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000004L) != 0) {
                MutableLiveData<java.lang.Boolean> expandLiveData = null;
                if (state != null) {
                    expandLiveData = state.getExpandLiveData();
                }
                updateLiveDataRegistration(2, expandLiveData);
                if (expandLiveData != null) {
                    expandValue = expandLiveData.getValue();
                }
                // A null expand value unboxes to false, so the header starts collapsed and shows
                // the show-more label.
                expanded = ViewDataBinding.safeUnbox(expandValue);
                if (expanded) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xa0000020L) != 0) {
                MutableLiveData<java.lang.String> realtimeFat = null;
                if (state != null) {
                    realtimeFat = state.getRealtimeFat();
                }
                updateLiveDataRegistration(5, realtimeFat);
                if (realtimeFat != null) {
                    realtimeFatValue = realtimeFat.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000040L) != 0) {
                MutableLiveData<java.lang.String> realtimeCarbs = null;
                if (state != null) {
                    realtimeCarbs = state.getRealtimeCarbs();
                }
                updateLiveDataRegistration(6, realtimeCarbs);
                if (realtimeCarbs != null) {
                    realtimeCarbsValue = realtimeCarbs.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000802L) != 0) {
                MutableLiveData<java.lang.String> detailFoodCal = null;
                if (state != null) {
                    detailFoodCal = state.getDetailFoodCal();
                }
                updateLiveDataRegistration(11, detailFoodCal);
                if (detailFoodCal != null) {
                    detailFoodCalValue = detailFoodCal.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so both blank the combined
                // calories-and-serving line.
                detailFoodCalEmpty = TextUtils.isEmpty(detailFoodCalValue);
                if (detailFoodCalEmpty) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0xa0001000L) != 0) {
                MutableLiveData<java.lang.String> realtimeCal = null;
                if (state != null) {
                    realtimeCal = state.getRealtimeCal();
                }
                updateLiveDataRegistration(12, realtimeCal);
                if (realtimeCal != null) {
                    realtimeCalValue = realtimeCal.getValue();
                }
            }
            if ((dirtyFlags & 0xa0008000L) != 0) {
                MutableLiveData<java.lang.String> realtimeDieFiber = null;
                if (state != null) {
                    realtimeDieFiber = state.getRealtimeDieFiber();
                }
                updateLiveDataRegistration(15, realtimeDieFiber);
                if (realtimeDieFiber != null) {
                    realtimeDieFiberValue = realtimeDieFiber.getValue();
                }
            }
            if ((dirtyFlags & 0xa0020000L) != 0) {
                LiveData<FoodDetailBean> foodDetail = null;
                if (state != null) {
                    foodDetail = state.getFoodDetail();
                }
                updateLiveDataRegistration(17, foodDetail);
                FoodDetailBean foodDetailValue = null;
                if (foodDetail != null) {
                    foodDetailValue = foodDetail.getValue();
                }
                // A missing detail and an empty name are both tracked, because either one blanks
                // the food name in the header.
                foodDetailNull = foodDetailValue == null;
                dirtyFlags |= foodDetailNull ? 36028797018963968L : 18014398509481984L;
                if (foodDetailValue != null) {
                    foodName = foodDetailValue.getFoodName();
                }
                foodNameEmpty = TextUtils.isEmpty(foodName);
                dirtyFlags |= foodNameEmpty ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0xa0100000L) != 0) {
                MutableLiveData<java.lang.String> realtimeProtein = null;
                if (state != null) {
                    realtimeProtein = state.getRealtimeProtein();
                }
                updateLiveDataRegistration(20, realtimeProtein);
                if (realtimeProtein != null) {
                    realtimeProteinValue = realtimeProtein.getValue();
                }
            }
            if ((dirtyFlags & 0xa1000000L) != 0) {
                MutableLiveData<java.lang.String> realtimeCholestero = null;
                if (state != null) {
                    realtimeCholestero = state.getRealtimeCholestero();
                }
                updateLiveDataRegistration(24, realtimeCholestero);
                if (realtimeCholestero != null) {
                    realtimeCholesteroValue = realtimeCholestero.getValue();
                }
            }
        }
        // Non-zero only when the expanded branch set its selector bit, and read only in that
        // branch, so getString never receives 0 here.
        int showLessTextId = (dirtyFlags & 0x80000000000L) != 0 ? R.string.key_show_less : 0;
        java.lang.String calAndServingSize = null;
        // Example: a calorie value of 120 and a serving size of 100 g give the text 120kcal / 100
        // g. The serving LiveData is registered again under id 1 so that a serving change still
        // reaches this line.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            MutableLiveData<java.lang.String> servingSize = state != null ? state.getFoodServiceSize() : foodServiceSize;
            updateLiveDataRegistration(1, servingSize);
            java.lang.String calPrefix = detailFoodCalValue + "kcal / ";
            foodServiceSizeValue = servingSize != null ? servingSize.getValue() : foodServiceSizeValue;
            calAndServingSize = calPrefix + foodServiceSizeValue;
        }
        java.lang.String customerFoodName = null;
        boolean hideFoodName = false;
        if ((dirtyFlags & 0xa0020000L) != 0) {
            // customerFoodName becomes the empty string for a null or empty name; otherwise it
            // keeps the name as is.
            customerFoodName = foodNameEmpty ? "" : foodName;
            hideFoodName = foodNameEmpty || foodDetailNull;
            dirtyFlags |= hideFoodName ? 2251799813685248L : 1125899906842624L;
        }
        // Both label ids depend on selector bits set only in the branch that chose them, so the id
        // passed to getString below always belongs to the current mode.
        int manualEntryTextId = (dirtyFlags & 0x10000000000L) != 0 ? R.string.key_manual_entry : 0;
        int deviceEntryTextId = (dirtyFlags & 0x20000000000L) != 0 ? R.string.key_device_enty : 0;
        int showMoreTextId = (dirtyFlags & 0x40000000000L) != 0 ? R.string.key_show_more : 0;
        boolean inputModelChanged = (dirtyFlags & 0x88000200L) != 0;
        java.lang.String changeEntryText = null;
        if (inputModelChanged) {
            // Resolves the label for the current mode: device input (value 2) uses the
            // device-entry string, and any other value uses the manual-entry string.
            changeEntryText = getRoot().getContext().getString(isDeviceInput ? deviceEntryTextId : manualEntryTextId);
        }
        boolean expandChanged = (dirtyFlags & 0xa0000004L) != 0;
        java.lang.String showMoreText = null;
        if (expandChanged) {
            showMoreText = getRoot().getContext().getString(expanded ? showLessTextId : showMoreTextId);
        }
        boolean unitCalChanged = (dirtyFlags & 0xa0000802L) != 0;
        java.lang.String unitCalText = null;
        if (unitCalChanged) {
            // An empty calorie value blanks tvUnitCal, even if a serving size exists.
            unitCalText = detailFoodCalEmpty ? "" : calAndServingSize;
        }
        boolean foodDetailChanged = (dirtyFlags & 0xa0020000L) != 0;
        // When the detail or the name is missing, tvFoodName is set to "" rather than left with
        // the previous food's name.
        if (foodDetailChanged) {
            if (hideFoodName) {
                foodName = "";
            }
        } else {
            foodName = null;
        }

        // Applies the unit-dependent layout in one place so size, width, margin, lb group
        // visibility and the unit forwarded to the unit container always change together.
        if ((dirtyFlags & 0x88200000L) != 0) {
            NatureScaleBindingAdapter.setLayoutMarginBottom(this.acivManualEditIcon, manualEditIconMarginBottom);
            this.cslUnitChange.setUnitLive(manualEntryUnitValue);
            CommonViewBindingAdapter.setTextSizeBySp(this.inputServiceSize, inputServiceSizeTextSize);
            NatureScaleBindingAdapter.setViewWidth(this.inputServiceSize, inputServiceSizeWidth);
            this.mboundView15.setVisibility(lbGroupVisibility);
            // Hands the raw unit number to the ellipsize helper for tvUnit.
            NatureScaleBindingAdapter.setEnableEllipsizeWorkaround(this.tvUnit, manualEntryUnit);
        }
        if ((dirtyFlags & 0xa0001000L) != 0) {
            // Each nutrient value goes through setCamelSizeText together with its unit suffix:
            // kcal here and g for carbs, fat and protein.
            NatureScaleBindingAdapter.setCamelSizeText(this.actvCalValue, realtimeCalValue, "kcal");
        }
        if ((dirtyFlags & 0xa0000040L) != 0) {
            NatureScaleBindingAdapter.setCamelSizeText(this.actvCarbsValue, realtimeCarbsValue, "g");
        }
        // Label text and the two visibilities switch together, so the shown mode and the visible
        // block never disagree after a pass.
        if (inputModelChanged) {
            TextViewBindingAdapter.setText(this.actvChangeEntry, changeEntryText);
            this.cslEquipmentWeighingContent.getRoot().setVisibility(deviceContentVisibility);
            this.cslManualEntry.setVisibility(manualEntryVisibility);
        }
        if ((dirtyFlags & 0xa0000020L) != 0) {
            NatureScaleBindingAdapter.setCamelSizeText(this.actvFatValue, realtimeFatValue, "g");
        }
        if ((dirtyFlags & 0xa0100000L) != 0) {
            NatureScaleBindingAdapter.setCamelSizeText(this.actvProteinValue, realtimeProteinValue, "g");
        }
        // One-time wiring on a full rebind: click listeners, fixed flags for both includes, fixed
        // tvInputLb width, text watchers that feed the inverse listeners, and the static nutrient
        // labels.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.cslEquipmentWeighing.setOnClickListener(mCallback18);
            this.cslEquipmentWeighingContent.setShowCal(false);
            this.cslExpand.setOnClickListener(mCallback20);
            this.cslUnitChange.setIsDevEntry(false);
            this.cslUnitChange.setIsUnitEnable(true);
            // Only the after-change hook is set, so inputServiceSizeandroidTextAttrChanged runs
            // once per edit; the before-change and on-change hooks stay null.
            TextViewBindingAdapter.setTextWatcher(this.inputServiceSize, null, null, null, inputServiceSizeandroidTextAttrChanged);
            this.lyChangeEntry.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setText(this.tvCholesterol, cholesterolText);
            TextViewBindingAdapter.setText(this.tvCustomerFoodCalories, caloriesText);
            TextViewBindingAdapter.setText(this.tvDieFiber, dietaryFiberText);
            NatureScaleBindingAdapter.setViewWidth(this.tvInputLb, 32.0F);
            TextViewBindingAdapter.setTextWatcher(this.tvInputLb, null, null, null, tvInputLbandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.tvTotalSugars, totalSugarsText);
        }
        if ((dirtyFlags & 0x84080000L) != 0) {
            // All three views share one visibility, so with no bound device the weighing panel,
            // the mode switch and the Bluetooth icon vanish together.
            this.cslEquipmentWeighing.setVisibility(bindDeviceVisibility);
            this.lyChangeEntry.setVisibility(bindDeviceVisibility);
            this.mboundView11.setVisibility(bindDeviceVisibility);
        }
        if ((dirtyFlags & 0x84004000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceConnected(deviceConnectedValue);
            // Chooses between the disconnected and connected icons based on deviceConnectedValue,
            // which may be null when fwavm or its LiveData is missing.
            CustomViewBindingAdapter.setSrcByPassWordType(this.mboundView11, deviceConnectedValue, bluetoothDisconnectedIcon, bluetoothConnectedIcon);
        }
        if ((dirtyFlags & 0x88400000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceEnable(deviceEnableValue);
        }
        if ((dirtyFlags & 0x88002000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceOverWeight(deviceOverWeightValue);
        }
        if ((dirtyFlags & 0x88040000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceTotalCal(deviceTotalCalValue);
        }
        if ((dirtyFlags & 0x88000010L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceUnitLive(deviceUnitValue);
        }
        if ((dirtyFlags & 0x88010000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceWeightStr(deviceWeightStrValue);
        }
        if ((dirtyFlags & 0x90000000L) != 0) {
            // Both panels get the same config object, and the tare listener is refreshed alongside
            // it so the two never come from different configs.
            this.cslEquipmentWeighingContent.setFoodWeightPannelConfig(fwconfig);
            this.cslEquipmentWeighingContent.setOnTareClickLis(tareClickLis);
            this.cslUnitChange.setFoodWeightPannelConfig(fwconfig);
        }
        if ((dirtyFlags & 0x88000100L) != 0) {
            this.cslEquipmentWeighingContent.setIsShowLessUnit(isJpDevValue);
        }
        if ((dirtyFlags & 0x88000008L) != 0) {
            // Runs on a manual-entry change and on a fwstate or full rebind; after an edit the
            // text is already equal, so the view is left as is.
            TextViewBindingAdapter.setText(this.inputServiceSize, manualEntryText);
        }
        if ((dirtyFlags & 0xa0000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, realtimeTotalSugarValue);
        }
        if ((dirtyFlags & 0xa0008000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, realtimeDieFiberValue);
        }
        if ((dirtyFlags & 0xa1000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, realtimeCholesteroValue);
        }
        if (expandChanged) {
            // The arrow and the show-more label follow the same expand value, so they always
            // agree.
            CustomViewBindingAdapter.setSrcByPassWordType(this.mboundView31, expandValue, arrowDownIcon, arrowUpIcon);
            TextViewBindingAdapter.setText(this.tvShowMore, showMoreText);
        }
        if ((dirtyFlags & 0xc0000000L) != 0) {
            // The adapter is attached on a full rebind or when setAdapter marks its bit; other
            // changes never reset the list.
            RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMeal, adapter);
        }
        if ((dirtyFlags & 0xa0000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomerFoodCaloriesValue, detailFoodCalValue);
        }
        // Both food-name views update together from the same food detail, one showing the name or
        // "" and the other cleared when the name is hidden.
        if (foodDetailChanged) {
            TextViewBindingAdapter.setText(this.tvCustomerFoodValue, customerFoodName);
            TextViewBindingAdapter.setText(this.tvFoodName, foodName);
        }
        if ((dirtyFlags & 0x88800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvInputLb, manualEntryLbText);
        }
        if (unitCalChanged) {
            TextViewBindingAdapter.setText(this.tvUnitCal, unitCalText);
        }
        if ((dirtyFlags & 0xa0000002L) != 0) {
            // tvUnitWeight shows the serving-size value.
            TextViewBindingAdapter.setText(this.tvUnitWeight, foodServiceSizeValue);
        }
        // Child bindings run last so they apply, in this same pass, every value that was pushed
        // into them above.
        executeBindingsOn(cslUnitChange);
        executeBindingsOn(cslEquipmentWeighingContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 3: {
                // A tap on the expand area only asks the config to showMore; the arrow and label
                // change later, once the expand LiveData updates.
                com.tormenix.foodscale.activity.EditMealRecordActivity.ActivityConfig Config = mConfig;
                if (Config != null) {
                    Config.showMore();
                }
                break;
            }
            case 2: {
                com.tormenix.foodscale.viewmodel.FoodWeightViewModel fwstate = mFwstate;
                com.tormenix.foodscale.activity.EditMealRecordActivity.FoodWeightConfig fwconfig = mFwconfig;
                // The toggle needs both objects, the view model to read the current mode and the
                // config to change it; if either is null the tap does nothing.
                if (fwconfig != null && fwstate != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> fwstateInputModelLive = fwstate.getInputModelLive();
                    if (fwstateInputModelLive != null) {
                        // toggle between device entry (2) and manual entry (1)
                        if (ViewDataBinding.safeUnbox(fwstateInputModelLive.getValue()) == 2) {
                            fwconfig.changeInputModel(1);
                        } else {
                            fwconfig.changeInputModel(2);
                        }
                    }
                }
                break;
            }
            case 1: {
                // Tapping the weighing area always requests mode 1, whatever the current mode is;
                // the tap is ignored while fwconfig is null.
                com.tormenix.foodscale.activity.EditMealRecordActivity.FoodWeightConfig fwconfig = mFwconfig;
                if (fwconfig != null) {
                    fwconfig.changeInputModel(1);
                }
                break;
            }
        }
    }
}
