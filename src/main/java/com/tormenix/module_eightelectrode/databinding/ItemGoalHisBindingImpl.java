/*
 * Finds the views of item_goal_his once by id, and tracks a single dirty bit because it binds no
 * variables: setVariable stores nothing and executeBindings only clears the flag. The constructor
 * maps the inflated tree into an 11-slot array using sViewsWithIds and passes the typed slots to
 * the superclass. It then clears the root tag, records the binding on the root, and calls
 * invalidateAll so a first rebind is requested. hasPendingBindings reports the flag, and every
 * read and write of the flag happens inside synchronized(this).
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public class ItemGoalHisBindingImpl extends ItemGoalHisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout id to a slot in the bindings array, and slot 0 holds the root,
        // so numbering starts at 1. For example, R.id.item_history_goals_arrow_iv maps to 8, and
        // bindings[8] becomes itemHistoryGoalsArrowIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_history_goals_sml, 1);
        sViewsWithIds.put(R.id.item_history_goals_cl, 2);
        sViewsWithIds.put(R.id.item_history_goals_trophy_iv, 3);
        sViewsWithIds.put(R.id.item_history_goals_title_tv, 4);
        sViewsWithIds.put(R.id.item_history_goals_target_value_tv, 5);
        sViewsWithIds.put(R.id.item_history_goals_time_tv, 6);
        sViewsWithIds.put(R.id.item_history_goals_state_tv, 7);
        sViewsWithIds.put(R.id.item_history_goals_arrow_iv, 8);
        sViewsWithIds.put(R.id.item_history_goals_delete, 9);
        sViewsWithIds.put(R.id.item_history_goals_bottom_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoalHisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: ten mapped ids plus slot 0 for the root, so it must grow whenever
        // an id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGoalHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order, and each cast must match
        // the real class of the view in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (com.tormenix.common.view.SwipeMenuLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root view's tag to null once mapBindings has run.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
