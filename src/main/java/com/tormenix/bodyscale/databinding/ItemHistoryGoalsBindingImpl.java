/*
 * Concrete binding for item_history_goals. It maps the inflated tree into a twelve-slot array,
 * passes eleven of those views to the parent constructor and keeps the root for itself. The layout
 * has no variables and no observed fields, so the dirty flag only records a pending full
 * invalidation, and executeBindings has nothing to do but clear it. It differs from the
 * shared-report binding in having no included layouts and nothing to forward.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemHistoryGoalsBindingImpl extends ItemHistoryGoalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings has no included bindings to create.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is the root, so these cover
        // slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_history_goals_sml, 1);
        sViewsWithIds.put(R.id.item_history_goals_cl, 2);
        sViewsWithIds.put(R.id.item_history_goals_trophy_iv, 3);
        sViewsWithIds.put(R.id.item_history_goals_dot_iv, 4);
        sViewsWithIds.put(R.id.item_history_goals_title_tv, 5);
        sViewsWithIds.put(R.id.item_history_goals_target_value_tv, 6);
        sViewsWithIds.put(R.id.item_history_goals_time_tv, 7);
        sViewsWithIds.put(R.id.item_history_goals_state_tv, 8);
        sViewsWithIds.put(R.id.item_history_goals_arrow_iv, 9);
        sViewsWithIds.put(R.id.item_history_goals_delete, 10);
        sViewsWithIds.put(R.id.item_history_goals_bottom_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so the binding counts as dirty until the constructor's invalidateAll narrows
     * the flags to 0x1L.
     */
    private long mDirtyFlags = -1L;
    public ItemHistoryGoalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHistoryGoalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow the parent constructor's order, not slot order: for
        // example, the arrow image comes first from slot 9 and the trophy image last from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.tormenix.common.view.SwipeMenuLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which is no longer needed once the bindings array has been built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-invalidation bit; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Only this binding's own flag counts, since there is no included binding to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and success is reported for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: with no observed fields, no change ever marks the binding dirty and
        // every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no views here get values from bindings.
            mDirtyFlags = 0;
        }
    }
}
