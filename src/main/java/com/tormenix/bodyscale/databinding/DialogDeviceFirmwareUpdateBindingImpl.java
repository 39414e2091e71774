/*
 * Fills and updates the firmware update dialog. The constructor maps eight views, clears their
 * binding tags, creates four click listeners and invalidates everything. setState and setConfig
 * store their variable, set its dirty bit and request a rebind; LiveData changes come in through
 * onFieldChange and set bit 0x1 or 0x2. executeBindings takes and clears the bits under the lock
 * and rereads only the sources those bits cover. It then re-registers the two LiveData observers
 * and pushes the release note and reminder text into their views, wiring clicks only on a full
 * rebind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Binds the body-fat home's firmware update dialog (the same views and variables as the
 * eight-electrode home's). Dirty bits: 0x1 deviceFirmwareData, 0x2 firmwareReminder, 0x4
 * state, 0x8 config, 0x10 full rebind. Clicks from the four listeners come back through
 * _internalCallbackOnClick.
 */
public class DialogDeviceFirmwareUpdateBindingImpl extends DialogDeviceFirmwareUpdateBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id. Slots 1 to 5 are filled from views carrying bind
        // expressions, located through their binding tags.
        sViewsWithIds.put(R.id.iv_dialog_update, 6);
        sViewsWithIds.put(R.id.tv_dialog_msg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views get click wiring but have no field in the parent, so this class keeps them for
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDeviceFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: root 0, tagged views 1 to 5, and the views found by id at 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDeviceFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is deviceFirmwareData and slot 1 is firmwareReminder, matching
        // updateLiveDataRegistration and the onFieldChange switch. The arguments are not in slot
        // order; for example, rvDialogContent is slot 4 and tvDialogContent is slot 3.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.tormenix.common.view.GeneralStateButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.rvDialogContent.setTag(null);
        this.tvDialogContent.setTag(null);
        this.tvDialogUpload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        // Runs last so the first rebind finds the listeners and views already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask executeBindings tests, so a full rebind rereads state
                // and also rewires clicks.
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
            setState((com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new state rereads both LiveData and moves the
            // observers to them.
            mDirtyFlags |= 0x4L;
        }
        // Property listeners hear about the change now; the rebind itself is only scheduled here.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings, so this rebind changes no view; clicks simply
            // read the new config.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateLiveDataRegistration: 0 for deviceFirmwareData, 1 for
        // firmwareReminder. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateDeviceFirmwareData((androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DeviceFirmwareData>) object, fieldId);
            case 1 :
                return onChangeStateFirmwareReminder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDeviceFirmwareData(androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DeviceFirmwareData> StateDeviceFirmwareData, int fieldId) {
        // Only a whole-value change marks bit 0x1. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirmwareReminder(androidx.lifecycle.MutableLiveData<java.lang.String> StateFirmwareReminder, int fieldId) {
        // As above, but a whole-value change marks bit 0x2 for the reminder.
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
            // Copying and clearing under the lock means a change that arrives mid-rebind sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDeviceFirmwareDataLastReleaseNote = null;
        com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialogViewModel state = mState;
        com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig config = mConfig;
        androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DeviceFirmwareData> stateDeviceFirmwareData = null;
        com.tormenix.database.api.bean.DeviceFirmwareData stateDeviceFirmwareDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateFirmwareReminder = null;
        java.lang.String stateFirmwareReminderGetValue = null;

        // 0x17 = 0x10 | 0x4 | 0x2 | 0x1, every bit that can change a LiveData source or its value.
        // Config's 0x8 is absent because config is not read here.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 = 0x10 | 0x4 | 0x1. For example, when deviceFirmwareData posts a value,
                // dirtyFlags is 0x1, so this block runs and the 0x16 block does not.
                if((dirtyFlags & 0x15L) != 0) {

                        // read state.deviceFirmwareData
                        stateDeviceFirmwareData = (state != null) ? state.getDeviceFirmwareData() : null;

                        // Registering on every pass keeps the observer on the current LiveData; a
                        // null source drops the earlier observer for slot 0.
                        updateLiveDataRegistration(0, stateDeviceFirmwareData);

                        // read state.deviceFirmwareData.getValue()
                        stateDeviceFirmwareDataGetValue = (stateDeviceFirmwareData != null) ? stateDeviceFirmwareData.getValue() : null;

                        // A missing value leaves the note null, so the content view is set to no
                        // text below.
                        if (stateDeviceFirmwareDataGetValue != null) {
                            // read state.deviceFirmwareData.getValue().getLastReleaseNote()
                            stateDeviceFirmwareDataLastReleaseNote = stateDeviceFirmwareDataGetValue.getLastReleaseNote();
                        }
                }
                // 0x16 = 0x10 | 0x4 | 0x2, so a reminder-only change (0x2) skips the firmware data
                // block above.
                if((dirtyFlags & 0x16L) != 0) {

                        // read state.firmwareReminder
                        stateFirmwareReminder = (state != null) ? state.getFirmwareReminder() : null;

                        // Slot 1 must match case 1 in onFieldChange.
                        updateLiveDataRegistration(1, stateFirmwareReminder);


                        if (stateFirmwareReminder != null) {
                            // read state.firmwareReminder.getValue()
                            stateFirmwareReminderGetValue = stateFirmwareReminder.getValue();
                        }
                }
        }
        // Padding and click listeners depend on neither state nor config, so they are applied only
        // on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView0, mCallback17);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView1, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback18);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback19);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.tvDialogUpload, mCallback20);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the same 0x15 mask as the read above, so the text is only set when the note was
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvDialogContent, stateDeviceFirmwareDataLastReleaseNote);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Uses the same 0x16 mask as the reminder read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogContent, stateFirmwareReminderGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog.DeviceFirmwareConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Every case rereads mConfig and does nothing when it is null, so clicks before setConfig
        // are ignored. Sources 1 and 3 (the root and mboundView2) both close; source 2
        // (mboundView1) triggers contentEvent.
        switch(sourceId) {
            case 1: {
                // config
                config = mConfig;
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.closeEvent();
                }
                break;
            }
            case 2: {
                // config
                config = mConfig;
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.contentEvent();
                }
                break;
            }
            case 3: {
                // config
                config = mConfig;
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.closeEvent();
                }
                break;
            }
            case 4: {
                // config
                config = mConfig;
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Source 4 is tvDialogUpload.
                    config.updateEvent();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.deviceFirmwareData
        flag 1 (0x2L): state.firmwareReminder
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
