/*
 * Binds the notification screen, where only the config variable drives views by supplying the
 * included title's entity. A single click listener on the save view forwards taps to
 * config.doContinue when a config is set. The state view model is stored but triggers no rebind.
 * setConfig, invalidateAll and title changes set bits in mDirtyFlags. executeBindings takes a
 * snapshot of those bits, clears them, and binds the included title last.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the shared OnClickListener can route save-view taps back
 * here.
 */
public class FragmentUserNotifyBindingImpl extends FragmentUserNotifyBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: the root in slot 0 includes the title layout at slot 2, and views
        // with ids only fill slots 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.img_notify_bg, 3);
        sViewsWithIds.put(com.tormenix.health.R.id.scl_notify, 4);
        sViewsWithIds.put(com.tormenix.health.R.id.img_notify, 5);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_tormenix, 6);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_time, 7);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_now, 8);
        sViewsWithIds.put(com.tormenix.health.R.id.csl_tip, 9);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_tip, 10);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_subtitle, 11);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    public FragmentUserNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-entry array once from the inflated tree, using tags and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used by the title binding in onFieldChange case 0. Slot 0, the
        // root ConstraintLayout, is passed as cslContent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.tormenix.common.view.ShadowConstraintLayout) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.cslContent.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvSave.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks in executeBindings, so it makes every block run.
                mDirtyFlags = 0x8L;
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
        // Id 92 routes to setState and 15 to setConfig; any other id returns false.
        if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.UserNotifyViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.UserNotifyFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.view_model.login.UserNotifyViewModel State) {
        // Only stores the view model: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.mState = State;
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.UserNotifyFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 re-reads the title entity under mask 0xc, but it does not re-attach the
            // click listener, which only bit 0x8 does.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner so that its own observers follow the same
        // lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched.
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
        // Takes the snapshot and clears the flags under the lock, so that bits set during this
        // pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.login.UserNotifyFragment.FragmentConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Mask 0xc means a new config (0x4) or invalidate all (0x8). A title change alone (0x1)
        // matches neither mask, so that pass only rebinds the included title at the end.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null config leaves configTitleEntity null, and that null is passed to the title.
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is fixed, so it is attached only when everything is invalidated.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback128);
        }
        // Binds the included title after its entity is set in this pass.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.fragments.login.UserNotifyFragment.FragmentConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;


        // Works on a local copy of mConfig so the null check and the call see the same object; a
        // tap with no config does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.doContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 2 (0x4L): config
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
