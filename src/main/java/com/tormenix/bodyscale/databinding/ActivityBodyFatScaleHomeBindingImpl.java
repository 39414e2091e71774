/*
 * Keeps the home screen's views in step with a BodyFatScaleHomeViewModel using one dirty-flag
 * word. Setters and LiveData changes set bits and request a rebind. executeBindings then takes and
 * clears the word under the lock and redoes only the groups whose bits are set: the user views for
 * bits 0, 3 and 4, the alpha for bits 1, 3 and 4, and the click and status bar setup only on a
 * full invalidation. Clicks travel through the generated OnClickListener, which carries a source
 * id into _internalCallbackOnClick, where the current config is looked up.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

import com.tormenix.bodyscale.R;

/**
 * The nav bar binds the state's selected user (head, name, tips) and nav alpha, and sends its five
 * clicks to the config (nav bar, back, member switch, settings, manual input).
 */
public class ActivityBodyFatScaleHomeBindingImpl extends ActivityBodyFatScaleHomeBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The frame has an id but no expression, so it gets index 10, the last of the 11 slots
        // mapBindings fills.
        sViewsWithIds.put(R.id.scale_home_frame, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public ActivityBodyFatScaleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots, 0..10: indexes 0, 4 and 9 are views without ids that this class
        // keeps privately, and the rest are the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBodyFatScaleHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches state.selectUserInfo and slot 1 watches
        // state.viewAlpha.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that data binding put on the views during inflation leaves them free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.scaleHomeBackIv.setTag(null);
        this.scaleHomeHeadPortrait.setTag(null);
        this.scaleHomeNavBar.setTag(null);
        this.scaleHomeNavView.setTag(null);
        this.scaleHomeNicknameTv.setTag(null);
        this.scaleHomeSettingIv.setTag(null);
        this.scaleHomeTipsTv.setTag(null);
        // Ties the binding to its root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 5 match the cases of _internalCallbackOnClick: 1 nav bar, 2 back, 3 member
        // switch, 4 settings, 5 manual input.
        mCallback2 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 5);
        // Runs after every field is set, because it schedules the first full bind, which reads the
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which all three masks in executeBindings include, so
                // everything is bound; this replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Flag 2 is tested by none of the masks in executeBindings; a new config changes no
            // view and takes effect at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Flag 3 lies in both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateLiveDataRegistration: 0 for the user, 1 for the
        // alpha.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectUserInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 1 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSelectUserInfo, int fieldId) {
        // A LiveData change arrives as BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the bind sets new bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateSelectUserInfoGender = 0;
        java.lang.Float stateViewAlphaGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUserInfo = null;
        java.lang.String stateSelectUserInfoAvatar = null;
        com.tormenix.database.daoEntity.User stateSelectUserInfoGetValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel State = mState;
        java.lang.String stateSelectUserInfoAccountName = null;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        float floatSafeUnboxStateViewAlphaGetValue = 0.0f;
        boolean stateSelectUserInfoIsMeasureUser = false;

        // 0x1b joins the user mask 0x19 and the alpha mask 0x1a, so both are skipped when only
        // config (0x4) changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (State != null) {
                        // read State.selectUserInfo
                        stateSelectUserInfo = State.getSelectUserInfo();
                    }
                    // Done on each pass so a LiveData from a new state replaces the old observer;
                    // null drops the observation.
                    updateLiveDataRegistration(0, stateSelectUserInfo);
                    if (stateSelectUserInfo != null) {
                        stateSelectUserInfoGetValue = stateSelectUserInfo.getValue();
                    }
                    // With no state, no LiveData or no value, the views get gender 0, a null
                    // avatar, a null name and isMeasureUser false.
                    if (stateSelectUserInfoGetValue != null) {
                        stateSelectUserInfoGender = stateSelectUserInfoGetValue.gender;
                        stateSelectUserInfoAccountName = stateSelectUserInfoGetValue.accountName;
                        stateSelectUserInfoIsMeasureUser = stateSelectUserInfoGetValue.isMeasureUser();
                        stateSelectUserInfoAvatar = stateSelectUserInfoGetValue.avatar;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (State != null) {
                        // read State.viewAlpha
                        stateViewAlpha = State.getViewAlpha();
                    }
                    updateLiveDataRegistration(1, stateViewAlpha);
                    if (stateViewAlpha != null) {
                        stateViewAlphaGetValue = stateViewAlpha.getValue();
                    }
                    // A missing Float becomes 0f, so a null alpha hides the nav view instead of
                    // throwing.
                    floatSafeUnboxStateViewAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlphaGetValue);
            }
        }
        // Only a full invalidation sets flag 4, so the click listeners and status bar spacing are
        // applied once, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, this.mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView9, this.mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.scaleHomeBackIv, this.mCallback2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.scaleHomeNavBar, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.scaleHomeNavBar, this.mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.scaleHomeNavView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.scaleHomeSettingIv, this.mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.scaleHomeHeadPortrait, stateSelectUserInfoAvatar, stateSelectUserInfoGender);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.scaleHomeNicknameTv, stateSelectUserInfoAccountName);
            // The trailing 0 is passed as it stands on every bind.
            com.tormenix.module.binding_adapter.UserInfoBindingAdapter.setUserTips(this.scaleHomeTipsTv, stateSelectUserInfoIsMeasureUser, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.scaleHomeNavView, floatSafeUnboxStateViewAlphaGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig Config = mConfig;
        // A click before setConfig, or after it is set to null, does nothing.
        if (Config == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                Config.parentNullListener();
                break;
            }
            case 2: {
                Config.back();
                break;
            }
            case 3: {
                Config.switchUser();
                break;
            }
            case 4: {
                Config.goToSetting();
                break;
            }
            case 5: {
                Config.goToManualInput();
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener holds this binding and its source id, and forwards a click to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectUserInfo
        flag 1 (0x2L): state.viewAlpha
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
