/*
 * Binds the delete-account password check screen to a DeleteAccountVerifyViewModel (state) and a
 * DeleteAccountVerifyConfig (config). Setters and observable-field callbacks OR bits into
 * mDirtyFlags, and executeBindings takes and clears those bits under the lock, rereads only the
 * values whose bits are set, and pushes them to the views through binding adapters. The password
 * text flows both ways: the inverse listener copies what the user types back into state.inputPwd,
 * which in turn marks the text bindings dirty. Clicks on lookPass and mboundView5 reach
 * _internalCallbackOnClick by source id, which calls into config. The included title binding is
 * invalidated, checked, rebound and given the lifecycle owner together with this one.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentDeleteAccountVerifyBindingImpl extends FragmentDeleteAccountVerifyBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    /**
     * The included title layout is nested in the view at slot 0 and takes slot 6 of the 9-slot
     * array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array: slots 0 to 5 are tagged views, 6 is the included
        // layout, and 7 and 8 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {6},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that carry an id but no binding expression are looked up by id and placed at slots
        // 7 and 8, which the private constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_content, 7);
        sViewsWithIds.put(R.id.csl_input_pas, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputPasandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.inputPwd.get()
            //         is state.inputPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPas);
            // localize variables for thread safety
            // state
            com.tormenix.health.ui.fragments.DeleteAccountVerifyViewModel state = mState;
            // state != null
            boolean stateInputPwdJavaLangObjectNull = false;
            // state.inputPwd
            androidx.databinding.ObservableField<java.lang.String> stateInputPwd = null;



            // mState is copied into a local first so that a concurrent setState cannot make it
            // null between the check and the call.
            stateInputPwdJavaLangObjectNull = (state) != (null);
            if (stateInputPwdJavaLangObjectNull) {


                stateInputPwd = state.getInputPwd();

                if (stateInputPwd != null) {
                    // This set makes onChangeStateInputPwd set bit 0x4, so the text is pushed
                    // back; TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which stops the round trip from looping.
                    stateInputPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDeleteAccountVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the included binding in
        // the 9 slots used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, ids 0 to 4 in onFieldChange; the casts take the
        // slot order 8, 7, 2, 4, 3, 6, 1.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags that mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.inputPas.setTag(null);
        this.loginOtherError.setTag(null);
        this.lookPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the included title binding as a child, so that its changes reach onFieldChange
        // as local field 3.
        setContainedBinding(this.titleFragment);
        this.tvUserEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough, because every mask tested in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        titleFragment.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 15 is config and 92 is state; any other id returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.user.DeleteAccountVerifyFragment.DeleteAccountVerifyConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.DeleteAccountVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.DeleteAccountVerifyFragment.DeleteAccountVerifyConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x20 matches only the 0xa0 block, so replacing config refreshes the focus
            // listener and the title and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.fragments.DeleteAccountVerifyViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 is in the masks 0xc1, 0xc2, 0xc4 and 0xd0, so replacing state rereads all
            // four state values and moves their observers to the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so LiveData observed there follows the
        // same lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 2 and 4 match the registration calls in executeBindings; a true return
        // means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateShowPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 4 :
                return onChangeStateLoginOtherError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> StateUserEmail, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; any other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowPassword(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputPwd(androidx.databinding.ObservableField<java.lang.String> StateInputPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoginOtherError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateLoginOtherError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateUserEmailGet = null;
        java.lang.String stateInputPwdGet = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        android.view.View.OnFocusChangeListener configPwdFocusListener = null;
        java.lang.Boolean stateLoginOtherErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateLoginOtherError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowPassword = null;
        com.tormenix.health.ui.fragments.user.DeleteAccountVerifyFragment.DeleteAccountVerifyConfig config = mConfig;
        androidx.databinding.ObservableField<java.lang.String> stateInputPwd = null;
        com.tormenix.health.ui.fragments.DeleteAccountVerifyViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateUserEmail = null;
        java.lang.Boolean stateShowPasswordGet = null;
        int configTitleEntityDrawableEndValueIconPwdShowValueIconPwdHide = 0;

        // Example: state.showPassword emits a value, so onChangeStateShowPassword sets 0x2; 0x2 &
        // 0xc2 is not 0, so the value is reread here and the icon and input type are reapplied at
        // 315.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (state != null) {
                    // read state.showPassword
                    stateShowPassword = state.getShowPassword();
                }
                // Registering null when state is null drops the observer on any earlier LiveData
                // in slot 1.
                updateLiveDataRegistration(1, stateShowPassword);


                if (stateShowPassword != null) {
                    // read state.showPassword.getValue()
                    stateShowPasswordGet = stateShowPassword.getValue();
                }

            // read com.tormenix.health.R.drawable.icon_pwd_show
            configTitleEntityDrawableEndValueIconPwdShowValueIconPwdHide = R.drawable.icon_pwd_show;
        }
        // Config has no observable members, so its values are reread only when config is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.pwdFocusListener
                    configPwdFocusListener = config.getPwdFocusListener();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {



                if (state != null) {
                    // read state.userEmail
                    stateUserEmail = state.getUserEmail();
                }
                updateLiveDataRegistration(0, stateUserEmail);


                if (stateUserEmail != null) {
                    // read state.userEmail.getValue()
                    stateUserEmailGet = stateUserEmail.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (state != null) {
                    // read state.inputPwd
                    stateInputPwd = state.getInputPwd();
                }
                // inputPwd is an ObservableField, so it is registered with updateRegistration
                // rather than the LiveData variant.
                updateRegistration(2, stateInputPwd);


                if (stateInputPwd != null) {
                    // read state.inputPwd.get()
                    stateInputPwdGet = stateInputPwd.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (state != null) {
                    // read state.loginOtherError
                    stateLoginOtherError = state.getLoginOtherError();
                }
                updateLiveDataRegistration(4, stateLoginOtherError);


                if (stateLoginOtherError != null) {
                    // read state.loginOtherError.getValue()
                    stateLoginOtherErrorGet = stateLoginOtherError.getValue();
                }
        }
        // stateShowPasswordGet stays null when state, the LiveData or its value is missing; both
        // icon ids are passed, and the adapter makes the choice.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.tormenix.module.binding_adapter.EditTextBindingAdapter.changePassWordType(this.inputPas, stateShowPasswordGet);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.lookPass, stateShowPasswordGet, configTitleEntityDrawableEndValueIconPwdShowValueIconPwdHide, com.tormenix.health.R.drawable.icon_pwd_hide);
        }
        // The focus listener and the title are reapplied only on config replacement or a full
        // invalidation.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.module.binding_adapter.EditTextBindingAdapter.setOnFocusChangeListener(this.inputPas, configPwdFocusListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        // The same password value sets the EditText text and drives mboundView5 through
        // setPasswordEnable.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPas, stateInputPwdGet);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPasswordEnable(this.mboundView5, stateInputPwdGet);
        }
        // The text watcher and the click listeners depend on no variable, so they are attached
        // only on a full invalidation; the click handlers read mConfig when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPas, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasandroidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.lookPass, mCallback44);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView5, mCallback45);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null value is passed when state or loginOtherError is missing, and the adapter
            // decides the visibility from it.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.loginOtherError, stateLoginOtherErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, stateUserEmailGet);
        }
        // The included binding runs its pending work in the same pass, after its title was set at
        // 323.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 (mboundView5) calls config.verifyPwd and id 1 (lookPass) calls
        // config.changePassWordType; if config is null, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.fragments.user.DeleteAccountVerifyFragment.DeleteAccountVerifyConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.verifyPwd();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.fragments.user.DeleteAccountVerifyFragment.DeleteAccountVerifyConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.changePassWordType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.userEmail
        flag 1 (0x2L): state.showPassword
        flag 2 (0x4L): state.inputPwd
        flag 3 (0x8L): titleFragment
        flag 4 (0x10L): state.loginOtherError
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
