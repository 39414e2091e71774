/*
 * Implements the downloading dialog's bindings. Setting state or config records a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes the bits under the lock and
 * updates only the views those bits touch. From state it observes two LiveData values,
 * loadingTitle shown in rnName and loadProgress shown on the ArcSeekBar, and each value change
 * sets its own bit through onFieldChange. The back view gets its click listener on a full rebind,
 * and each click reads the current config and calls its back method.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.king.view.arcseekbar.ArcSeekBar;
import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.common.dialog.DownloadRNDialog;
import com.tormenix.common.dialog.DownloadRNViewModel;
import com.tormenix.common.generated.callback.OnClickListener;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class DialogRnDownloadingBindingImpl extends DialogRnDownloadingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloading_lottie_view, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback16;

    public DialogRnDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 is back, 2 is progress,
        // 3 is rnName and 4 is the Lottie view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogRnDownloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the LiveData slots 0 and 1 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (LottieAnimationView) bindings[4]
                , (ArcSeekBar) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tags on the bound views so that they carry no leftover tag after mapping.
        this.back.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.rnName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the click listener and reads both
        // LiveData values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit instead of OR-ing it, because 0x10 alone is enough: every mask in
            // executeBindings includes it. This also replaces the all-ones starting value.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((DownloadRNViewModel) variable);
        } else if (BR.config == variableId) {
            setConfig((DownloadRNDialog.ClickConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable DownloadRNViewModel State) {
        this.mState = State;
        synchronized (this) {
            // The 0x4 bit makes executeBindings re-read both LiveData values from the new state
            // and move its observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable DownloadRNDialog.ClickConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            // The 0x8 bit appears in no mask in executeBindings, so a new config changes no view;
            // the click handler reads it at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for loadingTitle and 1
        // for loadProgress. Returning true tells ViewDataBinding that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStateLoadingTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeStateLoadProgress((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateLoadingTitle(LiveData<String> StateLoadingTitle, int fieldId) {
        // Only a BR._all notification counts; any other fieldId leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateLoadProgress(LiveData<Integer> StateLoadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> stateLoadProgress = null;
        LiveData<String> stateLoadingTitle = null;
        String stateLoadingTitleGetValue = null;
        Integer stateLoadProgressGetValue = null;
        DownloadRNViewModel state = mState;
        int stateLoadProgressGetValueUnboxState_loadProgress = 0;
        DownloadRNDialog.ClickConfig config = mConfig;

        // 0x17 is the union of the two masks below, so a pass that has only the config bit 0x8
        // skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 covers a full rebind, a new state or a title change. For example, after
            // setState (0x4) both this branch and the 0x16 branch run, but after a title change
            // (0x1) only this one runs and progress is left as it was.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (state != null) {
                        // read state.loadingTitle
                        stateLoadingTitle = state.getLoadingTitle();
                    }
                    // Runs even when state is null: registering null drops the observer from the
                    // previous state's LiveData.
                    updateLiveDataRegistration(0, stateLoadingTitle);


                if (stateLoadingTitle != null) {
                    // read state.loadingTitle.getValue()
                    stateLoadingTitleGetValue = stateLoadingTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (state != null) {
                        // read state.loadProgress
                        stateLoadProgress = state.getLoadProgress();
                    }
                    updateLiveDataRegistration(1, stateLoadProgress);


                if (stateLoadProgress != null) {
                    // read state.loadProgress.getValue()
                    stateLoadProgressGetValue = stateLoadProgress.getValue();
                }


                // read safeUnbox(state.loadProgress.getValue())
                stateLoadProgressGetValueUnboxState_loadProgress = ViewDataBinding.safeUnbox(stateLoadProgressGetValue);
            }
        }
        // The listener is final and reads config by itself, so only a full rebind needs to attach
        // it.
        if ((dirtyFlags & 0x10L) != 0) {

            CommonViewBindingAdapter.setSingleClick(this.back, mCallback16);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.progress.setProgress(stateLoadProgressGetValueUnboxState_loadProgress);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.rnName, stateLoadingTitleGetValue);
        }
    }

    /**
     * sourceId is not checked, because only mCallback16 exists and it was created with id 1.
     * Copying mConfig into a local keeps the null check and the call on the same object, and a
     * click with no config does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        DownloadRNDialog.ClickConfig config = mConfig;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
