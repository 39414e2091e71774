/*
 * Binds the data-sync screen's views to a NatureScaleDataSyncViewModel (state) and a
 * NatureScaleDataSyncConfig (config). Setters and observed fields OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. The two edit texts write their text back into the state's
 * ObservableFields through inverse listeners, and three clickable views route through
 * _internalCallbackOnClick to config methods. An included title binding is kept in step for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.R;
import com.tormenix.foodscale.BR;

/**
 * Implements the click listener interface so one method can serve all three click callbacks, told
 * apart by the source id each callback was built with.
 */
public class ActivityGennecDataSyncBindingImpl extends ActivityGennecDataSyncBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in total; slot 7 holds the included title layout, which sits under
        // the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {7},
            new int[] {R.layout.page_title_second_level});
        // Views with ids but no bound expressions, mapped into slots 8 to 14 so the base
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_tip, 8);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_region, 9);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.img_arrow, 10);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_account, 11);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_account, 12);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_password, 13);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_password, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each click listener carries a source id: 1 for cslRegion, 2 for lookPass and 3 for
     * mboundView6, matched in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account edit text changes and copies its text into state.syncAccount; with
        // no state or a null field the text is dropped. The write marks bit 0x10 through
        // onChangeStateSyncAccount, so the account branch runs on the next pass.
        @Override
        public void onChange() {
            // Inverse of state.syncAccount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.tormenix.foodscale.viewmodel.NatureScaleDataSyncViewModel state = mState;
            // state.syncAccount
            androidx.databinding.ObservableField<java.lang.String> stateSyncAccount = null;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateSyncAccount = state.getSyncAccount();

                if (stateSyncAccount != null) {
                    // read state.syncAccount
                    // write state.syncAccount
                    stateSyncAccount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the account listener, but writes into state.syncPassword, which marks bit 0x1
        // and so also recomputes the eye icon's visibility.
        @Override
        public void onChange() {
            // Inverse of state.syncPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // state.syncPassword
            androidx.databinding.ObservableField<java.lang.String> stateSyncPassword = null;
            // state
            com.tormenix.foodscale.viewmodel.NatureScaleDataSyncViewModel state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateSyncPassword = state.getSyncPassword();

                if (stateSyncPassword != null) {
                    // read state.syncPassword
                    // write state.syncPassword
                    stateSyncPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts the slots.
     */
    public ActivityGennecDataSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGennecDataSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange; the slot
        // indices passed here must line up with the static tables.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on bound views are cleared once the views are held in fields.
        this.cslRegion.setTag(null);
        this.lookPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included title binding to this one as a contained binding.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback69 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind: bit 0x80 makes every branch in executeBindings run, including
        // the listener wiring that runs only on that bit.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x80 rather than OR-ing, because 0x80 is part of every mask in
     * executeBindings and so covers all the others; the included title binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set here or the included title binding still has pending work.
     */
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

    /**
     * Dispatches by BR id; returns false for any id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.NatureScaleDataSyncActivity.NatureScaleDataSyncConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NatureScaleDataSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x20, which drives only the title branch (mask 0xa0). Click handlers read mConfig at
     * click time, so a new config applies to clicks even before the rebind runs.
     */
    public void setConfig(@Nullable com.tormenix.foodscale.activity.NatureScaleDataSyncActivity.NatureScaleDataSyncConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Marks 0x40, which is part of every state mask, so all state-derived views are re-read and
     * observers move to the new state's fields on the next pass.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NatureScaleDataSyncViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Passed on to the included binding so its own LiveData expressions observe the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes; localFieldId is the id given to updateRegistration or
     * updateLiveDataRegistration: 0 password, 1 showPassword, 2 title binding, 3 region name, 4
     * account. The return value says whether a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSyncPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateShowPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 3 :
                return onChangeStateSelectRegionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateSyncAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id sent when a whole observable or LiveData
     * changes, and sets its own bit: password 0x1, showPassword 0x2, title 0x4, region 0x8,
     * account 0x10.
     */
    private boolean onChangeStateSyncPassword(androidx.databinding.ObservableField<java.lang.String> StateSyncPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowPassword(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectRegionName(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectRegionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSyncAccount(androidx.databinding.ObservableField<java.lang.String> StateSyncAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. Each mask is its source bit plus 0x40 (state) and 0x80 (all).
     * For example, a password edit sets 0x1; 0x1 & 0xc1 is nonzero but 0x1 & 0xc2 is zero, so only
     * the password text and eye visibility are refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSyncPasswordGet = null;
        com.tormenix.foodscale.activity.NatureScaleDataSyncActivity.NatureScaleDataSyncConfig Config = mConfig;
        int stateShowPasswordLookPassAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanLookPassJavaLangBooleanTrueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectRegionName = null;
        androidx.databinding.ObservableField<java.lang.String> stateSyncPassword = null;
        boolean javaLangStringStateSyncAccountGetLengthInt0 = false;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowPassword = null;
        java.lang.Boolean stateShowPasswordGet = null;
        int valueLookPassAndroidDrawableDrawableIdEye = 0;
        androidx.databinding.ObservableField<java.lang.String> stateSyncAccount = null;
        int valueLookPassAndroidDrawableDrawableIdBlind = 0;
        // Read once so every branch in this pass sees the same state object.
        com.tormenix.foodscale.viewmodel.NatureScaleDataSyncViewModel State = mState;
        java.lang.String stateSyncAccountGet = null;
        java.lang.String stateSelectRegionNameGetValue = null;

        // showPassword branch: updateLiveDataRegistration moves the observer under id 1 to the
        // current LiveData, or to null when there is no state, before its value is read.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (State != null) {
                    // read State.showPassword
                    stateShowPassword = State.getShowPassword();
                }
                updateLiveDataRegistration(1, stateShowPassword);


                if (stateShowPassword != null) {
                    // read State.showPassword.getValue()
                    stateShowPasswordGet = stateShowPassword.getValue();
                }

                // The open and closed eye drawables are passed, with the showPassword value, to
                // setSrcByPassWordType below.
                valueLookPassAndroidDrawableDrawableIdEye = com.tormenix.foodscale.R.drawable.svg_eye_open;
                valueLookPassAndroidDrawableDrawableIdBlind = com.tormenix.foodscale.R.drawable.svg_eye_close;
        }
        // Region name branch: registers the LiveData under id 3 and reads its value, which is null
        // when there is no state or no value.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (State != null) {
                    // read State.selectRegionName
                    stateSelectRegionName = State.getSelectRegionName();
                }
                updateLiveDataRegistration(3, stateSelectRegionName);


                if (stateSelectRegionName != null) {
                    // read State.selectRegionName.getValue()
                    stateSelectRegionNameGetValue = stateSelectRegionName.getValue();
                }
        }
        // Account branch: registers the ObservableField under id 4, so edits, including those from
        // the inverse listener, mark bit 0x10.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (State != null) {
                    // read State.syncAccount
                    stateSyncAccount = State.getSyncAccount();
                }
                updateRegistration(4, stateSyncAccount);


                if (stateSyncAccount != null) {
                    // read State.syncAccount.get()
                    stateSyncAccountGet = stateSyncAccount.get();
                }
        }
        // Password branch: the eye icon is shown only when the password is non-empty, and a null
        // password counts as length 0. So null or "" gives GONE, and "a" gives VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (State != null) {
                    // read State.syncPassword
                    stateSyncPassword = State.getSyncPassword();
                }
                updateRegistration(0, stateSyncPassword);


                if (stateSyncPassword != null) {
                    // read State.syncPassword.get()
                    stateSyncPasswordGet = stateSyncPassword.get();
                }


                // read State.syncPassword.get().length()
                javaLangStringStateSyncAccountGetLengthInt0 = ((stateSyncPasswordGet) != null ? (stateSyncPasswordGet.length()) : (0)) > (0);
            if((dirtyFlags & 0xc1L) != 0) {
                if(javaLangStringStateSyncAccountGetLengthInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read State.syncPassword.get().length() > 0 ? View.VISIBLE : View.GONE
                stateShowPasswordLookPassAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanLookPassJavaLangBooleanTrueViewVISIBLEViewGONE = ((javaLangStringStateSyncAccountGetLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title branch: runs on a config change (0x20) or a full invalidation; with a null config
        // the title entity stays null.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (Config != null) {
                    // read Config.titleEntity
                    configTitleEntity = Config.getTitleEntity();
                }
        }

        // Listener wiring runs only on bit 0x80, on the first bind and after invalidateAll, not on
        // each data change. The text watchers attach the inverse listeners to the two edit texts.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslRegion, mCallback68);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.lookPass, mCallback69);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, mCallback70);
        }
        // Applies the password text and eye visibility computed in the password branch; both use
        // mask 0xc1, so the values are always computed whenever this runs.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.lookPass.setVisibility(stateShowPasswordLookPassAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanLookPassJavaLangBooleanTrueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateSyncPasswordGet);
        }
        // Eye icon and input type follow showPassword; a null value, from no state or no LiveData
        // value, is passed on as null.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.lookPass, stateShowPasswordGet, valueLookPassAndroidDrawableDrawableIdEye, valueLookPassAndroidDrawableDrawableIdBlind);
            com.tormenix.module.binding_adapter.EditTextBindingAdapter.changePassWordType(this.mboundView4, stateShowPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateSelectRegionNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateSyncAccountGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the included title binding's pending work after this layout's, so a title set just
        // above is applied in the same pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Config
        com.tormenix.foodscale.activity.NatureScaleDataSyncActivity.NatureScaleDataSyncConfig Config = mConfig;
        // Config != null
        boolean ConfigJavaLangObjectNull = false;



        // Source ids match those given to the callbacks in the constructor. Each case calls its
        // config method only when a config is set; with none the click is ignored, and any other
        // id does nothing.
        switch(sourceId) {
            case 2: {
                // Config.changePassWordType()
                ConfigJavaLangObjectNull = (Config) != (null);
                if (ConfigJavaLangObjectNull) {

                    Config.changePassWordType();
                }

                break;
            }
            case 3: {
                // Config.sync()
                ConfigJavaLangObjectNull = (Config) != (null);
                if (ConfigJavaLangObjectNull) {

                    Config.sync();
                }

                break;
            }
            case 1: {
                // Config.regionSelect()
                ConfigJavaLangObjectNull = (Config) != (null);
                if (ConfigJavaLangObjectNull) {

                    Config.regionSelect();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
