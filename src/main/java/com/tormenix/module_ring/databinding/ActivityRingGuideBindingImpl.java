/*
 * Connects a RingGuideViewModel and a RingGuideActivity.RingGuideConfig to the RingGuideBanner
 * through CustomBindingAdapter. Setters and the LiveData callback only set dirty bits and request
 * a rebind. executeBindings takes and clears the bits under the lock, reads only the inputs those
 * bits cover, and then calls each adapter whose mask matched. The tabVpData LiveData is the one
 * observed field, at local index 0, so a new page list rebinds the data without touching the
 * listener.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

/**
 * Binds activity_ring_guide: the banner (tag binding_1) gets state.tabVpData as its pages and config.guideListener as its way out.
 * Dirty bits are 0x1 for state.tabVpData, 0x2 for state, 0x4 for config and 0x8 for the one-time setup.
 */
public class ActivityRingGuideBindingImpl extends ActivityRingGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The banner is reached by its tag rather than by id, so neither table is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tormenix.module_ring.banner.RingGuideBanner mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRingGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the tagged banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRingGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable fields, and index 0 holds state.tabVpData.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        // Keeps the banner so executeBindings can hand it to the adapters without a lookup.
        this.mboundView1 = (com.tormenix.module_ring.banner.RingGuideBanner) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first executeBindings runs with bit 0x8, which matches both masks, so both adapters
        // are called once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x8, because both masks include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one raised by the LiveData callback.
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
            // A value of the wrong type under BR.state fails this cast.
            setState((com.tormenix.module_ring.viewmodel.exercise.RingGuideViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.activity.RingGuideActivity.RingGuideConfig) variable);
        }
        else {
            // Ids other than state and config are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingGuideViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Setting bit 0x2 matches mask 0xb but not 0xc, so only the page data is read and
            // bound again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies before the rebind is queued, and the rebind itself runs later.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.activity.RingGuideActivity.RingGuideConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc. For example, flags 0x4 & 0xb is 0, so the page data
            // is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        // A rebind is queued even when the same config is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the tabVpData LiveData registered in executeBindings.
            case 0 :
                return onChangeStateTabVpData((androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.RingGuideBean>>) object, fieldId);
        }
        // Other indices are not registered, so they report no change.
        return false;
    }
    private boolean onChangeStateTabVpData(androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.RingGuideBean>> StateTabVpData, int fieldId) {
        // The handler acts only on BR._all, which a LiveData value change uses here. Returning
        // true makes the base class queue a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches mask 0xb only, so a new list rebinds the pages but not the
                    // listener.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it under the lock, so a bit set while binding starts a new
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so the whole pass works on one snapshot of state and config.
        com.tormenix.module_ring.viewmodel.exercise.RingGuideViewModel state = mState;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.RingGuideBean>> stateTabVpData = null;
        java.util.List<com.tormenix.module_ring.bean.RingGuideBean> stateTabVpDataGetValue = null;
        com.tormenix.module_ring.banner.RingGuideBanner.OnClickGuideListener configGuideListener = null;
        com.tormenix.module_ring.activity.RingGuideActivity.RingGuideConfig config = mConfig;

        // Mask 0xb is 0x1|0x2|0x8, so a new list, a new state or a full refresh all lead here.
        if ((dirtyFlags & 0xbL) != 0) {
                // When state is null, tabVpData stays null, the registration at index 0 is
                // dropped, and the banner gets a null list.
                if (state != null) {
                    // read state.tabVpData
                    stateTabVpData = state.getTabVpData();
                }
                // observe state.tabVpData as local field 0
                updateLiveDataRegistration(0, stateTabVpData);
                // A LiveData that has not had a value yet also yields null here.
                if (stateTabVpData != null) {
                    stateTabVpDataGetValue = stateTabVpData.getValue();
                }
        }
        // Mask 0xc is 0x4|0x8, so only a new config or a full refresh reads the listener.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null config leaves the listener null, and that null is passed on.
                if (config != null) {
                    // read config.guideListener
                    configGuideListener = config.getGuideListener();
                }
        }
        // Checks the same mask as the read above, so the adapter always gets the value read in
        // this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setRingGuideBannerData(this.mboundView1, stateTabVpDataGetValue);
        }
        // For example, flags 0x1 fail this check (0x1 & 0xc is 0), so a list update leaves the
        // listener in place.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setRingGuideBannerListener(this.mboundView1, configGuideListener);
        }
    }
}
