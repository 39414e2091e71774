/*
 * Concrete binding for dialog_captcha_check. It maps the inflated views, wires a click listener on
 * imgClose and passes a listener from the config to pazzleView through an adapter. Three dirty
 * bits, guarded by synchronizing on this, decide what executeBindings reapplies: 0x1 for config,
 * 0x2 for state and 0x4 for the one-time bindings. The close click goes through a
 * com.tormenix.common.generated.callback.OnClickListener with source id 1, which calls back into
 * _internalCallbackOnClick. That method reads the current config and calls closeDialog.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogCaptchaCheckBindingImpl extends DialogCaptchaCheckBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the views without binding expressions, in slots 3 to 6. imgClose and pazzleView
     * fill slots 1 and 2 through their tags because they carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.csl_pazzle, 4);
        sViewsWithIds.put(R.id.tv_error_text, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback38;

    public DialogCaptchaCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0, two bound views at 1 and 2, and four id-only views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCaptchaCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.common.view.PuzzleCaptchaView) bindings[2]
            , (com.tormenix.common.view.RoundedThumbSeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views are found by their tags during mapping, and the tags are cleared once
        // the views are held as fields.
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pazzleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        // Sets the one-time bit and schedules the first pass, so the click listener and the puzzle
        // listener are applied before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it also triggers the config-dependent work because
                // executeBindings tests it against the mask 0x5.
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
        boolean variableSet = true;
        // Dispatches on BR ids and returns false for any other id, which tells the caller this
        // layout has no such variable.
        if (BR.config == variableId) {
            setConfig((com.tormenix.login.dialog.CaptchaCheckDialog.CaptchaCheckConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.CaptchaCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.login.dialog.CaptchaCheckDialog.CaptchaCheckConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // OR-ing keeps any bits already pending, such as 0x4 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the config property changed; super.requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.login.viewmodel.CaptchaCheckViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Reads mConfig once into a local, so the listener read and the adapter call use the same
        // value.
        com.tormenix.login.dialog.CaptchaCheckDialog.CaptchaCheckConfig config = mConfig;
        com.tormenix.common.view.PuzzleCaptchaView.PuzzleCaptchaListener configListener = null;

        // The mask 0x5 combines config (0x1) and the one-time bit (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so this block runs. After
        // setConfig alone the flags are 0x1, so this block runs but the click block below does
        // not.
        if ((dirtyFlags & 0x5L) != 0) {



                if (config != null) {
                    // read config.listener
                    configListener = config.getListener();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, that is on the first pass or after invalidateAll, so
            // setConfig never reattaches the click listener.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgClose, mCallback38);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // configListener is still null when config is null, and that null is what the adapter
            // receives.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setUserHeightUnitFtOrCm(this.pazzleView, configListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mConfig when the click happens, so the config set most recently receives
        // closeDialog. If no config is set, the click does nothing. sourceId is not checked
        // because 1 is the only callback this class creates.
        com.tormenix.login.dialog.CaptchaCheckDialog.CaptchaCheckConfig config = mConfig;
        if (config != null) {
            config.closeDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
