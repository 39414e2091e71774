/*
 * Concrete binding for the video introduction layout. The constructor maps five views into an
 * array, passes slots 1 to 4 to the base class, keeps the root layout itself, creates one click
 * callback and marks the binding fully dirty. When a rebind runs, executeBindings takes
 * mDirtyFlags under the lock and, on a full-invalidation pass, installs a single-click handler on
 * tvStart. A tap reaches _internalCallbackOnClick, which reads mConfig at that moment and calls
 * toLogin on it, so config may be set after the listener is in place.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class ActivityVideoIntroductionBindingImpl extends ActivityVideoIntroductionBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed, at slots 2 to 4; slot 0 (the root)
        // and slot 1 (tvStart) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scalableVideoView, 2);
        sViewsWithIds.put(R.id.csl_bottom, 3);
        sViewsWithIds.put(R.id.img_empower, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ActivityVideoIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: 0 root layout, 1 tvStart, 2 video view, 3 bottom
        // layout, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout registers no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.tormenix.health.ui.views.RHScalableVideoView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used to find views during mapping leaves them free for other code.
        this.mboundView0.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; it is the only callback
        // this binding creates.
        mCallback52 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings pass installs the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value; 0x4 is the
                // full-invalidation bit and 0x1 the config bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 92 route to setConfig and setState; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (15 == variableId) {
            setConfig((com.tormenix.health.VideoIntroductionActivity.VideoIntroductionConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.VideoIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.VideoIntroductionActivity.VideoIntroductionConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the rebind requested below has run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.tormenix.health.view_model.VideoIntroductionViewModel State) {
        // Stores the view model only: no dirty bit, no property notification and no rebind follow.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no registered fields that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means bits set during this pass stay
        // for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.VideoIntroductionActivity.VideoIntroductionConfig config = mConfig;
        // Only a full invalidation reinstalls the listener; a config change (0x1) does not need
        // it, because the click reads mConfig when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvStart, mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.health.VideoIntroductionActivity.VideoIntroductionConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // With no config set, the tap is ignored.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.toLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
