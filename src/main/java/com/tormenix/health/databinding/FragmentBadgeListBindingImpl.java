/*
 * Keeps the badge list layout in step with a BadgeListViewModel, a BadgeListConfig and a
 * BadgeListAdapter. Each setter and each LiveData change only ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then reruns only
 * the blocks whose mask shares a bit with them. Two LiveData from the view model, userHeader and
 * headerState, are observed as local fields 0 and 1 and drive the header title view. The config
 * supplies the header click listener, the scroll listener and the layout manager, and the adapter
 * goes to the RecyclerView.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBadgeListBindingImpl extends FragmentBadgeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so the 3 slots come only from views that carry
        // bindings: the root is slot 0, the RecyclerView slot 1 and the header view slot 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State Variable
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): state.userHeader
        flag 1 (0x2L): state.headerState
        flag 2 (0x4L): state
        flag 3 (0x8L): adapter
        flag 4 (0x10L): config
        flag 5 (0x20L): invalidateAll
    flag mapping end*/

    public FragmentBadgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBadgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: field 0 is state.userHeader and field 1 is state.headerState.
        super(bindingComponent, root, 2
            , (com.tormenix.health.ui.customize.HeaderQuestionTitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.hqtTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFragmentContent.setTag(null);
        setRootTag(root);
        // Marks everything due, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below (0x27, 0x25, 0x26, 0x30, 0x28), so an invalidateAll
                // pass runs each block once.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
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
        // Id 92 goes to setState, 4 to setAdapter and 15 to setConfig; any other id returns false.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.badge.BadgeListViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.badge.BadgeListAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.badge.BadgeListFragment.BadgeListConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.badge.BadgeListViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is in masks 0x25 and 0x26, so both LiveData are fetched again from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.badge.BadgeListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is only in mask 0x28, so a new adapter touches nothing but the RecyclerView's
            // adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.badge.BadgeListFragment.BadgeListConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 is in mask 0x30, which resets the header click listener, the scroll listener
            // and the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is registered for userHeader and field 1 for headerState in executeBindings;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateHeaderState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserHeader(androidx.lifecycle.LiveData<java.lang.String> StateUserHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes masks 0x27 and 0x25, so only the header URL is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHeaderState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes masks 0x27 and 0x26 but not 0x25 (0x2 & 0x25 is 0), so only the
                    // header state is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a flag set by another thread after
            // this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String stateGetUserHeaderValue = null;
        java.lang.Boolean stateGetHeaderStateValue = null;
        com.tormenix.health.ui.fragments.badge.BadgeListViewModel state = mState;
        com.tormenix.health.ui.adapters.badge.BadgeListAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.badge.BadgeListFragment.BadgeListConfig config = mConfig;
        androidx.recyclerview.widget.RecyclerView.LayoutManager configGetLayoutManager = null;
        androidx.lifecycle.LiveData<java.lang.String> stateUserHeader = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener configGetOnScrollListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHeaderState = null;
        com.tormenix.health.ui.customize.HeaderQuestionTitleView.OnClickListener configGetOnClickListener = null;
        boolean stateGetHeaderStateValueGetValue = false;

        // Outer gate for both LiveData reads: 0x27 combines invalidateAll, state, headerState and
        // userHeader.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (state != null) {
                        // read state.userHeader
                        stateUserHeader = state.getUserHeader();
                    }
                    // This runs even when the LiveData is null, so field 0 tracks the current view
                    // model's userHeader.
                    updateLiveDataRegistration(0, stateUserHeader);


                    if (stateUserHeader != null) {
                        // read state.userHeader.getValue()
                        stateGetUserHeaderValue = stateUserHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (state != null) {
                        // read state.headerState
                        stateHeaderState = state.getHeaderState();
                    }
                    // Likewise keeps field 1 tracking the current view model's headerState.
                    updateLiveDataRegistration(1, stateHeaderState);


                    if (stateHeaderState != null) {
                        // read state.headerState.getValue()
                        stateGetHeaderStateValue = stateHeaderState.getValue();
                    }


                    // read safe_unbox(state.headerState.getValue())
                    stateGetHeaderStateValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateGetHeaderStateValue);
            }
        }
        // 0x30 combines invalidateAll and config.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null config all three stay null and are passed on as null.
                if (config != null) {
                    // read config.OnScrollListener
                    configGetOnScrollListener = config.getOnScrollListener();
                    // read config.getLayoutManager()
                    configGetLayoutManager = config.getLayoutManager();
                    // read config.onClickListener
                    configGetOnClickListener = config.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.setHeaderUrl(this.hqtTitle, stateGetUserHeaderValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.setOnClickListener(this.hqtTitle, configGetOnClickListener);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.addOnScrollListener(this.rvFragmentContent, configGetOnScrollListener);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLayoutManager(this.rvFragmentContent, configGetLayoutManager);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.setHeaderState(this.hqtTitle, stateGetHeaderStateValueGetValue);
        }
        // 0x28 combines invalidateAll and adapter; a null adapter is passed on as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentContent, adapter);
        }
    }
}
