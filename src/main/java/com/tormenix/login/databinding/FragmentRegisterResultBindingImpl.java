/*
 * Binds the register-result screen. Three LiveData fields of RegisterResultViewModel (an image
 * resource, a description span and a state text) drive one image and two texts, and a click on the
 * OK text forwards to RegisterResultConfig.confirmEvent. Setters and LiveData callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits and re-reads
 * only the matching fields. The click listener is attached only on the initial pass, bit 0x20.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.login.BR;

public class FragmentRegisterResultBindingImpl extends FragmentRegisterResultBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so all five mapBindings slots come from the layout's bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Carries source id 1, but the click handler ignores the id and always calls confirmEvent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the image, 2 the state text,
     * 3 the description and 4 the OK text.
     */
    public FragmentRegisterResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivFragmentState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFragmentDes.setTag(null);
        this.tvFragmentOk.setTag(null);
        this.tvFragmentState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tormenix.login.generated.callback.OnClickListener(this, 1);
        // Called only after every view and the callback are assigned, because the first pass uses
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20, which every mask in executeBindings includes, so the
     * next pass reads all three fields and attaches the click listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setState((com.tormenix.login.viewmodel.RegisterResultViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.fragments.RegisterResultFragment.RegisterResultConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which all three field masks include, so a new or null view model makes every field
     * re-read and re-registered.
     */
    public void setState(@Nullable com.tormenix.login.viewmodel.RegisterResultViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which no mask in executeBindings tests, so no view changes. The new config is
     * used at the next click.
     */
    public void setConfig(@Nullable com.tormenix.login.ui.fragments.RegisterResultFragment.RegisterResultConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Maps the slot given to updateLiveDataRegistration to its handler: 0 stateImgRes, 1
     * stateSpan, 2 stateStr. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateStateImgRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateStateSpan((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeStateStateStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit (0x1, 0x2 or 0x4) only for BR._all and returns false for any
     * other field id.
     */
    private boolean onChangeStateStateImgRes(androidx.lifecycle.LiveData<java.lang.Integer> StateStateImgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStateSpan(androidx.lifecycle.LiveData<android.text.SpannableString> StateStateSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStateStr(androidx.lifecycle.LiveData<java.lang.String> StateStateStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving during this pass
     * sets bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.login.viewmodel.RegisterResultViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateStateStr = null;
        java.lang.Integer stateStateImgResValue = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateStateSpan = null;
        com.tormenix.login.ui.fragments.RegisterResultFragment.RegisterResultConfig config = mConfig;
        android.text.SpannableString stateStateSpanValue = null;
        java.lang.String stateStateStrValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateStateImgRes = null;

        // 0x2f is every bit except 0x10, so a config-only change reads nothing. For example,
        // stateStr changing sets 0x4, so only the 0x2c block runs and only tvFragmentState gets
        // new text.
        if ((dirtyFlags & 0x2fL) != 0) {



                if ((dirtyFlags & 0x29L) != 0) {

                        if (state != null) {
                            // read state.stateImgRes
                            stateStateImgRes = state.getStateImgRes();
                        }
                        // Re-registering slot 0 with the current LiveData, or with null, moves
                        // observation to a replaced view model's field before its value is read.
                        updateLiveDataRegistration(0, stateStateImgRes);


                        if (stateStateImgRes != null) {
                            // read state.stateImgRes.value
                            stateStateImgResValue = stateStateImgRes.getValue();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (state != null) {
                            // read state.stateSpan
                            stateStateSpan = state.getStateSpan();
                        }
                        updateLiveDataRegistration(1, stateStateSpan);


                        if (stateStateSpan != null) {
                            // read state.stateSpan.value
                            stateStateSpanValue = stateStateSpan.getValue();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (state != null) {
                            // read state.stateStr
                            stateStateStr = state.getStateStr();
                        }
                        updateLiveDataRegistration(2, stateStateStr);


                        if (stateStateStr != null) {
                            // read state.stateStr.value
                            stateStateStrValue = stateStateStr.getValue();
                        }
                }
        }
        // Runs only on the first pass or after invalidateAll; setState alone does not re-attach
        // the click listener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.tvFragmentOk, this.mCallback6);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentState, stateStateStrValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // stateStateImgResValue is null when the view model, its LiveData or its value is
            // null, and it is passed on as is.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivFragmentState, stateStateImgResValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.tvFragmentDes, stateStateSpanValue);
        }
    }
    /**
     * Reads mConfig once into a local so the null check and the call use the same object; with no
     * config set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.login.ui.fragments.RegisterResultFragment.RegisterResultConfig config = mConfig;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.confirmEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.stateImgRes
        flag 1 (0x2L): state.stateSpan
        flag 2 (0x4L): state.stateStr
        flag 3 (0x8L): state
        flag 4 (0x10L): config
    flag mapping end*/
}
