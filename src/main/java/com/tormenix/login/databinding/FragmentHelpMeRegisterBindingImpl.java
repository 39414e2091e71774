/*
 * Connects the help-me-register layout to a HelpMeRegisterViewModel (state) and a
 * HelpMeRegisterFragment.HelpMeRegisterConfig (config). Setters record a bit in mDirtyFlags and
 * request a rebind, and changes to observed LiveData and ObservableField values set their own bits
 * through onFieldChange. executeBindings then reads a snapshot of those bits and pushes only the
 * affected values into the title include, the two password-input includes, the StateButton and
 * three text views. Bit 0x8000 marks a full rebind and is part of every mask that executeBindings
 * checks, so invalidateAll refreshes everything. Taps on the two show-password toggles come back
 * through _internalCallbackOnClick and are forwarded to config.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.login.BR;

/**
 * Implements the callback Listener so the two OnClickListener instances created in the constructor
 * can route taps back here, each tagged with its own source id.
 */
public class FragmentHelpMeRegisterBindingImpl extends FragmentHelpMeRegisterBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: 0 and 1 hold the two ConstraintLayouts, 2 to 4 hold text
        // views, 5 holds the StateButton, 6 to 8 hold the includes, and 9 holds the hint view
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root view (slot 0) hosts the first-level page title include, whose binding is placed
        // in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level"},
            new int[] {6},
            new int[] {com.tormenix.common.R.layout.page_title_first_level});
        // The view in slot 1 hosts the same password-input layout twice, in slots 7 and 8, so
        // cslInputPas and cslInputPasConfirm get separate bindings of the same type.
        sIncludes.setIncludes(1, 
            new String[] {"layout_input_password", "layout_input_password"},
            new int[] {7, 8},
            new int[] {com.tormenix.login.R.layout.layout_input_password,
                com.tormenix.login.R.layout.layout_input_password});
        sViewsWithIds = new android.util.SparseIntArray();
        // This text view is located by its id into slot 9 rather than by a binding tag.
        sViewsWithIds.put(com.tormenix.login.R.id.tv_fragment_hint, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentHelpMeRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHelpMeRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 12 is the count of observable slots and matches localFieldId 0 to 11 in
        // onFieldChange. Each cast relies on the slot layout set up in the static block.
        super(bindingComponent, root, 12
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[7]
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[8]
            , (com.tormenix.module.view.StateButton) bindings[5]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Marking the includes as contained bindings ties them to this parent, so they are driven
        // by this parent's rebinds.
        setContainedBinding(this.cslInputPas);
        setContainedBinding(this.cslInputPasConfirm);
        // Clears the tags that mapBindings used to find these views once their references are
        // stored.
        this.enableButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvFragmentDes.setTag(null);
        this.tvFragmentPlease.setTag(null);
        this.tvVgEmail.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.tormenix.login.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.tormenix.login.generated.callback.OnClickListener(this, 1);
        // Starts with a full-rebind mark so the first executeBindings sets every value, including
        // the constant resources and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. The single bit 0x8000 is enough
                // because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated too, because they hold their own dirty state and
        // would otherwise keep stale values.
        titleFragment.invalidateAll();
        cslInputPas.invalidateAll();
        cslInputPasConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early on this binding's own bits. Otherwise it asks each include, so pending
            // work inside any of the three includes also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        if (cslInputPas.hasPendingBindings()) {
            return true;
        }
        if (cslInputPasConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false, which tells
        // the caller the variable was not applied here.
        if (BR.button == variableId) {
            setButton((com.tormenix.module.view.ButtonState) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.fragments.HelpMeRegisterFragment.HelpMeRegisterConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.HelpMeRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit, property notification or rebind is triggered by this
     * setter.
     */
    public void setButton(@Nullable com.tormenix.module.view.ButtonState Button) {
        this.mButton = Button;
    }
    public void setConfig(@Nullable com.tormenix.login.ui.fragments.HelpMeRegisterFragment.HelpMeRegisterConfig Config) {
        this.mConfig = Config;
        // 0x2000 is the config bit. It is part of mask 0xa000, which re-reads the title entity,
        // the button click listener and both focus listeners.
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.config);
        // The rebind is scheduled rather than run immediately, so several setter calls in a row
        // lead to a single executeBindings pass.
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.login.viewmodel.HelpMeRegisterViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4000 appears in every state mask (0xc001, 0xc044 and the rest), so swapping the
            // view model re-reads all of its fields and moves each observer registration onto the
            // new objects.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three includes so any LiveData they observe follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
        cslInputPas.setLifecycleOwner(lifecycleOwner);
        cslInputPasConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, and slot n maps to bit 1 << n. For example, slot 9
        // (registerEmail) maps to 0x200, and slot 11 (passwordHasFocus) maps to 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCreateTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateEnterTipSpan((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeStateInputConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatePwdType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCslInputPas((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 5 :
                return onChangeStateConfirmHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateConfirmType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 9 :
                return onChangeStateRegisterEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCslInputPasConfirm((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 11 :
                return onChangeStatePasswordHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, meaning nothing was marked and no rebind is requested.
        return false;
    }
    private boolean onChangeStateCreateTip(androidx.lifecycle.LiveData<java.lang.String> StateCreateTip, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnterTipSpan(androidx.lifecycle.LiveData<java.lang.CharSequence> StateEnterTipSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputConfirm(androidx.databinding.ObservableField<java.lang.String> StateInputConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePwdType(androidx.lifecycle.LiveData<java.lang.Boolean> StatePwdType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is tied to the cslInputPas include. Its bit 0x10 is not in any mask that
     * executeBindings tests, so setting it only makes mDirtyFlags non-zero.
     */
    private boolean onChangeCslInputPas(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputPwd(androidx.databinding.ObservableField<java.lang.String> StateInputPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmType(androidx.lifecycle.LiveData<java.lang.Boolean> StateConfirmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same applies to slot 8 (0x100, the title include) and slot 10 (0x400, the confirm
     * include): neither bit is tested by any block in executeBindings.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRegisterEmail(androidx.lifecycle.LiveData<java.lang.String> StateRegisterEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslInputPasConfirm(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPasConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePasswordHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateCreateTipGetValue = null;
        // config and state are copied into locals once, so every block in this pass works on the
        // same pair of objects even if a setter runs meanwhile.
        com.tormenix.login.ui.fragments.HelpMeRegisterFragment.HelpMeRegisterConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.CharSequence> stateEnterTipSpan = null;
        com.tormenix.login.viewmodel.HelpMeRegisterViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateCreateTip = null;
        java.lang.String confirmPasswordHint = null;
        java.lang.Boolean stateConfirmHasFocusGetValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmHasFocus = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputPwd = null;
        int confirmPasswordHintRes = 0;
        java.lang.CharSequence stateEnterTipSpanGetValue = null;
        java.lang.Boolean statePwdTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateConfirmType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePasswordHasFocus = null;
        com.tormenix.module.view.StateButtonClickListener configStateButtonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> stateRegisterEmail = null;
        java.lang.String stateRegisterEmailGetValue = null;
        java.lang.String stateInputConfirmGet = null;
        android.view.View.OnFocusChangeListener configConfirmFocusListener = null;
        java.lang.Boolean stateConfirmTypeGetValue = null;
        int inputNormalBgRes = 0;
        android.graphics.drawable.Drawable inputNormalBg = null;
        android.view.View.OnFocusChangeListener configPwdFocusListener = null;
        java.lang.Boolean statePasswordHasFocusGetValue = null;
        java.lang.String stateInputPwdGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> statePwdType = null;

        // 0xa000 combines a full rebind (0x8000) with a config change (0x2000).
        if ((dirtyFlags & 0xa000L) != 0) {



                    // read config
                    config = mConfig;


                    // With a null config, all four locals stay null and are still written below,
                    // which clears the title and the listeners.
                    if (config != null) {
                        // read config.titleEntity
                        configTitleEntity = config.getTitleEntity();
                        // read config.stateButtonClickListener
                        configStateButtonClickListener = config.getStateButtonClickListener();
                        // read config.confirmFocusListener
                        configConfirmFocusListener = config.getConfirmFocusListener();
                        // read config.pwdFocusListener
                        configPwdFocusListener = config.getPwdFocusListener();
                    }
        }
        // 0xcaef is the union of 0x8000, 0x4000 and every state-field bit. It leaves out only the
        // include bits 0x10, 0x100 and 0x400.
        if ((dirtyFlags & 0xcaefL) != 0) {


                    // read state
                    state = mState;
        }
        // Example: a new createTip value sets bit 0x1. Since 0x1 & 0xc001 is non-zero, this read
        // runs along with the matching tvFragmentDes update, and unrelated blocks are skipped.
        if ((dirtyFlags & 0xc001L) != 0) {


                    if (state != null) {
                        // read state.createTip
                        stateCreateTip = state.getCreateTip();
                    }
            // Re-registers slot 0 even when stateCreateTip is null, so the observed object always
            // matches what the current view model exposes.
            updateLiveDataRegistration(0, stateCreateTip);


            if (stateCreateTip != null) {
                // read state.createTip.getValue()
                stateCreateTipGetValue = stateCreateTip.getValue();
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {


                    if (state != null) {
                        // read state.enterTipSpan
                        stateEnterTipSpan = state.getEnterTipSpan();
                    }
            updateLiveDataRegistration(1, stateEnterTipSpan);


            if (stateEnterTipSpan != null) {
                // read state.enterTipSpan.getValue()
                stateEnterTipSpanGetValue = stateEnterTipSpan.getValue();
            }
        }
        // Both password texts are read together because the button update near the end needs both
        // of them. A change to either one (0x4 or 0x40) re-reads the pair.
        if ((dirtyFlags & 0xc044L) != 0) {


                    if (state != null) {
                        // read state.inputConfirm
                        stateInputConfirm = state.getInputConfirm();
                        // read state.inputPwd
                        stateInputPwd = state.getInputPwd();
                    }
            updateRegistration(2, stateInputConfirm);
            updateRegistration(6, stateInputPwd);


            // A null field, or a null current value, leaves the text local null, and that null is
            // passed on to the button adapter.
            if (stateInputConfirm != null) {
                // read state.inputConfirm.get()
                stateInputConfirmGet = stateInputConfirm.get();
            }
            if (stateInputPwd != null) {
                // read state.inputPwd.get()
                stateInputPwdGet = stateInputPwd.get();
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {


                    if (state != null) {
                        // read state.pwdType
                        statePwdType = state.getPwdType();
                    }
            updateLiveDataRegistration(3, statePwdType);


            if (statePwdType != null) {
                // read state.pwdType.getValue()
                statePwdTypeGetValue = statePwdType.getValue();
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {


                    if (state != null) {
                        // read state.confirmHasFocus
                        stateConfirmHasFocus = state.getConfirmHasFocus();
                    }
            updateLiveDataRegistration(5, stateConfirmHasFocus);


            if (stateConfirmHasFocus != null) {
                // read state.confirmHasFocus.getValue()
                stateConfirmHasFocusGetValue = stateConfirmHasFocus.getValue();
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {


                    if (state != null) {
                        // read state.confirmType
                        stateConfirmType = state.getConfirmType();
                    }
            updateLiveDataRegistration(7, stateConfirmType);


            if (stateConfirmType != null) {
                // read state.confirmType.getValue()
                stateConfirmTypeGetValue = stateConfirmType.getValue();
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {


                    if (state != null) {
                        // read state.registerEmail
                        stateRegisterEmail = state.getRegisterEmail();
                    }
            updateLiveDataRegistration(9, stateRegisterEmail);


            if (stateRegisterEmail != null) {
                // read state.registerEmail.getValue()
                stateRegisterEmailGetValue = stateRegisterEmail.getValue();
            }
        }
        if ((dirtyFlags & 0xc800L) != 0) {


                    if (state != null) {
                        // read state.passwordHasFocus
                        statePasswordHasFocus = state.getPasswordHasFocus();
                    }
            updateLiveDataRegistration(11, statePasswordHasFocus);


            if (statePasswordHasFocus != null) {
                // read state.passwordHasFocus.getValue()
                statePasswordHasFocusGetValue = statePasswordHasFocus.getValue();
            }
        }
        // These resource lookups depend on no variable, so they are loaded only on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0) {


                    // read @string/key_confirm_password
                    confirmPasswordHintRes = com.tormenix.module_base.R.string.key_confirm_password;
                    confirmPasswordHint = getRoot().getContext().getString(confirmPasswordHintRes);
                    // read @drawable/shape_12_corner_stroke_1_f3f3f3_solid_ffffff
                    inputNormalBgRes = com.tormenix.module_base.R.drawable.shape_12_corner_stroke_1_f3f3f3_solid_ffffff;
                    inputNormalBg = getRoot().getContext().getDrawable(inputNormalBgRes);
        }
        // The writes start here. Each write is guarded by a mask equal to or narrower than the
        // mask of the read that filled its local, so a local is written only in a pass where it
        // was actually read.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.cslInputPas.setPasswordHasFocus(statePasswordHasFocusGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Hands over the ObservableField object itself rather than its current text, and does
            // so only when inputPwd changes (0x40) or on a state swap or full rebind.
            this.cslInputPas.setInputPwd(stateInputPwd);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            this.cslInputPas.setPwdFocusListener(configPwdFocusListener);
            this.cslInputPasConfirm.setPwdFocusListener(configConfirmFocusListener);
            // The click listener reaches the StateButton through a custom binding adapter rather
            // than a setter on the view.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateButtonClickListener(this.enableButton, configStateButtonClickListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        // These constant settings and the two toggle callbacks are applied only on a full rebind,
        // because no variable feeds them.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.cslInputPas.setChangePwdShowTypeClickLis(mCallback8);
            this.cslInputPas.setEnableLabel(true);
            this.cslInputPas.setBgPaddingHorizontal(16.0f);
            this.cslInputPas.setInputNormalBg(inputNormalBg);
            this.cslInputPas.setNoUnicodeForEdittext(true);
            this.cslInputPasConfirm.setChangePwdShowTypeClickLis(mCallback9);
            this.cslInputPasConfirm.setEnableLabel(true);
            this.cslInputPasConfirm.setBgPaddingHorizontal(16.0f);
            this.cslInputPasConfirm.setInputNormalBg(inputNormalBg);
            this.cslInputPasConfirm.setNoUnicodeForEdittext(true);
            // Only the confirm field receives the hint string loaded above; the first field gets
            // no hint in this binding.
            this.cslInputPasConfirm.setEtHintText(confirmPasswordHint);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.cslInputPas.setPasswordChangeType(statePwdTypeGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.cslInputPasConfirm.setPasswordHasFocus(stateConfirmHasFocusGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.cslInputPasConfirm.setInputPwd(stateInputConfirm);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.cslInputPasConfirm.setPasswordChangeType(stateConfirmTypeGetValue);
        }
        if ((dirtyFlags & 0xc044L) != 0) {

            // The adapter receives both current texts and sets the StateButton's state from the
            // pair. It reruns when either input changes.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateByPasswordAndSecond(this.enableButton, stateInputPwdGet, stateInputConfirmGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentDes, stateCreateTipGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentPlease, stateEnterTipSpanGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVgEmail, stateRegisterEmailGetValue);
        }
        // The includes are flushed after this binding has passed them their new values, so they
        // render those values in the same frame.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputPas);
        executeBindingsOn(cslInputPasConfirm);
    }
    /**
     * sourceId is the id given to the OnClickListener in the constructor: 1 is the password
     * field's toggle and 2 is the confirm field's toggle.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.login.ui.fragments.HelpMeRegisterFragment.HelpMeRegisterConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                // A tap that arrives while no config is set does nothing.
                if (configJavaLangObjectNull) {




                    // The tap from the confirm field's toggle is handed to config.
                    config.changeConfirmType();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.login.ui.fragments.HelpMeRegisterFragment.HelpMeRegisterConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // The tap from the password field's toggle is handed to config.
                    config.changePwdType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.createTip
        flag 1 (0x2L): state.enterTipSpan
        flag 2 (0x4L): state.inputConfirm
        flag 3 (0x8L): state.pwdType
        flag 4 (0x10L): cslInputPas
        flag 5 (0x20L): state.confirmHasFocus
        flag 6 (0x40L): state.inputPwd
        flag 7 (0x80L): state.confirmType
        flag 8 (0x100L): titleFragment
        flag 9 (0x200L): state.registerEmail
        flag 10 (0x400L): cslInputPasConfirm
        flag 11 (0x800L): state.passwordHasFocus
        flag 13 (0x2000L): config
        flag 14 (0x4000L): state
        flag 15 (0x8000L): null
      flag mapping end*/
}
