/*
 * Binds the push-setting screen's views to a PushSettingViewModel and a PushSettingConfig. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. The state's canPush MutableLiveData is watched as local field 0, so a change to its
 * value sets bit 0x1 through onFieldChange; the included title binding is watched as field 1. A
 * click on mboundView3 comes back through _internalCallbackOnClick and calls changePushStatus on
 * the current config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class FragmentPushSettingBindingImpl extends FragmentPushSettingBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include_common_title layout sits inside the view at slot 0, and its binding is
        // stored at slot 4 of the six-entry bindings array, which the constructor casts to
        // IncludeCommonTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_fragment_switch is looked up by id into slot 5 and passed to the superclass as the
        // third view; no expression here updates it.
        sViewsWithIds.put(com.tormenix.health.R.id.tv_fragment_switch, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by executeBindings according to the negation of canPush.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Carries mCallback21 as its click listener.
     */
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback21;

    public FragmentPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of six entries indexed as in sIncludes and
        // sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched local fields: field 0 is state.canPush and field 1 is
        // titleFragment, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.tormenix.common.databinding.IncludeCommonTitleBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.switchFragmentPush.setTag(null);
        // Links the include to this binding; executeBindings later runs it through
        // executeBindingsOn.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Sets the 0x10 flag so the first pass also attaches the click listener, which no other
        // flag triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since each mask tested in
                // executeBindings (0x15, 0x18, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the include also counts, because executeBindings drives it through
        // executeBindingsOn.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 92 and 15 are handled; any other id returns false so the caller can tell the
        // variable was not set.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.PushSettingViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.PushSettingFragment.PushSettingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.PushSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x15, so a new state rereads canPush and re-registers its
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.PushSettingFragment.PushSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x18, so a new config rereads its title entity.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration or to the contained
        // binding; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCanPush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCanPush(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateCanPush, int fieldId) {
        // Only a notification with BR._all marks bit 0x1; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.IncludeCommonTitleBinding TitleFragment, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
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
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> canPush = null;
        com.tormenix.health.ui.fragments.PushSettingViewModel state = mState;
        boolean stateCannotPush = false;
        java.lang.Boolean stateCanPushValue = null;
        com.tormenix.health.ui.fragments.PushSettingFragment.PushSettingConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x15 = 0x1 | 0x4 | 0x10: a canPush value change, a new state, or a full invalidate.
        // Example: setState alone leaves 0x4, and 0x4 & 0x15 = 0x4, so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {

                if (state != null) {
                    // read state.canPush
                    canPush = state.getCanPush();
                }
                // Called with whatever canPush is, null included, so field 0 follows the LiveData
                // of the current state.
                updateLiveDataRegistration(0, canPush);

                // With a null state or LiveData the value stays null; safeUnbox turns null into
                // false, so stateCannotPush is true and mboundView1 is treated as visible.
                if (canPush != null) {
                    // read state.canPush.getValue()
                    stateCanPushValue = canPush.getValue();
                }

                // read !safeUnbox(state.canPush.getValue())
                stateCannotPush = !androidx.databinding.ViewDataBinding.safeUnbox(stateCanPushValue);
        }
        // 0x18 = 0x8 | 0x10: a new config or a full invalidate; a null config passes a null title
        // entity to the include.
        if ((dirtyFlags & 0x18L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView1, stateCannotPush);
            // The raw Boolean is passed, so the switch adapter receives null when canPush has no
            // value.
            com.tormenix.module.binding_adapter.SwitchBindingAdapter.setSwitchStatus(this.switchFragmentPush, stateCanPushValue);
        }
        // Only the invalidate bit sets the click listener, since mCallback21 is final and set once
        // in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback21);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Sets the title before the include's own pass below, so that pass picks it up.
            this.titleFragment.setTitle(configTitleEntity);
        }
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.fragments.PushSettingFragment.PushSettingConfig config = mConfig;

        // With a null config the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.changePushStatus();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.canPush
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
