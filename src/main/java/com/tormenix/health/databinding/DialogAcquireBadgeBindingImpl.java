/*
 * Keeps the acquire-badge dialog views in step with its view model and config through a bit set of
 * dirty flags. Setters and LiveData change callbacks set bits and request a rebind.
 * executeBindings then takes a copy of the bits, clears them, and re-reads state.currentBadgeInfo.
 * It re-registers that LiveData's observer and pushes the value to the badge animation view. Click
 * listeners are attached once, on the first pass, and both route through one callback method,
 * keyed by source id, to the config's close or share event. Every read and write of mDirtyFlags
 * happens under the object's lock.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAcquireBadgeBindingImpl extends DialogAcquireBadgeBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.health.ui.customize.BadgeFlowerAnimView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback60;

    public DialogAcquireBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, hold the root, the close icon, the badge view and the text
        // view; sViewsWithIds is null, so no extra views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAcquireBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; slot 0 is the only one and is used for
        // state.currentBadgeInfo.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.ivDialogClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tormenix.health.ui.customize.BadgeFlowerAnimView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Marks the initial pass, so the first executeBindings attaches listeners and binds the
        // badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in. 0x8 alone is enough because both
                // binding masks include it: 0x8 & 0xd is 0x8, so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a setter before the rebind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.dialogs.AcquireBadgeDialog.AcquireBadgeConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.dialogs.AcquireBadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.dialogs.AcquireBadgeDialog.AcquireBadgeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Config only gets bit 0x2, which no mask in executeBindings tests. Changing it
            // therefore rebinds no view; the new config is read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.dialogs.AcquireBadgeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so a new state triggers a fresh read of
            // currentBadgeInfo and a new observer registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateCurrentBadgeInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCurrentBadgeInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig> StateCurrentBadgeInfo, int fieldId) {
        // Only field id 0 marks the LiveData dirty; any other id returns false and causes no
        // rebind.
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
            // Copies, then clears, the flags under the lock, so a change arriving during binding
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.dialogs.AcquireBadgeDialog.AcquireBadgeConfig config = mConfig;
        com.tormenix.health.ui.dialogs.AcquireBadgeViewModel state = mState;
        com.tormenix.database.daoEntity.BadgeInfoConfig stateCurrentBadgeInfoGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig> stateCurrentBadgeInfo = null;

        // Mask 0xd covers currentBadgeInfo (0x1), state (0x4) and the initial pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (state != null) {
                    // read state.currentBadgeInfo
                    stateCurrentBadgeInfo = state.getCurrentBadgeInfo();
                }
                // Called even with null. It replaces whatever was registered in slot 0, so an
                // older state's LiveData stops driving rebinds.
                updateLiveDataRegistration(0, stateCurrentBadgeInfo);


                if (stateCurrentBadgeInfo != null) {
                    // read state.currentBadgeInfo.getValue()
                    stateCurrentBadgeInfoGetValue = stateCurrentBadgeInfo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivDialogClose, mCallback60);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.mboundView3, mCallback61);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the state, its LiveData or the current value is null.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.setBadgeInfo(this.mboundView2, stateCurrentBadgeInfoGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.ui.dialogs.AcquireBadgeDialog.AcquireBadgeConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.closeEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.dialogs.AcquireBadgeDialog.AcquireBadgeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.shareEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.currentBadgeInfo
        flag 1 (0x2L): config
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
