/*
 * Implements the fragment_me binding by mapping nine views and wiring two click callbacks to the
 * config. Setters and LiveData observers raise bits in a dirty-bit word. executeBindings takes a
 * snapshot of those bits and rewrites only the affected views: the upload container from the view
 * model's cache flag, the count text from the main view model's message count, the list from the
 * adapter, and the click and status-bar padding setup on a full refresh. The two LiveData values
 * are observed as local fields 0 and 1 and re-registered whenever their owners change, so their
 * updates come back through onFieldChange and schedule a rebind.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class FragmentMeBindingImpl extends FragmentMeBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the last three views have ids but no bindings, so they are found by
        // id into slots 6 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_line_view, 6);
        sViewsWithIds.put(R.id.me_uploading_iv, 7);
        sViewsWithIds.put(R.id.tv_has_data_need_upload, 8);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are tagged views, and 6 to 8 are the id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is state.cacheDataState and 1 is avm.msgCount.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.cslUploadData.setTag(null);
        this.ivFragmentMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvFragmentUserAction.setTag(null);
        this.tvUploadData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; only it triggers the click and padding setup, and
                // every other mask also includes it.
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
        // Each known id maps to one setter; unknown ids return false.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.me.MeFragment.MeConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.me.MeViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.me.MeAdapter) variable);
        }
        else if (5 == variableId) {
            setAvm((com.tormenix.common.viewmodel.HealthMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.me.MeFragment.MeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.me.MeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is in the 0x49 mask, so a new view model re-reads cacheDataState and moves its
            // observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.me.MeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.common.viewmodel.HealthMainViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // 0x20 is in the 0x62 mask, so a new avm re-reads msgCount and rebinds the count text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only registered with state.cacheDataState, and field 1 only
                // with avm.msgCount, so each object is that LiveData.
                return onChangeStateCacheDataState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAvmMsgCount((androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCacheDataState(androidx.lifecycle.LiveData<java.lang.Boolean> StateCacheDataState, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 then reruns the
        // upload-container binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmMsgCount(androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount> AvmMsgCount, int fieldId) {
        // A new msgCount value sets bit 0x2, which reruns the count text, background and
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits raised during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.me.MeFragment.MeConfig config = mConfig;
        com.tormenix.health.ui.me.MeViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateCacheDataState = null;
        com.tormenix.health.ui.me.MeAdapter adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvmMsgCountGetValueMsgCountGreaterThan0 = false;
        com.tormenix.common.viewmodel.HealthMainViewModel avm = mAvm;
        java.lang.Boolean stateCacheDataStateGetValue = null;
        int avmMsgCountGetValueMsgCount = 0;
        androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount> avmMsgCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvmMsgCountGetValueMsgCountGreaterThan99 = false;
        com.tormenix.common.data.entity.NotifyMsgCount avmMsgCountGetValue = null;

        if ((dirtyFlags & 0x49L) != 0) {


                if (state != null) {
                    // read state.cacheDataState
                    stateCacheDataState = state.getCacheDataState();
                }
            // Called even with null, so the observer on an old view model's LiveData is dropped
            // instead of kept.
            updateLiveDataRegistration(0, stateCacheDataState);


            if (stateCacheDataState != null) {
                // read state.cacheDataState.getValue()
                stateCacheDataStateGetValue = stateCacheDataState.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (avm != null) {
                    // read avm.msgCount
                    avmMsgCount = avm.getMsgCount();
                }
            // Same for msgCount: replacing avm moves the observer to the new LiveData, or drops it
            // when there is none.
            updateLiveDataRegistration(1, avmMsgCount);


            if (avmMsgCount != null) {
                // read avm.msgCount.getValue()
                avmMsgCountGetValue = avmMsgCount.getValue();
            }


            // A missing value leaves the count at 0, which makes both comparisons below false and
            // hides the text.
            if (avmMsgCountGetValue != null) {
                // read avm.msgCount.getValue().getMsgCount()
                avmMsgCountGetValueMsgCount = avmMsgCountGetValue.getMsgCount();
            }


                // read avm.msgCount.getValue().getMsgCount() > 99
                androidxDatabindingViewDataBindingSafeUnboxAvmMsgCountGetValueMsgCountGreaterThan99 = (avmMsgCountGetValueMsgCount) > (99);
                // read avm.msgCount.getValue().getMsgCount() > 0
                androidxDatabindingViewDataBindingSafeUnboxAvmMsgCountGetValueMsgCountGreaterThan0 = (avmMsgCountGetValueMsgCount) > (0);
            // Picks the text branch: 0x100 when above 99, 0x80 otherwise, so the number string is
            // built only when it will be shown.
            if((dirtyFlags & 0x62L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAvmMsgCountGetValueMsgCountGreaterThan99) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        java.lang.String avmMsgCountGetValueMsgCountJavaLangString = null;
        java.lang.String avmMsgCountText = null;

        // Example: a count of 42 sets 0x80 and gives "42"; a count of 150 sets 0x100 and skips
        // this step.
        if ((dirtyFlags & 0x80L) != 0) {

                // read avm.msgCount.getValue().getMsgCount() + ""
                avmMsgCountGetValueMsgCountJavaLangString = "" + (avmMsgCountGetValueMsgCount);
        }

        // A count of 150 gives "99+"; a count of 0 gives "0", but the greater-than-0 check hides
        // the view.
        if ((dirtyFlags & 0x62L) != 0) {

                // read avm.msgCount.getValue().getMsgCount() > 99 ? "99+" : avm.msgCount.getValue().getMsgCount() + ""
                avmMsgCountText = ((androidxDatabindingViewDataBindingSafeUnboxAvmMsgCountGetValueMsgCountGreaterThan99) ? ("99+") : (avmMsgCountGetValueMsgCountJavaLangString));
        }

        // Only on a full refresh: status-bar padding on the root and single-click listeners on the
        // icon and the upload text.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.ivFragmentMessage, mCallback62);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvUploadData, mCallback63);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Visibility follows the Boolean read from cacheDataState, which stays null when state
            // or its LiveData is null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.cslUploadData, stateCacheDataStateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Background, visibility and text all come from the same count snapshot read above.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDotBackground(this.mboundView2, avmMsgCountGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAvmMsgCountGetValueMsgCountGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, avmMsgCountText);
        }
        // 0x50 means the adapter changed or a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentUserAction, adapter);
        }
    }
    /**
     * Reads mConfig at click time, so a config set later takes effect without rebinding the
     * listeners; with a null config the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from the listener on ivFragmentMessage.
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.me.MeFragment.MeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.routeMsg();
                }
                break;
            }
            // Source 2 comes from the listener on tvUploadData.
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.me.MeFragment.MeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.startUploadHistoryData();
                }
                break;
            }
        }
    }

    /**
     * All bits are set at field init; the constructor's invalidateAll then replaces this with 0x40
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.cacheDataState
        flag 1 (0x2L): avm.msgCount
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): adapter
        flag 5 (0x20L): avm
        flag 6 (0x40L): null
        flag 7 (0x80L): avm.msgCount.getValue().getMsgCount() > 99 ? "99+" : avm.msgCount.getValue().getMsgCount() + ""
        flag 8 (0x100L): avm.msgCount.getValue().getMsgCount() > 99 ? "99+" : avm.msgCount.getValue().getMsgCount() + ""
    flag mapping end*/
}
