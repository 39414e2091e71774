/*
 * Implements the fragment_bgm_manager bindings. It captures the views, keeps a bit mask of which
 * inputs changed, and on each rebind pushes only the affected values into the views. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears the mask, then runs each group of view updates whose bits
 * are set. Clicks reach _internalCallbackOnClick with a numeric source ID, which forwards to the
 * config object.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class FragmentBgmManagerBindingImpl extends FragmentBgmManagerBinding implements com.tormenix.module_running_machine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only header gets an explicit entry, slot 4 of the array filled by mapBindings. Slots 0
        // to 3 hold the root and the three views updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBgmManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: 0 is the root, 1 the back icon, 2 the list, 3
        // the text view whose click calls downLoadBgm, and 4 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBgmManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only state.showDownload is registered as LiveData, in
        // slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.aivFragmentBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvFragmentBgm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 1);
        // Must run last in the constructor, so the first pass sees every view and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Only bit 0x10 is set, yet every condition in executeBindings
                // includes 0x10, so every group is refreshed on the next pass.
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
        // Dispatches by BR ID. An unknown ID changes nothing and returns false, so the caller can
        // tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_running_machine.adapter.BgmManagerAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_running_machine.ui.fragment.BgmManagerFragment.BgmManagerConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_running_machine.ui.state.BgmManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.module_running_machine.adapter.BgmManagerAdapter Adapter) {
        this.mAdapter = Adapter;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask.
        // The rebind request is made outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_running_machine.ui.fragment.BgmManagerFragment.BgmManagerConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_running_machine.ui.state.BgmManagerViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread state.getShowDownload(), so replacing the view
            // model also moves the LiveData observation to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot that updateLiveDataRegistration uses for
                // state.showDownload.
                return onChangeStateShowDownload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateShowDownload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateShowDownload, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field ID is ignored and
        // reported as unhandled.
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
            // Snapshot and reset happen together, so changes made while the views are being
            // updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_running_machine.adapter.BgmManagerAdapter adapter = mAdapter;
        java.lang.Boolean javaLangBooleanStateShowDownloadGet = null;
        com.tormenix.module_running_machine.ui.fragment.BgmManagerFragment.BgmManagerConfig config = mConfig;
        com.tormenix.module_running_machine.ui.state.BgmManagerViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateShowDownload = null;

        // 0x19 covers showDownload (0x1), state (0x8) and the full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (state != null) {
                    // read state.showDownload
                    stateShowDownload = state.getShowDownload();
                }
                // Registers slot 0 for the current LiveData, or releases it when state or its
                // LiveData is null. This registration is what routes later value changes to
                // onFieldChange.
                updateLiveDataRegistration(0, stateShowDownload);


                // With no state or no LiveData, the Boolean stays null, and null is what
                // setViewVisible receives.
                if (stateShowDownload != null) {
                    // read state.showDownload.getValue()
                    javaLangBooleanStateShowDownloadGet = stateShowDownload.getValue();
                }
        }
        // The listeners and status-bar padding depend on no variable, so they are applied only on
        // a full refresh, such as the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.aivFragmentBack, mCallback2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView3, javaLangBooleanStateShowDownloadGet);
        }
        // 0x12 is adapter (0x2) or a full refresh. For example, setAdapter alone sets 0x2, which
        // skips the 0x19 and 0x10 blocks and only reassigns the list adapter.
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentBgm, adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_running_machine.ui.fragment.BgmManagerFragment.BgmManagerConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_running_machine.ui.fragment.BgmManagerFragment.BgmManagerConfig config1 = mConfig;



        // A click before setConfig, or after config is set to null, does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            // ID 1 comes from mCallback2 on the back icon, and ID 2 from mCallback3 on the
            // download text view.
            if (sourceId == 1) {

                config.backEvent();
            }
            else if (sourceId == 2) {

                config1.downLoadBgm();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.showDownload
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
