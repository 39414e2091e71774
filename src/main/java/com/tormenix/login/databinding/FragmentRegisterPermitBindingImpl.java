/*
 * Binds the register-permit screen's views to a RegisterPermitViewModel held as state and a
 * RegisterPermitConfig held as config. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the LiveData fields whose bits are set, and pushes their values into the views. Clicks and
 * checkbox changes come back through numbered callback objects to the two _internalCallback
 * methods, which forward them to config. Two inverse listeners write each checkbox's checked state
 * back into the view model's LiveData, so the checkboxes and the view model stay two-way bound.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.login.BR;
import com.tormenix.login.R;

/**
 * Implementing both Listener interfaces lets each numbered callback object route its event back
 * into this binding, where the source id picks the config method to call.
 */
public class FragmentRegisterPermitBindingImpl extends FragmentRegisterPermitBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener, com.tormenix.login.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone take mapBindings slots 8 through 14; slots 0 to 7 hold the bound
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.push_tv, 8);
        sViewsWithIds.put(R.id.gl_divider, 9);
        sViewsWithIds.put(R.id.csl_login, 10);
        sViewsWithIds.put(R.id.aciv_google_icon, 11);
        sViewsWithIds.put(R.id.actv_google, 12);
        sViewsWithIds.put(R.id.actv_email_icon, 13);
        sViewsWithIds.put(R.id.actv_email, 14);
    }
    /**
     * The five callback fields are built once in the constructor, each holding this binding and a
     * source id from 1 to 5 that the _internalCallback methods switch on. They are attached to
     * views only in the initial-pass block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when the policy checkbox's checked state changes and copies isChecked() into
     * state.enablePolicy. It does nothing while state or that LiveData is null, so a toggle made
     * before setState is not stored. The new value returns through onChangeStateEnablePolicy as
     * bit 0x10 and is pushed back into the checkbox, where setChecked skips a value that already
     * matches, so the round trip does not loop.
     */
    private androidx.databinding.InverseBindingListener policyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.enablePolicy.value: state.enablePolicy.setValue(policy.isChecked())
            boolean statePolicyIsChecked = policy.isChecked();
            // localize variables for thread safety
            // state.enablePolicy
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEnablePolicy = null;
            // state
            com.tormenix.login.viewmodel.RegisterPermitViewModel state = mState;
            // state.enablePolicy != null
            boolean stateEnablePolicyJavaLangObjectNull = false;

            // state != null
            boolean stateJavaLangObjectNull = false;
            // state != null
            stateJavaLangObjectNull = (state) != (null);
            // Reads mState once into a local so the null check and the getter use the same view
            // model even if setState runs meanwhile.
            if (stateJavaLangObjectNull) {
                // state.enablePolicy
                stateEnablePolicy = state.getEnablePolicy();
            }
            // state.enablePolicy != null
            stateEnablePolicyJavaLangObjectNull = (stateEnablePolicy) != (null);
            if (stateEnablePolicyJavaLangObjectNull) {



                // MutableLiveData.setValue must be called on the main thread; this runs from the
                // checkbox's own change callback, which is where that holds.
                stateEnablePolicy.setValue(((boolean) (statePolicyIsChecked)));
            }
        }
    };
    /**
     * Same write-back as the policy listener, for the push checkbox and state.enablePush, whose
     * change comes back as bit 0x8.
     */
    private androidx.databinding.InverseBindingListener pushandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.enablePush.value: state.enablePush.setValue(push.isChecked())
            boolean statePushIsChecked = push.isChecked();
            // localize variables for thread safety
            // state.enablePush
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEnablePush = null;
            // state
            com.tormenix.login.viewmodel.RegisterPermitViewModel state = mState;
            // state.enablePush != null
            boolean stateEnablePushJavaLangObjectNull = false;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state != null
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {
                // state.enablePush
                stateEnablePush = state.getEnablePush();
            }
            // state.enablePush != null
            stateEnablePushJavaLangObjectNull = (stateEnablePush) != (null);
            if (stateEnablePushJavaLangObjectNull) {



                stateEnablePush.setValue(((boolean) (statePushIsChecked)));
            }
        }
    };

    /**
     * mapBindings walks root and fills a 15-slot array: slots 8 to 14 from sViewsWithIds and slots
     * 0 to 7 from the other bound views. The private constructor then casts each slot into its
     * typed field.
     */
    public FragmentRegisterPermitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPermitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching localFieldId 0 to 4 in
        // onFieldChange and updateLiveDataRegistration. Each cast must agree with the slot a view
        // gets from the layout or sViewsWithIds; a mismatch throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags of the eight views in slots 0 to 7 after mapBindings has placed them;
        // setRootTag then records this binding on root.
        this.actvLogin.setTag(null);
        this.cslContent.setTag(null);
        this.cslEmail.setTag(null);
        this.cslGoogle.setTag(null);
        this.guestModeTv.setTag(null);
        this.policy.setTag(null);
        this.policyTv.setTag(null);
        this.push.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tormenix.login.generated.callback.OnClickListener(this, 4);
        // Source ids for the five callbacks: 1 guest mode, 4 Google and 5 email are clicks, and 2
        // policy and 3 push are checked changes.
        mCallback2 = new com.tormenix.login.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback5 = new com.tormenix.login.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tormenix.login.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback1 = new com.tormenix.login.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and callback field is assigned, because the pass it requests
        // touches all of them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 instead of OR-ing. That still forces a full pass,
     * because every mask in executeBindings includes 0x80, and it also makes executeBindings
     * attach the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including 0x20 from setConfig, which updates no
     * view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any other id, so a variable that is not part
     * of this layout is left unset.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.login.RegisterPermitFragment.RegisterPermitConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.RegisterPermitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which no mask in executeBindings tests, so the rebind this requests changes no
     * view. Config is read only when a click or check event arrives, so replacing it takes effect
     * on the next event.
     */
    public void setConfig(@Nullable com.tormenix.login.RegisterPermitFragment.RegisterPermitConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which every per-field mask includes, so a new view model makes the next pass
     * re-read and re-register all five LiveData fields. A null state clears the views: text is set
     * to null and the checkboxes become unchecked.
     */
    public void setState(@Nullable com.tormenix.login.viewmodel.RegisterPermitViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 policyAndUser, 1 loginSpan, 2 supportGoogle, 3 enablePush, 4
     * enablePolicy. A true return marks the binding for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatePolicyAndUser((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeStateLoginSpan((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeStateSupportGoogle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateEnablePush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateEnablePolicy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its own bit only when fieldId is BR._all and returns false for any
     * other id. The bits are 0x1 here, 0x2 loginSpan, 0x4 supportGoogle, 0x8 enablePush and 0x10
     * enablePolicy, and each is the bit its recompute block tests.
     */
    private boolean onChangeStatePolicyAndUser(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StatePolicyAndUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoginSpan(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StateLoginSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSupportGoogle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateSupportGoogle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnablePush(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateEnablePush, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnablePolicy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateEnablePolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateSupportGoogleViewVisibleViewGone = 0;
        boolean javaLangBooleanStateEnablePolicyUnbox = false;
        com.tormenix.login.RegisterPermitFragment.RegisterPermitConfig config = mConfig;
        boolean javaLangBooleanStateEnablePushUnbox = false;
        com.tormenix.login.viewmodel.RegisterPermitViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEnablePolicy = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> stateLoginSpan = null;
        java.lang.Boolean stateSupportGoogleValue = null;
        android.text.SpannableString stateLoginSpanValue = null;
        boolean stateSupportGoogleValueJavaLangBooleanFalse = false;
        android.text.SpannableString statePolicyAndUserValue = null;
        java.lang.Boolean stateEnablePolicyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateSupportGoogle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEnablePush = null;
        java.lang.Boolean stateEnablePushValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> statePolicyAndUser = null;

        // 0xdf is every bit except 0x20, so a config-only change skips all reads. Each inner mask
        // is one field's bit plus 0x40 (state) and 0x80 (initial pass). For example, enablePolicy
        // changing sets 0x10, so only the 0xd0 block runs and only the policy checkbox is updated.
        if ((dirtyFlags & 0xdfL) != 0) {



                if ((dirtyFlags & 0xc1L) != 0) {

                        if (state != null) {
                            // read state.policyAndUser
                            statePolicyAndUser = state.getPolicyAndUser();
                        }
                        // Re-registering slot 0 with the current LiveData, or with null, moves
                        // observation to the field of a replaced view model. The getValue that
                        // follows reads what to show now.
                        updateLiveDataRegistration(0, statePolicyAndUser);


                        if (statePolicyAndUser != null) {
                            // read state.policyAndUser.value
                            statePolicyAndUserValue = statePolicyAndUser.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (state != null) {
                            // read state.loginSpan
                            stateLoginSpan = state.getLoginSpan();
                        }
                        updateLiveDataRegistration(1, stateLoginSpan);


                        if (stateLoginSpan != null) {
                            // read state.loginSpan.value
                            stateLoginSpanValue = stateLoginSpan.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (state != null) {
                            // read state.supportGoogle
                            stateSupportGoogle = state.getSupportGoogle();
                        }
                        updateLiveDataRegistration(2, stateSupportGoogle);


                        // A null view model, LiveData or value leaves stateSupportGoogleValue
                        // null, which safeUnbox turns into false, so the Google row is GONE rather
                        // than VISIBLE.
                        if (stateSupportGoogle != null) {
                            // read state.supportGoogle.value
                            stateSupportGoogleValue = stateSupportGoogle.getValue();
                        }


                        // read safeUnbox(state.supportGoogle.value)
                        stateSupportGoogleValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(stateSupportGoogleValue);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(stateSupportGoogleValueJavaLangBooleanFalse) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read safeUnbox(state.supportGoogle.value) ? View.VISIBLE : View.GONE
                        stateSupportGoogleViewVisibleViewGone = (stateSupportGoogleValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (state != null) {
                            // read state.enablePush
                            stateEnablePush = state.getEnablePush();
                        }
                        updateLiveDataRegistration(3, stateEnablePush);


                        // safeUnbox maps a missing enablePush value to false, so the push checkbox
                        // shows unchecked.
                        if (stateEnablePush != null) {
                            // read state.enablePush.value
                            stateEnablePushValue = stateEnablePush.getValue();
                        }


                        // read safeUnbox(state.enablePush.value)
                        javaLangBooleanStateEnablePushUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateEnablePushValue);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (state != null) {
                            // read state.enablePolicy
                            stateEnablePolicy = state.getEnablePolicy();
                        }
                        updateLiveDataRegistration(4, stateEnablePolicy);


                        // As with push, a missing enablePolicy value unboxes to false and leaves
                        // the policy checkbox unchecked.
                        if (stateEnablePolicy != null) {
                            // read state.enablePolicy.value
                            stateEnablePolicyValue = stateEnablePolicy.getValue();
                        }


                        // read safeUnbox(state.enablePolicy.value)
                        javaLangBooleanStateEnablePolicyUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateEnablePolicyValue);
                }
        }
        // Runs only on the first pass or after invalidateAll: it attaches the click callbacks
        // (email 5, Google 4, guest 1) and the adapters' fixed options. Each checkbox gets both
        // its checked callback, which forwards to config, and its inverse listener, which writes
        // to state. setState and setConfig alone do not re-run this block.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.actvLogin, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setLoginCustomBg(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslEmail, this.mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslGoogle, this.mCallback4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.guestModeTv, this.mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.policy, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, policyandroidCheckedAttrChanged);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.policyTv, true);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.push, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback3, pushandroidCheckedAttrChanged);
        }
        // Each view update reuses the mask of the block that computed its value, so a view is
        // written only in a pass where its source was re-read.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvLogin, stateLoginSpanValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // cslGoogle is shown or hidden according to supportGoogle, with GONE used whenever the
            // value is false or missing.
            this.cslGoogle.setVisibility(stateSupportGoogleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Writing the checked state here can fire the policy checkbox's listeners; the inverse
            // listener then stores the same value, and that value causes no further change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policy, javaLangBooleanStateEnablePolicyUnbox);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyTv, statePolicyAndUserValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.push, javaLangBooleanStateEnablePushUnbox);
        }
    }
    /**
     * Reads mConfig once into a local so the null check and the call use the same object. With no
     * config the click is dropped, and a source id other than 1, 4 or 5 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.login.RegisterPermitFragment.RegisterPermitConfig config = mConfig;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            switch(sourceId) {
                case 5: {
                    config.continueWithEmail();
                    break;
                }
                case 4: {
                    config.continueWithGoogle();
                    break;
                }
                case 1: {
                    config.guestMode();
                    break;
                }
            }
        }
    }
    /**
     * callbackArg_1 is the new checked state and is passed on unchanged: id 3 goes to
     * onPushCheckedChange and id 2 to onPrivacyCheckedChange. With no config the change reaches
     * only the view model, through the inverse listener.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // config
        com.tormenix.login.RegisterPermitFragment.RegisterPermitConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            switch(sourceId) {
                case 3: {
                    config.onPushCheckedChange(callbackArg_1);
                    break;
                }
                case 2: {
                    config.onPrivacyCheckedChange(callbackArg_1);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.policyAndUser
        flag 1 (0x2L): state.loginSpan
        flag 2 (0x4L): state.supportGoogle
        flag 3 (0x8L): state.enablePush
        flag 4 (0x10L): state.enablePolicy
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 8 (0x100L): safeUnbox(state.supportGoogle.value) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(state.supportGoogle.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
