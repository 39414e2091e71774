/*
 * Concrete binding for the find-device dialog. It wires the device list, the close icon and the
 * confirm text to the adapter and config variables. The adapter and config setters set a dirty
 * bit, notify observers and request a rebind. executeBindings later snapshots the bits and pushes
 * only the affected values into the RecyclerView. Close and confirm clicks go through two listener
 * objects that call _internalCallbackOnClick with source ids 1 and 2, which forward to the current
 * config. The state variable is stored but no binding reads it.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class DialogFindDeviceBindingImpl extends DialogFindDeviceBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, at index 5; the other four children come back at fixed
        // indices 1 to 4 of the bindings array.
        sViewsWithIds.put(R.id.dialog_find_device_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback69;
    @NonNull
    private final View.OnClickListener mCallback70;

    public DialogFindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the casts below: root 0, list container 1, close icon 2,
        // RecyclerView 3, confirm text 4, title 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags are cleared on the four views that take bindings and on the root; setRootTag then
        // records this binding on the root.
        this.cslDeviceList.setTag(null);
        this.dialogFindDeviceConfirmTv.setTag(null);
        this.dialogFindDeviceRv.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 drives the one-time setup in executeBindings. Both masks 0xa and 0xc
                // include it, so the adapter and the layout manager are reapplied too.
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
        // Ids are matched to setters: 92 to setState, 4 to setAdapter and 15 to setConfig; any
        // other id returns false. A value of the wrong type for a matched id fails at the cast.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.home.dialog.FindDeviceViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.home.adapter.FindDeviceAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.home.dialog.FindDeviceDialog.FindDeviceConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.ui.home.dialog.FindDeviceViewModel State) {
        // Unlike the other two setters, this sets no dirty bit, sends no notification and requests
        // no rebind.
        this.mState = State;
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.home.adapter.FindDeviceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 makes the next pass call setQuickAdapter again. It is set under the same
            // lock that executeBindings uses to clear flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.home.dialog.FindDeviceDialog.FindDeviceConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read config.getLayoutManager() and apply it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit and gets its own rebind rather than being lost.
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.home.adapter.FindDeviceAdapter adapter = null;
        com.tormenix.health.ui.home.adapter.FindDeviceAdapter adapterAdapter = mAdapter;
        com.tormenix.health.ui.home.dialog.FindDeviceDialog.FindDeviceConfig configConfig = mConfig;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = null;
        // 0xa is the adapter bit 0x2 plus the full-refresh bit 0x8. For example, after only
        // setAdapter the flags are 0x2: 0x2 & 0xa is non-zero, so the adapter is reapplied, while
        // 0x2 & 0xc is zero, so the layout manager is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // read adapter
            adapter = adapterAdapter;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null config leaves layoutManager null, and that null is still passed to
                // setLayoutManager below.
                if (configConfig != null) {
                    // read config.layoutManager
                    layoutManager = configConfig.getLayoutManager();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh. It sets status-bar-height bottom padding on the list
            // container and single-click handlers on the confirm text and close icon.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.cslDeviceList, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogFindDeviceConfirmTv, mCallback70);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgClose, mCallback69);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Within one pass the layout manager is applied before the adapter.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLayoutManager(this.dialogFindDeviceRv, layoutManager);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.dialogFindDeviceRv, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was given in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.health.ui.home.dialog.FindDeviceDialog.FindDeviceConfig viewModel = mConfig;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.health.ui.home.dialog.FindDeviceDialog.FindDeviceConfig viewModel = mConfig;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirmEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
