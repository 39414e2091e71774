/*
 * Concrete binding for the data sources dialog that keeps one bit mask of pending changes and
 * applies it to the views in executeBindings. Setting the adapter or config ORs a bit into the
 * mask and requests a rebind. executeBindings then copies and clears the mask under the object's
 * lock and reapplies only the view properties whose bits are set. Bit 0x1 is the adapter, 0x2 the
 * config and 0x8 a full refresh set by invalidateAll, which the constructor calls so the first
 * pass binds everything.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class DialogDataSourcesEeBindingImpl extends DialogDataSourcesEeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the included top view in slot 2 of the bindings array; slot 0 is the root and slot
        // 1 the list, as the constructor's casts show.
        sViewsWithIds.put(R.id.dialog_data_sources_top_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDataSourcesEeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 through 2, the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDataSourcesEeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout is wrapped in its own binding only when its view was found;
        // otherwise the top view field is null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (bindings[2] != null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((View) bindings[2]) : null
            );
        this.dialogDataSourcesRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the layout manager and the
        // padding, plus any adapter or decoration already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x8 alone already selects every
                // branch in executeBindings.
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
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.DataSourceAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.dialogfragment.DataSourcesDialog.DataSourcesConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.DataSourceViewModel) variable);
        }
        else {
            // Unknown variable ids leave every field untouched and are reported by returning
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.DataSourceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.dialogfragment.DataSourcesDialog.DataSourcesConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.DataSourceViewModel State) {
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
            // The mask is copied and cleared under the lock. A setter that runs while the views
            // are being updated then sets a fresh bit and gets its own later pass, instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.adapter.DataSourceAdapter adapter = mAdapter;
        com.tormenix.module.view.SpacesItemDecoration configSpacesItemDecoration = null;
        com.tormenix.module_eightelectrode.ui.dialogfragment.DataSourcesDialog.DataSourcesConfig config = mConfig;

        // 0xa is config (0x2) or full refresh (0x8). For example, setConfig alone leaves the mask
        // at 0x2, so this branch and the decoration update run. Meanwhile 0x2 & 0x8 and 0x2 & 0x9
        // are both zero, so the layout manager and adapter are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null config the decoration stays null, and that null is still passed on
                // to the list below.
                if (config != null) {
                    // read config.spacesItemDecoration
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.dialogDataSourcesRv, configSpacesItemDecoration);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.dialogDataSourcesRv, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 is adapter (0x1) or full refresh, so a new adapter is applied without touching
            // the decoration.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.dialogDataSourcesRv, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
