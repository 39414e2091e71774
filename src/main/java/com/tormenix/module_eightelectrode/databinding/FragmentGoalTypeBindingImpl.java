/*
 * Binds fragment_goal_type by tracking which inputs changed in a bitmask. Setters and LiveData
 * change callbacks set bits and request a rebind, and executeBindings swaps the mask to zero under
 * a lock before pushing values to the RecyclerView. The mask uses 0x1 for the observed
 * state.pageTypeAction LiveData, 0x2 for the adapter, 0x4 for the state, and 0x8 for a full
 * refresh. The page-type action drives a page animation on the list, and the adapter goes to
 * RecyclerViewBindingAdapter.setQuickAdapter.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;

public class FragmentGoalTypeBindingImpl extends FragmentGoalTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds views solely by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoalTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: index 0 is the root ConstraintLayout and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGoalTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is reserved; slot 0 holds state.pageTypeAction.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The views are now held in fields, so their binding tags are cleared.
        this.goalTypesRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches both the 0xd and the 0xa
                // masks in executeBindings, so every view is refreshed anyway.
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
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.GoalTypesAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.GoalTypesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the adapter bit is set, so the next pass rebinds the adapter without touching
            // the animation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatePageTypeAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other field id
     * causes no rebind.
     */
    private boolean onChangeStatePageTypeAction(androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> StatePageTypeAction, int fieldId) {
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
            // Copying and zeroing the mask inside the lock means a setter running during this pass
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageTypeAction = null;
        com.tormenix.module_eightelectrode.ui.adapter.GoalTypesAdapter adapter = mAdapter;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel state = mState;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageTypeActionGetValue = null;

        // 0xd is 0x1|0x4|0x8, so this block runs when the LiveData fires, the state is replaced,
        // or everything is invalidated. For example, after only setAdapter the mask is 0x2, and
        // this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (state != null) {
                    // read state.pageTypeAction
                    statePageTypeAction = state.getPageTypeAction();
                }
                // Moves slot 0 onto the current LiveData. When the state is null, the slot is
                // unregistered and the animation receives null.
                updateLiveDataRegistration(0, statePageTypeAction);


                if (statePageTypeAction != null) {
                    // read state.pageTypeAction.getValue()
                    statePageTypeActionGetValue = statePageTypeAction.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.goalTypesRv, statePageTypeActionGetValue);
        }
        // 0xa is 0x2|0x8, so the adapter is reapplied only when it changes or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.goalTypesRv, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.pageTypeAction
        flag 1 (0x2L): adapter
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
