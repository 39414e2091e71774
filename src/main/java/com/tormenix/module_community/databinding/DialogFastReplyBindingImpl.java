/*
 * Keeps the fast-reply dialog's views in step with a FastReplyViewModel and routes the image click
 * to a FastReplyConfig. setState, setConfig and the observed-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then clears the bits and updates just the
 * views whose mask matches. The reply text flows both ways: state.inputComment is pushed into the
 * edit text, and each edit is written back through the inverse listener.
 */
package com.tormenix.module_community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;

public class DialogFastReplyBindingImpl extends DialogFastReplyBinding implements com.tormenix.module_community.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // OnChangeListener
    private androidx.databinding.InverseBindingListener tvDialogReplyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.inputComment
            //         is state.inputComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDialogReply);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.tormenix.module_community.dialog.FastReplyViewModel state = mState;
            // state.inputComment != null
            boolean stateInputCommentJavaLangObjectNull = false;
            // state.inputComment
            androidx.databinding.ObservableField<java.lang.String> stateInputComment = null;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                stateInputComment = state.getInputComment();

                stateInputCommentJavaLangObjectNull = (stateInputComment) != (null);
                if (stateInputCommentJavaLangObjectNull) {




                    stateInputComment.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public DialogFastReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three views are found by their binding tags: the root in
        // slot 0, the edit text in slot 1 and the image in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFastReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for inputHint and slot 1 for inputComment. The
        // registration calls and the onFieldChange cases use the same numbers.
        super(bindingComponent, root, 2
            , (com.tormenix.module_community.view.MaxByteLengthEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDialogReply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so the next pass rereads all
                // values. It also reinstalls the click and text listeners, which are set only
                // under this bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than config and state, so a caller can tell an unknown
        // variable from one this layout accepts.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.dialog.FastReplyDialog.FastReplyConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_community.dialog.FastReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_community.dialog.FastReplyDialog.FastReplyConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings includes 0x4. Config is read only when a click arrives,
            // so this rebind updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_community.dialog.FastReplyViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is part of masks 0x19 and 0x1a, so a new state rereads both its hint and its
            // comment. It also moves both observers from the old state's fields to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the field was registered. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateInputHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateInputComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateInputHint(androidx.lifecycle.LiveData<java.lang.String> StateInputHint, int fieldId) {
        // Only a whole-object change sets the bit. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputComment(androidx.databinding.ObservableField<java.lang.String> StateInputComment, int fieldId) {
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
        java.lang.String stateInputHintGetValue = null;
        com.tormenix.module_community.dialog.FastReplyDialog.FastReplyConfig config = mConfig;
        com.tormenix.module_community.dialog.FastReplyViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateInputHint = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputComment = null;
        java.lang.String stateInputCommentGet = null;

        // Mask 0x19 is the hint bit 0x1, the state bit 0x8 and the full bit 0x10. For example,
        // after only setState the bits are 0x8: 0x8 & 0x19 is nonzero, so the hint is reread, but
        // 0x8 & 0x10 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x19L) != 0) {



                if (state != null) {
                    // read state.inputHint
                    stateInputHint = state.getInputHint();
                }
                // Registering null, as when state is null, drops the observer in slot 0. A
                // LiveData is only observed once a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, stateInputHint);


                if (stateInputHint != null) {
                    // read state.inputHint.getValue()
                    stateInputHintGetValue = stateInputHint.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (state != null) {
                    // read state.inputComment
                    stateInputComment = state.getInputComment();
                }
                // Slot 1 watches the ObservableField. A set() from the inverse listener comes back
                // through onFieldChange as bit 0x2.
                updateRegistration(1, stateInputComment);


                if (stateInputComment != null) {
                    // read state.inputComment.get()
                    stateInputCommentGet = stateInputComment.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both calls run under 0x1a, so the image and the edit text always get the same
            // comment value, which is null when state or its field is null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByNameLength(this.mboundView2, stateInputCommentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogReply, stateInputCommentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener objects never change, so they are installed only on the first pass and
            // after invalidateAll.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDialogReply, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDialogReplyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The hint is set to null when state, its inputHint or the LiveData's value is absent.
            this.tvDialogReply.setHint(stateInputHintGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_community.dialog.FastReplyDialog.FastReplyConfig config = mConfig;



        // config is copied to a local once. While it is null the click has no effect.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.send();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.inputHint
        flag 1 (0x2L): state.inputComment
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
