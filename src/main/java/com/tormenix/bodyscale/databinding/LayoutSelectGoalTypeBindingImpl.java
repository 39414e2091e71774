/*
 * Binds a goal-type selection view model and config to a single RecyclerView that is also the
 * layout root. The config supplies the list adapter. The state supplies a pageAction LiveData,
 * which is observed through local slot 0 and drives a page animation on the list. Setters and
 * LiveData changes set separate bits in mDirtyFlags, and executeBindings uses masks on those bits
 * to redo only the adapter part, the animation part, or both.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypesAdapter;

public class LayoutSelectGoalTypeBindingImpl extends LayoutSelectGoalTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views that are found only by id.
        sViewsWithIds = null;
    }

    public LayoutSelectGoalTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the RecyclerView at index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSelectGoalTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for state.pageAction.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.goalTypesRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the invalidate-all bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.SelectGoalTypeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.SelectGoalTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.SelectGoalTypeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Config uses bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.SelectGoalTypeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // State uses bit 0x4, which is separate from the pageAction bit 0x1, so a new view
            // model forces the LiveData to be looked up again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other id falls through to false.
                return onChangeStatePageAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePageAction(androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> StatePageAction, int fieldId) {
        // A LiveData change arrives as BR._all. It sets bit 0x1 and returns true so that a rebind
        // follows.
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
            // The flags are copied and cleared under the lock before any reads.
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.SelectGoalTypeConfig config = mConfig;
        GoalTypesAdapter configAdapter = null;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageActionGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageAction = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.SelectGoalTypeViewModel state = mState;

        // 0xa is the config bit plus invalidate-all, so a state change alone does not reassign the
        // adapter.
        if ((dirtyFlags & 0xaL) != 0) {



                if (config != null) {
                    // read config.getAdapter()
                    configAdapter = config.getAdapter();
                }
        }
        // 0xd is pageAction, state and invalidate-all. For example, setState gives 0x4, and 0x4 &
        // 0xd is nonzero, so the LiveData is looked up and registered again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (state != null) {
                    // read state.pageAction
                    statePageAction = state.getPageAction();
                }
                // This runs even when statePageAction is null; it replaces whatever LiveData slot
                // 0 observed before, so a view model that has been replaced stops triggering
                // rebinds.
                updateLiveDataRegistration(0, statePageAction);


                if (statePageAction != null) {
                    // read state.pageAction.getValue()
                    statePageActionGetValue = statePageAction.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The animation adapter runs before the adapter is assigned when both masks match in
            // the same pass.
            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.goalTypesRv, statePageActionGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.goalTypesRv, configAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.pageAction
        flag 1 (0x2L): config
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
