/*
 * Binds the firmware update guide layout to four variables: a config object, a state view model, a
 * notes adapter and a device carrier view model. Each setter and each LiveData change callback
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes the flags, reads
 * only the values whose bits are set, re-registers LiveData observers, and pushes the results into
 * the text views, the RecyclerView, the upload view and the included title binding. A click on the
 * upload view reaches _internalCallbackOnClick through mCallback17, which then calls startUpdate
 * on the current config. After construction, every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;

/**
 * Implementing the click Listener lets one callback object forward clicks, tagged with a source
 * id, back into this binding.
 */
public class FragmentFirmwareUpdateGuideBindingImpl extends FragmentFirmwareUpdateGuideBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the length of the bindings array that mapBindings fills; setIncludes(0, ...)
        // records that the page_title_second_level include sits inside the view at index 0 and
        // that its binding goes to index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {6},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        // lav_fragment_guide takes part in no binding expression, so it is located by its id and
        // stored at index 7.
        sViewsWithIds.put(com.tormenix.common.R.id.lav_fragment_guide, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks root once and returns the views and included binding at the indices that
     * sIncludes and sViewsWithIds describe; the private constructor then hands them out.
     */
    public FragmentFirmwareUpdateGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFirmwareUpdateGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange. The
        // indices map as 7 animation view, 4 list, 6 title binding, 3 notes text, 1 details text,
        // 2 details content text and 5 upload text.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.rvFragmentNoted.setTag(null);
        // Registers the included title binding as contained in this one, so it is treated as part
        // of this binding.
        setContainedBinding(this.titleFragment);
        this.tvFragmentNoted.setTag(null);
        this.tvFragmentUpdateDetails.setTag(null);
        this.tvFragmentUpdateDetailsContent.setTag(null);
        this.tvFragmentUpload.setTag(null);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        // Starting fully dirty makes the first executeBindings set every view, including the click
        // listener, which only the 0x400 bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 (0x400) is set. Every branch mask in executeBindings contains 0x400,
                // so this one bit forces all of them, and assigning instead of OR-ing loses
                // nothing.
                mDirtyFlags = 0x400L;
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
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideFragment.FirmwareUpdateGuideConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.DeviceNotedAdapter) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.common.ui.activity.DeviceCarrierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own bit (config 0x40, state
     * 0x80, adapter 0x100, avm 0x200), notify property observers, then schedule a rebind. The
     * views change later, in executeBindings, not during the call.
     */
    public void setConfig(@Nullable com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideFragment.FirmwareUpdateGuideConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in the masks of all four state branches (0x481, 0x488, 0x490, 0x4a0), so a new
     * state makes every one of its LiveData values be read and observed again.
     */
    public void setState(@Nullable com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.DeviceNotedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of mask 0x602, so a new avm causes upgradeDeviceInfoCarrier and the
     * release note text to be read again.
     */
    public void setAvm(@Nullable com.tormenix.common.ui.activity.DeviceCarrierViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateUpdateNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAvmUpgradeDeviceInfoCarrier((androidx.lifecycle.LiveData<com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier>) object, fieldId);
            case 2 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 3 :
                return onChangeStateUpdateDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateUpgradeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateConnectMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty, and any other field id is
     * ignored; the five handlers below do the same, each with its own bit.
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
    private boolean onChangeAvmUpgradeDeviceInfoCarrier(androidx.lifecycle.LiveData<com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier> AvmUpgradeDeviceInfoCarrier, int fieldId) {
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
    private boolean onChangeStateConnectMsg(androidx.lifecycle.LiveData<java.lang.String> StateConnectMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // that arrives during this pass sets its bit again and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false. A null state, avm, LiveData or value anywhere along a
        // chain leaves them that way, and the matching view then receives exactly that.
        java.lang.String stateUpdateNotesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> StateUpdateNotes = null;
        com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideFragment.FirmwareUpdateGuideConfig config = mConfig;
        java.lang.Boolean stateUpgradeEnableGetValue = null;
        com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel state = mState;
        com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier avmUpgradeDeviceInfoCarrierGetValue = null;
        com.tormenix.database.api.bean.UpgradeDevice avmUpgradeDeviceInfoCarrierGetValueUpgradeDevice = null;
        java.lang.String avmUpgradeDeviceInfoCarrierGetValueUpgradeDeviceLastReleaseNote = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> StateUpdateDetails = null;
        com.tormenix.common.ui.adaper.DeviceNotedAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> StateUpgradeEnable = null;
        java.lang.String stateConnectMsgGetValue = null;
        java.lang.String stateUpdateDetailsGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier> AvmUpgradeDeviceInfoCarrier = null;
        androidx.lifecycle.LiveData<java.lang.String> StateConnectMsg = null;
        com.tormenix.common.ui.activity.DeviceCarrierViewModel avm = mAvm;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateUpgradeEnableGetValue1 = false;

        // Mask 0x481 is full refresh (0x400), state (0x80) and state.updateNotes (0x1), so this
        // branch runs when the notes LiveData fires, when state is replaced, or on a full refresh.
        if ((dirtyFlags & 0x481L) != 0) {


                if (state != null) {
                    // read state.updateNotes
                    StateUpdateNotes = state.getUpdateNotes();
                }
                // Registration runs even when the LiveData is null, which removes any observer
                // left on slot 0 from a previous state.
                updateLiveDataRegistration(0, StateUpdateNotes);


                if (StateUpdateNotes != null) {
                    // read state.updateNotes.getValue()
                    stateUpdateNotesGetValue = StateUpdateNotes.getValue();
                }
        }
        if ((dirtyFlags & 0x488L) != 0) {


                if (state != null) {
                    // read state.updateDetails
                    StateUpdateDetails = state.getUpdateDetails();
                }
                updateLiveDataRegistration(3, StateUpdateDetails);


                if (StateUpdateDetails != null) {
                    // read state.updateDetails.getValue()
                    stateUpdateDetailsGetValue = StateUpdateDetails.getValue();
                }
        }
        // Mask 0x490 adds upgradeEnable's bit 0x10. safeUnbox turns a null Boolean, such as one
        // from a missing state or an unset value, into false, so the upload view stays disabled
        // until the value is true.
        if ((dirtyFlags & 0x490L) != 0) {


                if (state != null) {
                    // read state.upgradeEnable
                    StateUpgradeEnable = state.getUpgradeEnable();
                }
                updateLiveDataRegistration(4, StateUpgradeEnable);


                if (StateUpgradeEnable != null) {
                    // read state.upgradeEnable.getValue()
                    stateUpgradeEnableGetValue = StateUpgradeEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.upgradeEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateUpgradeEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(stateUpgradeEnableGetValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {


                if (state != null) {
                    // read state.connectMsg
                    StateConnectMsg = state.getConnectMsg();
                }
                updateLiveDataRegistration(5, StateConnectMsg);


                if (StateConnectMsg != null) {
                    // read state.connectMsg.getValue()
                    stateConnectMsgGetValue = StateConnectMsg.getValue();
                }
        }
        // Mask 0x602 is full refresh, avm and avm.upgradeDeviceInfoCarrier; the release note is
        // read through carrier, then upgrade device, then last release note.
        if ((dirtyFlags & 0x602L) != 0) {


                if (avm != null) {
                    // read avm.upgradeDeviceInfoCarrier
                    AvmUpgradeDeviceInfoCarrier = avm.getUpgradeDeviceInfoCarrier();
                }
                updateLiveDataRegistration(1, AvmUpgradeDeviceInfoCarrier);


                if (AvmUpgradeDeviceInfoCarrier != null) {
                    // read avm.upgradeDeviceInfoCarrier.getValue()
                    avmUpgradeDeviceInfoCarrierGetValue = AvmUpgradeDeviceInfoCarrier.getValue();
                }


                // The chain stops at the first null: for example, a carrier whose
                // getUpgradeDevice() returns null leaves the note null, and the details content
                // text is set to null.
                if (avmUpgradeDeviceInfoCarrierGetValue != null) {
                    // read avm.upgradeDeviceInfoCarrier.getValue().getUpgradeDevice()
                    avmUpgradeDeviceInfoCarrierGetValueUpgradeDevice = avmUpgradeDeviceInfoCarrierGetValue.getUpgradeDevice();


                    if (avmUpgradeDeviceInfoCarrierGetValueUpgradeDevice != null) {
                        // read avm.upgradeDeviceInfoCarrier.getValue().getUpgradeDevice().getLastReleaseNote()
                        avmUpgradeDeviceInfoCarrierGetValueUpgradeDeviceLastReleaseNote = avmUpgradeDeviceInfoCarrierGetValueUpgradeDevice.getLastReleaseNote();
                    }
                }
        }
        // The title entity is read again only for config or a full refresh (0x440); config is not
        // observed, so a change inside it reaches the view only through another setConfig call.
        if ((dirtyFlags & 0x440L) != 0) {


                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // Mask 0x500 means the adapter is attached to the list again only when setAdapter runs or
        // on a full refresh.
        if ((dirtyFlags & 0x500L) != 0) {

                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentNoted, adapter);
        }
        if ((dirtyFlags & 0x440L) != 0) {

                this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentNoted, stateUpdateNotesGetValue);
        }
        if ((dirtyFlags & 0x488L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentUpdateDetails, stateUpdateDetailsGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentUpdateDetailsContent, avmUpgradeDeviceInfoCarrierGetValueUpgradeDeviceLastReleaseNote);
        }
        // The click handler is installed only on a full refresh, because mCallback17 is final and
        // never changes.
        if ((dirtyFlags & 0x400L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.tvFragmentUpload, mCallback17);
        }
        if ((dirtyFlags & 0x490L) != 0) {

                // The enabled state comes from upgradeEnable and the text comes from connectMsg;
                // they have separate bits, so each updates without the other.
                this.tvFragmentUpload.setEnabled(androidxDatabindingViewDataBindingSafeUnboxStateUpgradeEnableGetValue1);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentUpload, stateConnectMsgGetValue);
        }
        // Applies the included title binding's pending changes, including the title set above, in
        // this same pass.
        executeBindingsOn(titleFragment);
    }

    /**
     * Source id 1, given to mCallback17, is the only click source, so sourceId is not examined.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideFragment.FirmwareUpdateGuideConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        // Without a config the click is dropped; otherwise startUpdate runs on the config that was
        // current when the click arrived.
        if (configJavaLangObjectNull) {




            config.startUpdate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.updateNotes
        flag 1 (0x2L): avm.upgradeDeviceInfoCarrier
        flag 2 (0x4L): titleFragment
        flag 3 (0x8L): state.updateDetails
        flag 4 (0x10L): state.upgradeEnable
        flag 5 (0x20L): state.connectMsg
        flag 6 (0x40L): config
        flag 7 (0x80L): state
        flag 8 (0x100L): adapter
        flag 9 (0x200L): avm
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
