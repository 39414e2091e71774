/*
 * Binds the sub-user registration screen's views to two variables: a SubuserRegisterViewModel
 * named state, and a SubuserRegisterFragment.SubuserRegisterConfig named config. The constructor
 * collects 20 views and nested bindings through mapBindings and then invalidates everything. From
 * then on, each setter call and each change to an observed state field sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings takes and clears those bits, rereads only the state or
 * config parts whose bit groups are set, and re-registers observers. It then pushes the values
 * into the views and the four nested layouts. Text typed into the name field is written back to
 * state.name, and a click on the confirm view is forwarded to config.confirmClick.
 */
package com.tormenix.health.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.skin.SkinViewBindingAdapter;
import com.tormenix.health.generated.callback.OnClickListener;
import com.tormenix.health.ui.fragments.user.SubuserRegisterFragment;
import com.tormenix.health.ui.fragments.user.SubuserRegisterViewModel;
import com.tormenix.login.databinding.LayoutInputEmailBinding;
import com.tormenix.login.databinding.LayoutInputPasswordBinding;
import com.tormenix.module.binding_adapter.CheckBoxBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.EditTextBindingAdapter;

import kotlin.Triple;

/**
 * Implements OnClickListener.Listener so that mCallback20, built with this object, sends confirm
 * clicks to _internalCallbackOnClick.
 */
public class FragmentSubuserRegisterBindingImpl extends FragmentSubuserRegisterBinding implements OnClickListener.Listener {

