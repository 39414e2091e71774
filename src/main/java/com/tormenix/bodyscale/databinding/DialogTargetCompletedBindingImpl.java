/*
 * Implements the target-completed dialog binding, tracking changed inputs in a bit mask and, on
 * each rebind, pushing three LiveData strings from the state into three text views. setState and
 * setConfig store their value, set a dirty bit and request a rebind. LiveData changes arrive
 * through onFieldChange, which sets the matching bit. executeBindings takes and clears the mask,
 * re-registers the LiveData it reads and updates only the views whose bits are set. Clicks on two
 * views come back through _internalCallbackOnClick, which forwards them to the current config.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class DialogTargetCompletedBindingImpl extends DialogTargetCompletedBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag and land at indices 6 to 8 of the
        // bindings array, while indices 0 to 5 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.target_completed_cl, 6);
        sViewsWithIds.put(R.id.target_completed_iv, 7);
        sViewsWithIds.put(R.id.target_completed_title_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Both listeners are created once in the constructor and reused on every rebind: mCallback78
     * serves the view at index 4 and mCallback79 the close image.
     */
    private final android.view.View.OnClickListener mCallback79;

    public DialogTargetCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one for each index used below, from the root
        // view's tags and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogTargetCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that executeBindings registers (context, unitStr and
        // valueStr at 0, 1 and 2), and the array indices choose which mapped view goes to each
        // base-class field.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.milestoneAchievedUnitTv.setTag(null);
        this.milestoneAchievedValueTv.setTag(null);
        this.targetCompletedCloseIv.setTag(null);
        this.targetCompletedContentTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. No input owns 0x20, and every test
                // in executeBindings includes that bit, so the next pass refreshes all views and
                // reinstalls the click listeners.
                mDirtyFlags = 0x20L;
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
        // Routes by BR id. An unknown id returns false and changes nothing, while a value of the
        // wrong type fails the cast with a ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.TargetCompletedViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.dialog.TargetCompletedDialog.TargetCompletedConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.TargetCompletedViewModel State) {
        // Bit 0x8 is part of every text mask (0x29, 0x2a and 0x2c), so a new state re-reads all
        // three LiveData fields.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.TargetCompletedDialog.TargetCompletedConfig Config) {
        // Bit 0x10 is in none of the masks that executeBindings tests, so a new config changes no
        // view and only matters when a click reads mConfig.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration, so 0, 1 and 2 must
                // match context, unitStr and valueStr there, and any other slot reports no change.
                return onChangeStateContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateUnitStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateValueStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateContext(androidx.lifecycle.LiveData<java.lang.String> StateContext, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true lets the library
        // schedule a rebind, and false ignores the notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUnitStr(androidx.lifecycle.LiveData<java.lang.String> StateUnitStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateValueStr(androidx.lifecycle.LiveData<java.lang.String> StateValueStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes made while the views are
            // updating set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> stateContext = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.TargetCompletedViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateUnitStr = null;
        java.lang.String stateContextGetValue = null;
        java.lang.String stateUnitStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateValueStr = null;
        java.lang.String stateValueStrValue = null;

        // 0x2f covers the three LiveData bits, the state bit and the invalidate bit, so a
        // config-only change (0x10) skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    // With a null state the slot is registered with null, which drops any observer
                    // on the earlier LiveData, and the text view then receives null.
                    if (state != null) {
                        // read state.context
                        stateContext = state.getContext();
                    }
                    updateLiveDataRegistration(0, stateContext);


                    if (stateContext != null) {
                        // read state.context.getValue()
                        stateContextGetValue = stateContext.getValue();
                    }
            }
            // Example: after setState dirtyFlags is 0x8, and 0x8 & 0x2a is non-zero, so unitStr is
            // re-read. After only a context change, 0x1 & 0x2a is 0 and this block is skipped.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (state != null) {
                        // read state.unitStr
                        stateUnitStr = state.getUnitStr();
                    }
                    updateLiveDataRegistration(1, stateUnitStr);


                    if (stateUnitStr != null) {
                        // read state.unitStr.getValue()
                        stateUnitStrGetValue = stateUnitStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (state != null) {
                        // read state.valueStr
                        stateValueStr = state.getValueStr();
                    }
                    updateLiveDataRegistration(2, stateValueStr);


                    if (stateValueStr != null) {
                        // read state.valueStr.getValue()
                        stateValueStrValue = stateValueStr.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so the click listeners are installed on the first pass and
        // after each full invalidation, never on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback78);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.targetCompletedCloseIv, mCallback79);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Uses the same mask as the matching read above, so the text is written only when that
            // read ran; otherwise the view keeps its old text.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.milestoneAchievedUnitTv, stateUnitStrGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.milestoneAchievedValueTv, stateValueStrValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.targetCompletedContentTv, stateContextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 is the view at index
        // 4 and 2 is the close image, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.dialog.TargetCompletedDialog.TargetCompletedConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // mConfig is read once into a local, so a setConfig on another thread cannot
                // change it between the null check and the call. With no config the click is
                // dropped.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.startDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.dialog.TargetCompletedDialog.TargetCompletedConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.context
        flag 1 (0x2L): state.unitStr
        flag 2 (0x4L): state.valueStr
        flag 3 (0x8L): state
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
