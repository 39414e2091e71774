/*
 * Binds the setting-change tip dialog by attaching single-click handlers to the cancel and confirm
 * texts. Each click is forwarded to the current SettingChangeTipConfig as cancelEvent or
 * confirmEvent. No view content depends on config or state, so executeBindings only sets the click
 * listeners, and only on a pass where bit 0x4 is set after invalidateAll. Clicks come back through
 * _internalCallbackOnClick with id 1 for cancel and id 2 for confirm.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class DialogSettingChangeTipBindingImpl extends DialogSettingChangeTipBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background and message views are found by id into slots 3 and 4. Slots 0 to 2 hold
        // the root and the two clickable texts.
        sViewsWithIds.put(R.id.bg_dialog, 3);
        sViewsWithIds.put(R.id.tv_dialog_msg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * mCallback45 reports id 1 and mCallback46 reports id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public DialogSettingChangeTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSettingChangeTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setConfig((com.tormenix.bodyscale.ui.fragments.SettingChangeTipDialog.SettingChangeTipConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.SettingChangeTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so the rebind it requests changes no
     * view. Clicks still use the new config because they read mConfig when they happen.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.SettingChangeTipDialog.SettingChangeTipConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Only stores the view model, with no dirty bit, property notification or rebind;
     * executeBindings reads nothing from it.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.SettingChangeTipViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setConfig alone, dirtyFlags is 0x1, and 0x1 & 0x4 is 0, so nothing is
     * reapplied. After invalidateAll it is 0x4, and both listeners are set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.fragments.SettingChangeTipDialog.SettingChangeTipConfig config = mConfig;

        if ((dirtyFlags & 0x4L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogCancel, mCallback45);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogConfirm, mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null config a click does nothing. The config is looked up on each click, not
        // captured when the listener was attached.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.SettingChangeTipDialog.SettingChangeTipConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.cancelEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.SettingChangeTipDialog.SettingChangeTipConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.confirmEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
