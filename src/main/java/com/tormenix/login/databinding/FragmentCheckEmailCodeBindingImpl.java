/*
 * Keeps the check-email-code screen in step with its view model and config. Setters and LiveData
 * observers set bits in a dirty-flag word, and executeBindings takes and clears that word, reads
 * only the values whose bits are set, and pushes them into the custom code view group through
 * CustomViewBindingAdapter. The six LiveData fields of the state use observer slots 0–3, 5 and 6,
 * and each has its own flag bit. The state and config objects have bits 7 and 8, and bit 9 stands
 * for a full refresh. The included title binding is handled alongside: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach into it too.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.login.BR;
import com.tormenix.login.R;

public class FragmentCheckEmailCodeBindingImpl extends FragmentCheckEmailCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: index 0 is the root, 1 the code view group, and 2 the included
        // page_title_first_level layout, which setIncludes places under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_first_level});
        // No id table is needed, because every mapped view is reached by its slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCheckEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observable slot count, matching the local field ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.tormenix.module.view.CheckEmailCodeViewGroup) bindings[1]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[2]
            );
        // Tags on mapped views are cleared once they have been resolved into fields.
        this.gpCheckEmailCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll replaces that with bit 9 alone,
        // which still forces a full first pass because every mask in executeBindings contains
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set; because each read and apply mask includes 0x200, this alone
                // refreshes every state value, the config and the fixed border colour.
                mDirtyFlags = 0x200L;
        }
        // The included title binding keeps its own flags, so it is invalidated separately.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title counts as pending.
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
        if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.CheckEmailCodeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.fragments.CheckEmailCodeFragment.CheckEmailCodeConfig) variable);
        }
        else {
            // Unknown ids return false, so generic callers can tell that this layout does not
            // declare the variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 is part of every state mask (0x281 through 0x2c0), so a new state, or null, makes
     * executeBindings re-read and re-register all six LiveData fields; with null, each adapter
     * receives null.
     */
    public void setState(@Nullable com.tormenix.login.viewmodel.CheckEmailCodeViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 8 feeds only mask 0x300, so a new config re-applies the two listeners and the title
     * entity without touching any state value.
     */
    public void setConfig(@Nullable com.tormenix.login.ui.fragments.CheckEmailCodeFragment.CheckEmailCodeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title binding observes under the same lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 codeState, 1 inputCode,
        // 2 sendStr, 3 sendEnable, 5 showEmail, 6 errorStr), and 4 is the title binding; the
        // return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCodeState((androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState>) object, fieldId);
            case 1 :
                return onChangeStateInputCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateSendStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateSendEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 5 :
                return onChangeStateShowEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateErrorStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern: only a whole-value change (BR._all) sets its
     * bit and returns true, and any other field id is ignored.
     */
    private boolean onChangeStateCodeState(androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState> StateCodeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputCode(androidx.lifecycle.MutableLiveData<java.lang.String> StateInputCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSendStr(androidx.lifecycle.LiveData<java.lang.String> StateSendStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSendEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateSendEnable, int fieldId) {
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
    private boolean onChangeStateShowEmail(androidx.lifecycle.MutableLiveData<java.lang.String> StateShowEmail, int fieldId) {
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
        // Reading and clearing the flags in one synchronized block means a bit set by an observer
        // during this pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSendStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateInputCode = null;
        com.tormenix.module.view.CodeEditText.CodeState stateCodeStateGetValue = null;
        java.lang.String stateShowEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSendStr = null;
        java.lang.Boolean stateSendEnableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSendEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> stateErrorStr = null;
        androidx.lifecycle.LiveData<com.tormenix.module.view.CodeEditText.CodeState> stateCodeState = null;
        com.tormenix.common.data.entity.TitleEntity titleEntity = null;
        com.tormenix.module.view.CheckEmailCodeViewGroup.EmailCodeClickListener configEmailCodeClickListener = null;
        // mState and mConfig are read once into locals, so the whole pass works from one pair of
        // objects even if a setter runs meanwhile.
        com.tormenix.login.viewmodel.CheckEmailCodeViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateShowEmail = null;
        com.tormenix.module.view.CodeEditText.OnCodeListener configOnCodeListener = null;
        com.tormenix.login.ui.fragments.CheckEmailCodeFragment.CheckEmailCodeConfig config = mConfig;
        java.lang.String stateInputCodeGetValue = null;
        java.lang.String stateErrorStrGetValue = null;

        // 0x2ef is the union of the six LiveData bits, the state bit and bit 9, so a change that
        // sets only the title bit (0x10) or the config bit skips all state reads.
        if ((dirtyFlags & 0x2efL) != 0) {


            // Example: a new codeState value sets 0x1, which matches 0x281 here and in the
            // setCodeState step below, but no other mask, so no other LiveData is read or
            // re-applied.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (state != null) {
                        // read state.codeState
                        stateCodeState = state.getCodeState();
                    }
                // Called whatever stateCodeState is, so slot 0 tracks the LiveData the current
                // state exposes, and later value changes return through onFieldChange with id 0.
                updateLiveDataRegistration(0, stateCodeState);


                if (stateCodeState != null) {
                    // read state.codeState.value
                    stateCodeStateGetValue = stateCodeState.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    if (state != null) {
                        // read state.inputCode
                        stateInputCode = state.getInputCode();
                    }
                updateLiveDataRegistration(1, stateInputCode);


                if (stateInputCode != null) {
                    // read state.inputCode.value
                    stateInputCodeGetValue = stateInputCode.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    if (state != null) {
                        // read state.sendStr
                        stateSendStr = state.getSendStr();
                    }
                updateLiveDataRegistration(2, stateSendStr);


                if (stateSendStr != null) {
                    // read state.sendStr.value
                    stateSendStrGetValue = stateSendStr.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    if (state != null) {
                        // read state.sendEnable
                        stateSendEnable = state.getSendEnable();
                    }
                updateLiveDataRegistration(3, stateSendEnable);


                if (stateSendEnable != null) {
                    // read state.sendEnable.value
                    stateSendEnableGetValue = stateSendEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    if (state != null) {
                        // read state.showEmail
                        stateShowEmail = state.getShowEmail();
                    }
                updateLiveDataRegistration(5, stateShowEmail);


                if (stateShowEmail != null) {
                    // read state.showEmail.value
                    stateShowEmailGetValue = stateShowEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    if (state != null) {
                        // read state.errorStr
                        stateErrorStr = state.getErrorStr();
                    }
                updateLiveDataRegistration(6, stateErrorStr);


                if (stateErrorStr != null) {
                    // read state.errorStr.value
                    stateErrorStrGetValue = stateErrorStr.getValue();
                }
            }
        }
        // Config values are read only when the config changed or on a full refresh; with a null
        // config, both listeners and the title entity are passed on as null.
        if ((dirtyFlags & 0x300L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    titleEntity = config.getTitleEntity();
                    // read config.emailCodeClickListener
                    configEmailCodeClickListener = config.getEmailCodeClickListener();
                    // read config.onCodeListener
                    configOnCodeListener = config.getOnCodeListener();
                }
        }
        // Each apply step below reuses the mask of its read block, so a value is pushed to the
        // view group only in a pass where it was just read.
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCheckEmail(this.gpCheckEmailCode, stateShowEmailGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCodeState(this.gpCheckEmailCode, stateCodeStateGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setEmailCodeClickListener(this.gpCheckEmailCode, configEmailCodeClickListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setOnCodeListener(this.gpCheckEmailCode, configOnCodeListener);
            this.titleFragment.setTitle(titleEntity);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setErrorMsg(this.gpCheckEmailCode, stateErrorStrGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setResendEmailCodeEnable(this.gpCheckEmailCode, stateSendEnableGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setResendEmailCodeStr(this.gpCheckEmailCode, stateSendStrGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setInputCode(this.gpCheckEmailCode, stateInputCodeGetValue);
        }
        // Bit 9 comes from invalidateAll, so this fixed colour resource is re-applied on a full
        // refresh but not on ordinary state or config changes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setUnFocusedBorderColor(this.gpCheckEmailCode, getColorFromResource(gpCheckEmailCode, R.color.color_f3));
        }
        // Runs the included title's own pending bindings after setTitle above, so the new title
        // entity is applied in this same pass.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.codeState
        flag 1 (0x2L): state.inputCode
        flag 2 (0x4L): state.sendStr
        flag 3 (0x8L): state.sendEnable
        flag 4 (0x10L): titleFragment
        flag 5 (0x20L): state.showEmail
        flag 6 (0x40L): state.errorStr
        flag 7 (0x80L): state
        flag 8 (0x100L): config
        flag 9 (0x200L): null
    flag mapping end*/
}
