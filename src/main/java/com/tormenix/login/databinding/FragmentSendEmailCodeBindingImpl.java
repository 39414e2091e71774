/*
 * Binds the send-email-code screen to a SendEmailCodeViewModel held as state and a
 * SendEmailCodeConfig held as config. The screen has a root ConstraintLayout, a continue
 * StateButton, two text views and two included layouts (a page title and an email input). Setters
 * and observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and pushes only the values whose bits are
 * set. The email focus LiveData and the email ObservableField feed the included input layout and
 * the button, while config supplies the listeners and the title; both includes share this
 * binding's lifecycle owner, invalidation and execution.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.BR;

public class FragmentSendEmailCodeBindingImpl extends FragmentSendEmailCodeBinding  {

    /**
     * Slot 0 (the root) contains two included layouts, whose bindings land in slots 2 and 3 of the
     * mapped array. The 6 is the total slot count and matches the 6 passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level", "layout_input_email"},
            new int[] {2, 3},
            new int[] {com.tormenix.common.R.layout.page_title_first_level, com.tormenix.login.R.layout.layout_input_email});
        // Views that have ids but no binding expressions; their slots 4 and 5 follow the tagged
        // views and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.login.R.id.tv_vg_msg, 4);
        sViewsWithIds.put(com.tormenix.login.R.id.tv_vp_msg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSendEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 6: 0 root, 1 continue
        // button, 2 title include, 3 email include, and 4 and 5 the id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSendEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots: 0 emailHasFocus LiveData, 1 inputEmail field, 2 title include
        // and 3 email include, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.tormenix.login.databinding.LayoutInputEmailBinding) bindings[3]
            , (com.tormenix.module.view.StateButton) bindings[1]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Links the included binding to this one as a child; setContainedBinding is called for
        // both includes.
        setContainedBinding(this.cslInputEmail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings relied on frees the views' tags; setRootTag then ties
        // the root to this binding so that bind() can find it.
        this.mboundView0.setTag(null);
        this.sbtnContinue.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the constant values plus
        // whatever state and config are set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag for values that depend on no variable, and every block mask in
                // executeBindings includes it, so this one bit forces a full pass. It replaces the
                // all-ones initial value rather than OR-ing into it.
                mDirtyFlags = 0x40L;
        }
        // Included layouts keep their own dirty flags, so each one is invalidated separately.
        titleFragment.invalidateAll();
        cslInputEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding has unapplied flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        if (cslInputEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves everything untouched and returns false, so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.SendEmailCodeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.fragments.SendEmailCodeFragment.SendEmailCodeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.login.viewmodel.SendEmailCodeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in both the 0x51 and 0x52 masks, so a new state re-reads emailHasFocus
            // and inputEmail and re-registers both observers. The config block (0x60) is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.login.ui.fragments.SendEmailCodeFragment.SendEmailCodeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x20 matches only the 0x60 mask, so a new config re-applies the focus listener,
            // the button click listener and the title without touching state-driven values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Data binding observes LiveData only while a lifecycle owner is set, so the includes
        // receive the same owner as this binding.
        titleFragment.setLifecycleOwner(lifecycleOwner);
        cslInputEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmailHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateInputEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 3 :
                return onChangeCslInputEmail((com.tormenix.login.databinding.LayoutInputEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmailHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateEmailHasFocus, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change reported for any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputEmail(androidx.databinding.ObservableField<java.lang.String> StateInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x4 and 0x8 are in none of the masks in executeBindings. They still
                    // keep hasPendingBindings true until the next pass clears them, and the
                    // includes are executed at the end of every pass anyway.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslInputEmail(com.tormenix.login.databinding.LayoutInputEmailBinding CslInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes that arrive while binding
            // runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a concurrent setState or setConfig cannot mix
        // two objects in one pass.
        com.tormenix.login.viewmodel.SendEmailCodeViewModel state = mState;
        com.tormenix.login.ui.fragments.SendEmailCodeFragment.SendEmailCodeConfig config = mConfig;
        androidx.databinding.ObservableField<java.lang.String> stateInputEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEmailHasFocus = null;
        android.graphics.drawable.Drawable cslInputEmailInputNormalBg = null;
        java.lang.Boolean stateEmailHasFocusGetValue = null;
        java.lang.String stateInputEmailGetValue = null;
        android.view.View.OnFocusChangeListener configOnFocusChangeListener = null;
        com.tormenix.module.view.StateButtonClickListener configStateButtonClickListener = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Constant drawable, read only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

                // read @drawable/shape_12_corner_stroke_1_f3f3f3_solid_ffffff
                cslInputEmailInputNormalBg = getRoot().getContext().getDrawable(com.tormenix.login.R.drawable.shape_12_corner_stroke_1_f3f3f3_solid_ffffff);
        }
        // 0x51 = 0x40 | 0x10 | 0x1, meaning a full pass, a new state, or a change in the
        // emailHasFocus LiveData. Example: setState alone leaves 0x10, and 0x10 & 0x51 = 0x10, so
        // this block runs.
        if ((dirtyFlags & 0x51L) != 0) {



                // read state.emailHasFocus
                stateEmailHasFocus = state != null ? state.getEmailHasFocus() : null;
                // Moves slot 0 onto the current LiveData and drops the registration on any
                // previous one; with a null state, null is passed and the slot is cleared.
                updateLiveDataRegistration(0, stateEmailHasFocus);


                // With no state or no LiveData, the value stays null and is passed on as null.
                if (stateEmailHasFocus != null) {
                    // read state.emailHasFocus.getValue()
                    stateEmailHasFocusGetValue = stateEmailHasFocus.getValue();
                }
        }
        // 0x52 = 0x40 | 0x10 | 0x2, meaning a full pass, a new state, or an inputEmail change.
        if ((dirtyFlags & 0x52L) != 0) {



                // read state.inputEmail
                stateInputEmail = state != null ? state.getInputEmail() : null;
                updateRegistration(1, stateInputEmail);


                if (stateInputEmail != null) {
                    // read state.inputEmail.get()
                    stateInputEmailGetValue = stateInputEmail.get();
                }
        }
        // 0x60 = 0x40 | 0x20. With a null config, all three values stay null and are pushed as
        // null.
        if ((dirtyFlags & 0x60L) != 0) {
                if (config != null) {
                        // read config
                        configStateButtonClickListener = config.getStateButtonClickListener();
                        configTitleEntity = config.getTitleEntity();
                        configOnFocusChangeListener = config.getOnFocusChangeListener();
                }
        }

        // Setters run only after all reads, in the same mask order; the included layout applies
        // them in its own pass through executeBindingsOn below.
        if ((dirtyFlags & 0x51L) != 0) {

            this.cslInputEmail.setEmailHasFocus(stateEmailHasFocusGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The whole ObservableField goes to the include, while the button adapter receives
            // only its current string, together with true.
            this.cslInputEmail.setInputEmail(stateInputEmail);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateByEmail(this.sbtnContinue, stateInputEmailGetValue, true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.cslInputEmail.setEmailFocusListener(configOnFocusChangeListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateButtonClickListener(this.sbtnContinue, configStateButtonClickListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Constant settings for the email include, applied only on a full invalidation.
            this.cslInputEmail.setInputNormalBg(cslInputEmailInputNormalBg);
            this.cslInputEmail.setEnableLabel(true);
            this.cslInputEmail.setBgPaddingHorizontal(16.0f);
            this.cslInputEmail.setEmailSupportYKB(true);
        }
        // Included bindings are executed after this layout's values are pushed, so they pick up
        // the new variables in the same pass.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputEmail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.emailHasFocus
        flag 1 (0x2L): state.inputEmail
        flag 2 (0x4L): titleFragment
        flag 3 (0x8L): cslInputEmail
        flag 4 (0x10L): state
        flag 5 (0x20L): config
        flag 6 (0x40L): null
    flag mapping end*/
}
