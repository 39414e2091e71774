/*
 * Keeps the device-center panel's views in step with values supplied through setVariable or the
 * typed setters, and drives three nested bindings: the weight readout, the full unit picker and
 * the compact unit picker. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose source bits are set. Changes reported by the nested bindings return through
 * onFieldChange, and invalidation, the lifecycle owner and pending-binding checks are passed down
 * to them so the whole tree refreshes together.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class FoodWeightPannelDevCenterBindingImpl extends FoodWeightPannelDevCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 to 10 hold views of this layout and 11 to 13 hold the nested bindings.
        // Each setIncludes call names the parent slot (3, 9 or 10) whose included layout is bound
        // into slot 11, 12 or 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"food_weight_pannel_dev_weight"},
            new int[] {11},
            new int[] {R.layout.food_weight_pannel_dev_weight});
        sIncludes.setIncludes(9, 
            new String[] {"food_weight_pannel_unit_full_container"},
            new int[] {12},
            new int[] {R.layout.food_weight_pannel_unit_full_container});
        sIncludes.setIncludes(10, 
            new String[] {"food_weight_pannel_unit_min_container"},
            new int[] {13},
            new int[] {R.layout.food_weight_pannel_unit_min_container});
        // Null because no view in this layout is looked up by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public FoodWeightPannelDevCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FoodWeightPannelDevCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each nested binding; it matches
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelUnitMinContainerBinding) bindings[13]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelDevWeightBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag after mapBindings has found the view frees the tag for other uses.
        this.acivEquipmentIcon.setTag(null);
        this.actvEquipmentTare.setTag(null);
        this.cslDeviceRealtime.setTag(null);
        // Registers the nested binding as contained by this one; cslUnitChangeMin and
        // lyEquipmentWeight below are registered the same way.
        setContainedBinding(this.cslUnitChange);
        this.cslUnitChangeEquipment.setTag(null);
        setContainedBinding(this.cslUnitChangeMin);
        setContainedBinding(this.lyEquipmentWeight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEquipmentCal.setTag(null);
        this.tvEquipmentUnit.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any pending bits are replaced by 0x4000.
                // Every mask tested in executeBindings includes 0x4000, so the next pass rewrites
                // every view.
                mDirtyFlags = 0x4000L;
        }
        lyEquipmentWeight.invalidateAll();
        cslUnitChange.invalidateAll();
        cslUnitChangeMin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has flags set or if any nested binding
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyEquipmentWeight.hasPendingBindings()) {
            return true;
        }
        if (cslUnitChange.hasPendingBindings()) {
            return true;
        }
        if (cslUnitChangeMin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against each known BR id. An unknown id returns false, so the caller can
        // tell the variable was not accepted. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isShowLessUnit == variableId) {
            setIsShowLessUnit((java.lang.Boolean) variable);
        }
        else if (BR.deviceUnitLive == variableId) {
            setDeviceUnitLive((java.lang.Integer) variable);
        }
        else if (BR.foodWeightPannelConfig == variableId) {
            setFoodWeightPannelConfig((com.tormenix.foodscale.view.FoodWeightPannelConfig) variable);
        }
        else if (BR.deviceConnected == variableId) {
            setDeviceConnected((java.lang.Boolean) variable);
        }
        else if (BR.showCal == variableId) {
            setShowCal((java.lang.Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodWeightViewModel) variable);
        }
        else if (BR.deviceWeightStr == variableId) {
            setDeviceWeightStr((java.lang.String) variable);
        }
        else if (BR.deviceOverWeight == variableId) {
            setDeviceOverWeight((java.lang.Boolean) variable);
        }
        else if (BR.onTareClickLis == variableId) {
            setOnTareClickLis((android.view.View.OnClickListener) variable);
        }
        else if (BR.deviceTotalCal == variableId) {
            setDeviceTotalCal((java.lang.String) variable);
        }
        else if (BR.deviceEnable == variableId) {
            setDeviceEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLessUnit(@Nullable java.lang.Boolean IsShowLessUnit) {
        this.mIsShowLessUnit = IsShowLessUnit;
        // Flag writes are locked so they cannot interleave with executeBindings taking and
        // clearing the flags. Bit 0x8 selects which unit-picker container is shown.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowLessUnit);
        super.requestRebind();
    }
    @Override
    public void setDeviceUnitLive(@Nullable java.lang.Integer DeviceUnitLive) {
        this.mDeviceUnitLive = DeviceUnitLive;
        // Bit 0x10 drives the icon's bottom margin, both pickers' unit and the unit label's
        // ellipsize handling.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.deviceUnitLive);
        super.requestRebind();
    }
    @Override
    public void setFoodWeightPannelConfig(@Nullable com.tormenix.foodscale.view.FoodWeightPannelConfig FoodWeightPannelConfig) {
        this.mFoodWeightPannelConfig = FoodWeightPannelConfig;
        // Bit 0x20 forwards the config to both unit pickers.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.foodWeightPannelConfig);
        super.requestRebind();
    }
    @Override
    public void setDeviceConnected(@Nullable java.lang.Boolean DeviceConnected) {
        this.mDeviceConnected = DeviceConnected;
        // Bit 0x40 drives the tare button's background and text colour and the enabled state of
        // both pickers.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.deviceConnected);
        super.requestRebind();
    }
    @Override
    public void setShowCal(@Nullable java.lang.Boolean ShowCal) {
        this.mShowCal = ShowCal;
        // Bit 0x80 toggles the calorie label between VISIBLE and GONE.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showCal);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodWeightViewModel State) {
        this.mState = State;
    }
    @Override
    public void setDeviceWeightStr(@Nullable java.lang.String DeviceWeightStr) {
        this.mDeviceWeightStr = DeviceWeightStr;
        // Bit 0x200 only reaches the screen while the device is enabled; otherwise the readout
        // shows the placeholder.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.deviceWeightStr);
        super.requestRebind();
    }
    @Override
    public void setDeviceOverWeight(@Nullable java.lang.Boolean DeviceOverWeight) {
        this.mDeviceOverWeight = DeviceOverWeight;
        synchronized(this) {
            // Bit 0x400 switches between the overweight message and the weight container.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.deviceOverWeight);
        super.requestRebind();
    }
    @Override
    public void setOnTareClickLis(@Nullable android.view.View.OnClickListener OnTareClickLis) {
        this.mOnTareClickLis = OnTareClickLis;
        synchronized(this) {
            // Bit 0x800 reattaches the tare click handler.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onTareClickLis);
        super.requestRebind();
    }
    @Override
    public void setDeviceTotalCal(@Nullable java.lang.String DeviceTotalCal) {
        this.mDeviceTotalCal = DeviceTotalCal;
        synchronized(this) {
            // Bit 0x1000 rewrites the calorie text.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.deviceTotalCal);
        super.requestRebind();
    }
    @Override
    public void setDeviceEnable(@Nullable java.lang.Boolean DeviceEnable) {
        this.mDeviceEnable = DeviceEnable;
        synchronized(this) {
            // Bit 0x2000 drives the visibility of the icon, tare button, unit container and unit
            // label, and decides whether the weight or the placeholder is shown.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.deviceEnable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each nested binding so that their observed data also follows this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lyEquipmentWeight.setLifecycleOwner(lifecycleOwner);
        cslUnitChange.setLifecycleOwner(lifecycleOwner);
        cslUnitChangeMin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the nested bindings' slots. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCslUnitChangeMin((com.tormenix.foodscale.databinding.FoodWeightPannelUnitMinContainerBinding) object, fieldId);
            case 1 :
                return onChangeCslUnitChange((com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) object, fieldId);
            case 2 :
                return onChangeLyEquipmentWeight((com.tormenix.foodscale.databinding.FoodWeightPannelDevWeightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCslUnitChangeMin(com.tormenix.foodscale.databinding.FoodWeightPannelUnitMinContainerBinding CslUnitChangeMin, int fieldId) {
        // Only whole-object notifications (BR._all) set a bit and return true; property-specific
        // notifications from the nested binding return false. The bit keeps hasPendingBindings
        // true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslUnitChange(com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding CslUnitChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyEquipmentWeight(com.tormenix.foodscale.databinding.FoodWeightPannelDevWeightBinding LyEquipmentWeight, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one set of values, even if a
        // setter replaces a field part-way through.
        java.lang.Boolean isShowLessUnit = mIsShowLessUnit;
        java.lang.Integer deviceUnitLive = mDeviceUnitLive;
        com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfig = mFoodWeightPannelConfig;
        java.lang.Boolean deviceConnected = mDeviceConnected;
        java.lang.Boolean showCal = mShowCal;
        java.lang.String deviceWeightStr = mDeviceWeightStr;
        java.lang.Boolean deviceOverWeight = mDeviceOverWeight;
        android.view.View.OnClickListener onTareClickLis = mOnTareClickLis;
        java.lang.String deviceTotalCal = mDeviceTotalCal;
        java.lang.Boolean deviceEnable = mDeviceEnable;

        // Each default is overwritten only inside the block for its mask, and is read only under
        // the same mask later.
        int unitMinContainerVisibility = 0;
        int unitFullContainerVisibility = 0;
        int deviceUnitLiveValue = 0;
        float equipmentIconMarginBottom = 0f;
        int shapeCorner8SolidF7 = 0;
        int shapeCorner8SolidEff9ff = 0;
        int equipmentCalVisibility = 0;
        int overWeightVisibility = 0;
        int weightContainerVisibility = 0;
        boolean deviceEnableValue = false;
        int deviceEnableVisibility = 0;
        java.lang.String displayedWeightStr = null;

        if ((dirtyFlags & 0x4008L) != 0) {
            // safeUnbox turns null into false, so a null value shows the full picker and hides the
            // compact one.
            boolean isShowLessUnitValue = ViewDataBinding.safeUnbox(isShowLessUnit);
            if ((dirtyFlags & 0x4008L) != 0) {
                if (isShowLessUnitValue) {
                    dirtyFlags |= 0x410000L;
                }
                else {
                    dirtyFlags |= 0x208000L;
                }
            }
            unitFullContainerVisibility = isShowLessUnitValue ? android.view.View.GONE : android.view.View.VISIBLE;
            unitMinContainerVisibility = isShowLessUnitValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            deviceUnitLiveValue = ViewDataBinding.safeUnbox(deviceUnitLive);
            // Worked values: a unit of 4 gives a margin of 8; any other unit, including null
            // (unboxed to 0), gives 12.
            boolean isUnitLive4 = deviceUnitLiveValue == 4;
            if ((dirtyFlags & 0x4010L) != 0) {
                if (isUnitLive4) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            equipmentIconMarginBottom = isUnitLive4 ? 8f : 12f;
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // The two drawable ids are resolved only when the deviceConnected bit is set, which is
            // the only mask under which they are used.
            shapeCorner8SolidF7 = com.tormenix.foodscale.R.drawable.shape_corner_8_solid_f7;
            shapeCorner8SolidEff9ff = com.tormenix.foodscale.R.drawable.shape_corner_8_solid_eff9ff;
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            boolean showCalValue = ViewDataBinding.safeUnbox(showCal);
            if ((dirtyFlags & 0x4080L) != 0) {
                if (showCalValue) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            equipmentCalVisibility = showCalValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // When true, the overweight message is VISIBLE and the weight container is INVISIBLE,
            // so it keeps its space. When false (or null), the message is GONE and the container
            // is VISIBLE.
            boolean deviceOverWeightValue = ViewDataBinding.safeUnbox(deviceOverWeight);
            if ((dirtyFlags & 0x4400L) != 0) {
                if (deviceOverWeightValue) {
                    dirtyFlags |= 0x41000000L;
                }
                else {
                    dirtyFlags |= 0x20800000L;
                }
            }
            overWeightVisibility = deviceOverWeightValue ? android.view.View.VISIBLE : android.view.View.GONE;
            weightContainerVisibility = deviceOverWeightValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // A change to the weight string alone (0x200) recomputes only the displayed text.
            // Visibility is recomputed only under 0x6000. For example, deviceEnable true with
            // weight "1.5" shows "1.5", while a null deviceEnable unboxes to false and shows the
            // placeholder with the four device views GONE.
            deviceEnableValue = ViewDataBinding.safeUnbox(deviceEnable);
            if ((dirtyFlags & 0x6200L) != 0) {
                if (deviceEnableValue) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                if (deviceEnableValue) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                deviceEnableVisibility = deviceEnableValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // a disabled device shows a placeholder instead of its weight
            displayedWeightStr = deviceEnableValue ? deviceWeightStr : "--";
        }

        if ((dirtyFlags & 0x6000L) != 0) {
            // The four device controls share one visibility value, so they appear and disappear
            // together.
            this.acivEquipmentIcon.setVisibility(deviceEnableVisibility);
            this.actvEquipmentTare.setVisibility(deviceEnableVisibility);
            this.cslUnitChangeEquipment.setVisibility(deviceEnableVisibility);
            this.tvEquipmentUnit.setVisibility(deviceEnableVisibility);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setLayoutMarginBottom(this.acivEquipmentIcon, equipmentIconMarginBottom);
            // The pickers receive the boxed Integer, which may be null, while the ellipsize
            // adapter receives the unboxed value (0 for null).
            this.cslUnitChange.setUnitLive(deviceUnitLive);
            this.cslUnitChangeMin.setUnitLive(deviceUnitLive);
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setEnableEllipsizeWorkaround(this.tvEquipmentUnit, deviceUnitLiveValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                        // The listener is passed as stored, including null.
                        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.actvEquipmentTare, onTareClickLis);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                        // deviceConnected is passed as a Boolean that may be null, together with
                        // two drawables and two colours read from resources on each pass.
                        com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setBgAndTextColorForTV(this.actvEquipmentTare, deviceConnected, shapeCorner8SolidEff9ff, shapeCorner8SolidF7, getColorFromResource(this.actvEquipmentTare, com.tormenix.foodscale.R.color.color_0a79c3), getColorFromResource(this.actvEquipmentTare, com.tormenix.foodscale.R.color.color_c1));
            this.cslUnitChange.setIsUnitEnable(deviceConnected);
            this.cslUnitChangeMin.setIsUnitEnable(deviceConnected);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
                        this.cslUnitChange.setFoodWeightPannelConfig(foodWeightPannelConfig);
            this.cslUnitChangeMin.setFoodWeightPannelConfig(foodWeightPannelConfig);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                        // The value is constant, so it is written only on a full invalidation.
                        this.cslUnitChange.setIsDevEntry(true);
                        this.cslUnitChangeMin.setIsDevEntry(true);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                        // The readout receives either the live weight string or the placeholder
                        // chosen above.
                        this.lyEquipmentWeight.setWeightStr(displayedWeightStr);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                        this.mboundView1.setVisibility(overWeightVisibility);
                        this.mboundView2.setVisibility(weightContainerVisibility);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
                        // The two values are computed from the same boolean, so exactly one of the
                        // compact and full unit containers is visible.
                        this.mboundView10.setVisibility(unitMinContainerVisibility);
                        this.mboundView9.setVisibility(unitFullContainerVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                        this.tvEquipmentCal.setVisibility(equipmentCalVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
                        // The text is written under its own bit, independent of whether the
                        // calorie label is currently visible.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentCal, deviceTotalCal);
        }
        // The nested bindings run last, so they render the values pushed into them earlier in this
        // same pass.
        executeBindingsOn(lyEquipmentWeight);
        executeBindingsOn(cslUnitChange);
        executeBindingsOn(cslUnitChangeMin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
