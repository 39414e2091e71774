/*
 * Implements the captcha dialog binding by tracking pending work in a bit set. setConfig marks bit
 * 0x1 and invalidateAll marks 0x4. executeBindings clears the flags under a lock, then pushes the
 * config's puzzle listener to the puzzle view and a single-click handler to the close image.
 * Clicks on the close image return through _internalCallbackOnClick, which calls closeDialog on
 * whichever config is current when the click happens.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.login.BR;
import com.tormenix.login.R;
import com.tormenix.login.generated.callback.OnClickListener;

public class DialogCaptchaCheckBindingImpl extends DialogCaptchaCheckBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have IDs but no binding expressions to their slots in the bindings
        // array; slots 0 to 2 are found through layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.csl_pazzle, 4);
        sViewsWithIds.put(R.id.tv_error_text, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListener mAndroidViewViewOnClickListener;

    public DialogCaptchaCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two bound views at 1 and 2, and the four ID-only views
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
        // Clears the tags used for mapping, so these views keep no binding markers.
        this.imgClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pazzleView.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // Makes the first executeBindings apply both the click handler and the puzzle listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both masks tested
                // in executeBindings (0x5 and 0x4).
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
        // Returns false for any variable ID other than config or state, so the caller can tell
        // that this layout does not declare it.
        boolean variableSet = true;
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
            // Bit 0x1 makes the 0x5 checks in executeBindings pass, so the next pass re-reads and
            // re-applies the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.login.viewmodel.CaptchaCheckViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so flags set while bindings run are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.login.dialog.CaptchaCheckDialog.CaptchaCheckConfig config = mConfig;
        com.tormenix.common.view.PuzzleCaptchaView.PuzzleCaptchaListener configListener = null;

        // Example: after setConfig alone, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero, so the
        // listener is read, while 0x1 & 0x4 is zero, so the click handler is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



            // A null config leaves configListener null, and that null is still passed to the
            // puzzle view below.
            if (config != null) {
                // read config.listener
                configListener = config.getListener();
            }
        }
        // Only a full invalidation reattaches the click handler, since the handler depends on no
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgClose, (android.view.View.OnClickListener)mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setUserHeightUnitFtOrCm(this.pazzleView, configListener);
        }
    }
    /**
     * Reads mConfig at click time, so a config set after the last binding still receives the
     * close; with no config, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormenix.login.dialog.CaptchaCheckDialog.CaptchaCheckConfig config = mConfig;
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.closeDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
