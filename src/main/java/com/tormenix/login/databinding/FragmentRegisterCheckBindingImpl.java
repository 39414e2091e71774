/*
 * Implements the register-check binding by tracking what changed in a bit mask and applying only
 * the affected values to the views on the next rebind. Setting the view model or config, or a
 * change in any of six LiveData values on the view model, sets a flag in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the mask under the lock, rereads the flagged
 * LiveData values and config getters, re-registers observers, and calls CustomViewBindingAdapter
 * on the email code view group. The included title binding is invalidated, given the lifecycle
 * owner and executed alongside this one.
 */
package com.tormenix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.login.BR;

public class FragmentRegisterCheckBindingImpl extends FragmentRegisterCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root layout, 1 the email code view group, 2 the included
        // title; the include is attached to slot 0's layout and mapped into slot 2 using the
        // page_title_first_level layout from the common module.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level"},
            new int[] {2},
            new int[] {R.layout.page_title_first_level});
        // Null means no views are looked up by plain id; every view reached here comes through a
        // binding tag or the include.
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from slot 0, kept so the constant background adapter can be
     * applied to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisterCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-element array in slot order, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 to 6 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (com.tormenix.module.view.CheckEmailCodeViewGroup) bindings[1]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.gpCheckEmailCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Schedules the first full bind so the views show current values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so this one bit forces every read and adapter call, and it is the only bit that
                // reaches the constant border color and background block.
                mDirtyFlags = 0x200L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the included title binding is asked only when this one
            // has nothing pending.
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
        // Unknown variable ids leave both fields untouched and return false, so a caller can tell
        // the layout has no such variable.
        if (BR.state == variableId) {
            setState((com.tormenix.login.ui.fragments.RegisterCheckViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.fragments.RegisterCheckFragment.RegisterCheckConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.login.ui.fragments.RegisterCheckViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Flag 0x80 is in each of the six state masks, so a new view model rereads all its
            // LiveData and moves each observer from the old LiveData to the new one; the config
            // and constant blocks are skipped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.login.ui.fragments.RegisterCheckFragment.RegisterCheckConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Flag 0x100 only matches the 0x300 masks, so a new config refreshes the title and
            // both listeners without touching state values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner so its LiveData observers start and stop
        // with this binding's.
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each case id matches the slot passed to updateLiveDataRegistration in executeBindings,
        // for example slot 6 for errorStr; returning true marks the binding for a rebind.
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
        // Here and in each handler below, only whole-object notifications (BR._all) set a flag;
        // any other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCodeState(androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState> StateCodeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputCode(androidx.lifecycle.MutableLiveData<java.lang.String> StateInputCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSendStr(androidx.lifecycle.LiveData<java.lang.String> StateSendStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSendEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateSendEnable, int fieldId) {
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
    private boolean onChangeStateErrorStr(androidx.lifecycle.LiveData<java.lang.String> StateErrorStr, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the variables so a concurrent setter cannot swap them between reads;
        // with a null view model or config every value below stays null and the adapters receive
        // null.
        com.tormenix.login.ui.fragments.RegisterCheckViewModel state = mState;
        com.tormenix.login.ui.fragments.RegisterCheckFragment.RegisterCheckConfig config = mConfig;
        java.lang.Boolean stateSendEnableGet = null;
        java.lang.String stateCheckEmailGet = null;
        java.lang.String stateSendStrGet = null;
        java.lang.String stateErrorStrGet = null;
        java.lang.String stateInputCodeGet = null;
        com.tormenix.module.view.CodeEditText.CodeState stateCodeStateGet = null;
        com.tormenix.module.view.CheckEmailCodeViewGroup.EmailCodeClickListener configEmailCodeClickListenerGet = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntityGet = null;
        com.tormenix.module.view.CodeEditText.OnCodeListener configOnCodeListenerGet = null;

        // 0x2df covers state, its six LiveData flags and the full-invalidate bit; the config bit
        // (0x100) or title bit (0x20) alone skips this block.
        if ((dirtyFlags & 0x2dfL) != 0) {
            // Example: an errorStr change sets only 0x40, so 0x40 & 0x281 is zero and this read is
            // skipped, while the 0x2c0 test below passes.
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateCheckEmail = null;
                if (state != null) {
                    // read state.checkEmail
                    stateCheckEmail = state.getCheckEmail();
                }
                // Called even when the LiveData is null, which drops the observer for slot 0
                // rather than keeping one on a previous view model.
                updateLiveDataRegistration(0, stateCheckEmail);
                if (stateCheckEmail != null) {
                    stateCheckEmailGet = stateCheckEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState> stateCodeState = null;
                if (state != null) {
                    // read state.codeState
                    stateCodeState = state.getCodeState();
                }
                updateLiveDataRegistration(1, stateCodeState);
                if (stateCodeState != null) {
                    stateCodeStateGet = stateCodeState.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateInputCode = null;
                if (state != null) {
                    // read state.inputCode
                    stateInputCode = state.getInputCode();
                }
                updateLiveDataRegistration(2, stateInputCode);
                if (stateInputCode != null) {
                    stateInputCodeGet = stateInputCode.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateSendStr = null;
                if (state != null) {
                    // read state.sendStr
                    stateSendStr = state.getSendStr();
                }
                updateLiveDataRegistration(3, stateSendStr);
                if (stateSendStr != null) {
                    stateSendStrGet = stateSendStr.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> stateSendEnable = null;
                if (state != null) {
                    // read state.sendEnable
                    stateSendEnable = state.getSendEnable();
                }
                updateLiveDataRegistration(4, stateSendEnable);
                if (stateSendEnable != null) {
                    stateSendEnableGet = stateSendEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateErrorStr = null;
                if (state != null) {
                    // read state.errorStr
                    stateErrorStr = state.getErrorStr();
                }
                updateLiveDataRegistration(6, stateErrorStr);
                if (stateErrorStr != null) {
                    stateErrorStrGet = stateErrorStr.getValue();
                }
            }
        }
        // All three config getters are read together because the single config flag cannot tell
        // which one changed.
        if ((dirtyFlags & 0x300L) != 0) {
            if (config != null) {
                // read config.titleEntity
                configTitleEntityGet = config.getTitleEntity();
                // read config.emailCodeClickListener
                configEmailCodeClickListenerGet = config.getEmailCodeClickListener();
                // read config.onCodeListener
                configOnCodeListenerGet = config.getOnCodeListener();
            }
        }
        // Adapters run after all reads, each guarded by the same mask as its read, so a value is
        // pushed to the view only when it was reread in this pass.
        if ((dirtyFlags & 0x281L) != 0) {


                // read CustomViewBindingAdapter.setCheckEmail(gpCheckEmailCode, state.checkEmail)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCheckEmail(this.gpCheckEmailCode, stateCheckEmailGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {


                // read CustomViewBindingAdapter.setCodeState(gpCheckEmailCode, state.codeState)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCodeState(this.gpCheckEmailCode, stateCodeStateGet);
        }
        // Listeners and title are reapplied together; a null config clears both listeners and
        // passes a null title.
        if ((dirtyFlags & 0x300L) != 0) {
                // read CustomViewBindingAdapter.setEmailCodeClickListener(gpCheckEmailCode, config.emailCodeClickListener)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setEmailCodeClickListener(this.gpCheckEmailCode, configEmailCodeClickListenerGet);
                // read CustomViewBindingAdapter.setOnCodeListener(gpCheckEmailCode, config.onCodeListener)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setOnCodeListener(this.gpCheckEmailCode, configOnCodeListenerGet);
                // read titleFragment.setTitle(config.titleEntity)
                this.titleFragment.setTitle(configTitleEntityGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {


                // read CustomViewBindingAdapter.setErrorMsg(gpCheckEmailCode, state.errorStr)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setErrorMsg(this.gpCheckEmailCode, stateErrorStrGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {


                // read CustomViewBindingAdapter.setResendEmailCodeEnable(gpCheckEmailCode, state.sendEnable)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setResendEmailCodeEnable(this.gpCheckEmailCode, stateSendEnableGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {


                // read CustomViewBindingAdapter.setResendEmailCodeStr(gpCheckEmailCode, state.sendStr)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setResendEmailCodeStr(this.gpCheckEmailCode, stateSendStrGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {


                // read CustomViewBindingAdapter.setInputCode(gpCheckEmailCode, state.inputCode)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setInputCode(this.gpCheckEmailCode, stateInputCodeGet);
        }
        // Runs only on full invalidation, since no setter or LiveData change sets 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

                // read getColorFromResource(gpCheckEmailCode, R.color.transparent)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setUnFocusedBorderColor(this.gpCheckEmailCode, getColorFromResource(gpCheckEmailCode, com.tormenix.login.R.color.transparent));
                // read CustomViewBindingAdapter.setLoginCustomBg(mboundView0, true)
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setLoginCustomBg(this.mboundView0, true);
        }
        // Lets the included title binding apply its own pending changes, including the title set
        // above, within the same pass.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.checkEmail
        flag 1 (0x2L): state.codeState
        flag 2 (0x4L): state.inputCode
        flag 3 (0x8L): state.sendStr
        flag 4 (0x10L): state.sendEnable
        flag 5 (0x20L): titleFragment
        flag 6 (0x40L): state.errorStr
        flag 7 (0x80L): state
        flag 8 (0x100L): config
        flag 9 (0x200L): constant bindings (unfocused border color, login background)
    flag mapping end*/
}
