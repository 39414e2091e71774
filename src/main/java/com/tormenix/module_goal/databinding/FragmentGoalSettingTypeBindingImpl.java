/*
 * Binds the goal setting type layout to its variables. The constructor maps the root, title and
 * list into slots 0 to 2 with no ids or includes, clears their tags and marks a first pass. Of the
 * two variables, only adapter reaches a view. executeBindings hands it to the RecyclerView through
 * RecyclerViewBindingAdapter.setQuickAdapter when the adapter bit or the full-invalidation bit is
 * dirty. state is stored and notified but drives nothing here.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.BR;

public class FragmentGoalSettingTypeBindingImpl extends FragmentGoalSettingTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoalSettingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, title at 1 and list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGoalSettingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.goalSettingsTypeTitleTv.setTag(null);
        this.goalSettingTypeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is within mask 0x6, so a full invalidation re-applies the adapter.
                mDirtyFlags = 0x4L;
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
        // Any id other than state or adapter returns false.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_goal.viewModel.SelectGoalTypeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_goal.adapter.GoalTypesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_goal.viewModel.SelectGoalTypeViewModel state) {
        this.mState = state;
        synchronized(this) {
            // Bit 0x1 is outside mask 0x6, so setting only state leaves executeBindings with
            // nothing to do but clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_goal.adapter.GoalTypesAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x2 is within mask 0x6, so the next pass re-applies the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; the flags taken above decide whether this value is used.
        com.tormenix.module_goal.adapter.GoalTypesAdapter adapter = mAdapter;

        // For example, after setAdapter the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // adapter is applied, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.goalSettingTypeTv, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
