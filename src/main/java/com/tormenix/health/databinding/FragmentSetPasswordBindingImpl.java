/*
 * Wires the set-password layout to its view model and config by tracking changes in a bit mask and
 * applying only the affected bindings. Setters, and observers of the view model's LiveData and
 * ObservableField values, OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask and re-reads only the values whose bits are set. It pushes them into
 * the included password-input binding, the button and two text views, and finally runs the two
 * included bindings. Clicks on the show-password toggle come back through _internalCallbackOnClick
 * and go to the current config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module.binding_adapter.CustomViewBindingAdapter;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the two ConstraintLayouts, 2 to 4 are the bound views, 5 and 6
        // are the included layouts, and 7 is the hint view. The include stored at slot 5 sits
        // inside view 0, and the one at slot 6 sits inside view 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level"},
            new int[] {5},
            new int[] {com.tormenix.common.R.layout.page_title_first_level});
        sIncludes.setIncludes(1, 
            new String[] {"layout_input_password"},
            new int[] {6},
            new int[] {com.tormenix.login.R.layout.layout_input_password});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_fragment_hint is located by its id rather than by a binding tag, landing in slot 7.
        sViewsWithIds.put(com.tormenix.health.R.id.tv_fragment_hint, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 8-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[6]
            , (com.tormenix.module.view.StateButton) bindings[4]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Makes the included binding treat this one as its container.
        setContainedBinding(this.cslInputPas);
        // Clears the tags the layout used for mapping; setRootTag below tags the root with this
        // binding instead.
        this.enableButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvFragmentDes.setTag(null);
        this.tvVgEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone matches every mask in executeBindings, so
                // it stands for all bits.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too; executeBindingsOn at the end of the pass
        // refreshes their content.
        titleFragment.invalidateAll();
        cslInputPas.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or either included binding still has work.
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
        boolean variableSet = true;
        // Ids 15 and 92 are the ones passed to notifyPropertyChanged below. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.user.SetPasswordFragment.SetPwdConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.user.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.SetPasswordFragment.SetPwdConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read title, click listener and focus listener from
            // the config.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.user.SetPasswordViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x100 makes the next pass re-read and re-register every view-model value,
            // because each may now come from a different object.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe their LiveData under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
        cslInputPas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0, 1, 3, 5 and 6 in executeBindings,
        // with 2 and 4 for the included bindings. Each handler accepts only fieldId 0 and marks
        // its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnterTipSpan((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeStatePwdType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCslInputPas((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 3 :
                return onChangeStateInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 5 :
                return onChangeStateRegisterEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStatePasswordHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: when enterTipSpan emits, this sets 0x1. The next pass passes both 0x36b and 0x301,
     * so only tvFragmentDes gets new text.
     */
    private boolean onChangeStateEnterTipSpan(androidx.lifecycle.LiveData<java.lang.CharSequence> StateEnterTipSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePwdType(androidx.lifecycle.LiveData<java.lang.Boolean> StatePwdType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslInputPas(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPas, int fieldId) {
        // Bits 0x4 and 0x10 from the included bindings appear in no mask in executeBindings. They
        // only leave work pending, and the pass still ends by running both included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputPwd(androidx.databinding.ObservableField<java.lang.String> StateInputPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRegisterEmail(androidx.lifecycle.LiveData<java.lang.String> StateRegisterEmail, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.user.SetPasswordFragment.SetPwdConfig config = mConfig;
        java.lang.CharSequence stateEnterTipSpanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePasswordHasFocus = null;
        android.view.View.OnFocusChangeListener configPwdFocusListener = null;
        com.tormenix.module.view.StateButtonClickListener configStateButtonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> stateEnterTipSpan = null;
        java.lang.Boolean statePwdTypeGetValue = null;
        java.lang.String stateInputPwdGet = null;
        android.graphics.drawable.Drawable inputNormalBg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> statePwdType = null;
        java.lang.Boolean statePasswordHasFocusGetValue = null;
        java.lang.String stateRegisterEmailGetValue = null;
        com.tormenix.health.ui.fragments.user.SetPasswordViewModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateInputPwd = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateRegisterEmail = null;

        // 0x280 is config or full refresh. With a null config, all three values stay null and are
        // pushed as null below.
        if ((dirtyFlags & 0x280L) != 0) {



                if (config != null) {
                    // read Config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read Config.stateButtonClickListener
                    configStateButtonClickListener = config.getStateButtonClickListener();
                    // read Config.pwdFocusListener
                    configPwdFocusListener = config.getPwdFocusListener();
                }
        }
        // 0x36b joins every view-model bit with state and full refresh, so this block is skipped
        // when only config or an included binding changed.
        if ((dirtyFlags & 0x36bL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // read State.enterTipSpan
                    stateEnterTipSpan = (state != null) ? state.getEnterTipSpan() : null;
                    // Moves observation of slot 0 to the current LiveData, or drops it when state
                    // or the getter yields null. getValue may still be null before any value is
                    // set.
                    updateLiveDataRegistration(0, stateEnterTipSpan);


                    stateEnterTipSpanGetValue = (stateEnterTipSpan != null) ? stateEnterTipSpan.getValue() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read State.pwdType
                    statePwdType = (state != null) ? state.getPwdType() : null;
                    updateLiveDataRegistration(1, statePwdType);


                    statePwdTypeGetValue = (statePwdType != null) ? statePwdType.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                        if (state != null) {
                            // read State.inputPwd
                            stateInputPwd = state.getInputPwd();
                        }
                        // Registered as an ObservableField rather than LiveData; each change to
                        // the field sets bit 0x8, which refreshes both the input and the button.
                        updateRegistration(3, stateInputPwd);


                    if (stateInputPwd != null) {
                        // read State.inputPwd.get()
                        stateInputPwdGet = stateInputPwd.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read State.registerEmail
                    stateRegisterEmail = (state != null) ? state.getRegisterEmail() : null;
                    updateLiveDataRegistration(5, stateRegisterEmail);


                    stateRegisterEmailGetValue = (stateRegisterEmail != null) ? stateRegisterEmail.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read State.passwordHasFocus
                    statePasswordHasFocus = (state != null) ? state.getPasswordHasFocus() : null;
                    updateLiveDataRegistration(6, statePasswordHasFocus);


                    statePasswordHasFocusGetValue = (statePasswordHasFocus != null) ? statePasswordHasFocus.getValue() : null;
            }
        }
        // The background drawable is loaded only on a full refresh; other passes leave the one set
        // earlier in place.
        if ((dirtyFlags & 0x200L) != 0) {


                inputNormalBg = getRoot().getContext().getDrawable(com.tormenix.module_base.R.drawable.shape_12_corner_stroke_1_f3f3f3_solid_ffffff);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // These five setters run only on a full refresh, since none depends on config or
                // state.
                this.cslInputPas.setChangePwdShowTypeClickLis(this.mCallback112);
                this.cslInputPas.setInputNormalBg(inputNormalBg);
                this.cslInputPas.setEnableLabel(true);
                this.cslInputPas.setBgPaddingHorizontal(16.0f);
                this.cslInputPas.setNoUnicodeForEdittext(true);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                this.cslInputPas.setInputPwd(stateInputPwd);
                // The button is updated from the current password text whenever the field or state
                // changes. A null field passes null.
                CustomViewBindingAdapter.setStateByPassword(this.enableButton, stateInputPwdGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                this.cslInputPas.setPasswordChangeType(statePwdTypeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                this.cslInputPas.setPasswordHasFocus(statePasswordHasFocusGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.cslInputPas.setPwdFocusListener(configPwdFocusListener);
                CustomViewBindingAdapter.setStateButtonClickListener(this.enableButton, configStateButtonClickListener);
                this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentDes, stateEnterTipSpanGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVgEmail, stateRegisterEmailGetValue);
        }
        // Runs last so the included bindings apply the values set on them in this same pass.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputPas);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Config
        com.tormenix.health.ui.fragments.user.SetPasswordFragment.SetPwdConfig config = mConfig;
        // Config != null
        boolean configJavaLangObjectNull = false;



        // config is read at click time, so clicks use whichever config was set last and do nothing
        // while none is set.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.changePwdType();
        }
    }
}
