/*
 * Keeps the fragment_input_new_email views in step with an InputNewEmailViewModel and an
 * InputNewEmailConfig by tracking changes in the mDirtyFlags bitmask. setState, setConfig,
 * invalidateAll and the onChange handlers only OR bits into that mask under the object lock and
 * request a rebind. executeBindings later takes and clears the mask, re-reads only the values
 * whose bits are set, and pushes them into the included email layout, the StateButton, the page
 * title and the message text. Observation of the state's focus LiveData and email ObservableField
 * is re-registered on each read, so a new state object takes over the observers.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInputNewEmailBindingImpl extends FragmentInputNewEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: index 0 is the root ConstraintLayout, and the two included layouts
        // fill indices 3 and 4 of it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level", "layout_input_email"},
            new int[] {3, 4},
            new int[] {com.tormenix.common.R.layout.page_title_first_level, com.tormenix.login.R.layout.layout_input_email});
        // Null because every bound view is found through its binding tag rather than by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.module.view.StateButton mboundView2;

    public FragmentInputNewEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five views in slot order: 0 root, 1 tvVgMsg, 2 the StateButton,
        // 3 the page title binding, 4 the email input binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInputNewEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.tormenix.login.databinding.LayoutInputEmailBinding) bindings[4]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        setContainedBinding(this.cslInputEmail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tormenix.module.view.StateButton) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvVgMsg.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x40, which intersects every mask in executeBindings (0x53, 0x51, 0x52,
        // 0x60 and 0x40), so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleFragment.invalidateAll();
        cslInputEmail.invalidateAll();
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
        if (cslInputEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 routes to setState and 15 to setConfig, the same ids these setters pass to
        // notifyPropertyChanged; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.user.InputNewEmailViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.user.InputNewEmailFragment.InputNewEmailConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.user.InputNewEmailViewModel State) {
        // Observers on the new state's LiveData and ObservableField are attached only when
        // executeBindings next runs, not here.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.InputNewEmailFragment.InputNewEmailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
        cslInputEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only fieldId 0 sets a bit; any other id reports no change.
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
    private boolean onChangeStateInputEmail(androidx.databinding.ObservableField<java.lang.String> StateInputEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bits 0x4 and 0x8 fall in none of the masks in executeBindings, so a change from
                // an included binding only keeps hasPendingBindings true; the included bindings
                // update themselves through executeBindingsOn.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCslInputEmail(com.tormenix.login.databinding.LayoutInputEmailBinding CslInputEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // The mask is copied and cleared under the lock so that changes arriving during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.user.InputNewEmailViewModel state = mState;
        com.tormenix.health.ui.fragments.user.InputNewEmailFragment.InputNewEmailConfig config = mConfig;
        android.graphics.drawable.Drawable inputNormalBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEmailHasFocus = null;
        java.lang.Boolean stateEmailHasFocusGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputEmail = null;
        java.lang.String stateInputEmailGet = null;
        android.view.View.OnFocusChangeListener emailFocusListener = null;
        com.tormenix.module.view.StateButtonClickListener stateButtonClickListener = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.String configInputMsg = null;

        if ((dirtyFlags & 0x40L) != 0) {
            // The background drawable is loaded only on the constant-bindings pass, when bit 0x40
            // is set.
            inputNormalBg = getRoot().getContext().getDrawable(com.tormenix.login.R.drawable.shape_12_corner_stroke_1_f3f3f3_solid_ffffff);
        }
        // 0x53 joins the constant bit with state (0x10), inputEmail (0x2) and emailHasFocus (0x1).
        // For example, after setState alone the mask is 0x10, which hits both 0x51 and 0x52, so
        // focus and email are re-read, while 0x10 & 0x60 is 0 and the config reads are skipped.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // read state.getEmailHasFocus()
                if (state != null) {
                    stateEmailHasFocus = state.getEmailHasFocus();
                }
                // Registering in slot 0 sends later LiveData changes to
                // onChangeStateEmailHasFocus; a null value clears the slot's previous observer.
                updateLiveDataRegistration(0, stateEmailHasFocus);
                if (stateEmailHasFocus != null) {
                    stateEmailHasFocusGetValue = stateEmailHasFocus.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // read state.getInputEmail()
                if (state != null) {
                    stateInputEmail = state.getInputEmail();
                }
                updateRegistration(1, stateInputEmail);
                if (stateInputEmail != null) {
                    stateInputEmailGet = stateInputEmail.get();
                }
            }
        }
        // 0x60 is config (0x20) or the constant bit; with a null config all four values stay null
        // and are pushed as nulls below.
        if ((dirtyFlags & 0x60L) != 0) {
            if (config != null) {
                // read config.getStateButtonClickListener()
                stateButtonClickListener = config.getStateButtonClickListener();
                // read config.getTitleEntity()
                configTitleEntity = config.getTitleEntity();
                // read config.getOnFocusChangeListener()
                emailFocusListener = config.getOnFocusChangeListener();
                // read config.getInputMsg()
                configInputMsg = config.getInputMsg();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.cslInputEmail.setEmailHasFocus(stateEmailHasFocusGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.cslInputEmail.setInputEmail(stateInputEmail);
            // The button's state is set from the current email text, which is null when state or
            // its inputEmail is null.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateByEmail(this.mboundView2, stateInputEmailGet, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.cslInputEmail.setEmailFocusListener(emailFocusListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateButtonClickListener(this.mboundView2, stateButtonClickListener);
            this.titleFragment.setTitle(configTitleEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVgMsg, configInputMsg);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These values never change, so they are applied only on the constant-bindings pass.
            this.cslInputEmail.setInputNormalBg(inputNormalBg);
            this.cslInputEmail.setEnableLabel(true);
            this.cslInputEmail.setBgPaddingHorizontal(16.0F);
            this.cslInputEmail.setEmailSupportYKB(false);
        }
        // Included bindings run their own pending updates after this pass has set their variables.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputEmail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.emailHasFocus
        flag 1 (0x2L): state.inputEmail
        flag 2 (0x4L): titleFragment
        flag 3 (0x8L): cslInputEmail
        flag 4 (0x10L): state
        flag 5 (0x20L): config
        flag 6 (0x40L): constant bindings
    flag mapping end*/
}