    /**
     * Describes the nested layouts inside the 20-slot bindings array: the root (slot 0) holds the
     * title bar in slot 7, and the top ConstraintLayout (slot 1) holds the email and password
     * inputs in slots 8 to 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 19; in executeBindings these views only feed the base class and
     * get no values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 must match the count passed to mapBindings in the public constructor, or
        // slot lookups would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {7},
            new int[] {R.layout.page_title_second_level});
        // The password layout is listed twice, so slots 9 and 10 get two separate binding
        // instances, cslInputPas and cslInputPasConfirm.
        sIncludes.setIncludes(1, 
            new String[] {"layout_input_email", "layout_input_password", "layout_input_password"},
            new int[] {8,9,10},
            new int[] {com.tormenix.login.R.layout.layout_input_email,
                com.tormenix.login.R.layout.layout_input_password,
                com.tormenix.login.R.layout.layout_input_password});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_name_tv, 11);
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_name_line, 12);
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_email_iv, 13);
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_email_line, 14);
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_pwd_iv, 15);
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_pwd_line, 16);
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_pwd_confirm_iv, 17);
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_subscribe_tv, 18);
        sViewsWithIds.put(com.tormenix.health.R.id.sub_user_register_tip_tv, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and given to setSingleClick on the confirm
     * view during the first bind.
     */
    @Nullable
    private final View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private InverseBindingListener subUserRegisterNameValueTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name field's text changes (it is registered through setTextWatcher in
        // executeBindings) and copies the text into state.name; setting that field then sets bit
        // 0x1 through onChangeStateName.
        @Override
        public void onChange() {
            // Inverse of state.name.get() is state.name.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subUserRegisterNameValueTv);
            // localize variables for thread safety
            SubuserRegisterViewModel state = mState;
            // With no state, or a state whose name field is null, the typed text is dropped rather
            // than stored.
            if (state != null) {
                ObservableField<String> stateName = state.getName();
                if (stateName != null) {
                    stateName.set(callbackArg_0);
                }
            }
        }
    };
    // End To Inverse Binding Event Handlers

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 20-entry array, using sIncludes for the nested
     * layouts and sViewsWithIds for views found by id.
     */
    public FragmentSubuserRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 is the number of local field ids (0 to 13) that onFieldChange dispatches on; the
     * casts below hand each array slot to the matching base-class field.
     */
    private FragmentSubuserRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (LayoutInputEmailBinding) bindings[8]
            , (LayoutInputPasswordBinding) bindings[9]
            , (LayoutInputPasswordBinding) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (AppCompatEditText) bindings[2]
            , (CheckBox) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[15]
            , (View) bindings[16]
            , (CheckBox) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (PageTitleSecondLevelBinding) bindings[7]
            , (ConstraintLayout) bindings[1]
            );
        // Links each nested binding to this one, so that their rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.cslInputEmail);
        setContainedBinding(this.cslInputPas);
        setContainedBinding(this.cslInputPasConfirm);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that bound views carried for mapBindings, so the views hold no leftover
        // tag values.
        this.mboundView0.setTag(null);
        this.subUserRegisterConfirmTv.setTag(null);
        this.subUserRegisterNameValueTv.setTag(null);
        this.subUserRegisterPolicyCb.setTag(null);
        this.subUserRegisterPolicyTv.setTag(null);
        this.subUserRegisterSubscribeCb.setTag(null);
        setContainedBinding(this.subUserRegisterTitleBar);
        this.subUserRegisterTopCl.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10000 rather than OR-ing it in; that is enough because every
     * group mask tested in executeBindings contains 0x10000 (for example 0x14000 = 0x10000 |
     * 0x4000), so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The nested bindings get their own full invalidation, because this binding's flags do not
        // cover their internal views.
        subUserRegisterTitleBar.invalidateAll();
        cslInputEmail.invalidateAll();
        cslInputPas.invalidateAll();
        cslInputPasConfirm.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if this binding has any dirty bit or any of the four nested bindings
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subUserRegisterTitleBar.hasPendingBindings()) {
            return true;
        }
        if (cslInputEmail.hasPendingBindings()) {
            return true;
        }
        if (cslInputPas.hasPendingBindings()) {
            return true;
        }
        if (cslInputPasConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 15 goes to setConfig and 92 to setState, the same ids used in
     * notifyPropertyChanged below; a value of the wrong class throws ClassCastException at the
     * cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((SubuserRegisterFragment.SubuserRegisterConfig) variable);
        }
        else if (92 == variableId) {
            setState((SubuserRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which with 0x10000 forms mask 0x14000; that mask makes executeBindings
     * reread the title and the four listeners from the new config.
     */
    @Override
    public void setConfig(@Nullable SubuserRegisterFragment.SubuserRegisterConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8000, which appears in every state group mask (for example 0x18195 = 0x10000 |
     * 0x8000 | 0x195), so a new state rereads all its fields and moves every observer onto them.
     */
    @Override
    public void setState(@Nullable SubuserRegisterViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the nested bindings as well; LiveData values registered
     * through updateLiveDataRegistration are only observed while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subUserRegisterTitleBar.setLifecycleOwner(lifecycleOwner);
        cslInputEmail.setLifecycleOwner(lifecycleOwner);
        cslInputPas.setLifecycleOwner(lifecycleOwner);
        cslInputPasConfirm.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration (or held
     * by a nested binding); each case casts the object to its known type and sets the matching
     * dirty bit, while unknown ids return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStateEdHint((MutableLiveData<Triple<String, String, String>>) object, fieldId);
            case 2 :
                return onChangeStatePolicy((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeCslInputPas((LayoutInputPasswordBinding) object, fieldId);
            case 4 :
                return onChangeStatePwd((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSubUserRegisterTitleBar((PageTitleSecondLevelBinding) object, fieldId);
            case 6 :
                return onChangeStateConfirmIsEnable((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeStateConfirmPwd((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeStateEmail((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeStatePolicyAndUser((MutableLiveData<SpannableString>) object, fieldId);
            case 10 :
                return onChangeStatePasswordConfirmChangeType((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeCslInputEmail((LayoutInputEmailBinding) object, fieldId);
            case 12 :
                return onChangeStatePasswordChangeType((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeCslInputPasConfirm((LayoutInputPasswordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning a change to the whole object, sets the bit; other property ids are
     * ignored and return false. The same pattern holds for every handler below, each with its own
     * bit.
     */
    private boolean onChangeStateName(ObservableField<String> StateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the edHint block (mask 0x18002) run, which resets the confirm-password hint.
     */
    private boolean onChangeStateEdHint(MutableLiveData<Triple<String, String, String>> StateEdHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x18195, so a policy change rereads all five input fields and restyles
     * the confirm view.
     */
    private boolean onChangeStatePolicy(MutableLiveData<Boolean> StatePolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No group mask in executeBindings tests 0x8, so this bit only makes the flags nonzero; the
     * pass that follows still ends by running the nested bindings.
     */
    private boolean onChangeCslInputPas(LayoutInputPasswordBinding CslInputPas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects two masks: 0x18010, which rebinds the password input, and 0x18195, which
     * restyles the confirm view.
     */
    private boolean onChangeStatePwd(ObservableField<String> StatePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x8, bit 0x20 is tested by no block; it only starts a pass that ends with
     * executeBindingsOn for the title bar.
     */
    private boolean onChangeSubUserRegisterTitleBar(PageTitleSecondLevelBinding SubUserRegisterTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to mask 0x18040, which recolors the confirm view's text by its enabled value.
     */
    private boolean onChangeStateConfirmIsEnable(MutableLiveData<Boolean> StateConfirmIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in both 0x18080 (confirm-password input) and 0x18195 (confirm view style).
     */
    private boolean onChangeStateConfirmPwd(ObservableField<String> StateConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in both 0x18100 (email input) and 0x18195 (confirm view style).
     */
    private boolean onChangeStateEmail(ObservableField<String> StateEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to mask 0x18200, which resets the policy text.
     */
    private boolean onChangeStatePolicyAndUser(MutableLiveData<SpannableString> StatePolicyAndUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to mask 0x18400, the show/hide mode of the confirm-password input.
     */
    private boolean onChangeStatePasswordConfirmChangeType(LiveData<Boolean> StatePasswordConfirmChangeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, like 0x8 and 0x20, is tested by no block and only starts a pass.
     */
    private boolean onChangeCslInputEmail(LayoutInputEmailBinding CslInputEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to mask 0x19000, the show/hide mode of the password input.
     */
    private boolean onChangeStatePasswordChangeType(LiveData<Boolean> StatePasswordChangeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000, like the other nested-binding bits, only starts a pass.
     */
    private boolean onChangeCslInputPasConfirm(LayoutInputPasswordBinding CslInputPasConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the bits and resets them to zero in a single locked step; a change that arrives during
     * the pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the two variables into locals once, so a setter call made during the pass cannot
        // change them partway through.
        SubuserRegisterFragment.SubuserRegisterConfig config = mConfig;
        SubuserRegisterViewModel state = mState;
        TitleEntity configTitleEntity = null;
        View.OnClickListener configChangePwdShowTypeClickLis = null;
        View.OnClickListener configChangePwdConfirmShowTypeClickLis = null;
        CompoundButton.OnCheckedChangeListener configPolicyCbListener = null;
        CompoundButton.OnCheckedChangeListener configSubscribeCbListener = null;
        ObservableField<String> stateName = null;
        MutableLiveData<Boolean> statePolicy = null;
        ObservableField<String> statePwd = null;
        ObservableField<String> stateConfirmPwd = null;
        ObservableField<String> stateEmail = null;
        MutableLiveData<Triple<String, String, String>> stateEdHint = null;
        MutableLiveData<Boolean> stateConfirmIsEnable = null;
        MutableLiveData<SpannableString> statePolicyAndUser = null;
        LiveData<Boolean> statePasswordConfirmChangeType = null;
        LiveData<Boolean> statePasswordChangeType = null;
        String nameStr = null;
        Boolean policyValue = null;
        String statePwdStr = null;
        String confirmPwdStr = null;
        String emailStr = null;
        Triple<String, String, String> stateEdHintValue = null;
        String stateEdHintThird = null;
        boolean confirmIsEnableValue = false;
        SpannableString statePolicyAndUserValue = null;
        Boolean statePasswordConfirmChangeTypeValue = null;
        Boolean statePasswordChangeTypeValue = null;
        Drawable shapeDrawable = null;

        // Mask 0x14000 covers a config change (0x4000) or a full refresh; a null config leaves all
        // five values null, and the null listeners and title are then pushed to the views below.
        if ((dirtyFlags & 0x14000L) != 0) {
                if (config != null) {
                    configTitleEntity = config.getTitleEntity();
                    configChangePwdShowTypeClickLis = config.getChangePwdShowTypeClickLis();
                    configChangePwdConfirmShowTypeClickLis = config.getChangePwdConfirmShowTypeClickLis();
                    configPolicyCbListener = config.getPolicyCbListener();
                    configSubscribeCbListener = config.getSubscribeCbListener();
                }
        }
        // Mask 0x197d7 joins every state field bit with 0x8000 and 0x10000, so reading state is
        // skipped entirely when only config or nested bits are set.
        if ((dirtyFlags & 0x197d7L) != 0) {
                // Mask 0x18195 is name 0x1 | policy 0x4 | pwd 0x10 | confirmPwd 0x80 | email 0x100
                // plus state and full; the five are read together because setTextStyleByInput
                // needs all of them.
                if ((dirtyFlags & 0x18195L) != 0) {
                        if (state != null) {
                            stateName = state.getName();
                            statePolicy = state.getPolicy();
                            statePwd = state.getPwd();
                            stateConfirmPwd = state.getConfirmPwd();
                            stateEmail = state.getEmail();
                        }
                        // Registration runs even when state is null; passing null to a slot drops
                        // its old observer, so swapping state stops updates from the previous view
                        // model.
                        updateRegistration(0, stateName);
                        updateLiveDataRegistration(2, statePolicy);
                        updateRegistration(4, statePwd);
                        updateRegistration(7, stateConfirmPwd);
                        updateRegistration(8, stateEmail);
                        if (stateName != null) {
                            nameStr = stateName.get();
                        }
                        if (statePolicy != null) {
                            policyValue = statePolicy.getValue();
                        }
                        if (statePwd != null) {
                            statePwdStr = statePwd.get();
                        }
                        if (stateConfirmPwd != null) {
                            confirmPwdStr = stateConfirmPwd.get();
                        }
                        if (stateEmail != null) {
                            emailStr = stateEmail.get();
                        }
                }
                // Only the third element of the edHint triple is used, as the confirm-password
                // hint; a null LiveData, value or triple leaves the hint null.
                if ((dirtyFlags & 0x18002L) != 0) {
                        if (state != null) {
                            stateEdHint = state.getEdHint();
                        }
                        updateLiveDataRegistration(1, stateEdHint);
                        if (stateEdHint != null) {
                            stateEdHintValue = stateEdHint.getValue();
                        }
                        if (stateEdHintValue != null) {
                            stateEdHintThird = stateEdHintValue.getThird();
                        }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        if (state != null) {
                            stateConfirmIsEnable = state.getConfirmIsEnable();
                        }
                        updateLiveDataRegistration(6, stateConfirmIsEnable);
                        // safeUnbox turns a missing LiveData or a null value into false.
                        confirmIsEnableValue = ViewDataBinding.safeUnbox(stateConfirmIsEnable != null ? stateConfirmIsEnable.getValue() : null);
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                        if (state != null) {
                            statePolicyAndUser = state.getPolicyAndUser();
                        }
                        updateLiveDataRegistration(9, statePolicyAndUser);
                        if (statePolicyAndUser != null) {
                            statePolicyAndUserValue = statePolicyAndUser.getValue();
                        }
                }
                // A null LiveData or value leaves the Boolean null, and that null is passed to
                // setPasswordChangeType unchanged.
                if ((dirtyFlags & 0x18400L) != 0) {
                        if (state != null) {
                            statePasswordConfirmChangeType = state.getPasswordConfirmChangeType();
                        }
                        updateLiveDataRegistration(10, statePasswordConfirmChangeType);
                        if (statePasswordConfirmChangeType != null) {
                            statePasswordConfirmChangeTypeValue = statePasswordConfirmChangeType.getValue();
                        }
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                        if (state != null) {
                            statePasswordChangeType = state.getPasswordChangeType();
                        }
                        updateLiveDataRegistration(12, statePasswordChangeType);
                        if (statePasswordChangeType != null) {
                            statePasswordChangeTypeValue = statePasswordChangeType.getValue();
                        }
                }
        }
        // Bit 0x10000 is set only by invalidateAll, so the rounded white drawable is loaded only
        // on a full refresh.
        if ((dirtyFlags & 0x10000L) != 0) {
                shapeDrawable = getRoot().getContext().getDrawable(com.tormenix.module_base.R.drawable.shape_12_corner_solid_ffffff);
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
                // Fixed settings for the three nested inputs, applied only on a full refresh; all
                // three receive the same drawable instance.
                this.cslInputEmail.setEnableLabel(false);
                this.cslInputEmail.setInputNormalBg(shapeDrawable);
                this.cslInputEmail.setBgPaddingHorizontal(8f);
                this.cslInputEmail.setEmailSupportYKB(false);
                this.cslInputEmail.setDisableAutoFill(true);
                this.cslInputPas.setEnableLabel(false);
                this.cslInputPas.setBgPaddingHorizontal(8f);
                this.cslInputPas.setInputNormalBg(shapeDrawable);
                this.cslInputPas.setDisableAutoFill(true);
                this.cslInputPas.setNoUnicodeForEdittext(true);
                this.cslInputPasConfirm.setInputNormalBg(shapeDrawable);
                this.cslInputPasConfirm.setEnableLabel(false);
                this.cslInputPasConfirm.setBgPaddingHorizontal(8f);
                this.cslInputPasConfirm.setDisableAutoFill(true);
                this.cslInputPasConfirm.setNoUnicodeForEdittext(true);
                SkinViewBindingAdapter.setBtnBackgroundSelector(this.subUserRegisterConfirmTv, 12f);
                // A click on the confirm view goes through mCallback20 (source id 1) to
                // _internalCallbackOnClick, and from there to config.confirmClick.
                CommonViewBindingAdapter.setSingleClick(this.subUserRegisterConfirmTv, this.mCallback20);
                // Attaches the inverse name listener only once, on a full refresh; the three null
                // callbacks mean no before, on or after text hooks are set.
                TextViewBindingAdapter.setTextWatcher(this.subUserRegisterNameValueTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, subUserRegisterNameValueTvandroidTextAttrChanged);
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.subUserRegisterPolicyTv, true);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
                // Passes the ObservableField itself, not its text, to the email input.
                this.cslInputEmail.setInputEmail(stateEmail);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
                this.cslInputPas.setInputPwd(statePwd);
        }
        // Config-driven values: the listeners for the two show/hide toggles, the two checkbox
        // listeners and the title entity.
        if ((dirtyFlags & 0x14000L) != 0) {
                this.cslInputPas.setChangePwdShowTypeClickLis(configChangePwdShowTypeClickLis);
                this.cslInputPasConfirm.setChangePwdShowTypeClickLis(configChangePwdConfirmShowTypeClickLis);
                CheckBoxBindingAdapter.setOnCheckedChangeListener(this.subUserRegisterPolicyCb, configPolicyCbListener);
                CheckBoxBindingAdapter.setOnCheckedChangeListener(this.subUserRegisterSubscribeCb, configSubscribeCbListener);
                this.subUserRegisterTitleBar.setTitle(configTitleEntity);
        }
        // Runs for bit 0x1000 or a state or full change; in the example of a password-type toggle,
        // 0x1000 | 0x18000 matches 0x19000.
        if ((dirtyFlags & 0x19000L) != 0) {
                this.cslInputPas.setPasswordChangeType(statePasswordChangeTypeValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
                this.cslInputPasConfirm.setInputPwd(stateConfirmPwd);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
                this.cslInputPasConfirm.setPasswordChangeType(statePasswordConfirmChangeTypeValue);
        }
        // Only the confirm-password input gets a hint from state; the other inputs get none here.
        if ((dirtyFlags & 0x18002L) != 0) {
                this.cslInputPasConfirm.setEtHintText(stateEdHintThird);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
                // The boolean comes from safeUnbox, so a missing confirmIsEnable value is styled
                // as false.
                CommonViewBindingAdapter.setTextColorByEnable(this.subUserRegisterConfirmTv, confirmIsEnableValue);
        }
        // The mask is the same as the read mask above, so a change in any of the five inputs
        // restyles the confirm view.
        if ((dirtyFlags & 0x18195L) != 0) {
                CommonViewBindingAdapter.setTextStyleByInput(this.subUserRegisterConfirmTv, nameStr, emailStr, statePwdStr, confirmPwdStr, policyValue);
        }
        // Mask 0x18001 has only the name bit, so the name field is not rewritten when another
        // input changes.
        if ((dirtyFlags & 0x18001L) != 0) {
                TextViewBindingAdapter.setText(this.subUserRegisterNameValueTv, nameStr);
                EditTextBindingAdapter.setFontMediumByText(this.subUserRegisterNameValueTv, nameStr);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
                TextViewBindingAdapter.setText(this.subUserRegisterPolicyTv, statePolicyAndUserValue);
        }
        // The nested bindings run last, after their variables were set above, so they show this
        // pass's values in the same frame.
        executeBindingsOn(subUserRegisterTitleBar);
        executeBindingsOn(cslInputEmail);
        executeBindingsOn(cslInputPas);
        executeBindingsOn(cslInputPasConfirm);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SubuserRegisterFragment.SubuserRegisterConfig config = mConfig;
        // sourceId is not checked because mCallback20 is the only callback; with no config the
        // click does nothing.
        if (config != null) {
            config.confirmClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.name
        flag 1 (0x2L): state.edHint
        flag 2 (0x4L): state.policy
        flag 3 (0x8L): cslInputPas
        flag 4 (0x10L): state.pwd
        flag 5 (0x20L): subUserRegisterTitleBar
        flag 6 (0x40L): state.confirmIsEnable
        flag 7 (0x80L): state.confirmPwd
        flag 8 (0x100L): state.email
        flag 9 (0x200L): state.policyAndUser
        flag 10 (0x400L): state.passwordConfirmChangeType
        flag 11 (0x800L): cslInputEmail
        flag 12 (0x1000L): state.passwordChangeType
        flag 13 (0x2000L): cslInputPasConfirm
        flag 14 (0x4000L): config
        flag 15 (0x8000L): state
        flag 16 (0x10000L): null
    flag mapping end*/
}
