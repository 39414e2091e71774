/*
 * Binds the go-to-scale dialog layout to a RingGotoScaleViewModel state and a RingGotoScaleConfig.
 * The confirm button's label follows the state's confirmBtnStr LiveData, and changes to it set
 * dirty bits that executeBindings drains. The bits are 0x1 for the label LiveData, 0x2 for the
 * config, 0x4 for the state and 0x8 for a full invalidation. Two click callbacks route taps back
 * into _internalCallbackOnClick, which picks onGo or onCancel on the config according to the
 * source id.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class DialogRingGotoScaleBindingImpl extends DialogRingGotoScaleBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 6. Slots 0 to 2 hold the root, the confirm button and
        // the close icon, the only views this binding touches.
        sViewsWithIds.put(R.id.csl_center, 3);
        sViewsWithIds.put(R.id.aiv_icon, 4);
        sViewsWithIds.put(R.id.atv_title, 5);
        sViewsWithIds.put(R.id.atv_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Source id 1 is attached to the confirm button and calls onGo. mCallback61, with id 2, is
     * attached to the close icon and calls onCancel.
     */
    private final android.view.View.OnClickListener mCallback60;

    public DialogRingGotoScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRingGotoScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local slot, slot 0, holds the confirm-button label LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.aivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tormenix.common.view.GeneralStateButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks tested later (0xd and 0x8), so it drives every
                // binding once.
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
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.dialog.RingGotoScaleDialog.RingGotoScaleConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.dialog.RingGotoScaleViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that the variable belongs to no
            // binding here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_ring.dialog.RingGotoScaleDialog.RingGotoScaleConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 is in no mask executeBindings tests, so a new config alone updates no view.
            // The config is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.dialog.RingGotoScaleViewModel State) {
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
                return onChangeStateConfirmBtnStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateConfirmBtnStr(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        // Only a whole-object change marks bit 0x1. Any other fieldId is ignored.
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
            // The flags are snapshotted and cleared together, so a change arriving mid-pass
            // schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.dialog.RingGotoScaleDialog.RingGotoScaleConfig config = mConfig;
        java.lang.String stateConfirmBtnStrGetValue = null;
        com.tormenix.module_ring.viewmodel.dialog.RingGotoScaleViewModel State = mState;
        androidx.lifecycle.LiveData<java.lang.String> StateConfirmBtnStr = null;

        // Mask 0xd is 0x8 | 0x4 | 0x1. After setState, 0x4 & 0xd is nonzero, so the LiveData is
        // fetched and re-registered. After setConfig alone, 0x2 & 0xd is zero and the block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (State != null) {
                    // read state.confirmBtnStr
                    StateConfirmBtnStr = State.getConfirmBtnStr();
                }
                // This runs even with a null state, so the label becomes null instead of keeping
                // its old text.
                updateLiveDataRegistration(0, StateConfirmBtnStr);


                if (StateConfirmBtnStr != null) {
                    // read state.confirmBtnStr.getValue()
                    stateConfirmBtnStrGetValue = StateConfirmBtnStr.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The close icon goes through setSingleClick, while the confirm button gets a plain
            // listener. Both are set only on a full invalidation.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.aivClose, mCallback61);
            this.mboundView1.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateConfirmBtnStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // The config is read at tap time, so a config set after binding still receives the
            // call. A null config means the tap is ignored.
            case 2: {
                // config
                com.tormenix.module_ring.dialog.RingGotoScaleDialog.RingGotoScaleConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // config.onCancel()
                    config.onCancel();
                }
                break;
            }
            case 1: {
                // config
                com.tormenix.module_ring.dialog.RingGotoScaleDialog.RingGotoScaleConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // config.onGo()
                    config.onGo();
                }
                break;
            }
        }
    }
}
