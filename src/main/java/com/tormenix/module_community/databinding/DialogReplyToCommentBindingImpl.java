/*
 * Keeps the reply-to-comment dialog's views in step with a ReplyToCommentViewModel and sends two
 * clicks to a ReplyToCommentConfig. Setters and the four observed fields only OR bits into
 * mDirtyFlags and request a rebind; executeBindings clears the bits and reruns only the blocks
 * whose mask matches. Besides the two-way reply text and its hint, keyboardHeight sets the root's
 * bottom padding and needKeyboard drives focus on the edit text. A tap on the root calls
 * config.dismiss(), and a tap on the image calls config.send().
 */
package com.tormenix.module_community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;

public class DialogReplyToCommentBindingImpl extends DialogReplyToCommentBinding implements com.tormenix.module_community.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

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
            com.tormenix.module_community.dialog.ReplyToCommentViewModel state = mState;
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

    public DialogReplyToCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, the three slots are filled by binding tags: the root in slot 0,
        // the edit text in slot 1 and the image in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogReplyToCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3 for needKeyboard, keyboardHeight, inputHint and
        // inputComment. This order matches the onFieldChange cases and the registration calls in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.tormenix.module_community.view.MaxByteLengthEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDialogReply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask includes 0x40, so the next pass rereads all four fields and
                // reinstalls both click listeners and the text watcher.
                mDirtyFlags = 0x40L;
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
        // Any id other than state or config returns false and stores nothing.
        if (BR.state == variableId) {
            setState((com.tormenix.module_community.dialog.ReplyToCommentViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.dialog.ReplyToCommentDialog.ReplyToCommentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_community.dialog.ReplyToCommentViewModel State) {
        this.mState = State;
        synchronized(this) {
            // All four field masks include 0x10, so a new state rereads every field and moves each
            // observer slot onto the new state's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_community.dialog.ReplyToCommentDialog.ReplyToCommentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask includes 0x20. Config is only read when a click arrives, so this rebind
            // changes no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given at registration. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateNeedKeyboard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateKeyboardHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateInputHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateInputComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateNeedKeyboard(androidx.lifecycle.LiveData<java.lang.Boolean> StateNeedKeyboard, int fieldId) {
        // Only a whole-object change sets the bit. Any other field id returns false and does not
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateKeyboardHeight(androidx.lifecycle.LiveData<java.lang.Integer> StateKeyboardHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputHint(androidx.lifecycle.LiveData<java.lang.String> StateInputHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputComment(androidx.databinding.ObservableField<java.lang.String> StateInputComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.Integer stateKeyboardHeightGetValue = null;
        java.lang.Boolean stateNeedKeyboardGetValue = null;
        com.tormenix.module_community.dialog.ReplyToCommentViewModel state = mState;
        java.lang.String stateInputHintGetValue = null;
        com.tormenix.module_community.dialog.ReplyToCommentDialog.ReplyToCommentConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Integer> stateKeyboardHeight = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNeedKeyboard = null;
        androidx.lifecycle.LiveData<java.lang.String> stateInputHint = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputComment = null;
        java.lang.String stateInputCommentGet = null;

        // Mask 0x52 is keyboardHeight 0x2, state 0x10 and full 0x40. For example, if
        // keyboardHeight's value becomes 300, onFieldChange sets 0x2. Only 0x2 & 0x52 is nonzero,
        // since 0x51, 0x54 and 0x58 each give 0. So this pass only rereads the value and calls
        // setPaddingBottom with 300.
        if ((dirtyFlags & 0x52L) != 0) {



                if (state != null) {
                    // read state.keyboardHeight
                    stateKeyboardHeight = state.getKeyboardHeight();
                }
                // Registering null when state is null removes the old observer in slot 1. LiveData
                // is only observed after a lifecycle owner is set on this binding.
                updateLiveDataRegistration(1, stateKeyboardHeight);


                if (stateKeyboardHeight != null) {
                    // read state.keyboardHeight.getValue()
                    stateKeyboardHeightGetValue = stateKeyboardHeight.getValue();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {



                if (state != null) {
                    // read state.needKeyboard
                    stateNeedKeyboard = state.getNeedKeyboard();
                }
                // Slot 0 follows needKeyboard, and its changes come back as bit 0x1, which only
                // the 0x51 blocks react to.
                updateLiveDataRegistration(0, stateNeedKeyboard);


                if (stateNeedKeyboard != null) {
                    // read state.needKeyboard.getValue()
                    stateNeedKeyboardGetValue = stateNeedKeyboard.getValue();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {



                if (state != null) {
                    // read state.inputHint
                    stateInputHint = state.getInputHint();
                }
                updateLiveDataRegistration(2, stateInputHint);


                if (stateInputHint != null) {
                    // read state.inputHint.getValue()
                    stateInputHintGetValue = stateInputHint.getValue();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {



                if (state != null) {
                    // read state.inputComment
                    stateInputComment = state.getInputComment();
                }
                // Slot 3 watches the ObservableField that the inverse listener writes, so each
                // edit comes back here as bit 0x8.
                updateRegistration(3, stateInputComment);


                if (stateInputComment != null) {
                    // read state.inputComment.get()
                    stateInputCommentGet = stateInputComment.get();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Receives null when state, keyboardHeight or its value is absent.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingBottom(this.mboundView0, stateKeyboardHeightGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Both listener objects are fixed, so they are attached only on the first pass and
            // after invalidateAll.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView0, mCallback11);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDialogReply, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDialogReplyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The image and the edit text share one comment value, which is null when state or its
            // field is null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByNameLength(this.mboundView2, stateInputCommentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogReply, stateInputCommentGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Passes needKeyboard's value, or null when it is absent, to the shared focus adapter.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewFocus(this.tvDialogReply, stateNeedKeyboardGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.tvDialogReply.setHint(stateInputHintGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.dialog.ReplyToCommentDialog.ReplyToCommentConfig config = mConfig;



                // mConfig is read once into a local, so a null config makes the root tap do
                // nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.dialog.ReplyToCommentDialog.ReplyToCommentConfig config = mConfig;



                // The same null check guards send, so the image tap also does nothing without a
                // config.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.send();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.needKeyboard
        flag 1 (0x2L): state.keyboardHeight
        flag 2 (0x4L): state.inputHint
        flag 3 (0x8L): state.inputComment
        flag 4 (0x10L): state
        flag 5 (0x20L): config
        flag 6 (0x40L): null
    flag mapping end*/
}
