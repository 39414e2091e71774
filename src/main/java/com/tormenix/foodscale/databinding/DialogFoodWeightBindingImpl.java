/*
 * Binds the food-weight dialog layout to a FoodWeightConfig, a FoodScaleAppViewModel (avm) and a
 * FoodWeightViewModel (state), copying their LiveData and ObservableField values into the dialog's
 * views and into two included panel bindings. Setters and observer callbacks never touch views
 * directly. They only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, re-reads and re-registers
 * only the sources whose bits are set, and writes the results to the views. Text typed into the
 * two edit fields flows back into the state's ObservableFields through inverse listeners, and
 * three click callbacks route by source id to the config.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;

/**
 * The casts in onFieldChange from Object to parameterized LiveData and ObservableField types are
 * unchecked, which is why warnings are suppressed for the whole class. The class also implements
 * the OnClickListener.Listener interface, so each callback object built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
@SuppressWarnings("unchecked")
public class DialogFoodWeightBindingImpl extends DialogFoodWeightBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    /**
     * Records which binding slots hold included layouts. The view in slot 11 (mboundView11) hosts
     * food_weight_pannel_unit_full_container, whose child binding lands in slot 17
     * (cslUnitChange). Slot 12 (cslEquipmentWeighing) hosts food_weight_pannel_dev_center, whose
     * child binding lands in slot 18 (cslEquipmentWeighingContent).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry no binding expression and are found only by resource id. Each one is
     * stored at a fixed slot from 19 to 29, so the private constructor can cast it and hand it to
     * the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 must equal the slot count passed to mapBindings in the public constructor,
        // because slots 0 to 29 are all indexed into the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(11, 
            new String[] {"food_weight_pannel_unit_full_container"},
            new int[] {17},
            new int[] {com.tormenix.foodscale.R.layout.food_weight_pannel_unit_full_container});
        sIncludes.setIncludes(12, 
            new String[] {"food_weight_pannel_dev_center"},
            new int[] {18},
            new int[] {com.tormenix.foodscale.R.layout.food_weight_pannel_dev_center});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id nst_scroll is placed in slot 19, and the private constructor
        // casts bindings[19] to NestedScrollView.
        sViewsWithIds.put(com.tormenix.foodscale.R.id.nst_scroll, 19);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_content, 20);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_confirm, 21);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_manual_entry, 22);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_input, 23);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.v_input_lb_underline, 24);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_divider, 25);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.v_second_underline, 26);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_equipment_weighing_title, 27);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.siv_food_image, 28);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.view_drag, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * This ImageView shows one of the two bluetooth icons, chosen from avm.deviceConnected in
     * executeBindings. It is held here because the base class declares no field for it, and the
     * same is true of mboundView11 and mboundView7.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * This Group is made VISIBLE only when the manual entry unit unboxes to 4, and GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * Click listener with source id 2. It is attached to cslManualEntryTitle, and a click calls
     * config.changeInputModel(2).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Click listener with source id 3. It is attached to cslEquipmentWeighing, and a click calls
     * config.changeInputModel(1).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Click listener with source id 1. It is attached to tvConfirm through setSingleClick, and a
     * click calls config.confirmAdd().
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputServiceSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of inputServiceSize into state.manualEntry. When state is null,
        // or when it returns a null field, the typed text is dropped without error. Because set
        // notifies the binding registered on local field id 3, the next executeBindings writes the
        // same text back. TextViewBindingAdapter.setText returns without changing a view whose
        // text is already equal, so this round trip does not loop or move the cursor.
        @Override
        public void onChange() {
            // Inverse of state.getManualEntry()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputServiceSize);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.getManualEntry()
            androidx.databinding.ObservableField<java.lang.String> stateManualEntry = null;
            // state
            com.tormenix.foodscale.viewmodel.FoodWeightViewModel state = mState;
            // state.getManualEntry() != null
            boolean stateManualEntryJavaLangObjectNull = false;


            // State is read from the mState local copy taken above, so a concurrent setState
            // cannot swap the object between this check and the set.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                stateManualEntry = state.getManualEntry();

                stateManualEntryJavaLangObjectNull = (stateManualEntry) != (null);
                if (stateManualEntryJavaLangObjectNull) {




                    // This set marks dirty bit 0x8 through onChangeStateManualEntry, which
                    // schedules the write-back pass described above.
                    stateManualEntry.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for tvInputLb. It follows the same pattern as the listener above, but
     * targets state.manualEntryLb, which is registered as local field id 1 with dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvInputLbandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.getManualEntryLb()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInputLb);
            // localize variables for thread safety
            // state.getManualEntryLb()
            androidx.databinding.ObservableField<java.lang.String> stateManualEntryLb = null;
            // state
            com.tormenix.foodscale.viewmodel.FoodWeightViewModel state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.getManualEntryLb() != null
            boolean stateManualEntryLbJavaLangObjectNull = false;


            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                stateManualEntryLb = state.getManualEntryLb();

                stateManualEntryLbJavaLangObjectNull = (stateManualEntryLb) != (null);
                if (stateManualEntryLbJavaLangObjectNull) {




                    // Storing the typed text here marks bit 0x2. The rebind then calls setText on
                    // tvInputLb with an equal string, which leaves the view alone.
                    stateManualEntryLb.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 30-entry array. It uses the view tags, sIncludes
     * for the two included layouts, and sViewsWithIds for the id-only views. The filled array is
     * then passed to the private constructor.
     */
    public DialogFoodWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The value 18 tells the base class how many local observable field ids exist (0 to 17),
     * matching the cases in onFieldChange. The casts are passed in the exact parameter order of
     * the base class constructor. Slot 0 (dialogContent) is the root ConstraintLayout.
     */
    private DialogFoodWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 18
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            );
        // Clearing each bound view's tag removes the marker that mapBindings read to place it in
        // the array, so the tag is free for other use.
        this.acivManualEditIcon.setTag(null);
        this.cslEquipmentWeighing.setTag(null);
        // Registers the included panel as a child of this binding, so that pending work and
        // invalidation can involve it as well.
        setContainedBinding(this.cslEquipmentWeighingContent);
        this.cslManualEntryContent.setTag(null);
        this.cslManualEntryTitle.setTag(null);
        setContainedBinding(this.cslUnitChange);
        this.dialogContent.setTag(null);
        this.imgArrow.setTag(null);
        this.imgArrow1.setTag(null);
        this.inputServiceSize.setTag(null);
        // These three views have binding expressions but no field in the base class, so they are
        // cast from the array and kept privately.
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCal.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvFoodName.setTag(null);
        this.tvInputLb.setTag(null);
        this.tvUnit.setTag(null);
        this.tvUnitCal.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and callback field is assigned. It replaces the initial
        // all-ones flags with the full-rebind bit, so the first executeBindings finds everything
        // it needs.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, leaving only 0x400000. Every mask tested in
     * executeBindings includes 0x400000, so the next pass re-reads every source and also
     * reinstalls the one-time listeners. Both child bindings are invalidated as well, and a single
     * rebind is then requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        cslUnitChange.invalidateAll();
        cslEquipmentWeighingContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is still set or if either included binding has
     * pending work. The local check is made under the same lock that the setters and observer
     * handlers use.
     */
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

    /**
     * Dispatches on the BR id to the matching typed setter and returns false for any id this
     * layout does not declare. A value of the wrong type fails with ClassCastException at the
     * cast, before anything is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.FoodWeightDialog.FoodWeightConfig) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodWeightViewModel) variable);
        }
        else if (BR.aAdapter == variableId) {
            setAAdapter((com.tormenix.foodscale.adapter.FoodUnitAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40000. That bit appears in masks 0x440000 (tare listener and the panel configs)
     * and, through the full-rebind group, nowhere else. So a new config refreshes only the
     * config-driven bindings, while the click callbacks read mConfig directly at click time.
     */
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.FoodWeightDialog.FoodWeightConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80000. That bit appears in masks 0x480001 and 0x480004, so a new avm re-reads
     * hasBindDevice and deviceConnected and moves their observers to the new LiveData objects.
     */
    public void setAvm(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100000. Every state mask from 0x500002 to 0x520000 contains it, so a new state
     * re-reads all thirteen state fields and re-registers their observers.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodWeightViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Only stores the adapter. It sets no dirty bit and requests no rebind, unlike the other three
     * setters.
     */
    public void setAAdapter(@Nullable com.tormenix.foodscale.adapter.FoodUnitAdapter AAdapter) {
        this.mAAdapter = AAdapter;
    }

    /**
     * Forwards the same owner to both included bindings, so that LiveData values they are given
     * are observed under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cslUnitChange.setLifecycleOwner(lifecycleOwner);
        cslEquipmentWeighingContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler by the local field id used at
     * registration. Field id n corresponds to dirty bit 1<<n, so for example id 9 (inputModelLive)
     * maps to 0x200 and id 17 (deviceTotalCal) maps to 0x20000. Unknown ids return false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvmHasBindDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateManualEntryLb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAvmDeviceConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateManualEntry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateManualEntryUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStateDeviceWeightStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateIsJpDevLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStateDeviceOverWeight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeStateInputModelLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeStateFoodNameLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateDeviceEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeStateFoodCalLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStateDeviceUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeCslUnitChange((com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) object, fieldId);
            case 15 :
                return onChangeStateManualEntryCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeCslEquipmentWeighingContent((com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding) object, fieldId);
            case 17 :
                return onChangeStateDeviceTotalCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the bit and return true, which lets the base
     * class request a rebind. A notification for any specific property id returns false and is
     * ignored. The other handlers below follow the same rule with their own bit.
     */
    private boolean onChangeAvmHasBindDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvmHasBindDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so every set on state.manualEntryLb, including
     * one from the inverse listener, reaches this branch and marks 0x2.
     */
    private boolean onChangeStateManualEntryLb(androidx.databinding.ObservableField<java.lang.String> StateManualEntryLb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmDeviceConnected(androidx.lifecycle.LiveData<java.lang.Boolean> AvmDeviceConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualEntry(androidx.databinding.ObservableField<java.lang.String> StateManualEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualEntryUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateManualEntryUnitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceWeightStr(androidx.lifecycle.LiveData<java.lang.String> StateDeviceWeightStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsJpDevLive(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsJpDevLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceOverWeight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateDeviceOverWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputModelLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateInputModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFoodNameLive(androidx.lifecycle.MutableLiveData<java.lang.String> StateFoodNameLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateDeviceEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFoodCalLive(androidx.lifecycle.MutableLiveData<java.lang.String> StateFoodCalLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateDeviceUnitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included binding is registered under field id 14. Only a whole-binding notification
     * marks 0x4000, and any property-specific notification from the child returns false.
     */
    private boolean onChangeCslUnitChange(com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding CslUnitChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualEntryCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateManualEntryCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslEquipmentWeighingContent(com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding CslEquipmentWeighingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceTotalCal(androidx.lifecycle.LiveData<java.lang.String> StateDeviceTotalCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it reads the values for every dirty group and re-registers
     * their observers. Then it writes those values to views and child-binding variables. Finally
     * it executes both child bindings. Each write is guarded by the same mask as its read, so a
     * group whose bits are clear keeps its default locals and is simply not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. Any change arriving during this pass
        // sets fresh bits and requests another pass instead of being lost or half-applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running on another thread mid-pass
        // cannot mix an old object and a new one in the same pass.
        com.tormenix.foodscale.dialog.FoodWeightDialog.FoodWeightConfig config = mConfig;
        com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel avm = mAvm;
        com.tormenix.foodscale.viewmodel.FoodWeightViewModel state = mState;
        int arrowUpIcon = 0;
        int arrowDownIcon = 0;
        int bluetoothConnectIcon = 0;
        int bluetoothDisconnectedIcon = 0;
        android.view.View.OnClickListener configTareClickLis = null;
        int equipmentWeighingVisibility = 0;
        java.lang.Boolean avmDeviceConnectedGetValue = null;
        java.lang.String stateManualEntryLbGet = null;
        java.lang.String stateManualEntryGet = null;
        boolean stateConfirmEnableGetValue = false;
        java.lang.Integer stateManualEntryUnitLiveGetValue = null;
        int manualEntryUnit = 0;
        int manualEntryUnitFourVisibility = 0;
        float manualEditIconBottomMargin = 0f;
        float manualEntryTextSize = 0f;
        float manualEntryWidth = 0f;
        java.lang.String stateDeviceWeightStrGetValue = null;
        java.lang.Boolean stateIsJpDevLiveGetValue = null;
        java.lang.Boolean stateDeviceOverWeightGetValue = null;
        boolean isManualInput = false;
        boolean isDeviceInput = false;
        int deviceContentVisibility = 0;
        int manualContentVisibility = 0;
        java.lang.String stateFoodNameLiveGetValue = null;
        java.lang.Boolean stateDeviceEnableGetValue = null;
        java.lang.String stateFoodCalLiveGetValue = null;
        java.lang.Integer stateDeviceUnitLiveGetValue = null;
        java.lang.String stateManualEntryCalGetValue = null;
        java.lang.String stateDeviceTotalCalGetValue = null;

        // Both arrow icons are constant resource ids, loaded whenever the input-model group (full,
        // state or 0x200) is dirty, because the arrow writes below need them.
        if ((dirtyFlags & 0x500200L) != 0L) {
            arrowUpIcon = com.tormenix.foodscale.R.mipmap.icon_arrow_up_gray;
            arrowDownIcon = com.tormenix.foodscale.R.mipmap.icon_arrow_down_gray;
        }
        if ((dirtyFlags & 0x480004L) != 0L) {
            bluetoothConnectIcon = com.tormenix.foodscale.R.mipmap.icon_bluetooth_connect_32;
            bluetoothDisconnectedIcon = com.tormenix.foodscale.R.mipmap.icon_bluetooth_disconnected_32;
        }
        // A null config leaves configTareClickLis null. That null is then passed to
        // setOnTareClickLis along with the null config.
        if ((dirtyFlags & 0x440000L) != 0L) {
            if (config != null) {
                // read config.tareClickLis()
                configTareClickLis = config.tareClickLis();
            }
        }
        // The outer mask 0x480005 is the union of the two inner masks 0x480001 and 0x480004, so
        // the avm block is entered only when at least one of them applies.
        if ((dirtyFlags & 0x480005L) != 0L) {
            if ((dirtyFlags & 0x480001L) != 0L) {
                // read avm.hasBindDevice
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> avmHasBindDevice = null;
                if (avm != null) {
                    avmHasBindDevice = avm.getHasBindDevice();
                }
                // Re-registers local field id 0 on the current LiveData. When avm is null, the
                // slot is registered with null and the value unboxes to false. Example: avm null
                // gives equipmentWeighingVisibility = GONE.
                updateLiveDataRegistration(0, avmHasBindDevice);
                boolean avmHasBindDeviceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(avmHasBindDevice != null ? avmHasBindDevice.getValue() : null);
                if ((dirtyFlags & 0x480001L) != 0L) {
                    if (avmHasBindDeviceGetValue) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // read avm.hasBindDevice.getValue() ? VISIBLE : GONE
                equipmentWeighingVisibility = avmHasBindDeviceGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x480004L) != 0L) {
                // read avm.deviceConnected
                androidx.lifecycle.LiveData<java.lang.Boolean> avmDeviceConnected = null;
                if (avm != null) {
                    avmDeviceConnected = avm.getDeviceConnected();
                }
                // The deviceConnected value stays boxed and may be null, either when the avm is
                // absent or when the LiveData has no value yet. That null is passed on unchanged
                // to the child panel and to the icon adapter.
                updateLiveDataRegistration(2, avmDeviceConnected);
                if (avmDeviceConnected != null) {
                    avmDeviceConnectedGetValue = avmDeviceConnected.getValue();
                }
            }
        }
        // The mask is 0x400000 | 0x100000 | 0x2bffa, which is every state-field bit from ids 1, 3
        // through 13, 15 and 17. It excludes the avm bits 0x1 and 0x4 and the child-binding bits
        // 0x4000 and 0x10000.
        if ((dirtyFlags & 0x52bffaL) != 0L) {
            if ((dirtyFlags & 0x500002L) != 0L) {
                // read state.manualEntryLb
                androidx.databinding.ObservableField<java.lang.String> stateManualEntryLb = null;
                if (state != null) {
                    stateManualEntryLb = state.getManualEntryLb();
                }
                // manualEntryLb is an ObservableField rather than LiveData, so it is registered
                // through updateRegistration and not through the LiveData variant.
                updateRegistration(1, stateManualEntryLb);
                if (stateManualEntryLb != null) {
                    stateManualEntryLbGet = stateManualEntryLb.get();
                }
            }
            if ((dirtyFlags & 0x500008L) != 0L) {
                // read state.manualEntry
                androidx.databinding.ObservableField<java.lang.String> stateManualEntry = null;
                if (state != null) {
                    stateManualEntry = state.getManualEntry();
                }
                updateRegistration(3, stateManualEntry);
                if (stateManualEntry != null) {
                    stateManualEntryGet = stateManualEntry.get();
                }
            }
            if ((dirtyFlags & 0x500010L) != 0L) {
                // read state.confirmEnable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmEnable = null;
                if (state != null) {
                    stateConfirmEnable = state.getConfirmEnable();
                }
                updateLiveDataRegistration(4, stateConfirmEnable);
                // A missing state, a missing field or a null value all unbox to false, which
                // leaves tvConfirm disabled in the write phase.
                stateConfirmEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmEnable != null ? stateConfirmEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x500020L) != 0L) {
                // read state.manualEntryUnitLive
                androidx.lifecycle.MutableLiveData<java.lang.Integer> stateManualEntryUnitLive = null;
                if (state != null) {
                    stateManualEntryUnitLive = state.getManualEntryUnitLive();
                }
                updateLiveDataRegistration(5, stateManualEntryUnitLive);
                if (stateManualEntryUnitLive != null) {
                    stateManualEntryUnitLiveGetValue = stateManualEntryUnitLive.getValue();
                }
                // A null unit unboxes to 0, so it takes the non-4 branch. The boxed value is kept
                // separately for cslUnitChange.
                manualEntryUnit = androidx.databinding.ViewDataBinding.safeUnbox(stateManualEntryUnitLiveGetValue);
                // manual entry unit 4 gets the extra input group and a smaller layout
                boolean manualEntryUnitIsFour = manualEntryUnit == 4;
                if ((dirtyFlags & 0x500020L) != 0L) {
                    if (manualEntryUnitIsFour) {
                        dirtyFlags |= 0x1054000000L;
                    } else {
                        dirtyFlags |= 0x82a000000L;
                    }
                }
                manualEntryUnitFourVisibility = manualEntryUnitIsFour ? android.view.View.VISIBLE : android.view.View.GONE;
                // Worked example: a unit of 4 gives a bottom margin of 8, a text size of 28 and a
                // width of 68. Any other unit, including null (0), gives a margin of 12, a text
                // size of 36 and a width of 84.
                manualEditIconBottomMargin = manualEntryUnitIsFour ? 8.0f : 12.0f;
                manualEntryTextSize = manualEntryUnitIsFour ? 28.0f : 36.0f;
                manualEntryWidth = manualEntryUnitIsFour ? 68.0f : 84.0f;
            }
            if ((dirtyFlags & 0x500040L) != 0L) {
                // read state.deviceWeightStr
                androidx.lifecycle.LiveData<java.lang.String> stateDeviceWeightStr = null;
                if (state != null) {
                    stateDeviceWeightStr = state.getDeviceWeightStr();
                }
                updateLiveDataRegistration(6, stateDeviceWeightStr);
                if (stateDeviceWeightStr != null) {
                    stateDeviceWeightStrGetValue = stateDeviceWeightStr.getValue();
                }
            }
            if ((dirtyFlags & 0x500080L) != 0L) {
                // read state.isJpDevLive
                androidx.lifecycle.LiveData<java.lang.Boolean> stateIsJpDevLive = null;
                if (state != null) {
                    stateIsJpDevLive = state.isJpDevLive();
                }
                updateLiveDataRegistration(7, stateIsJpDevLive);
                if (stateIsJpDevLive != null) {
                    stateIsJpDevLiveGetValue = stateIsJpDevLive.getValue();
                }
            }
            if ((dirtyFlags & 0x500100L) != 0L) {
                // read state.deviceOverWeight
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateDeviceOverWeight = null;
                if (state != null) {
                    stateDeviceOverWeight = state.getDeviceOverWeight();
                }
                updateLiveDataRegistration(8, stateDeviceOverWeight);
                if (stateDeviceOverWeight != null) {
                    stateDeviceOverWeightGetValue = stateDeviceOverWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x500200L) != 0L) {
                // read state.inputModelLive
                androidx.lifecycle.MutableLiveData<java.lang.Integer> stateInputModelLive = null;
                if (state != null) {
                    stateInputModelLive = state.getInputModelLive();
                }
                updateLiveDataRegistration(9, stateInputModelLive);
                // A null model unboxes to 0.
                int inputModel = androidx.databinding.ViewDataBinding.safeUnbox(stateInputModelLive != null ? stateInputModelLive.getValue() : null);
                // input model 2 is manual entry, 1 is device weighing
                isManualInput = inputModel == 2;
                isDeviceInput = inputModel == 1;
                if ((dirtyFlags & 0x500200L) != 0L) {
                    if (isManualInput) {
                        dirtyFlags |= 0x401000000L;
                    } else {
                        dirtyFlags |= 0x200800000L;
                    }
                }
                // Example: a model of 0 (or null) makes both isManualInput and isDeviceInput
                // false. The device content stays VISIBLE, the manual content is GONE, and both
                // arrows receive the false case of setSrcByPassWordType.
                deviceContentVisibility = isManualInput ? android.view.View.GONE : android.view.View.VISIBLE;
                manualContentVisibility = isManualInput ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x500400L) != 0L) {
                // read state.foodNameLive
                androidx.lifecycle.MutableLiveData<java.lang.String> stateFoodNameLive = null;
                if (state != null) {
                    stateFoodNameLive = state.getFoodNameLive();
                }
                updateLiveDataRegistration(10, stateFoodNameLive);
                if (stateFoodNameLive != null) {
                    stateFoodNameLiveGetValue = stateFoodNameLive.getValue();
                }
            }
            if ((dirtyFlags & 0x500800L) != 0L) {
                // read state.deviceEnable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateDeviceEnable = null;
                if (state != null) {
                    stateDeviceEnable = state.getDeviceEnable();
                }
                updateLiveDataRegistration(11, stateDeviceEnable);
                if (stateDeviceEnable != null) {
                    stateDeviceEnableGetValue = stateDeviceEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x501000L) != 0L) {
                // read state.foodCalLive
                androidx.lifecycle.MutableLiveData<java.lang.String> stateFoodCalLive = null;
                if (state != null) {
                    stateFoodCalLive = state.getFoodCalLive();
                }
                updateLiveDataRegistration(12, stateFoodCalLive);
                if (stateFoodCalLive != null) {
                    stateFoodCalLiveGetValue = stateFoodCalLive.getValue();
                }
            }
            if ((dirtyFlags & 0x502000L) != 0L) {
                // read state.deviceUnitLive
                androidx.lifecycle.MutableLiveData<java.lang.Integer> stateDeviceUnitLive = null;
                if (state != null) {
                    stateDeviceUnitLive = state.getDeviceUnitLive();
                }
                updateLiveDataRegistration(13, stateDeviceUnitLive);
                if (stateDeviceUnitLive != null) {
                    stateDeviceUnitLiveGetValue = stateDeviceUnitLive.getValue();
                }
            }
            if ((dirtyFlags & 0x508000L) != 0L) {
                // read state.manualEntryCal
                androidx.lifecycle.MutableLiveData<java.lang.String> stateManualEntryCal = null;
                if (state != null) {
                    stateManualEntryCal = state.getManualEntryCal();
                }
                updateLiveDataRegistration(15, stateManualEntryCal);
                if (stateManualEntryCal != null) {
                    stateManualEntryCalGetValue = stateManualEntryCal.getValue();
                }
            }
            if ((dirtyFlags & 0x520000L) != 0L) {
                // read state.deviceTotalCal
                androidx.lifecycle.LiveData<java.lang.String> stateDeviceTotalCal = null;
                if (state != null) {
                    stateDeviceTotalCal = state.getDeviceTotalCal();
                }
                updateLiveDataRegistration(17, stateDeviceTotalCal);
                if (stateDeviceTotalCal != null) {
                    stateDeviceTotalCalGetValue = stateDeviceTotalCal.getValue();
                }
            }
        }
        // Applies the manual-unit layout values. The boxed unit, which may be null, goes to
        // cslUnitChange, while tvUnit receives the unboxed int.
        if ((dirtyFlags & 0x500020L) != 0L) {
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setLayoutMarginBottom(this.acivManualEditIcon, manualEditIconBottomMargin);
            this.cslUnitChange.setUnitLive(stateManualEntryUnitLiveGetValue);
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setViewWidth(this.inputServiceSize, manualEntryWidth);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextSizeBySp(this.inputServiceSize, manualEntryTextSize);
            this.mboundView7.setVisibility(manualEntryUnitFourVisibility);
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setEnableEllipsizeWorkaround(this.tvUnit, manualEntryUnit);
        }
        // Runs only on a full invalidation. It wires the click listeners, fixed child flags,
        // status-bar padding, the single-click confirm handler and both inverse text watchers. A
        // setter or a LiveData change alone never reinstalls them.
        if ((dirtyFlags & 0x400000L) != 0L) {
            this.cslEquipmentWeighing.setOnClickListener(mCallback39);
            this.cslEquipmentWeighingContent.setShowCal(true);
            this.cslManualEntryTitle.setOnClickListener(mCallback38);
            this.cslUnitChange.setIsUnitEnable(true);
            this.cslUnitChange.setIsDevEntry(false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.dialogContent, true);
            // Only the attribute-changed listener is supplied, so inputServiceSize reports every
            // text change back through inputServiceSizeandroidTextAttrChanged. The three null
            // arguments add no before, on or after hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputServiceSize, null, null, null, inputServiceSizeandroidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvConfirm, mCallback37);
            // tvInputLb receives a fixed width of 32 here, while inputServiceSize gets its width
            // from the unit-dependent manualEntryWidth above.
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setViewWidth(this.tvInputLb, 32.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInputLb, null, null, null, tvInputLbandroidTextAttrChanged);
        }
        // Hides or shows the equipment-weighing row from avm.hasBindDevice.
        if ((dirtyFlags & 0x480001L) != 0L) {
            this.cslEquipmentWeighing.setVisibility(equipmentWeighingVisibility);
        }
        // Switches between the device panel and the manual-entry content, and updates both arrow
        // images from the current input model.
        if ((dirtyFlags & 0x500200L) != 0L) {
            this.cslEquipmentWeighingContent.getRoot().setVisibility(deviceContentVisibility);
            this.cslManualEntryContent.setVisibility(manualContentVisibility);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgArrow, isManualInput, arrowDownIcon, arrowUpIcon);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgArrow1, isDeviceInput, arrowDownIcon, arrowUpIcon);
        }
        // The same boxed deviceConnected value feeds both the child panel and the bluetooth icon,
        // which keeps the two consistent within a single pass.
        if ((dirtyFlags & 0x480004L) != 0L) {
            this.cslEquipmentWeighingContent.setDeviceConnected(avmDeviceConnectedGetValue);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.mboundView13, avmDeviceConnectedGetValue, bluetoothDisconnectedIcon, bluetoothConnectIcon);
        }
        if ((dirtyFlags & 0x500800L) != 0L) {
            this.cslEquipmentWeighingContent.setDeviceEnable(stateDeviceEnableGetValue);
        }
        if ((dirtyFlags & 0x500100L) != 0L) {
            this.cslEquipmentWeighingContent.setDeviceOverWeight(stateDeviceOverWeightGetValue);
        }
        if ((dirtyFlags & 0x520000L) != 0L) {
            this.cslEquipmentWeighingContent.setDeviceTotalCal(stateDeviceTotalCalGetValue);
        }
        if ((dirtyFlags & 0x502000L) != 0L) {
            this.cslEquipmentWeighingContent.setDeviceUnitLive(stateDeviceUnitLiveGetValue);
        }
        if ((dirtyFlags & 0x500040L) != 0L) {
            this.cslEquipmentWeighingContent.setDeviceWeightStr(stateDeviceWeightStrGetValue);
        }
        // The config is shared by both included panels. Its tare listener is passed only to the
        // device panel.
        if ((dirtyFlags & 0x440000L) != 0L) {
            this.cslEquipmentWeighingContent.setOnTareClickLis(configTareClickLis);
            this.cslEquipmentWeighingContent.setFoodWeightPannelConfig(config);
            this.cslUnitChange.setFoodWeightPannelConfig(config);
        }
        if ((dirtyFlags & 0x500080L) != 0L) {
            this.cslEquipmentWeighingContent.setIsShowLessUnit(stateIsJpDevLiveGetValue);
        }
        // This write can echo text that the inverse listener just stored. setText skips equal
        // text, so the loop ends here.
        if ((dirtyFlags & 0x500008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputServiceSize, stateManualEntryGet);
        }
        if ((dirtyFlags & 0x508000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCal, stateManualEntryCalGetValue);
        }
        // The confirm button is enabled only when state.confirmEnable holds true.
        if ((dirtyFlags & 0x500010L) != 0L) {
            this.tvConfirm.setEnabled(stateConfirmEnableGetValue);
        }
        if ((dirtyFlags & 0x500400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodName, stateFoodNameLiveGetValue);
        }
        if ((dirtyFlags & 0x500002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputLb, stateManualEntryLbGet);
        }
        if ((dirtyFlags & 0x501000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitCal, stateFoodCalLiveGetValue);
        }
        // The children are executed after their variables were set above, so they bind this pass's
        // values right away rather than waiting for a separate rebind.
        executeBindingsOn(cslUnitChange);
        executeBindingsOn(cslEquipmentWeighingContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids were fixed in the constructor: 1 is tvConfirm, 2 is cslManualEntryTitle
        // and 3 is cslEquipmentWeighing. mConfig is read at click time, so a null config makes the
        // click do nothing. Any other id falls through the switch unhandled.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.dialog.FoodWeightDialog.FoodWeightConfig config = mConfig;
                if (config != null) {
                    config.confirmAdd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.dialog.FoodWeightDialog.FoodWeightConfig config = mConfig;
                if (config != null) {
                    // Requests input model 2, which is the value executeBindings treats as
                    // isManualInput. That shows the manual content and hides the device panel once
                    // the state reports it.
                    config.changeInputModel(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.dialog.FoodWeightDialog.FoodWeightConfig config = mConfig;
                if (config != null) {
                    // Requests input model 1, which executeBindings treats as isDeviceInput. This
                    // case sits on the equipment-weighing row.
                    config.changeInputModel(1);
                }
                break;
            }
        }
    }
}
