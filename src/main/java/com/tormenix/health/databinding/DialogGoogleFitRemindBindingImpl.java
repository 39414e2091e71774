/*
 * Binds a GoogleFitRemindConfig to the reminder dialog. setConfig stores the config, marks it
 * dirty and requests a rebind, and executeBindings later copies its notice text into tvNoticeMsg.
 * On a full invalidation the same pass wires the close image and the confirm text to two click
 * callbacks. Those callbacks route into _internalCallbackOnClick, which calls cancelEvent or
 * confirmEvent on whichever config is current at click time. mDirtyFlags is guarded by
 * synchronizing on this and carries pending work from the setters to the binding pass.
 */
package com.tormenix.health.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class DialogGoogleFitRemindBindingImpl extends DialogGoogleFitRemindBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get slots 4 and 5 of the six-slot bindings
        // array, after the four bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.csl_real_content, 4);
        sViewsWithIds.put(R.id.dialog_find_device_title, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public DialogGoogleFitRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGoogleFitRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, then tags the root with this
        // binding so a later bind on the same view can find it.
        this.cslContent.setTag(null);
        this.dialogFindDeviceConfirmTv.setTag(null);
        this.imgClose.setTag(null);
        this.tvNoticeMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the source ids that _internalCallbackOnClick switches on;
        // executeBindings attaches 2 to the confirm text and 1 to the close image.
        mCallback11 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with only the 0x4 bit, so the first pass attaches
        // the listeners and sets the notice text to null while config is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12: config, 60: state
        if (12 == variableId) {
            // Ids 12 and 60 are the variable ids for config and state; any other id leaves the
            // binding unchanged and returns false.
            setConfig((com.tormenix.health.ui.dialogs.GoogleFitRemindDialog.GoogleFitRemindConfig) variable);
        }
        else if (60 == variableId) {
            setState((com.tormenix.health.ui.dialogs.GoogleFitRemindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.dialogs.GoogleFitRemindDialog.GoogleFitRemindConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Worked case: calling setConfig right after construction, before the pending rebind
            // runs, gives 0x4 | 0x1 = 0x5, so one pass both attaches the listeners and sets the
            // text. A later setConfig alone gives 0x1, which updates only the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.dialogs.GoogleFitRemindViewModel State) {
        // Only stores the view model; no dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        SpannableString configNoticeMsg = null;
        com.tormenix.health.ui.dialogs.GoogleFitRemindDialog.GoogleFitRemindConfig config = mConfig;

        // 0x5 tests the config bit or the full-invalidate bit; with a null config the text is set
        // to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (config != null) {
                    // read config.noticeMsg
                    configNoticeMsg = config.getNoticeMsg();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogFindDeviceConfirmTv, mCallback12);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgClose, mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeMsg, configNoticeMsg);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.health.ui.dialogs.GoogleFitRemindDialog.GoogleFitRemindConfig config = mConfig;
        boolean androidXDatabindingViewDataBindingSafeUnboxMConfig = false;

        switch(sourceId) {
            case 2: {
                // mConfig was copied to a local first, so a concurrent setConfig cannot null it
                // between this check and the call; a click with no config does nothing.
                androidXDatabindingViewDataBindingSafeUnboxMConfig = (config) != (null);
                if (androidXDatabindingViewDataBindingSafeUnboxMConfig) {
                    config.confirmEvent();
                }
                break;
            }
            case 1: {
                androidXDatabindingViewDataBindingSafeUnboxMConfig = (config) != (null);
                if (androidXDatabindingViewDataBindingSafeUnboxMConfig) {
                    config.cancelEvent();
                }
                break;
            }
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
