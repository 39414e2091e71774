/*
 * Concrete binding for item_ring_exercise_history. A static table assigns the eleven views that
 * carry ids to slots 1 to 11. mapBindings fills a twelve-slot array with the root at slot 0, and
 * the constructor casts each slot and forwards it in the superclass parameter order. No
 * expressions are bound, so the dirty mask only tells hasPendingBindings whether a pass is due,
 * and executeBindings just clears it.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

public class ItemRingExerciseHistoryBindingImpl extends ItemRingExerciseHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Adding a view with an id to the layout means adding an entry here, raising the array
        // length passed to mapBindings, and adding a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_history_start_time_tv, 1);
        sViewsWithIds.put(R.id.item_history_sml, 2);
        sViewsWithIds.put(R.id.item_history_details_cl, 3);
        sViewsWithIds.put(R.id.item_history_type_bg, 4);
        sViewsWithIds.put(R.id.item_history_type_iv, 5);
        sViewsWithIds.put(R.id.item_history_type_tv, 6);
        sViewsWithIds.put(R.id.item_history_type_hor_view, 7);
        sViewsWithIds.put(R.id.item_history_duration_value_tv, 8);
        sViewsWithIds.put(R.id.item_history_cal_value_tv, 9);
        sViewsWithIds.put(R.id.item_history_goals_delete_bg, 10);
        sViewsWithIds.put(R.id.item_history_bottom_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRingExerciseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 12 holds the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRingExerciseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order: the first superclass parameter, the bottom
        // view, comes from slot 11, and the last, the type text, from slot 6. Each cast must match
        // the class of the view in its slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.tormenix.common.view.SwipeMenuLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.tormenix.module_ring.view.HeartRateHorizontalView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stays set until executeBindings runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, clearing the mask is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
