/*
 * Binds the tourist-mode dialog layout to a TouristModeViewModel (state) and a TouristModeConfig
 * (config). The agree checkbox is two-way bound to state.sureEnable: the observed
 * ObservableBoolean sets the box and the button's enabled flag, and checking the box writes back
 * through an inverse listener. Two click listeners route to backEvent and sureEvent on config.
 * Config is read at click time, so a config change needs no rebind work. One-time setup (listeners
 * and status-bar padding) runs only on a full invalidation.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.BR;

public class FragmentTouristModeBindingImpl extends FragmentTouristModeBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; text views 5 to 9 are looked up by id after the tagged views in slots 0 to
        // 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.login.R.id.tv_1, 5);
        sViewsWithIds.put(com.tormenix.login.R.id.textView50, 6);
        sViewsWithIds.put(com.tormenix.login.R.id.textView58, 7);
        sViewsWithIds.put(com.tormenix.login.R.id.textView70, 8);
        sViewsWithIds.put(com.tormenix.login.R.id.textView71, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener agreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.sureEnable
            //         is stateSureEnable.set(agree.isChecked())
            boolean agreeChecked = agree.isChecked();
            // state
            com.tormenix.login.temporary.TouristModeViewModel state = mState;
            // state.sureEnable != null
            boolean stateSureEnableJavaLangObjectNull1 = false;
            // state != null
            boolean stateJavaLangObjectNull = (state) != (null);
            // state.sureEnable
            androidx.databinding.ObservableBoolean stateSureEnable = null;
            if (stateJavaLangObjectNull) {

                stateSureEnable = state.getSureEnable();
                stateSureEnableJavaLangObjectNull1 = (stateSureEnable) != (null);
                if (stateSureEnableJavaLangObjectNull1) {

                    // Setting the ObservableBoolean notifies the slot 0 registration, which sets
                    // bit 0x1 and schedules a rebind that drives button.setEnabled from the new
                    // value.
                    stateSureEnable.set(agreeChecked);
                }
            }
        }
    };

    public FragmentTouristModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 root content, 1 delete, 2 agree, 3 button, 4 a plain view, and 5 to 9 text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTouristModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, used for state.sureEnable.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.agree.setTag(null);
        this.button.setTag(null);
        this.clDialogContent.setTag(null);
        this.delete.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.tormenix.login.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.tormenix.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant bit and is included in both masks in executeBindings. An
                // invalidation therefore re-reads sureEnable and also reinstalls the listeners and
                // padding.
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
            setState((com.tormenix.login.temporary.TouristModeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.temporary.TouristModeFragment.TouristModeConfig) variable);
        }
        else {
            // An unknown variable id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.login.temporary.TouristModeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 is in the 0xb mask, so a new state re-reads and re-registers sureEnable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.login.temporary.TouristModeFragment.TouristModeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings, because config is only read inside the click
            // callbacks. Setting it still marks the binding as pending until the next pass clears
            // the bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSureEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSureEnable(androidx.databinding.ObservableBoolean StateSureEnable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true asks the base class
        // for a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during this pass sets a bit for
            // the next one.
            mDirtyFlags = 0;
        }
        com.tormenix.login.temporary.TouristModeViewModel state = mState;
        androidx.databinding.ObservableBoolean stateSureEnable = null;
        boolean stateSureEnableGet = false;

        // 0xb = 0x8 | 0x2 | 0x1, meaning a full pass, a new state, or a sureEnable change.
        // Example: toggling sureEnable leaves 0x1, and 0x1 & 0xb = 0x1, so the field is read
        // again.
        if ((dirtyFlags & 0xbL) != 0) {

                if (state != null) {
                        // read state.sureEnable
                        stateSureEnable = state.getSureEnable();
                }


                // Moves slot 0 onto the current field; with no state, null is passed and the slot
                // is cleared.
                updateRegistration(0, stateSureEnable);


                // A missing field leaves the value false, so the box is set unchecked and the
                // button disabled.
                if (stateSureEnable != null) {
                    // read state.sureEnable.get()
                    stateSureEnableGet = stateSureEnable.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree, stateSureEnableGet);
            this.button.setEnabled(stateSureEnableGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs the inverse listener that feeds checkbox changes back into state, passing
            // no separate OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agree, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeandroidCheckedAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.clDialogContent, true);
            // The delete view fires callback id 1 (backEvent), and the view in slot 4 fires id 2
            // (sureEvent).
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.delete, mCallback19);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.login.temporary.TouristModeFragment.TouristModeConfig config = mConfig;



        // Config is read into a local at click time; if no config has been set, the click does
        // nothing. sourceId 1 comes from the delete view and 2 from the view in slot 4.
        switch(sourceId) {
            case 1: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.backEvent();
                }
                break;
            }
            case 2: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.sureEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.sureEnable
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
