/*
 * Builds the binding for a measurement history row by mapping sixteen id'd views of the inflated
 * tree into slots 1 to 16 and casting each slot to its widget type. Those types are AppCompat
 * image and text views, two ConstraintLayouts and a Guideline. The slot order in sViewsWithIds
 * must match the order of the superclass constructor arguments, otherwise a view lands in the
 * wrong field or fails its cast. No variables exist, so the rebind cycle only sets and clears a
 * dirty flag.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemMeasureUserHistoryBindingImpl extends ItemMeasureUserHistoryBinding  {

    /**
     * Null because the row declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot: for example, item_measure_user_history_cl goes to 5 and
        // becomes a ConstraintLayout, and itemMeasureUserHistoryGl goes to 8 and becomes a
        // Guideline. Ids are used in both snake case and camel case, exactly as they appear in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_measure_user_history_arrow_right_iv, 1);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_state_tv, 2);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_tv, 3);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_value_tv, 4);
        sViewsWithIds.put(R.id.item_measure_user_history_cl, 5);
        sViewsWithIds.put(R.id.item_measure_user_history_delete_iv, 6);
        sViewsWithIds.put(R.id.item_measure_user_history_edit_iv, 7);
        sViewsWithIds.put(R.id.itemMeasureUserHistoryGl, 8);
        sViewsWithIds.put(R.id.itemMeasureUserHistoryRemarkArrowRightIv, 9);
        sViewsWithIds.put(R.id.item_measure_user_history_remark_content_tv, 10);
        sViewsWithIds.put(R.id.itemMeasureUserHistoryRemarksCl, 11);
        sViewsWithIds.put(R.id.item_measure_user_history_select_iv, 12);
        sViewsWithIds.put(R.id.item_measure_user_history_time_tv, 13);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_state_tv, 14);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_tv, 15);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_value_tv, 16);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public ItemMeasureUserHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the root at slot 0 plus sixteen mapped ids; a larger id slot
        // would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemMeasureUserHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument position follows slot number, so reordering the map entries without also
        // reordering these casts would swap views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        // Puts this binding on the root view, which is what lets a recycled row view give back its
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a fresh row starts in a pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is done under the lock because invalidateAll may set the flag from another
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, since the row layout binds none.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the row's text and images are left for the caller to set.
            mDirtyFlags = 0;
        }
    }
}
