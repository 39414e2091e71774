/*
 * Wires the WiFi update guide layout to its five variables and keeps it in step with seven
 * observed sources: four LiveData of the state model, one of the TFT view model, one of the device
 * model, and the included title binding. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later swaps the flags to zero under the lock, re-reads
 * only the sources whose bits are set, and re-registers each LiveData in its slot. It then pushes
 * the values into the views and runs the included title binding. Two click listeners route back
 * through _internalCallbackOnClick to the config object.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class FragmentWifiUpdateGuideBindingImpl extends FragmentWifiUpdateGuideBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes and sViewsWithIds tell mapBindings where each view lands in the 11-slot bindings
     * array. The title layout included in the root goes to slot 8, and the two views found only by
     * id go to slots 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {8},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upDateDetail, 9);
        sViewsWithIds.put(R.id.lav_fragment_guide, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Bit map of pending work. Bits 0x1 to 0x40 stand for notes, device info carrier, title
     * binding, details, upgrade enable, pair-WiFi flag and connect message, each matching the
     * observer slot of the same index (0 to 6). Bits 0x80 to 0x800 stand for the five variables in
     * setter order, and 0x1000 means a full refresh. The map starts with every bit set, and the
     * constructor's invalidateAll then narrows it to 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWifiUpdateGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, one slot for each source handled in onFieldChange. The
     * casts rely on the slot layout set up by sIncludes and sViewsWithIds.
     */
    private FragmentWifiUpdateGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Views with no public field are kept here. Clearing each bound view's tag removes the
        // marker mapBindings used to locate it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvFragmentNoted.setTag(null);
        // Registers the included title binding as a child so its changes and rebinds are tied to
        // this binding.
        setContainedBinding(this.titleFragment);
        this.toSettingPair.setTag(null);
        this.tvFragmentNoted.setTag(null);
        this.tvFragmentUpdateDetails.setTag(null);
        this.tvFragmentUpload.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback40 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees the full-refresh bit and binds every view,
        // including the click listeners, which are only set on that bit.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 rather than ORing them in. Every mask tested in
     * executeBindings contains that bit, so the next pass re-reads all sources. The included title
     * binding is invalidated too so it refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any of this binding's own bits is still set or the included title
     * binding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter; the cast throws ClassCastException if the
     * value's type does not match. Unknown ids return false and leave every field untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tftUpdateViewModel == variableId) {
            setTftUpdateViewModel((com.tormenix.common.ui.fragments.device.tft.TftUpdateViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.fragments.device.tft.WifiUpdateGuideFragment.WifiUpdateConfig) variable);
        }
        else if (BR.deviceViewModel == variableId) {
            setDeviceViewModel((com.tormenix.common.ui.activity.DeviceCarrierViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.TftUpNotedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter works in the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind. For example, this setter sets 0x80, which
     * only the 0x10a0 mask in executeBindings tests, so only the pair-WiFi visibility is
     * refreshed.
     */
    public void setTftUpdateViewModel(@Nullable com.tormenix.common.ui.fragments.device.tft.TftUpdateViewModel TftUpdateViewModel) {
        this.mTftUpdateViewModel = TftUpdateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.tftUpdateViewModel);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.common.ui.fragments.device.tft.WifiUpdateGuideFragment.WifiUpdateConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setDeviceViewModel(@Nullable com.tormenix.common.ui.activity.DeviceCarrierViewModel DeviceViewModel) {
        this.mDeviceViewModel = DeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.deviceViewModel);
        super.requestRebind();
    }
    /**
     * Setting 0x400 touches the most bindings. It passes the outer 0x1459 test and each of the
     * four inner masks, so notes, details, upgrade enable and connect message are all re-read and
     * re-observed.
     */
    public void setState(@Nullable com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.TftUpNotedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding so its observed LiveData follow the same
     * lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the observed source in slot localFieldId reports a change. Slot numbers match
     * the first argument of each updateLiveDataRegistration call in executeBindings, and slot 2 is
     * the title binding. A true result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateUpdateNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeviceViewModelUpgradeDeviceInfoCarrier((androidx.lifecycle.LiveData<com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier>) object, fieldId);
            case 2 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 3 :
                return onChangeStateUpdateDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateUpgradeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTftUpdateViewModelIsPairWifi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateConnectMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only for BR._all, the id used for a whole-object
     * change such as a new LiveData value. For any other field id it returns false and nothing is
     * rebound.
     */
    private boolean onChangeStateUpdateNotes(androidx.lifecycle.MutableLiveData<java.lang.String> StateUpdateNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelUpgradeDeviceInfoCarrier(androidx.lifecycle.LiveData<com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier> DeviceViewModelUpgradeDeviceInfoCarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpdateDetails(androidx.lifecycle.MutableLiveData<java.lang.String> StateUpdateDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpgradeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateUpgradeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTftUpdateViewModelIsPairWifi(androidx.lifecycle.LiveData<java.lang.Boolean> TftUpdateViewModelIsPairWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new connect message arrives as slot 6 and sets 0x40. The next pass then enters only the
     * 0x1459 and 0x1440 blocks and rewrites the text of tvFragmentUpload.
     */
    private boolean onChangeStateConnectMsg(androidx.lifecycle.LiveData<java.lang.String> StateConnectMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass set fresh
     * bits for the following pass. Locals start as null or false, so a missing variable or
     * LiveData binds its view to null or false instead of failing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tftUpdateViewModelIsPairWifiGetValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.String stateUpdateNotesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tftUpdateViewModelIsPairWifi = null;
        java.lang.String configGoSetting = null;
        java.lang.String deviceViewModelUpgradeDeviceInfoCarrierGetValueUpgradeDeviceLastReleaseNote = null;
        com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier deviceViewModelUpgradeDeviceInfoCarrierGetValue = null;
        com.tormenix.database.api.bean.UpgradeDevice deviceViewModelUpgradeDeviceInfoCarrierGetValueUpgradeDevice = null;
        java.lang.String stateUpdateDetailsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateUpgradeEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateUpdateNotes = null;
        androidx.lifecycle.LiveData<java.lang.String> stateConnectMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateUpdateDetails = null;
        com.tormenix.common.ui.fragments.device.tft.TftUpdateViewModel tftUpdateViewModel = mTftUpdateViewModel;
        com.tormenix.common.ui.fragments.device.tft.WifiUpdateGuideFragment.WifiUpdateConfig config = mConfig;
        com.tormenix.common.ui.activity.DeviceCarrierViewModel deviceViewModel = mDeviceViewModel;
        com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier> deviceViewModelUpgradeDeviceInfoCarrier = null;
        boolean stateUpgradeEnableGetValue = false;
        java.lang.String stateConnectMsgGetValue = null;
        com.tormenix.common.ui.adaper.TftUpNotedAdapter adapter = mAdapter;

        // 0x10a0 combines the full refresh bit, 0x80 (view model replaced) and 0x20 (pair-WiFi
        // value changed).
        if ((dirtyFlags & 0x10a0L) != 0) {



                if (tftUpdateViewModel != null) {
                    // read tftUpdateViewModel.isPairWifi
                    tftUpdateViewModelIsPairWifi = tftUpdateViewModel.isPairWifi();
                }
                // Registering even a null LiveData lets the base class drop the observer on
                // whatever LiveData slot 5 held before and observe the new one.
                updateLiveDataRegistration(5, tftUpdateViewModelIsPairWifi);


                if (tftUpdateViewModelIsPairWifi != null) {
                    // read tftUpdateViewModel.isPairWifi.getValue()
                    tftUpdateViewModelIsPairWifiGetValue = tftUpdateViewModelIsPairWifi.getValue();
                }
        }
        // Config is a plain object that is not observed, so only a full refresh or setConfig
        // (0x100) re-reads its title and settings text.
        if ((dirtyFlags & 0x1100L) != 0) {



                if (config != null) {
                    // read config.getGoSetting()
                    configGoSetting = config.getGoSetting();
                    // read config.getTitleEntity()
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // Walks from the carrier to the upgrade device to the last release note, stopping at the
        // first null. In that case mboundView2 gets null text.
        if ((dirtyFlags & 0x1202L) != 0) {



                if (deviceViewModel != null) {
                    // read deviceViewModel.getUpgradeDeviceInfoCarrier()
                    deviceViewModelUpgradeDeviceInfoCarrier = deviceViewModel.getUpgradeDeviceInfoCarrier();
                }
                updateLiveDataRegistration(1, deviceViewModelUpgradeDeviceInfoCarrier);


                if (deviceViewModelUpgradeDeviceInfoCarrier != null) {
                    // read deviceViewModel.getUpgradeDeviceInfoCarrier().getValue()
                    deviceViewModelUpgradeDeviceInfoCarrierGetValue = deviceViewModelUpgradeDeviceInfoCarrier.getValue();
                }


                if (deviceViewModelUpgradeDeviceInfoCarrierGetValue != null) {
                    // read deviceViewModel.getUpgradeDeviceInfoCarrier().getValue().getUpgradeDevice()
                    deviceViewModelUpgradeDeviceInfoCarrierGetValueUpgradeDevice = deviceViewModelUpgradeDeviceInfoCarrierGetValue.getUpgradeDevice();
                }


                if (deviceViewModelUpgradeDeviceInfoCarrierGetValueUpgradeDevice != null) {
                    // read deviceViewModel.getUpgradeDeviceInfoCarrier().getValue().getUpgradeDevice().getLastReleaseNote()
                    deviceViewModelUpgradeDeviceInfoCarrierGetValueUpgradeDeviceLastReleaseNote = deviceViewModelUpgradeDeviceInfoCarrierGetValueUpgradeDevice.getLastReleaseNote();
                }
        }
        // 0x1459 is the union of the four inner masks below, so the whole state block is skipped
        // when none of its sources changed.
        if ((dirtyFlags & 0x1459L) != 0) {


            if ((dirtyFlags & 0x1401L) != 0) {

                if (state != null) {
                    // read state.updateNotes
                    stateUpdateNotes = state.getUpdateNotes();
                }
                updateLiveDataRegistration(0, stateUpdateNotes);


                if (stateUpdateNotes != null) {
                    // read state.updateNotes.getValue()
                    stateUpdateNotesGetValue = stateUpdateNotes.getValue();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                if (state != null) {
                    // read state.updateDetails
                    stateUpdateDetails = state.getUpdateDetails();
                }
                updateLiveDataRegistration(3, stateUpdateDetails);


                if (stateUpdateDetails != null) {
                    // read state.updateDetails.getValue()
                    stateUpdateDetailsGetValue = stateUpdateDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                if (state != null) {
                    // read state.upgradeEnable
                    stateUpgradeEnable = state.getUpgradeEnable();
                }
                updateLiveDataRegistration(4, stateUpgradeEnable);


                // safeUnbox maps a null Boolean to false, so a missing LiveData or a null value
                // leaves tvFragmentUpload disabled.
                if (stateUpgradeEnable != null) {
                    // read state.upgradeEnable.getValue()
                    stateUpgradeEnableGetValue = ViewDataBinding.safeUnbox(stateUpgradeEnable.getValue());
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                if (state != null) {
                    // read state.connectMsg
                    stateConnectMsg = state.getConnectMsg();
                }
                updateLiveDataRegistration(6, stateConnectMsg);


                if (stateConnectMsg != null) {
                    // read state.connectMsg.getValue()
                    stateConnectMsgGetValue = stateConnectMsg.getValue();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x1202L) != 0) {

            // Writes happen only after all reads, so each view is set once per pass from a
            // consistent set of values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceViewModelUpgradeDeviceInfoCarrierGetValueUpgradeDeviceLastReleaseNote);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            // The image mboundView6 and the settings link both take the same pair-WiFi value,
            // which is null when no view model or LiveData value is present.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView6, tftUpdateViewModelIsPairWifiGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.toSettingPair, tftUpdateViewModelIsPairWifiGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Swaps the list adapter only on a full refresh or setAdapter (0x800). Changes inside
            // the adapter are not observed here.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentNoted, adapter);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderlineStr(this.toSettingPair, configGoSetting);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The click listeners are attached only under the full-refresh bit because mCallback40
            // and mCallback41 are final. They read mConfig at click time, so a later setConfig
            // needs no rebinding of them.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.toSettingPair, mCallback40);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.tvFragmentUpload, mCallback41);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentNoted, stateUpdateNotesGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentUpdateDetails, stateUpdateDetailsGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // tvFragmentUpload gets its enabled state and its text from separate state sources.
            // Each is handled in its own block, so a change to one does not re-read the other.
            this.tvFragmentUpload.setEnabled(stateUpgradeEnableGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentUpload, stateConnectMsgGetValue);
        }
        // Runs the included title binding's pending work after setTitle so the new title reaches
        // its views in this same pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback40 on toSettingPair and id 2 from mCallback41 on
        // tvFragmentUpload. mConfig is read at click time, so with no config set the click does
        // nothing, and any other id matches no case.
        switch(sourceId) {
            case 1: {
                // config
                com.tormenix.common.ui.fragments.device.tft.WifiUpdateGuideFragment.WifiUpdateConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.toSettingPair();
                }
                break;
            }
            case 2: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.common.ui.fragments.device.tft.WifiUpdateGuideFragment.WifiUpdateConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.startUpdate();
                }
                break;
            }
        }
    }
}
