/*
 * Binds the device-connect screen's views to a BindViewModel. The constructor finds the views
 * through mapBindings and marks everything dirty. executeBindings then reads the avm's bind device
 * config to set the device icon and model text, and adds status-bar padding to the root. Dirty
 * bits in mDirtyFlags link the setters to executeBindings: 0x8 means full invalidation and 0x2
 * means avm changed. Setters, invalidateAll and executeBindings share mDirtyFlags under the
 * instance lock. The state and config variables are only stored, and no binding reads them.
 */
package com.tormenix.dev_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.dev_manager.BR;
import com.tormenix.dev_manager.R;

public class FragmentDeviceConnectBindingImpl extends FragmentDeviceConnectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 3 to 7 in the bindings
        // array. Slots 0 to 2 are the root, the image and the model text, which mapBindings finds
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_connecting, 3);
        sViewsWithIds.put(R.id.csl_device_type, 4);
        sViewsWithIds.put(R.id.lav_connecting, 5);
        sViewsWithIds.put(R.id.spread, 6);
        sViewsWithIds.put(R.id.view_dot, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentDeviceConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.tormenix.module.view.CustomerSpreadView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after lookup removes the binding marker from the view. setRootTag below
        // then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDeviceModel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidation bit instead of ORing it in, which
                // also overwrites the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
        if (BR.state == variableId) {
            setState((com.tormenix.dev_manager.bind.DeviceConnectViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.dev_manager.bind.BindViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.dev_manager.bind.DeviceConnectFragment.DeviceConnectConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model. It sets no dirty bit and requests no rebind, since
     * executeBindings never reads mState.
     */
    public void setState(@Nullable com.tormenix.dev_manager.bind.DeviceConnectViewModel State) {
        this.mState = State;
    }
    public void setAvm(@Nullable com.tormenix.dev_manager.bind.BindViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // Bit 0x2 marks that avm changed. The lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.dev_manager.bind.DeviceConnectFragment.DeviceConnectConfig Config) {
        this.mConfig = Config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change notification
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them in one locked step, so bits that a setter sets
            // while binding runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.dev_manager.bind.BindViewModel avm = mAvm;
        java.lang.String avmBindDeviceConfigDeviceModel = null;
        com.tormenix.dev_manager.entity.BindDeviceConfig avmBindDeviceConfig = null;
        java.lang.String avmBindDeviceConfigDeviceModelAvmBindDeviceConfigDeviceGetDeviceType = null;
        com.tormenix.module_ble.entiy.TormenixBleDevice avmBindDeviceConfigDevice = null;
        java.lang.String avmBindDeviceConfigDeviceStyleAvmBindDeviceConfigDeviceGetDeviceType = null;

        // 0xa is 0x8 or 0x2, so the avm chain is re-read on full invalidation or on an avm change.
        // Each step is null-guarded, so a null avm, config or device leaves the strings null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (avm != null) {
                    // read avm.bindDeviceConfig
                    avmBindDeviceConfig = avm.getBindDeviceConfig();
                }
                if (avmBindDeviceConfig != null) {
                    // read avm.bindDeviceConfig.deviceModel
                    avmBindDeviceConfigDeviceModel = avmBindDeviceConfig.getDeviceModel();
                    // read avm.bindDeviceConfig.device
                    avmBindDeviceConfigDevice = avmBindDeviceConfig.getDevice();
                }


                if (avmBindDeviceConfigDevice != null) {
                    // read avm.bindDeviceConfig.device.deviceType
                    avmBindDeviceConfigDeviceModelAvmBindDeviceConfigDeviceGetDeviceType = avmBindDeviceConfigDevice.getDeviceType();
                    // read avm.bindDeviceConfig.device.style
                    avmBindDeviceConfigDeviceStyleAvmBindDeviceConfigDeviceGetDeviceType = avmBindDeviceConfigDevice.getStyle();
                }
        }
        // Runs only on full invalidation. For example, after setAvm alone the flags are 0x2, and
        // 0x2 & 0x8 is 0, so the padding is not reapplied. Meanwhile 0x2 & 0xa is 2, so the icon
        // and text below still refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the device type and style, either of which may be null when no device is set.
            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setDeviceIconByType(this.mboundView1, avmBindDeviceConfigDeviceModelAvmBindDeviceConfigDeviceGetDeviceType, avmBindDeviceConfigDeviceStyleAvmBindDeviceConfigDeviceGetDeviceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceModel, avmBindDeviceConfigDeviceModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
