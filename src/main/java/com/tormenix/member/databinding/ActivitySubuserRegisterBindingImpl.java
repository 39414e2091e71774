/*
 * Connects the sub-user registration screen's views to a SubUserRegisterViewModel (state) and a
 * SubUserRegisterConfig (config). The constructor maps the inflated layout into view fields.
 * Setters and observed field changes set bits in mDirtyFlags, and executeBindings later pushes
 * only the marked values into views. Typing in the four text fields flows the other way: the
 * InverseBindingListener fields write the text into the matching ObservableField of state. Clicks
 * on the confirm view reach config.confirmClick, and the included title bar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.tormenix.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tormenix.member.BR;
import com.tormenix.member.R;

public class ActivitySubuserRegisterBindingImpl extends ActivitySubuserRegisterBinding implements com.tormenix.member.generated.callback.OnClickListener.Listener {

    /**
     * Twenty binding slots in all: 0 is the root, 1–8 are the tagged views, 9 is the included
     * title bar and 10–19 are the views found only by id. The include sits inside the root (index
     * 0), and its binding object is stored in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. The numbers are their slots in the bindings
     * array, which the private constructor casts into base-class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_single_title"},
            new int[] {9},
            new int[] {com.tormenix.common.R.layout.include_common_single_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_user_register_top_cl, 10);
        sViewsWithIds.put(R.id.sub_user_register_name_tv, 11);
        sViewsWithIds.put(R.id.sub_user_register_name_line, 12);
        sViewsWithIds.put(R.id.sub_user_register_email_iv, 13);
        sViewsWithIds.put(R.id.sub_user_register_email_line, 14);
        sViewsWithIds.put(R.id.sub_user_register_pwd_iv, 15);
        sViewsWithIds.put(R.id.sub_user_register_pwd_line, 16);
        sViewsWithIds.put(R.id.sub_user_register_pwd_confirm_iv, 17);
        sViewsWithIds.put(R.id.sub_user_register_subscribe_tv, 18);
        sViewsWithIds.put(R.id.sub_user_register_tip_tv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener subUserRegisterEmailEdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes. The text is read first, then written to
        // state.email only if both state and that field exist; if either is null, the typed text
        // stays only in the view. The set fires state.email's change, which sets bit 0x80. The
        // next executeBindings writes the same string back through TextViewBindingAdapter.setText,
        // which returns without touching the view when the text already matches.
        @Override
        public void onChange() {
            // Inverse of state.email.get()
            //         is state.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subUserRegisterEmailEd);
            // localize variables for thread safety
            // state
            com.tormenix.member.viewModel.SubUserRegisterViewModel state = mState;
            // state.email != null
            boolean stateEmailJavaLangObjectNull = false;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.email
            androidx.databinding.ObservableField<java.lang.String> stateEmail1 = null;



            // State may still be unset when the user types, since the binding works before
            // setState is called, so it is checked before getEmail is called on it.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateEmail1 = state.getEmail();

                stateEmailJavaLangObjectNull = (stateEmail1) != (null);
                if (stateEmailJavaLangObjectNull) {




                    stateEmail1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, for the name field into state.name (bit 0x1). Like
     * the other three listeners, it is attached to its view only in the full-rebind pass of
     * executeBindings, so it has no effect before the first bind.
     */
    private InverseBindingListener subUserRegisterNameValueTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.name.get()
            //         is state.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subUserRegisterNameValueTv);
            // localize variables for thread safety
            // state.name
            androidx.databinding.ObservableField<java.lang.String> stateName = null;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.name != null
            boolean stateNameJavaLangObjectNull = false;
            // state
            com.tormenix.member.viewModel.SubUserRegisterViewModel state = mState;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateName = state.getName();

                stateNameJavaLangObjectNull = (stateName) != (null);
                if (stateNameJavaLangObjectNull) {




                    stateName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the confirm-password field's text into state.confirmPwd (bit 0x40), following the
     * same null rules as the email listener.
     */
    private InverseBindingListener subUserRegisterPwdConfirmEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.confirmPwd.get()
            //         is state.confirmPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subUserRegisterPwdConfirmEd);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.tormenix.member.viewModel.SubUserRegisterViewModel state = mState;
            // state.confirmPwd
            androidx.databinding.ObservableField<java.lang.String> stateConfirmPwd = null;
            // state.confirmPwd != null
            boolean stateConfirmPwdJavaLangObjectNull1 = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateConfirmPwd = state.getConfirmPwd();

                stateConfirmPwdJavaLangObjectNull1 = (stateConfirmPwd) != (null);
                if (stateConfirmPwdJavaLangObjectNull1) {




                    stateConfirmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the password field's text into state.pwd (bit 0x8), following the same null rules as
     * the email listener.
     */
    private InverseBindingListener subUserRegisterPwdEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.pwd.get()
            //         is state.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subUserRegisterPwdEd);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.pwd != null
            boolean statePwdJavaLangObjectNull = false;
            // state.pwd
            androidx.databinding.ObservableField<java.lang.String> statePwd = null;
            // state
            com.tormenix.member.viewModel.SubUserRegisterViewModel state = mState;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                statePwd = state.getPwd();

                statePwdJavaLangObjectNull = (statePwd) != (null);
                if (statePwdJavaLangObjectNull) {




                    statePwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated layout: mapBindings walks root and fills a 20-element array
     * using the include and id tables above. The private constructor then casts that array.
     */
    public ActivitySubuserRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySubuserRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching ids 0–8 in onFieldChange. Each cast
        // must match the view type at its slot; the base class keeps these views as public fields.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.tormenix.common.databinding.IncludeCommonSingleTitleBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the base class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.subUserRegisterConfirmTv.setTag(null);
        this.subUserRegisterEmailEd.setTag(null);
        this.subUserRegisterNameValueTv.setTag(null);
        this.subUserRegisterPolicyCb.setTag(null);
        this.subUserRegisterPolicyTv.setTag(null);
        this.subUserRegisterPwdConfirmEd.setTag(null);
        this.subUserRegisterPwdEd.setTag(null);
        this.subUserRegisterSubscribeCb.setTag(null);
        // Marks the title bar binding as contained in this one, so it is driven from here, as
        // executeBindingsOn does at the end of executeBindings.
        setContainedBinding(this.subUserRegisterTitleBar);
        setRootTag(root);
        // listeners
        mCallback10 = new com.tormenix.member.generated.callback.OnClickListener(this, 1);
        // Called last so that every field the first executeBindings uses, including mCallback10
        // and the inverse listeners, is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit, and every mask tested in executeBindings includes
                // it. The next pass therefore sets every view and attaches the click and text
                // listeners, which happen only under this bit. Assigning rather than or-ing
                // replaces the initial -1 and any earlier bits, all of which this bit covers.
                mDirtyFlags = 0x800L;
        }
        // The title bar keeps its own flags, so it is invalidated separately.
        subUserRegisterTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised by a field change after the last pass, means
            // a rebind is pending. Only when none is set does the answer depend on the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subUserRegisterTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the config and state variables. Any other id returns false and
        // changes nothing, which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.member.activity.SubUserRegisterActivity.SubUserRegisterConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.member.viewModel.SubUserRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.member.activity.SubUserRegisterActivity.SubUserRegisterConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x200 together with 0x800 forms mask 0xa00, the only mask that reads config. A new
            // config therefore re-applies the two checkbox listeners and the title without
            // touching state-driven views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.member.viewModel.SubUserRegisterViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x400 is part of every state mask (0xccd, 0xc02, 0xc20, 0xd00 and the per-field
            // masks 0xc80, 0xc01, 0xc40, 0xc08). A new or null state therefore re-reads and
            // re-registers all of its fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the title bar too, because LiveData values there are observed only through
        // a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        subUserRegisterTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration,
        // and each handler sets bit 1 << id. The ids are: 0 name, 1 edHint, 2 policy, 3 pwd, 4
        // title bar, 5 confirmIsEnable, 6 confirmPwd, 7 email, 8 policyAndUser. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateEdHint((androidx.lifecycle.MutableLiveData<kotlin.Triple<java.lang.String, java.lang.String, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeStatePolicy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStatePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubUserRegisterTitleBar((com.tormenix.common.databinding.IncludeCommonSingleTitleBinding) object, fieldId);
            case 5 :
                return onChangeStateConfirmIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStatePolicyAndUser((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> StateName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change reported for a
        // single property id returns false and sets no bit. Every handler below follows the same
        // rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEdHint(androidx.lifecycle.MutableLiveData<kotlin.Triple<java.lang.String, java.lang.String, java.lang.String>> StateEdHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePolicy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatePolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePwd(androidx.databinding.ObservableField<java.lang.String> StatePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubUserRegisterTitleBar(com.tormenix.common.databinding.IncludeCommonSingleTitleBinding SubUserRegisterTitleBar, int fieldId) {
        // No mask in executeBindings includes 0x10, so the title bar's views are refreshed by its
        // own binding through executeBindingsOn, not by the blocks here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmIsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmPwd(androidx.databinding.ObservableField<java.lang.String> StateConfirmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmail(androidx.databinding.ObservableField<java.lang.String> StateEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePolicyAndUser(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StatePolicyAndUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before anything is read. A change that
        // arrives while views are being set raises a fresh bit and is handled in a later pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateEdHintFirst = null;
        java.lang.String stateNameGet = null;
        java.lang.String stateEdHintThird = null;
        boolean stateConfirmIsEnableValue = false;
        androidx.lifecycle.MutableLiveData<kotlin.Triple<java.lang.String, java.lang.String, java.lang.String>> stateEdHint = null;
        java.lang.String statePwdGet = null;
        kotlin.Triple<java.lang.String, java.lang.String, java.lang.String> stateEdHintValue = null;
        com.tormenix.member.viewModel.SubUserRegisterViewModel state = mState;
        android.text.SpannableString statePolicyAndUserValue = null;
        java.lang.String stateConfirmPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        java.lang.String stateEmailGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> statePolicy = null;
        java.lang.String stateEdHintSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmIsEnable = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> statePolicyAndUser = null;
        java.lang.Boolean statePolicyValue = null;
        com.tormenix.database.api.bean.TitleBean subUserRegisterTitleBarTitle = null;
        com.tormenix.member.activity.SubUserRegisterActivity.SubUserRegisterConfig Config = mConfig;
        android.widget.CompoundButton.OnCheckedChangeListener configPolicyCbListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener configSubscribeCbListener = null;
        androidx.databinding.ObservableField<java.lang.String> statePwd = null;
        androidx.databinding.ObservableField<java.lang.String> stateConfirmPwd = null;
        androidx.databinding.ObservableField<java.lang.String> stateEmail = null;

        // 0xa00 is config (0x200) or a full rebind (0x800). With config null, the three values
        // stay null, so the checkboxes get null listeners and the title bar gets a null title.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (Config != null) {
                    // read config.getPolicyCbListener()
                    configPolicyCbListener = Config.getPolicyCbListener();
                    // read config.getTitleBean()
                    subUserRegisterTitleBarTitle = Config.getTitleBean();
                    // read config.getSubscribeCbListener()
                    configSubscribeCbListener = Config.getSubscribeCbListener();
                }
        }
        // 0xdef covers every state-related bit: the full rebind, state itself, and the eight field
        // bits other than 0x10. Every state read below happens inside it.
        if ((dirtyFlags & 0xdefL) != 0) {

            // The five inputs share one mask because setTextContentWithKey needs all of them at
            // once. For example, an email change alone (0x80) gives 0x80 & 0xccd != 0, which
            // re-reads all five, while 0x80 & 0xc01 == 0 leaves the name view's text alone.
            if ((dirtyFlags & 0xccdL) != 0) {

                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                        // read state.policy
                        statePolicy = state.getPolicy();
                        // read state.pwd
                        statePwd = state.getPwd();
                        // read state.confirmPwd
                        stateConfirmPwd = state.getConfirmPwd();
                        // read state.email
                        stateEmail = state.getEmail();
                    }
                    // Registration runs even when a value is null; a null removes the listener at
                    // that index. Switching to another state therefore stops updates from the
                    // previous object's fields.
                    updateRegistration(0, stateName);
                    updateLiveDataRegistration(2, statePolicy);
                    updateRegistration(3, statePwd);
                    updateRegistration(6, stateConfirmPwd);
                    updateRegistration(7, stateEmail);


                    if (stateName != null) {
                        // read state.name.get()
                        stateNameGet = stateName.get();
                    }
                    if (statePolicy != null) {
                        // read state.policy.getValue()
                        statePolicyValue = statePolicy.getValue();
                    }
                    if (statePwd != null) {
                        // read state.pwd.get()
                        statePwdGet = statePwd.get();
                    }
                    if (stateConfirmPwd != null) {
                        // read state.confirmPwd.get()
                        stateConfirmPwdGet = stateConfirmPwd.get();
                    }
                    if (stateEmail != null) {
                        // read state.email.get()
                        stateEmailGet = stateEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (state != null) {
                        // read state.edHint
                        stateEdHint = state.getEdHint();
                    }
                    updateLiveDataRegistration(1, stateEdHint);


                    if (stateEdHint != null) {
                        // read state.edHint.getValue()
                        stateEdHintValue = stateEdHint.getValue();
                    }


                    // A missing state, edHint or value leaves all three hints null. Otherwise the
                    // first value goes to the email field, the second to the password field and
                    // the third to the confirm-password field.
                    if (stateEdHintValue != null) {
                        // read state.edHint.getValue().getFirst()
                        stateEdHintFirst = stateEdHintValue.getFirst();
                        // read state.edHint.getValue().getThird()
                        stateEdHintThird = stateEdHintValue.getThird();
                        // read state.edHint.getValue().getSecond()
                        stateEdHintSecond = stateEdHintValue.getSecond();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (state != null) {
                        // read state.confirmIsEnable
                        stateConfirmIsEnable = state.getConfirmIsEnable();
                    }
                    updateLiveDataRegistration(5, stateConfirmIsEnable);


                    // safeUnbox turns a null Boolean into false, so an unset value is passed on as
                    // false.
                    if (stateConfirmIsEnable != null) {
                        // read state.confirmIsEnable.getValue()
                        stateConfirmIsEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmIsEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (state != null) {
                        // read state.policyAndUser
                        statePolicyAndUser = state.getPolicyAndUser();
                    }
                    updateLiveDataRegistration(8, statePolicyAndUser);


                    if (statePolicyAndUser != null) {
                        // read state.policyAndUser.getValue()
                        statePolicyAndUserValue = statePolicyAndUser.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // Set only under the full-rebind bit, because none of them depends on a variable. This
            // covers the confirm view's background selector (argument 15.0f) and its click
            // callback, the policy text's movement method, and the four text watchers that call
            // the inverse listeners above.
            com.tormenix.common.skin.SkinViewBindingAdapter.setBtnBackgroundSelector(this.subUserRegisterConfirmTv, 15.0f);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.subUserRegisterConfirmTv, mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subUserRegisterEmailEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subUserRegisterEmailEdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subUserRegisterNameValueTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subUserRegisterNameValueTvandroidTextAttrChanged);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.subUserRegisterPolicyTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subUserRegisterPwdConfirmEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subUserRegisterPwdConfirmEdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subUserRegisterPwdEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subUserRegisterPwdEdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Takes state.confirmIsEnable, or false when state, the LiveData or its value is null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.subUserRegisterConfirmTv, stateConfirmIsEnableValue);
        }
        if ((dirtyFlags & 0xccdL) != 0) {
            // Receives all five form values together; any of them may be null when state or one of
            // its fields is missing.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextContentWithKey(this.subUserRegisterConfirmTv, stateNameGet, stateEmailGet, statePwdGet, stateConfirmPwdGet, statePolicyValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setEtHtmlHint(this.subUserRegisterEmailEd, stateEdHintFirst);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setEtHtmlHint(this.subUserRegisterPwdConfirmEd, stateEdHintThird);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setEtHtmlHint(this.subUserRegisterPwdEd, stateEdHintSecond);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Each field's text is written only under its own bit plus 0x400 or 0x800, so a change
            // to one field's value does not rewrite the other fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subUserRegisterEmailEd, stateEmailGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subUserRegisterNameValueTv, stateNameGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            com.tormenix.module.binding_adapter.CheckBoxBindingAdapter.setOnCheckedChangeListener(this.subUserRegisterPolicyCb, (android.widget.CompoundButton.OnCheckedChangeListener)configPolicyCbListener);
            com.tormenix.module.binding_adapter.CheckBoxBindingAdapter.setOnCheckedChangeListener(this.subUserRegisterSubscribeCb, (android.widget.CompoundButton.OnCheckedChangeListener)configSubscribeCbListener);
            // setTitle goes to the included binding; it is applied when executeBindingsOn runs at
            // the end of this method.
            this.subUserRegisterTitleBar.setTitle(subUserRegisterTitleBarTitle);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subUserRegisterPolicyTv, statePolicyAndUserValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subUserRegisterPwdConfirmEd, stateConfirmPwdGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subUserRegisterPwdEd, statePwdGet);
        }
        // Runs the title bar's pending bindings after this layout's, so a title set above takes
        // effect in the same pass.
        executeBindingsOn(subUserRegisterTitleBar);
    }
    /**
     * Receives clicks from mCallback10, which was created with source id 1; sourceId is not
     * checked. The config is read once into a local, and when it is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean confignull = false;
        // config
        com.tormenix.member.activity.SubUserRegisterActivity.SubUserRegisterConfig Config = mConfig;


        confignull = (Config) != (null);
        if (confignull) {


            Config.confirmClick();
        }
    }
}
