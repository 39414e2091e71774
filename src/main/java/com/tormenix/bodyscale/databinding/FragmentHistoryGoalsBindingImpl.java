/*
 * Binds a history-goals screen layout to three variables (a list adapter, a config and a view
 * model) and keeps its views in step with them. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. The view model's LiveData and the included title bar report
 * changes through onFieldChange, which sets further bits. executeBindings takes and clears the
 * bits under the object's lock, then updates only the views whose inputs are marked: empty-state
 * visibility from the LiveData, list decoration and title from the config, and the list adapter.
 * The included title bar is invalidated, given the lifecycle owner and rebound together with this
 * binding.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

public class FragmentHistoryGoalsBindingImpl extends FragmentHistoryGoalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the array mapBindings fills; slot 4 receives the included title bar
        // binding, placed under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Null means no view is located by id; every bound view comes from the indexed slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHistoryGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed as the casts below use it: 0 root, 1 list, 2 empty image,
        // 3 empty text, 4 title bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange:
        // the state LiveData and the title bar.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
            );
        // These tags were only needed so mapBindings could find the views; clearing them leaves
        // the views' tags unused.
        this.historyGoalsEmptyIv.setTag(null);
        this.historyGoalsEmptyView.setTag(null);
        this.historyGoalsRv.setTag(null);
        // Makes the title bar binding a child of this one, so its work is driven by this binding's
        // rebinds.
        setContainedBinding(this.historyGoalsTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit mapped to null in the table below. Every mask in executeBindings
                // (0x28, 0x31, 0x24) includes it, so setting it alone refreshes all three view
                // groups; for example 0x20 & 0x31 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, otherwise its own views would keep stale values.
        historyGoalsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked under the same lock the setters use; the child binding is
            // asked only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (historyGoalsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.goal.HistoryGoalsAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.HistoryGoalsFragment.HistoryGoalsConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.goal.HistoryGoalsAdapter Adapter) {
        this.mAdapter = Adapter;
        // The bit is set under the lock because executeBindings reads and clears mDirtyFlags under
        // the same lock, so no bit is lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.HistoryGoalsFragment.HistoryGoalsConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        historyGoalsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) below, and slot
        // 1 is the title bar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsExitsGoals((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHistoryGoalsTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsExitsGoals(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsExitsGoals, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true asks for a rebind,
        // and other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryGoalsTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding HistoryGoalsTitleBar, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copy-then-clear means a change that arrives during this pass sets fresh bits for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter called mid-pass cannot mix old and
        // new values.
        com.tormenix.bodyscale.refactor.ui.adapter.goal.HistoryGoalsAdapter adapter = mAdapter;
        com.tormenix.bodyscale.refactor.ui.fragment.HistoryGoalsFragment.HistoryGoalsConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsViewModel state = mState;
        java.lang.Boolean stateIsExitsGoalsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsExitsGoals = null;
        com.tormenix.module.view.SpacesItemDecoration historyGoalRvSpacesItemDecoration = null;
        com.tormenix.common.data.entity.TitleEntity configTitleTitleEntity = null;

        // 0x28 is config (0x8) or all (0x20). With a null config, the decoration and title stay
        // null, and those nulls are passed on below.
        if ((dirtyFlags & 0x28L) != 0) {



                if (config != null) {
                    // read config.spacesItemDecoration
                    historyGoalRvSpacesItemDecoration = config.getSpacesItemDecoration();
                    // read config.titleEntity
                    configTitleTitleEntity = config.getTitleEntity();
                }
        }
        // 0x31 is a new LiveData value (0x1), a new state (0x10) or all (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (state != null) {
                    // read state.isExitsGoals
                    stateIsExitsGoals = state.isExitsGoals();
                }
                // Moves observation slot 0 onto the current view model's LiveData, or onto null
                // when the state is null, so case 0 of onFieldChange tracks the right object.
                updateLiveDataRegistration(0, stateIsExitsGoals);


                if (stateIsExitsGoals != null) {
                    // read state.isExitsGoals.getValue()
                    stateIsExitsGoalsGetValue = stateIsExitsGoals.getValue();
                }
        }
        // Both empty-state views get the same Boolean, which is null when there is no state or no
        // LiveData value yet.
        if ((dirtyFlags & 0x31L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.historyGoalsEmptyIv, stateIsExitsGoalsGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.historyGoalsEmptyView, stateIsExitsGoalsGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.historyGoalsRv, historyGoalRvSpacesItemDecoration);
            this.historyGoalsTitleBar.setTitle(configTitleTitleEntity);
        }
        // 0x24 is adapter (0x4) or all (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.historyGoalsRv, adapter);
        }
        // Runs after setTitle so the title bar shows the new title in this same pass.
        executeBindingsOn(historyGoalsTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isExitsGoals
        flag 1 (0x2L): historyGoalsTitleBar
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
