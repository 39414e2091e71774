/*
 * Keeps the reset-password views in step with the view model and config by recording what changed
 * in a bitmask and updating only the affected views. Setters, observer callbacks and invalidateAll
 * set bits in mDirtyFlags under the instance lock, then request a rebind. executeBindings later
 * takes a snapshot of the mask and clears it. It then reads config listeners and view-model values
 * and moves its observers onto the current LiveData and ObservableField instances. Finally it
 * pushes the values into the confirm button, the email text and the two included bindings, to
 * which invalidation, pending checks, lifecycle owner and execution are also forwarded.
 */
package com.tormenix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.login.BR;

public class FragmentResetPwdBindingImpl extends FragmentResetPwdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the bindings array that mapBindings fills, slots 0 to 6, and every
        // index used below falls in that range.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Root slot 0 holds two includes, paired by position: page_title_first_level goes to slot
        // 3 and layout_input_password to slot 4; the first layout id resolves through
        // com.tormenix.common.R, which is the R imported here.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level", "layout_input_password"},
            new int[] {3, 4},
            new int[] {R.layout.page_title_first_level,
                com.tormenix.login.R.layout.layout_input_password});
        // Views found by their resource id rather than by a binding tag; the send-email and hint
        // texts land in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.login.R.id.tv_vg_send_email, 5);
        sViewsWithIds.put(com.tormenix.login.R.id.tv_fragment_hint, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the views indexed by the slots declared in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches onFieldChange's cases 0 to 5. The slots map as follows: 2 is the button, 4 the
        // password include, 3 the title include, 6 the hint, 1 the email text and 5 the send-email
        // text.
        super(bindingComponent, root, 6
            , (com.tormenix.module.view.StateButton) bindings[2]
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[4]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag that was used to locate this view now that it is mapped; the included
        // bindings instead become contained, so that work on this binding reaches them.
        this.confirmButton.setTag(null);
        setContainedBinding(this.cslInputPas);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvVgEmail.setTag(null);
        // Links this binding to its root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 8 (0x100) is part of every mask tested in
                // executeBindings. For example, 0x100 & 0x181 is nonzero, so a full pass re-reads
                // all state and config values and also applies the constant setup.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, or their own expressions would stay stale after a
        // full refresh.
        titleFragment.invalidateAll();
        cslInputPas.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding's mask is nonzero or either included binding still has work.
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
        // Returns false for ids that belong to neither variable, so a caller can tell the variable
        // is not used by this layout.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.ResetPwdViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.fragments.ResetPwdFragment.ResetPwdConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.login.viewmodel.ResetPwdViewModel State) {
        // The field is stored before the flag is set, so the pass triggered here reads the new
        // view model. Bit 0x80 appears in all four state masks, so a new view model causes email,
        // password type, input and focus to be read again.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.login.ui.fragments.ResetPwdFragment.ResetPwdConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x140, so a new config re-applies just the listeners
            // and the title.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the LiveData read inside the includes is observed under
        // the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
        cslInputPas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is email, 2 password change type, 3 input password and 5 password
        // focus, while 1 and 4 are the two includes. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCslInputPas((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 2 :
                return onChangeStatePasswordChangeType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateInputPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 5 :
                return onChangeStatePasswordHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmail(androidx.lifecycle.LiveData<java.lang.String> StateEmail, int fieldId) {
        // Only a BR._all notice sets the bit; a notice for any other field id is ignored and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslInputPas(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordChangeType(androidx.lifecycle.LiveData<java.lang.Boolean> StatePasswordChangeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputPassword(androidx.databinding.ObservableField<java.lang.String> StateInputPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePasswordHasFocus, int fieldId) {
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
        // The snapshot and reset happen together under the lock, so a change that arrives while
        // views are updating sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from the same config and state even
        // if a setter runs meanwhile.
        com.tormenix.login.ui.fragments.ResetPwdFragment.ResetPwdConfig config = mConfig;
        com.tormenix.login.viewmodel.ResetPwdViewModel state = mState;
        java.lang.String stateEmailGetValue = null;
        java.lang.Boolean statePasswordChangeTypeGetValue = null;
        android.view.View.OnFocusChangeListener configPwdFocusListener = null;
        com.tormenix.module.view.StateButtonClickListener configStateButtonClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputPassword = null;
        java.lang.String stateInputPasswordGet = null;
        java.lang.Boolean statePasswordHasFocusGetValue = null;
        android.view.View.OnClickListener configChangePwdShowTypeClickLis = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        android.graphics.drawable.Drawable inputNormalBg = null;

        // 0x140 is the config bit or the full-refresh bit. A null config leaves all four values
        // null, and those nulls are still applied below.
        if ((dirtyFlags & 0x140L) != 0) {
            if (config != null) {
                configTitleEntity = config.getTitleEntity();
                configChangePwdShowTypeClickLis = config.getChangePwdShowTypeClickLis();
                configStateButtonClickListener = config.getStateButtonClickListener();
                configPwdFocusListener = config.getPwdFocusListener();
            }
        }
        // 0x1ad is the union of the four state masks below: 0x181 | 0x184 | 0x188 | 0x1a0.
        if ((dirtyFlags & 0x1adL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateEmail = null;
                if (state != null) {
                    stateEmail = state.getEmail();
                }
                // Moves slot 0's observer to the current email LiveData, or drops it when that is
                // null; a later change comes back through onFieldChange case 0 as flag 0x1.
                updateLiveDataRegistration(0, stateEmail);
                if (stateEmail != null) {
                    stateEmailGetValue = stateEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> statePasswordChangeType = null;
                if (state != null) {
                    statePasswordChangeType = state.getPasswordChangeType();
                }
                updateLiveDataRegistration(2, statePasswordChangeType);
                if (statePasswordChangeType != null) {
                    statePasswordChangeTypeGetValue = statePasswordChangeType.getValue();
                }
            }
            // Unlike the other members this one is an ObservableField, so it uses
            // updateRegistration. The field object itself is kept and passed to cslInputPas, not
            // only its value.
            if ((dirtyFlags & 0x188L) != 0) {
                if (state != null) {
                    stateInputPassword = state.getInputPassword();
                }
                updateRegistration(3, stateInputPassword);
                if (stateInputPassword != null) {
                    stateInputPasswordGet = stateInputPassword.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePasswordHasFocus = null;
                if (state != null) {
                    statePasswordHasFocus = state.getPasswordHasFocus();
                }
                updateLiveDataRegistration(5, statePasswordHasFocus);
                if (statePasswordHasFocus != null) {
                    statePasswordHasFocusGetValue = statePasswordHasFocus.getValue();
                }
            }
        }
        // The drawable is loaded only on a full refresh, from the root view's context.
        if ((dirtyFlags & 0x100L) != 0) {
            // read inputNormalBg
            inputNormalBg = getRoot().getContext().getDrawable(com.tormenix.module_base.R.drawable.shape_12_corner_stroke_1_f3f3f3_solid_ffffff);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateButtonClickListener(this.confirmButton, configStateButtonClickListener);
            this.cslInputPas.setPwdFocusListener(configPwdFocusListener);
            this.cslInputPas.setChangePwdShowTypeClickLis(configChangePwdShowTypeClickLis);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The button's state is derived from the current password text, which is null when the
            // state or its field is null.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateByPassword(this.confirmButton, stateInputPasswordGet);
            this.cslInputPas.setInputPwd(stateInputPassword);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.cslInputPas.setPasswordHasFocus(statePasswordHasFocusGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.cslInputPas.setPasswordChangeType(statePasswordChangeTypeGetValue);
        }
        // Constant configuration for the password input, applied only when flag 0x100 is set.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cslInputPas.setEnableLabel(true);
            this.cslInputPas.setBgPaddingHorizontal(16.0F);
            this.cslInputPas.setInputNormalBg(inputNormalBg);
            this.cslInputPas.setNoUnicodeForEdittext(true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVgEmail, stateEmailGetValue);
        }
        // Included bindings run after this binding's setters, so they see the values just pushed
        // into them.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputPas);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.email
        flag 1 (0x2L): cslInputPas
        flag 2 (0x4L): state.passwordChangeType
        flag 3 (0x8L): state.inputPassword
        flag 4 (0x10L): titleFragment
        flag 5 (0x20L): state.passwordHasFocus
        flag 6 (0x40L): config
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
