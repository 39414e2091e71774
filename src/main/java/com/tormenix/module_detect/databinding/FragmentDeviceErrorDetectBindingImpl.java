/*
 * Keeps the device error-detect screen in step with its variables. The tip text follows
 * avm.chosenDevice's detect message, the included title follows config.titleEntity, and a button
 * click calls config.startEvent. The avm and config setters set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, reads only the chains whose bits are set, writes
 * the views and then runs the included title binding. The chosenDevice LiveData is local field 0,
 * so its emissions return through onFieldChange as bit 0x1. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included title binding.
 */
package com.tormenix.module_detect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_detect.BR;
import com.tormenix.module_detect.ui.fragment.DeviceErrorDetectFragment;
import com.tormenix.module_detect.ui.viewmodel.DeviceErrorDetectViewModel;

public class FragmentDeviceErrorDetectBindingImpl extends FragmentDeviceErrorDetectBinding implements com.tormenix.module_detect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains a single include, page_title_second_level, whose binding
        // lands in slot 3 of a four-slot array; slots 1 and 2 hold the tip view and the button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDeviceErrorDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceErrorDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.titleFragment);
        this.tvFragmentTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.module_detect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of both 0x25 and 0x28, so a full pass
                // recomputes the text and the title and also installs the click listener. The
                // included title is invalidated as well, so its own views refresh.
                mDirtyFlags = 0x20L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this binding's own
        // bits are clear.
        if (titleFragment.hasPendingBindings()) {
            return true;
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
            setConfig((DeviceErrorDetectFragment.DeviceErrorDetectConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((DeviceErrorDetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvm(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // Bit 0x4 belongs to mask 0x25, so a new avm re-reads chosenDevice, moves the LiveData
            // registration and refreshes the tip text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }
    public void setConfig(@Nullable DeviceErrorDetectFragment.DeviceErrorDetectConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable DeviceErrorDetectViewModel State) {
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes any LiveData under the same lifecycle
        // owner as this binding.
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvmChosenDevice((androidx.lifecycle.LiveData<com.tormenix.module_detect.data.entity.DeviceDetectInfo>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmChosenDevice(androidx.lifecycle.LiveData<com.tormenix.module_detect.data.entity.DeviceDetectInfo> AvmChosenDevice, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1 and report a change; any other
        // field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        // localize variables for thread safety
        // avm.chosenDevice.detectMsg
        java.lang.String avmChosenDeviceDetectMsg = null;
        // avm
        com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel avm = mAvm;
        // avm.chosenDevice
        androidx.lifecycle.LiveData<com.tormenix.module_detect.data.entity.DeviceDetectInfo> avmChosenDevice = null;
        // avm.chosenDevice.getValue()
        com.tormenix.module_detect.data.entity.DeviceDetectInfo avmChosenDeviceGetValue = null;
        DeviceErrorDetectFragment.DeviceErrorDetectConfig config = mConfig;

        // Mask 0x25 covers a full rebind, avm or chosenDevice. For example, an emission sets 0x1:
        // 0x1 & 0x25 is nonzero, so the chain is re-read, while 0x1 & 0x28 is zero, so the title
        // is left as it was.
        if ((dirtyFlags & 0x25L) != 0) {



                if (avm != null) {
                    // read avm.chosenDevice
                    avmChosenDevice = avm.getChosenDevice();
                }
                // This runs even when the lookup yields null. Null drops the observer on the
                // previous LiveData and a new instance replaces it, so only the current
                // chosenDevice can set bit 0x1.
                updateLiveDataRegistration(0, avmChosenDevice);


                if (avmChosenDevice != null) {
                    // read avm.chosenDevice.getValue()
                    avmChosenDeviceGetValue = avmChosenDevice.getValue();
                }


                // A null anywhere along avm, chosenDevice or its current value leaves the message
                // null, and that null is still passed to the text adapter.
                if (avmChosenDeviceGetValue != null) {
                    // read avm.chosenDevice.detectMsg
                    avmChosenDeviceDetectMsg = avmChosenDeviceGetValue.getDetectMsg();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is set only on a full rebind; it reads mConfig when clicked, so later
            // config changes need no new listener.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentTip, avmChosenDeviceDetectMsg);
        }
        // This runs the included binding's pending work in the same pass, after its title entity
        // has been written above.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        DeviceErrorDetectFragment.DeviceErrorDetectConfig config = mConfig;

        // A null config makes the button click a no-op; otherwise startEvent runs on whichever
        // config is set at click time.
        if (config != null) {
            config.startEvent();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm.chosenDevice
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): avm
        flag 3 (0x8L): config
    flag mapping end*/
}
