/*
 * Binds the nickname screen to an InputUserNickNameViewModel and an InputUserNickNameConfig in
 * both directions. Text typed into etName is written back into the state's nickname
 * ObservableField by an inverse binding listener, and clicks on tvSave reach config.saveName
 * through mCallback125 and _internalCallbackOnClick. Changes from the nickname field, the
 * confirmIsEnable LiveData and the two setters set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears the mask and updates only the EditText
 * text, the title, or the save button's enabled state and text color, as the bits select.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInputUserNickNameBindingImpl extends FragmentInputUserNickNameBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 etName, 2 tvSave, 3 the included title, and 4 to 6 the views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // These three views have no binding expressions, so mapBindings finds them by id and puts
        // them at indices 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.tv_title1, 4);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_title2, 5);
        sViewsWithIds.put(com.tormenix.health.R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback125;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes: the current text is written into
        // state.getUserNickName(), and if state or that field is null the typed text is not
        // stored. The write fires onChangeStateUserNickName, setting 0x1, which hits mask 0x29 and
        // sets the same text back on etName; TextViewBindingAdapter.setText skips unchanged text,
        // so the cycle stops there.
        @Override
        public void onChange() {
            // Inverse of state.getUserNickName()
            //         is state.getUserNickName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // state.getUserNickName()
            androidx.databinding.ObservableField<java.lang.String> stateUserNickName = null;
            // state
            com.tormenix.health.view_model.login.InputUserNickNameViewModel state = mState;
            // state.getUserNickName() != null
            boolean stateUserNickNameJavaLangObjectNull = false;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateUserNickName = state.getUserNickName();

                stateUserNickNameJavaLangObjectNull = (stateUserNickName) != (null);
                if (stateUserNickNameJavaLangObjectNull) {




                    stateUserNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentInputUserNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInputUserNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x20, the constant bit, which intersects every mask in
        // executeBindings, so the first pass installs the text watcher and click listener and
        // binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one included binding exists here, so only titleFragment is invalidated
                // alongside.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Id 92 selects setState and 15 selects setConfig; other ids return false.
        if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.InputUserNickNameViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.InputUserNickNameFragment.InputUserNickNameConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.view_model.login.InputUserNickNameViewModel State) {
        // Observers on the new state's nickname field and confirmIsEnable LiveData move over only
        // when executeBindings next re-registers slots 0 and 2.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.InputUserNickNameFragment.InputUserNickNameConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration and
        // updateLiveDataRegistration in executeBindings: 0 for the nickname field, 2 for
        // confirmIsEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 2 :
                return onChangeStateConfirmIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserNickName(androidx.databinding.ObservableField<java.lang.String> StateUserNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 appears in none of the masks in executeBindings, so a title
                        // change only keeps hasPendingBindings true; the title binding updates
                        // itself through executeBindingsOn.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateConfirmIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmIsEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> stateUserNickName = null;
        com.tormenix.health.view_model.login.InputUserNickNameViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmIsEnable = null;
        boolean stateConfirmIsEnableGetValue = false;
        com.tormenix.health.ui.fragments.login.InputUserNickNameFragment.InputUserNickNameConfig config = mConfig;
        java.lang.String stateUserNickNameGet = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x2d is the constant bit 0x20 with state 0x8, confirmIsEnable 0x4 and userNickName 0x1.
        // For example, when confirmIsEnable posts a value the mask is 0x4: 0x4 & 0x29 is 0, so the
        // nickname is not re-read, while 0x4 & 0x2c is 0x4, so only the save button's state is
        // refreshed; 0x4 & 0x30 is 0, leaving the title alone.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    // read state != null
                if(state != null) {
                    // read state.getUserNickName()
                    stateUserNickName = state.getUserNickName();
                }
                // Slot 0 now watches the current nickname field, or nothing when it is null, so
                // later edits to the field reach onChangeStateUserNickName.
                updateRegistration(0, stateUserNickName);

                if (stateUserNickName != null) {
                    // read state.getUserNickName().get()
                    stateUserNickNameGet = stateUserNickName.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read state != null
                if(state != null) {
                    // read state.getConfirmIsEnable()
                    stateConfirmIsEnable = state.getConfirmIsEnable();
                }
                updateLiveDataRegistration(2, stateConfirmIsEnable);

                // read state.getConfirmIsEnable().getValue()
                stateConfirmIsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmIsEnable != null ? stateConfirmIsEnable.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read config != null
            if(config != null) {
                // read config.getTitleEntity()
                configTitleEntity = config.getTitleEntity();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, stateUserNickNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher and the click listener are installed once, on the constant-bindings
            // pass; later passes only change text and state.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, this.mCallback125);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.tvSave, stateConfirmIsEnableGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.tvSave, stateConfirmIsEnableGetValue);
        }
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.fragments.login.InputUserNickNameFragment.InputUserNickNameConfig config = mConfig;

        // sourceId is not checked because mCallback125, created with id 1, is the only click
        // callback; with no config set the click does nothing.
        if (config != null) {

            config.saveName();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.userNickName
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): state.confirmIsEnable
        flag 3 (0x8L): state
        flag 4 (0x10L): config
        flag 5 (0x20L): constant bindings
    flag mapping end*/
}
