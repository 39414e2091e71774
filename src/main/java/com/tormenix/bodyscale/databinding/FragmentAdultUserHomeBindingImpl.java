/*
 * Connects the adult-user home layout to its view models. It keeps the references handed in
 * through setVariable and records which of them changed as bits in mDirtyFlags. executeBindings
 * then pushes only the affected values into the RecyclerView, the two sort buttons and the sort
 * group. Setters and LiveData changes OR bits into the mask and request a rebind. executeBindings
 * snapshots and clears the mask under the object lock, then tests it against fixed masks to choose
 * which reads and binding-adapter calls to run. Both sort buttons share one click dispatcher,
 * _internalCallbackOnClick, which forwards to whatever config is set at the moment of the click.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FragmentAdultUserHomeBindingImpl extends FragmentAdultUserHomeBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings resolves only plain views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the sort view's id to slot 5 of the bindings array, where the constructor casts it
        // to a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adult_user_data_sort_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Built once in the constructor with id 1 for sort cancel; mCallback111 uses id 2 for sort
     * done.
     */
    private final android.view.View.OnClickListener mCallback110;

    public FragmentAdultUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated because the views occupy indices 0 to 5, with slot 0 being the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdultUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the sort-state LiveData, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (com.tormenix.common.view.GeneralStateButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Each mapped view's tag is reset to null once the view has been captured in a field.
        this.adultUserDataComparisonRv.setTag(null);
        this.adultUserDataSortCancelTv.setTag(null);
        this.adultUserDataSortDoneTv.setTag(null);
        this.adultUserDataSortGp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback110 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-invalidation bit 0x20 set, and that bit is part of every mask
        // in executeBindings. The first pass therefore runs every block, including the grid
        // manager and click-listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it, because 0x20 alone already enables
                // every block in executeBindings and so covers any pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.bodyFatScaleHomeVM == variableId) {
            setBodyFatScaleHomeVM((com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.MeasureUserHomeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBodyFatScaleHomeVM(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel BodyFatScaleHomeVM) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mBodyFatScaleHomeVM = BodyFatScaleHomeVM;
    }
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 marks a new state view model. It enables the sort-state block and the
            // visibility call (mask 0x25) and the touch-callback blocks (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 drives only the setQuickAdapter call (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.MeasureUserHomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 drives the scroll-listener read and its binding (mask 0x30). The click
            // handlers read mConfig directly and need no flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the sort-state LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBodyCompositionSortState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBodyCompositionSortState(androidx.lifecycle.LiveData<java.lang.Boolean> StateBodyCompositionSortState, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1 and returns true so that a
        // rebind follows.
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
            // Copying and zeroing under the lock means bits set by another thread while binding is
            // under way land in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBodyCompositionSortState = null;
        java.lang.Boolean stateBodyCompositionSortStateGetValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel state = mState;
        com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionAdapter adapter = mAdapter;
        com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.MeasureUserHomeConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.view.ItemTouchHelperCallback stateTouchCallback = null;
        com.tormenix.module.view.TotalDyScrollListener configRvScrollListener = null;

        // Mask 0x25 covers full invalidation, a new state object or a LiveData change. Example:
        // after only setState, dirtyFlags is 0x4, so this block, the touch-callback block and the
        // visibility call run. The scroll-listener, adapter and grid-setup blocks are skipped.
        if ((dirtyFlags & 0x25L) != 0) {



                if (state != null) {
                    // read state.bodyCompositionSortState
                    stateBodyCompositionSortState = state.getBodyCompositionSortState();
                }
                // Runs every time this block runs, also with a null LiveData, so the observed
                // field 0 follows the current state object.
                updateLiveDataRegistration(0, stateBodyCompositionSortState);


                // With no state or no LiveData the value stays null and is still passed to
                // setViewVisible below.
                if (stateBodyCompositionSortState != null) {
                    // read state.bodyCompositionSortState.getValue()
                    stateBodyCompositionSortStateGetValue = stateBodyCompositionSortState.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                if (state != null) {
                    // read state.touchCallback
                    stateTouchCallback = state.getTouchCallback();
                }
        }
        // Mask 0x30 is full invalidation or a new config; a null config leaves a null listener to
        // be passed to the binding adapter.
        if ((dirtyFlags & 0x30L) != 0) {



                if (config != null) {
                    // read config.rvScrollListener
                    configRvScrollListener = config.getRvScrollListener();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.addTotalDyOnScrollListener(this.adultUserDataComparisonRv, configRvScrollListener);
        }
        // Uses the touch callback read under the same 0x24 mask above, so both steps run together
        // or not at all.
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.addTouchCallback(this.adultUserDataComparisonRv, stateTouchCallback);
        }
        // Runs only on full invalidation, so the grid manager and single-click listeners are
        // applied once per invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setGridManager(this.adultUserDataComparisonRv, 3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserDataSortCancelTv, mCallback110);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserDataSortDoneTv, mCallback111);
        }
        // Mask 0x28 is full invalidation or setAdapter; a null adapter is passed through
        // unchanged.
        if ((dirtyFlags & 0x28L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.adultUserDataComparisonRv, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.adultUserDataSortGp, stateBodyCompositionSortStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 match the ids given to mCallback110 and mCallback111 in the constructor.
        switch(sourceId) {
            case 1: {
                // sort cancel button
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.MeasureUserHomeConfig config = mConfig;
                boolean configJavaLangObjectNull = false;



                // The config is read when the click happens, so a click before setConfig, or after
                // config is set to null, does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.sortCancel();
                }
                break;
            }
            case 2: {
                // sort done button
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.MeasureUserHomeConfig config = mConfig;
                boolean configJavaLangObjectNull = false;



                // Same null guard as the cancel case; sortDone runs only when a config is set.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.sortDone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
