/*
 * Drives the connection-failed screen. It shows the failure icon, title and reason from the
 * state's LiveData, and sets the search button text from the avm's access path. It also installs
 * the adapter on the list and sends close, retry and feedback clicks to the config. Each setter
 * ORs a bit into mDirtyFlags and requests a rebind, and executeBindings snapshots the bits and
 * updates only the views whose masks match. The LiveData is observed as local field 0, so its
 * emissions come back in through onFieldChange, and clicks arrive through _internalCallbackOnClick
 * keyed by listener source id.
 */
package com.tormenix.dev_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.dev_manager.BR;
import com.tormenix.dev_manager.R;

public class FragmentDeviceConnectFailedBindingImpl extends FragmentDeviceConnectFailedBinding implements com.tormenix.dev_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the feedback image has a plain id, fixed at slot 8. Slots 0 to 7 are tagged views
        // that mapBindings finds.
        sViewsWithIds.put(R.id.img_feedBack, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentDeviceConnectFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceConnectFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the state's connectFailedBean LiveData, observed at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags used for lookup. img_feedBack had no binding tag, so it is not
        // cleared.
        this.acbtSearchDevice.setTag(null);
        this.cslRouteFeedBack.setTag(null);
        this.imgClose.setTag(null);
        this.imgDesc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConnectFailed.setTag(null);
        this.tvConnectFailedDes.setTag(null);
        this.tvUnableSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. The other bits are 0x1 for a LiveData
                // emission, 0x2 for config, 0x4 for state, 0x8 for adapter and 0x10 for avm.
                mDirtyFlags = 0x20L;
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
        if (BR.config == variableId) {
            setConfig((com.tormenix.dev_manager.bind.DeviceConnectFailedFragment.DeviceConnectFailedConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.dev_manager.bind.DeviceConnectFailedViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.ConnectFailedAdapter) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.dev_manager.bind.BindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.dev_manager.bind.DeviceConnectFailedFragment.DeviceConnectFailedConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No executeBindings mask includes 0x2, so a config change requests a rebind that
            // updates no view. The click handlers read mConfig at the moment a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.dev_manager.bind.DeviceConnectFailedViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.common.adapter.ConnectFailedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.dev_manager.bind.BindViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, and it is registered by
                // updateLiveDataRegistration in executeBindings.
                return onChangeStateConnectFailedBean((androidx.lifecycle.MutableLiveData<com.tormenix.module_ble.entiy.ConnectFailedBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateConnectFailedBean(androidx.lifecycle.MutableLiveData<com.tormenix.module_ble.entiy.ConnectFailedBean> StateConnectFailedBean, int fieldId) {
        // Only a whole-object change counts. It sets 0x1, and returning true makes the base class
        // schedule a rebind.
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
            // Snapshots and clears under the lock so that bits set by setters during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.dev_manager.bind.DeviceConnectFailedFragment.DeviceConnectFailedConfig config = mConfig;
        int stateConnectFailedBeanIcon = 0;
        com.tormenix.dev_manager.bind.DeviceConnectFailedViewModel state = mState;
        java.lang.String stateConnectFailedBeanReason = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.module_ble.entiy.ConnectFailedBean> stateConnectFailedBean = null;
        com.tormenix.module_ble.entiy.ConnectFailedBean stateConnectFailedBeanValue = null;
        com.tormenix.common.adapter.ConnectFailedAdapter adapter = mAdapter;
        com.tormenix.dev_manager.bind.BindViewModel avm = mAvm;
        java.lang.String stateConnectFailedBeanTitle = null;
        java.lang.String androidStringKeyOkAndroidStringKeyRetryPairingAvmBindDeviceConfigAccessPathHomeDiscover = null;
        java.lang.String avmBindDeviceConfigAccessPath = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvmBindDeviceConfigAccessPathHomeDiscover = false;
        com.tormenix.dev_manager.entity.BindDeviceConfig avmBindDeviceConfig = null;
        int androidStringKey_ok = 0;
        int androidStringKey_retry_pairing = 0;

        // 0x25 is 0x20, 0x4 and 0x1, so the failure views rebind on full invalidation, a new state
        // or a new LiveData value.
        if ((dirtyFlags & 0x25L) != 0) {



                if (state != null) {
                    // read state.connectFailedBean
                    stateConnectFailedBean = state.getConnectFailedBean();
                }
            // Switches observation to the current state's LiveData, or stops observing when the
            // state or its LiveData is null. This way an earlier state's emissions no longer reach
            // this binding.
            updateLiveDataRegistration(0, stateConnectFailedBean);


                if (stateConnectFailedBean != null) {
                    // read state.connectFailedBean.value
                    stateConnectFailedBeanValue = stateConnectFailedBean.getValue();
                }


                // With no value yet, the icon stays 0 and the title and reason stay null. These
                // defaults are still pushed to the views below.
                if (stateConnectFailedBeanValue != null) {
                    // read state.connectFailedBean.value.icon
                    stateConnectFailedBeanIcon = stateConnectFailedBeanValue.getIcon();
                    // read state.connectFailedBean.value.title
                    stateConnectFailedBeanTitle = stateConnectFailedBeanValue.getTitle();
                    // read state.connectFailedBean.value.reason
                    stateConnectFailedBeanReason = stateConnectFailedBeanValue.getReason();
                }
        }
        // 0x30 is 0x20 and 0x10, so the button text depends only on avm and full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {


                if (avm != null) {
                    // read avm.bindDeviceConfig
                    avmBindDeviceConfig = avm.getBindDeviceConfig();
                }


                // Calling equals on the literal makes a null avm, config or path give false
                // instead of throwing.
                if (avmBindDeviceConfig != null) {
                    // read avm.bindDeviceConfig.accessPath
                    avmBindDeviceConfigAccessPath = avmBindDeviceConfig.getAccessPath();
                }


                // read avm.bindDeviceConfig.accessPath == "home-discover"
                androidxDatabindingViewDataBindingSafeUnboxAvmBindDeviceConfigAccessPathHomeDiscover = "home-discover".equals(avmBindDeviceConfigAccessPath);
            // Records the branch taken in the local flags, 0x80 for key_ok and 0x40 for
            // key_retry_pairing. Only this local copy changes.
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAvmBindDeviceConfigAccessPathHomeDiscover) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Only the chosen resource id is filled in, and the other stays 0 and is never
                // passed to getString. For example, path "home-discover" loads R.string.key_ok,
                // while null or any other path loads R.string.key_retry_pairing.
                if (androidxDatabindingViewDataBindingSafeUnboxAvmBindDeviceConfigAccessPathHomeDiscover) {
                        androidStringKey_ok = R.string.key_ok;
                }
                else {
                        androidStringKey_retry_pairing = R.string.key_retry_pairing;
                }
            // read avm.bindDeviceConfig.accessPath == "home-discover" ? key_ok : key_retry_pairing
            androidStringKeyOkAndroidStringKeyRetryPairingAvmBindDeviceConfigAccessPathHomeDiscover = getRoot().getContext().getString((androidxDatabindingViewDataBindingSafeUnboxAvmBindDeviceConfigAccessPathHomeDiscover) ? (androidStringKey_ok) : (androidStringKey_retry_pairing));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acbtSearchDevice, androidStringKeyOkAndroidStringKeyRetryPairingAvmBindDeviceConfigAccessPathHomeDiscover);
        }
        // Listeners and status-bar padding are set once per full invalidation, since none of them
        // depends on a variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acbtSearchDevice.setOnClickListener(mCallback9);
            this.cslRouteFeedBack.setOnClickListener(mCallback10);
            // The close image uses the setSingleClick adapter instead of a plain listener.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgClose, mCallback8);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Icon 0 is passed through as is when no failure bean is present.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.imgDesc, stateConnectFailedBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectFailed, stateConnectFailedBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnableSearch, stateConnectFailedBeanReason);
        }
        // 0x28 is 0x20 and 0x8, so the list gets a new adapter only on full invalidation or
        // setAdapter.
        if ((dirtyFlags & 0x28L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.tvConnectFailedDes, adapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mConfig to a local before the null check, so the call goes to the same
        // config that passed the check. With no config, the click does nothing.
        switch(sourceId) {
            // Source id 1, the close image, calls finish.
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.dev_manager.bind.DeviceConnectFailedFragment.DeviceConnectFailedConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.finish();
                }
                break;
            }
            // Source id 2, the search button, calls retry.
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.dev_manager.bind.DeviceConnectFailedFragment.DeviceConnectFailedConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.retry();
                }
                break;
            }
            // Source id 3, the feedback container, calls routeFeedBack.
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.dev_manager.bind.DeviceConnectFailedFragment.DeviceConnectFailedConfig config = mConfig;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
