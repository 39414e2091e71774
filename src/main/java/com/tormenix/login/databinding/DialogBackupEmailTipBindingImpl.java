/*
 * Binds the backup-email tip dialog. It shows the state's backupEmail LiveData in tvDialogEmail,
 * passes the config's drag-point listener to dragPoint, applies setPaddingStatusBarHeightBottom to
 * the root and routes three clicks to config methods. Setters and the LiveData observer set bits
 * in mDirtyFlags (0x1 email value, 0x2 state, 0x4 config, 0x8 full invalidate) and request a
 * rebind. executeBindings snapshots and clears those bits, then reruns only the parts whose masks
 * match. The click handlers read mConfig when a click happens, so a new config takes effect at
 * once, while displayed data waits for the next bind.
 */
package com.tormenix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.BR;
import com.tormenix.login.R;

public class DialogBackupEmailTipBindingImpl extends DialogBackupEmailTipBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_dialog_msg is found by id, at slot 6; slots 0 to 5 hold views with binding
        // expressions, which mapBindings finds from their layout tags.
        sViewsWithIds.put(R.id.tv_dialog_msg, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The numbers in these names do not match their source ids: mCallback12 is source 1,
     * mCallback13 is source 2 and mCallback14 is source 3, as assigned in the constructor.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public DialogBackupEmailTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 dragPoint, 2 close image, 3 email, 4 confirm, 5 cancel, 6
        // message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBackupEmailTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the state's backupEmail LiveData; cancel is slot 5 and
        // confirm is slot 4, so the argument order differs from slot order.
        super(bindingComponent, root, 1
            , (com.tormenix.module.view.DragPointView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags used to locate bound views are cleared once those views are held in fields.
        this.dragPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogConfirm.setTag(null);
        this.tvDialogEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.tormenix.login.generated.callback.OnClickListener(this, 3);
        // Like mCallback14, each listener forwards its fixed source id to
        // _internalCallbackOnClick; all three must exist before invalidateAll, because the first
        // bind passes them to setSingleClick.
        mCallback12 = new com.tormenix.login.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.tormenix.login.generated.callback.OnClickListener(this, 2);
        // Sets 0x8, which every mask in executeBindings includes, so the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because masks 0xb and 0xc both include it.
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.state == variableId) {
            setState((com.tormenix.login.ui.dialog.BackupEmailTipViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.dialog.BackupEmailTipDialog.BackupEmailTipConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.login.ui.dialog.BackupEmailTipViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb, so a new state rereads backupEmail and re-registers its
            // LiveData but leaves the drag listener alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own BR.state property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.login.ui.dialog.BackupEmailTipDialog.BackupEmailTipConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc only, so a new config refreshes the drag listener; the click
            // handlers need no rebind because they read mConfig when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeStateBackupEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBackupEmail(androidx.lifecycle.LiveData<java.lang.String> stateBackupEmail, int fieldId) {
        // Only BR._all marks the email dirty (0x1) and returns true to request a rebind; any other
        // fieldId leaves the flags unchanged.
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
        // Snapshotting and clearing under the lock means a setter or LiveData change during this
        // pass sets bits again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateBackupEmailGetValue = null;
        com.tormenix.module.view.DragPointView.DragPointStateChangeListener configDragPointStateChangeListener = null;
        // Both fields are read into locals once, so a single pass works with one state and one
        // config even if the setters run meanwhile.
        com.tormenix.login.ui.dialog.BackupEmailTipViewModel state = mState;
        com.tormenix.login.ui.dialog.BackupEmailTipDialog.BackupEmailTipConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.String> stateBackupEmail = null;
        java.lang.String stateBackupEmailValue = null;

        // 0xb covers the email value, the state and a full invalidate; for example, after only
        // setConfig the flags are 0x4, 0x4 & 0xb is 0, and this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (state != null) {
                    // read state.backupEmail
                    stateBackupEmail = state.getBackupEmail();
                }
                // Points slot 0 at the current LiveData and drops any earlier one; with a null
                // state it receives null, so nothing is observed and the email text below becomes
                // null.
                updateLiveDataRegistration(0, stateBackupEmail);


                if (stateBackupEmail != null) {
                    // read state.backupEmail.getValue()
                    stateBackupEmailValue = stateBackupEmail.getValue();
                }
                // read state.backupEmail.getValue()
                stateBackupEmailGetValue = stateBackupEmailValue;
        }
        // 0xc covers the config and a full invalidate; with a null config the listener stays null
        // and is passed to the adapter as null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.dragPointStateChangeListener
                    configDragPointStateChangeListener = config.getDragPointStateChangeListener();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setDragPointStateChangeListener(this.dragPoint, configDragPointStateChangeListener);
        }
        // These adapters receive no changing values, so they run only on the invalidateAll bit.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, this.mCallback12);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogCancel, this.mCallback14);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogConfirm, this.mCallback13);
        }
        // Uses the same mask as the read above, so the text is set only in passes that computed
        // stateBackupEmailGetValue.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogEmail, stateBackupEmailGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1: close icon, 2: confirm, 3: cancel
        if (sourceId == 1) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        if (sourceId == 3) {
            _internalCallbackOnClick2(sourceId, callbackArg_0);
            return;
        }
        // Any id other than 1, 2 or 3 is ignored; id 2 falls through to the confirm handling
        // below.
        if (sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // config
        com.tormenix.login.ui.dialog.BackupEmailTipDialog.BackupEmailTipConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // mConfig is read at click time, so a click before any config is set does nothing instead
        // of throwing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.userBackupEmail();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.login.ui.dialog.BackupEmailTipDialog.BackupEmailTipConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.closeEvent();
        }
    }
    /**
     * Source 3, the cancel text, calls userMainEmail rather than a close method; changing what a
     * button does means editing the matching handler here.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.login.ui.dialog.BackupEmailTipDialog.BackupEmailTipConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.userMainEmail();
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x8 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
