/*
 * Binds a check-email layout to a CheckEmailViewModel and a CheckEmailConfig. The constructor
 * finds the root ConstraintLayout, a CheckEmailCodeViewGroup and an included page-title binding
 * once. After that, setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected state or
 * config values, and pushes them into the code view through CustomViewBindingAdapter and into the
 * title binding. The nested title binding is invalidated with this one, gets the same lifecycle
 * owner, and is executed at the end of each pass.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCheckEmailBindingImpl extends FragmentCheckEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view at binding index 0 (the root) includes page_title_first_level, and that
        // layout's binding is stored at index 2 of the three mapped bindings.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_first_level});
        // Null because no further views are mapped by id; all three bindings come from the root,
        // the code view group and the include.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from bindings[0]; it is kept here only so its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of three entries: index 0 is the root layout,
        // 1 is the code view group and 2 is the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCheckEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching the cases 0 to 6 that onFieldChange
        // handles.
        super(bindingComponent, root, 7
            , (com.tormenix.module.view.CheckEmailCodeViewGroup) bindings[1]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[2]
            );
        // The tag was only needed by mapBindings to find the view, so it is reset to null here.
        this.gpCheckEmailCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. Every
                // mask tested in executeBindings contains 0x200, so this single bit makes each
                // block run.
                mDirtyFlags = 0x200L;
        }
        // A full refresh must also reach the included title binding, so it is invalidated here as
        // well.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether or not executeBindings tests it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested title binding also counts, because executeBindings runs that
        // binding.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. On a matching id, the cast throws ClassCastException if the
        // object has the wrong type.
        boolean variableSet = true;
        // 92: state, 15: config
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.user.CheckEmailViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.user.CheckEmailFragment.CheckEmailConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.user.CheckEmailViewModel State) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x80 is in all six
        // state masks, so a new view model re-reads all six of its LiveData and re-registers
        // observers on them.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of bindable property 92 (state). The rebind is only requested here;
        // executeBindings runs later.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.CheckEmailFragment.CheckEmailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x100 appears only in the 0x300 mask, so a new config refreshes the two
            // listeners and the title but re-reads no state value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding works with the same lifecycle owner as this one.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration (0 to 4 and 6 in
        // executeBindings), and 5 is the title binding. Returning true asks for a rebind; unknown
        // ids return false.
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
        // Only fieldId 0 dirties the bit. Any other id returns false and leaves the flags
        // unchanged.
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
        // The included title binding follows the same rule: fieldId 0 sets bit 0x20.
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // State and config are read once into locals, so the whole pass works from one pair of
        // objects.
        com.tormenix.health.ui.fragments.user.CheckEmailViewModel state = mState;
        com.tormenix.health.ui.fragments.user.CheckEmailFragment.CheckEmailConfig config = mConfig;
        // Each local stays null when its block is skipped or when state or config is null. Below,
        // only values whose mask matched are pushed to views.
        java.lang.String stateCheckEmailGetValue = null;
        com.tormenix.module.view.CodeEditText.CodeState stateCodeStateGetValue = null;
        java.lang.String stateInputCodeGetValue = null;
        java.lang.String stateSendStrGetValue = null;
        java.lang.Boolean stateSendEnableGetValue = null;
        java.lang.String stateErrorStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateCheckEmail = null;
        androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState> stateCodeState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateInputCode = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSendStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSendEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> stateErrorStr = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.module.view.CheckEmailCodeViewGroup.EmailCodeClickListener configEmailCodeClickListener = null;
        com.tormenix.module.view.CodeEditText.OnCodeListener configOnCodeListener = null;

        // 0x2df is the union of the state masks: bits 0x1 to 0x10, 0x40, 0x80 and 0x200. Config or
        // title bits alone skip this block. Example: flags 0x4 (only inputCode changed) enter here
        // and match only the 0x284 test, so only inputCode is read.
        if ((dirtyFlags & 0x2dfL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {
                if (state != null) {
                    // read state.checkEmail
                    stateCheckEmail = state.getCheckEmail();
                }
                // When state is null, a null LiveData is registered, which drops the observer left
                // from the previous view model; the value then stays null.
                updateLiveDataRegistration(0, stateCheckEmail);
                stateCheckEmailGetValue = stateCheckEmail != null ? stateCheckEmail.getValue() : null;
            }

            if ((dirtyFlags & 0x282L) != 0) {
                if (state != null) {
                    // read state.codeState
                    stateCodeState = state.getCodeState();
                }
                updateLiveDataRegistration(1, stateCodeState);
                stateCodeStateGetValue = stateCodeState != null ? stateCodeState.getValue() : null;
            }

            if ((dirtyFlags & 0x284L) != 0) {
                if (state != null) {
                    // read state.inputCode
                    stateInputCode = state.getInputCode();
                }
                updateLiveDataRegistration(2, stateInputCode);
                stateInputCodeGetValue = stateInputCode != null ? stateInputCode.getValue() : null;
            }

            if ((dirtyFlags & 0x288L) != 0) {
                if (state != null) {
                    // read state.sendStr
                    stateSendStr = state.getSendStr();
                }
                updateLiveDataRegistration(3, stateSendStr);
                stateSendStrGetValue = stateSendStr != null ? stateSendStr.getValue() : null;
            }

            if ((dirtyFlags & 0x290L) != 0) {
                if (state != null) {
                    // read state.sendEnable
                    stateSendEnable = state.getSendEnable();
                }
                updateLiveDataRegistration(4, stateSendEnable);
                stateSendEnableGetValue = stateSendEnable != null ? stateSendEnable.getValue() : null;
            }

            if ((dirtyFlags & 0x2c0L) != 0) {
                if (state != null) {
                    // read state.errorStr
                    stateErrorStr = state.getErrorStr();
                }
                updateLiveDataRegistration(6, stateErrorStr);
                stateErrorStrGetValue = stateErrorStr != null ? stateErrorStr.getValue() : null;
            }
        }
        // With a null config, the two listeners and the title entity stay null and are passed on
        // as null below.
        if ((dirtyFlags & 0x300L) != 0) {
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.emailCodeClickListener
                    configEmailCodeClickListener = config.getEmailCodeClickListener();
                    // read config.onCodeListener
                    configOnCodeListener = config.getOnCodeListener();
                }
        }

        // Each update repeats the mask of its read, so a view is touched only when the value it
        // shows was read in this pass. In the 0x4 example, only setInputCode runs.
        if ((dirtyFlags & 0x281L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCheckEmail(this.gpCheckEmailCode, stateCheckEmailGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCodeState(this.gpCheckEmailCode, stateCodeStateGetValue);
        }
        // The title is set in the same block as the listeners, so a config change updates the
        // listeners and the title together.
        if ((dirtyFlags & 0x300L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setEmailCodeClickListener(this.gpCheckEmailCode, configEmailCodeClickListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setOnCodeListener(this.gpCheckEmailCode, configOnCodeListener);
            this.titleFragment.setTitle(configTitleEntity);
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
        // Only bit 0x200 matches here, so the unfocused border colour is set on a full refresh and
        // never on a plain state or config change. The colour is resolved from the color_f3
        // resource through the view.
        if ((dirtyFlags & 0x200L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setUnFocusedBorderColor(this.gpCheckEmailCode, getColorFromResource(gpCheckEmailCode, com.tormenix.health.R.color.color_f3));
        }
        // Runs after setTitle above, so the nested binding shows the new title in this same pass.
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
        flag 9 (0x200L): null
    flag mapping end*/
}
