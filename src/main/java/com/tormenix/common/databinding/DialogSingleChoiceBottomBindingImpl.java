/*
 * Concrete binding for dialog_single_choice_bottom that pushes the config title into desc and the
 * adapter into the list. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x4 is set only by invalidateAll, and it forces the one-time
 * layout manager setup along with everything else.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogSingleChoiceBottomBindingImpl extends DialogSingleChoiceBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 of the bindings array are found by view id; the other slots of the
        // five-slot array come from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_general_bottom_top_view, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSingleChoiceBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, with one slot for each view that is bound or looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSingleChoiceBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[3] != null) ? IncludeDialogTopViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the marker tags that were used to locate these views during mapping.
        this.desc.setTag(null);
        this.dialogGeneralBottomRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the list's linear layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone hits every mask in executeBindings (0x6,
                // 0x4 and 0x5), so all the views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so callers can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.refactor.dialog.GeneralSingleChoiceBottomAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.refactor.dialog.GeneralSingleChoiceBottomDialog.GeneralSingleChoiceConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.common.refactor.dialog.GeneralSingleChoiceBottomAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter. Only the 0x5 mask in executeBindings contains it, so only
            // setQuickAdapter runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.refactor.dialog.GeneralSingleChoiceBottomDialog.GeneralSingleChoiceConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 marks the config. The 0x6 mask contains it, so the title is read again and
            // desc is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields (its field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.refactor.dialog.GeneralSingleChoiceBottomAdapter Adapter = mAdapter;
        com.tormenix.common.refactor.dialog.GeneralSingleChoiceBottomDialog.GeneralSingleChoiceConfig Config = mConfig;
        java.lang.String configTitle = null;

        // With a null config, configTitle stays null and desc is given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Config != null) {
                    // read config.title
                    configTitle = Config.getTitle();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, configTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidation (0x4), so the layout manager is set once per
            // invalidateAll and not on each adapter change.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.dialogGeneralBottomRv, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setAdapter sets 0x1. 0x1 & 0x5 is nonzero, while 0x1 & 0x6 and 0x1 & 0x4
            // are zero, so only the adapter is bound again.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.dialogGeneralBottomRv, Adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
