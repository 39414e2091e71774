/*
 * Binds the dialog_usa_food_version_tip layout to its config in a single wiring step: the button
 * in slot 1 gets a click listener that calls config.onGo(). executeBindings installs that listener
 * only on a full invalidation (bit 0x4). A new config just marks bit 0x1, because the click
 * handler reads mConfig at tap time. No observable fields are tracked, so onFieldChange never
 * reports a change.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.generated.callback.OnClickListener;

/**
 * Implements the click callback interface, so mCallback21, built with source id 1, lands in
 * _internalCallbackOnClick.
 */
public class DialogUsaFoodVersionTipBindingImpl extends DialogUsaFoodVersionTipBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 2 to 4 come from ids, slot 0 is the root and slot 1 is the
        // button, five slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.foodscale.R.id.img_desc, 2);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_title, 3);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback21;

    public DialogUsaFoodVersionTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUsaFoodVersionTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.lyUsaFoodVersionTip.setTag(null);
        this.mboundView1 = (com.tormenix.common.view.GeneralStateButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Has to follow the creation of mCallback21, because the first pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind marker that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Returns false for any BR id other than config and state.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.USAFoodVersionTipDialog.USAFoodVersionTipConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.USAFoodVersionTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind, though executeBindings acts only on 0x4. The new config
     * is still used on the next tap, because the handler reads mConfig then.
     */
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.USAFoodVersionTipDialog.USAFoodVersionTipConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Only stores the view model. executeBindings never reads mState, so no dirty bit or rebind
     * follows.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.USAFoodVersionTipViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked slots there is nothing to dispatch, and every call returns false.
        switch (localFieldId) {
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
        com.tormenix.foodscale.dialog.USAFoodVersionTipDialog.USAFoodVersionTipConfig config = mConfig;

        // True on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.foodscale.dialog.USAFoodVersionTipDialog.USAFoodVersionTipConfig config = mConfig;
        // config != null



        if (config != null) {


            // config.onGo()
            config.onGo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
    flag mapping end*/
}
