/*
 * Binds the data-sources dialog layout to its adapter and config. The constructor maps the
 * inflated views into an array, passes the RecyclerView and the included top view to the parent,
 * and then marks everything dirty. Each setter records its change as a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later copies and clears those bits under the object lock and
 * reapplies only the view properties tied to the changed bits. The first pass also installs the
 * linear layout manager and the bottom status-bar padding, which depend on no variable.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.common.databinding.IncludeDialogTopViewBinding;

public class DialogDataSourcesBindingImpl extends DialogDataSourcesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the bindings array receives the view with this id; the root and the
        // RecyclerView fill slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_data_sources_top_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDataSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0 to 2: the root layout, the RecyclerView and the included
        // top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDataSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so no field changes are tracked. The top view is
        // wrapped in its own binding only when slot 2 was filled; otherwise that field is null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , bindings[2] != null ? IncludeDialogTopViewBinding.bind((View) bindings[2]) : null
            );
        this.dialogDataSourcesRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings runs every block, including the one-time
        // layout manager and padding setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 alone is enough to run every block, because 0x8 passes the 0xa, 0x8
            // and 0x9 masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than adapter, config or state, which tells the caller
        // this binding does not take that variable.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.adapter.DataSourceAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.dialog.DataSourcesDialog.DataSourcesConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.viewmodel.DataSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.adapter.DataSourceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed; executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.dialog.DataSourcesDialog.DataSourcesConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.viewmodel.DataSourceViewModel State) {
        // Stores the view model only: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads state.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.adapter.DataSourceAdapter adapter = mAdapter;
        com.tormenix.bodyscale.ui.dialog.DataSourcesDialog.DataSourcesConfig config = mConfig;
        com.tormenix.module.view.SpacesItemDecoration configSpacesItemDeco = null;

        // Mask 0xa is config bit 0x2 plus the start bit 0x8, so the decoration is read on the
        // first bind or after a config change; a null config yields a null decoration.
        if ((dirtyFlags & 0xaL) != 0) {



                if (config != null) {
                    // read config.spacesItemDecoration
                    configSpacesItemDeco = config.getSpacesItemDecoration();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.dialogDataSourcesRv, configSpacesItemDeco);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation (0x8): it sets the layout manager and pads the
            // root's bottom by the status bar height.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.dialogDataSourcesRv, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        // Mask 0x9 is adapter bit 0x1 plus 0x8. For example, after setAdapter alone the flags are
        // 0x1, so only this block runs and the decoration and layout manager stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.dialogDataSourcesRv, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): adapter
        flag 1 (0x2): config
        flag 2 (0x4): state
        flag 3 (0x8): null
    flag mapping end*/
}
