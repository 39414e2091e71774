/*
 * Binds the scale-data-differs dialog: it applies click listeners and skin styling to the views
 * once, and forwards each click to whichever config object is current. The constructor maps seven
 * views, creates three OnClickListener instances with source IDs 1 to 3, and calls invalidateAll,
 * which sets the full-rebind flag so the first executeBindings applies all styling. setConfig sets
 * a flag and requests a rebind. The click handlers read mConfig when a click arrives, so a new
 * config takes effect without any view being rebound. setState only stores its argument.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class DialogScaleDataDiffersTooMuchBindingImpl extends DialogScaleDataDiffersTooMuchBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_msg, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Each listener wraps this binding with a source ID, and a click calls
     * _internalCallbackOnClick with that ID.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    public DialogScaleDataDiffersTooMuchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogScaleDataDiffersTooMuchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag on each mapped view once mapBindings has resolved it; setRootTag then
        // attaches this binding to the root so bind can find it again.
        this.btnDialogConfirm.setTag(null);
        this.ivDialogUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDialogSelectUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 alone rather than OR-ing; executeBindings only tests 0x4, so
     * nothing pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts and no observed fields, pending work exists only while a dirty
        // flag is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable ID this layout does not declare, so the caller can tell an
        // unknown variable from one that was stored.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig Config) {
        this.mConfig = Config;
        // Sets bit 0x1 under the lock because executeBindings reads and clears the flags under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Stores the view model without setting a flag or requesting a rebind; no step in
     * executeBindings reads it.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchViewModel State) {
        this.mState = State;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter that runs during binding
        // sets a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig config = mConfig;
        // True on the first pass after construction and after any invalidateAll; a config-only
        // change skips the block, for example 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.btnDialogConfirm, 10.0f);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.btnDialogConfirm, mCallback16);
            com.tormenix.common.skin.SkinViewBindingAdapter.setWeightChangeIv(this.ivDialogUser, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback17);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkColorFilter(this.mboundView5, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.tvDialogSelectUser, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogSelectUser, mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch re-reads mConfig at click time and does nothing if it is null, so clicks
        // before setConfig are ignored.
        switch(sourceId) {
            case 1: {
                com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig config = mConfig;

                // null checks
                if (config != null) {
                    config.confirm();
                }
                break;
            }
            // Source ID 2 belongs to mboundView3, an image view with no public field.
            case 2: {
                com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig config = mConfig;

                // null checks
                if (config != null) {
                    config.cancel();
                }
                break;
            }
            // Source ID 3 belongs to the select-user text view, which also receives the dark text
            // colour above.
            case 3: {
                com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog.ScaleDataDiffersTooMuchConfig config = mConfig;

                // null checks
                if (config != null) {
                    config.selectUserEvent();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L config changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
