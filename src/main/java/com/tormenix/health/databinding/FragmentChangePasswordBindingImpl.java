/*
 * Binds ChangePasswordViewModel state and ChangePwdConfig callbacks onto the change-password
 * layout, using one long of dirty bits to decide what to refresh. Setters and observer callbacks
 * only set bits and request a rebind. Later, executeBindings takes and clears the bits under the
 * object lock and re-reads only the affected state and config values. It pushes them into the two
 * included password inputs, the state button, the title and the description text, then runs the
 * included bindings. Bits 0x1 to 0x200 follow local field ids 0 to 9, 0x400 is config, 0x800 is
 * state, and 0x1000 is the full refresh set by invalidateAll.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tormenix.health.BR;
import com.tormenix.health.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    /**
     * Include table for a 9-slot binding array. The view in slot 0 contains page_title_first_level
     * in slot 4. The view in slot 1 contains two layout_input_password includes in slots 5 and 6,
     * which become titleFragment, cslInputPas and cslInputPasNew.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the tip and hint views fixed slots 7 and 8 by id, so mapBindings places them even
     * though no expression here binds them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_first_level});
        sIncludes.setIncludes(1, 
            new String[] {"layout_input_password", "layout_input_password"},
            new int[] {5, 6},
            new int[] {com.tormenix.login.R.layout.layout_input_password,
                com.tormenix.login.R.layout.layout_input_password});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_tip, 7);
        sViewsWithIds.put(R.id.tv_fragment_hint, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the inner container that holds both password includes (slot 1).
     * Neither receives bound values; they are kept so their binding tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Click listeners with source ids 1 and 2. Each reports clicks to _internalCallbackOnClick
     * with its id, so one method serves both show-password toggles.
     */
    private final android.view.View.OnClickListener mCallback91;
    // dirty flag bits, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root into a 9-slot array using sIncludes and
     * sViewsWithIds. The private constructor then picks the typed views out by slot.
     */
    public FragmentChangePasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 local observable fields to the base class, one for each case in onFieldChange.
        // The slot indices must match the tables above; for example, slot 3 is the state button
        // and slot 2 is the description text.
        super(bindingComponent, root, 10
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[5]
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[6]
            , (com.tormenix.module.view.StateButton) bindings[3]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Registers each include as a child binding of this one, so it can be invalidated, checked
        // and executed together with this binding.
        setContainedBinding(this.cslInputPas);
        setContainedBinding(this.cslInputPasNew);
        // Bound views have their layout tag cleared once their slot is resolved. setRootTag then
        // stores this binding on the root view.
        this.enableButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvFragmentDes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // Called last, so every field and listener is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. Dropping other pending bits is harmless because every
                // mask tested in executeBindings includes 0x1000, so the next pass refreshes
                // everything.
                mDirtyFlags = 0x1000L;
        }
        // The includes are invalidated as well, so a full refresh also redoes the title and both
        // password inputs when executeBindingsOn runs them.
        titleFragment.invalidateAll();
        cslInputPas.invalidateAll();
        cslInputPasNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding has any dirty bit or any of its three includes
        // still has pending bindings. The own bits are read under the same lock that the setters
        // and executeBindings use.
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
        if (cslInputPasNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.user.ChangePasswordFragment.ChangePwdConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.user.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and marks bit 0x400 so the next pass re-reads its title, focus listeners
     * and button click listener. It then notifies observers of property 15 and schedules a rebind.
     * A null config makes the next pass apply null to all four.
     */
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.ChangePasswordFragment.ChangePwdConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // OR keeps any bits already pending from other changes.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Same pattern as setConfig, with bit 0x800. Every state mask in executeBindings (0x1801,
     * 0x1802, 0x1818, 0x1840, 0x1880, 0x1a00) includes 0x800. So a new state re-reads all its
     * observables and re-points each observer registration at the new model's objects.
     */
    public void setState(@Nullable com.tormenix.health.ui.fragments.user.ChangePasswordViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
        cslInputPas.setLifecycleOwner(lifecycleOwner);
        cslInputPasNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnterTipSpan((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeStatePwdType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCslInputPas((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 3 :
                return onChangeStateInputPwdNew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 6 :
                return onChangeStatePwdNewType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStatePasswordNewHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeCslInputPasNew((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 9 :
                return onChangeStatePasswordHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule. Only a whole-object change (fieldId == BR._all) sets
     * the bit 1 << localFieldId, here 0x1, and returns true. A change reported for any other
     * property id is ignored.
     */
    private boolean onChangeStateEnterTipSpan(androidx.lifecycle.LiveData<java.lang.CharSequence> StateEnterTipSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePwdType(androidx.lifecycle.LiveData<java.lang.Boolean> StatePwdType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslInputPas(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputPwdNew(androidx.databinding.ObservableField<java.lang.String> StateInputPwdNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputPwd(androidx.databinding.ObservableField<java.lang.String> StateInputPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePwdNewType(androidx.lifecycle.LiveData<java.lang.Boolean> StatePwdNewType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordNewHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePasswordNewHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslInputPasNew(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPasNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePasswordHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives while this
        // pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies so that a setter called mid-pass cannot swap state or config
        // between reads.
        com.tormenix.health.ui.fragments.user.ChangePasswordFragment.ChangePwdConfig config = mConfig;
        com.tormenix.health.ui.fragments.user.ChangePasswordViewModel state = mState;
        // Every value starts as null. When state or config is null, or its section is skipped, the
        // setters below receive null.
        java.lang.Boolean stateValuePwdType = null;
        java.lang.Boolean stateValuePasswordNewHasFocus = null;
        java.lang.CharSequence stateValueEnterTipSpan = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> statePwdNewType = null;
        com.tormenix.module.view.StateButtonClickListener configStateButtonClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePasswordHasFocus = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> stateEnterTipSpan = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePasswordNewHasFocus = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputPwdNew = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> statePwdType = null;
        java.lang.String cslInputPasNewEtHintTextAndroidStringKeyNewPasswordCslInputPasEtHintTextAndroidStringKeyOldpassword = null;
        java.lang.String cslInputPasEtHintTextAndroidStringKeyOldpassword = null;
        android.graphics.drawable.Drawable cslInputPasAndroidDrawableShape12CornerStroke1F3f3f3SolidFfffffCslInputPasNewAndroidDrawableShape12CornerStroke1F3f3f3SolidFfffff = null;
        java.lang.Boolean stateValuePwdNewType = null;
        android.view.View.OnFocusChangeListener configPwdNewFocusListener = null;
        java.lang.String stateValueInputPwdNew = null;
        android.view.View.OnFocusChangeListener configPwdFocusListener = null;
        java.lang.String stateValueInputPwd = null;
        java.lang.Boolean stateValuePasswordHasFocus = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputPwd = null;

        long flag = 0L;

        flag = dirtyFlags & 0x1000L;
        // Runs only on a full refresh. The two hint strings and the input background are loaded
        // from the root view's context, and the same Drawable object is later given to both
        // password inputs.
        if (flag != 0L) {
            // hint texts and the background shared by both password inputs
            cslInputPasNewEtHintTextAndroidStringKeyNewPasswordCslInputPasEtHintTextAndroidStringKeyOldpassword = getRoot().getContext().getString(com.tormenix.module_base.R.string.key_new_password);
            cslInputPasEtHintTextAndroidStringKeyOldpassword = getRoot().getContext().getString(com.tormenix.module_base.R.string.key_oldpassword);
            cslInputPasAndroidDrawableShape12CornerStroke1F3f3f3SolidFfffffCslInputPasNewAndroidDrawableShape12CornerStroke1F3f3f3SolidFfffff = getRoot().getContext().getDrawable(com.tormenix.module_base.R.drawable.shape_12_corner_stroke_1_f3f3f3_solid_ffffff);
        }
        long flag_1 = 0L;

        // 0x1adb is the union of all state-related bits: 0x1000 | 0x800 | 0x200 | 0x80 | 0x40 |
        // 0x10 | 0x8 | 0x2 | 0x1. The block is skipped when only config or include bits are set.
        flag_1 = dirtyFlags & 0x1adbL;
        if (flag_1 != 0L) {

            // Example: 0x1801 is a full refresh, a new state, or a change on local field 0 (bit
            // 0x1). Any of these re-reads enterTipSpan.
            flag_1 = dirtyFlags & 0x1801L;
            if (flag_1 != 0L) {
                if (state != null) {
                    // read state.enterTipSpan
                    stateEnterTipSpan = state.getEnterTipSpan();
                }
                // Re-points local field 0 at the current LiveData, even when it is null. A
                // replaced state then stops delivering the old observable's changes into
                // onFieldChange.
                updateLiveDataRegistration(0, stateEnterTipSpan);
                if (stateEnterTipSpan != null) {
                    // read state.enterTipSpan.getValue()
                    stateValueEnterTipSpan = stateEnterTipSpan.getValue();
                }
            }
            flag_1 = dirtyFlags & 0x1802L;
            if (flag_1 != 0L) {
                if (state != null) {
                    // read state.pwdType
                    statePwdType = state.getPwdType();
                }
                updateLiveDataRegistration(1, statePwdType);
                if (statePwdType != null) {
                    // read state.pwdType.getValue()
                    stateValuePwdType = statePwdType.getValue();
                }
            }
            // Both password fields are read together under 0x1818 (field 3 or field 4) because the
            // button state needs both values. These are ObservableFields, so they use
            // updateRegistration instead of the LiveData variant.
            flag_1 = dirtyFlags & 0x1818L;
            if (flag_1 != 0L) {
                if (state != null) {
                    // read state.inputPwdNew
                    stateInputPwdNew = state.getInputPwdNew();
                    // read state.inputPwd
                    stateInputPwd = state.getInputPwd();
                }
                updateRegistration(3, stateInputPwdNew);
                updateRegistration(4, stateInputPwd);
                if (stateInputPwdNew != null) {
                    // read state.inputPwdNew.get()
                    stateValueInputPwdNew = stateInputPwdNew.get();
                }
                if (stateInputPwd != null) {
                    // read state.inputPwd.get()
                    stateValueInputPwd = stateInputPwd.get();
                }
            }
            flag_1 = dirtyFlags & 0x1840L;
            if (flag_1 != 0L) {
                if (state != null) {
                    // read state.pwdNewType
                    statePwdNewType = state.getPwdNewType();
                }
                updateLiveDataRegistration(6, statePwdNewType);
                if (statePwdNewType != null) {
                    // read state.pwdNewType.getValue()
                    stateValuePwdNewType = statePwdNewType.getValue();
                }
            }
            flag_1 = dirtyFlags & 0x1880L;
            if (flag_1 != 0L) {
                if (state != null) {
                    // read state.passwordNewHasFocus
                    statePasswordNewHasFocus = state.getPasswordNewHasFocus();
                }
                updateLiveDataRegistration(7, statePasswordNewHasFocus);
                if (statePasswordNewHasFocus != null) {
                    // read state.passwordNewHasFocus.getValue()
                    stateValuePasswordNewHasFocus = statePasswordNewHasFocus.getValue();
                }
            }
            // 0x1a00 tracks local field 9, passwordHasFocus, through bit 0x200.
            flag_1 = dirtyFlags & 0x1a00L;
            if (flag_1 != 0L) {
                if (state != null) {
                    // read state.passwordHasFocus
                    statePasswordHasFocus = state.getPasswordHasFocus();
                }
                updateLiveDataRegistration(9, statePasswordHasFocus);
                if (statePasswordHasFocus != null) {
                    // read state.passwordHasFocus.getValue()
                    stateValuePasswordHasFocus = statePasswordHasFocus.getValue();
                }
            }
        }
        long flag_2 = 0L;

        flag_2 = dirtyFlags & 0x1400L;
        // Config values are read only when bit 0x400 or a full refresh is pending and the config
        // is not null. Otherwise all four stay null.
        if (flag_2 != 0L && config != null) {

                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
                // read config.stateButtonClickListener
                configStateButtonClickListener = config.getStateButtonClickListener();
                // read config.pwdNewFocusListener
                configPwdNewFocusListener = config.getPwdNewFocusListener();
                // read config.pwdFocusListener
                configPwdFocusListener = config.getPwdFocusListener();
        }
        // Fixed settings for each input, applied only on a full refresh: toggle callback, shared
        // background, label on, 16.0f horizontal padding and hint. The two inputs differ only in
        // callback, hint, and setNoUnicodeForEdittext, which is false for the current password and
        // true for the new one.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.cslInputPas.setChangePwdShowTypeClickLis(mCallback90);
            this.cslInputPas.setInputNormalBg(cslInputPasAndroidDrawableShape12CornerStroke1F3f3f3SolidFfffffCslInputPasNewAndroidDrawableShape12CornerStroke1F3f3f3SolidFfffff);
            this.cslInputPas.setEnableLabel(true);
            this.cslInputPas.setBgPaddingHorizontal(16.0f);
            this.cslInputPas.setNoUnicodeForEdittext(false);
            this.cslInputPas.setEtHintText(cslInputPasEtHintTextAndroidStringKeyOldpassword);
            this.cslInputPasNew.setChangePwdShowTypeClickLis(mCallback91);
            this.cslInputPasNew.setInputNormalBg(cslInputPasAndroidDrawableShape12CornerStroke1F3f3f3SolidFfffffCslInputPasNewAndroidDrawableShape12CornerStroke1F3f3f3SolidFfffff);
            this.cslInputPasNew.setEnableLabel(true);
            this.cslInputPasNew.setBgPaddingHorizontal(16.0f);
            this.cslInputPasNew.setNoUnicodeForEdittext(true);
            this.cslInputPasNew.setEtHintText(cslInputPasNewEtHintTextAndroidStringKeyNewPasswordCslInputPasEtHintTextAndroidStringKeyOldpassword);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Passes the ObservableField object itself, not its string, so the include holds the
            // same field object as the view model.
            this.cslInputPas.setInputPwd(stateInputPwd);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.cslInputPas.setPasswordChangeType(stateValuePwdType);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.cslInputPas.setPasswordHasFocus(stateValuePasswordHasFocus);
        }
        // A new config swaps both focus listeners, the button click listener and the title entity
        // together.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.cslInputPas.setPwdFocusListener(configPwdFocusListener);
            this.cslInputPasNew.setPwdFocusListener(configPwdNewFocusListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateButtonClickListener(this.enableButton, configStateButtonClickListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.cslInputPasNew.setInputPwd(stateInputPwdNew);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.cslInputPasNew.setPasswordChangeType(stateValuePwdNewType);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.cslInputPasNew.setPasswordHasFocus(stateValuePasswordNewHasFocus);
        }
        // The button state is recomputed from both current password strings whenever either field
        // changes. For example, a change on field 4 sets bit 0x10, which falls inside 0x1818.
        if ((dirtyFlags & 0x1818L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateByPasswordAndSecond(this.enableButton, stateValueInputPwd, stateValueInputPwdNew);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // With a null state or a LiveData holding no value, the description text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentDes, stateValueEnterTipSpan);
        }
        // The includes run after this binding has pushed new values into them, so they bind those
        // values in the same pass.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputPas);
        executeBindingsOn(cslInputPasNew);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean configJavaLangObjectNull = false;
                com.tormenix.health.ui.fragments.user.ChangePasswordFragment.ChangePwdConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.changePwdType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean configJavaLangObjectNull = false;
                com.tormenix.health.ui.fragments.user.ChangePasswordFragment.ChangePwdConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.changePwdNewType();
                }
                break;
            }
        }
    }
}
