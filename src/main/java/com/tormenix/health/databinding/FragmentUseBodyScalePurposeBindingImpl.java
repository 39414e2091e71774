/*
 * Drives the fragment_use_body_scale_purpose views from a state view model, an adapter and a
 * config, using a five-bit dirty mask. Setters and the confirmIsEnable LiveData observer set bits
 * and request a rebind. executeBindings snapshots and clears the mask, re-reads only what changed
 * and pushes it into the views through binding adapters. The save view's single click callback
 * goes back through _internalCallbackOnClick to whatever config is current at click time.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

@SuppressWarnings("unchecked")
public class FragmentUseBodyScalePurposeBindingImpl extends FragmentUseBodyScalePurposeBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; view_top and csl_bottom have ids but no bound expression, and they
        // are mapped to slots 3 and 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.csl_bottom, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUseBodyScalePurposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array: content root at 0, recyclerView at 1, tvSave at 2,
        // plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUseBodyScalePurposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for state.confirmIsEnable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the lookup tags of the three views that carry bound expressions.
        this.cslContent.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass after the callback exists, since that pass attaches it to
        // tvSave.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x10. It is part of every mask below (0x13, 0x10,
                // 0x14), so every binding runs.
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
        // Same ids as those passed to notifyPropertyChanged: 92 state, 4 adapter, 15 config. Other
        // ids return false, and a value of the wrong type throws ClassCastException.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.UserBodyScalePurposeViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.weightManager.UseBodyScalePurposeAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.UseBodyScalePurposeFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.UserBodyScalePurposeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x13, so a new state re-reads confirmIsEnable and refreshes
            // the save view's enabled state and text color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.weightManager.UseBodyScalePurposeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 matches only 0x14, so the adapter is reattached without re-reading state,
            // since 0x4 & 0x13 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.UseBodyScalePurposeFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, so a new config changes no view and only
            // matters when tvSave is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the index passed to updateLiveDataRegistration for confirmIsEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeStateConfirmIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateConfirmIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmIsEnable, int fieldId) {
        // LiveData reports changes with BR._all; any other field id is ignored and no rebind
        // follows.
        if (fieldId != com.tormenix.health.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so bits set during the pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateConfirmIsEnableGetValue = null;
        com.tormenix.health.ui.fragments.weightManager.viewmodel.UserBodyScalePurposeViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmIsEnable = null;
        com.tormenix.health.ui.adapters.weightManager.UseBodyScalePurposeAdapter adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateConfirmIsEnableGetValue = false;
        com.tormenix.health.ui.fragments.weightManager.UseBodyScalePurposeFragment.FragmentConfig config = mConfig;


        if ((dirtyFlags & 0x13L) != 0) {



                if (state != null) {
                    // read state.confirmIsEnable
                    stateConfirmIsEnable = state.getConfirmIsEnable();
                }
                // Moves the observation to the current LiveData; with a null state it unregisters
                // slot 0.
                updateLiveDataRegistration(0, stateConfirmIsEnable);


                if (stateConfirmIsEnable != null) {
                    // read state.confirmIsEnable.getValue()
                    stateConfirmIsEnableGetValue = stateConfirmIsEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.confirmIsEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateConfirmIsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmIsEnableGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Constant arguments, so these are applied once on the initial pass, together with
                // the click listener.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback76);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Runs on the initial pass or after setAdapter.
                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // The enabled state and the text color take the same unboxed value, so they always
                // agree.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.tvSave, androidxDatabindingViewDataBindingSafeUnboxStateConfirmIsEnableGetValue);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.tvSave, androidxDatabindingViewDataBindingSafeUnboxStateConfirmIsEnableGetValue);
        }
    }

    // the only click source is the save button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // sourceId is not checked because only one callback exists; mConfig is read at click time,
        // and with a null config the click is ignored.
        com.tormenix.health.ui.fragments.weightManager.UseBodyScalePurposeFragment.FragmentConfig config = mConfig;
        if (config != null) {
            config.doContinue();
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.confirmIsEnable
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): initial bindings
    flag mapping end*/
}
