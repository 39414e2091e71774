/*
 * Connects the login screen's views to a LoginConfig, a LoginViewModel and a LoginMainViewModel,
 * and keeps them in step. Setters and changes to observed LiveData or ObservableField values each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and reapplies only the view properties whose mask matches. Bits 0 to 13 stand for the observed
 * fields, 14 to 16 for config, state and avm, and 17 for a full pass, which every mask includes.
 * Clicks on five views come back through _internalCallbackOnClick as source ids 1 to 5 and are
 * forwarded to the config, while the three included bindings share this binding's lifecycle owner,
 * pending state and binding pass.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.login.BR;

/**
 * Binds the login screen: title, email and password includes, login button, recommend-email view,
 * and the Google and Tormenix entry points in wide and round styles.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener {

    /**
     * Static and shared by all instances. The root (slot 0) includes the title layout into slot
     * 11, and the inner layout (slot 1) includes the email and password layouts into slots 12 and
     * 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 23, for views that are only looked up and never written by
     * executeBindings; mapBindings reads this table together with sIncludes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 must match the count passed to mapBindings in the public constructor, since both
        // describe the same slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_first_level"},
            new int[] {11},
            new int[] {com.tormenix.common.R.layout.page_title_first_level});
        // Slot 1 is the inner ConstraintLayout, mboundView1, under which both input layouts are
        // included.
        sIncludes.setIncludes(1, 
            new String[] {"layout_input_email", "layout_input_password"},
            new int[] {12, 13},
            new int[] {com.tormenix.login.R.layout.layout_input_email,
                com.tormenix.login.R.layout.layout_input_password});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.login.R.id.textView134, 14);
        sViewsWithIds.put(com.tormenix.login.R.id.cbRemeber, 15);
        sViewsWithIds.put(com.tormenix.login.R.id.csl_third_login, 16);
        sViewsWithIds.put(com.tormenix.login.R.id.aciv_google_icon, 17);
        sViewsWithIds.put(com.tormenix.login.R.id.actv_google, 18);
        sViewsWithIds.put(com.tormenix.login.R.id.actv_tormenix_icon, 19);
        sViewsWithIds.put(com.tormenix.login.R.id.actv_tormenix, 20);
        sViewsWithIds.put(com.tormenix.login.R.id.tv_or, 21);
        sViewsWithIds.put(com.tormenix.login.R.id.line_left, 22);
        sViewsWithIds.put(com.tormenix.login.R.id.line_right, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The recommend-email view in slot 2. executeBindings feeds it the typed email, the suggestion
     * list, the enable flag and the suggestion click listener.
     */
    @NonNull
    private final com.tormenix.module.view.FixedHRecommendEmailView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view and returns a 24-entry array laid out by sIncludes and
     * sViewsWithIds, which the private constructor then unpacks by index.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * After the super call this clears the lookup tags of the bound views, links the three
     * included bindings as children, builds the click callbacks and schedules the first full pass.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, ids 0 to 13 in onFieldChange. Slots 0 to 10
        // hold the bound views, 11 to 13 the included bindings and 14 to 23 the id-only views.
        // Changing the layout shifts these indexes and every cast below.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tormenix.login.databinding.LayoutInputEmailBinding) bindings[12]
            , (com.tormenix.login.databinding.LayoutInputPasswordBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.tormenix.module.view.StateButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.tormenix.common.databinding.PageTitleFirstLevelBinding) bindings[11]
            , (android.widget.TextView) bindings[21]
            );
        // Drops the lookup tag that mapBindings used to find this view.
        this.container.setTag(null);
        this.cslGoogle.setTag(null);
        // Marks the included email binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.cslInputEmail);
        setContainedBinding(this.cslInputPas);
        this.cslTormenix.setTag(null);
        this.cslRoundStyle.setTag(null);
        this.forgetPass.setTag(null);
        this.gologinBtn.setTag(null);
        this.group.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tormenix.module.view.FixedHRecommendEmailView) bindings[2];
        // Unlike the other bound views, this one keeps a tag: the string "recommendEmail" replaces
        // the lookup tag.
        this.mboundView2.setTag("recommendEmail");
        this.sivRoundGoogle.setTag(null);
        this.sivRoundTormenix.setTag(null);
        setContainedBinding(this.titleFragment);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.tormenix.login.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.tormenix.login.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.tormenix.login.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.tormenix.login.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.tormenix.login.generated.callback.OnClickListener(this, 1);
        // This runs last, after every field is set, so the first pass sees all views. It also
        // replaces the all-ones start value of mDirtyFlags with the single full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        titleFragment.invalidateAll();
        cslInputEmail.invalidateAll();
        cslInputPas.invalidateAll();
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
        if (cslInputPas.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.login.LoginFragment.LoginConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.LoginViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.login.viewmodel.LoginMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.login.LoginFragment.LoginConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.login.viewmodel.LoginViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAvm(@Nullable com.tormenix.login.viewmodel.LoginMainViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
        cslInputEmail.setLifecycleOwner(lifecycleOwner);
        cslInputPas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmailHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateSubmitState((androidx.lifecycle.LiveData<com.tormenix.module.view.ButtonState>) object, fieldId);
            case 2 :
                return onChangeCslInputPas((com.tormenix.login.databinding.LayoutInputPasswordBinding) object, fieldId);
            case 3 :
                return onChangeStateSupportGoogle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleFirstLevelBinding) object, fieldId);
            case 6 :
                return onChangeStateSetEmailSelectionLast((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeStateEnableCheckRecommendEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAvmAllRecommendEmail((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 9 :
                return onChangeCslInputEmail((com.tormenix.login.databinding.LayoutInputEmailBinding) object, fieldId);
            case 10 :
                return onChangeStatePasswordChangeType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeStateIsHaveShare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeStateInputEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStatePasswordHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern: only a whole-object change (BR._all) sets the field's
     * bit, which is 1 shifted left by its local id (here id 0 gives 0x1), and returns true to ask
     * for a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeStateEmailHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateEmailHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubmitState(androidx.lifecycle.LiveData<com.tormenix.module.view.ButtonState> StateSubmitState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x4 set here appears in no mask in executeBindings, so a change in the password
     * binding leads only to the executeBindingsOn calls at the end of the pass.
     */
    private boolean onChangeCslInputPas(com.tormenix.login.databinding.LayoutInputPasswordBinding CslInputPas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSupportGoogle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateSupportGoogle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField, registered with updateRegistration rather than the LiveData variant,
     * under local id 4.
     */
    private boolean onChangeStateInputPwd(androidx.databinding.ObservableField<java.lang.String> StateInputPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the password binding, 0x20 is tested by no mask, so only the trailing
     * executeBindingsOn for the title has any effect.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleFirstLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSetEmailSelectionLast(androidx.lifecycle.LiveData<java.lang.Long> StateSetEmailSelectionLast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnableCheckRecommendEmail(androidx.lifecycle.LiveData<java.lang.Boolean> StateEnableCheckRecommendEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmAllRecommendEmail(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> AvmAllRecommendEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is likewise tested by no mask; only the trailing executeBindingsOn for the email input
     * acts on this change.
     */
    private boolean onChangeCslInputEmail(com.tormenix.login.databinding.LayoutInputEmailBinding CslInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordChangeType(androidx.lifecycle.LiveData<java.lang.Boolean> StatePasswordChangeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsHaveShare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsHaveShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputEmail(androidx.databinding.ObservableField<java.lang.String> StateInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePasswordHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateEmailHasFocusGetValue = null;
        com.tormenix.module.view.ButtonState stateSubmitStateGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module.view.ButtonState> stateSubmitState = null;
        java.lang.Boolean stateSupportGoogleGetValue = null;
        boolean safeUnboxStateSupportGoogleGetValue = false;
        java.lang.String stateInputPwdGet = null;
        int IntCsl_google_visibleVisibleGone = 0;
        int IntCsl_tormenix_visibleVisibleGone = 0;
        int IntGoogleVisibleVisibleGone = 0;
        int IntTormenixVisibleVisibleGone = 0;
        int IntCsl_round_style_visibleVisibleGone = 0;
        com.tormenix.module.view.StateButtonClickListener configGetStateButtonClickListener = null;
        java.lang.Long stateSetEmailSelectionLastGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> stateSetEmailSelectionLast = null;
        java.lang.Boolean stateHaveShareGetValue = null;
        boolean safeUnboxStateHaveShareGetValue = false;
        java.lang.String stateInputEmailGet = null;
        // Config, state and avm are read once into locals, so the whole pass works on one
        // consistent set even if a setter runs meanwhile.
        com.tormenix.login.LoginFragment.LoginConfig config = mConfig;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateSupportGoogle = null;
        java.lang.Boolean stateEnableCheckRecommendEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateEnableCheckRecommendEmail = null;
        boolean groupVisible = false;
        androidx.databinding.ObservableField<java.lang.String> stateInputPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHaveShare = null;
        java.util.List<java.lang.String> avmAllRecommendEmailGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> avmAllRecommendEmail = null;
        com.tormenix.login.viewmodel.LoginViewModel state = mState;
        com.tormenix.common.data.entity.TitleEntity configGetTitleEntity = null;
        android.view.View.OnClickListener configGetChangePwdShowTypeClickLis = null;
        com.tormenix.module.view.RecommendEmailView.OnRecommendEmailClickListener configGetOnRecommendEmailClickListener = null;
        android.view.View.OnFocusChangeListener configGetPwdFocusListener = null;
        com.tormenix.login.viewmodel.LoginMainViewModel avm = mAvm;
        androidx.databinding.ObservableField<java.lang.String> stateInputEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> passwordChangeType = null;
        java.lang.Boolean passwordChangeTypeGetValue = null;
        android.graphics.drawable.Drawable cslInputEmailAndroidDrawableShape_12_corner_solid_ffffffAndroidContextGetDrawableR_drawable_shape_12_corner_solid_ffffff = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> emailHasFocus = null;
        android.view.View.OnFocusChangeListener configGetOnFocusChangeListener = null;
        java.lang.Boolean passwordHasFocusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> passwordHasFocus = null;

        // The drawable is loaded only on a full pass. On other passes the variable stays null, but
        // the only block that uses it tests the same bit and is skipped too.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read android.graphics.drawable.Drawable cslInputEmailAndroidDrawableShape_12_corner_solid_ffffffAndroidContextGetDrawableR_drawable_shape_12_corner_solid_ffffff
            cslInputEmailAndroidDrawableShape_12_corner_solid_ffffffAndroidContextGetDrawableR_drawable_shape_12_corner_solid_ffffff = getRoot().getContext().getDrawable(com.tormenix.login.R.drawable.shape_12_corner_solid_ffffff);
        }

        // Bits 14 and 17: config changed, or a full pass. A null config leaves all six getters
        // null, and the later listener-and-title block passes those nulls on to the views.
        if ((dirtyFlags & 0x24000L) != 0) {

                if (config != null) {
                    // read config.getTitleEntity()
                    configGetTitleEntity = config.getTitleEntity();
                    // read config.getChangePwdShowTypeClickLis()
                    configGetChangePwdShowTypeClickLis = config.getChangePwdShowTypeClickLis();
                    // read config.getOnRecommendEmailClickListener()
                    configGetOnRecommendEmailClickListener = config.getOnRecommendEmailClickListener();
                    // read config.getStateButtonClickListener()
                    configGetStateButtonClickListener = config.getStateButtonClickListener();
                    // read config.getOnFocusChangeListener()
                    configGetOnFocusChangeListener = config.getOnFocusChangeListener();
                    // read config.getPwdFocusListener()
                    configGetPwdFocusListener = config.getPwdFocusListener();
                }
        }

        // 0x2bcdb combines bits 15 and 17 with the ten state field bits (0, 1, 3, 4, 6, 7, 10, 11,
        // 12, 13), so any state-related change enters here. Each inner block then narrows to its
        // own bits.
        if ((dirtyFlags & 0x2bcdbL) != 0) {


            if ((dirtyFlags & 0x28001L) != 0) {

                    if (state != null) {
                        // read state.getEmailHasFocus()
                        emailHasFocus = state.getEmailHasFocus();
                    }
                    // Registration runs even when state is null. Passing null detaches the
                    // observer from the previous LiveData, and a non-null value attaches local
                    // field 0 so later emissions reach onChangeStateEmailHasFocus.
                    updateLiveDataRegistration(0, emailHasFocus);


                if (emailHasFocus != null) {
                    // read state.getEmailHasFocus().getValue()
                    stateEmailHasFocusGetValue = emailHasFocus.getValue();
                }
            }
            if ((dirtyFlags & 0x28002L) != 0) {

                    if (state != null) {
                        // read state.getSubmitState()
                        stateSubmitState = state.getSubmitState();
                    }
                    updateLiveDataRegistration(1, stateSubmitState);


                if (stateSubmitState != null) {
                    // read state.getSubmitState().getValue()
                    stateSubmitStateGetValue = stateSubmitState.getValue();
                }
            }
            // Google support and share availability are read together because the third-party
            // visibility values below combine both flags; mask 0x28808 covers bits 3 and 11.
            if ((dirtyFlags & 0x28808L) != 0) {

                    if (state != null) {
                        // read state.getSupportGoogle()
                        stateSupportGoogle = state.getSupportGoogle();
                        // read state.isHaveShare()
                        stateHaveShare = state.isHaveShare();
                    }
                    updateLiveDataRegistration(3, stateSupportGoogle);
                    updateLiveDataRegistration(11, stateHaveShare);


                if (stateSupportGoogle != null) {
                    // read state.getSupportGoogle().getValue()
                    stateSupportGoogleGetValue = stateSupportGoogle.getValue();
                }
                if (stateHaveShare != null) {
                    // read state.isHaveShare().getValue()
                    stateHaveShareGetValue = stateHaveShare.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.getSupportGoogle().getValue())
                safeUnboxStateSupportGoogleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateSupportGoogleGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.isHaveShare().getValue())
                safeUnboxStateHaveShareGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHaveShareGetValue);


                // safeUnbox turns a null value, from a missing state or a LiveData with no value
                // yet, into false, so an unknown flag hides the option. For example, supportGoogle
                // null and haveShare true gives round Google GONE and round Tormenix VISIBLE.
                IntGoogleVisibleVisibleGone = ((safeUnboxStateSupportGoogleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                IntTormenixVisibleVisibleGone = ((safeUnboxStateHaveShareGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both text fields are read in one block because the login button's enabled state
            // depends on the pair; they register under ids 4 and 12.
            if ((dirtyFlags & 0x29010L) != 0) {

                    if (state != null) {
                        // read state.getInputPwd()
                        stateInputPwd = state.getInputPwd();
                        // read state.getInputEmail()
                        stateInputEmail = state.getInputEmail();
                    }
                    updateRegistration(4, stateInputPwd);
                    updateRegistration(12, stateInputEmail);


                // get() may return null. Both strings are handed to setStateByEmailAndPwd without
                // a null check.
                if (stateInputPwd != null) {
                    // read state.getInputPwd().get()
                    stateInputPwdGet = stateInputPwd.get();
                }
                if (stateInputEmail != null) {
                    // read state.getInputEmail().get()
                    stateInputEmailGet = stateInputEmail.get();
                }
            }
            if ((dirtyFlags & 0x28040L) != 0) {

                    if (state != null) {
                        // read state.getSetEmailSelectionLast()
                        stateSetEmailSelectionLast = state.getSetEmailSelectionLast();
                    }
                    updateLiveDataRegistration(6, stateSetEmailSelectionLast);


                if (stateSetEmailSelectionLast != null) {
                    // read state.getSetEmailSelectionLast().getValue()
                    stateSetEmailSelectionLastGetValue = stateSetEmailSelectionLast.getValue();
                }
            }
            if ((dirtyFlags & 0x28080L) != 0) {

                    if (state != null) {
                        // read state.getEnableCheckRecommendEmail()
                        stateEnableCheckRecommendEmail = state.getEnableCheckRecommendEmail();
                    }
                    updateLiveDataRegistration(7, stateEnableCheckRecommendEmail);


                if (stateEnableCheckRecommendEmail != null) {
                    // read state.getEnableCheckRecommendEmail().getValue()
                    stateEnableCheckRecommendEmailGetValue = stateEnableCheckRecommendEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {

                    if (state != null) {
                        // read state.getPasswordChangeType()
                        passwordChangeType = state.getPasswordChangeType();
                    }
                    updateLiveDataRegistration(10, passwordChangeType);


                if (passwordChangeType != null) {
                    // read state.getPasswordChangeType().getValue()
                    passwordChangeTypeGetValue = passwordChangeType.getValue();
                }
            }
            if ((dirtyFlags & 0x2a000L) != 0) {

                    if (state != null) {
                        // read state.getPasswordHasFocus()
                        passwordHasFocus = state.getPasswordHasFocus();
                    }
                    updateLiveDataRegistration(13, passwordHasFocus);


                if (passwordHasFocus != null) {
                    // read state.getPasswordHasFocus().getValue()
                    passwordHasFocusGetValue = passwordHasFocus.getValue();
                }
            }
        }
        // The suggestion list comes from avm, not state, so this block sits outside the state
        // block and depends only on bits 8, 16 and 17.
        if ((dirtyFlags & 0x30100L) != 0) {

                if (avm != null) {
                    // read avm.getAllRecommendEmail()
                    avmAllRecommendEmail = avm.getAllRecommendEmail();
                }
                updateLiveDataRegistration(8, avmAllRecommendEmail);


                if (avmAllRecommendEmail != null) {
                    // read avm.getAllRecommendEmail().getValue()
                    avmAllRecommendEmailGetValue = avmAllRecommendEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x28808L) != 0) {
                // both third-party logins: round icons; only one: its wide button; any: the group
                IntCsl_round_style_visibleVisibleGone = ((safeUnboxStateHaveShareGetValue && safeUnboxStateSupportGoogleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Worked example: supportGoogle true and haveShare false gives the round row GONE,
                // the group shown, wide Google VISIBLE and wide Tormenix GONE. Both false hides all
                // four.
                groupVisible = safeUnboxStateHaveShareGetValue || safeUnboxStateSupportGoogleGetValue;
                // Each wide button requires the other flag to be false, so the wide Google and
                // wide Tormenix values are never VISIBLE together, and neither is VISIBLE when the
                // round row is.
                IntCsl_google_visibleVisibleGone = ((safeUnboxStateSupportGoogleGetValue && !safeUnboxStateHaveShareGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                IntCsl_tormenix_visibleVisibleGone = ((safeUnboxStateHaveShareGetValue && !safeUnboxStateSupportGoogleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Full-pass-only setup: fixed options for the inputs and the five single-click listeners.
        // None of these values depend on a variable, so they are set only once.
        if ((dirtyFlags & 0x20000L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setLoginCustomBg(this.container, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslGoogle, mCallback8);
            // The same drawable instance is given to both inputs as their normal background.
            this.cslInputEmail.setInputNormalBg(cslInputEmailAndroidDrawableShape_12_corner_solid_ffffffAndroidContextGetDrawableR_drawable_shape_12_corner_solid_ffffff);
            this.cslInputEmail.setEnableLabel(true);
            this.cslInputEmail.setBgPaddingHorizontal(16f);
            this.cslInputEmail.setEmailSupportYKB(true);
            this.cslInputPas.setEnableLabel(true);
            this.cslInputPas.setBgPaddingHorizontal(16f);
            this.cslInputPas.setInputNormalBg(cslInputEmailAndroidDrawableShape_12_corner_solid_ffffffAndroidContextGetDrawableR_drawable_shape_12_corner_solid_ffffff);
            this.cslInputPas.setNoUnicodeForEdittext(false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslTormenix, mCallback9);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.forgetPass, mCallback7);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.sivRoundGoogle, mCallback10);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.sivRoundTormenix, mCallback11);
        }
        // Applies the four visibility values computed above. The group goes through setViewVisible
        // with a boolean rather than a View constant.
        if ((dirtyFlags & 0x28808L) != 0) {

            this.cslGoogle.setVisibility(IntCsl_google_visibleVisibleGone);
            this.cslTormenix.setVisibility(IntCsl_tormenix_visibleVisibleGone);
            this.cslRoundStyle.setVisibility(IntCsl_round_style_visibleVisibleGone);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.group, groupVisible);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            // The Boolean is passed as is, so it is null when the state or its value is missing.
            this.cslInputEmail.setEmailHasFocus(stateEmailHasFocusGetValue);
        }
        // Mask 0x29000 reacts to the email field only. It passes the ObservableField object to the
        // email input and its current text to the recommend-email view.
        if ((dirtyFlags & 0x29000L) != 0) {

            this.cslInputEmail.setInputEmail(stateInputEmail);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailInput(this.mboundView2, stateInputEmailGet);
        }
        if ((dirtyFlags & 0x28040L) != 0) {

            this.cslInputEmail.setSetEmailSelectionLast(stateSetEmailSelectionLastGetValue);
        }
        // Bits 14 and 17 only. The focus listeners go to the two inputs, the submit listener to
        // gologinBtn, the suggestion listener to the recommend-email view and the title entity to
        // the title binding.
        if ((dirtyFlags & 0x24000L) != 0) {

            this.cslInputEmail.setEmailFocusListener(configGetOnFocusChangeListener);
            this.cslInputPas.setPwdFocusListener(configGetPwdFocusListener);
            this.cslInputPas.setChangePwdShowTypeClickLis(configGetChangePwdShowTypeClickLis);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateButtonClickListener(this.gologinBtn, configGetStateButtonClickListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailListener(this.mboundView2, configGetOnRecommendEmailClickListener);
            this.titleFragment.setTitle(configGetTitleEntity);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {

            this.cslInputPas.setPasswordHasFocus(passwordHasFocusGetValue);
        }
        if ((dirtyFlags & 0x28010L) != 0) {

            // Passes the field object itself rather than its current text.
            this.cslInputPas.setInputPwd(stateInputPwd);
        }
        if ((dirtyFlags & 0x28400L) != 0) {

            this.cslInputPas.setPasswordChangeType(passwordChangeTypeGetValue);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            // Both this call and the email-and-password evaluation below write to gologinBtn. When
            // both run in one pass, this one runs first.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setButtonState(this.gologinBtn, stateSubmitStateGetValue);
        }
        if ((dirtyFlags & 0x29010L) != 0) {

            // Re-run when either the email or the password text changes (bits 12 and 4), always
            // with the fixed arguments true and false.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setStateByEmailAndPwd(this.gologinBtn, stateInputEmailGet, stateInputPwdGet, true, false);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Receives null when avm or its list value is missing.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailData(this.mboundView2, avmAllRecommendEmailGetValue);
        }
        if ((dirtyFlags & 0x28080L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setRecommendEmailEnable(this.mboundView2, stateEnableCheckRecommendEmailGetValue);
        }
        // Each round icon follows a single flag, bit 3 for Google and bit 11 for Tormenix. So
        // although both values are computed together, each is written only when its own flag, the
        // state or a full pass calls for it.
        if ((dirtyFlags & 0x28008L) != 0) {

            this.sivRoundGoogle.setVisibility(IntGoogleVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x28800L) != 0) {

            this.sivRoundTormenix.setVisibility(IntTormenixVisibleVisibleGone);
        }
        // Runs the included bindings' own pending work after this binding has set their inputs, so
        // they show the new values in the same pass.
        executeBindingsOn(titleFragment);
        executeBindingsOn(cslInputEmail);
        executeBindingsOn(cslInputPas);
    }

    /**
     * Wide and round buttons share actions: 2 and 4 call continueWithGoogle, 3 and 5 call
     * continueWithTormenix, and 1 calls forgetPwd.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConfig is read once per click into a local, so a concurrent setConfig cannot swap it
        // mid-call. A null config makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.login.LoginFragment.LoginConfig config = mConfig;
                    // config != null
                    boolean configJavaLangObjectNull = false;

                    configJavaLangObjectNull = (config) != (null);
                    if (configJavaLangObjectNull) {

                        config.forgetPwd();
                    }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.login.LoginFragment.LoginConfig config = mConfig;
                    // config != null
                    boolean configJavaLangObjectNull = false;

                    configJavaLangObjectNull = (config) != (null);
                    if (configJavaLangObjectNull) {

                        config.continueWithTormenix();
                    }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.login.LoginFragment.LoginConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.continueWithTormenix();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.login.LoginFragment.LoginConfig config = mConfig;
                    // config != null
                    boolean configJavaLangObjectNull = false;

                    configJavaLangObjectNull = (config) != (null);
                    if (configJavaLangObjectNull) {

                        config.continueWithGoogle();
                    }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.login.LoginFragment.LoginConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.continueWithGoogle();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's final invalidateAll replaces it with 0x20000
     * before any pass. After that it changes only through the setters, the onChange handlers and
     * invalidateAll, and executeBindings resets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
