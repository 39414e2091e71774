/*
 * Wires the Wi-Fi input screen in both directions. The WifiInputViewModel's name and password
 * ObservableFields fill the two edit texts and are written back from them by two
 * InverseBindingListeners. Two LiveData Booleans drive the name field's enabled state, the switch
 * label and the password masking. Each observed value owns one bit in mDirtyFlags (bits 0 to 3),
 * config and state own bits 4 and 5, and bit 6 means a full refresh. Setters and change callbacks
 * only set bits and request a rebind, and executeBindings applies just the groups whose masks
 * match. Four click callbacks with source ids 1 to 4 forward to the WifiConfig at click time.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentWifiBindingImpl extends FragmentWifiBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 hold views found only by id. Slots 0 to 6 come from binding tags and are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.tb, 8);
        sViewsWithIds.put(R.id.card_position, 9);
        sViewsWithIds.put(R.id.ll_wifi_account, 10);
        sViewsWithIds.put(R.id.ll_wifi_pwd, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Field numbers differ from source ids: mCallback16 is id 1 (btnNext), mCallback17 is id 2
     * (ivBack), mCallback18 is id 3 (tvWifiSwitch) and mCallback19 is id 4 (ivIsLook), as set in
     * the constructor.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 6 from tags plus 7 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, one for each local index 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.etWifiName.setTag(null);
        this.etWifiPwd.setTag(null);
        this.ivBack.setTag(null);
        this.ivIsLook.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here only so its
        // tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWifiSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.tormenix.health.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        // Sets only bit 6 and schedules the first executeBindings, which attaches the listeners
        // and text watchers and reads every state value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40. Every mask in executeBindings contains
                // 0x40, so every group runs.
                mDirtyFlags = 0x40L;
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
        // Id 15 routes to setConfig and 92 to setState. Any other id returns false and leaves the
        // binding unchanged.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.devicemanager.wifi.WifiFragment.WifiConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.devicemanager.wifi.WifiInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.devicemanager.wifi.WifiFragment.WifiConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 4 (0x10) is in none of the masks, so a new config changes no view. The click
            // handlers read it when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.devicemanager.wifi.WifiInputViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 5 (0x20) is in every state mask (0x61, 0x62, 0x64, 0x68), so a new state
            // re-reads all four observables and moves the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These indexes match the registration calls in executeBindings: 0 is the
        // password-visibility LiveData, 1 the password field, 2 the name-enabled LiveData and 3
        // the name field.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePwdTransformationStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateInputWifiPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateEnableInputWifiName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateInputWifiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePwdTransformationStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePwdTransformationStatus, int fieldId) {
        // Only a whole-value notification (field id 0) sets a bit, and returning true asks the
        // base class to rebind. The three handlers below follow the same pattern with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputWifiPwd(androidx.databinding.ObservableField<java.lang.String> StateInputWifiPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnableInputWifiName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateEnableInputWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputWifiName(androidx.databinding.ObservableField<java.lang.String> StateInputWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.devicemanager.wifi.WifiFragment.WifiConfig config = mConfig;
        java.lang.String stateInputWifiNameGet = null;
        java.lang.Boolean statePwdTransformationStatusValue = null;
        com.tormenix.health.ui.devicemanager.wifi.WifiInputViewModel state = mState;
        boolean stateEnableInputWifiNameValueUnboxed = false;
        java.lang.String stateInputWifiPwdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePwdTransformationStatus = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputWifiPwd = null;
        boolean statePwdTransformationStatusValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEnableInputWifiName = null;
        java.lang.Boolean stateEnableInputWifiNameValue = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputWifiName = null;

        // 0x6f is every bit except config's 0x10, so when only config changed, no state value is
        // read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // For example, a new pwdTransformationStatus value sets 0x1. Since 0x1 & 0x61 is
            // non-zero, this group runs, while 0x1 & 0x62, & 0x64 and & 0x68 are all zero, so the
            // text fields stay untouched.
            if ((dirtyFlags & 0x61L) != 0) {


                if (state != null) {
                    // read state.pwdTransformationStatus
                    statePwdTransformationStatus = state.getPwdTransformationStatus();
                }
                // Passing a null LiveData removes the observer from the previous one, so a
                // replaced or cleared state stops triggering rebinds.
                updateLiveDataRegistration(0, statePwdTransformationStatus);


                // A null holder or a null value reaches safeUnbox as null and becomes false, so
                // the adapters below receive false.
                if (statePwdTransformationStatus != null) {
                    // read state.pwdTransformationStatus.getValue()
                    statePwdTransformationStatusValue = statePwdTransformationStatus.getValue();
                }


                // read safeUnbox(state.pwdTransformationStatus.getValue())
                statePwdTransformationStatusValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(statePwdTransformationStatusValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (state != null) {
                        // read state.inputWifiPwd
                        stateInputWifiPwd = state.getInputWifiPwd();
                    }
                    // updateRegistration is the ObservableField counterpart of the LiveData
                    // registration: it moves the property-change listener onto the current
                    // inputWifiPwd.
                    updateRegistration(1, stateInputWifiPwd);


                    if (stateInputWifiPwd != null) {
                        // read state.inputWifiPwd.get()
                        stateInputWifiPwdGet = stateInputWifiPwd.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (state != null) {
                    // read state.enableInputWifiName
                    stateEnableInputWifiName = state.getEnableInputWifiName();
                }
                updateLiveDataRegistration(2, stateEnableInputWifiName);


                if (stateEnableInputWifiName != null) {
                    // read state.enableInputWifiName.getValue()
                    stateEnableInputWifiNameValue = stateEnableInputWifiName.getValue();
                }


                // read safeUnbox(state.enableInputWifiName.getValue())
                stateEnableInputWifiNameValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stateEnableInputWifiNameValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (state != null) {
                        // read state.inputWifiName
                        stateInputWifiName = state.getInputWifiName();
                    }
                    // Local index 3 is the name field, whose change handler sets bit 0x8.
                    updateRegistration(3, stateInputWifiName);


                    if (stateInputWifiName != null) {
                        // read state.inputWifiName.get()
                        stateInputWifiNameGet = stateInputWifiName.get();
                    }
            }
        }
        // The name text and btnNext's enablement share this mask, so they always update together.
        // setEnableByNameLength receives the same possibly-null string as the edit text.
        if ((dirtyFlags & 0x68L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByNameLength(this.btnNext, stateInputWifiNameGet);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value
            // just written back by etWifiNameandroidTextAttrChanged does not loop back into the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiName, stateInputWifiNameGet);
        }
        // Listeners and text watchers are attached only on a full refresh (bit 6), which only
        // invalidateAll and the initial all-ones flag value set.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.btnNext, mCallback16);
            // Only the after-change slot is filled, with the inverse listener, so each edit of the
            // name pushes the text into state.inputWifiName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiPwdandroidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivBack, mCallback17);
            // ivIsLook gets a plain click listener, while the other three views go through
            // setSingleClick.
            this.ivIsLook.setOnClickListener(mCallback19);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvWifiSwitch, mCallback18);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The name field's enabled state and the switch label both follow enableInputWifiName.
            // A null LiveData or null value passes false.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.etWifiName, stateEnableInputWifiNameValueUnboxed);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setWifiSwitchStatus(this.tvWifiSwitch, stateEnableInputWifiNameValueUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The password masking and the eye icon's background come from the same Boolean, so
            // they switch together.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPwdTransformationMethod(this.etWifiPwd, statePwdTransformationStatusValueUnboxed);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPwdTransformationBackground(this.ivIsLook, statePwdTransformationStatusValueUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for bits 0x2, 0x20 or 0x40. The text written back by the password watcher comes
            // through here too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiPwd, stateInputWifiPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.devicemanager.wifi.WifiFragment.WifiConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = (config) != (null);
        // Without a config, every click is dropped. Otherwise sourceId picks the action, and an id
        // outside 1 to 4 does nothing.
        if (configJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    // trigger user's callback
                    config.next();
                    break;
                }
                case 2: {
                    // trigger user's callback
                    config.back();
                    break;
                }
                case 3: {
                    // trigger user's callback
                    config.wifiSwitch();
                    break;
                }
                case 4: {
                    // trigger user's callback
                    config.pwdTransformation();
                    break;
                }
            }
        }
    }
    /**
     * Reads the current name text and writes it into state.inputWifiName. If state or that field
     * is null, the edit is discarded. A successful set notifies local field 3, which marks bit 0x8
     * and rebinds the same text into the view.
     */
    private androidx.databinding.InverseBindingListener etWifiNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.inputWifiName.get()
            //         is state.inputWifiName.set((java.lang.String) (callbackArg))
            // localize variables for thread safety
            // state
            com.tormenix.health.ui.devicemanager.wifi.WifiInputViewModel state = mState;
            // state.inputWifiName
            androidx.databinding.ObservableField<java.lang.String> stateInputWifiName1 = null;
            // state != null
            boolean stateJavaLangObjectNull1 = false;
            // state.inputWifiName != null
            boolean stateInputWifiNameJavaLangObjectNull1 = false;



            // Get the new value.
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWifiName);
            // is null?
            stateJavaLangObjectNull1 = (state) != (null);
            if (stateJavaLangObjectNull1) {




                stateInputWifiName1 = state.getInputWifiName();

                // is null?
                stateInputWifiNameJavaLangObjectNull1 = (stateInputWifiName1) != (null);
                if (stateInputWifiNameJavaLangObjectNull1) {




                    stateInputWifiName1.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but for etWifiPwd and state.inputWifiPwd. A successful set marks
     * bit 0x2, so only the password text group reruns.
     */
    private androidx.databinding.InverseBindingListener etWifiPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.inputWifiPwd.get()
            //         is state.inputWifiPwd.set((java.lang.String) (callbackArg))
            // localize variables for thread safety
            // state
            com.tormenix.health.ui.devicemanager.wifi.WifiInputViewModel state1 = mState;
            // state != null
            boolean stateJavaLangObjectNull1 = false;
            // state.inputWifiPwd
            androidx.databinding.ObservableField<java.lang.String> stateInputWifiPwd = null;
            // state.inputWifiPwd != null
            boolean stateInputWifiPwdJavaLangObjectNull1 = false;



            // Get the new value.
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWifiPwd);
            // is null?
            stateJavaLangObjectNull1 = (state1) != (null);
            if (stateJavaLangObjectNull1) {




                stateInputWifiPwd = state1.getInputWifiPwd();

                // is null?
                stateInputWifiPwdJavaLangObjectNull1 = (stateInputWifiPwd) != (null);
                if (stateInputWifiPwdJavaLangObjectNull1) {




                    stateInputWifiPwd.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.pwdTransformationStatus
        flag 1 (0x2L): state.inputWifiPwd
        flag 2 (0x4L): state.enableInputWifiName
        flag 3 (0x8L): state.inputWifiName
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
