/*
 * Binds the welcome layout to a WelcomeViewModel and a WelcomeFragment.FragmentConfig: the view
 * model's nickname LiveData fills tvWelcome, and clicks on tvSave call the config's doContinue.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, then refreshes only the views
 * whose bits are set. Bit 3 is set only by invalidateAll, which the constructor calls, so the
 * status-bar padding and the click listener are applied on the first pass and on any later full
 * invalidation. The config is never read during binding, only when a click arrives.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 3 to 6 of the bindings
        // array. Slots 0 to 2 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.guide_view, 4);
        sViewsWithIds.put(R.id.tv_welcome_sub_title, 5);
        sViewsWithIds.put(R.id.csl_bottom, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback38;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-slot array, and the private constructor reads
        // views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single nickname LiveData that
        // executeBindings registers at local index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are only needed to locate views during mapping, so they are cleared here.
        this.cslContent.setTag(null);
        this.tvSave.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending partial bits are replaced by
                // bit 3 alone. Every mask tested in executeBindings includes 0x8, so this
                // refreshes everything.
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
        // Id 92 routes to setState and 15 to setConfig. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.WelcomeViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.WelcomeFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.view_model.login.WelcomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass re-read the nickname from the new state, because 0x2
            // & 0xb is non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.WelcomeFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 2 (0x4) is in no mask in executeBindings, so a new config repaints nothing and
            // is only seen at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nickname LiveData registered in executeBindings. Any other
                // index is not observed here and returns false.
                return onChangeStateUserNickName((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserNickName(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StateUserNickName, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 0. Returning true tells the base class
        // a rebind is needed.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing the flags under one lock means a change that arrives while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.view_model.login.WelcomeViewModel state = mState;
        com.tormenix.health.ui.fragments.login.WelcomeFragment.FragmentConfig config = mConfig;
        android.text.SpannableString stateUserNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> stateUserNickName = null;

        // Mask 0xb covers bits 0, 1 and 3: a new nickname value, a new state, or a full refresh.
        // For example, after setState only 0x2 is set: 0x2 & 0xb = 0x2, so the nickname is
        // re-read, while 0x2 & 0x8 = 0 skips the listener block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.userNickName
                    stateUserNickName = state.getUserNickName();
                }
                // Registering even when the LiveData is null drops the observer on any previous
                // one, so a replaced or cleared state stops driving tvWelcome.
                updateLiveDataRegistration(0, stateUserNickName);


                if (stateUserNickName != null) {
                    // read state.userNickName.getValue()
                    stateUserNickNameGetValue = stateUserNickName.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Padding and the click handler depend on no variable, so they are applied only on a
            // full refresh.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback38);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, stateUserNickNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.health.ui.fragments.login.WelcomeFragment.FragmentConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = (config) != (null);
        // With no config set, a click on tvSave does nothing.
        if (configJavaLangObjectNull) {


            config.doContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.userNickName
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
