/*
 * Concrete binding for dialog_general_bottom. Setters and a LiveData observer set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits and pushes
 * only the affected values into the cancel button, the list and the root. Bit 0x1 marks a change
 * in the state's dialog data LiveData, 0x2 a new state, 0x4 a new adapter, 0x8 a new config and
 * 0x10 a full refresh. A click on the cancel button comes back through _internalCallbackOnClick,
 * which calls cancel() on the current config.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.common.generated.callback.OnClickListener;

public class DialogGeneralBottomBindingImpl extends DialogGeneralBottomBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top view is located by its id and stored at index 3 of the bindings array handed to
        // the constructor.
        sViewsWithIds.put(R.id.dialog_general_bottom_top_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Carries source id 1 back to _internalCallbackOnClick. It is attached to the cancel button
     * only in the full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x10. A
     * value of 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogGeneralBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array: index 0 is the root, 1 the
        // list, 2 the cancel button and 3 the top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGeneralBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the state's LiveData. If index 3 is null, no top
        // view binding is created.
        super(bindingComponent, root, 1
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (bindings[3]!=null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the tags on the mapped views once they have been found.
        this.dialogGeneralBottomCancelTv.setTag(null);
        this.dialogGeneralBottomRv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first pass. Because its flag is 0x10, that pass runs every branch of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 is part of every mask executeBindings tests (0x13,
            // 0x18, 0x14 and 0x10), so the other bits are not needed for a full pass.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.common.refactor.dialog.GeneralBottomViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.refactor.dialog.GeneralBottomAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.refactor.dialog.GeneralBottomDialog.GeneralBottomConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.common.refactor.dialog.GeneralBottomViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's state property. requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.common.refactor.dialog.GeneralBottomAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.refactor.dialog.GeneralBottomDialog.GeneralBottomConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable this binding registers.
                return onChangeStateGeneralBottomDialogData((androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.GeneralBottomDialogData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateGeneralBottomDialogData(androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.GeneralBottomDialogData> StateGeneralBottomDialogData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true makes the base class
        // schedule a rebind; any other field id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and clears the flags under the lock. A setter that runs during
            // this pass then sets a fresh bit for a later pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        com.tormenix.common.refactor.dialog.GeneralBottomViewModel state = mState;
        int dataCancelColor = 0;
        com.tormenix.common.refactor.dialog.GeneralBottomAdapter adapter = mAdapter;
        com.tormenix.common.refactor.dialog.GeneralBottomDialog.GeneralBottomConfig config = mConfig;
        java.lang.String dataCancel = null;
        com.tormenix.module.view.SpacesItemDecoration configSpacesItemDecoration = null;
        com.tormenix.common.refactor.bean.GeneralBottomDialogData dataGeneralData = null;
        androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.GeneralBottomDialogData> stateGeneralBottomDialogData = null;

        // 0x13 covers a LiveData change, a new state or a full refresh. Example: setState alone
        // gives 0x2; 0x2 & 0x13 = 0x2, so this block runs, while 0x2 & 0x18 and 0x2 & 0x14 are
        // both 0, so the decoration and adapter are left alone.
        if ((dirtyFlags & 0x13L) != 0) {
                if (state != null) {
                    // read state.generalBottomDialogData
                    stateGeneralBottomDialogData = state.getGeneralBottomDialogData();
                }
                // Moves slot 0's observer to the current state's LiveData, dropping the old one.
                // With a null state it passes null and observation stops.
                updateLiveDataRegistration(0, stateGeneralBottomDialogData);


                if (stateGeneralBottomDialogData != null) {
                    // read state.generalBottomDialogData.getValue()
                    dataGeneralData = stateGeneralBottomDialogData.getValue();
                }


                // With no state or no value yet, color stays 0 and text stays null, and both are
                // still applied below.
                if (dataGeneralData != null) {
                    // read state.generalBottomDialogData.getValue().cancelColor
                    dataCancelColor = dataGeneralData.getCancelColor();
                    // read state.generalBottomDialogData.getValue().cancel
                    dataCancel = dataGeneralData.getCancel();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (config != null) {
                    // read config.getSpacesItemDecoration()
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                }
        }

        // Runs only on a full refresh. This is one-time setup of click handling, the list's layout
        // manager and the root's bottom padding, none of which depends on a variable.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogGeneralBottomCancelTv, mCallback5);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.dialogGeneralBottomRv, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.rootLayout, true);
        }
        // Runs even when the values are 0 and null, so clearing the state also clears the button's
        // text.
        if ((dirtyFlags & 0x13L) != 0) {

            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.dialogGeneralBottomCancelTv, dataCancelColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.dialogGeneralBottomCancelTv, dataCancel);
        }
        // 0x18 covers a new config or a full refresh. A null config passes a null decoration.
        if ((dirtyFlags & 0x18L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.dialogGeneralBottomRv, configSpacesItemDecoration);
        }
        // 0x14 covers a new adapter or a full refresh. A null adapter is passed on as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.dialogGeneralBottomRv, adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mConfig at click time, so the latest config is used. With no config the click does
        // nothing. sourceId is not checked because only one listener exists.
        com.tormenix.common.refactor.dialog.GeneralBottomDialog.GeneralBottomConfig config = mConfig;

        if (config != null) {

            config.cancel();
        }
        return ;
    }
}
