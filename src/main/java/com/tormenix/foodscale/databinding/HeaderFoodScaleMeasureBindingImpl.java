/*
 * Binds a food-measurement header layout to a measurement view model, an app-level view model, a
 * dialog config object and three RecyclerView adapters, keeping the views in step with their
 * observable fields and LiveData. Setters and change callbacks only record work as bits in a
 * shared dirty-flag word and ask for a rebind. executeBindings later snapshots and clears that
 * word, re-reads only the sources whose bits are set, re-subscribes to them, and pushes derived
 * visibilities, sizes and texts to the views. Two inverse listeners write typed text back into the
 * measurement view model, and one click callback toggles the input mode through the config. An
 * included weight-panel binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.adapter.AddFoodMealAdapter;
import com.tormenix.foodscale.adapter.FoodUnitAdapter;
import com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter;
import com.tormenix.foodscale.dialog.FoodScaleMeasureDialog;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.CustomViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

/**
 * Implements the click-callback listener interface so that the single click listener built in the
 * constructor routes back into _internalCallbackOnClick with its source id.
 */
public class HeaderFoodScaleMeasureBindingImpl extends HeaderFoodScaleMeasureBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: its container sits in binding slot 16 and its own binding
     * object lands in slot 26.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to the fixed slots 27 to 39, so mapBindings
     * can still place them in the 40-slot array handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 40 must match the array size passed to mapBindings, because every slot
        // index used below, from 0 to 39, has to fit in it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(16, 
            new String[] {"food_weight_pannel_dev_weight"},
            new int[] {26},
            new int[] {R.layout.food_weight_pannel_dev_weight});
        // Each id here is paired with a slot number that the private constructor later casts out
        // of the bindings array, so changing a number without changing that cast puts the wrong
        // view in the field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_meal_info, 27);
        sViewsWithIds.put(R.id.siv_food_image, 28);
        sViewsWithIds.put(R.id.ly_food_weight_panel, 29);
        sViewsWithIds.put(R.id.csl_weighing_head, 30);
        sViewsWithIds.put(R.id.csl_manual_entry_content, 31);
        sViewsWithIds.put(R.id.csl_manuall_input, 32);
        sViewsWithIds.put(R.id.csl_input, 33);
        sViewsWithIds.put(R.id.v_input_lb_underline, 34);
        sViewsWithIds.put(R.id.tv_divider, 35);
        sViewsWithIds.put(R.id.v_second_underline, 36);
        sViewsWithIds.put(R.id.csl_manuall_unit, 37);
        sViewsWithIds.put(R.id.csl_meal_type, 38);
        sViewsWithIds.put(R.id.tv_meal_type, 39);
    }
    // views
    @NonNull
    private final RecyclerView mboundView11;
    @NonNull
    private final ConstraintLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ConstraintLayout mboundView15;
    @NonNull
    private final RecyclerView mboundView22;
    @NonNull
    private final android.widget.ImageView ivBluetooth;
    @NonNull
    private final Group mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputServiceSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.manualEntry.get()
            //         is state.manualEntry.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputServiceSize);
            // Reads mState into a local once, so a concurrent setState cannot switch the target
            // halfway through the null checks.
            FoodScaleMeasureViewModel state = mState;
            if (state != null) {
                ObservableField<String> stateManualEntry = state.getManualEntry();
                if (stateManualEntry != null) {
                    // Setting the field fires its change callback, which marks bit 0x4 and
                    // schedules a rebind that pushes the same text back into the EditText.
                    stateManualEntry.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for tvInputLb, writing its current text into state.manualEntryLb; this
     * marks bit 0x1 on the way back.
     */
    private InverseBindingListener tvInputLbandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.manualEntryLb.get()
            //         is state.manualEntryLb.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInputLb);
            FoodScaleMeasureViewModel state = mState;
            if (state != null) {
                ObservableField<String> stateManualEntryLb = state.getManualEntryLb();
                if (stateManualEntryLb != null) {
                    stateManualEntryLb.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and fills 40 slots from the layout
     * tags, the include table and the id table above.
     */
    public HeaderFoodScaleMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The value 15 given to super is the number of local observable slots that onFieldChange
     * dispatches on, ids 0 to 14.
     */
    private HeaderFoodScaleMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelDevWeightBinding) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            );
        // Clearing the tags removes the markers that mapBindings used to find each bound view, so
        // those views do not keep them after binding.
        this.acivEquipmentIcon.setTag(null);
        this.acivManualEditIcon.setTag(null);
        this.actvChangeEntry.setTag(null);
        this.actvEquipmentTare.setTag(null);
        this.cslDeviceRealtime.setTag(null);
        this.cslEquipmentWeighing.setTag(null);
        this.cslManualEntry.setTag(null);
        this.cslUnitChangeEquipment.setTag(null);
        this.dialogContent.setTag(null);
        this.inputServiceSize.setTag(null);
        this.lyChangeEntry.setTag(null);
        // Registers the included weight-panel binding as a child of this one, so that its changes
        // reach onFieldChange as local id 14.
        setContainedBinding(this.lyEquipmentWeight);
        // Slots 11, 13, 14, 15, 22, 3 and 7 hold bound views that have no public field, so they
        // are cast and kept privately here.
        this.mboundView11 = (RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView22 = (RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.ivBluetooth = (android.widget.ImageView) bindings[3];
        this.ivBluetooth.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.rcyMeal.setTag(null);
        this.tvCal.setTag(null);
        this.tvEquipmentCal.setTag(null);
        this.tvEquipmentUnit.setTag(null);
        this.tvFoodName.setTag(null);
        this.tvInputLb.setTag(null);
        this.tvUnit.setTag(null);
        this.tvUnitCal.setTag(null);
        // Tags the root with this binding so that a later lookup on the root view returns this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings reads every source and also
        // attaches the text watchers and the click listener.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of the included panel.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, because 0x200000 alone already
                // satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x200000L;
        }
        // The included panel keeps its own dirty flags, so it has to be invalidated separately.
        lyEquipmentWeight.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included panel still has dirty bits that no
     * executeBindings has cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyEquipmentWeight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by the BR ids. It returns false for an unknown id so the caller can
     * tell that the layout does not declare that variable. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.FoodScaleMeasureDialog.FoodScaleMeasureConfig) variable);
        }
        else if (BR.mAdapter == variableId) {
            setMAdapter((com.tormenix.foodscale.adapter.AddFoodMealAdapter) variable);
        }
        else if (BR.fwavm == variableId) {
            setFwavm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel) variable);
        }
        else if (BR.aAdapter == variableId) {
            setAAdapter((com.tormenix.foodscale.adapter.FoodUnitAdapter) variable);
        }
        else if (BR.dAdapter == variableId) {
            setDAdapter((com.tormenix.foodscale.adapter.FoodUnitAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each variable setter follows the same order: store the reference, OR in its dirty bit under
     * the lock, notify observers of this binding, then schedule a rebind. A null value is accepted
     * and simply clears what that variable drives.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.FoodScaleMeasureDialog.FoodScaleMeasureConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8000 gates only the tare button's click listener, tested through mask
            // 0x208000.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setMAdapter(@Nullable com.tormenix.foodscale.adapter.AddFoodMealAdapter MAdapter) {
        this.mMAdapter = MAdapter;
        synchronized(this) {
            // Bit 0x10000 gates only the meal list adapter, tested through mask 0x210000.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }
    @Override
    public void setFwavm(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Fwavm) {
        this.mFwavm = Fwavm;
        synchronized(this) {
            // Bit 0x20000 re-reads both device LiveData sources of the app view model, tested
            // through masks 0x220002 and 0x220040.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.fwavm);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40000 is part of every state-driven mask, so a new state object re-reads and
            // re-subscribes all of its fields on the next pass.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAAdapter(@Nullable com.tormenix.foodscale.adapter.FoodUnitAdapter AAdapter) {
        this.mAAdapter = AAdapter;
        synchronized(this) {
            // Bit 0x80000 drives only the list in slot 11, tested through mask 0x280000.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.aAdapter);
        super.requestRebind();
    }
    @Override
    public void setDAdapter(@Nullable com.tormenix.foodscale.adapter.FoodUnitAdapter DAdapter) {
        this.mDAdapter = DAdapter;
        synchronized(this) {
            // Bit 0x100000 drives only the list in slot 22, tested through mask 0x300000.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.dAdapter);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the included panel as well. Without an owner, the LiveData
     * registrations made in executeBindings do not observe anything, so LiveData changes would not
     * refresh the views.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyEquipmentWeight.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on a registered observable to its handler by the local id that was used when
     * it was registered in executeBindings; ids outside 0 to 14 are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateManualEntryLb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFwavmDeviceConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateManualEntry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateManualEntryUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateDeviceWeightStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateDeviceOverWeight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFwavmHasBindDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateFoodNameLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateInputModelLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeStateDeviceEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeStateFoodCalLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateDeviceUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeStateManualEntryCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStateDeviceTotalCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeLyEquipmentWeight((com.tormenix.foodscale.databinding.FoodWeightPannelDevWeightBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all), which is how both
     * ObservableField and LiveData report a new value. It sets that source's own bit and returns
     * true so the base class schedules a rebind. A change to any other property id returns false
     * and triggers nothing.
     */
    private boolean onChangeStateManualEntryLb(androidx.databinding.ObservableField<java.lang.String> StateManualEntryLb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwavmDeviceConnected(androidx.lifecycle.LiveData<java.lang.Boolean> FwavmDeviceConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualEntry(androidx.databinding.ObservableField<java.lang.String> StateManualEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualEntryUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateManualEntryUnitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceWeightStr(androidx.lifecycle.LiveData<java.lang.String> StateDeviceWeightStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceOverWeight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateDeviceOverWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwavmHasBindDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FwavmHasBindDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFoodNameLive(androidx.lifecycle.MutableLiveData<java.lang.String> StateFoodNameLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputModelLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateInputModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateDeviceEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFoodCalLive(androidx.lifecycle.MutableLiveData<java.lang.String> StateFoodCalLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateDeviceUnitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualEntryCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateManualEntryCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceTotalCal(androidx.lifecycle.LiveData<java.lang.String> StateDeviceTotalCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyEquipmentWeight(com.tormenix.foodscale.databinding.FoodWeightPannelDevWeightBinding LyEquipmentWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes. It computes values first, only for sources whose bits are set,
     * and then writes to the views in a second phase guarded by the same masks. Finally it runs
     * the included panel's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every branch of this pass sees the same objects
        // even if a setter runs at the same moment.
        FoodScaleMeasureDialog.FoodScaleMeasureConfig config = mConfig;
        AddFoodMealAdapter mAdapter = mMAdapter;
        FoodScaleAppViewModel fwavm = mFwavm;
        FoodScaleMeasureViewModel state = mState;
        FoodUnitAdapter aAdapter = mAAdapter;
        FoodUnitAdapter dAdapter = mDAdapter;
        int iconBluetoothConnect32 = 0;
        int iconBluetoothDisconnected32 = 0;
        int shapeCorner8SolidF7 = 0;
        int shapeCorner8SolidEff9ff = 0;
        android.view.View.OnClickListener configTareClickLis = null;
        java.lang.Boolean fwavmDeviceConnectedValue = null;
        int fwavmHasBindDeviceVisibility = 0;
        java.lang.String stateManualEntryLbGet = null;
        java.lang.String stateManualEntryGet = null;
        int stateManualEntryUnitLiveValue = 0;
        int manualUnitGroupVisibility = 0;
        float manualEditIconMarginBottom = 0;
        float inputServiceSizeTextSize = 0;
        float inputServiceSizeWidth = 0;
        int overWeightTipVisibility = 0;
        int overWeightContentVisibility = 0;
        java.lang.String stateFoodNameLiveValue = null;
        boolean stateInputModelLiveValueInt2 = false;
        int mboundView13Visibility = 0;
        int cslManualEntryVisibility = 0;
        boolean stateDeviceEnableValue = false;
        int stateDeviceEnableVisibility = 0;
        java.lang.String stateFoodCalLiveValue = null;
        int stateDeviceUnitLiveValue = 0;
        float equipmentIconMarginBottom = 0;
        java.lang.String stateManualEntryCalValue = null;
        java.lang.String stateDeviceTotalCalValue = null;
        java.lang.String stateDeviceWeightStrValue = null;
        java.lang.String changeEntryText = null;
        java.lang.String weightStr = null;

        // The connected and disconnected drawables are only looked up when the connection state or
        // fwavm changed, or on a full rebind.
        if ((dirtyFlags & 0x220002L) != 0) {
            iconBluetoothConnect32 = R.mipmap.icon_bluetooth_connect_32;
            iconBluetoothDisconnected32 = R.mipmap.icon_bluetooth_disconnected_32;
            shapeCorner8SolidF7 = R.drawable.shape_corner_8_solid_f7;
            shapeCorner8SolidEff9ff = R.drawable.shape_corner_8_solid_eff9ff;
        }
        // With no config, the listener stays null and the tare button's click handler is reset to
        // null.
        if ((dirtyFlags & 0x208000L) != 0) {
                if (config != null) {
                    // read config.tareClickLis()
                    configTareClickLis = config.tareClickLis();
                }
        }
        // Outer guard for the two app-view-model sources; each inner mask then narrows it to one
        // of them.
        if ((dirtyFlags & 0x220042L) != 0) {
            if ((dirtyFlags & 0x220002L) != 0) {
                LiveData<Boolean> fwavmDeviceConnected = null;
                if (fwavm != null) {
                    // read fwavm.deviceConnected
                    fwavmDeviceConnected = fwavm.getDeviceConnected();
                }
                // Re-registering under id 1 drops the observer on any previous LiveData, so only
                // the current fwavm's source can trigger this binding; passing null unregisters
                // it.
                updateLiveDataRegistration(1, fwavmDeviceConnected);

                if (fwavmDeviceConnected != null) {
                    // read fwavm.deviceConnected.getValue()
                    fwavmDeviceConnectedValue = fwavmDeviceConnected.getValue();
                }
            }
            // hasBindDevice decides whether the equipment-weighing block, the change-entry control
            // and the Bluetooth icon are shown at all.
            if ((dirtyFlags & 0x220040L) != 0) {
                MutableLiveData<Boolean> fwavmHasBindDevice = null;
                if (fwavm != null) {
                    // read fwavm.hasBindDevice
                    fwavmHasBindDevice = fwavm.getHasBindDevice();
                }
                // A null LiveData or a null value unboxes to false, which hides all three views (8
                // is View.GONE).
                updateLiveDataRegistration(6, fwavmHasBindDevice);

                // read fwavm.hasBindDevice.getValue()
                boolean fwavmHasBindDeviceValue = ViewDataBinding.safeUnbox(fwavmHasBindDevice != null ? fwavmHasBindDevice.getValue() : null);
                if ((dirtyFlags & 0x220040L) != 0) {
                    if (fwavmHasBindDeviceValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read fwavm.hasBindDevice.getValue() ? 0 : 8
                fwavmHasBindDeviceVisibility = fwavmHasBindDeviceValue ? 0 : 8;
            }
        }
        // Outer guard for every state-backed source except deviceWeightStr, whose bit 0x10 is
        // handled through deviceEnable. For example, a setState call alone gives dirtyFlags
        // 0x40000, which passes this mask and every inner one.
        if ((dirtyFlags & 0x243fbdL) != 0) {
            if ((dirtyFlags & 0x240001L) != 0) {
                ObservableField<String> stateManualEntryLb = null;
                if (state != null) {
                    // read state.manualEntryLb
                    stateManualEntryLb = state.getManualEntryLb();
                }
                // Local id 0 must match case 0 in onFieldChange, otherwise edits to the label
                // field would dirty the wrong bit.
                updateRegistration(0, stateManualEntryLb);

                if (stateManualEntryLb != null) {
                    // read state.manualEntryLb.get()
                    stateManualEntryLbGet = stateManualEntryLb.get();
                }
            }
            if ((dirtyFlags & 0x240004L) != 0) {
                ObservableField<String> stateManualEntry = null;
                if (state != null) {
                    // read state.manualEntry
                    stateManualEntry = state.getManualEntry();
                }
                updateRegistration(2, stateManualEntry);

                if (stateManualEntry != null) {
                    // read state.manualEntry.get()
                    stateManualEntryGet = stateManualEntry.get();
                }
            }
            // The manual-entry unit value selects between two sets of sizes for the manual input
            // row.
            if ((dirtyFlags & 0x240008L) != 0) {
                MutableLiveData<Integer> stateManualEntryUnitLive = null;
                if (state != null) {
                    // read state.manualEntryUnitLive
                    stateManualEntryUnitLive = state.getManualEntryUnitLive();
                }
                // A null unit unboxes to 0, which counts as not equal to 4, so the larger sizes
                // apply.
                updateLiveDataRegistration(3, stateManualEntryUnitLive);

                // read state.manualEntryUnitLive.getValue()
                stateManualEntryUnitLiveValue = ViewDataBinding.safeUnbox(stateManualEntryUnitLive != null ? stateManualEntryUnitLive.getValue() : null);
                // read state.manualEntryUnitLive.getValue() == 4
                boolean stateManualEntryUnitLiveValueInt4 = stateManualEntryUnitLiveValue == 4;
                if ((dirtyFlags & 0x240008L) != 0) {
                    if (stateManualEntryUnitLiveValueInt4) {
                            dirtyFlags |= 0x800828000000L;
                    }
                    else {
                            dirtyFlags |= 0x400414000000L;
                    }
                }
                // The manual unit group is shown (0) only for unit 4 and is otherwise removed (8).
                manualUnitGroupVisibility = stateManualEntryUnitLiveValueInt4 ? 0 : 8;
                manualEditIconMarginBottom = stateManualEntryUnitLiveValueInt4 ? 8.0F : 12.0F;
                // Example: unit 4 gives a 28sp text size, an input width of 68 and a bottom icon
                // margin of 8; any other unit, null included, gives 36sp, 84 and 12.
                inputServiceSizeTextSize = stateManualEntryUnitLiveValueInt4 ? 28.0F : 36.0F;
                inputServiceSizeWidth = stateManualEntryUnitLiveValueInt4 ? 68.0F : 84.0F;
            }
            // Over-weight state swaps the tip and the normal content within the same space.
            if ((dirtyFlags & 0x240020L) != 0) {
                MutableLiveData<Boolean> stateDeviceOverWeight = null;
                if (state != null) {
                    // read state.deviceOverWeight
                    stateDeviceOverWeight = state.getDeviceOverWeight();
                }
                updateLiveDataRegistration(5, stateDeviceOverWeight);

                // read state.deviceOverWeight.getValue()
                boolean stateDeviceOverWeightValue = ViewDataBinding.safeUnbox(stateDeviceOverWeight != null ? stateDeviceOverWeight.getValue() : null);
                if ((dirtyFlags & 0x240020L) != 0) {
                    if (stateDeviceOverWeightValue) {
                            dirtyFlags |= 0x20200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10100000000L;
                    }
                }
                // INVISIBLE (4) is used here instead of GONE, so whichever view is hidden still
                // keeps its place in the layout.
                overWeightTipVisibility = stateDeviceOverWeightValue ? 0 : 4;
                overWeightContentVisibility = stateDeviceOverWeightValue ? 4 : 0;
            }
            if ((dirtyFlags & 0x240080L) != 0) {
                MutableLiveData<String> stateFoodNameLive = null;
                if (state != null) {
                    // read state.foodNameLive
                    stateFoodNameLive = state.getFoodNameLive();
                }
                updateLiveDataRegistration(7, stateFoodNameLive);

                if (stateFoodNameLive != null) {
                    // read state.foodNameLive.getValue()
                    stateFoodNameLiveValue = stateFoodNameLive.getValue();
                }
            }
            // Input mode 2 shows the manual-entry block and hides the view in slot 13; any other
            // value, null included, does the reverse.
            if ((dirtyFlags & 0x240100L) != 0) {
                MutableLiveData<Integer> stateInputModelLive = null;
                if (state != null) {
                    // read state.inputModelLive
                    stateInputModelLive = state.getInputModelLive();
                }
                updateLiveDataRegistration(8, stateInputModelLive);

                // read state.inputModelLive.getValue() == 2
                stateInputModelLiveValueInt2 = ViewDataBinding.safeUnbox(stateInputModelLive != null ? stateInputModelLive.getValue() : null) == 2;
                // The branch bit set here selects the label below: 0x800000 loads the device-entry
                // string, 0x400000 loads the manual-entry string.
                if ((dirtyFlags & 0x240100L) != 0) {
                    if (stateInputModelLiveValueInt2) {
                            dirtyFlags |= 0x80002800000L;
                    }
                    else {
                            dirtyFlags |= 0x40001400000L;
                    }
                }
                mboundView13Visibility = stateInputModelLiveValueInt2 ? 8 : 0;
                // When the mode is 2, the block shown is cslManualEntry, while the label set later
                // names the device entry, which is the mode that a click switches to.
                cslManualEntryVisibility = stateInputModelLiveValueInt2 ? 0 : 8;
            }
            // The mask includes 0x10, so a change in the device weight text also re-reads
            // deviceEnable, because the text shown depends on both.
            if ((dirtyFlags & 0x240210L) != 0) {
                MutableLiveData<Boolean> stateDeviceEnable = null;
                if (state != null) {
                    // read state.deviceEnable
                    stateDeviceEnable = state.getDeviceEnable();
                }
                // A null deviceEnable value unboxes to false, which hides the equipment icon, tare
                // button, unit switcher and unit text, and shows "--" as the weight.
                updateLiveDataRegistration(9, stateDeviceEnable);

                // read state.deviceEnable.getValue()
                stateDeviceEnableValue = ViewDataBinding.safeUnbox(stateDeviceEnable != null ? stateDeviceEnable.getValue() : null);
                if ((dirtyFlags & 0x240200L) != 0) {
                    if (stateDeviceEnableValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x240210L) != 0) {
                    // the device weight text is only read while the device is enabled
                    if (stateDeviceEnableValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Only a change to deviceEnable itself, and not a weight-text change, recomputes
                // the visibility of those four views.
                if ((dirtyFlags & 0x240200L) != 0) {
                    stateDeviceEnableVisibility = stateDeviceEnableValue ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0x240400L) != 0) {
                MutableLiveData<String> stateFoodCalLive = null;
                if (state != null) {
                    // read state.foodCalLive
                    stateFoodCalLive = state.getFoodCalLive();
                }
                updateLiveDataRegistration(10, stateFoodCalLive);

                if (stateFoodCalLive != null) {
                    // read state.foodCalLive.getValue()
                    stateFoodCalLiveValue = stateFoodCalLive.getValue();
                }
            }
            // The device unit affects only the equipment icon's bottom margin (8 for unit 4,
            // otherwise 12) and the unit text's ellipsize setting.
            if ((dirtyFlags & 0x240800L) != 0) {
                MutableLiveData<Integer> stateDeviceUnitLive = null;
                if (state != null) {
                    // read state.deviceUnitLive
                    stateDeviceUnitLive = state.getDeviceUnitLive();
                }
                updateLiveDataRegistration(11, stateDeviceUnitLive);

                // read state.deviceUnitLive.getValue()
                stateDeviceUnitLiveValue = ViewDataBinding.safeUnbox(stateDeviceUnitLive != null ? stateDeviceUnitLive.getValue() : null);
                boolean stateDeviceUnitLiveValueInt4 = stateDeviceUnitLiveValue == 4;
                if ((dirtyFlags & 0x240800L) != 0) {
                    if (stateDeviceUnitLiveValueInt4) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                equipmentIconMarginBottom = stateDeviceUnitLiveValueInt4 ? 8.0F : 12.0F;
            }
            if ((dirtyFlags & 0x241000L) != 0) {
                MutableLiveData<String> stateManualEntryCal = null;
                if (state != null) {
                    // read state.manualEntryCal
                    stateManualEntryCal = state.getManualEntryCal();
                }
                updateLiveDataRegistration(12, stateManualEntryCal);

                if (stateManualEntryCal != null) {
                    // read state.manualEntryCal.getValue()
                    stateManualEntryCalValue = stateManualEntryCal.getValue();
                }
            }
            // deviceTotalCal is typed as plain LiveData, so this binding can only read and display
            // it; it never writes it back.
            if ((dirtyFlags & 0x242000L) != 0) {
                LiveData<String> stateDeviceTotalCal = null;
                if (state != null) {
                    // read state.deviceTotalCal
                    stateDeviceTotalCal = state.getDeviceTotalCal();
                }
                updateLiveDataRegistration(13, stateDeviceTotalCal);

                if (stateDeviceTotalCal != null) {
                    // read state.deviceTotalCal.getValue()
                    stateDeviceTotalCalValue = stateDeviceTotalCal.getValue();
                }
            }
        }
        // Non-zero only when this pass took the mode-2 branch; otherwise it stays 0 and the
        // selector below never uses it.
        int keyDeviceEnty = (dirtyFlags & 0x800000L) != 0 ? R.string.key_device_enty : 0;
        // This bit is set above only when deviceEnable is true, so while the device is disabled
        // the weight text is neither read nor observed.
        if ((dirtyFlags & 0x8000000000L) != 0) {
                LiveData<String> stateDeviceWeightStr = null;
                if (state != null) {
                    // read state.deviceWeightStr
                    stateDeviceWeightStr = state.getDeviceWeightStr();
                }
                // Because this registration is skipped while the device is disabled, any earlier
                // subscription on id 4 remains in place until the next read while enabled.
                updateLiveDataRegistration(4, stateDeviceWeightStr);

                if (stateDeviceWeightStr != null) {
                    // read state.deviceWeightStr.getValue()
                    stateDeviceWeightStrValue = stateDeviceWeightStr.getValue();
                }
        }
        int keyManualEntry = (dirtyFlags & 0x400000L) != 0 ? R.string.key_manual_entry : 0;
        // Example: with a mode value of 2 this pass, bit 0x800000 is set and the device-entry
        // string is loaded; with value 1, bit 0x400000 is set and the manual-entry string is
        // loaded. The ids are never 0 when used, because the same mask set one of the two bits.
        if ((dirtyFlags & 0x240100L) != 0) {
                // read state.inputModelLive.getValue() == 2 ? @string/key_device_enty : @string/key_manual_entry
                changeEntryText = getRoot().getContext().getString(stateInputModelLiveValueInt2 ? keyDeviceEnty : keyManualEntry);
        }
        // When the device is not enabled, "--" replaces the weight text, even if a weight value is
        // still held.
        if ((dirtyFlags & 0x240210L) != 0) {
                // read !state.deviceEnable.getValue() ? "--" : state.deviceWeightStr.getValue()
                weightStr = !stateDeviceEnableValue ? "--" : stateDeviceWeightStrValue;
        }

        // batch finished
        if ((dirtyFlags & 0x240800L) != 0) {
            // View writes start here. Each block uses the same mask as the computation that filled
            // its local, so a view is never written with a default value computed in another
            // branch.
            NatureScaleBindingAdapter.setLayoutMarginBottom(this.acivEquipmentIcon, equipmentIconMarginBottom);
            NatureScaleBindingAdapter.setEnableEllipsizeWorkaround(this.tvEquipmentUnit, stateDeviceUnitLiveValue);
        }
        // All four equipment controls share one visibility, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x240200L) != 0) {
            this.acivEquipmentIcon.setVisibility(stateDeviceEnableVisibility);
            this.actvEquipmentTare.setVisibility(stateDeviceEnableVisibility);
            this.cslUnitChangeEquipment.setVisibility(stateDeviceEnableVisibility);
            this.tvEquipmentUnit.setVisibility(stateDeviceEnableVisibility);
        }
        // These four writes and the group visibility all come from the single unit-equals-4 test,
        // so they stay consistent with each other.
        if ((dirtyFlags & 0x240008L) != 0) {
            NatureScaleBindingAdapter.setLayoutMarginBottom(this.acivManualEditIcon, manualEditIconMarginBottom);
            CommonViewBindingAdapter.setTextSizeBySp(this.inputServiceSize, inputServiceSizeTextSize);
            NatureScaleBindingAdapter.setViewWidth(this.inputServiceSize, inputServiceSizeWidth);
            this.mboundView7.setVisibility(manualUnitGroupVisibility);
            NatureScaleBindingAdapter.setEnableEllipsizeWorkaround(this.tvUnit, stateManualEntryUnitLiveValue);
        }
        // Mode text, the manual block and the view in slot 13 are updated together whenever the
        // mode changes.
        if ((dirtyFlags & 0x240100L) != 0) {
            TextViewBindingAdapter.setText(this.actvChangeEntry, changeEntryText);
            this.cslManualEntry.setVisibility(cslManualEntryVisibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.actvEquipmentTare, configTareClickLis);
        }
        // Both device-connection candidates, two background drawables and two colors, are passed
        // along with the raw Boolean, which may be null, and the adapter chooses between them. The
        // Bluetooth icon gets the disconnected and connected drawables the same way.
        if ((dirtyFlags & 0x220002L) != 0) {
            CustomViewBindingAdapter.setBgAndTextColorForTV(this.actvEquipmentTare, fwavmDeviceConnectedValue, shapeCorner8SolidEff9ff, shapeCorner8SolidF7, getColorFromResource(this.actvEquipmentTare, R.color.color_0a79c3), getColorFromResource(this.actvEquipmentTare, R.color.color_c1));
            CustomViewBindingAdapter.setSrcByPassWordType(this.ivBluetooth, fwavmDeviceConnectedValue, iconBluetoothDisconnected32, iconBluetoothConnect32);
        }
        // The bound-device visibility is applied to the weighing block, the change-entry control
        // and the Bluetooth icon alike.
        if ((dirtyFlags & 0x220040L) != 0) {
            this.cslEquipmentWeighing.setVisibility(fwavmHasBindDeviceVisibility);
            this.lyChangeEntry.setVisibility(fwavmHasBindDeviceVisibility);
            this.ivBluetooth.setVisibility(fwavmHasBindDeviceVisibility);
        }
        // Writing the model's text into the EditText fires the inverse watcher, which sets the
        // same value back into state.manualEntry.
        if ((dirtyFlags & 0x240004L) != 0) {
            TextViewBindingAdapter.setText(this.inputServiceSize, stateManualEntryGet);
        }
        // Listeners and the fixed 32 label width are set only on a full rebind, so the watchers
        // are attached once and are not stacked again on later passes.
        if ((dirtyFlags & 0x200000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputServiceSize, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputServiceSizeandroidTextAttrChanged);
            this.lyChangeEntry.setOnClickListener(mCallback1);
            NatureScaleBindingAdapter.setViewWidth(this.tvInputLb, 32.0F);
            TextViewBindingAdapter.setTextWatcher(this.tvInputLb, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvInputLbandroidTextAttrChanged);
        }
        // Passes the weight text to the included panel, which applies it when executeBindingsOn
        // runs at the end of this method.
        if ((dirtyFlags & 0x240210L) != 0) {
            this.lyEquipmentWeight.setWeightStr(weightStr);
        }
        // Each list receives its adapter only when that adapter variable changed or on a full
        // rebind; a null adapter is passed through as it is.
        if ((dirtyFlags & 0x280000L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView11, aAdapter);
        }
        // Tip and content visibilities are always written as a pair, so exactly one of them is
        // visible.
        if ((dirtyFlags & 0x240020L) != 0) {
            this.mboundView14.setVisibility(overWeightTipVisibility);
            this.mboundView15.setVisibility(overWeightContentVisibility);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView22, dAdapter);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMeal, mAdapter);
        }
        if ((dirtyFlags & 0x241000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCal, stateManualEntryCalValue);
        }
        if ((dirtyFlags & 0x242000L) != 0) {
            TextViewBindingAdapter.setText(this.tvEquipmentCal, stateDeviceTotalCalValue);
        }
        if ((dirtyFlags & 0x240080L) != 0) {
            TextViewBindingAdapter.setText(this.tvFoodName, stateFoodNameLiveValue);
        }
        if ((dirtyFlags & 0x240001L) != 0) {
            TextViewBindingAdapter.setText(this.tvInputLb, stateManualEntryLbGet);
        }
        if ((dirtyFlags & 0x240400L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnitCal, stateFoodCalLiveValue);
        }
        // Runs the included panel's pending bindings after the weight text has been set on it, so
        // it shows the value from this pass.
        executeBindingsOn(lyEquipmentWeight);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel state = mState;
        // custom
        com.tormenix.foodscale.dialog.FoodScaleMeasureDialog.FoodScaleMeasureConfig custom = mConfig;

        // Clicks do nothing unless both config and state are bound, and also when state has no
        // inputModelLive.
        if ((custom != null) && (state != null)) {
            // read state.inputModelLive
            androidx.lifecycle.MutableLiveData<java.lang.Integer> stateInputModelLive = state.getInputModelLive();

            // Toggles the input mode: a current value of 2 asks the config for mode 1, and any
            // other value, null included since it unboxes to 0, asks for mode 2.
            if (stateInputModelLive != null) {
                // read state.inputModelLive.getValue() == 2 ? custom.changeInputModel(1) : custom.changeInputModel(2)
                if (ViewDataBinding.safeUnbox(stateInputModelLive.getValue()) == 2) {
                    custom.changeInputModel(1);
                }
                else {
                    custom.changeInputModel(2);
                }
            }
        }
    }
}
