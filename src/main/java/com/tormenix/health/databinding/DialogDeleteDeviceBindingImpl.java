/*
 * Concrete binding for the delete-device dialog. It maps the layout's views into an array,
 * installs single-click handlers on cancel and confirm on each full invalidation, and forwards
 * each click to whatever DeleteDeviceConfig is current at click time. Dirty bits in mDirtyFlags,
 * guarded by synchronized(this), record what changed between executeBindings passes.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

public class DialogDeleteDeviceBindingImpl extends DialogDeleteDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views with no binding expressions are found by id and stored at fixed array slots 3 to
        // 5. Slots 0 to 2 (root, cancel, confirm) are located through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_delete_device_title, 3);
        sViewsWithIds.put(R.id.dialog_delete_device_line, 4);
        sViewsWithIds.put(R.id.dialog_delete_device_certain_line2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener confirmClickListener;
    // variables
    private long mDirtyFlags = -1L;

    public DialogDeleteDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDeleteDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing in this layout is watched for changes, so
        // onFieldChange has no work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.dialogDeleteDeviceCancel.setTag(null);
        this.dialogDeleteDeviceConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new OnClickListener(this, 1);
        confirmClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach the click listeners.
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
        // Returns false for any id other than 15 or 92. 15 is also the id setConfig passes to
        // notifyPropertyChanged.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog.DeleteDeviceConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog.DeleteDeviceConfig Config) {
        // Sets bit 0x1 and requests a rebind, but executeBindings does nothing for that bit alone.
        // A new config still takes effect because clicks read mConfig when they happen.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceViewModel State) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and no binding
        // here reads mState.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog.DeleteDeviceConfig config = mConfig;

        if ((dirtyFlags & 0x4L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogDeleteDeviceCancel, cancelClickListener);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogDeleteDeviceConfirm, confirmClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog.DeleteDeviceConfig config = mConfig;



        // With config null the click is dropped; for example, a tap before setConfig does nothing.
        // A sourceId other than 1 or 2 also falls through with no effect.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    // config.cancel()
                    ((com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog.DeleteDeviceConfig)(config)).cancel();
                    break;
                }
                case 2: {
                    // config.confirm()
                    ((com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog.DeleteDeviceConfig)(config)).confirm();
                    break;
                }
            }
        }
    }

}
