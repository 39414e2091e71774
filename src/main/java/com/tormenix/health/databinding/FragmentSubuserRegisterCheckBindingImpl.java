/*
 * Turns the state view model's LiveData values and the config object into calls on the email-code
 * view group and the included title binding, redrawing only what changed. Each setter, and each
 * observed LiveData, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes the bits under the lock and clears them. It then re-reads the matching values,
 * re-registering observers as it goes, and pushes them through CustomViewBindingAdapter. Bit 0x200
 * marks a full pass: it is in every mask tested, so invalidateAll, which sets just that bit, runs
 * every block. The flag map at the end of the class names each bit.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSubuserRegisterCheckBindingImpl extends FragmentSubuserRegisterCheckBinding  {

    /**
     * Describes one include at view index 0, the root: the page_title_first_level layout, whose
     * binding is stored in bindings[2].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the size of the bindings array that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_first_level});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns three entries: index 0 is the root ConstraintLayout, 1
     * the CheckEmailCodeViewGroup and 2 the included title binding. These match the casts in the
     * private constructor.
     */
    public FragmentSubuserRegisterCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubuserRegisterCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per slot id 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (com.tormenix.module.view.CheckEmailCodeViewGroup) bindings[1]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[2]
            );
        // Clears the tag the layout used to locate this view during mapping, once the view is
        // stored in a field.
        this.gpCheckEmailCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as contained in this one.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings applies every value, including the
        // fixed border colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x200 alone already selects every block in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Also invalidates the included title, so a full refresh reaches its bindings too.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then asks the included binding, so
        // pending work in either one counts.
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
            // 92 is the id setState notifies with and 15 the one setConfig uses. Any other id
            // returns false, telling the caller this layout has no such variable.
            if (92 == variableId) {
                setState((com.tormenix.health.ui.fragments.user.SubuserRegisterCheckViewModel) variable);
            }
            else if (15 == variableId) {
                setConfig((com.tormenix.health.ui.fragments.user.SubuserRegisterCheckFragment.SubuserRegisterCheckConfig) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.user.SubuserRegisterCheckViewModel State) {
        // Stores the value before setting the bit, so the next executeBindings reads it. 0x80 is
        // in all six state masks (for example 0x281 for checkEmail), so all six LiveData reads run
        // again.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.SubuserRegisterCheckFragment.SubuserRegisterCheckConfig Config) {
        // 0x100 shares mask 0x300 only with the full-pass bit, so a new config re-reads just its
        // three getters and touches no LiveData.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the title binding, so both layouts follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given in executeBindings: 0 checkEmail, 1 codeState, 2
        // inputCode, 3 sendStr, 4 sendEnable and 6 errorStr. Slot 5 is the title binding. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCheckEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateCodeState((androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState>) object, fieldId);
            case 2 :
                return onChangeStateInputCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateSendStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateSendEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 6 :
                return onChangeStateErrorStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCheckEmail(androidx.lifecycle.LiveData<java.lang.String> StateCheckEmail, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id is ignored. Each handler
        // below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCodeState(androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState> StateCodeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputCode(androidx.lifecycle.MutableLiveData<java.lang.String> StateInputCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSendStr(androidx.lifecycle.LiveData<java.lang.String> StateSendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSendEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateSendEnable, int fieldId) {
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
    private boolean onChangeStateErrorStr(androidx.lifecycle.LiveData<java.lang.String> StateErrorStr, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change arriving while bindings run
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateCheckEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateInputCode = null;
        // mState and mConfig are read once into locals, so a setter running mid-pass cannot mix
        // old and new objects within one pass.
        com.tormenix.health.ui.fragments.user.SubuserRegisterCheckViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateCheckEmail = null;
        com.tormenix.module.view.CheckEmailCodeViewGroup.EmailCodeClickListener configGetEmailCodeClickListener = null;
        com.tormenix.health.ui.fragments.user.SubuserRegisterCheckFragment.SubuserRegisterCheckConfig config = mConfig;
        java.lang.String stateInputCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSendStr = null;
        java.lang.Boolean stateSendEnableGetValue = null;
        com.tormenix.common.data.entity.TitleEntity configGetTitleEntity = null;
        java.lang.String stateSendStrGetValue = null;
        java.lang.String stateErrorStrGetValue = null;
        com.tormenix.module.view.CodeEditText.OnCodeListener configGetOnCodeListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSendEnable = null;
        com.tormenix.module.view.CodeEditText.CodeState stateCodeStateGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState> stateCodeState = null;
        androidx.lifecycle.LiveData<java.lang.String> stateErrorStr = null;

        // 0x2df is every state bit plus the full-pass bit. It leaves out 0x20 and the config bit
        // 0x100, so a config-only change skips all LiveData work.
        if ((dirtyFlags & 0x2dfL) != 0) {


            // Example: after setState only 0x80 is set, and 0x80 & 0x281 is nonzero, so checkEmail
            // is read again. If only errorStr fired (0x40), 0x40 & 0x281 is zero and this block is
            // skipped.
            if ((dirtyFlags & 0x281L) != 0) {

                    // read state.checkEmail()
                    stateCheckEmail = state != null ? state.getCheckEmail() : null;
                    // Re-registers slot 0 on the current LiveData. With a null state this gets
                    // null, which drops the previous observer, and the adapter call below then
                    // receives null.
                    updateLiveDataRegistration(0, stateCheckEmail);


                    if (stateCheckEmail != null) {
                        // read state.checkEmail().getValue()
                        stateCheckEmailGetValue = stateCheckEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    // read state.codeState()
                    stateCodeState = state != null ? state.getCodeState() : null;
                    updateLiveDataRegistration(1, stateCodeState);


                    if (stateCodeState != null) {
                        // read state.codeState().getValue()
                        stateCodeStateGetValue = stateCodeState.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    // read state.inputCode()
                    stateInputCode = state != null ? state.getInputCode() : null;
                    updateLiveDataRegistration(2, stateInputCode);


                    if (stateInputCode != null) {
                        // read state.inputCode().getValue()
                        stateInputCodeGetValue = stateInputCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    // read state.sendStr()
                    stateSendStr = state != null ? state.getSendStr() : null;
                    updateLiveDataRegistration(3, stateSendStr);


                    if (stateSendStr != null) {
                        // read state.sendStr().getValue()
                        stateSendStrGetValue = stateSendStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    // read state.sendEnable()
                    stateSendEnable = state != null ? state.getSendEnable() : null;
                    updateLiveDataRegistration(4, stateSendEnable);


                    if (stateSendEnable != null) {
                        // read state.sendEnable().getValue()
                        stateSendEnableGetValue = stateSendEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    // read state.errorStr()
                    stateErrorStr = state != null ? state.getErrorStr() : null;
                    updateLiveDataRegistration(6, stateErrorStr);


                    if (stateErrorStr != null) {
                        // read state.errorStr().getValue()
                        stateErrorStrGetValue = stateErrorStr.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {



                // With a null config the three locals stay null and are still pushed below as
                // null.
                if (config != null) {
                    // read config.getEmailCodeClickListener()
                    configGetEmailCodeClickListener = config.getEmailCodeClickListener();
                    // read config.getTitleEntity()
                    configGetTitleEntity = config.getTitleEntity();
                    // read config.getOnCodeListener()
                    configGetOnCodeListener = config.getOnCodeListener();
                }
        }
        // Each apply block tests the same mask as its read block, so a value is written only in
        // the pass that re-read it.
        if ((dirtyFlags & 0x281L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCheckEmail(this.gpCheckEmailCode, stateCheckEmailGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCodeState(this.gpCheckEmailCode, stateCodeStateGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setEmailCodeClickListener(this.gpCheckEmailCode, configGetEmailCodeClickListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setOnCodeListener(this.gpCheckEmailCode, configGetOnCodeListener);
            // setTitle goes to the included binding; executeBindingsOn at the end runs that
            // binding's pending work in this pass.
            this.titleFragment.setTitle(configGetTitleEntity);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setErrorMsg(this.gpCheckEmailCode, stateErrorStrGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setResendEmailCodeEnable(this.gpCheckEmailCode, stateSendEnableGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setResendEmailCodeStr(this.gpCheckEmailCode, stateSendStrGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setInputCode(this.gpCheckEmailCode, stateInputCodeGetValue);
        }
        // Only the full-pass bit selects this block, since the colour comes from a fixed resource
        // and never changes between passes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setUnFocusedBorderColor(this.gpCheckEmailCode, getColorFromResource(gpCheckEmailCode, com.tormenix.health.R.color.color_f3));
        }
        // Runs after setTitle above, so the title layout updates in the same pass as this one.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.checkEmail()
        flag 1 (0x2L): state.codeState()
        flag 2 (0x4L): state.inputCode()
        flag 3 (0x8L): state.sendStr()
        flag 4 (0x10L): state.sendEnable()
        flag 5 (0x20L): titleFragment
        flag 6 (0x40L): state.errorStr()
        flag 7 (0x80L): state
        flag 8 (0x100L): config
        flag 9 (0x200L): null
    flag mapping end*/
}
