/*
 * Binds the delete account screen in three ways. It fills the tip text from the state's
 * validity-time LiveData, and passes the config's title entity to the included page title binding.
 * It also wires one click listener whose click calls deleteCount on the current config. Setters
 * and observed changes set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits under the lock and updates only the views whose masks match. The LiveData is
 * registered again on each pass that reads it, so replacing the state and changing its value both
 * lead back to the tip text.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, tip text 1, clickable text 2 and included title 3. Slots 4 to 6 are
        // views found only by their ids so the base class fields can hold them.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.csl_unsubscribe, 4);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_respected_user, 5);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_unsubscribeContent, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for the validity-time LiveData and id 1 for the included
        // title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvUnsubscribeTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x10 is set, and it lies in every mask in executeBindings (0x15, 0x18
                // and 0x10), so all bindings rerun, including the click listener setup.
                mDirtyFlags = 0x10L;
        }
        titleFragment.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.DeleteAccountViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.user.DeleteAccountFragment.DeleteAccountConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.DeleteAccountViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.DeleteAccountFragment.DeleteAccountConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateValidityTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the observed LiveData emits; flag 0x1 falls in mask 0x15, so the next pass
     * re-reads the value into the tip text.
     */
    private boolean onChangeStateValidityTime(androidx.lifecycle.MutableLiveData<java.lang.String> StateValidityTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.health.ui.fragments.DeleteAccountViewModel state = mState;
        com.tormenix.health.ui.fragments.user.DeleteAccountFragment.DeleteAccountConfig config = mConfig;
        // state.validityTime
        androidx.lifecycle.MutableLiveData<java.lang.String> stateValidityTime = null;
        java.lang.String stateValidityTimeGetValue = null;
        // config.titleEntity

        TitleEntity configTitleEntity = null;

        // Example: a new value in validityTime sets 0x1. Since 0x1 & 0x15 is nonzero, the value is
        // read and set as text. Since 0x1 & 0x18 is zero, the title is left alone. A new state
        // sets 0x4, which takes the same path.
        if ((dirtyFlags & 0x15L) != 0) {



                if (state != null) {
                    // read state.validityTime
                    stateValidityTime = state.getValidityTime();
                }
                // Registering on each matching pass keeps local field 0 bound to the current
                // state's LiveData; a null state passes null here.
                updateLiveDataRegistration(0, stateValidityTime);


                if (stateValidityTime != null) {
                    // read state.validityTime.getValue()
                    stateValidityTimeGetValue = stateValidityTime.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Mask 0x10 is set only by invalidateAll, so the click listener is attached on the
            // first pass and after full invalidations, not on state or config changes.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback84);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null state, a null LiveData or a null value all set null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnsubscribeTip, stateValidityTimeGetValue);
        }
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.fragments.user.DeleteAccountFragment.DeleteAccountConfig config = mConfig;


        // config != null
        boolean configJavaLangObjectNull = false;



        // mConfig is read at click time, so a config set after binding is the one used; with no
        // config the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.deleteCount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.validityTime
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
