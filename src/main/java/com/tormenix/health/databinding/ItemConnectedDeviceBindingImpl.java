/*
 * Binds a Device entity to a connected-device row, filling one image view and two text views
 * through ImageViewBindingAdapter. setDevice and invalidateAll only set bits in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings later takes and clears those bits and
 * pushes the device's fields into the views. Bit 0x1 marks a new device and bit 0x2 a full
 * refresh, and the mask 0x3 in executeBindings reacts to either.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("RestrictedApi")
public class ItemConnectedDeviceBindingImpl extends ItemConnectedDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConnectedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root ConstraintLayout, and 1 to 3 are the
        // image view and the two text views handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConnectedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange reacting to
        // none.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivItemDeviceType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemDeviceModel.setTag(null);
        this.tvItemDeviceName.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first bind never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces all pending bits, including the all-ones start value,
                // with 0x2. executeBindings still binds because 0x2 falls inside its 0x3 mask.
                mDirtyFlags = 0x2L;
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
     * Only id 23 is accepted, and its value is cast to Device, so a value of another type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the generated id of the "device" variable
        if (23 == variableId) {
            setDevice((com.tormenix.database.daoEntity.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.tormenix.database.daoEntity.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setDevice racing with this bind
        // sets a new bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceDeviceType = null;
        java.lang.String deviceStyle = null;
        java.lang.String deviceDeviceModel = null;
        com.tormenix.database.daoEntity.Device device = mDevice;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setDevice(null), dirtyFlags is 0x1 and the mask test passes. All
                // three strings stay null, so each adapter is called with null values.
                if (device != null) {
                    // read device.deviceType
                    deviceDeviceType = device.deviceType;
                    // read device.style
                    deviceStyle = device.style;
                    // read device.deviceModel
                    deviceDeviceModel = device.deviceModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setDeviceIconByType(this.ivItemDeviceType, deviceDeviceType, deviceStyle);
            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setDeviceModel(this.tvItemDeviceModel, deviceDeviceModel);
            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setDeviceNewName(this.tvItemDeviceName, device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
