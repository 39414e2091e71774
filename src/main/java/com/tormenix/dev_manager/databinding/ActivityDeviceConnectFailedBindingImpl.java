/*
 * Drives the connection-failed screen: it shows or hides a Group from state.showReconnectBtn,
 * fills the description text from state.deviceConnectFailedDesc, and routes three clicks to the
 * config. Dirty bits link the steps. Bits 0x1 and 0x2 mark the two LiveData values, 0x4 and 0x8
 * mark a new state or config, and 0x10 marks a full invalidation. The setters and onFieldChange
 * set bits; executeBindings later takes and clears them, re-registers LiveData observers and
 * updates only the views whose bits are set. Click listeners are attached only on full
 * invalidation and read mConfig when fired.
 */
package com.tormenix.dev_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.dev_manager.BR;
import com.tormenix.dev_manager.R;

public class ActivityDeviceConnectFailedBindingImpl extends ActivityDeviceConnectFailedBinding implements com.tormenix.dev_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places three id-only views at slots 6, 7 and 8, after slots 0 to 5 used by the views the
        // constructor takes from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_no_data, 6);
        sViewsWithIds.put(R.id.tv_connect_failed, 7);
        sViewsWithIds.put(R.id.img_feedBack, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityDeviceConnectFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot per mapped view, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceConnectFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are the two LiveData objects watched at ids 0 and 1; views are passed by
        // array slot, for example slot 1 becomes ivDevBindBack and slot 8 becomes imgFeedBack.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on views that have binding work; imgFeedBack, imgNoData and
        // tvConnectFailed are not touched here.
        this.cslRouteFeedBack.setTag(null);
        this.ivDevBindBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.tvConnectFailedDes.setTag(null);
        this.tvReconnectDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id from 1 to 3, which _internalCallbackOnClick switches
        // on; they are created once here and reused on every pass.
        mCallback1 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 2);
        // Runs after the listener fields are set, so the first full pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which every mask in executeBindings includes, so one pass
                // refreshes the Group, the text and the listeners.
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
        if (BR.state == variableId) {
            setState((com.tormenix.dev_manager.bind.DeviceConnectFailedViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.dev_manager.bind.DeviceConnectFailedActivity.ConnectFailedConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.dev_manager.bind.DeviceConnectFailedViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new state re-reads both LiveData fields and
            // moves their observers to the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.dev_manager.bind.DeviceConnectFailedActivity.ConnectFailedConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in no mask executeBindings checks, so a new config changes no view; the
            // click callbacks use it because they read mConfig when fired.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showReconnectBtn, 1
        // for the description.
        switch (localFieldId) {
            case 0 :
                return onChangeStateShowReconnectBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateDeviceConnectFailedDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateShowReconnectBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateShowReconnectBtn, int fieldId) {
        // Only a change reported with BR._all marks bit 0x1; returning true lets the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceConnectFailedDesc(androidx.lifecycle.MutableLiveData<java.lang.String> StateDeviceConnectFailedDesc, int fieldId) {
        // Marks bit 0x2, so only the text update runs on the next pass: flags 0x2 match mask 0x16
        // but not 0x15.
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
            // Takes a snapshot of the flags and clears them under the lock, so bits set during
            // this pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateShowReconnectBtnGetValue = null;
        com.tormenix.dev_manager.bind.DeviceConnectFailedViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateShowReconnectBtn = null;
        java.lang.String stateDeviceConnectFailedDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateDeviceConnectFailedDesc = null;
        com.tormenix.dev_manager.bind.DeviceConnectFailedActivity.ConnectFailedConfig config = mConfig;

        // 0x17 combines every bit that needs state read; config's 0x8 is absent, so a config-only
        // change skips this block.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (state != null) {
                        // read state.showReconnectBtn
                        stateShowReconnectBtn = state.getShowReconnectBtn();
                    }
                    // Registration runs even when the LiveData is null, replacing any earlier
                    // observer at slot 0.
                    updateLiveDataRegistration(0, stateShowReconnectBtn);


                    // A null state or a null LiveData leaves the Boolean null, and that null is
                    // passed on to setViewVisible unchanged.
                    if (stateShowReconnectBtn != null) {
                        // read state.showReconnectBtn.getValue()
                        stateShowReconnectBtnGetValue = stateShowReconnectBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (state != null) {
                        // read state.deviceConnectFailedDesc
                        stateDeviceConnectFailedDesc = state.getDeviceConnectFailedDesc();
                    }
                    updateLiveDataRegistration(1, stateDeviceConnectFailedDesc);


                    // With no description available the string stays null, and setText receives
                    // null.
                    if (stateDeviceConnectFailedDesc != null) {
                        // read state.deviceConnectFailedDesc.getValue()
                        stateDeviceConnectFailedDescGetValue = stateDeviceConnectFailedDesc.getValue();
                    }
            }
        }
        // Listeners are set only on the 0x10 pass, because the callbacks never change and read
        // mConfig themselves.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cslRouteFeedBack.setOnClickListener(mCallback3);
            this.ivDevBindBack.setOnClickListener(mCallback1);
            this.tvReconnectDevice.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // mboundView5 is a ConstraintLayout Group, so the visibility set here applies to every
            // view it references.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView5, stateShowReconnectBtnGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The library adapter skips setText when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectFailedDes, stateDeviceConnectFailedDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 calls routeBack, 2 calls reConnect and 3 calls routeFeedBack, matching the listeners
        // on ivDevBindBack, tvReconnectDevice and cslRouteFeedBack.
        switch(sourceId) {
            case 1: {
                // Copies mConfig into a local so the null check and the call see the same object;
                // with no config set, the click is ignored.
                com.tormenix.dev_manager.bind.DeviceConnectFailedActivity.ConnectFailedConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.routeBack();
                }
                break;
            }
            case 2: {
                com.tormenix.dev_manager.bind.DeviceConnectFailedActivity.ConnectFailedConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.reConnect();
                }
                break;
            }
            case 3: {
                com.tormenix.dev_manager.bind.DeviceConnectFailedActivity.ConnectFailedConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.routeFeedBack();
                }
                break;
            }
        }
    }
}
