/*
 * Concrete binding for the register screen. It maps the layout's views, then pushes values from
 * the RegisterConfig, RegisterViewModel and LoginMainViewModel into those views and into three
 * included bindings. It also observes LiveData and ObservableField sources so the screen refreshes
 * when they change. The setters, the change callbacks and executeBindings share one 64-bit dirty
 * mask, with one bit per source as listed in the mapping at the end. Setters and callbacks OR bits
 * into the mask under the object's lock. executeBindings takes and clears the mask, then runs only
 * the blocks whose masks intersect it.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.login.BR;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching indices 0 to 8 of the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // All three includes sit inside the root view (index 0), and their bindings go to slots 4,
        // 5 and 6 in the order listed: page title, email input, password input.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level", "layout_input_email", "layout_input_password"},
            new int[] {4, 5, 6},
            new int[] {com.tormenix.common.R.layout.page_title_first_level,
                com.tormenix.login.R.layout.layout_input_email,
                com.tormenix.login.R.layout.layout_input_password});
        // These two views are found by resource id rather than by binding tag, and they land in
        // slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.login.R.id.tv_title_tip, 7);
        sViewsWithIds.put(com.tormenix.login.R.id.textView23, 8);
    }
    /**
     * Taken from slot 1. It has no public field, so only this class writes to it.
     */
    @NonNull
    private final com.tormenix.module.view.FixedHRecommendEmailView mboundView1;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-entry array using the include
        // and id tables above; the private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids, and it matches onFieldChange cases 0 through
        // 12.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tormenix.login.databinding.LayoutInputEmailBinding) bindings[5]
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[6]
            , (com.tormenix.module.view.StateButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.actvLogin.setTag(null);
        this.container.setTag(null);
        // Registers each include as a child binding of this one.
        setContainedBinding(this.cslInputEmail);
        setContainedBinding(this.cslInputPas);
        this.mboundView1 = (com.tormenix.module.view.FixedHRecommendEmailView) bindings[1];
        // This view gets a fixed string tag instead of having its tag cleared like the others.
        this.mboundView1.setTag("recommendEmail");
        this.registerBtn.setTag(null);
        setContainedBinding(this.titleFragment);
        // Stores this binding on the root view so that a later bind(view) on the same root can
        // find it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and overwrites it with
        // 0x10000. Because every mask in executeBindings includes 0x10000, the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any other pending bits are covered anyway,
                // because bit 16 alone satisfies every mask.
                mDirtyFlags = 0x10000L;
        }
        // Invalidates the includes as well, so their own views are rewritten on the next pass.
        titleFragment.invalidateAll();
        cslInputEmail.invalidateAll();
        cslInputPas.invalidateAll();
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
        if (cslInputEmail.hasPendingBindings()) {
            return true;
        }
        if (cslInputPas.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not handled here, so the caller can tell the variable was
        // ignored; unknown ids leave the mask untouched.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.login.RegisterFragment.RegisterConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.login.ui.fragments.RegisterViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.login.viewmodel.LoginMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.login.RegisterFragment.RegisterConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.login.ui.fragments.RegisterViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAvm(@Nullable com.tormenix.login.viewmodel.LoginMainViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
        this.cslInputEmail.setLifecycleOwner(lifecycleOwner);
        this.cslInputPas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmailHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateSubmitState((androidx.lifecycle.LiveData<com.tormenix.module.view.ButtonState>) object, fieldId);
            case 2 :
                return onChangeAvmAllRecommendEmail((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeCslInputPas((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 4 :
                return onChangeStateLoginSpan((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeCslInputEmail((com.tormenix.login.databinding.LayoutInputEmailBinding) object, fieldId);
            case 6 :
                return onChangeStatePasswordChangeType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateInputEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 10 :
                return onChangeStateSetEmailSelectionLast((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 11 :
                return onChangeStateEnableCheckRecommendEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeStatePasswordHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmailHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateEmailHasFocus, int fieldId) {
        // Reacts only when fieldId equals the _all id; any other id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubmitState(androidx.lifecycle.LiveData<com.tormenix.module.view.ButtonState> StateSubmitState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmAllRecommendEmail(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> AvmAllRecommendEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings contains bit 3, so this change only leaves the binding pending;
     * the include's own views are refreshed through executeBindingsOn.
     */
    private boolean onChangeCslInputPas(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoginSpan(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StateLoginSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like bit 3, bit 5 is tested by no branch, so it only marks the binding as pending.
     */
    private boolean onChangeCslInputEmail(com.tormenix.login.databinding.LayoutInputEmailBinding CslInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordChangeType(androidx.lifecycle.LiveData<java.lang.Boolean> StatePasswordChangeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputPwd(androidx.databinding.ObservableField<java.lang.String> StateInputPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputEmail(androidx.databinding.ObservableField<java.lang.String> StateInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is likewise tested by no branch; the title include refreshes itself through
     * executeBindingsOn.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSetEmailSelectionLast(androidx.lifecycle.LiveData<java.lang.Long> StateSetEmailSelectionLast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnableCheckRecommendEmail(androidx.lifecycle.LiveData<java.lang.Boolean> StateEnableCheckRecommendEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePasswordHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so bits set while this pass runs survive for
        // the next pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateEmailHasFocusGetValue = null;
        android.view.View.OnClickListener configChangePwdShowTypeClickLis = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEmailHasFocus = null;
        com.tormenix.module.view.RecommendEmailView.OnRecommendEmailClickListener configOnRecommendEmailClickListener = null;
        android.view.View.OnFocusChangeListener configEmailFocusListener = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputPwd = null;
        java.lang.String stateInputEmailGet = null;
        com.tormenix.module.view.StateButtonClickListener configStateButtonClickListener = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.String stateInputPwdGet = null;
        java.lang.Long stateSetEmailSelectionLastGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> stateLoginSpan = null;
        com.tormenix.module.view.ButtonState stateSubmitStateGetValue = null;
        java.util.List<java.lang.String> avmAllRecommendEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePasswordHasFocus = null;
        // The three variables are copied into locals once, so the whole pass uses the same
        // instances even if a setter replaces one meanwhile; that setter's bit then triggers a
        // further pass.
        com.tormenix.login.ui.fragments.RegisterViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.module.view.ButtonState> stateSubmitState = null;
        com.tormenix.login.RegisterFragment.RegisterConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> statePasswordChangeType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateEnableCheckRecommendEmail = null;
        android.text.SpannableString stateLoginSpanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> stateSetEmailSelectionLast = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> avmAllRecommendEmail = null;
        android.view.View.OnFocusChangeListener configPwdFocusListener = null;
        com.tormenix.login.viewmodel.LoginMainViewModel avm = mAvm;
        java.lang.Boolean stateEnableCheckRecommendEmailGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputEmail = null;
        java.lang.Boolean statePasswordHasFocusGetValue = null;
        android.graphics.drawable.Drawable inputNormalBgDrawable = null;
        java.lang.Boolean passwordChangeTypeStatePasswordChangeTypeGetValue = null;

        // 0x12000 is bit 16 plus bit 13, so config is reread on a full pass or after setConfig.
        // With a null config every listener and the title stay null, and those nulls are still
        // written to the views below.
        if ((dirtyFlags & 0x12000L) != 0) {
            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
                // read config.changePwdShowTypeClickLis
                configChangePwdShowTypeClickLis = config.getChangePwdShowTypeClickLis();
                // read config.onRecommendEmailClickListener
                configOnRecommendEmailClickListener = config.getOnRecommendEmailClickListener();
                // read config.emailFocusListener
                configEmailFocusListener = config.getEmailFocusListener();
                // read config.stateButtonClickListener
                configStateButtonClickListener = config.getStateButtonClickListener();
                // read config.pwdFocusListener
                configPwdFocusListener = config.getPwdFocusListener();
            }
        }
        // 0x15dd3 combines bits 0, 1, 4, 6, 7, 8, 10, 11, 12, 14 and 16, so no state getter runs
        // when only config or avm changed. For example, flags 0x4 (only allRecommendEmail changed)
        // miss this mask and skip the block.
        if ((dirtyFlags & 0x15dd3L) != 0) {
            // Each sub-block runs on a full pass, on a new state, or when its own source changes.
            // With flags 0x1, only this sub-block matches among the state blocks.
            if ((dirtyFlags & 0x14001L) != 0) {
                if (state != null) {
                    // read state.emailHasFocus
                    stateEmailHasFocus = state.getEmailHasFocus();
                }
                // Ties local id 0 to whichever emailHasFocus LiveData is current, so onFieldChange
                // case 0 hears its changes.
                updateLiveDataRegistration(0, stateEmailHasFocus);
                if (stateEmailHasFocus != null) {
                    // read state.emailHasFocus.getValue()
                    stateEmailHasFocusGetValue = stateEmailHasFocus.getValue();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if (state != null) {
                    // read state.submitState
                    stateSubmitState = state.getSubmitState();
                }
                // Local id 1 matches onFieldChange case 1, which sets bit 1 and reruns this block
                // together with the button-state write.
                updateLiveDataRegistration(1, stateSubmitState);
                if (stateSubmitState != null) {
                    // read state.submitState.getValue()
                    stateSubmitStateGetValue = stateSubmitState.getValue();
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                if (state != null) {
                    // read state.loginSpan
                    stateLoginSpan = state.getLoginSpan();
                }
                // Local id 4 matches case 4, whose bit 4 drives the login-link text.
                updateLiveDataRegistration(4, stateLoginSpan);
                if (stateLoginSpan != null) {
                    // read state.loginSpan.getValue()
                    stateLoginSpanGetValue = stateLoginSpan.getValue();
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                if (state != null) {
                    // read state.passwordChangeType
                    statePasswordChangeType = state.getPasswordChangeType();
                }
                updateLiveDataRegistration(6, statePasswordChangeType);
                if (statePasswordChangeType != null) {
                    // read state.passwordChangeType.getValue()
                    passwordChangeTypeStatePasswordChangeTypeGetValue = statePasswordChangeType.getValue();
                }
            }
            // inputPwd and inputEmail share one block (bits 7 and 8) because the button-state call
            // below needs both strings; a change to either one refetches both.
            if ((dirtyFlags & 0x14180L) != 0) {
                if (state != null) {
                    // read state.inputPwd
                    stateInputPwd = state.getInputPwd();
                    // read state.inputEmail
                    stateInputEmail = state.getInputEmail();
                }
                // These are ObservableFields, not LiveData, so the plain registration call is
                // used; ids 7 and 8 match onFieldChange cases 7 and 8.
                updateRegistration(7, stateInputPwd);
                updateRegistration(8, stateInputEmail);
                if (stateInputPwd != null) {
                    // read state.inputPwd.get()
                    stateInputPwdGet = stateInputPwd.get();
                }
                if (stateInputEmail != null) {
                    // read state.inputEmail.get()
                    stateInputEmailGet = stateInputEmail.get();
                }
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                if (state != null) {
                    // read state.setEmailSelectionLast
                    stateSetEmailSelectionLast = state.getSetEmailSelectionLast();
                }
                // Local id 10 matches case 10; the Long value goes to the email include as its
                // selection input.
                updateLiveDataRegistration(10, stateSetEmailSelectionLast);
                if (stateSetEmailSelectionLast != null) {
                    // read state.setEmailSelectionLast.getValue()
                    stateSetEmailSelectionLastGetValue = stateSetEmailSelectionLast.getValue();
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                if (state != null) {
                    // read state.enableCheckRecommendEmail
                    stateEnableCheckRecommendEmail = state.getEnableCheckRecommendEmail();
                }
                // Local id 11 matches case 11, which gates the recommendation view's enabled
                // state.
                updateLiveDataRegistration(11, stateEnableCheckRecommendEmail);
                if (stateEnableCheckRecommendEmail != null) {
                    // read state.enableCheckRecommendEmail.getValue()
                    stateEnableCheckRecommendEmailGetValue = stateEnableCheckRecommendEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                if (state != null) {
                    // read state.passwordHasFocus
                    statePasswordHasFocus = state.getPasswordHasFocus();
                }
                // Local id 12 matches case 12; only the password include consumes this value.
                updateLiveDataRegistration(12, statePasswordHasFocus);
                if (statePasswordHasFocus != null) {
                    // read state.passwordHasFocus.getValue()
                    statePasswordHasFocusGetValue = statePasswordHasFocus.getValue();
                }
            }
        }
        // 0x18004 is bit 16, bit 15 and bit 2, so the recommended-email list is reread on a full
        // pass, after setAvm, or when that LiveData changes.
        if ((dirtyFlags & 0x18004L) != 0) {
            if (avm != null) {
                // read avm.allRecommendEmail
                avmAllRecommendEmail = avm.getAllRecommendEmail();
            }
            updateLiveDataRegistration(2, avmAllRecommendEmail);
            if (avmAllRecommendEmail != null) {
                // read avm.allRecommendEmail.getValue()
                avmAllRecommendEmailGetValue = avmAllRecommendEmail.getValue();
            }
        }
        // Loaded only on a full pass and shared by both input includes; on other passes it stays
        // null, but the setters that use it do not run then.
        if ((dirtyFlags & 0x10000L) != 0) {
            // background shared by both input fields
            inputNormalBgDrawable = getRoot().getContext().getDrawable(com.tormenix.module_base.R.drawable.shape_12_corner_solid_ffffff);
        }
        // These are constant settings for views and includes that no source changes, so they are
        // written only when bit 16 is set.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.actvLogin, true);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setLoginCustomBg(this.container, true);
            this.cslInputEmail.setInputNormalBg(inputNormalBgDrawable);
            this.cslInputEmail.setEnableLabel(true);
            this.cslInputEmail.setBgPaddingHorizontal(16.0f);
            this.cslInputEmail.setEmailSupportYKB(false);
            this.cslInputEmail.setEmailCorrectionState(true);
            this.cslInputEmail.setDisableAutoFill(true);
            this.cslInputPas.setEnableLabel(true);
            this.cslInputPas.setBgPaddingHorizontal(16.0f);
            this.cslInputPas.setInputNormalBg(inputNormalBgDrawable);
            this.cslInputPas.setDisableAutoFill(true);
            this.cslInputPas.setNoUnicodeForEdittext(true);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailCorrectionState(this.mboundView1, true);
        }
        // Writes null when state is null or its loginSpan LiveData holds no value.
        if ((dirtyFlags & 0x14010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvLogin, stateLoginSpanGetValue);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.cslInputEmail.setEmailHasFocus(stateEmailHasFocusGetValue);
        }
        // Runs on bit 8 only: the email include receives the ObservableField itself, while the
        // recommendation view receives its current string.
        if ((dirtyFlags & 0x14100L) != 0) {
            this.cslInputEmail.setInputEmail(stateInputEmail);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailInput(this.mboundView1, stateInputEmailGet);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            this.cslInputEmail.setSetEmailSelectionLast(stateSetEmailSelectionLastGetValue);
        }
        // Every config-derived listener and the title are pushed together whenever bit 13 or 16 is
        // set.
        if ((dirtyFlags & 0x12000L) != 0) {
            this.cslInputEmail.setEmailFocusListener(configEmailFocusListener);
            this.cslInputPas.setPwdFocusListener(configPwdFocusListener);
            this.cslInputPas.setChangePwdShowTypeClickLis(configChangePwdShowTypeClickLis);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailListener(this.mboundView1, configOnRecommendEmailClickListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateButtonClickListener(this.registerBtn, configStateButtonClickListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            this.cslInputPas.setPasswordHasFocus(statePasswordHasFocusGetValue);
        }
        // Uses the field fetched in the shared 0x14180 block, but runs only for bit 7, so an email
        // change does not resend the password field.
        if ((dirtyFlags & 0x14080L) != 0) {
            this.cslInputPas.setInputPwd(stateInputPwd);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            this.cslInputPas.setPasswordChangeType(passwordChangeTypeStatePasswordChangeTypeGetValue);
        }
        // Passes the list read above, or null when avm or its value is missing.
        if ((dirtyFlags & 0x18004L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailData(this.mboundView1, avmAllRecommendEmailGetValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailEnable(this.mboundView1, stateEnableCheckRecommendEmailGetValue);
        }
        // Applies the view model's explicit button state; the call below can also update the same
        // button when an input changes.
        if ((dirtyFlags & 0x14002L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setButtonState(this.registerBtn, stateSubmitStateGetValue);
        }
        // Recomputed when either input changes, always with both current strings; the two boolean
        // arguments are fixed here.
        if ((dirtyFlags & 0x14180L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateByEmailAndPwd(this.registerBtn, stateInputEmailGet, stateInputPwdGet, false, true);
        }
        // The includes execute after their variables were set above, so they apply the new values
        // in this same pass.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputEmail);
        executeBindingsOn(cslInputPas);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.emailHasFocus
        flag 1 (0x2L): state.submitState
        flag 2 (0x4L): avm.allRecommendEmail
        flag 3 (0x8L): cslInputPas
        flag 4 (0x10L): state.loginSpan
        flag 5 (0x20L): cslInputEmail
        flag 6 (0x40L): state.passwordChangeType
        flag 7 (0x80L): state.inputPwd
        flag 8 (0x100L): state.inputEmail
        flag 9 (0x200L): titleFragment
        flag 10 (0x400L): state.setEmailSelectionLast
        flag 11 (0x800L): state.enableCheckRecommendEmail
        flag 12 (0x1000L): state.passwordHasFocus
        flag 13 (0x2000L): config
        flag 14 (0x4000L): state
        flag 15 (0x8000L): avm
        flag 16 (0x10000L): null
    flag mapping end*/
}
