/*
 * Keeps the make-coffee screen's views in step with three variables: a config object, a step view
 * model (state) and an app-wide view model (avm). Setters and LiveData change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, reads only the values whose bits are set, and writes the results into the views.
 * avm drives the low-battery panel, the Bluetooth icon and a connected/disconnected label, while
 * state drives the step number text. Two click callbacks send back and favorite taps to the config
 * object, and do nothing while no config is set.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Implements the click Listener so that both OnClickListener instances call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivityMakeCoffeeBindingImpl extends ActivityMakeCoffeeBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have an id but no binding expression to their slots 8
        // to 16 in the bindings array. The eight views in slots 0 to 7 are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_make_coffee, 8);
        sViewsWithIds.put(R.id.csl_title, 9);
        sViewsWithIds.put(R.id.csl_device_status, 10);
        sViewsWithIds.put(R.id.img_low_battery, 11);
        sViewsWithIds.put(R.id.tv_step, 12);
        sViewsWithIds.put(R.id.csl_step_progress, 13);
        sViewsWithIds.put(R.id.view_step_1, 14);
        sViewsWithIds.put(R.id.view_step_2, 15);
        sViewsWithIds.put(R.id.vp_coffee, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;

    public ActivityMakeCoffeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 17 must cover the highest slot used, 16, or mapBindings would have
        // nowhere to put the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMakeCoffeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots: 0 for avm.natureIsLowBattery, 1 for
        // state.stepNumber and 2 for avm.deviceConnected. These ids match the onFieldChange cases
        // and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Removes the tags that were used to find these views while the bindings array was being
        // mapped.
        this.cslLowBattery.setTag(null);
        this.imgBack.setTag(null);
        this.imgBluetooth.setTag(null);
        this.imgFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvStepNum.setTag(null);
        // Attaches this binding to the root view so that a later lookup of the binding from the
        // root returns this object.
        setRootTag(root);
        // listeners
        mCallback74 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. 0x40 is part of every mask in
                // executeBindings (0x52, 0x65, 0x64), so this one bit makes every expression and
                // the one-time click and padding setup run again.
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

    /**
     * Sends a BR id to its typed setter and returns false for an id this layout does not declare.
     * A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.MakeCoffeeActivity.MakeCoffeeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.foodscale.activity.MakeCoffeeActivity.MakeCoffeeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so a new config changes no view. The click
            // handlers read mConfig at the moment of the click instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is part of mask 0x52. The step number is therefore read again, and the observer
            // moves to the new view model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // 0x20 is part of both 0x65 and 0x64, so the low-battery panel, the Bluetooth icon and
            // the status label are all recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed, while false, which includes unknown slots, changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAvmNatureIsLowBattery((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateStepNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAvmDeviceConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmNatureIsLowBattery(androidx.lifecycle.LiveData<java.lang.Boolean> AvmNatureIsLowBattery, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStepNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateStepNumber, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives while the bind runs
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateStepNumber = null;
        java.lang.String stateStepNumberGetValueToString = null;
        java.lang.Boolean avmDeviceConnectedGetValue = null;
        java.lang.Boolean avmNatureIsLowBatteryGetValue = null;
        com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel state = mState;
        boolean avmDeviceConnectedState = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> avmDeviceConnected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> avmNatureIsLowBattery = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvmNatureIsLowBatteryGetValue = false;
        com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel avm = mAvm;
        int keyConnected = 0;
        int keyDisconnect = 0;
        java.lang.String avmDeviceConnectedText = null;
        int cslLowBatteryAndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.Integer stateStepNumberGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvmDeviceConnectedGetValue1 = false;

        // 0x52 means the step number LiveData changed (0x2), state was replaced (0x10), or a full
        // invalidate happened (0x40).
        if ((dirtyFlags & 0x52L) != 0) {


                if (state != null) {
                    // read state.stepNumber
                    stateStepNumber = state.getStepNumber();
                }
            // When state is null, registering null drops the observer on slot 1, so an old view
            // model no longer updates the text.
            updateLiveDataRegistration(1, stateStepNumber);


            if (stateStepNumber != null) {
                // read state.stepNumber.getValue()
                stateStepNumberGetValue = stateStepNumber.getValue();
            }


            // A null value leaves the string null, so the text is set to null. A value of 2
            // becomes "2".
            if (stateStepNumberGetValue != null) {
                // read (state.stepNumber.getValue()).toString()
                stateStepNumberGetValueToString = stateStepNumberGetValue.toString();
            }
        }
        // 0x65 groups the low-battery LiveData (0x1), the connected LiveData (0x4), avm (0x20) and
        // a full invalidate (0x40). The panel's visibility depends on both LiveData values.
        if ((dirtyFlags & 0x65L) != 0) {


                if (avm != null) {
                    // read avm.natureIsLowBattery
                    avmNatureIsLowBattery = avm.getNatureIsLowBattery();
                }
            updateLiveDataRegistration(0, avmNatureIsLowBattery);


            if (avmNatureIsLowBattery != null) {
                // read avm.natureIsLowBattery.getValue()
                avmNatureIsLowBatteryGetValue = avmNatureIsLowBattery.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(avm.natureIsLowBattery.getValue())
            androidxDatabindingViewDataBindingSafeUnboxAvmNatureIsLowBatteryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(avmNatureIsLowBatteryGetValue);
            // Records which side of "natureIsLowBattery ? deviceConnected : false" was taken:
            // 0x400 for the low-battery side, 0x200 for the false side. A null value is unboxed to
            // false.
            if((dirtyFlags & 0x65L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAvmNatureIsLowBatteryGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The connected value is read here only when one of its own inputs changed (0x64). If
            // only the low-battery bit (0x1) is dirty, the value is read in the 0x400 block below,
            // and only when battery is low.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (avm != null) {
                        // read avm.deviceConnected
                        avmDeviceConnected = avm.getDeviceConnected();
                    }
                updateLiveDataRegistration(2, avmDeviceConnected);


                if (avmDeviceConnected != null) {
                    // read avm.deviceConnected.getValue()
                    avmDeviceConnectedGetValue = avmDeviceConnected.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(avm.deviceConnected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAvmDeviceConnectedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(avmDeviceConnectedGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAvmDeviceConnectedGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Example: only 0x1 is dirty and low battery is true, so 0x400 is set and deviceConnected
        // is read and registered. If low battery is false, slot 2 is left as it was and the panel
        // becomes GONE without reading the connected state.
        if((dirtyFlags & 0x400L) != 0) {
                if (avm != null) {
                    // read avm.deviceConnected
                    avmDeviceConnected = avm.getDeviceConnected();
                }
            updateLiveDataRegistration(2, avmDeviceConnected);


            if (avmDeviceConnected != null) {
                // read avm.deviceConnected.getValue()
                avmDeviceConnectedGetValue = avmDeviceConnected.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(avm.deviceConnected.getValue())
            androidxDatabindingViewDataBindingSafeUnboxAvmDeviceConnectedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(avmDeviceConnectedGetValue);
            // When only 0x1 is dirty, this test fails, so 0x100 and 0x80 stay clear. The label
            // block, which tests 0x64, is skipped as well, so the label keeps its text.
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAvmDeviceConnectedGetValue1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: low true and connected true gives VISIBLE; low true and connected false gives
        // GONE; low false gives GONE whatever the connection state.
        if ((dirtyFlags & 0x65L) != 0) {
            // low battery notice is shown only while the device is connected
            avmDeviceConnectedState = (androidxDatabindingViewDataBindingSafeUnboxAvmNatureIsLowBatteryGetValue) ? androidxDatabindingViewDataBindingSafeUnboxAvmDeviceConnectedGetValue1 : false;
            if((dirtyFlags & 0x65L) != 0) {
                if(avmDeviceConnectedState) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            cslLowBatteryAndroidViewVISIBLEAndroidViewGONE = (avmDeviceConnectedState) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only the resource id for the branch that was taken is filled in. The other stays 0, but
        // getString picks by the same boolean, so the 0 is never passed.
        if ((dirtyFlags & 0x100L) != 0) {
                keyConnected = com.tormenix.foodscale.R.string.key_connected;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                keyDisconnect = com.tormenix.foodscale.R.string.key_disconnect;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // Example: connected is true, so 0x100 was set, keyConnected holds
                // R.string.key_connected, and that text is loaded from the root view's context.
                avmDeviceConnectedText = getRoot().getContext().getString((androidxDatabindingViewDataBindingSafeUnboxAvmDeviceConnectedGetValue1) ? keyConnected : keyDisconnect);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            this.cslLowBattery.setVisibility(cslLowBatteryAndroidViewVISIBLEAndroidViewGONE);
        }
        // 0x40 is set only by invalidateAll and by the initial all-ones value. The click listeners
        // and the status-bar padding are therefore applied once per full invalidate, not on every
        // variable change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback74);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgFavorite, mCallback75);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the raw Boolean, which may be null, and both icons. The adapter decides
            // which icon matches which state.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgBluetooth, avmDeviceConnectedGetValue, com.tormenix.foodscale.R.mipmap.icon_notice_white, com.tormenix.foodscale.R.mipmap.icon_bluetooth_white);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, avmDeviceConnectedText);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepNum, stateStepNumberGetValueToString);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from the back button and 2 from the favorite button. Any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.foodscale.activity.MakeCoffeeActivity.MakeCoffeeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // Reading mConfig once into a local keeps a concurrent setConfig(null) from
                // clearing it between the null check and the call.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.foodscale.activity.MakeCoffeeActivity.MakeCoffeeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.routeCoffeeTip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): avm.natureIsLowBattery
        flag 1 (0x2L): state.stepNumber
        flag 2 (0x4L): avm.deviceConnected
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): avm
        flag 6 (0x40L): null
        flag 7 (0x80L): avm.deviceConnected ? @string/key_connected : @string/key_disconnect
        flag 8 (0x100L): avm.deviceConnected ? @string/key_connected : @string/key_disconnect
        flag 9 (0x200L): avm.natureIsLowBattery ? avm.deviceConnected : false
        flag 10 (0x400L): avm.natureIsLowBattery ? avm.deviceConnected : false
        flag 11 (0x800L): (avm.natureIsLowBattery ? avm.deviceConnected : false) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (avm.natureIsLowBattery ? avm.deviceConnected : false) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
