/*
 * Concrete binding for dialog_general_new. It binds no views of its own and instead forwards its
 * variables into the bindings of three view stubs. Setters and the state's LiveData observer set
 * bits in mDirtyFlags (0x1 LiveData change, 0x2 config, 0x4 state, 0x8 full refresh) and request a
 * rebind. executeBindings takes a snapshot of the bits, passes config and the current dialog data
 * to each stub already inflated, then runs pending bindings on every inflated stub.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogGeneralNewBindingImpl extends DialogGeneralNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Stubs are found by id and stored at indices 1 to 3 of the bindings array; index 0 is the
        // root.
        sViewsWithIds.put(R.id.dialog_general_title_content_confirm_stub, 1);
        sViewsWithIds.put(R.id.dialog_general_title_content_h_stub, 2);
        sViewsWithIds.put(R.id.dialog_general_title_content_v_stub, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Stays -1 until invalidateAll sets it to 0x8. A value of 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogGeneralNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGeneralNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // Links each proxy to this binding, so a stub's binding is created with this binding's
        // component when the stub inflates.
        this.dialogGeneralTitleContentConfirmStub.setContainingBinding(this);
        this.dialogGeneralTitleContentHStub.setContainingBinding(this);
        this.dialogGeneralTitleContentVStub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. 0x8 is part of both masks 0xd and 0xa, so a full pass forwards
            // everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.common.refactor.dialog.GeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of config, then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.common.refactor.dialog.GeneralViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateGeneralDialogData((androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.GeneralDialogData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateGeneralDialogData(androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.GeneralDialogData> StateGeneralDialogData, int fieldId) {
        // Only a whole-value change sets 0x1. Returning true tells the base class to schedule a
        // rebind.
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
            // Takes the snapshot and clears the flags under the lock, so a setter running during
            // this pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
        com.tormenix.common.refactor.dialog.GeneralViewModel state = mState;
        androidx.lifecycle.LiveData stateGeneralDialogData = null;
        com.tormenix.common.refactor.bean.GeneralDialogData dataGeneralData = null;

        // 0xd covers a LiveData change, a new state or a full refresh. Example: setState gives
        // 0x4; 0x4 & 0xd = 0x4, so this block runs, while 0x4 & 0xa = 0 skips config forwarding.
        if ((dirtyFlags & 0xdL) != 0) {
                if (state != null) {
                    // read state.generalDialogData
                    stateGeneralDialogData = state.getGeneralDialogData();
                }
                // Moves slot 0's observer to the current state's LiveData. A null state stops
                // observation.
                updateLiveDataRegistration(0, stateGeneralDialogData);


                if (stateGeneralDialogData != null) {
                    // read state.generalDialogData.getValue()
                    dataGeneralData = (com.tormenix.common.refactor.bean.GeneralDialogData) stateGeneralDialogData.getValue();
                }
        }

        // 0xa covers a new config or a full refresh. A stub not yet inflated is skipped, so a stub
        // inflated after this pass gets config only on a later pass that includes 0x2 or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            if (dialogGeneralTitleContentConfirmStub.isInflated()) {
                dialogGeneralTitleContentConfirmStub.getBinding().setVariable(BR.config, config);
            }
            if (dialogGeneralTitleContentHStub.isInflated()) {
                dialogGeneralTitleContentHStub.getBinding().setVariable(BR.config, config);
            }
            if (dialogGeneralTitleContentVStub.isInflated()) {
                dialogGeneralTitleContentVStub.getBinding().setVariable(BR.config, config);
            }
        }
        // Hands the dialog data to each inflated stub as generalData. The value is null when there
        // is no state or no value yet.
        if ((dirtyFlags & 0xdL) != 0) {

            if (dialogGeneralTitleContentConfirmStub.isInflated()) {
                dialogGeneralTitleContentConfirmStub.getBinding().setVariable(BR.generalData, dataGeneralData);
            }
            if (dialogGeneralTitleContentHStub.isInflated()) {
                dialogGeneralTitleContentHStub.getBinding().setVariable(BR.generalData, dataGeneralData);
            }
            if (dialogGeneralTitleContentVStub.isInflated()) {
                dialogGeneralTitleContentVStub.getBinding().setVariable(BR.generalData, dataGeneralData);
            }
        }
        // Runs on every pass, whatever the flags, so variables set just above take effect in the
        // stub bindings within this same pass.
        if (dialogGeneralTitleContentConfirmStub.getBinding() != null) {
            executeBindingsOn(dialogGeneralTitleContentConfirmStub.getBinding());
        }
        if (dialogGeneralTitleContentHStub.getBinding() != null) {
            executeBindingsOn(dialogGeneralTitleContentHStub.getBinding());
        }
        if (dialogGeneralTitleContentVStub.getBinding() != null) {
            executeBindingsOn(dialogGeneralTitleContentVStub.getBinding());
        }
    }
}
