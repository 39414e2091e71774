/*
 * Concrete binding for the message notifications screen. Each setter stores its variable, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * reapplies only the groups whose mask they hit. The 0x10 bit, set only by invalidateAll, covers
 * the one-time click handlers and the status-bar padding. state also supplies a LiveData observed
 * in local field 0, whose changes set bit 0x1 and refresh the read-all icon. Both click handlers
 * go through _internalCallbackOnClick by source id and read the current config and state at click
 * time.
 */
package com.tormenix.modulefeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.modulefeedback.BR;
import com.tormenix.modulefeedback.R;

public class ActivityMessageNotificationsBindingImpl extends ActivityMessageNotificationsBinding implements com.tormenix.modulefeedback.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 must match the casts in the constructor; the bound views take slots 1 to
        // 4.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.msg_notify_sl, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ActivityMessageNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views (back icon, read-all icon, refresh layout,
        // list), then the toolbar and the state layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the state's new-message LiveData once it is registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.drake.statelayout.StateLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.imageBack.setTag(null);
        this.imageReadAll.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tormenix.modulefeedback.generated.callback.OnClickListener(this, 2);
        // mCallback4 gets source id 1, the back branch of _internalCallbackOnClick, and mCallback5
        // gets id 2, the read-all branch, so the field names do not follow the ids.
        mCallback4 = new com.tormenix.modulefeedback.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x10 alone satisfies every mask
                // in executeBindings, so a full pass rebinds everything.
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
        if (BR.state == variableId) {
            setState((com.tormenix.modulefeedback.msg.viewmodel.MessageNotificationsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.modulefeedback.msg.adapter.MessageNotificationsAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.modulefeedback.msg.activity.MessageNotificationsActivity.MessageNotificationsConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.modulefeedback.msg.viewmodel.MessageNotificationsViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x13, so a new state re-reads its LiveData and re-registers
            // the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.modulefeedback.msg.adapter.MessageNotificationsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 hits only mask 0x14, so only the list adapter is reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.modulefeedback.msg.activity.MessageNotificationsActivity.MessageNotificationsConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 hits only mask 0x18, so the decoration, refresh header and refresh listener
            // are reapplied together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed value; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsHasNewMsg((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsHasNewMsg(androidx.lifecycle.LiveData<java.lang.Integer> StateIsHasNewMsg, int fieldId) {
        // A change to the LiveData's value arrives as BR._all; returning true asks the base class
        // to schedule a rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Variables are read once into locals, so one pass sees a consistent set even if a setter
        // runs meanwhile.
        com.tormenix.modulefeedback.msg.viewmodel.MessageNotificationsViewModel state = mState;
        com.tormenix.modulefeedback.msg.adapter.MessageNotificationsAdapter adapter = mAdapter;
        com.tormenix.modulefeedback.msg.activity.MessageNotificationsActivity.MessageNotificationsConfig config = mConfig;
        java.lang.Integer stateListIsHasNewMsgImageReadAll = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateIsHasNewMsg = null;
        com.tormenix.common.ui.customize.LottieRefreshHeader lottieRefreshHeader = null;
        com.tormenix.common.itemdecoration.SpacesItemDecoration itemDecoration = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = null;

        // 0x13 covers the LiveData bit, the state bit and the full-pass bit. For example, setState
        // alone leaves 0x2, and 0x2 & 0x13 is nonzero, so the new state's LiveData is read.
        if ((dirtyFlags & 0x13L) != 0) {



                if (state != null) {
                    // read state.isHasNewMsg
                    stateIsHasNewMsg = state.isHasNewMsg();
                }
                // Passing null when state or its LiveData is null drops the previous observer, so
                // an old state's LiveData stops triggering rebinds; observing a LiveData needs a
                // lifecycle owner set on the binding.
                updateLiveDataRegistration(0, stateIsHasNewMsg);


                // A null state, a null LiveData or an unset value all leave the image value null,
                // and that null is still passed to setImgSrc below.
                if (stateIsHasNewMsg != null) {
                    // read state.isHasNewMsg.getValue()
                    stateListIsHasNewMsgImageReadAll = stateIsHasNewMsg.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null config leaves the header, decoration and listener null, and they are
                // still passed to their adapters below.
                if (config != null) {
                    // read config.getLottieRefreshHeader()
                    lottieRefreshHeader = config.getLottieRefreshHeader();
                    // read config.getSpacesItemDecoration()
                    itemDecoration = config.getSpacesItemDecoration();
                    // read config.getRefreshListener()
                    refreshListener = config.getRefreshListener();
                }
        }
        // Click handlers are attached only on a full pass; they read mConfig and mState when
        // clicked, so later setters need not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imageBack, mCallback4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imageReadAll, mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.imageReadAll, stateListIsHasNewMsgImageReadAll);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.mboundView4, itemDecoration);
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshHeader(this.refreshContent, lottieRefreshHeader);
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshListener(this.refreshContent, refreshListener);
        }
        // 0x14 is the adapter bit plus the full-pass bit, so changing state or config does not
        // reset the adapter.
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView4, adapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.modulefeedback.msg.activity.MessageNotificationsActivity.MessageNotificationsConfig config = mConfig;
        // state
        com.tormenix.modulefeedback.msg.viewmodel.MessageNotificationsViewModel state = mState;



        // Each branch calls its target only if that variable is non-null at click time, so a click
        // before the variable is set does nothing; unknown ids match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.back();
                }
                break;
            }
            case 2: {
                // state != null
                boolean stateJavaLangObjectNull1 = false;

                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {


                    state.setAllMessageReading();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isHasNewMsg
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
