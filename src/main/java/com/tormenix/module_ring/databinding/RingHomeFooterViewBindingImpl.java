/*
 * Concrete footer binding that pushes two values into its single card view: the current value of
 * the state's card LiveData and the listener taken from the config. Setters store the variable, OR
 * in their dirty bit and request a rebind, while a LiveData change comes in through onFieldChange
 * and sets bit 0x1. executeBindings snapshots and clears the bits under the lock, then uses the
 * mask 0xb to re-read and re-observe the LiveData and the mask 0xc to re-read the listener,
 * handing each result to a static CustomBindingAdapter method. The LiveData observer only moves to
 * a new state's LiveData once executeBindings runs after setState.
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
 * Binds ring_home_footer_view: the menstruation card (tag binding_1) gets state.menstruationCardData as its state and config.listener as its way in.
 * Dirty bits are 0x1 for state.menstruationCardData, 0x2 for state, 0x4 for config and 0x8 for the one-time setup.
 */
public class RingHomeFooterViewBindingImpl extends RingHomeFooterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup: the card view is found through its binding_1 tag, which mapBindings
        // resolves to slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tormenix.module_ring.view.womanHealth.MenstruationCardView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RingHomeFooterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 for the root and 1 for the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RingHomeFooterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the LiveData registration made in executeBindings.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.tormenix.module_ring.view.womanHealth.MenstruationCardView) bindings[1];
        // The binding_1 tag is only needed for mapping, so it is cleared once the view is found.
        this.mboundView1.setTag(null);
        // Tags the root so that binding the same view again reuses this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xb and 0xc, so the next pass runs both branches even while
                // state and config are still null.
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by BR id and returns false for any id other than state and config, so a caller
     * can tell that the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingHomeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingHomeFragment.FooterViewConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // OR rather than assignment, so bits set earlier and not yet executed are kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that BR.state changed, then schedules the rebind.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingHomeFragment.FooterViewConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x4 falls only inside mask 0xc, so a new config re-reads the listener but not the
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, so this cast matches what
                // was registered.
                return onChangeStateMenstruationCardData((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_ring.enums.MenstruationStateCard, java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMenstruationCardData(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_ring.enums.MenstruationStateCard, java.lang.Object>> StateMenstruationCardData, int fieldId) {
        // Only BR._all counts: a LiveData change is reported with that id, and returning true
        // makes the base class schedule a rebind.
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
        // Snapshot and clear under the lock: a setter called during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so that the whole pass uses one value even if a
        // setter runs meanwhile.
        com.tormenix.module_ring.viewmodel.RingHomeViewModel state = mState;
        androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_ring.enums.MenstruationStateCard, java.lang.Object>> stateMenstruationCardData = null;
        kotlin.Pair<com.tormenix.module_ring.enums.MenstruationStateCard, java.lang.Object> stateMenstruationCardDataGetValue = null;
        com.tormenix.module_ring.view.womanHealth.MenstruationCardView.CardViewListener configListener = null;
        com.tormenix.module_ring.fragment.RingHomeFragment.FooterViewConfig config = mConfig;

        // 0xb = 0x1 | 0x2 | 0x8: a new LiveData value, a new state or the first pass. Example:
        // setState alone gives 0x2, and 0x2 & 0xb = 0x2, so this branch runs.
        if ((dirtyFlags & 0xbL) != 0) {
                // With a null state the LiveData stays null, and registering null drops any
                // earlier observation in slot 0.
                if (state != null) {
                    // read state.menstruationCardData
                    stateMenstruationCardData = state.getMenstruationCardData();
                }
                // observe state.menstruationCardData as local field 0
                updateLiveDataRegistration(0, stateMenstruationCardData);
                // A null LiveData leaves the value null, and that null is still passed to the card
                // below.
                if (stateMenstruationCardData != null) {
                    stateMenstruationCardDataGetValue = stateMenstruationCardData.getValue();
                }
        }
        // 0xc = 0x4 | 0x8: a new config or the first pass. setState alone gives 0x2 & 0xc = 0, so
        // the listener is not set again.
        if ((dirtyFlags & 0xcL) != 0) {
                if (config != null) {
                    // read config.listener
                    configListener = config.getListener();
                }
        }
        // Same mask as the read above, so the card only receives a value that was read in this
        // pass.
        if ((dirtyFlags & 0xbL) != 0) {
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setMenstruationCardViewStateData(this.mboundView1, stateMenstruationCardDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener is passed even when null, as happens when config is null.
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setMenstruationCardViewListener(this.mboundView1, configListener);
        }
    }
}
