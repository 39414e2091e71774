/*
 * Binds the ring firmware-update guide screen's views to four inputs: a config object, a state
 * view model, a notes list adapter and a device view model. It refreshes only the views whose
 * inputs changed. Setters and LiveData change handlers OR bits into mDirtyFlags. executeBindings
 * copies and clears that mask under the lock, reads only the values whose bits are set, re-points
 * its LiveData observers, and writes to the views whose mask matches. The included title binding
 * is invalidated, given the lifecycle owner and executed together with this binding. A click on
 * the update text view goes through a numbered callback to the config's startUpdate, but only when
 * a config is set.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;

public class FragmentRingFirmwareUpdateGuideBindingImpl extends FragmentRingFirmwareUpdateGuideBinding  implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    /**
     * Sized for all 8 binding slots: the root view (slot 0) includes the second-level title
     * layout, and that child binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {6},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // The content layout has an id but no expressions, so it is only captured, in slot 7,
        // which becomes the first view passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.common.R.id.ring_firmware_update_guide_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree into an 8-slot array using the include and id tables; the
     * private constructor then casts each slot to its view type.
     */
    public FragmentRingFirmwareUpdateGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRingFirmwareUpdateGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching localFieldId 0 to 5 in
        // onFieldChange; the views follow in slot order 7, 5, 4, 6, 3, 1.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tormenix.common.view.GeneralStateButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the text view that receives the release note read from the device view model.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.ringFirmwareUpdateTv.setTag(null);
        this.rvFragmentNoted.setTag(null);
        // Registers the included title binding as contained by this one, so it is managed together
        // with this binding.
        setContainedBinding(this.titleFragment);
        this.tvFragmentNoted.setTag(null);
        this.tvFragmentUpdateDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit set, so the first executeBindings writes every bound
        // view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 10 (0x400). Every mask tested in executeBindings contains 0x400
     * (0x440, 0x4b9, 0x602, 0x500 and so on), so this one bit forces every branch to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Invalidates the included title too, so its views refresh in the same pass.
        titleFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included title binding still has
     * unapplied changes.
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
     * Dispatches on the BR id and returns false for ids this layout does not declare; a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.fragments.device.RingFirmwareUpdateGuideFragment.RingFirmwareUpdateGuideConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.common.viewmodel.RingFirmwareUpdateGuideViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.DeviceUpdateNotedAdapter) variable);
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
     * Sets bit 6 (0x40); the next pass matches mask 0x440, re-reads the title entity and pushes it
     * into the included title.
     */
    public void setConfig(@Nullable com.tormenix.common.ui.fragments.device.RingFirmwareUpdateGuideFragment.RingFirmwareUpdateGuideConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 7 (0x80), which is in all four state masks (0x481, 0x488, 0x490, 0x4a0), so every
     * state LiveData is fetched again and re-registered from the new view model.
     */
    public void setState(@Nullable com.tormenix.common.viewmodel.RingFirmwareUpdateGuideViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets bit 8 (0x100), which only mask 0x500 contains, so only the notes list's adapter is
     * reapplied.
     */
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.DeviceUpdateNotedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Sets bit 9 (0x200), matched by mask 0x602, so the release-note chain is re-read from the new
     * device view model.
     */
    public void setAvm(@Nullable com.tormenix.common.ui.activity.DeviceCarrierViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title so its observations follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0 notes, 1 device carrier, 3
     * details, 4 upgrade enable, 5 connect message) or 2 for the title; an unknown id reports no
     * change.
     */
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
     * Each handler marks its own bit only for BR._all and returns true so a rebind is scheduled;
     * any other property id is ignored.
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
        // Copying and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.ui.fragments.device.RingFirmwareUpdateGuideFragment.RingFirmwareUpdateGuideConfig config = mConfig;
        java.lang.String stateUpdateNotesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateUpdateNotes = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier> avmUpgradeDeviceInfoCarrier = null;
        com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier avmUpgradeDeviceInfoCarrierGetValue = null;
        com.tormenix.database.api.bean.UpgradeDevice avmUpgradeDeviceInfoCarrierGetValueUpgradeDevice = null;
        java.lang.String avmUpgradeDeviceInfoCarrierGetValueUpgradeDeviceGetLastReleaseNote = null;
        com.tormenix.common.ui.activity.DeviceCarrierViewModel avm = mAvm;
        com.tormenix.common.ui.adaper.DeviceUpdateNotedAdapter adapter = mAdapter;
        java.lang.String stateUpdateDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateUpdateDetails = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateUpgradeEnable = null;
        java.lang.Boolean stateUpgradeEnableGetValue = null;
        boolean stateUpgradeEnableGetValueSafeUnbox = false;
        com.tormenix.common.viewmodel.RingFirmwareUpdateGuideViewModel state = mState;
        java.lang.String stateConnectMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateConnectMsg = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x440 means config was replaced (0x40) or a full refresh (0x400); with a null config the
        // title entity stays null.
        if (((dirtyFlags & 0x440L) != 0)) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x4b9 is the union of the four state masks below (0x481 | 0x488 | 0x490 | 0x4a0), so the
        // state block is skipped when none of them apply.
        if (((dirtyFlags & 0x4b9L) != 0)) {


            // 0x481: the notes LiveData fired (0x1), state was replaced (0x80) or a full refresh.
            if (((dirtyFlags & 0x481L) != 0)) {

                    if (state != null) {
                        // read state.updateNotes
                        stateUpdateNotes = state.getUpdateNotes();
                    }
                    // Re-points observer slot 0 at the current LiveData, or at nothing when state
                    // is null, so a replaced view model's old LiveData no longer marks this
                    // binding dirty.
                    updateLiveDataRegistration(0, stateUpdateNotes);
                if (stateUpdateNotes != null) {
                    // read state.updateNotes.getValue()
                    stateUpdateNotesGetValue = stateUpdateNotes.getValue();
                }
            }
            if (((dirtyFlags & 0x488L) != 0)) {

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
            // 0x490 covers the upgrade-enable LiveData (0x10), a new state or a full refresh.
            if (((dirtyFlags & 0x490L) != 0)) {

                    if (state != null) {
                        // read state.upgradeEnable
                        stateUpgradeEnable = state.getUpgradeEnable();
                    }
                    updateLiveDataRegistration(4, stateUpgradeEnable);
                if (stateUpgradeEnable != null) {
                    // read state.upgradeEnable.getValue()
                    stateUpgradeEnableGetValue = stateUpgradeEnable.getValue();
                }


                // read safeUnbox(state.upgradeEnable.getValue())
                stateUpgradeEnableGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateUpgradeEnableGetValue);
            }
            // 0x4a0 covers the connect-message LiveData (0x20), a new state or a full refresh;
            // this text becomes the update view's label.
            if (((dirtyFlags & 0x4a0L) != 0)) {

                    if (state != null) {
                        // read state.connectMsg
                        stateConnectMsg = state.getConnectMsg();
                    }
                    updateLiveDataRegistration(5, stateConnectMsg);
                if (stateConnectMsg != null) {
                    // read state.connectMsg.getValue()
                    stateConnectMsgGetValue = stateConnectMsg.getValue();
                }
            }
        }
        // 0x602: the carrier LiveData fired (0x2), avm was replaced (0x200) or a full refresh. The
        // chain carrier, value, upgrade device, last release note stops at the first null and
        // leaves the note null.
        if (((dirtyFlags & 0x602L) != 0)) {

                if (avm != null) {
                    // read avm.upgradeDeviceInfoCarrier
                    avmUpgradeDeviceInfoCarrier = avm.getUpgradeDeviceInfoCarrier();
                }
                updateLiveDataRegistration(1, avmUpgradeDeviceInfoCarrier);
            if (avmUpgradeDeviceInfoCarrier != null) {
                // read avm.upgradeDeviceInfoCarrier.getValue()
                avmUpgradeDeviceInfoCarrierGetValue = avmUpgradeDeviceInfoCarrier.getValue();
            }


                if (avmUpgradeDeviceInfoCarrierGetValue != null) {
                    // read avm.upgradeDeviceInfoCarrier.getValue().getUpgradeDevice()
                    avmUpgradeDeviceInfoCarrierGetValueUpgradeDevice = avmUpgradeDeviceInfoCarrierGetValue.getUpgradeDevice();
                }
                if (avmUpgradeDeviceInfoCarrierGetValueUpgradeDevice != null) {
                    // read avm.upgradeDeviceInfoCarrier.getValue().getUpgradeDevice().getLastReleaseNote()
                    avmUpgradeDeviceInfoCarrierGetValueUpgradeDeviceGetLastReleaseNote = avmUpgradeDeviceInfoCarrierGetValueUpgradeDevice.getLastReleaseNote();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, avmUpgradeDeviceInfoCarrierGetValueUpgradeDeviceGetLastReleaseNote);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ringFirmwareUpdateTv, (android.view.View.OnClickListener) mCallback1);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.ringFirmwareUpdateTv.setEnabled(stateUpgradeEnableGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringFirmwareUpdateTv, stateConnectMsgGetValue);
        }
        // 0x500: a new adapter (0x100) or a full refresh.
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
        // Runs the included title's pending bindings after this binding's own, so the title entity
        // set above is applied in this pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // config
        com.tormenix.common.ui.fragments.device.RingFirmwareUpdateGuideFragment.RingFirmwareUpdateGuideConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Clicks do nothing while no config is set; sourceId is not checked because only one
        // callback exists.
        configJavaLangObjectNull = (config) != (null);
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
        flag 10 (0x400L): null
    flag mapping end*/
}
