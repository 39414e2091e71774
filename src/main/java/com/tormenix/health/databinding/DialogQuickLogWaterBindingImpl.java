/*
 * Binds the quick water-log dialog layout to an adapter and a config object through dirty bits.
 * Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and pushes only the affected values into the views: 0x1 marks
 * the adapter, 0x2 the config, and 0x8 is the full-pass bit set by invalidateAll. A tap on the
 * confirm text runs through mCallback48 into _internalCallbackOnClick, which calls confirm on
 * whatever config is set at that moment.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class DialogQuickLogWaterBindingImpl extends DialogQuickLogWaterBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only csl_confirm is found by resource id, and it goes into slot 3 of the four-slot
        // bindings array; slots 0 to 2 hold the root, rcyContent and tvConfirm.
        sViewsWithIds.put(R.id.csl_confirm, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public DialogQuickLogWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogQuickLogWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyContent.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root finds
        // it.
        setRootTag(root);
        // listeners
        mCallback48 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind: the flags become 0x8, which passes both the adapter test
        // (mask 0x9) and the click-wiring test (mask 0x8).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes a variable by id: 4 goes to setAdapter, 15 to setConfig and 92 to setState. Any
        // other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.home.adapter.QuickLogWaterAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.home.dialog.QuickLogDialog.WaterConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.home.dialog.QLWaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.health.ui.home.adapter.QuickLogWaterAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.home.dialog.QuickLogDialog.WaterConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.home.dialog.QLWaterViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.home.adapter.QuickLogWaterAdapter adapter = mAdapter;
        com.tormenix.health.ui.home.dialog.QuickLogDialog.WaterConfig config = mConfig;

        // 0x9 is the adapter bit plus the full-pass bit. For example, after setAdapter alone the
        // flags are 0x1. Then 0x1 & 0x9 is non-zero, so the adapter is pushed, while 0x1 & 0x8 is
        // zero, so the click wiring is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
        // The listener and the enabled state depend on no variable, so they are applied only on a
        // full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvConfirm, mCallback48);
            this.tvConfirm.setEnabled(true);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.health.ui.home.dialog.QuickLogDialog.WaterConfig config = mConfig;

        // The config is read when the tap happens, so a config set after binding still gets the
        // click. With a null config the tap does nothing. sourceId is not checked because only
        // callback 1 exists.
        if (config != null) {
            config.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
