/*
 * Binds the picture-library dialog layout, where only the adapter variable reaches the views by
 * being installed on the RecyclerView, while state and config are just stored. No LiveData is
 * observed, so a rebind happens only after invalidateAll or setAdapter. A full pass also applies
 * bottom status-bar padding to the root.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.health.R;

public class DialogActTypePicLibBindingImpl extends DialogActTypePicLibBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the included top view is found by id, at slot 2; the 3-slot array holds the root at
        // 0 and the RecyclerView at 1.
        sViewsWithIds.put(R.id.dialog_type_top_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogActTypePicLibBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private DialogActTypePicLibBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Zero local fields because no observable value is bound in this layout.
        super(bindingComponent, root, 0
              , bindings[2] != null ? IncludeDialogTopViewBinding.bind((android.view.View) bindings[2]) : null
              , (androidx.recyclerview.widget.RecyclerView) bindings[1]
              );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 selects both blocks in executeBindings, since the adapter mask 0x9 also contains
            // 0x8.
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
        // Id 4 routes to setAdapter, 15 to setConfig and 92 to setState; other ids return false.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.act.adapters.ActTypePicAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.act.dialog.ActTypePicLibDialog.ActTypePicLibConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.ActTypePicLibViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.health.act.adapters.ActTypePicAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
     * never reads config.
     */
    public void setConfig(@Nullable com.tormenix.health.act.dialog.ActTypePicLibDialog.ActTypePicLibConfig Config) {
        this.mConfig = Config;
    }
    /**
     * Like setConfig, only stores the value; no view depends on state.
     */
    public void setState(@Nullable com.tormenix.health.act.viewmodel.ActTypePicLibViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no slot matches and every change returns false.
        switch (localFieldId) {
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
        com.tormenix.health.act.adapters.ActTypePicAdapter adapter = mAdapter;

        // Runs only on a full refresh, not when the adapter alone changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        // 0x9 is the adapter bit 0x1 plus the full-refresh bit 0x8; for example setAdapter leaves
        // mask 0x1, so only this block runs and the padding is not reapplied.
        if ((dirtyFlags & 0x9L) != 0) {


                // read com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(rcvContent, adapter)
                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcvContent, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
