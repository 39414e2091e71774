/*
 * Drives the device guide-detect screen. The tip text and the image follow avm.chosenDevice's
 * action tip and guide URL, and a click on the CommonTitleLayout root calls config.backEvent.
 * setAvm and setConfig store their value, set a bit and request a rebind. executeBindings
 * snapshots and clears the bits, and re-reads the chosenDevice chain when the full-rebind, avm or
 * chosenDevice bit is set. The chosenDevice LiveData is observed as local field 0, so its
 * emissions return through onFieldChange as bit 0x1. The click callback and status-bar padding are
 * applied only on the full rebind that the constructor requests.
 */
package com.tormenix.module_detect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_detect.BR;
import com.tormenix.module_detect.ui.fragment.DeviceGuideDetectFragment;

public class FragmentDeviceGuideDetectBindingImpl extends FragmentDeviceGuideDetectBinding implements com.tormenix.module_detect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, all three slots (0 root, 1 tip, 2 image) are filled from
        // the layout's own binding markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tormenix.module.view.CommonTitleLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentDeviceGuideDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceGuideDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the chosenDevice LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.tormenix.module.view.CommonTitleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFragmentTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.tormenix.module_detect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it is part of mask 0x13 and alone gates the root's
                // click and padding adapters.
                mDirtyFlags = 0x10L;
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
        if (BR.avm == variableId) {
            setAvm((com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_detect.ui.fragment.DeviceGuideDetectFragment.DeviceGuideDetectConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_detect.ui.viewmodel.DeviceGuideDetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvm(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_detect.ui.fragment.DeviceGuideDetectFragment.DeviceGuideDetectConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 appears in no executeBindings mask; config matters only at click time, when
            // _internalCallbackOnClick reads mConfig.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceGuideDetectViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvmChosenDevice((androidx.lifecycle.LiveData<com.tormenix.module_detect.data.entity.DeviceDetectInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmChosenDevice(androidx.lifecycle.LiveData<com.tormenix.module_detect.data.entity.DeviceDetectInfo> AvmChosenDevice, int fieldId) {
        // Only BR._all notifications set bit 0x1 and report a change; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so that bits a setter sets during this pass
            // remain for the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // avm.chosenDevice.actionTip
        java.lang.String avmChosenDeviceActionTip = null;
        // avm.chosenDevice.guideUrl
        java.lang.String avmChosenDeviceGuideUrl = null;
        // avm
        com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel avm = mAvm;
        // avm.chosenDevice
        androidx.lifecycle.LiveData<com.tormenix.module_detect.data.entity.DeviceDetectInfo> avmChosenDevice = null;
        DeviceGuideDetectFragment.DeviceGuideDetectConfig config = mConfig;
        // avm.chosenDevice.getValue()
        com.tormenix.module_detect.data.entity.DeviceDetectInfo avmChosenDeviceGetValue = null;

        // Mask 0x13 covers a full rebind, avm or chosenDevice. For example, setAvm gives
        // dirtyFlags 0x2: 0x2 & 0x13 is nonzero, so the chain is re-read, and 0x2 & 0x10 is zero,
        // so the root adapters are skipped.
        if ((dirtyFlags & 0x13L) != 0) {



                if (avm != null) {
                    // read avm.chosenDevice
                    avmChosenDevice = avm.getChosenDevice();
                }
                // Called even for null, so a removed or replaced avm also drops the observer on
                // its old LiveData; only the current chosenDevice can set bit 0x1.
                updateLiveDataRegistration(0, avmChosenDevice);


                if (avmChosenDevice != null) {
                    // read avm.chosenDevice.getValue()
                    avmChosenDeviceGetValue = avmChosenDevice.getValue();
                }


                // A null current value leaves both the tip and the URL null, and both nulls still
                // reach the adapters below.
                if (avmChosenDeviceGetValue != null) {
                    // read avm.chosenDevice.actionTip
                    avmChosenDeviceActionTip = avmChosenDeviceGetValue.getActionTip();
                    // read avm.chosenDevice.guideUrl
                    avmChosenDeviceGuideUrl = avmChosenDeviceGetValue.getGuideUrl();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setClickEvent(this.mboundView0, mCallback9);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Image and text are updated together under one mask, so a chosenDevice emission
            // refreshes both from the same value.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setGifUrl(this.mboundView2, avmChosenDeviceGuideUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentTip, avmChosenDeviceActionTip);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        DeviceGuideDetectFragment.DeviceGuideDetectConfig config = mConfig;

        // Without a config the click is ignored; with one, backEvent runs on the config present at
        // click time.
        if (config != null) {
            config.backEvent();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm.chosenDevice
        flag 1 (0x2L): avm
        flag 2 (0x4L): config
    flag mapping end*/
}
