/*
 * Binds the check-password screen to a CheckPasswordFragment.CheckPasswordConfig and a
 * CheckPasswordViewModel. setConfig and setState store the object, set a dirty bit and request a
 * rebind. onFieldChange sets a per-slot bit when a watched LiveData or ObservableField reports a
 * whole-object change. executeBindings takes and clears the bits under the instance lock, then
 * re-reads only the values whose bits are set, re-registers what it read, and pushes the values
 * into the password-input binding, the state button and the two text views. The title and
 * password-input bindings are invalidated, given the lifecycle owner and executed together with
 * this binding, so they move in step with it.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCheckPasswordBindingImpl extends FragmentCheckPasswordBinding {

    /**
     * The root view (index 0) includes two layouts: the title layout fills binding slot 4 and the
     * password-input layout fills slot 5. The size 6 equals the slot count that mapBindings fills,
     * indices 0 to 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects only the tagged views and the includes listed above.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level", "layout_input_password"},
            new int[] {4, 5},
            new int[] {com.tormenix.common.R.layout.page_title_first_level,
                com.tormenix.login.R.layout.layout_input_password});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the state button at slot 3. Its state is set from the password text, and its click
     * listener comes from the config; both happen in executeBindings.
     */
    @NonNull
    private final com.tormenix.module.view.StateButton mboundView3;

    public FragmentCheckPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 6-slot array laid out as described
        // for sIncludes, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local slots, matching cases 0 to 6 in onFieldChange.
        // Slot 5 goes to the superclass as cslInputPas, slot 4 as titleFragment, and slots 2 and 1
        // as the two text views.
        super(bindingComponent, root, 7
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[5]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers the included password binding as a child, so its rebind requests run through
        // this binding.
        setContainedBinding(this.cslInputPas);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were used only to locate views during mapBindings, so they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tormenix.module.view.StateButton) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvVgEmail.setTag(null);
        this.tvVgMsg.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value, including the
        // fixed input styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask in executeBindings includes it (0x301,
                // 0x280, 0x304, 0x308, 0x310, 0x340, 0x200), so assigning rather than OR-ing still
                // makes every block run; for example, 0x200 & 0x301 is non-zero.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated as well, so the same pass refreshes their own bindings
        // fully.
        titleFragment.invalidateAll();
        cslInputPas.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or either included binding still has work. mDirtyFlags
        // is read under the same lock that the setters and field callbacks use.
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 15 routes to setConfig and 92 routes to setState. Any other id returns
        // false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.user.CheckPasswordFragment.CheckPasswordConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.user.CheckPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.CheckPasswordFragment.CheckPasswordConfig Config) {
        // The reference is stored before the bit is set, so the next pass reads the new config.
        // 0x80 appears only in the 0x280 mask, so a new config re-reads just the listeners and the
        // title entity.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.user.CheckPasswordViewModel State) {
        // 0x100 is part of each state-derived mask (0x301, 0x304, 0x308, 0x310, 0x340). Replacing
        // the view model therefore re-reads and re-registers all five of its observables.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bound here and in the two included layouts is observed through this owner, so
        // the children receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
        cslInputPas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under. Each handler acts only when
        // fieldId is 0, the whole-object change id, and then sets the bit whose index equals the
        // slot; for example, slot 3 sets 0x8. A true return asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCheckEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCslInputPas((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 2 :
                return onChangeStateTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatePasswordChangeType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateInputPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 6 :
                return onChangeStatePasswordHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCheckEmail(androidx.lifecycle.LiveData<java.lang.String> StateCheckEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included password binding is tracked like an observable at slot 1, and only its
     * whole-object change sets 0x2.
     */
    private boolean onChangeCslInputPas(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTipText(androidx.lifecycle.LiveData<java.lang.String> StateTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordChangeType(androidx.lifecycle.LiveData<java.lang.Boolean> StatePasswordChangeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputPassword(androidx.databinding.ObservableField<java.lang.String> StateInputPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePasswordHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateCheckEmailGetValue = null;
        // config and state are read into locals once, so every block in this pass sees the same
        // objects even if a setter runs meanwhile.
        com.tormenix.health.ui.fragments.user.CheckPasswordFragment.CheckPasswordConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        android.view.View.OnFocusChangeListener configPwdFocusListener = null;
        android.view.View.OnClickListener configChangePwdShowTypeClickLis = null;
        androidx.lifecycle.LiveData<java.lang.String> stateCheckEmail = null;
        com.tormenix.module.view.StateButtonClickListener configStateButtonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTipText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> statePasswordChangeType = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputPassword = null;
        java.lang.String stateInputPasswordGetValue = null;
        java.lang.String stateTipTextGetValue = null;
        com.tormenix.health.ui.fragments.user.CheckPasswordViewModel state = mState;
        java.lang.Boolean statePasswordChangeTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePasswordHasFocus = null;
        java.lang.Boolean statePasswordHasFocusGetValue = null;
        android.graphics.drawable.Drawable configTitleEntityEditBackground = null;

        // Each read block is gated by its field bit combined with 0x100 (new state) and 0x200
        // (full refresh). For example, a new checkEmail value sets 0x1; since 0x1 & 0x301 is
        // non-zero, only this block and the matching tvVgEmail write run.
        if ((dirtyFlags & 0x301L) != 0) {



                if (state != null) {
                    // read State.checkEmail
                    stateCheckEmail = state.getCheckEmail();
                }
                // Registering slot 0 with the current LiveData replaces the observer on any
                // previous one. When state is null, null is registered, so nothing is observed in
                // that slot.
                updateLiveDataRegistration(0, stateCheckEmail);


                if (stateCheckEmail != null) {
                    // read State.checkEmail.getValue()
                    stateCheckEmailGetValue = stateCheckEmail.getValue();
                }
        }
        // 0x280 means the config was replaced or a full refresh is due. If config is null, all
        // four values stay null and are pushed as null below.
        if ((dirtyFlags & 0x280L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.pwdFocusListener
                    configPwdFocusListener = config.getPwdFocusListener();
                    // read config.changePwdShowTypeClickLis
                    configChangePwdShowTypeClickLis = config.getChangePwdShowTypeClickLis();
                    // read config.stateButtonClickListener
                    configStateButtonClickListener = config.getStateButtonClickListener();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {



                if (state != null) {
                    // read State.tipText
                    stateTipText = state.getTipText();
                }
                updateLiveDataRegistration(2, stateTipText);


                if (stateTipText != null) {
                    // read State.tipText.getValue()
                    stateTipTextGetValue = stateTipText.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {



                if (state != null) {
                    // read State.passwordChangeType
                    statePasswordChangeType = state.getPasswordChangeType();
                }
                updateLiveDataRegistration(3, statePasswordChangeType);


                if (statePasswordChangeType != null) {
                    // read State.passwordChangeType.getValue()
                    statePasswordChangeTypeGetValue = statePasswordChangeType.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {



                if (state != null) {
                    // read State.inputPassword
                    stateInputPassword = state.getInputPassword();
                }
                // updateRegistration is used because inputPassword is an ObservableField rather
                // than LiveData. Its changes still reach onFieldChange case 4 and set 0x10.
                updateRegistration(4, stateInputPassword);


                if (stateInputPassword != null) {
                    // read State.inputPassword.get()
                    stateInputPasswordGetValue = stateInputPassword.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {



                if (state != null) {
                    // read State.passwordHasFocus
                    statePasswordHasFocus = state.getPasswordHasFocus();
                }
                updateLiveDataRegistration(6, statePasswordHasFocus);


                if (statePasswordHasFocus != null) {
                    // read State.passwordHasFocus.getValue()
                    statePasswordHasFocusGetValue = statePasswordHasFocus.getValue();
                }
        }
        // The input background drawable is loaded from the root's context only on a full refresh
        // (0x200).
        if ((dirtyFlags & 0x200L) != 0) {

                // read com.tormenix.module_base.R.drawable.shape_12_corner_stroke_1_f3f3f3_solid_ffffff
                configTitleEntityEditBackground = getRoot().getContext().getDrawable(com.tormenix.module_base.R.drawable.shape_12_corner_stroke_1_f3f3f3_solid_ffffff);
        }
        // Writes follow the same masks as the reads, so a view is touched only when the value
        // feeding it was re-read in this pass.
        if ((dirtyFlags & 0x340L) != 0) {

            this.cslInputPas.setPasswordHasFocus(statePasswordHasFocusGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The password binding receives the ObservableField itself, while the state button
            // receives only its current text. The button is refreshed here whenever slot 4 reports
            // a change.
            this.cslInputPas.setInputPwd(stateInputPassword);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateByPassword(this.mboundView3, stateInputPasswordGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.cslInputPas.setPwdFocusListener(configPwdFocusListener);
            this.cslInputPas.setChangePwdShowTypeClickLis(configChangePwdShowTypeClickLis);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateButtonClickListener(this.mboundView3, configStateButtonClickListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.cslInputPas.setPasswordChangeType(statePasswordChangeTypeGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Fixed styling for the password input is applied only when 0x200 is set: label
            // enabled, 16.0f horizontal background padding, the drawable loaded above, and the
            // no-unicode flag.
            this.cslInputPas.setEnableLabel(true);
            this.cslInputPas.setBgPaddingHorizontal(16.0f);
            this.cslInputPas.setInputNormalBg(configTitleEntityEditBackground);
            this.cslInputPas.setNoUnicodeForEdittext(true);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // If state is null, the LiveData is null, or the LiveData holds no value yet, null is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVgEmail, stateCheckEmailGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVgMsg, stateTipTextGetValue);
        }
        // The included bindings run their pending work after this binding has handed them new
        // values, so they show those values in the same pass.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputPas);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.checkEmail
        flag 1 (0x2L): cslInputPas
        flag 2 (0x4L): state.tipText
        flag 3 (0x8L): state.passwordChangeType
        flag 4 (0x10L): state.inputPassword
        flag 5 (0x20L): titleFragment
        flag 6 (0x40L): state.passwordHasFocus
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
