/*
 * Binds the message loading dialog to a MessageLoadingViewModel that exposes two LiveData values.
 * animState is passed to the loading image, and loadingMessage sets the message text and its
 * visibility. Each LiveData has its own observer slot and dirty bit, so an update to one re-reads
 * and re-applies only that one, while setState and invalidateAll set bits that refresh both.
 * Changes set bits in a shared mask under the object's lock, and executeBindings takes and clears
 * that mask before touching views.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogMessageLoadingBindingImpl extends DialogMessageLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo is found by id into slot 3 and has no data bound to it. It is the only view
        // whose tag is not cleared.
        sViewsWithIds.put(R.id.iv_dialog_logo, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 4-slot array: 0 is the root, 1 the loading image, 2 the message text and
     * 3 the logo.
     */
    public DialogMessageLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMessageLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for animState and 1 for loadingMessage. The view
        // arguments follow the base constructor's order of logo, loading, message.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogMsg.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which passes both 0xd and 0xe, so the first pass reads and
        // observes both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true while any of the four bits is set and executeBindings has not yet cleared it.
     */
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
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.MessageLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of both 0xd and 0xe, so a new state re-reads and re-registers both LiveData
     * values and drops the observers on the old ones.
     */
    public void setState(@Nullable com.tormenix.common.dialog.MessageLoadingViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Slot ids match the updateLiveDataRegistration calls below: 0 is animState and 1 is
     * loadingMessage.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateAnimState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateLoadingMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-value change, so only the animation path reruns.
     */
    private boolean onChangeStateAnimState(androidx.lifecycle.LiveData<java.lang.Boolean> StateAnimState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 only for a whole-value change, so only the message path reruns.
     */
    private boolean onChangeStateLoadingMessage(androidx.lifecycle.LiveData<java.lang.String> StateLoadingMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.tormenix.common.dialog.MessageLoadingViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateAnimState = null;
        java.lang.String stateLoadingMessageValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateLoadingMessage = null;
        java.lang.Boolean stateAnimStateValue = null;

        // 0xf matches any bit, and the two inner masks then split the work: 0xd = 0x1|0x4|0x8
        // covers the animation and 0xe = 0x2|0x4|0x8 covers the message. For example, a
        // loadingMessage emission sets 0x2; since 0x2 & 0xd = 0 and 0x2 & 0xe = 2, only the
        // message is re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.animState
                        stateAnimState = state.getAnimState();
                    }
                    // Called with null when the state is null, which removes any observer left in
                    // slot 0.
                    updateLiveDataRegistration(0, stateAnimState);


                    if (stateAnimState != null) {
                        // read state.animState.getValue()
                        stateAnimStateValue = stateAnimState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (state != null) {
                        // read state.loadingMessage
                        stateLoadingMessage = state.getLoadingMessage();
                    }
                    // Likewise clears slot 1 when there is no state, so a replaced view model's
                    // message no longer triggers rebinds.
                    updateLiveDataRegistration(1, stateLoadingMessage);


                    if (stateLoadingMessage != null) {
                        // read state.loadingMessage.getValue()
                        stateLoadingMessageValue = stateLoadingMessage.getValue();
                    }
            }
        }
        // When the state or the LiveData value is null, null is passed to setAnimState.
        if ((dirtyFlags & 0xdL) != 0) {

            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setAnimState(this.loading, stateAnimStateValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null message reaches both the visibility adapter and setText.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByString(this.tvDialogMsg, stateLoadingMessageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogMsg, stateLoadingMessageValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.animState
        flag 1 (0x2L): state.loadingMessage
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
