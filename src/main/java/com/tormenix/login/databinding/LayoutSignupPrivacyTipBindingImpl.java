/*
 * Binds the signup privacy tip dialog. The content text comes from the view model's policyAndUser
 * LiveData, and the cancel and confirm buttons get fixed color resources and click handlers.
 * Setting state or config marks a bit and requests a rebind. executeBindings reads
 * state.policyAndUser, registers that LiveData as local field 0 so value changes mark bit 0x1, and
 * sets the content text. Button clicks go through two OnClickListener wrappers with ids 1 and 2
 * into _internalCallbackOnClick, which reads mConfig at click time.
 */
package com.tormenix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.BR;
import com.tormenix.login.R;

public class LayoutSignupPrivacyTipBindingImpl extends LayoutSignupPrivacyTipBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and the two divider lines have ids but no bindings. Listing them here places
        // them at array slots 4, 5 and 6, which is why mapBindings is given a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.general_title_h_tv, 4);
        sViewsWithIds.put(R.id.general_h_line, 5);
        sViewsWithIds.put(R.id.general_v_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public LayoutSignupPrivacyTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSignupPrivacyTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the array differs from argument order: 1 content, 2 cancel, 3 confirm, 5
        // horizontal line, 4 title, 6 vertical line.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.generalContentHTv.setTag(null);
        this.generalHCancelTv.setTag(null);
        this.generalHConfirmTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Unlike the password layout, the root's tag is cleared to null here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tormenix.login.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.tormenix.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, which every block in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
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
        if (BR.state == variableId) {
            // Unknown ids make the method return false. A value of the wrong type fails at the
            // cast.
            setState((com.tormenix.login.viewmodel.SignupPrivacyTipViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.dialog.SignupPrivacyTip.SignupPrivacyTipConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x2. The LiveData inside the new state is not registered here; that happens
     * in executeBindings when the 0xb mask matches.
     */
    public void setState(@Nullable com.tormenix.login.viewmodel.SignupPrivacyTipViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Setting a config marks bit 0x4, which no mask in executeBindings tests. The click handlers
     * instead read mConfig each time they run.
     */
    public void setConfig(@Nullable com.tormenix.login.dialog.SignupPrivacyTip.SignupPrivacyTipConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unchecked cast: local field 0 is only ever registered with state's policyAndUser
                // LiveData.
                return onChangeStatePolicyAndUser((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePolicyAndUser(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StatePolicyAndUser, int fieldId) {
        // Any BR._all change reported for the observed LiveData marks bit 0x1 and returns true, so
        // a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the setters' lock, so changes made during binding
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.login.viewmodel.SignupPrivacyTipViewModel state = mState;
        com.tormenix.login.dialog.SignupPrivacyTip.SignupPrivacyTipConfig config = mConfig;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> statePolicyAndUser = null;
        int cancelTextColor = 0;
        android.text.SpannableString policyAndUserValue = null;
        int confirmTextColor = 0;

        // 0xb equals 0x8 plus 0x2 plus 0x1. The text is refreshed on a full refresh, a new state,
        // or a LiveData change.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.policyAndUser
                    statePolicyAndUser = state.getPolicyAndUser();
                }
                // Replacing the registration detaches the old LiveData. A null state passes null,
                // which removes observation and later leaves the content text null. LiveData
                // observation also needs a lifecycle owner on the binding before updates arrive.
                updateLiveDataRegistration(0, statePolicyAndUser);


                if (statePolicyAndUser != null) {
                    // read state.policyAndUser.getValue()
                    policyAndUserValue = statePolicyAndUser.getValue();
                }
        }
        // These are color resource ids, not resolved color ints. setTextColorByState receives the
        // id itself.
        if ((dirtyFlags & 0x8L) != 0) {
            // color resource ids for the cancel and confirm buttons
            cancelTextColor = R.color.color_666666;
            confirmTextColor = R.color.color_0A79C3;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // These calls run only on a full refresh. Changing config later needs no rebind here
            // because the listeners look up mConfig on each click.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.generalContentHTv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.generalHCancelTv, mCallback21);
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.generalHCancelTv, cancelTextColor);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.generalHConfirmTv, mCallback22);
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.generalHConfirmTv, confirmTextColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Sets the SpannableString as it is, or null when state, its LiveData or the
            // LiveData's value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalContentHTv, policyAndUserValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.login.dialog.SignupPrivacyTip.SignupPrivacyTipConfig config = mConfig;
                // A click made while no config is bound is ignored.
                if (config != null) {
                    config.cancelEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.login.dialog.SignupPrivacyTip.SignupPrivacyTipConfig config = mConfig;
                if (config != null) {
                    config.confirmEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.policyAndUser
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
