/*
 * Keeps the community page's views in step with a CommunityStateViewModel and a PageConfig. Four
 * LiveData values of the model are observed through registration slots 0 to 3: community enabled,
 * tourist user, panel state and under sixteen. Each emission sets its own dirty bit through
 * onFieldChange, while setState, setConfig and invalidateAll set 0x20, 0x10 and 0x40.
 * executeBindings takes the bits, reads only values whose masks match, moves observers to the
 * current LiveData, then writes the results into the views through binding adapters. Clicks on the
 * login text reach _internalCallbackOnClick, which calls the config's goLogin.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.generated.callback.OnClickListener;

public  class FragmentCommunityRnBindingImpl extends FragmentCommunityRnBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id mapping is supplied, so mapBindings fills all seven slots from view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @SuppressWarnings("ALL")
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @SuppressWarnings("ALL")
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentCommunityRnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("ALL")
    private FragmentCommunityRnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registration slots that onFieldChange and executeBindings
        // use.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.tormenix.health.ui.views.CommunityStateView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivTouristOrAge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.stateFragment.setTag(null);
        this.tvCommunityTip.setTag(null);
        this.tvLogin.setTag(null);
        this.tvTipTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x40. Every mask in executeBindings includes
        // 0x40, so the first pass reads and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 15 selects config and 92 selects state. Other ids return false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.CommunityRNFragment.PageConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.fragment_scope.CommunityStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.CommunityRNFragment.PageConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 drives only the communityStateEvent read. The click callback reads mConfig
            // itself, so it needs no rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.view_model.fragment_scope.CommunityStateViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask, so a new model rereads all four values and
            // moves each observer onto that model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 community enabled, 1
        // tourist user, 2 panel state, 3 under sixteen. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCommunityEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateIsTouristUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateCommunityState((androidx.lifecycle.LiveData<com.tormenix.common.viewmodel.PanelState>) object, fieldId);
            case 3 :
                return onChangeStateMeasureUserUnderSixteen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCommunityEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateCommunityEnable, int fieldId) {
        // fieldId 0 is how an emission of the observed LiveData arrives; any other id is ignored.
        // Sets 0x1, so only the container visibility and state view show/hide rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsTouristUser(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsTouristUser, int fieldId) {
        // Sets 0x2, so only the tourist drawable and login visibility rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCommunityState(androidx.lifecycle.LiveData<com.tormenix.common.viewmodel.PanelState> StateCommunityState, int fieldId) {
        // Sets 0x4, so only the panel state of the state view rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMeasureUserUnderSixteen(androidx.lifecycle.LiveData<java.lang.Boolean> StateMeasureUserUnderSixteen, int fieldId) {
        // Sets 0x8, so only the tip title and description texts rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set by an emission during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.CommunityRNFragment.PageConfig config = mConfig;
        com.tormenix.health.view_model.fragment_scope.CommunityStateViewModel state = mState;
        int tipTitleRes = 0;
        androidx.lifecycle.LiveData<com.tormenix.common.viewmodel.PanelState> stateCommunityState = null;
        com.tormenix.common.viewmodel.PanelState stateCommunityStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateMeasureUserUnderSixteen = null;
        boolean communityDisabled = false;
        java.lang.Boolean stateCommunityEnableGetValue = null;
        java.lang.Boolean stateMeasureUserUnderSixteenGetValue = null;
        boolean stateMeasureUserUnderSixteenGetValue2 = false;
        com.tormenix.health.ui.views.CommunityStateView.CommunityStateEvent communityStateEvent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateCommunityEnable = null;
        int tipDescriptionRes = 0;
        boolean stateCommunityEnableGetValue2 = false;
        boolean stateIsTouristUserGetValue = false;
        java.lang.Boolean stateIsTouristUserGetValue2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsTouristUser = null;
        android.graphics.drawable.Drawable touristOrAgeDrawable = null;

        // 0x50 means a config change or a full rebind. A null config yields a null event, which is
        // still passed to the state view.
        if ((dirtyFlags & 0x50L) != 0) {

                // read config.getCommunityStateEvent()
                communityStateEvent = (config != null) ? config.getCommunityStateEvent() : null;
        }
        // 0x6f combines the four LiveData bits with state and full rebind, so this whole block is
        // skipped when only the config changed.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 covers a community-enabled emission, a new state or a full rebind. For example,
            // an emission of false sets only 0x1: this branch runs and communityDisabled becomes
            // true, while the 0x62, 0x64 and 0x68 branches are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read state.communityEnable
                    stateCommunityEnable = (state != null) ? state.getCommunityEnable() : null;
                    // Moves observer slot 0 to the current LiveData, or drops it when the model is
                    // null. safeUnbox below turns a null value into false.
                    updateLiveDataRegistration(0, stateCommunityEnable);


                    // read state.communityEnable.getValue()
                    stateCommunityEnableGetValue = (stateCommunityEnable != null) ? stateCommunityEnable.getValue() : null;


                    // read safeUnbox(state.communityEnable.getValue())
                    stateCommunityEnableGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(stateCommunityEnableGetValue);


                    // read !(safeUnbox(state.communityEnable.getValue()))
                    communityDisabled = !(stateCommunityEnableGetValue2);
            }
            // 0x62 covers a tourist emission, a new state or a full rebind. A true value picks the
            // tourist login drawable; false or null picks the under-age drawable.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read state.isTouristUser
                    stateIsTouristUser = (state != null) ? state.isTouristUser() : null;
                    updateLiveDataRegistration(1, stateIsTouristUser);


                    // read state.isTouristUser.getValue()
                    stateIsTouristUserGetValue2 = (stateIsTouristUser != null) ? stateIsTouristUser.getValue() : null;


                    // read safeUnbox(state.isTouristUser.getValue())
                    stateIsTouristUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsTouristUserGetValue2);
                if((dirtyFlags & 0x62L) != 0) {
                    if(stateIsTouristUserGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(state.isTouristUser.getValue()) ? @drawable/ic_tourist_login : @drawable/ic_under_age
                    touristOrAgeDrawable = stateIsTouristUserGetValue ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTouristOrAge.getContext(), com.tormenix.health.R.drawable.ic_tourist_login)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTouristOrAge.getContext(), com.tormenix.health.R.drawable.ic_under_age));
            }
            // 0x64 covers a panel-state emission, a new state or a full rebind. The value is null
            // when the model or its LiveData is null.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read state.communityState
                    stateCommunityState = (state != null) ? state.getCommunityState() : null;
                    updateLiveDataRegistration(2, stateCommunityState);


                    // read state.communityState.getValue()
                    stateCommunityStateGetValue = (stateCommunityState != null) ? stateCommunityState.getValue() : null;
            }
            // 0x68 covers an under-sixteen emission, a new state or a full rebind. True picks the
            // age description and age error title; false or null picks the no-login description
            // and popup title.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read state.measureUserUnderSixteen
                    stateMeasureUserUnderSixteen = (state != null) ? state.getMeasureUserUnderSixteen() : null;
                    updateLiveDataRegistration(3, stateMeasureUserUnderSixteen);


                    // read state.measureUserUnderSixteen.getValue()
                    stateMeasureUserUnderSixteenGetValue = (stateMeasureUserUnderSixteen != null) ? stateMeasureUserUnderSixteen.getValue() : null;


                    // read safeUnbox(state.measureUserUnderSixteen.getValue())
                    stateMeasureUserUnderSixteenGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(stateMeasureUserUnderSixteenGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(stateMeasureUserUnderSixteenGetValue2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(state.measureUserUnderSixteen.getValue()) ? @string/key_communityAge_description : @string/key_noLogin_description
                    tipDescriptionRes = stateMeasureUserUnderSixteenGetValue2 ? com.tormenix.health.R.string.key_communityAge_description : com.tormenix.health.R.string.key_noLogin_description;
                    // read safeUnbox(state.measureUserUnderSixteen.getValue()) ? @string/key_communityAge_error : @string/key_noLogin_popup
                    tipTitleRes = stateMeasureUserUnderSixteenGetValue2 ? com.tormenix.health.R.string.key_communityAge_error : com.tormenix.health.R.string.key_noLogin_popup;
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when a value
        // it depends on was read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setLocalId(this.ivTouristOrAge, touristOrAgeDrawable);
            // Gets the boxed tourist value, which may be null, rather than the unboxed flag used
            // to choose the drawable.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvLogin, stateIsTouristUserGetValue2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the negated unboxed value, so a null enabled value shows this container. The
            // state view receives the boxed value as it is.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView2, communityDisabled);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.stateFragment, stateCommunityEnableGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // When both blocks run in one pass, this comes after the show/hide call from the 0x61
            // block.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changePanelState(this.stateFragment, stateCommunityStateGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.setStoreStateEvent(this.stateFragment, communityStateEvent);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both ids come from the 0x68 branch above, which sets the pair together.
            this.tvCommunityTip.setText(tipDescriptionRes);
            this.tvTipTitle.setText(tipTitleRes);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind. Config changes need no reattach because the callback
            // reads mConfig on every click.
            this.tvLogin.setOnClickListener(mCallback66);
        }
    }

    @SuppressWarnings("ALL")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mConfig when the click happens; with no config bound the click does nothing.
        // sourceId is not checked, since this binding creates a single callback.
        com.tormenix.health.ui.fragments.CommunityRNFragment.PageConfig config = mConfig;

                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goLogin();
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.communityEnable
        flag 1 (0x2L): state.isTouristUser
        flag 2 (0x4L): state.communityState
        flag 3 (0x8L): state.measureUserUnderSixteen
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
